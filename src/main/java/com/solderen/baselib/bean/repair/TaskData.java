/*
 * Empty class with no members of its own.
 */
package com.solderen.baselib.bean.repair;

public class TaskData {
}
