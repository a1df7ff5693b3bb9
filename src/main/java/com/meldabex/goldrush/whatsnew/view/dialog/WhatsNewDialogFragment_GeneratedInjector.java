/*
 * Declares a single hook that injects dependencies into a WhatsNewDialogFragment.
 */
package com.meldabex.goldrush.whatsnew.view.dialog;

public interface WhatsNewDialogFragment_GeneratedInjector {
  void injectWhatsNewDialogFragment(WhatsNewDialogFragment whatsNewDialogFragment);
}
