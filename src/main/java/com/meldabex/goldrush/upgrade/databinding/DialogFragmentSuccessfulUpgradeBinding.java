/*
 * Holds typed references to the views of the dialog_fragment_successful_upgrade layout: the root
 * ConstraintLayout, two text views, an image and an OK button. inflate builds the layout from its
 * resource and hands the root to bind. bind looks up each required child by id. It either returns
 * a binding that holds all of them or throws, naming the first id it could not find.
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

public final class DialogFragmentSuccessfulUpgradeBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView upgradeMoreInfo;

  public final ImageView upgradeSuccess;

  public final TextView upgradeSuccessInfo;

  public final AppCompatButton upgradeSuccessOkButton;

  private DialogFragmentSuccessfulUpgradeBinding(ConstraintLayout rootView,
      TextView upgradeMoreInfo, ImageView upgradeSuccess,
      TextView upgradeSuccessInfo, AppCompatButton upgradeSuccessOkButton) {
    this.rootView = rootView;
    this.upgradeMoreInfo = upgradeMoreInfo;
    this.upgradeSuccess = upgradeSuccess;
    this.upgradeSuccessInfo = upgradeSuccessInfo;
    this.upgradeSuccessOkButton = upgradeSuccessOkButton;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static DialogFragmentSuccessfulUpgradeBinding inflate(LayoutInflater inflater) {
    // With a null parent, the root's layout params are not generated by any container, and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  public static DialogFragmentSuccessfulUpgradeBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is the view bind needs; attaching is then done by hand below. Passing attachToParent
    // true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_fragment_successful_upgrade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogFragmentSuccessfulUpgradeBinding bind(View rootView) {
    // id holds the last looked-up view id, so the error names the missing one
    int id;
    // Lookups run in field order, and the first missing view breaks to the throw. For example, if
    // upgrade_success and upgrade_success_info are both absent, only upgrade_success is named.
    missingId: {
      id = R.id.upgrade_more_info;
      TextView upgradeMoreInfo = ViewBindings.findChildViewById(rootView, id);
      if (upgradeMoreInfo == null) {
        break missingId;
      }

      id = R.id.upgrade_success;
      ImageView upgradeSuccess = ViewBindings.findChildViewById(rootView, id);
      if (upgradeSuccess == null) {
        break missingId;
      }

      id = R.id.upgrade_success_info;
      TextView upgradeSuccessInfo = ViewBindings.findChildViewById(rootView, id);
      if (upgradeSuccessInfo == null) {
        break missingId;
      }

      id = R.id.upgrade_success_ok_button;
      AppCompatButton upgradeSuccessOkButton = ViewBindings.findChildViewById(rootView, id);
      if (upgradeSuccessOkButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a ConstraintLayout.
      return new DialogFragmentSuccessfulUpgradeBinding((ConstraintLayout) rootView, upgradeMoreInfo,
          upgradeSuccess, upgradeSuccessInfo, upgradeSuccessOkButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
