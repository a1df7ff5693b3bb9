/*
 * Binds a geo-error item layout to four typed text fields. Each inflate builds the tree and passes
 * it to bind, which looks up each child by ID and wraps them with the root in one immutable
 * object. A missing child raises an exception that names its resource ID.
 */
package com.meldabex.goldrush.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldabex.goldrush.info.R;

public final class ItemGeoerrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView descEmailAddressText;

  @NonNull
  public final TextView descEmailText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView youtubeLink;

  private ItemGeoerrorBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView descEmailAddressText, @NonNull TextView descEmailText,
      @NonNull TextView descText, @NonNull TextView youtubeLink) {
    this.rootView = rootView;
    this.descEmailAddressText = descEmailAddressText;
    this.descEmailText = descEmailText;
    this.descText = descText;
    this.youtubeLink = youtubeLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGeoerrorBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is detached and has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGeoerrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; attaching, when asked, is done below as a separate
    // step.
    View root = inflater.inflate(R.layout.item_geoerror, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null parent throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGeoerrorBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its ID.
    int id;
    // Lookups go desc_email_address_text, desc_email_text, desc_text, youtube_link, and the first
    // one absent is the one reported.
    missingId: {
      id = R.id.desc_email_address_text;
      TextView descEmailAddressText = ViewBindings.findChildViewById(rootView, id);
      if (descEmailAddressText == null) {
        break missingId;
      }

      id = R.id.desc_email_text;
      TextView descEmailText = ViewBindings.findChildViewById(rootView, id);
      if (descEmailText == null) {
        break missingId;
      }

      id = R.id.desc_text;
      TextView descText = ViewBindings.findChildViewById(rootView, id);
      if (descText == null) {
        break missingId;
      }

      id = R.id.youtube_link;
      TextView youtubeLink = ViewBindings.findChildViewById(rootView, id);
      if (youtubeLink == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups succeed. A root that is not a
      // ConstraintLayout therefore fails only once every child is found.
      return new ItemGeoerrorBinding((ConstraintLayout) rootView, descEmailAddressText,
          descEmailText, descText, youtubeLink);
    }
    // Only reached via a break. The failing ID is reported by resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
