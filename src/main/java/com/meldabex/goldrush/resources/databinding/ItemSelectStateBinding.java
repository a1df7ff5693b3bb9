/*
 * Binds the item_select_state layout: a TextView and an ImageView found by id under a
 * ConstraintLayout root, plus selectStateItem, which is the root itself. inflate builds the tree
 * and hands the root to bind. bind checks the two children in order and throws
 * NullPointerException naming the first one missing. Otherwise it returns a binding where
 * getRoot() and selectStateItem return the same view.
 */
package com.meldabex.goldrush.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldabex.goldrush.resources.R;

public final class ItemSelectStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView selectState;

  @NonNull
  public final ImageView selectStateArrow;

  /**
   * The same object as rootView, exposed a second time under this name.
   */
  @NonNull
  public final ConstraintLayout selectStateItem;

  private ItemSelectStateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView selectState,
      @NonNull ImageView selectStateArrow, @NonNull ConstraintLayout selectStateItem) {
    this.rootView = rootView;
    this.selectState = selectState;
    this.selectStateArrow = selectStateArrow;
    this.selectStateItem = selectStateItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the returned view the inflated root, which
    // bind needs.
    View root = inflater.inflate(R.layout.item_select_state, parent, false);
    // attachToParent true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectStateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.select_state;
      // Only children of rootView are searched, and a missing view gives null and a break.
      TextView selectState = ViewBindings.findChildViewById(rootView, id);
      if (selectState == null) {
        break missingId;
      }

      id = R.id.select_state_arrow;
      ImageView selectStateArrow = ViewBindings.findChildViewById(rootView, id);
      if (selectStateArrow == null) {
        break missingId;
      }

      // Taken directly instead of looked up, because findChildViewById searches only beneath
      // rootView and would not find the root. It therefore can never be reported missing, but a
      // root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout selectStateItem = (ConstraintLayout) rootView;

      return new ItemSelectStateBinding((ConstraintLayout) rootView, selectState, selectStateArrow,
          selectStateItem);
    }
    // id names whichever of select_state or select_state_arrow failed; select_state is checked
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
