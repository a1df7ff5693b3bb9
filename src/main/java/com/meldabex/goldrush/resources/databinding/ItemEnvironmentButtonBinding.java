/*
 * Binds the item_environment_button layout, a ConstraintLayout root with one AppCompatButton
 * child. inflate builds the view tree and passes its root to bind. bind finds the button by id and
 * returns a binding holding it and the root, or throws NullPointerException naming the id when the
 * button cannot be found.
 */
package com.meldabex.goldrush.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldabex.goldrush.resources.R;

public final class ItemEnvironmentButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton envButton;

  /**
   * Private, so instances come only from bind after the button is found.
   */
  private ItemEnvironmentButtonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton envButton) {
    this.rootView = rootView;
    this.envButton = envButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnvironmentButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnvironmentButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated root rather than parent, while parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.item_environment_button, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnvironmentButtonBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.env_button;
      // Returns null if no descendant has this id, and throws ClassCastException if the view found
      // is not an AppCompatButton.
      AppCompatButton envButton = ViewBindings.findChildViewById(rootView, id);
      if (envButton == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ItemEnvironmentButtonBinding((ConstraintLayout) rootView, envButton);
    }
    // id still holds env_button's id, the only lookup, so the message ends with its entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
