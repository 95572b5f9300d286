/*
 * Empty class that declares no fields, methods or constructors.
 */
package com.solderen.baselib.bean;

public class FormData {
}
