/*
 * Declares one method that receives the messaging service for field injection.
 */
package com.meldabex.goldrushcasino.service;

public interface TipicoFirebaseMessagingService_GeneratedInjector {
  void injectTipicoFirebaseMessagingService(TipicoFirebaseMessagingService tipicoFirebaseMessagingService);
}
