/*
 * Declares the binding for the dialog_fragment_pin_reset layout: five typed view references filled
 * by a subclass constructor, a bindable PinResetDialogFragment, and static inflate and bind
 * factories. The short inflate and bind forms supply DataBindingUtil's default component and defer
 * to the deprecated forms, which inflate or bind R.layout.dialog_fragment_pin_reset through
 * ViewDataBinding.
 */
package com.meldabex.goldrush.fingerprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldabex.goldrush.fingerprint.R;
import com.meldabex.goldrush.fingerprint.view.dialog.PinResetDialogFragment;

public abstract class DialogFragmentPinResetBinding extends ViewDataBinding {
  public final AppCompatButton btnResetFingerprint;

  public final TextView enableFingerprintStatus;

  public final RelativeLayout fingerprintContainer;

  public final TextView fingerprintDescription;

  public final AppCompatButton secondaryButton;

  /**
   * Exposed to the layout as the data variable; the implementing class supplies setData.
   */
  @Bindable
  protected PinResetDialogFragment mData;

  protected DialogFragmentPinResetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnResetFingerprint, TextView enableFingerprintStatus,
      RelativeLayout fingerprintContainer, TextView fingerprintDescription,
      AppCompatButton secondaryButton) {
    // _localFieldCount goes straight to ViewDataBinding as the number of observable fields the
    // subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResetFingerprint = btnResetFingerprint;
    this.enableFingerprintStatus = enableFingerprintStatus;
    this.fingerprintContainer = fingerprintContainer;
    this.fingerprintDescription = fingerprintDescription;
    this.secondaryButton = secondaryButton;
  }

  /**
   * Null until setData has been called.
   */
  public PinResetDialogFragment getData() {
    return mData;
  }

  public abstract void setData(PinResetDialogFragment data);

  @Nullable
  public static DialogFragmentPinResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static DialogFragmentPinResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates under root, attaching only when attachToRoot is true, and returns the binding
    // created for this layout.
    return ViewDataBinding.<DialogFragmentPinResetBinding>inflateInternal(inflater, R.layout.dialog_fragment_pin_reset, root, attachToRoot, component);
  }

  @Nullable
  public static DialogFragmentPinResetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static DialogFragmentPinResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the caller adds the returned root view itself.
    return ViewDataBinding.<DialogFragmentPinResetBinding>inflateInternal(inflater, R.layout.dialog_fragment_pin_reset, null, false, component);
  }

  public static DialogFragmentPinResetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentPinResetBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (DialogFragmentPinResetBinding)bind(component, view, R.layout.dialog_fragment_pin_reset);
  }
}
