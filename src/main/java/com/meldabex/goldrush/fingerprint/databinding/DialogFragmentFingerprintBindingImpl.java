/*
 * Concrete binding for dialog_fragment_fingerprint. Construction maps the inflated tree into
 * slots, hands the views to the parent by slot, tags the root and marks the binding dirty.
 * executeBindings then only clears the dirty flags and writes no view property. setData stores the
 * fragment without requesting a rebind.
 */
package com.meldabex.goldrush.fingerprint.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldabex.goldrush.fingerprint.BR;
import com.meldabex.goldrush.fingerprint.R;

public class DialogFragmentFingerprintBindingImpl extends DialogFragmentFingerprintBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Holds the slot number for each view id. Slot 0 is the root, so mapBindings needs 7 slots.
    // For example, fingerprint_icon lands in slot 2 and is passed on as fingerprintIcon.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fingerprint_container, 1);
    sViewsWithIds.put(R.id.fingerprint_icon, 2);
    sViewsWithIds.put(R.id.fingerprint_description, 3);
    sViewsWithIds.put(R.id.enable_fingerprint_status, 4);
    sViewsWithIds.put(R.id.btn_enable_fingerprint, 5);
    sViewsWithIds.put(R.id.secondary_button, 6);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialogFragmentFingerprintBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  /**
   * The slot order must match the parent constructor's parameter order: 5, 4, 1, 3, 2, 6.
   */
  private DialogFragmentFingerprintBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.TextView) bindings[3]
        , (android.widget.ImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatButton) bindings[6]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the layout tag the mapper matched; setRootTag then records this binding on the root
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs after setRootTag, so the first rebind request is made on a root that already carries
    // this binding.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value keeps hasPendingBindings true until executeBindings resets it;
        // requestRebind schedules that pass.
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
      setData((com.meldabex.goldrush.fingerprint.view.dialog.FingerprintDialogFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the field only: no dirty bit is set and no rebind is requested.
   */
  public void setData(@Nullable com.meldabex.goldrush.fingerprint.view.dialog.FingerprintDialogFragment Data) {
    this.mData = Data;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for every change, since the parent was given 0 local fields to observe.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
