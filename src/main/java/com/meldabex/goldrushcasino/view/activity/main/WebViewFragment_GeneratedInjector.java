/*
 * Declares the one method through which a WebViewFragment receives its injected fields.
 */
package com.meldabex.goldrushcasino.view.activity.main;

public interface WebViewFragment_GeneratedInjector {
  void injectWebViewFragment(WebViewFragment webViewFragment);
}
