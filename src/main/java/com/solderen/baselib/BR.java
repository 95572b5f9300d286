/*
 * Holds one data-binding field constant, _all, set to zero.
 */
package com.solderen.baselib;

public class BR {
  public static final int _all = 0;
}
