/*
 * Typed binding API for the dialog_fragment_fingerprint_enabled layout. It exposes the layout's
 * five views as final fields and holds the FingerprintEnabledDialogFragment set as the data
 * variable. Every static inflate and bind overload ends in ViewDataBinding, which reaches
 * DataBinderMapperImpl. When the root tag matches, the mapper constructs
 * DialogFragmentFingerprintEnabledBindingImpl, which supplies setData.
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
import com.meldabex.goldrush.fingerprint.view.dialog.FingerprintEnabledDialogFragment;

public abstract class DialogFragmentFingerprintEnabledBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnEnableFingerprint;

  @NonNull
  public final TextView enableFingerprintStatus;

  @NonNull
  public final RelativeLayout fingerprintContainer;

  @NonNull
  public final TextView fingerprintDescription;

  @NonNull
  public final ImageView fingerprintSucces;

  /**
   * Assigned only through the subclass's setData; getData returns it as is, and it is null until
   * then.
   */
  @Bindable
  protected FingerprintEnabledDialogFragment mData;

  /**
   * A subclass passes _localFieldCount and the views it located, in this parameter order; each
   * field keeps the view it was given.
   */
  protected DialogFragmentFingerprintEnabledBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnEnableFingerprint, TextView enableFingerprintStatus,
      RelativeLayout fingerprintContainer, TextView fingerprintDescription,
      ImageView fingerprintSucces) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEnableFingerprint = btnEnableFingerprint;
    this.enableFingerprintStatus = enableFingerprintStatus;
    this.fingerprintContainer = fingerprintContainer;
    this.fingerprintDescription = fingerprintDescription;
    this.fingerprintSucces = fingerprintSucces;
  }

  public abstract void setData(@Nullable FingerprintEnabledDialogFragment data);

  @Nullable
  public FingerprintEnabledDialogFragment getData() {
    return mData;
  }

  /**
   * Supplies the default component. With attachToRoot false, root is used only for layout
   * parameters.
   */
  @NonNull
  public static DialogFragmentFingerprintEnabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentFingerprintEnabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentFingerprintEnabledBinding>inflateInternal(inflater, R.layout.dialog_fragment_fingerprint_enabled, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the returned root view is detached.
   */
  @NonNull
  public static DialogFragmentFingerprintEnabledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentFingerprintEnabledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentFingerprintEnabledBinding>inflateInternal(inflater, R.layout.dialog_fragment_fingerprint_enabled, null, false, component);
  }

  /**
   * Binds an inflated view through the mapper. A root not tagged
   * layout/dialog_fragment_fingerprint_enabled_0 makes it throw IllegalArgumentException, and an
   * untagged root throws RuntimeException.
   */
  public static DialogFragmentFingerprintEnabledBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the mapper builds DialogFragmentFingerprintEnabledBindingImpl for this
   * layout id.
   */
  @Deprecated
  public static DialogFragmentFingerprintEnabledBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFragmentFingerprintEnabledBinding)bind(component, view, R.layout.dialog_fragment_fingerprint_enabled);
  }
}
