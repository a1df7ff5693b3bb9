/*
 * Binds the pin-reset dialog layout to its view fields and applies no expressions. The public
 * constructor uses mapBindings to gather the root and five id-bearing views into a six-slot array,
 * passes slots 1–5 to the superclass and keeps slot 0 as the root LinearLayout. One dirty-flag
 * word, guarded by synchronizing on this, records pending work: invalidateAll sets it,
 * hasPendingBindings reports it, and executeBindings clears it.
 */
package com.meldabex.goldrush.fingerprint.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldabex.goldrush.fingerprint.BR;
import com.meldabex.goldrush.fingerprint.R;

public class DialogFragmentPinResetBindingImpl extends DialogFragmentPinResetBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array; slot 0 is left for the root view.
        sViewsWithIds.put(R.id.fingerprint_container, 1);
        sViewsWithIds.put(R.id.fingerprint_description, 2);
        sViewsWithIds.put(R.id.enable_fingerprint_status, 3);
        sViewsWithIds.put(R.id.btn_reset_fingerprint, 4);
        sViewsWithIds.put(R.id.secondary_button, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogFragmentPinResetBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogFragmentPinResetBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag before setRootTag links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only flag 1, the expression-free bit in the mapping below, by assignment
                // rather than OR, so a pending flag 0 is dropped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, because the constructor's
            // invalidateAll leaves 0x2 set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.data is recognised, and any other id returns false. A value of another type
        // fails the cast with ClassCastException.
        if (BR.data == variableId) {
            setData((com.meldabex.goldrush.fingerprint.view.dialog.PinResetDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.meldabex.goldrush.fingerprint.view.dialog.PinResetDialogFragment Data) {
        // Stores the reference only: no dirty bit is set and no rebind is requested.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and reset under the lock, so a change that arrives during the
            // bind sets fresh bits for a later pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
