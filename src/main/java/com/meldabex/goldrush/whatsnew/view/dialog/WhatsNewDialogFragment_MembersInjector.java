/*
 * Injects three dependencies into a WhatsNewDialogFragment: a preferences manager, an analytics
 * manager and a WhatsNewManager. The providers are stored by the constructor or through create.
 * Later, injectMembers takes one value from each provider and passes it to a matching static
 * setter, which assigns the fragment field directly.
 */
package com.meldabex.goldrush.whatsnew.view.dialog;

import com.meldabex.goldrush.core.manager.AnalyticsManagerTemplate;
import com.meldabex.goldrush.core.manager.SharedPreferencesManagerTemplate;
import com.meldabex.goldrush.whatsnew.manager.WhatsNewManager;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class WhatsNewDialogFragment_MembersInjector implements MembersInjector<WhatsNewDialogFragment> {
  private final Provider<SharedPreferencesManagerTemplate> sharedPreferencesManagerProvider;

  private final Provider<AnalyticsManagerTemplate> analyticsManagerProvider;

  private final Provider<WhatsNewManager> whatsNewManagerProvider;

  public WhatsNewDialogFragment_MembersInjector(
      Provider<SharedPreferencesManagerTemplate> sharedPreferencesManagerProvider,
      Provider<AnalyticsManagerTemplate> analyticsManagerProvider,
      Provider<WhatsNewManager> whatsNewManagerProvider) {
    this.sharedPreferencesManagerProvider = sharedPreferencesManagerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.whatsNewManagerProvider = whatsNewManagerProvider;
  }

  public static MembersInjector<WhatsNewDialogFragment> create(
      Provider<SharedPreferencesManagerTemplate> sharedPreferencesManagerProvider,
      Provider<AnalyticsManagerTemplate> analyticsManagerProvider,
      Provider<WhatsNewManager> whatsNewManagerProvider) {
    return new WhatsNewDialogFragment_MembersInjector(sharedPreferencesManagerProvider, analyticsManagerProvider, whatsNewManagerProvider);
  }

  @Override
  public void injectMembers(WhatsNewDialogFragment instance) {
    // Fields are set in a fixed order: preferences, then analytics, then the what's-new manager.
    // Each provider is queried once per injectMembers call.
    injectSharedPreferencesManager(instance, sharedPreferencesManagerProvider.get());
    injectAnalyticsManager(instance, analyticsManagerProvider.get());
    // The field is typed as the WhatsNewManager interface, so the fragment uses whichever
    // implementation this provider returns.
    injectWhatsNewManager(instance, whatsNewManagerProvider.get());
  }

  @InjectedFieldSignature("com.meldabex.goldrush.whatsnew.view.dialog.WhatsNewDialogFragment.sharedPreferencesManager")
  public static void injectSharedPreferencesManager(WhatsNewDialogFragment instance,
      SharedPreferencesManagerTemplate sharedPreferencesManager) {
    instance.sharedPreferencesManager = sharedPreferencesManager;
  }

  @InjectedFieldSignature("com.meldabex.goldrush.whatsnew.view.dialog.WhatsNewDialogFragment.analyticsManager")
  public static void injectAnalyticsManager(WhatsNewDialogFragment instance,
      AnalyticsManagerTemplate analyticsManager) {
    instance.analyticsManager = analyticsManager;
  }

  /**
   * Like the other two setters, this one can be called alone to set only this field. It requires
   * the fragment's field to be reachable from this package.
   */
  @InjectedFieldSignature("com.meldabex.goldrush.whatsnew.view.dialog.WhatsNewDialogFragment.whatsNewManager")
  public static void injectWhatsNewManager(WhatsNewDialogFragment instance,
      WhatsNewManager whatsNewManager) {
    instance.whatsNewManager = whatsNewManager;
  }
}
