/*
 * Holds typed references to the views of the debug settings dialog layout: a ConstraintLayout
 * root, cards for the environment, license, switches, logs, crash, rating and whitelist sections,
 * and their spinners, switches, text rows, progress bar and scroll containers. inflate builds the
 * tree and passes it to bind, which resolves every child by id. Nine fields are @Nullable: bind
 * looks them up without recording their id and without a null check, so the binding is built
 * whether or not those views exist. Any missing @NonNull view aborts bind with a
 * NullPointerException naming its id.
 */
package com.meldabex.goldrush.info.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldabex.goldrush.info.R;

public final class DialogFragmentDebugSettingsBinding implements ViewBinding {
  /**
   * Same object as parentLayer; getRoot() returns it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton confirmButton;

  /**
   * A CardView, distinct from debugSettingsEnvironment below, which is a TextView. The two names
   * differ only by the s after Setting.
   */
  @NonNull
  public final CardView debugSettingEnvironment;

  @NonNull
  public final TextView debugSettingsAppData;

  @NonNull
  public final Spinner debugSettingsChangeEnvironment;

  /**
   * Null when no view with id debug_settings_change_state is among the root's descendants, so
   * callers must check before using the spinner.
   */
  @Nullable
  public final Spinner debugSettingsChangeState;

  @NonNull
  public final TextView debugSettingsClearCache;

  /**
   * Optional like the change-state spinner; null when the layout has no debug_settings_clear_state
   * view.
   */
  @Nullable
  public final TextView debugSettingsClearState;

  @NonNull
  public final TextView debugSettingsCopyLicense;

  @NonNull
  public final CardView debugSettingsCrash;

  @NonNull
  public final TextView debugSettingsCrashApp;

  @NonNull
  public final TextView debugSettingsEnvironment;

  @NonNull
  public final SwitchCompat debugSettingsGeocheckPopup;

  @NonNull
  public final TextView debugSettingsGeocheckTimestamp;

  @NonNull
  public final CardView debugSettingsLicense;

  @NonNull
  public final SwitchCompat debugSettingsLicensePopup;

  @NonNull
  public final TextView debugSettingsLicenseTimestamp;

  /**
   * Required scroll container for the logcat text; the TextView in debugSettingsLogcatContentText
   * is a separate required lookup.
   */
  @NonNull
  public final NestedScrollView debugSettingsLogcatContent;

  @NonNull
  public final TextView debugSettingsLogcatContentText;

  @NonNull
  public final CardView debugSettingsLogs;

  /**
   * May be null: bind stores whatever the lookup returns for debug_settings_maintenance, including
   * null.
   */
  @Nullable
  public final SwitchCompat debugSettingsMaintenance;

  @NonNull
  public final ProgressBar debugSettingsProgressBar;

  @NonNull
  public final CardView debugSettingsRating;

  @NonNull
  public final TextView debugSettingsResetLicense;

  @NonNull
  public final TextView debugSettingsSaveLogcat;

  /**
   * Optional, and it may be absent even while the required cards and spinners are present.
   */
  @Nullable
  public final TextView debugSettingsSelectedState;

  @NonNull
  public final TextView debugSettingsShowLogs;

  /**
   * Optional card. The switches, whitelist and other cards are required, so this section alone can
   * be missing from a layout.
   */
  @Nullable
  public final CardView debugSettingsStates;

  @NonNull
  public final CardView debugSettingsSwitches;

  @NonNull
  public final CardView debugSettingsWhitelist;

  /**
   * The three whitelist text rows are all optional, while their debugSettingsWhitelist card is
   * required, so the card can exist without any of them.
   */
  @Nullable
  public final TextView debugSettingsWhitelistCurrent;

  @Nullable
  public final TextView debugSettingsWhitelistDefault;

  @Nullable
  public final TextView debugSettingsWhitelistSharedPreferences;

  /**
   * Optional here, though the license and location-confirmed dialog bindings require dialog_image.
   */
  @Nullable
  public final ImageView dialogImage;

  @NonNull
  public final ConstraintLayout parentLayer;

