/*
 * Binds the external URL dialog layout to typed fields: a FrameLayout root holding an offline
 * panel, a progress bar and a plain WebView. Both inflate methods build the view tree from the
 * layout resource and then call bind. bind resolves the children by id one after another and
 * throws a NullPointerException naming the first id it cannot find. The private constructor sets
 * the fields once, so a binding is only returned when all three children exist.
 */
package com.meldabex.goldrush.externalurl.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldabex.goldrush.externalurl.R;
import com.meldabex.goldrush.resources.databinding.LayoutOfflineBinding;

public final class DialogFragmentExternalUrlBinding implements ViewBinding {
  private final FrameLayout rootView;

  public final LayoutOfflineBinding externalOffline;

  public final ProgressBar externalProgressBar;

  public final WebView webExternal;

  private DialogFragmentExternalUrlBinding(FrameLayout rootView,
      LayoutOfflineBinding externalOffline, ProgressBar externalProgressBar,
      WebView webExternal) {
    this.rootView = rootView;
    this.externalOffline = externalOffline;
    this.externalProgressBar = externalProgressBar;
    this.webExternal = webExternal;
  }

  @Override
  public FrameLayout getRoot() {
    return rootView;
  }

  public static DialogFragmentExternalUrlBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFragmentExternalUrlBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the parent is used only to build layout parameters. The view is
    // added to the parent below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_external_url, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogFragmentExternalUrlBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.external_offline;
      View externalOffline = ViewBindings.findChildViewById(rootView, id);
      if (externalOffline == null) {
        break missingId;
      }
      // The offline child is wrapped by LayoutOfflineBinding.bind, so callers reach its views
      // through that binding.
      LayoutOfflineBinding binding_externalOffline = LayoutOfflineBinding.bind(externalOffline);

      id = R.id.external_progress_bar;
      ProgressBar externalProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (externalProgressBar == null) {
        break missingId;
      }

      id = R.id.web_external;
      WebView webExternal = ViewBindings.findChildViewById(rootView, id);
      if (webExternal == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other root type throws ClassCastException here, even
      // though all children were found.
      return new DialogFragmentExternalUrlBinding((FrameLayout) rootView, binding_externalOffline,
          externalProgressBar, webExternal);
    }
    // For example, if only web_external is absent, id is R.id.web_external when the block exits,
    // so its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
