/*
 * Binds the session-expiring dialog layout to typed fields. Each inflate builds the tree and hands
 * it to bind, which finds four children by ID, uses the root as parentLayer, and returns one
 * immutable object. The root must be a ConstraintLayout, and a missing child raises an exception
 * naming its resource ID.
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

public final class DialogFragmentSessionExpiringBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView divider;

  @NonNull
  public final ConstraintLayout parentLayer;

  @NonNull
  public final TextView titleText;

  private DialogFragmentSessionExpiringBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton confirmButton, @NonNull TextView descText,
      @NonNull ImageView divider, @NonNull ConstraintLayout parentLayer,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.descText = descText;
    this.divider = divider;
    this.parentLayer = parentLayer;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentSessionExpiringBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentSessionExpiringBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent only sets up layout params; the root is added to it below, and only on
    // request.
    View root = inflater.inflate(R.layout.dialog_fragment_session_expiring, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentSessionExpiringBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // The order is confirm_button, desc_text, divider, title_text. If several are missing, only
    // the first in this order is reported, because id holds the last ID tried.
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

      id = R.id.divider;
      ImageView divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      // parentLayer is the root, not a child, so no lookup happens. A root of another type throws
      // a ClassCastException here, before title_text is looked up.
      ConstraintLayout parentLayer = (ConstraintLayout) rootView;

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogFragmentSessionExpiringBinding((ConstraintLayout) rootView, confirmButton,
          descText, divider, parentLayer, titleText);
    }
    // Reached only after a break. The message carries the resource name of the missing ID, not its
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
