/*
 * Declares the hook that a Hilt component implements so it can inject a CardScanActivity.
 */
package com.meldabex.goldrush.cardscan.view;

public interface CardScanActivity_GeneratedInjector {
  void injectCardScanActivity(CardScanActivity cardScanActivity);
}
