/*
 * Holds typed references to the views of the debug location-confirmed dialog layout: a
 * ConstraintLayout root with a confirm button, description text, image and title text. inflate
 * creates the tree from the layout and passes it to bind. bind resolves each child by id and
 * throws, naming the id, when any of them is absent. The root is exposed both through getRoot()
 * and as parentLayer.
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

public final class DialogFragmentDebugLocConfirmedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView dialogImage;

  /**
   * Not a separate child: it is the root view cast to ConstraintLayout, identical to rootView.
   */
  @NonNull
  public final ConstraintLayout parentLayer;

  @NonNull
  public final TextView titleText;

  private DialogFragmentDebugLocConfirmedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton confirmButton, @NonNull TextView descText,
      @NonNull ImageView dialogImage, @NonNull ConstraintLayout parentLayer,
      @NonNull TextView titleText) {
    this.rootView = rootView;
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
  public static DialogFragmentDebugLocConfirmedBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no layout parameters from one and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentDebugLocConfirmedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching is left to addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_debug_loc_confirmed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentDebugLocConfirmedBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message.
    int id;
    // Lookups run confirm_button, desc_text, dialog_image, then title_text, and the first null one
    // ends the block. A layout missing both the image and the title therefore reports
    // dialog_image.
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

      // Cast before title_text is checked, so a root that is not a ConstraintLayout throws
      // ClassCastException even if title_text is also missing.
      ConstraintLayout parentLayer = (ConstraintLayout) rootView;

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new DialogFragmentDebugLocConfirmedBinding((ConstraintLayout) rootView,
          confirmButton, descText, dialogImage, parentLayer, titleText);
    }
    // id holds the last id assigned before the break, the missing one, and getResourceName expands
    // it into the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
