package com.meldabex.goldrush.geocheck.service;

/**
 * Declares the hook through which a VelveTecService instance receives its member injections from
 * the dependency graph.
 */
public interface VelveTecService_GeneratedInjector {
  void injectVelveTecService(VelveTecService velveTecService);
}
