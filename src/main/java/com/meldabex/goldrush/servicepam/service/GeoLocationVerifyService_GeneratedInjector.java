/*
 * Declares one method that receives a GeoLocationVerifyService instance to inject into.
 */
package com.meldabex.goldrush.servicepam.service;

public interface GeoLocationVerifyService_GeneratedInjector {
  void injectGeoLocationVerifyService(GeoLocationVerifyService geoLocationVerifyService);
}
