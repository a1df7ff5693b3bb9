/*
 * Holds typed, non-null references to the thirteen views of the activity_select_state layout plus
 * its ConstraintLayout root, so callers reach them without casts or lookups. The fields fall into
 * two groups by prefix, select_state and change_state, and each group has its own
 * ConstraintLayout, button and texts. A binding is built only through inflate or bind. inflate
 * creates the view tree and passes its root to bind, which finds every child by id. bind then
 * either returns a binding with all fields set or throws, so a binding never holds a partial set
 * of views.
 */
package com.meldabex.goldrush.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldabex.goldrush.resources.R;

public final class ActivitySelectStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton changeStateButton;

  @NonNull
  public final TextView changeStateDismiss;

  @NonNull
  public final TextView changeStateFunds;

  @NonNull
  public final ConstraintLayout changeStateLayout;

  @NonNull
  public final TextView changeStateText;

  @NonNull
  public final TextView changeStateWelcome;

  @NonNull
  public final AppCompatButton selectStateButton;

  @NonNull
  public final ConstraintLayout selectStateLayout;

  @NonNull
  public final TextView selectStateNoState;

  @NonNull
  public final RecyclerView selectStateRecyclerView;

  @NonNull
  public final CardView selectStateRecyclerViewLayout;

  @NonNull
  public final TextView selectStateText;

  @NonNull
  public final TextView selectStateWelcome;

  /**
   * Private so that bind is the only way in, which guarantees every argument was found before the
   * object exists.
   */
  private ActivitySelectStateBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton changeStateButton, @NonNull TextView changeStateDismiss,
      @NonNull TextView changeStateFunds, @NonNull ConstraintLayout changeStateLayout,
      @NonNull TextView changeStateText, @NonNull TextView changeStateWelcome,
      @NonNull AppCompatButton selectStateButton, @NonNull ConstraintLayout selectStateLayout,
      @NonNull TextView selectStateNoState, @NonNull RecyclerView selectStateRecyclerView,
      @NonNull CardView selectStateRecyclerViewLayout, @NonNull TextView selectStateText,
      @NonNull TextView selectStateWelcome) {
    this.rootView = rootView;
    this.changeStateButton = changeStateButton;
    this.changeStateDismiss = changeStateDismiss;
    this.changeStateFunds = changeStateFunds;
    this.changeStateLayout = changeStateLayout;
    this.changeStateText = changeStateText;
    this.changeStateWelcome = changeStateWelcome;
    this.selectStateButton = selectStateButton;
    this.selectStateLayout = selectStateLayout;
    this.selectStateNoState = selectStateNoState;
    this.selectStateRecyclerView = selectStateRecyclerView;
    this.selectStateRecyclerViewLayout = selectStateRecyclerViewLayout;
    this.selectStateText = selectStateText;
    this.selectStateWelcome = selectStateWelcome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectStateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectStateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build the root's layout params from parent while
    // still returning the inflated root. With true it would return parent, and bind would search
    // the wrong tree.
    View root = inflater.inflate(R.layout.activity_select_state, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectStateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before the lookup, so a break leaves id naming the first view not
    // found, and later views are not looked up. Example: if change_state_button exists but
    // change_state_dismiss does not, the block exits with id set to change_state_dismiss.
    missingId: {
      id = R.id.change_state_button;
      // findChildViewById searches beneath rootView, not rootView itself, and returns null when
      // nothing has this id. The result is cast to the variable's type, so a view of another class
      // with this id throws ClassCastException rather than taking the null path.
      AppCompatButton changeStateButton = ViewBindings.findChildViewById(rootView, id);
      if (changeStateButton == null) {
        break missingId;
      }

      id = R.id.change_state_dismiss;
      TextView changeStateDismiss = ViewBindings.findChildViewById(rootView, id);
      if (changeStateDismiss == null) {
        break missingId;
      }

      id = R.id.change_state_funds;
      TextView changeStateFunds = ViewBindings.findChildViewById(rootView, id);
      if (changeStateFunds == null) {
        break missingId;
      }

      id = R.id.change_state_layout;
      ConstraintLayout changeStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (changeStateLayout == null) {
        break missingId;
      }

      id = R.id.change_state_text;
      TextView changeStateText = ViewBindings.findChildViewById(rootView, id);
      if (changeStateText == null) {
        break missingId;
      }

      id = R.id.change_state_welcome;
      TextView changeStateWelcome = ViewBindings.findChildViewById(rootView, id);
      if (changeStateWelcome == null) {
        break missingId;
      }

      id = R.id.select_state_button;
      AppCompatButton selectStateButton = ViewBindings.findChildViewById(rootView, id);
      if (selectStateButton == null) {
        break missingId;
      }

      id = R.id.select_state_layout;
      ConstraintLayout selectStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectStateLayout == null) {
        break missingId;
      }

      id = R.id.select_state_no_state;
      TextView selectStateNoState = ViewBindings.findChildViewById(rootView, id);
      if (selectStateNoState == null) {
        break missingId;
      }

      id = R.id.select_state_recycler_view;
      RecyclerView selectStateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selectStateRecyclerView == null) {
        break missingId;
      }

      id = R.id.select_state_recycler_view_layout;
      CardView selectStateRecyclerViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (selectStateRecyclerViewLayout == null) {
        break missingId;
      }

      id = R.id.select_state_text;
      TextView selectStateText = ViewBindings.findChildViewById(rootView, id);
      if (selectStateText == null) {
        break missingId;
      }

      id = R.id.select_state_welcome;
      TextView selectStateWelcome = ViewBindings.findChildViewById(rootView, id);
      if (selectStateWelcome == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws ClassCastException.
      return new ActivitySelectStateBinding((ConstraintLayout) rootView, changeStateButton,
          changeStateDismiss, changeStateFunds, changeStateLayout, changeStateText,
          changeStateWelcome, selectStateButton, selectStateLayout, selectStateNoState,
          selectStateRecyclerView, selectStateRecyclerViewLayout, selectStateText,
          selectStateWelcome);
    }
    // Reached only through a break. getResourceName turns the stored id into package:type/entry
    // form, so the change_state_dismiss example gives a message ending in
    // ":id/change_state_dismiss".
    String missingId = rootView.getResources().getResourceName(id);
    // A layout edit that drops or renames one of these ids therefore fails here at bind time, with
    // the view named, instead of failing later when the field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