  /**
   * Required ScrollView, separate from the NestedScrollView in debugSettingsLogcatContent.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView titleText;

  private DialogFragmentDebugSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton confirmButton, @NonNull CardView debugSettingEnvironment,
      @NonNull TextView debugSettingsAppData, @NonNull Spinner debugSettingsChangeEnvironment,
      @Nullable Spinner debugSettingsChangeState, @NonNull TextView debugSettingsClearCache,
      @Nullable TextView debugSettingsClearState, @NonNull TextView debugSettingsCopyLicense,
      @NonNull CardView debugSettingsCrash, @NonNull TextView debugSettingsCrashApp,
      @NonNull TextView debugSettingsEnvironment, @NonNull SwitchCompat debugSettingsGeocheckPopup,
      @NonNull TextView debugSettingsGeocheckTimestamp, @NonNull CardView debugSettingsLicense,
      @NonNull SwitchCompat debugSettingsLicensePopup,
      @NonNull TextView debugSettingsLicenseTimestamp,
      @NonNull NestedScrollView debugSettingsLogcatContent,
      @NonNull TextView debugSettingsLogcatContentText, @NonNull CardView debugSettingsLogs,
      @Nullable SwitchCompat debugSettingsMaintenance, @NonNull ProgressBar debugSettingsProgressBar,
      @NonNull CardView debugSettingsRating, @NonNull TextView debugSettingsResetLicense,
      @NonNull TextView debugSettingsSaveLogcat, @Nullable TextView debugSettingsSelectedState,
      @NonNull TextView debugSettingsShowLogs, @Nullable CardView debugSettingsStates,
      @NonNull CardView debugSettingsSwitches, @NonNull CardView debugSettingsWhitelist,
      @Nullable TextView debugSettingsWhitelistCurrent,
      @Nullable TextView debugSettingsWhitelistDefault,
      @Nullable TextView debugSettingsWhitelistSharedPreferences, @Nullable ImageView dialogImage,
      @NonNull ConstraintLayout parentLayer, @NonNull ScrollView scrollView,
      @NonNull TextView titleText) {
    this.rootView = rootView;
    this.confirmButton = confirmButton;
    this.debugSettingEnvironment = debugSettingEnvironment;
    this.debugSettingsAppData = debugSettingsAppData;
    this.debugSettingsChangeEnvironment = debugSettingsChangeEnvironment;
    this.debugSettingsChangeState = debugSettingsChangeState;
    this.debugSettingsClearCache = debugSettingsClearCache;
    this.debugSettingsClearState = debugSettingsClearState;
    this.debugSettingsCopyLicense = debugSettingsCopyLicense;
    this.debugSettingsCrash = debugSettingsCrash;
    this.debugSettingsCrashApp = debugSettingsCrashApp;
    this.debugSettingsEnvironment = debugSettingsEnvironment;
    this.debugSettingsGeocheckPopup = debugSettingsGeocheckPopup;
    this.debugSettingsGeocheckTimestamp = debugSettingsGeocheckTimestamp;
    this.debugSettingsLicense = debugSettingsLicense;
    this.debugSettingsLicensePopup = debugSettingsLicensePopup;
    this.debugSettingsLicenseTimestamp = debugSettingsLicenseTimestamp;
    this.debugSettingsLogcatContent = debugSettingsLogcatContent;
    this.debugSettingsLogcatContentText = debugSettingsLogcatContentText;
    this.debugSettingsLogs = debugSettingsLogs;
    this.debugSettingsMaintenance = debugSettingsMaintenance;
    this.debugSettingsProgressBar = debugSettingsProgressBar;
    this.debugSettingsRating = debugSettingsRating;
    this.debugSettingsResetLicense = debugSettingsResetLicense;
    this.debugSettingsSaveLogcat = debugSettingsSaveLogcat;
    this.debugSettingsSelectedState = debugSettingsSelectedState;
    this.debugSettingsShowLogs = debugSettingsShowLogs;
    this.debugSettingsStates = debugSettingsStates;
    this.debugSettingsSwitches = debugSettingsSwitches;
    this.debugSettingsWhitelist = debugSettingsWhitelist;
    this.debugSettingsWhitelistCurrent = debugSettingsWhitelistCurrent;
    this.debugSettingsWhitelistDefault = debugSettingsWhitelistDefault;
    this.debugSettingsWhitelistSharedPreferences = debugSettingsWhitelistSharedPreferences;
    this.dialogImage = dialogImage;
    this.parentLayer = parentLayer;
    this.scrollView = scrollView;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout held in parentLayer.
    return rootView;
  }

  @NonNull
  public static DialogFragmentDebugSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout parameters from one and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentDebugSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters; attaching is done by addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_debug_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentDebugSettingsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out with its id for the error message;
    // views that only some layout variants contain may stay null.
    int id;
    // Required lookups run in field order and the first null one ends the block. For example, a
    // layout missing both debug_settings_clear_cache and scroll_view reports
    // debug_settings_clear_cache. Optional lookups never end the block.
    missingId: {
      id = R.id.confirm_button;
      AppCompatButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = R.id.debug_setting_environment;
      CardView debugSettingEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (debugSettingEnvironment == null) {
        break missingId;
      }

      id = R.id.debug_settings_app_data;
      TextView debugSettingsAppData = ViewBindings.findChildViewById(rootView, id);
      if (debugSettingsAppData == null) {
        break missingId;
      }

      id = R.id.debug_settings_change_environment;
      Spinner debugSettingsChangeEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (debugSettingsChangeEnvironment == null) {
        break missingId;
      }

      // Optional lookup: id is not updated and the result is not checked, so a null spinner goes
      // straight to the constructor and this id never appears in the error.
      Spinner debugSettingsChangeState = ViewBindings.findChildViewById(rootView,
          R.id.debug_settings_change_state);

      id = R.id.debug_settings_clear_cache;
      TextView debugSettingsClearCache = ViewBindings.findChildViewById(rootView, id);
      if (debugSettingsClearCache == null) {
        break missingId;
      }

      TextView debugSettingsClearState = ViewBindings.findChildViewById(rootView,
          R.id.debug_settings_clear_state);

      id = R.id.debug_settings_copy_license;
      TextView debugSettingsCopyLicense = ViewBindings.findChildViewById(rootView, id);
      if (debugSettingsCopyLicense == null) {
        break missingId;
      }

      id = R.id.debug_settings_crash;
      CardView debugSettingsCrash = ViewBindings.findChildViewById(rootView, id);
      if (debugSettingsCrash == null) {
        break missingId;
      }

      // Uses debug_settings_crash_App with its capital A exactly as the R field is named; Java
      // identifiers are case-sensitive, so the spelling must match.
      id = R.id.debug_settings_crash_App;
      TextView debugSettingsCrashApp = ViewBindings.findChildViewById(rootView, id);
      if (debugSettingsCrashApp == null) {
        break missingId;
      }

      id = R.id.debug_settings_environment;
      TextView debugSettingsEnvironment = ViewBindings.findChildViewById(rootView, id);
      if (debugSettingsEnvironment == null) {
        break missingId;
      }

      id = R.id.debug_settings_geocheck_popup;
      SwitchCompat debugSettingsGeocheckPopup = ViewBindings.findChildViewById(rootView, id);
      if (debugSettingsGeocheckPopup == null) {
        break missingId;
      }

      id = R.id.debug_settings_geocheck_timestamp;
      TextView debugSettingsGeocheckTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (debugSettingsGeocheckTimestamp == null) {
        break missingId;
      }

      id = R.id.debug_settings_license;
      CardView debugSettingsLicense = ViewBindings.findChildViewById(rootView, id);
      if (debugSettingsLicense == null) {
        break missingId;
      }

      id = R.id.debug_settings_license_popup;
      SwitchCompat debugSettingsLicensePopup = ViewBindings.findChildViewById(rootView, id);
      if (debugSettingsLicensePopup == null) {
        break missingId;
      }

      id = R.id.debug_settings_license_timestamp;
      TextView debugSettingsLicenseTimestamp = ViewBindings.findChildViewById(rootView, id);
      if (debugSettingsLicenseTimestamp == null) {
        break missingId;
      }

      id = R.id.debug_settings_logcat_content;
      NestedScrollView debugSettingsLogcatContent = ViewBindings.findChildViewById(rootView, id);
      if (debugSettingsLogcatContent == null) {
        break missingId;
      }

      id = R.id.debug_settings_logcat_content_text;
      TextView debugSettingsLogcatContentText = ViewBindings.findChildViewById(rootView, id);
      if (debugSettingsLogcatContentText == null) {
        break missingId;
      }

      id = R.id.debug_settings_logs;
      CardView debugSettingsLogs = ViewBindings.findChildViewById(rootView, id);
      if (debugSettingsLogs == null) {
        break missingId;
      }

      // Optional again; a null switch is kept as is and does not stop later required checks.
      SwitchCompat debugSettingsMaintenance = ViewBindings.findChildViewById(rootView,
          R.id.debug_settings_maintenance);

      id = R.id.debug_settings_progress_bar;
      ProgressBar debugSettingsProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (debugSettingsProgressBar == null) {
        break missingId;
      }

      id = R.id.debug_settings_rating;
      CardView debugSettingsRating = ViewBindings.findChildViewById(rootView, id);
      if (debugSettingsRating == null) {
        break missingId;
      }

      id = R.id.debug_settings_reset_license;
      TextView debugSettingsResetLicense = ViewBindings.findChildViewById(rootView, id);
      if (debugSettingsResetLicense == null) {
        break missingId;
      }

      id = R.id.debug_settings_save_logcat;
      TextView debugSettingsSaveLogcat = ViewBindings.findChildViewById(rootView, id);
      if (debugSettingsSaveLogcat == null) {
        break missingId;
      }

      // Sits between two required lookups but leaves id untouched, so the next check still records
      // its own id.
      TextView debugSettingsSelectedState = ViewBindings.findChildViewById(rootView,
          R.id.debug_settings_selected_state);

      id = R.id.debug_settings_show_logs;
      TextView debugSettingsShowLogs = ViewBindings.findChildViewById(rootView, id);
      if (debugSettingsShowLogs == null) {
        break missingId;
      }

      // Optional card lookup; the required switches and whitelist cards are checked right after
      // it.
      CardView debugSettingsStates = ViewBindings.findChildViewById(rootView,
          R.id.debug_settings_states);

      id = R.id.debug_settings_switches;
      CardView debugSettingsSwitches = ViewBindings.findChildViewById(rootView, id);
      if (debugSettingsSwitches == null) {
        break missingId;
      }

      id = R.id.debug_settings_whitelist;
      CardView debugSettingsWhitelist = ViewBindings.findChildViewById(rootView, id);
      if (debugSettingsWhitelist == null) {
        break missingId;
      }

      // These three optional text lookups come after the required whitelist card, so a layout
      // without the card fails before reaching them.
      TextView debugSettingsWhitelistCurrent = ViewBindings.findChildViewById(rootView,
          R.id.debug_settings_whitelist_current);

      TextView debugSettingsWhitelistDefault = ViewBindings.findChildViewById(rootView,
          R.id.debug_settings_whitelist_default);

      TextView debugSettingsWhitelistSharedPreferences = ViewBindings.findChildViewById(rootView,
          R.id.debug_settings_whitelist_shared_preferences);

      // Optional image; a null result is passed through instead of breaking out.
      ImageView dialogImage = ViewBindings.findChildViewById(rootView, R.id.dialog_image);

      // The root is cast instead of looked up, so a root of another type throws ClassCastException
      // here before scroll_view and title_text are checked.
      ConstraintLayout parentLayer = (ConstraintLayout) rootView;

      // Among the last two required checks, so it is reported only when every earlier required
      // view was found.
      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; optional views may be null
      // here, required ones cannot be.
      return new DialogFragmentDebugSettingsBinding((ConstraintLayout) rootView, confirmButton,
          debugSettingEnvironment, debugSettingsAppData, debugSettingsChangeEnvironment,
          debugSettingsChangeState, debugSettingsClearCache, debugSettingsClearState,
          debugSettingsCopyLicense, debugSettingsCrash, debugSettingsCrashApp,
          debugSettingsEnvironment, debugSettingsGeocheckPopup, debugSettingsGeocheckTimestamp,
          debugSettingsLicense, debugSettingsLicensePopup, debugSettingsLicenseTimestamp,
          debugSettingsLogcatContent, debugSettingsLogcatContentText, debugSettingsLogs,
          debugSettingsMaintenance, debugSettingsProgressBar, debugSettingsRating,
          debugSettingsResetLicense, debugSettingsSaveLogcat, debugSettingsSelectedState,
          debugSettingsShowLogs, debugSettingsStates, debugSettingsSwitches,
          debugSettingsWhitelist, debugSettingsWhitelistCurrent, debugSettingsWhitelistDefault,
          debugSettingsWhitelistSharedPreferences, dialogImage, parentLayer, scrollView, titleText);
    }
    // id holds the last required id assigned before the break. Optional lookups never assign it,
    // so the message can only name a required view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
