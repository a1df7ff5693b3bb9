/*
 * Fills the four manager fields of a WebViewFragment. injectMembers takes one value from each
 * stored provider and passes it to a static setter, which writes the field directly. The static
 * setters can also be called on their own with values already at hand, so both paths share the
 * same field writes. The setters assign the fields without reflection, so those fields must be
 * visible from this package.
 */
package com.meldabex.goldrushcasino.view.activity.main;

import com.meldabex.goldrush.fingerprint.manager.FingerprintManager;
import com.meldabex.goldrushcasino.manager.DebugManager;
import com.meldabex.goldrushcasino.manager.ZenvotoManager;
import com.meldabex.goldrushcasino.manager.PerformanceManager;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  // Providers are kept unresolved, and get() runs only when a fragment is injected. Whether each
  // injection gets a fresh or a shared instance depends on how each binding is scoped.
  private final Provider<DebugManager> debugManagerProvider;

  private final Provider<ZenvotoManager> zenvotoManagerProvider;

  private final Provider<PerformanceManager> performanceManagerProvider;

  private final Provider<FingerprintManager> fingerprintManagerProvider;

  public WebViewFragment_MembersInjector(Provider<DebugManager> debugManagerProvider,
      Provider<ZenvotoManager> zenvotoManagerProvider,
      Provider<PerformanceManager> performanceManagerProvider,
      Provider<FingerprintManager> fingerprintManagerProvider) {
    this.debugManagerProvider = debugManagerProvider;
    this.zenvotoManagerProvider = zenvotoManagerProvider;
    this.performanceManagerProvider = performanceManagerProvider;
    this.fingerprintManagerProvider = fingerprintManagerProvider;
  }

  public static MembersInjector<WebViewFragment> create(
      Provider<DebugManager> debugManagerProvider, Provider<ZenvotoManager> zenvotoManagerProvider,
      Provider<PerformanceManager> performanceManagerProvider,
      Provider<FingerprintManager> fingerprintManagerProvider) {
    return new WebViewFragment_MembersInjector(debugManagerProvider, zenvotoManagerProvider, performanceManagerProvider, fingerprintManagerProvider);
  }

  // The four writes always happen in the same order: debug, zenvoto, performance, fingerprint. If
  // a provider throws, the writes after it are skipped and those fields stay unset.
  @Override
  public void injectMembers(WebViewFragment instance) {
    injectDebugManager(instance, debugManagerProvider.get());
    injectZenvotoManager(instance, zenvotoManagerProvider.get());
    injectPerformanceManager(instance, performanceManagerProvider.get());
    injectFingerprintManager(instance, fingerprintManagerProvider.get());
  }

  // Plain assignment with no null check: whatever value is passed is stored as it is.
  public static void injectDebugManager(WebViewFragment instance, DebugManager debugManager) {
    instance.debugManager = debugManager;
  }

  public static void injectZenvotoManager(WebViewFragment instance, ZenvotoManager zenvotoManager) {
    instance.zenvotoManager = zenvotoManager;
  }

  public static void injectPerformanceManager(WebViewFragment instance,
      PerformanceManager performanceManager) {
    instance.performanceManager = performanceManager;
  }

  public static void injectFingerprintManager(WebViewFragment instance,
      FingerprintManager fingerprintManager) {
    instance.fingerprintManager = fingerprintManager;
  }
}
