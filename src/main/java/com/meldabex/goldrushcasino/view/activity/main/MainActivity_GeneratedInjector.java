/*
 * Declares one method that receives a MainActivity for field injection.
 */
package com.meldabex.goldrushcasino.view.activity.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
