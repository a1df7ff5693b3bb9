/*
 * Declares the binding for the dialog_fragment_pin_login layout and holds typed final references
 * to its views: title, info text, four number ImageViews, keypad digits, back and cancel. It also
 * holds a bindable PinLoginViewModel. The static inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap an already-inflated view; the
 * shorter forms fill in DataBindingUtil's default component. DialogFragmentPinLoginBindingImpl
 * supplies the views through the constructor and implements setViewModel, where rebinding is
 * triggered.
 */
package com.meldabex.goldrush.fingerprint.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.meldabex.goldrush.fingerprint.R;
import com.meldabex.goldrush.fingerprint.view.dialog.PinLoginViewModel;

public abstract class DialogFragmentPinLoginBinding extends ViewDataBinding {
  /**
   * Like the digit and back keys below, the cancel button gets its click listener from the
   * implementing class, not here.
   */
  public final AppCompatButton fingerprintPinCancel;

  public final TextView fingerprintPinInfo;

  /**
   * Keypad container; each key inside it is exposed as its own field.
   */
  public final ConstraintLayout fingerprintPinKeyboard;

  public final AppCompatImageButton fingerprintPinKeyboardBack;

  public final AppCompatButton fingerprintPinKeyboardEight;

  public final AppCompatButton fingerprintPinKeyboardFive;

  public final AppCompatButton fingerprintPinKeyboardFour;

  public final AppCompatButton fingerprintPinKeyboardNine;

  public final AppCompatButton fingerprintPinKeyboardOne;

  public final AppCompatButton fingerprintPinKeyboardSeven;

  public final AppCompatButton fingerprintPinKeyboardSix;

  public final AppCompatButton fingerprintPinKeyboardThree;

  public final AppCompatButton fingerprintPinKeyboardTwo;

  public final AppCompatButton fingerprintPinKeyboardZero;

  /**
   * Neither this class nor its implementation sets anything on these four ImageViews.
   */
  public final ImageView fingerprintPinNumberFour;

  public final ImageView fingerprintPinNumberOne;

  public final ImageView fingerprintPinNumberThree;

  public final ImageView fingerprintPinNumberTwo;

  public final ConstraintLayout fingerprintPinNumbers;

  public final TextView fingerprintPinTitle;

  @Bindable
  protected PinLoginViewModel mViewModel;

  protected DialogFragmentPinLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton fingerprintPinCancel, TextView fingerprintPinInfo,
      ConstraintLayout fingerprintPinKeyboard, AppCompatImageButton fingerprintPinKeyboardBack,
      AppCompatButton fingerprintPinKeyboardEight, AppCompatButton fingerprintPinKeyboardFive,
      AppCompatButton fingerprintPinKeyboardFour, AppCompatButton fingerprintPinKeyboardNine,
      AppCompatButton fingerprintPinKeyboardOne, AppCompatButton fingerprintPinKeyboardSeven,
      AppCompatButton fingerprintPinKeyboardSix, AppCompatButton fingerprintPinKeyboardThree,
      AppCompatButton fingerprintPinKeyboardTwo, AppCompatButton fingerprintPinKeyboardZero,
      ImageView fingerprintPinNumberFour, ImageView fingerprintPinNumberOne,
      ImageView fingerprintPinNumberThree, ImageView fingerprintPinNumberTwo,
      ConstraintLayout fingerprintPinNumbers, TextView fingerprintPinTitle) {
    // _localFieldCount is the number of observable fields the subclass tracks; the implementation
    // passes 0.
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
   * Returns whatever setViewModel last stored, or null before the first call.
   */
  public PinLoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The implementation stores the model, sets dirty bit 0x1, notifies observers and requests a
   * rebind.
   */
  public abstract void setViewModel(PinLoginViewModel viewModel);

  @Nullable
  public static DialogFragmentPinLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component, so callers need not pass
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static DialogFragmentPinLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates dialog_fragment_pin_login under root, attaching only when
    // attachToRoot is true, and returns the binding created for that layout.
    return ViewDataBinding.<DialogFragmentPinLoginBinding>inflateInternal(inflater, R.layout.dialog_fragment_pin_login, root, attachToRoot, component);
  }

  @Nullable
  public static DialogFragmentPinLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the four-argument inflate with a null parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  @Deprecated
  public static DialogFragmentPinLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attachToRoot false leave the inflated root detached for the caller to add.
    return ViewDataBinding.<DialogFragmentPinLoginBinding>inflateInternal(inflater, R.layout.dialog_fragment_pin_login, null, false, component);
  }

  public static DialogFragmentPinLoginBinding bind(@NonNull View view) {
    // Uses the default component for an existing view.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogFragmentPinLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from dialog_fragment_pin_login instead of inflating a new one.
    return (DialogFragmentPinLoginBinding)bind(component, view, R.layout.dialog_fragment_pin_login);
  }
}
