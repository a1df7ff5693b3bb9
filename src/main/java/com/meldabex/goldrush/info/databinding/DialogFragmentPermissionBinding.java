/*
 * Binds the permission dialog layout to typed fields. Each inflate builds the view tree and hands
 * it to bind, which resolves five children by ID and treats the root as parentLayer. It returns
 * one immutable object whose getRoot and parentLayer are the same ConstraintLayout. Any missing
 * child ends in an exception that names its resource ID.
 */
package com.meldabex.goldrush.info.databinding;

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

import com.meldabex.goldrush.info.R;

public final class DialogFragmentPermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView dialogImage;

  @NonNull
  public final ConstraintLayout parentLayer;

  @NonNull
  public final TextView titleText;

  private DialogFragmentPermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelText, @NonNull AppCompatButton confirmButton,
      @NonNull TextView descText, @NonNull ImageView dialogImage,
      @NonNull ConstraintLayout parentLayer, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.cancelText = cancelText;
    this.confirmButton = confirmButton;
    this.descText = descText;
    this.dialogImage = dialogImage;
    this.parentLayer = parentLayer;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching happens below, so bind always receives
    // the unattached root.
    View root = inflater.inflate(R.layout.dialog_fragment_permission, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentPermissionBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Lookups run cancel_text, confirm_button, desc_text, dialog_image, then title_text. id holds
    // the current one, so a break reports the earliest missing view in that order.
    missingId: {
      id = R.id.cancel_text;
      TextView cancelText = ViewBindings.findChildViewById(rootView, id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.confirm_button;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.desc_text;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.dialog_image;
      ImageView dialogImage = ViewBindings.findChildViewById(rootView, id);
      if (dialogImage == null) {
        break missingId;
      }

      // The root doubles as parentLayer. This cast sits between the dialog_image and title_text
      // lookups, so a root that is not a ConstraintLayout throws a ClassCastException before
      // title_text is checked.
      ConstraintLayout parentLayer = (ConstraintLayout) rootView;

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogFragmentPermissionBinding((ConstraintLayout) rootView, cancelText,
          confirmButton, descText, dialogImage, parentLayer, titleText);
    }
    // Only reached through a break. The failing numeric ID is converted to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
