/*
 * Hilt entry point in the fragment component that exposes the injection method for
 * PermissionDialogFragment.
 */
package com.meldabex.goldrush.info.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = PermissionDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface PermissionDialogFragment_GeneratedInjector {
  /**
   * Invoked with a fragment so its injected fields are filled from the component.
   */
  void injectPermissionDialogFragment(PermissionDialogFragment permissionDialogFragment);
}
