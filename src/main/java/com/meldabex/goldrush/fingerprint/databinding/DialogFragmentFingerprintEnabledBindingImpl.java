/*
 * Binds the dialog_fragment_fingerprint_enabled layout without evaluating any expression. The
 * constructor has mapBindings fill a six-slot array and passes the views to the abstract binding:
 * the root LinearLayout goes in slot 0 and the five id-mapped views in slots 1 to 5.
 * executeBindings then only clears the dirty bits that invalidateAll and the initial all-ones
 * value leave set.
 */
package com.meldabex.goldrush.fingerprint.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.meldabex.goldrush.fingerprint.BR;
import com.meldabex.goldrush.fingerprint.R;

public class DialogFragmentFingerprintEnabledBindingImpl extends DialogFragmentFingerprintEnabledBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id's value is its slot in the bindings array. For example, fingerprint_description
        // lands in bindings[3], which the private constructor casts to TextView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fingerprint_container, 1);
        sViewsWithIds.put(R.id.fingerprint_succes, 2);
        sViewsWithIds.put(R.id.fingerprint_description, 3);
        sViewsWithIds.put(R.id.enable_fingerprint_status, 4);
        sViewsWithIds.put(R.id.btn_enable_fingerprint, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogFragmentFingerprintEnabledBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogFragmentFingerprintEnabledBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are registered, so onFieldChange never has a field to
        // report. The slots are reordered here to match the superclass parameter order (5, 4, 1,
        // 3, 2), not slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind. It is assigned rather than OR-ed in, so
                // hasPendingBindings reports true until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.data == variableId) {
            setData((com.meldabex.goldrush.fingerprint.view.dialog.FingerprintEnabledDialogFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setData(@Nullable com.meldabex.goldrush.fingerprint.view.dialog.FingerprintEnabledDialogFragment Data) {
        // Only stores the fragment. No dirty bit is set, no rebind is requested, and
        // executeBindings reads nothing from it.
        this.mData = Data;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing in the layout depends on mData, so a rebind just zeroes the flags, and
            // hasPendingBindings then returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
