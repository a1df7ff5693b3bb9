/*
 * Declares the one method through which a SelectEnvironmentActivity receives its injected fields.
 */
package com.meldabex.goldrushcasino.view.activity.selectEnvironment;

public interface SelectEnvironmentActivity_GeneratedInjector {
  void injectSelectEnvironmentActivity(SelectEnvironmentActivity selectEnvironmentActivity);
}
