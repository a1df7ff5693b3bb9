/*
 * Wires the PIN login layout's twelve buttons (ten digits, back and cancel) to a
 * PinLoginViewModel. The constructor maps 21 view slots, hands the views to the superclass, and
 * builds one click listener per button, each carrying a numeric id, before calling invalidateAll.
 * The first executeBindings sees the full-rebind bit 0x2 and attaches the listeners. A click comes
 * back through _internalCallbackOnClick, which switches on the id and calls onNumberClick,
 * onCancelClick or onBackClick on the view model current at that moment. setViewModel swaps the
 * model and requests a rebind, but nothing needs reattaching because the listeners read mViewModel
 * at click time.
 */
package com.meldabex.goldrush.fingerprint.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldabex.goldrush.fingerprint.BR;
import com.meldabex.goldrush.fingerprint.R;

public class DialogFragmentPinLoginBindingImpl extends DialogFragmentPinLoginBinding implements com.meldabex.goldrush.fingerprint.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the eight non-clickable views are listed, at slots 13 to 20. The clickable buttons
        // fill slots 1 to 12 and the root fills slot 0, giving the 21 slots passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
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
    private final android.view.View.OnClickListener mCallback17;
    /**
     * Field names run from mCallback13 to mCallback24 while their ids run from 1 to 12, so each
     * field's id is its number minus 12. For example, mCallback23 carries id 11.
     */
    private final android.view.View.OnClickListener mCallback15;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback13;
    private final android.view.View.OnClickListener mCallback21;
    private final android.view.View.OnClickListener mCallback19;
    private final android.view.View.OnClickListener mCallback20;
    private final android.view.View.OnClickListener mCallback16;
    private final android.view.View.OnClickListener mCallback14;
    private final android.view.View.OnClickListener mCallback24;
    private final android.view.View.OnClickListener mCallback22;
    private final android.view.View.OnClickListener mCallback18;

    public DialogFragmentPinLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is root slot 0 plus slots 1 to 20.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private DialogFragmentPinLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In bindings, digits one to nine sit at slots 1 to 9, cancel at 10, zero at 11 and back
        // at 12. The superclass takes its parameters in name order, so the indexes here jump
        // around.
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
        // Tags are cleared on the twelve buttons and the root, the views that sViewsWithIds does
        // not list.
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
        // setRootTag records this binding on the root view so later lookups on that view can find
        // it.
        setRootTag(root);
        // listeners
        mCallback17 = new com.meldabex.goldrush.fingerprint.generated.callback.OnClickListener(this, 5);
        // Each listener is built with this binding and an id. The id selects the case in
        // _internalCallbackOnClick, so it must agree with the button the listener is attached to
        // in executeBindings.
        mCallback15 = new com.meldabex.goldrush.fingerprint.generated.callback.OnClickListener(this, 3);
        mCallback23 = new com.meldabex.goldrush.fingerprint.generated.callback.OnClickListener(this, 11);
        mCallback13 = new com.meldabex.goldrush.fingerprint.generated.callback.OnClickListener(this, 1);
        mCallback21 = new com.meldabex.goldrush.fingerprint.generated.callback.OnClickListener(this, 9);
        mCallback19 = new com.meldabex.goldrush.fingerprint.generated.callback.OnClickListener(this, 7);
        mCallback20 = new com.meldabex.goldrush.fingerprint.generated.callback.OnClickListener(this, 8);
        mCallback16 = new com.meldabex.goldrush.fingerprint.generated.callback.OnClickListener(this, 4);
        mCallback14 = new com.meldabex.goldrush.fingerprint.generated.callback.OnClickListener(this, 2);
        mCallback24 = new com.meldabex.goldrush.fingerprint.generated.callback.OnClickListener(this, 12);
        mCallback22 = new com.meldabex.goldrush.fingerprint.generated.callback.OnClickListener(this, 10);
        mCallback18 = new com.meldabex.goldrush.fingerprint.generated.callback.OnClickListener(this, 6);
        // Must run after the listeners exist. It sets the full-rebind bit and schedules
        // executeBindings, which attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 rather than OR-ing it drops any pending 0x1 bit. That costs
                // nothing, because executeBindings does no work for 0x1 alone.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, full rebind 0x2 or view-model change 0x1, counts as pending until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false so the caller can tell the variable does not belong to this
        // layout. A non-PinLoginViewModel value under BR.viewModel makes the cast throw
        // ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((com.meldabex.goldrush.fingerprint.view.dialog.PinLoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.meldabex.goldrush.fingerprint.view.dialog.PinLoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 records the view-model change. executeBindings has no step for it, since
            // click handling looks up mViewModel when the click happens.
            mDirtyFlags |= 0x1L;
        }
        // Lets observers registered on this binding see that BR.viewModel changed.
        notifyPropertyChanged(BR.viewModel);
        // Schedules executeBindings, which clears the 0x1 bit.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered no observable fields (count 0), so no field change triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are copied and zeroed under the lock. A setViewModel or invalidateAll that
            // arrives during the rest of the method then marks a fresh rebind instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.meldabex.goldrush.fingerprint.view.dialog.PinLoginViewModel viewModel = mViewModel;
        // click listeners are attached only on a full rebind
        if ((dirtyFlags & 0x2L) != 0) {

            // Example: a tap on the zero key runs mCallback23, built with id 11, so case 11 calls
            // onNumberClick('0').
            this.fingerprintPinCancel.setOnClickListener(mCallback22);
            this.fingerprintPinKeyboardBack.setOnClickListener(mCallback24);
            this.fingerprintPinKeyboardEight.setOnClickListener(mCallback20);
            this.fingerprintPinKeyboardFive.setOnClickListener(mCallback17);
            this.fingerprintPinKeyboardFour.setOnClickListener(mCallback16);
            this.fingerprintPinKeyboardNine.setOnClickListener(mCallback21);
            this.fingerprintPinKeyboardOne.setOnClickListener(mCallback13);
            this.fingerprintPinKeyboardSeven.setOnClickListener(mCallback19);
            this.fingerprintPinKeyboardSix.setOnClickListener(mCallback18);
            this.fingerprintPinKeyboardThree.setOnClickListener(mCallback15);
            this.fingerprintPinKeyboardTwo.setOnClickListener(mCallback14);
            this.fingerprintPinKeyboardZero.setOnClickListener(mCallback23);
        }
    }
    // Listeners
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // An id outside 1 to 12 matches no case, so the click is ignored.
        switch(sourceId) {
            // Ids 1 to 9 pass the matching digit as a char. Id 10 is cancel, 11 is the zero key
            // and 12 is back, following the slot numbering rather than digit order.
            case 1: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.meldabex.goldrush.fingerprint.view.dialog.PinLoginViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                // If no model has been set, or null was set, the click does nothing.
                if (viewModelJavaLangObjectNull) {




                    // Digits are passed as char values such as '1', not ints.
                    viewModel.onNumberClick('1');
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.meldabex.goldrush.fingerprint.view.dialog.PinLoginViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNumberClick('2');
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.meldabex.goldrush.fingerprint.view.dialog.PinLoginViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNumberClick('3');
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.meldabex.goldrush.fingerprint.view.dialog.PinLoginViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNumberClick('4');
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.meldabex.goldrush.fingerprint.view.dialog.PinLoginViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNumberClick('5');
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.meldabex.goldrush.fingerprint.view.dialog.PinLoginViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNumberClick('6');
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.meldabex.goldrush.fingerprint.view.dialog.PinLoginViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNumberClick('7');
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.meldabex.goldrush.fingerprint.view.dialog.PinLoginViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNumberClick('8');
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.meldabex.goldrush.fingerprint.view.dialog.PinLoginViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onNumberClick('9');
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.meldabex.goldrush.fingerprint.view.dialog.PinLoginViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Cancel key, slot 10; no digit is passed.
                    viewModel.onCancelClick();
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.meldabex.goldrush.fingerprint.view.dialog.PinLoginViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // The zero key has id 11 because there is no case 0, so '0' is sent from here.
                    viewModel.onNumberClick('0');
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                com.meldabex.goldrush.fingerprint.view.dialog.PinLoginViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    // Back key, slot 12; no digit is passed.
                    viewModel.onBackClick();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
