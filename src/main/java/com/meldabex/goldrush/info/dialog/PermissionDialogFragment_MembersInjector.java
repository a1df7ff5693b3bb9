/*
 * Sets PermissionDialogFragment's debugManager field from a Provider each time injectMembers runs.
 */
package com.meldabex.goldrush.info.dialog;

import com.meldabex.goldrush.core.manager.DebugManagerTemplate;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PermissionDialogFragment_MembersInjector implements MembersInjector<PermissionDialogFragment> {
  // The provider is kept rather than a value, so the manager is resolved only when a fragment is
  // injected.
  private final Provider<DebugManagerTemplate> debugManagerProvider;

  public PermissionDialogFragment_MembersInjector(
      Provider<DebugManagerTemplate> debugManagerProvider) {
    this.debugManagerProvider = debugManagerProvider;
  }

  public static MembersInjector<PermissionDialogFragment> create(
      Provider<DebugManagerTemplate> debugManagerProvider) {
    return new PermissionDialogFragment_MembersInjector(debugManagerProvider);
  }

  @Override
  public void injectMembers(PermissionDialogFragment instance) {
    // Calls get once per injection. Whether it yields a shared or a fresh instance depends on the
    // binding's scope.
    injectDebugManager(instance, debugManagerProvider.get());
  }

  @InjectedFieldSignature("com.meldabex.goldrush.info.dialog.PermissionDialogFragment.debugManager")
  public static void injectDebugManager(PermissionDialogFragment instance,
      DebugManagerTemplate debugManager) {
    // A direct field write from a static method, so the field must be visible in this package. It
    // can also be set without an injector instance.
    instance.debugManager = debugManager;
  }
}
