/*
 * Gives typed access to the environment-selection layout, which holds headline texts, an app-data
 * text, a logo and the RecyclerView listing environments. inflate builds the tree and hands it to
 * bind. bind looks up each child in a fixed order and either returns an instance with every field
 * set or throws naming the first ID it could not find.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldabex.goldrush.resources.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class ActivityDebugSelectEnvironmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView appDataText;

  @NonNull
  public final RecyclerView environmentRecyclerView;

  @NonNull
  public final TextView headlineText;

  @NonNull
  public final ImageView offlineLogo;

  @NonNull
  public final ConstraintLayout parentLayer;

  @NonNull
  public final TextView subHeadlineText;

  private ActivityDebugSelectEnvironmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView appDataText, @NonNull RecyclerView environmentRecyclerView,
      @NonNull TextView headlineText, @NonNull ImageView offlineLogo,
      @NonNull ConstraintLayout parentLayer, @NonNull TextView subHeadlineText) {
    this.rootView = rootView;
    this.appDataText = appDataText;
    this.environmentRecyclerView = environmentRecyclerView;
    this.headlineText = headlineText;
    this.offlineLogo = offlineLogo;
    this.parentLayer = parentLayer;
    this.subHeadlineText = subHeadlineText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDebugSelectEnvironmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDebugSelectEnvironmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the returned view is the layout root that bind expects. A
    // non-null parent contributes only layout params.
    View root = inflater.inflate(R.layout.activity_debug_select_environment, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDebugSelectEnvironmentBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it names the view that was missing, and
    // the code after the block turns it into a message.
    missingId: {
      id = R.id.app_data_text;
      TextView appDataText = ViewBindings.findChildViewById(rootView, id);
      if (appDataText == null) {
        break missingId;
      }

      id = R.id.environment_recycler_view;
      RecyclerView environmentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (environmentRecyclerView == null) {
        break missingId;
      }

      id = R.id.headline_text;
      TextView headlineText = ViewBindings.findChildViewById(rootView, id);
      if (headlineText == null) {
        break missingId;
      }

      id = R.id.offline_logo;
      ImageView offlineLogo = ViewBindings.findChildViewById(rootView, id);
      if (offlineLogo == null) {
        break missingId;
      }

      // parentLayer is the root view itself, cast rather than searched for, so it has no
      // missing-ID check. It and getRoot() return the same object, and a root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout parentLayer = (ConstraintLayout) rootView;

      id = R.id.sub_headline_text;
      TextView subHeadlineText = ViewBindings.findChildViewById(rootView, id);
      if (subHeadlineText == null) {
        break missingId;
      }

      // rootView is cast again for the private root field. Both casts refer to one object.
      return new ActivityDebugSelectEnvironmentBinding((ConstraintLayout) rootView, appDataText,
          environmentRecyclerView, headlineText, offlineLogo, parentLayer, subHeadlineText);
    }
    // getResourceName gives the name in package:id/entry form, for example ending in
    // ":id/sub_headline_text" when that text is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
