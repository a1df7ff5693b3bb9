/*
 * Binds the fragment_webview layout: a WebView, a ConstraintLayout and two LottieAnimationView
 * children under a ConstraintLayout root. inflate builds the tree and hands its root to bind. bind
 * looks up the four children by id in a fixed order: web, animation layout, ending animation,
 * starting animation. It returns a binding with every field non-null, or throws
 * NullPointerException naming the first id not found.
 */
package com.meldabex.goldrush.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.meldabex.goldrush.resources.R;

public final class FragmentWebviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView web;

  @NonNull
  public final ConstraintLayout webviewAnimationLayout;

  @NonNull
  public final LottieAnimationView webviewLoadingAnimationEnding;

  @NonNull
  public final LottieAnimationView webviewLoadingAnimationStarting;

  /**
   * Private, so every instance comes from bind with all four views found.
   */
  private FragmentWebviewBinding(@NonNull ConstraintLayout rootView, @NonNull WebView web,
      @NonNull ConstraintLayout webviewAnimationLayout,
      @NonNull LottieAnimationView webviewLoadingAnimationEnding,
      @NonNull LottieAnimationView webviewLoadingAnimationStarting) {
    this.rootView = rootView;
    this.web = web;
    this.webviewAnimationLayout = webviewAnimationLayout;
    this.webviewLoadingAnimationEnding = webviewLoadingAnimationEnding;
    this.webviewLoadingAnimationStarting = webviewLoadingAnimationStarting;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root parent-derived layout params,
    // while inflate still returns the root rather than parent, so bind receives this layout's own
    // tree.
    View root = inflater.inflate(R.layout.fragment_webview, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWebviewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup, so on a break it holds the id that failed.
    missingId: {
      id = R.id.web;
      WebView web = ViewBindings.findChildViewById(rootView, id);
      if (web == null) {
        break missingId;
      }

      id = R.id.webview_animation_layout;
      ConstraintLayout webviewAnimationLayout = ViewBindings.findChildViewById(rootView, id);
      if (webviewAnimationLayout == null) {
        break missingId;
      }

      id = R.id.webview_loading_animation_ending;
      // A view with this id that is not a LottieAnimationView throws ClassCastException here
      // instead of breaking out.
      LottieAnimationView webviewLoadingAnimationEnding = ViewBindings.findChildViewById(rootView, id);
      if (webviewLoadingAnimationEnding == null) {
        break missingId;
      }

      id = R.id.webview_loading_animation_starting;
      LottieAnimationView webviewLoadingAnimationStarting = ViewBindings.findChildViewById(rootView, id);
      if (webviewLoadingAnimationStarting == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws.
      return new FragmentWebviewBinding((ConstraintLayout) rootView, web, webviewAnimationLayout,
          webviewLoadingAnimationEnding, webviewLoadingAnimationStarting);
    }
    // Only the first miss is reported. If both animation views are absent, the message names
    // webview_loading_animation_ending, because lookup stops before the starting one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
