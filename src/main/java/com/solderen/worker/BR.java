/*
 * Binding-variable id table holding only the _all entry, id 0.
 */
package com.solderen.worker;

public class BR {
  public static final int _all = 0;
}
