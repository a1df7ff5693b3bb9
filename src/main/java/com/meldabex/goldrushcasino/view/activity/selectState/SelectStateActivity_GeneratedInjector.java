/*
 * Declares the one method through which a SelectStateActivity receives its injected fields.
 */
package com.meldabex.goldrushcasino.view.activity.selectState;

public interface SelectStateActivity_GeneratedInjector {
  void injectSelectStateActivity(SelectStateActivity selectStateActivity);
}
