/*
 * Fixed integer IDs, zero to two, name bindable data-binding properties.
 */
package com.meldabex.goldrushcasino;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int viewModel = 2;
}
