/*
 * Typed binding API for the dialog_fragment_fingerprint_confirm layout. It exposes the layout's
 * five views as final fields and holds the FingerprintConfirmDialogFragment set as the data
 * variable. Every static inflate and bind overload ends in ViewDataBinding, which reaches
 * DataBinderMapperImpl. When the root tag matches, the mapper builds
 * DialogFragmentFingerprintConfirmBindingImpl, the class that supplies setData.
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
import com.meldabex.goldrush.fingerprint.view.dialog.FingerprintConfirmDialogFragment;

public abstract class DialogFragmentFingerprintConfirmBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnConfirmFingerprint;

  @NonNull
  public final TextView enableFingerprintStatus;

  @NonNull
  public final RelativeLayout fingerprintContainer;

  @NonNull
  public final ImageView fingerprintSucces;

  @NonNull
  public final TextView fingerprintTitle;

  /**
   * Written only through the subclass's setData; getData returns it unchanged, and it stays null
   * until then.
   */
  @Bindable
  protected FingerprintConfirmDialogFragment mData;

  /**
   * The subclass passes 0 for _localFieldCount and hands over the views, read from its binding
   * slots, in this parameter order.
   */
  protected DialogFragmentFingerprintConfirmBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton btnConfirmFingerprint, TextView enableFingerprintStatus,
      RelativeLayout fingerprintContainer, ImageView fingerprintSucces, TextView fingerprintTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConfirmFingerprint = btnConfirmFingerprint;
    this.enableFingerprintStatus = enableFingerprintStatus;
    this.fingerprintContainer = fingerprintContainer;
    this.fingerprintSucces = fingerprintSucces;
    this.fingerprintTitle = fingerprintTitle;
  }

  public abstract void setData(@Nullable FingerprintConfirmDialogFragment data);

  @Nullable
  public FingerprintConfirmDialogFragment getData() {
    return mData;
  }

  /**
   * The three-argument form fills in the default component. With attachToRoot false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static DialogFragmentFingerprintConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentFingerprintConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentFingerprintConfirmBinding>inflateInternal(inflater, R.layout.dialog_fragment_fingerprint_confirm, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the returned root view is detached.
   */
  @NonNull
  public static DialogFragmentFingerprintConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentFingerprintConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentFingerprintConfirmBinding>inflateInternal(inflater, R.layout.dialog_fragment_fingerprint_confirm, null, false, component);
  }

  /**
   * Goes through the mapper, so a root not tagged layout/dialog_fragment_fingerprint_confirm_0
   * throws IllegalArgumentException, and an untagged root throws RuntimeException.
   */
  public static DialogFragmentFingerprintConfirmBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds because the mapper returns DialogFragmentFingerprintConfirmBindingImpl for this
   * layout id.
   */
  @Deprecated
  public static DialogFragmentFingerprintConfirmBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DialogFragmentFingerprintConfirmBinding)bind(component, view, R.layout.dialog_fragment_fingerprint_confirm);
  }
}
