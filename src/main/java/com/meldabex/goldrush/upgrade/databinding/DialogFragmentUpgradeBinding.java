/*
 * Holds typed references to the views of the dialog_fragment_upgrade layout: the root
 * ConstraintLayout, a nested ConstraintLayout, an image, three text views and an OK button.
 * inflate builds the layout from its resource and hands the root to bind. bind looks up the six
 * required children by id. It either returns a binding that holds all of them or throws, naming
 * the first id it could not find. Callers reach the views through the public final fields and
 * reach the root through getRoot.
 */
package com.meldabex.goldrush.upgrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldabex.goldrush.upgrade.R;

public final class DialogFragmentUpgradeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView upgradeInfo;

  /**
   * The nested ConstraintLayout is a child of the root, found by id like the other views; it is
   * not the root itself.
   */
  public final ConstraintLayout upgradeLayoutDownload;

  public final ImageView upgradeLogo;

  public final TextView upgradeMoreInfo;

  public final TextView upgradeNotNow;

  public final AppCompatButton upgradeOkButton;

  private DialogFragmentUpgradeBinding(ConstraintLayout rootView,
      TextView upgradeInfo, ConstraintLayout upgradeLayoutDownload,
      ImageView upgradeLogo, TextView upgradeMoreInfo,
      TextView upgradeNotNow, AppCompatButton upgradeOkButton) {
    this.rootView = rootView;
    this.upgradeInfo = upgradeInfo;
    this.upgradeLayoutDownload = upgradeLayoutDownload;
    this.upgradeLogo = upgradeLogo;
    this.upgradeMoreInfo = upgradeMoreInfo;
    this.upgradeNotNow = upgradeNotNow;
    this.upgradeOkButton = upgradeOkButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogFragmentUpgradeBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root's layout params are not generated by any container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  public static DialogFragmentUpgradeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is the view bind needs; attaching is then done by hand below. Passing attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_fragment_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogFragmentUpgradeBinding bind(View rootView) {
    // id holds the last looked-up view id, so the error names the missing one
    int id;
    // Lookups run in field order, and the first missing view breaks to the throw. For example, if
    // upgrade_logo and upgrade_not_now are both absent, upgrade_info and upgrade_layout_download
    // are found, then the search stops at upgrade_logo, and only that id is named.
    missingId: {
      id = R.id.upgrade_info;
      TextView upgradeInfo = ViewBindings.findChildViewById(rootView, id);
      if (upgradeInfo == null) {
        break missingId;
      }

      id = R.id.upgrade_layout_download;
      ConstraintLayout upgradeLayoutDownload = ViewBindings.findChildViewById(rootView, id);
      if (upgradeLayoutDownload == null) {
        break missingId;
      }

      id = R.id.upgrade_logo;
      ImageView upgradeLogo = ViewBindings.findChildViewById(rootView, id);
      if (upgradeLogo == null) {
        break missingId;
      }

      id = R.id.upgrade_more_info;
      TextView upgradeMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (upgradeMoreInfo == null) {
        break missingId;
      }

      id = R.id.upgrade_not_now;
      TextView upgradeNotNow = ViewBindings.findChildViewById(rootView, id);
      if (upgradeNotNow == null) {
        break missingId;
      }

      id = R.id.upgrade_ok_button;
      AppCompatButton upgradeOkButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeOkButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout, even when
      // all six children were found.
      return new DialogFragmentUpgradeBinding((ConstraintLayout) rootView, upgradeInfo,
          upgradeLayoutDownload, upgradeLogo, upgradeMoreInfo, upgradeNotNow, upgradeOkButton);
    }
    // getResourceName turns the int id into its full resource name, so the message shows a
    // readable id rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
