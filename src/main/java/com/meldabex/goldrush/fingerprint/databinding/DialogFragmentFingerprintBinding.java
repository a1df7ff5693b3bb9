/*
 * Typed binding API for the dialog_fragment_fingerprint layout. It exposes the layout's six views
 * as final fields and holds the FingerprintDialogFragment set as the data variable. Every static
 * inflate and bind overload ends in ViewDataBinding, which reaches DataBinderMapperImpl. When the
 * root tag matches, the mapper builds DialogFragmentFingerprintBindingImpl, the class that
 * supplies setData.
 */
package com.meldabex.goldrush.fingerprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldabex.goldrush.fingerprint.R;
import com.meldabex.goldrush.fingerprint.view.dialog.FingerprintDialogFragment;

public abstract class DialogFragmentFingerprintBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnEnableFingerprint;

  @NonNull
  public final TextView enableFingerprintStatus;

  @NonNull
  public final RelativeLayout fingerprintContainer;

  @NonNull
  public final TextView fingerprintDescription;

  @NonNull
  public final ImageView fingerprintIcon;

  @NonNull
  public final AppCompatButton secondaryButton;

  /**
   * Written only through the subclass's setData; getData returns it unchanged, and it stays null
   * until set.
   */
  @Bindable
  protected FingerprintDialogFragment mData;

  /**
   * The subclass passes 0 for _localFieldCount and hands over the views, read from its binding
   * slots, in this parameter order.
   */
  protected DialogFragmentFingerprintBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnEnableFingerprint, TextView enableFingerprintStatus,
      RelativeLayout fingerprintContainer, TextView fingerprintDescription,
      ImageView fingerprintIcon, AppCompatButton secondaryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnableFingerprint = btnEnableFingerprint;
    this.enableFingerprintStatus = enableFingerprintStatus;
    this.fingerprintContainer = fingerprintContainer;
    this.fingerprintDescription = fingerprintDescription;
    this.fingerprintIcon = fingerprintIcon;
    this.secondaryButton = secondaryButton;
  }

  public abstract void setData(@Nullable FingerprintDialogFragment data);

  @Nullable
  public FingerprintDialogFragment getData() {
    return mData;
  }

  /**
   * Fills in the default component. With attachToRoot false, root only supplies layout parameters.
   */
  @NonNull
  public static DialogFragmentFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentFingerprintBinding>inflateInternal(inflater, R.layout.dialog_fragment_fingerprint, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the returned root view is detached.
   */
  @NonNull
  public static DialogFragmentFingerprintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentFingerprintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentFingerprintBinding>inflateInternal(inflater, R.layout.dialog_fragment_fingerprint, null, false, component);
  }

  /**
   * Binds a view that is already inflated. Resolution goes through the mapper, so a root not
   * tagged layout/dialog_fragment_fingerprint_0 makes it throw IllegalArgumentException.
   */
  public static DialogFragmentFingerprintBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the mapper builds DialogFragmentFingerprintBindingImpl for this layout
   * id.
   */
  @Deprecated
  public static DialogFragmentFingerprintBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFragmentFingerprintBinding)bind(component, view, R.layout.dialog_fragment_fingerprint);
  }
}
