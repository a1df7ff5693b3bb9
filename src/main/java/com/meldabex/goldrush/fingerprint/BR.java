/*
 * Integer ids of binding variables; the mapper's name table repeats them.
 */
package com.meldabex.goldrush.fingerprint;

public class BR {
  public static final int _all = 0;

  public static final int data = 1;

  public static final int viewModel = 2;
}
