/*
 * Empty class that declares no members and does nothing at runtime.
 */
package com.solderen.worker;

public class DataBindingTriggerClass {
}
