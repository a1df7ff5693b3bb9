/*
 * Holds typed references to the views of the debug license dialog layout: a ConstraintLayout root
 * with a confirm button, description text, image, timestamp text and title text. inflate builds
 * the view tree from the layout and passes it to bind. bind looks up each required child by id and
 * returns a binding, or throws naming the first id it could not find. The root serves both as
 * getRoot() and as parentLayer.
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

public final class DialogFragmentDebugLicenseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView dialogImage;

  /**
   * Same object as rootView, because bind casts the root instead of looking up a child, so this
   * field and getRoot() always agree.
   */
  @NonNull
  public final ConstraintLayout parentLayer;

  @NonNull
  public final TextView timestampText;

  @NonNull
  public final TextView titleText;

  private DialogFragmentDebugLicenseBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton confirmButton, @NonNull TextView descText,
      @NonNull ImageView dialogImage, @NonNull ConstraintLayout parentLayer,
      @NonNull TextView timestampText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.descText = descText;
    this.dialogImage = dialogImage;
    this.parentLayer = parentLayer;
    this.timestampText = timestampText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentDebugLicenseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout parameters from one and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentDebugLicenseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent supply layout parameters, while attaching happens
    // only through addView below. When attachToParent is true, parent must be non-null or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_fragment_debug_license, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentDebugLicenseBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Checks run in field order, so when several views are absent the message names the first one
    // checked. For example, a layout lacking both desc_text and title_text reports desc_text.
    missingId: {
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

      // The root itself is cast rather than looked up, so a root of any other type fails here with
      // ClassCastException, not with the missing-view message.
      ConstraintLayout parentLayer = (ConstraintLayout) rootView;

      id = R.id.timestamp_text;
      TextView timestampText = ViewBindings.findChildViewById(rootView, id);
      if (timestampText == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogFragmentDebugLicenseBinding((ConstraintLayout) rootView, confirmButton,
          descText, dialogImage, parentLayer, timestampText, titleText);
    }
    // id still holds the value assigned just before the break, which is the missing view's id.
    // getResourceName turns it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
