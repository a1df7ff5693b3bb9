/*
 * Implements the pin-setup binding with twelve click listeners that forward keypad taps to the
 * view model. The constructor maps 21 views into a bindings array and hands them to the
 * superclass. It then clears the tags on the twelve tagged buttons, creates one generated
 * OnClickListener for each source id from 1 to 12, and calls invalidateAll. The first
 * executeBindings sees flag 0x2 and attaches each listener to its button. Later view-model changes
 * set only 0x1, so the listeners stay in place and read mViewModel when clicked. Every click
 * arrives in _internalCallbackOnClick, which switches on the source id and calls onNumberClick,
 * onCancelClick or onBackClick.
 */
package com.meldabex.goldrush.fingerprint.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldabex.goldrush.fingerprint.BR;
import com.meldabex.goldrush.fingerprint.R;

public class DialogFragmentPinSetupBindingImpl extends DialogFragmentPinSetupBinding implements com.meldabex.goldrush.fingerprint.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 13–20 hold views found by id alone. Slots 1–12 hold the buttons found through
        // their binding tags, and slot 0 holds the root.
        sViewsWithIds.put(R.id.fingerprint_pin_title, 13);
        sViewsWithIds.put(R.id.fingerprint_pin_info, 14);
        sViewsWithIds.put(R.id.fingerprint_pin_numbers, 15);
        sViewsWithIds.put(R.id.fingerprint_pin_number_one, 16);
        sViewsWithIds.put(R.id.fingerprint_pin_number_two, 17);
        sViewsWithIds.put(R.id.fingerprint_pin_number_three, 18);
        sViewsWithIds.put(R.id.fingerprint_pin_number_four, 19);
        sViewsWithIds.put(R.id.fingerprint_pin_keyboard, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback11;
    /**
     * mCallbackN carries source id N, which also equals the bindings slot of its button. For
     * example, mCallback10 serves cancel in slot 10 and mCallback11 serves zero in slot 11.
     */
    private final View.OnClickListener mCallback8;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback1;

    public DialogFragmentPinSetupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one more than the highest index in sViewsWithIds, so slots 0 through 20 all exist.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialogFragmentPinSetupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. For example, cancel
        // comes from bindings[10], info from bindings[14] and the keypad container from
        // bindings[20].
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[17]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[13]
            );
        // Removes the binding tags that mapBindings used to locate these twelve buttons.
        this.fingerprintPinCancel.setTag(null);
        this.fingerprintPinKeyboardBack.setTag(null);
        this.fingerprintPinKeyboardEight.setTag(null);
        this.fingerprintPinKeyboardFive.setTag(null);
        this.fingerprintPinKeyboardFour.setTag(null);
        this.fingerprintPinKeyboardNine.setTag(null);
        this.fingerprintPinKeyboardOne.setTag(null);
        this.fingerprintPinKeyboardSeven.setTag(null);
        this.fingerprintPinKeyboardSix.setTag(null);
        this.fingerprintPinKeyboardThree.setTag(null);
        this.fingerprintPinKeyboardTwo.setTag(null);
        this.fingerprintPinKeyboardZero.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links the root view to this binding after its own tag is cleared.
        setRootTag(root);
        // listeners
        mCallback11 = new com.meldabex.goldrush.fingerprint.generated.callback.OnClickListener(this, 11);
        // Each listener holds this binding and its source id, and a click calls back into
        // _internalCallbackOnClick with that id.
        mCallback8 = new com.meldabex.goldrush.fingerprint.generated.callback.OnClickListener(this, 8);
        mCallback6 = new com.meldabex.goldrush.fingerprint.generated.callback.OnClickListener(this, 6);
        mCallback4 = new com.meldabex.goldrush.fingerprint.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.meldabex.goldrush.fingerprint.generated.callback.OnClickListener(this, 2);
        mCallback12 = new com.meldabex.goldrush.fingerprint.generated.callback.OnClickListener(this, 12);
        mCallback10 = new com.meldabex.goldrush.fingerprint.generated.callback.OnClickListener(this, 10);
        mCallback9 = new com.meldabex.goldrush.fingerprint.generated.callback.OnClickListener(this, 9);
        mCallback7 = new com.meldabex.goldrush.fingerprint.generated.callback.OnClickListener(this, 7);
        mCallback5 = new com.meldabex.goldrush.fingerprint.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.meldabex.goldrush.fingerprint.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.meldabex.goldrush.fingerprint.generated.callback.OnClickListener(this, 1);
        // Runs after every listener field is assigned, so the bind it schedules finds all twelve
        // listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, which marks the listener-attaching block in executeBindings. A
                // pending 0x1 is overwritten, and executeBindings has no branch for flag 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True after construction, setViewModel or invalidateAll, until executeBindings resets
            // the word to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and other ids return false. A value that isn't a
        // PinSetupViewModel throws ClassCastException at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((com.meldabex.goldrush.fingerprint.view.dialog.PinSetupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.meldabex.goldrush.fingerprint.view.dialog.PinSetupViewModel ViewModel) {
        // Click handlers read this field directly, so a new model takes effect on the next tap
        // even before the rebind runs.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in flag 0, so a pending 0x2 from invalidateAll is kept.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's viewModel property. requestRebind then schedules
        // executeBindings, which changes no view when only 0x1 is set.
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a setViewModel or invalidateAll
            // that arrives during the bind sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldabex.goldrush.fingerprint.view.dialog.PinSetupViewModel viewModel = mViewModel;
        // Only invalidateAll sets 0x2, so listeners are attached on the first bind and on an
        // explicit invalidation, never on a view-model change alone.
        if ((dirtyFlags & 0x2L) != 0) {

            // Matches the ids given in the constructor: cancel gets 10, back gets 12, zero gets
            // 11, and digits one to nine get 1 to 9.
            this.fingerprintPinCancel.setOnClickListener(mCallback10);
            this.fingerprintPinKeyboardBack.setOnClickListener(mCallback12);
            this.fingerprintPinKeyboardEight.setOnClickListener(mCallback8);
            this.fingerprintPinKeyboardFive.setOnClickListener(mCallback5);
            this.fingerprintPinKeyboardFour.setOnClickListener(mCallback4);
            this.fingerprintPinKeyboardNine.setOnClickListener(mCallback9);
            this.fingerprintPinKeyboardOne.setOnClickListener(mCallback1);
            this.fingerprintPinKeyboardSeven.setOnClickListener(mCallback7);
            this.fingerprintPinKeyboardSix.setOnClickListener(mCallback6);
            this.fingerprintPinKeyboardThree.setOnClickListener(mCallback3);
            this.fingerprintPinKeyboardTwo.setOnClickListener(mCallback2);
            this.fingerprintPinKeyboardZero.setOnClickListener(mCallback11);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source ids follow the constructor: ids 1–9 send that digit, 11 sends '0', 10 is cancel
        // and 12 is back. Any other id falls to default and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                com.meldabex.goldrush.fingerprint.view.dialog.PinSetupViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // mViewModel is read once into a local, so the null check and the call use the
                // same object even if setViewModel runs between them. If the model is null, the
                // tap is dropped.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Digits are passed as chars: button one sends '1', not the int 1.
                    viewModel.onNumberClick('1');
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                com.meldabex.goldrush.fingerprint.view.dialog.PinSetupViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNumberClick('2');
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                com.meldabex.goldrush.fingerprint.view.dialog.PinSetupViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNumberClick('3');
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                com.meldabex.goldrush.fingerprint.view.dialog.PinSetupViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNumberClick('4');
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                com.meldabex.goldrush.fingerprint.view.dialog.PinSetupViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNumberClick('5');
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                com.meldabex.goldrush.fingerprint.view.dialog.PinSetupViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNumberClick('6');
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                com.meldabex.goldrush.fingerprint.view.dialog.PinSetupViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNumberClick('7');
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                com.meldabex.goldrush.fingerprint.view.dialog.PinSetupViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNumberClick('8');
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                com.meldabex.goldrush.fingerprint.view.dialog.PinSetupViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onNumberClick('9');
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                com.meldabex.goldrush.fingerprint.view.dialog.PinSetupViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Takes no argument and, like the digit cases, runs only when a model is set.
                    viewModel.onCancelClick();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                com.meldabex.goldrush.fingerprint.view.dialog.PinSetupViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Source id 11 is the zero key, so '0' comes from case 11 and there is no case
                    // 0.
                    viewModel.onNumberClick('0');
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                com.meldabex.goldrush.fingerprint.view.dialog.PinSetupViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // The back key's handler, source id 12, takes no argument and is skipped while
                    // no model is set.
                    viewModel.onBackClick();
                }
                break;
            }
            default:
                // Reached only for ids outside 1–12, and no listener in this class is created with
                // such an id.
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
