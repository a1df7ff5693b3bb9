/*
 * Declares the view fields and the bindable view model for the pin-setup dialog layout. It also
 * provides static factories that create a binding either by inflating dialog_fragment_pin_setup or
 * by attaching to a view already inflated from it. The factories go through
 * ViewDataBinding.inflateInternal and bind, which return the generated implementation for that
 * layout, and that class's constructor fills every final field here in one call. Callers then pass
 * a PinSetupViewModel to setViewModel, and getViewModel returns whatever was last set.
 */
package com.meldabex.goldrush.fingerprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldabex.goldrush.fingerprint.R;
import com.meldabex.goldrush.fingerprint.view.dialog.PinSetupViewModel;

public abstract class DialogFragmentPinSetupBinding extends ViewDataBinding {
  /**
   * The keypad uses ten digit buttons, a back image button and this cancel button. The
   * implementation attaches a click listener to each of these twelve.
   */
  @NonNull
  public final androidx.appcompat.widget.AppCompatButton fingerprintPinCancel;

  @NonNull
  public final TextView fingerprintPinInfo;

  /**
   * Container for the keypad buttons. The implementation takes it from bindings slot 20 and sets
   * no listener on it.
   */
  @NonNull
  public final ConstraintLayout fingerprintPinKeyboard;

  @NonNull
  public final AppCompatImageButton fingerprintPinKeyboardBack;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton fingerprintPinKeyboardEight;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton fingerprintPinKeyboardFive;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton fingerprintPinKeyboardFour;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton fingerprintPinKeyboardNine;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton fingerprintPinKeyboardOne;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton fingerprintPinKeyboardSeven;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton fingerprintPinKeyboardSix;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton fingerprintPinKeyboardThree;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton fingerprintPinKeyboardTwo;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton fingerprintPinKeyboardZero;

  /**
   * One of four ImageViews inside fingerprintPinNumbers. The implementation attaches no listener
   * to them and sets no value on them.
   */
  @NonNull
  public final ImageView fingerprintPinNumberFour;

  @NonNull
  public final ImageView fingerprintPinNumberOne;

  @NonNull
  public final ImageView fingerprintPinNumberThree;

  @NonNull
  public final ImageView fingerprintPinNumberTwo;

  /**
   * Parent of the four number ImageViews. It is found by id alone, in bindings slot 15.
   */
  @NonNull
  public final ConstraintLayout fingerprintPinNumbers;

  @NonNull
  public final TextView fingerprintPinTitle;

  /**
   * Protected so the implementation's setViewModel can write it. It stays null until set, and
   * while it is null the implementation's click handlers skip their call.
   */
  @Bindable
  protected PinSetupViewModel mViewModel;

  /**
   * Each view argument must be the cast slot of the bindings array that matches it.
   * _localFieldCount sizes the set of observed local fields, and the implementation passes 0.
   */
  protected DialogFragmentPinSetupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatButton fingerprintPinCancel, TextView fingerprintPinInfo,
      ConstraintLayout fingerprintPinKeyboard, AppCompatImageButton fingerprintPinKeyboardBack,
      androidx.appcompat.widget.AppCompatButton fingerprintPinKeyboardEight,
      androidx.appcompat.widget.AppCompatButton fingerprintPinKeyboardFive,
      androidx.appcompat.widget.AppCompatButton fingerprintPinKeyboardFour,
      androidx.appcompat.widget.AppCompatButton fingerprintPinKeyboardNine,
      androidx.appcompat.widget.AppCompatButton fingerprintPinKeyboardOne,
      androidx.appcompat.widget.AppCompatButton fingerprintPinKeyboardSeven,
      androidx.appcompat.widget.AppCompatButton fingerprintPinKeyboardSix,
      androidx.appcompat.widget.AppCompatButton fingerprintPinKeyboardThree,
      androidx.appcompat.widget.AppCompatButton fingerprintPinKeyboardTwo,
      androidx.appcompat.widget.AppCompatButton fingerprintPinKeyboardZero, ImageView fingerprintPinNumberFour,
      ImageView fingerprintPinNumberOne, ImageView fingerprintPinNumberThree, ImageView fingerprintPinNumberTwo,
      ConstraintLayout fingerprintPinNumbers, TextView fingerprintPinTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fingerprintPinCancel = fingerprintPinCancel;
    this.fingerprintPinInfo = fingerprintPinInfo;
    this.fingerprintPinKeyboard = fingerprintPinKeyboard;
    this.fingerprintPinKeyboardBack = fingerprintPinKeyboardBack;
    this.fingerprintPinKeyboardEight = fingerprintPinKeyboardEight;
    this.fingerprintPinKeyboardFive = fingerprintPinKeyboardFive;
    this.fingerprintPinKeyboardFour = fingerprintPinKeyboardFour;
    this.fingerprintPinKeyboardNine = fingerprintPinKeyboardNine;
    this.fingerprintPinKeyboardOne = fingerprintPinKeyboardOne;
    this.fingerprintPinKeyboardSeven = fingerprintPinKeyboardSeven;
    this.fingerprintPinKeyboardSix = fingerprintPinKeyboardSix;
    this.fingerprintPinKeyboardThree = fingerprintPinKeyboardThree;
    this.fingerprintPinKeyboardTwo = fingerprintPinKeyboardTwo;
    this.fingerprintPinKeyboardZero = fingerprintPinKeyboardZero;
    this.fingerprintPinNumberFour = fingerprintPinNumberFour;
    this.fingerprintPinNumberOne = fingerprintPinNumberOne;
    this.fingerprintPinNumberThree = fingerprintPinNumberThree;
    this.fingerprintPinNumberTwo = fingerprintPinNumberTwo;
    this.fingerprintPinNumbers = fingerprintPinNumbers;
    this.fingerprintPinTitle = fingerprintPinTitle;
  }

  /**
   * The implementation stores the model, ORs in dirty flag 0x1, notifies observers of the
   * viewModel property and requests a rebind.
   */
  public abstract void setViewModel(@Nullable PinSetupViewModel viewModel);

  @Nullable
  public PinSetupViewModel getViewModel() {
    // Returns null until setViewModel is first called, and again after it is called with null.
    return mViewModel;
  }

  @NonNull
  public static DialogFragmentPinSetupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil. When attachToRoot is false, root
    // only supplies layout parameters and the caller adds the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentPinSetupBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates dialog_fragment_pin_setup with the given component; the returned object is the
    // layout's generated implementation.
    return ViewDataBinding.<DialogFragmentPinSetupBinding>inflateInternal(inflater, R.layout.dialog_fragment_pin_setup, root, attachToRoot, component);
  }

  @NonNull
  public static DialogFragmentPinSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // somewhere itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogFragmentPinSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogFragmentPinSetupBinding>inflateInternal(inflater, R.layout.dialog_fragment_pin_setup, null, false, component);
  }

  public static DialogFragmentPinSetupBinding bind(@NonNull View view) {
    // Wraps a view already inflated from dialog_fragment_pin_setup, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentPinSetupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from dialog_fragment_pin_setup, the layout id that is passed
    // in.
    return (DialogFragmentPinSetupBinding)bind(component, view, R.layout.dialog_fragment_pin_setup);
  }
}
