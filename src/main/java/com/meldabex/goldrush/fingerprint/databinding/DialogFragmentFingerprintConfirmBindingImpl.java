/*
 * Concrete binding for dialog_fragment_fingerprint_confirm. The constructor maps the inflated tree
 * into slots, passes five views to the parent by slot, moves the root tag over to this binding and
 * marks it dirty. executeBindings only resets the dirty flags under the instance lock. setData
 * stores the fragment without setting a flag or asking for a rebind.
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

public class DialogFragmentFingerprintConfirmBindingImpl extends DialogFragmentFingerprintConfirmBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Holds the slot number for each view id. Slot 0 is the root, so there are 6 slots in all. For
    // example, fingerprint_succes goes to slot 2 and becomes the fingerprintSucces ImageView.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fingerprint_container, 1);
    sViewsWithIds.put(R.id.fingerprint_succes, 2);
    sViewsWithIds.put(R.id.fingerprint_title, 3);
    sViewsWithIds.put(R.id.enable_fingerprint_status, 4);
    sViewsWithIds.put(R.id.btn_confirm_fingerprint, 5);
  }
  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public DialogFragmentFingerprintConfirmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  /**
   * The slots are passed in the parent's parameter order: 5, 4, 1, 2, 3.
   */
  private DialogFragmentFingerprintConfirmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatButton) bindings[5]
        , (android.widget.TextView) bindings[4]
        , (android.widget.RelativeLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Drops the layout tag the mapper checked; setRootTag then stores this binding on the root
    // view.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value keeps hasPendingBindings true until executeBindings sets it back to 0.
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
      setData((com.meldabex.goldrush.fingerprint.view.dialog.FingerprintConfirmDialogFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only assigns the field, so calling it alone does not mark the binding dirty.
   */
  public void setData(@Nullable com.meldabex.goldrush.fingerprint.view.dialog.FingerprintConfirmDialogFragment Data) {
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
