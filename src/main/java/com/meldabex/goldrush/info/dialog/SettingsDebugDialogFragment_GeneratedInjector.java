/*
 * Hilt entry point in the fragment component that exposes the injection method for
 * SettingsDebugDialogFragment.
 */
package com.meldabex.goldrush.info.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = SettingsDebugDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface SettingsDebugDialogFragment_GeneratedInjector {
  /**
   * Called with a fragment instance to fill its injected fields from the component.
   */
  void injectSettingsDebugDialogFragment(SettingsDebugDialogFragment settingsDebugDialogFragment);
}
