/*
 * Binds the item_environment layout, a ConstraintLayout root with one TextView child. inflate
 * creates the tree and passes the root to bind. bind finds the TextView by id and returns the
 * binding, or throws NullPointerException with the resource name when the TextView is absent.
 */
package com.meldabex.goldrush.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldabex.goldrush.resources.R;

public final class ItemEnvironmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView environment;

  private ItemEnvironmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView environment) {
    this.rootView = rootView;
    this.environment = environment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here keeps inflate's return value as the inflated root rather than parent,
    // while parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_environment, parent, false);
    // A true attachToParent with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEnvironmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.environment;
      // Only views beneath rootView are searched, so a root that itself carried this id would not
      // match.
      TextView environment = ViewBindings.findChildViewById(rootView, id);
      if (environment == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemEnvironmentBinding((ConstraintLayout) rootView, environment);
    }
    // With a single lookup, id here is always the environment id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
