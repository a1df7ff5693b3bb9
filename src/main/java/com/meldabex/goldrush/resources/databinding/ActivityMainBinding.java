/*
 * Binds the main screen layout, which holds a frame for a web view, an error panel with icon,
 * code, text and refresh button, a debug panel of text and image views, and an included offline
 * section. inflate creates the view tree and passes it to bind. bind resolves each child in a
 * fixed order and stops at the first missing one with an exception naming its ID. The offline
 * section is kept as a nested LayoutOfflineBinding rather than a plain view, so its inner views
 * are reached through layoutOffline. The root ConstraintLayout is reachable both through getRoot
 * and through mainLayout.
 */
package com.meldabex.goldrush.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldabex.goldrush.resources.R;

/**
 * Only bind can create an instance, through the private constructor, and all references are fixed
 * after that.
 */
public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView debugIp;

  @NonNull
  public final TextView debugIpExternal;

  @NonNull
  public final ImageView debugLocalStorageButton;

  @NonNull
  public final ImageView debugLocationButton;

  @NonNull
  public final ImageView debugOnline;

  @NonNull
  public final ConstraintLayout debugPanel;

  @NonNull
  public final ImageView debugSettingsButton;

  @NonNull
  public final TextView debugUrl;

  @NonNull
  public final TextView errorCode;

  @NonNull
  public final ImageView errorIcon;

  @NonNull
  public final ConstraintLayout errorLayout;

  @NonNull
  public final ImageView errorLogo;

  @NonNull
  public final AppCompatButton errorRefreshButton;

  @NonNull
  public final TextView errorText;

  /**
   * A nested binding, not a view. bind builds it from the view it finds under R.id.layout_offline.
   */
  @NonNull
  public final LayoutOfflineBinding layoutOffline;

  /**
   * Same object as the private root returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final FrameLayout webviewFrame;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull TextView debugIp,
      @NonNull TextView debugIpExternal, @NonNull ImageView debugLocalStorageButton,
      @NonNull ImageView debugLocationButton, @NonNull ImageView debugOnline,
      @NonNull ConstraintLayout debugPanel, @NonNull ImageView debugSettingsButton,
      @NonNull TextView debugUrl, @NonNull TextView errorCode, @NonNull ImageView errorIcon,
      @NonNull ConstraintLayout errorLayout, @NonNull ImageView errorLogo,
      @NonNull AppCompatButton errorRefreshButton, @NonNull TextView errorText,
      @NonNull LayoutOfflineBinding layoutOffline, @NonNull ConstraintLayout mainLayout,
      @NonNull FrameLayout webviewFrame) {
    this.rootView = rootView;
    this.debugIp = debugIp;
    this.debugIpExternal = debugIpExternal;
    this.debugLocalStorageButton = debugLocalStorageButton;
    this.debugLocationButton = debugLocationButton;
    this.debugOnline = debugOnline;
    this.debugPanel = debugPanel;
    this.debugSettingsButton = debugSettingsButton;
    this.debugUrl = debugUrl;
    this.errorCode = errorCode;
    this.errorIcon = errorIcon;
    this.errorLayout = errorLayout;
    this.errorLogo = errorLogo;
    this.errorRefreshButton = errorRefreshButton;
    this.errorText = errorText;
    this.layoutOffline = layoutOffline;
    this.mainLayout = mainLayout;
    this.webviewFrame = webviewFrame;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root's XML layout params are dropped and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never requested from the inflater. That keeps the returned view the layout
    // root, which bind requires, and addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    int id;
    // Each step records its ID in id before searching. The first failed search breaks out with id
    // still naming that view, and the message is built from it after the block.
    missingId: {
      id = R.id.debug_ip;
      TextView debugIp = ViewBindings.findChildViewById(rootView, id);
      if (debugIp == null) {
        break missingId;
      }

      id = R.id.debug_ip_external;
      TextView debugIpExternal = ViewBindings.findChildViewById(rootView, id);
      if (debugIpExternal == null) {
        break missingId;
      }

      id = R.id.debug_local_storage_button;
      ImageView debugLocalStorageButton = ViewBindings.findChildViewById(rootView, id);
      if (debugLocalStorageButton == null) {
        break missingId;
      }

      id = R.id.debug_location_button;
      ImageView debugLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (debugLocationButton == null) {
        break missingId;
      }

      id = R.id.debug_online;
      ImageView debugOnline = ViewBindings.findChildViewById(rootView, id);
      if (debugOnline == null) {
        break missingId;
      }

      id = R.id.debug_panel;
      ConstraintLayout debugPanel = ViewBindings.findChildViewById(rootView, id);
      if (debugPanel == null) {
        break missingId;
      }

      id = R.id.debug_settings_button;
      ImageView debugSettingsButton = ViewBindings.findChildViewById(rootView, id);
      if (debugSettingsButton == null) {
        break missingId;
      }

      id = R.id.debug_url;
      TextView debugUrl = ViewBindings.findChildViewById(rootView, id);
      if (debugUrl == null) {
        break missingId;
      }

      id = R.id.error_code;
      TextView errorCode = ViewBindings.findChildViewById(rootView, id);
      if (errorCode == null) {
        break missingId;
      }

      id = R.id.error_icon;
      ImageView errorIcon = ViewBindings.findChildViewById(rootView, id);
      if (errorIcon == null) {
        break missingId;
      }

      id = R.id.error_layout;
      ConstraintLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.error_logo;
      ImageView errorLogo = ViewBindings.findChildViewById(rootView, id);
      if (errorLogo == null) {
        break missingId;
      }

      id = R.id.error_refresh_button;
      AppCompatButton errorRefreshButton = ViewBindings.findChildViewById(rootView, id);
      if (errorRefreshButton == null) {
        break missingId;
      }

      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.layout_offline;
      // Fetched as a plain View because it is only handed to LayoutOfflineBinding.bind. The null
      // check here covers just this container.
      View layoutOffline = ViewBindings.findChildViewById(rootView, id);
      if (layoutOffline == null) {
        break missingId;
      }
      // Runs before the webview_frame lookup, so an exception thrown by the nested bind surfaces
      // before that frame is checked.
      LayoutOfflineBinding binding_layoutOffline = LayoutOfflineBinding.bind(layoutOffline);

      // mainLayout is the root itself, cast rather than searched for, so it has no missing-ID
      // check. A root of another type fails here with ClassCastException.
      ConstraintLayout mainLayout = (ConstraintLayout) rootView;

      // Checked last. When several views are missing, the message names whichever comes first in
      // this order, so with debug_ip and webview_frame both absent it reports debug_ip.
      id = R.id.webview_frame;
      FrameLayout webviewFrame = ViewBindings.findChildViewById(rootView, id);
      if (webviewFrame == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups found a view and the nested binding was built.
      return new ActivityMainBinding((ConstraintLayout) rootView, debugIp, debugIpExternal,
          debugLocalStorageButton, debugLocationButton, debugOnline, debugPanel,
          debugSettingsButton, debugUrl, errorCode, errorIcon, errorLayout, errorLogo,
          errorRefreshButton, errorText, binding_layoutOffline, mainLayout, webviewFrame);
    }
    // Converts the stored numeric ID into a package:id/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
