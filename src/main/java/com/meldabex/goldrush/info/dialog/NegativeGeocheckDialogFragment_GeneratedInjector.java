/*
 * Hilt entry point in the fragment component that exposes one injection method for
 * NegativeGeocheckDialogFragment.
 */
package com.meldabex.goldrush.info.dialog;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NegativeGeocheckDialogFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NegativeGeocheckDialogFragment_GeneratedInjector {
  /**
   * Called with a fragment to fill its injected members from the fragment component.
   */
  void injectNegativeGeocheckDialogFragment(
      NegativeGeocheckDialogFragment negativeGeocheckDialogFragment);
}
