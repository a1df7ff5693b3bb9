/*
 * Binds the negative geocheck dialog layout to typed fields. Each inflate builds the view tree
 * from the layout resource and passes it to bind, which finds six required children by ID and
 * wraps them, with the root, in one immutable object. The root must be a ConstraintLayout because
 * bind casts it. A missing child stops construction with an exception that names that child's
 * resource ID.
 */
package com.meldabex.goldrush.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldabex.goldrush.info.R;

public final class DialogFragmentNegativeGeocheckBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnCancel;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView dialogImage;

  @NonNull
  public final RecyclerView errorsRecyclerView;

  @NonNull
  public final ConstraintLayout parentLayer;

  private DialogFragmentNegativeGeocheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnCancel, @NonNull TextView cancelText,
      @NonNull AppCompatButton confirmButton, @NonNull TextView descText,
      @NonNull ImageView dialogImage, @NonNull RecyclerView errorsRecyclerView,
      @NonNull ConstraintLayout parentLayer) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.cancelText = cancelText;
    this.confirmButton = confirmButton;
    this.descText = descText;
    this.dialogImage = dialogImage;
    this.errorsRecyclerView = errorsRecyclerView;
    this.parentLayer = parentLayer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentNegativeGeocheckBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is not attached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentNegativeGeocheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching is done
    // separately below, and then the same root goes to bind.
    View root = inflater.inflate(R.layout.dialog_fragment_negative_geocheck, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true; otherwise this line throws
      // a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentNegativeGeocheckBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // id is set before each lookup, so a break leaves it holding the ID that failed. For example,
    // if both cancel_text and desc_text are absent, the block breaks at cancel_text and only that
    // one is reported.
    missingId: {
      id = R.id.btn_cancel;
      ImageButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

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

      id = R.id.errors_recycler_view;
      RecyclerView errorsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (errorsRecyclerView == null) {
        break missingId;
      }

      // parentLayer is not looked up because it is the root itself. A root that is not a
      // ConstraintLayout therefore fails here with a ClassCastException, not with the missing-view
      // message.
      ConstraintLayout parentLayer = (ConstraintLayout) rootView;

      return new DialogFragmentNegativeGeocheckBinding((ConstraintLayout) rootView, btnCancel,
          cancelText, confirmButton, descText, dialogImage, errorsRecyclerView, parentLayer);
    }
    // Reached only after a break. The numeric ID is turned into its resource name so the message
    // identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
