/*
 * Binds the layout_offline layout under a ConstraintLayout root. The layout has five children: two
 * ImageViews, two TextViews and an AppCompatButton. inflate builds the tree and passes the root to
 * bind. bind looks up each child by id in a fixed order: icon, info text, label text, logo,
 * settings button. It returns a binding only when all five are found. Otherwise it throws
 * NullPointerException naming the first id not found, so no field is ever null.
 */
package com.meldabex.goldrush.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldabex.goldrush.resources.R;

public final class LayoutOfflineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView offlineIcon;

  @NonNull
  public final TextView offlineInfoText;

  @NonNull
  public final TextView offlineLabelText;

  @NonNull
  public final ImageView offlineLogo;

  @NonNull
  public final AppCompatButton offlineSettingsButton;

  /**
   * Private, so bind is the only path and every argument has already been found.
   */
  private LayoutOfflineBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView offlineIcon,
      @NonNull TextView offlineInfoText, @NonNull TextView offlineLabelText,
      @NonNull ImageView offlineLogo, @NonNull AppCompatButton offlineSettingsButton) {
    this.rootView = rootView;
    this.offlineIcon = offlineIcon;
    this.offlineInfoText = offlineInfoText;
    this.offlineLabelText = offlineLabelText;
    this.offlineLogo = offlineLogo;
    this.offlineSettingsButton = offlineSettingsButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOfflineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOfflineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated root instead of parent, while parent still shapes
    // its layout params.
    View root = inflater.inflate(R.layout.layout_offline, parent, false);
    // When attachToParent is true, parent must be non-null since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOfflineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so a break leaves id naming the view that failed.
    // Example: with offline_icon present and offline_info_text absent, the loop stops there and
    // the later three are never checked.
    missingId: {
      id = R.id.offline_icon;
      // A view with this id that is not an ImageView throws ClassCastException rather than taking
      // the null path.
      ImageView offlineIcon = ViewBindings.findChildViewById(rootView, id);
      if (offlineIcon == null) {
        break missingId;
      }

      id = R.id.offline_info_text;
      TextView offlineInfoText = ViewBindings.findChildViewById(rootView, id);
      if (offlineInfoText == null) {
        break missingId;
      }

      id = R.id.offline_label_text;
      TextView offlineLabelText = ViewBindings.findChildViewById(rootView, id);
      if (offlineLabelText == null) {
        break missingId;
      }

      id = R.id.offline_logo;
      ImageView offlineLogo = ViewBindings.findChildViewById(rootView, id);
      if (offlineLogo == null) {
        break missingId;
      }

      id = R.id.offline_settings_button;
      AppCompatButton offlineSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (offlineSettingsButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new LayoutOfflineBinding((ConstraintLayout) rootView, offlineIcon, offlineInfoText,
          offlineLabelText, offlineLogo, offlineSettingsButton);
    }
    // getResourceName gives the package:type/entry form, so the example above yields a message
    // ending in ":id/offline_info_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
