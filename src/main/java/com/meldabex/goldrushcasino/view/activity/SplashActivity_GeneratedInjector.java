/*
 * Declares one method that receives a SplashActivity for field injection.
 */
package com.meldabex.goldrushcasino.view.activity;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
