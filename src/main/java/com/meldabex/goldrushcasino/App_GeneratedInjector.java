/*
 * Declares the one callback through which a component injects an App.
 */
package com.meldabex.goldrushcasino;

public interface App_GeneratedInjector {
  void injectApp(App app);
}
