/*
 * Hilt entry point in the fragment component that exposes the injection method for
 * SessionExpiringDialogFragment.
 */
package com.meldabex.goldrush.info.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SessionExpiringDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SessionExpiringDialogFragment_GeneratedInjector {
  /**
   * Called with a fragment instance to fill its injected fields from the fragment component.
   */
  void injectSessionExpiringDialogFragment(SessionExpiringDialogFragment sessionExpiringDialogFragment);
}
