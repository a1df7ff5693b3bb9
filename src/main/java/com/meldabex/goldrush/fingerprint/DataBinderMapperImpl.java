/*
 * Maps the six dialog layouts of this module to their binding classes. A layout resource id is
 * first turned into a small local number through INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag
 * string then decides which BindingImpl is built. getLayoutId runs the reverse, from tag to
 * resource id, and convertBrIdToString turns BR ids into names. All tables are static and filled
 * once when the class loads, so every instance shares them. collectDependencies adds the base
 * adapters mapper, so layouts from that library also resolve.
 */
package com.meldabex.goldrush.fingerprint;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.meldabex.goldrush.fingerprint.databinding.DialogFragmentFingerprintBindingImpl;
import com.meldabex.goldrush.fingerprint.databinding.DialogFragmentFingerprintConfirmBindingImpl;
import com.meldabex.goldrush.fingerprint.databinding.DialogFragmentFingerprintEnabledBindingImpl;
import com.meldabex.goldrush.fingerprint.databinding.DialogFragmentPinLoginBindingImpl;
import com.meldabex.goldrush.fingerprint.databinding.DialogFragmentPinResetBindingImpl;
import com.meldabex.goldrush.fingerprint.databinding.DialogFragmentPinSetupBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DIALOGFRAGMENTFINGERPRINT = 1;

  private static final int LAYOUT_DIALOGFRAGMENTFINGERPRINTCONFIRM = 2;

  private static final int LAYOUT_DIALOGFRAGMENTFINGERPRINTENABLED = 3;

  private static final int LAYOUT_DIALOGFRAGMENTPINLOGIN = 4;

  private static final int LAYOUT_DIALOGFRAGMENTPINRESET = 5;

  private static final int LAYOUT_DIALOGFRAGMENTPINSETUP = 6;

  /**
   * Capacity 6 matches the six layouts. Keys are R.layout ids and values are the local numbers 1
   * to 6, leaving 0 free to mean not found.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_fingerprint, LAYOUT_DIALOGFRAGMENTFINGERPRINT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_fingerprint_confirm, LAYOUT_DIALOGFRAGMENTFINGERPRINTCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_fingerprint_enabled, LAYOUT_DIALOGFRAGMENTFINGERPRINTENABLED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_pin_login, LAYOUT_DIALOGFRAGMENTPINLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_pin_reset, LAYOUT_DIALOGFRAGMENTPINRESET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fragment_pin_setup, LAYOUT_DIALOGFRAGMENTPINSETUP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for an unknown key. A layout from another module therefore fails
    // the positive check and the method returns null, so another mapper can handle it.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For a layout in the table, a missing tag is an error rather than a miss.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGFRAGMENTFINGERPRINT: {
          // Only the _0 tag is accepted. For example, a dialog_fragment_pin_login root carrying
          // any other tag throws instead of getting the wrong binding.
          if ("layout/dialog_fragment_fingerprint_0".equals(tag)) {
            return new DialogFragmentFingerprintBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_fingerprint is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTFINGERPRINTCONFIRM: {
          if ("layout/dialog_fragment_fingerprint_confirm_0".equals(tag)) {
            return new DialogFragmentFingerprintConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_fingerprint_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTFINGERPRINTENABLED: {
          if ("layout/dialog_fragment_fingerprint_enabled_0".equals(tag)) {
            return new DialogFragmentFingerprintEnabledBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_fingerprint_enabled is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTPINLOGIN: {
          if ("layout/dialog_fragment_pin_login_0".equals(tag)) {
            return new DialogFragmentPinLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_pin_login is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTPINRESET: {
          if ("layout/dialog_fragment_pin_reset_0".equals(tag)) {
            return new DialogFragmentPinResetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_pin_reset is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGFRAGMENTPINSETUP: {
          if ("layout/dialog_fragment_pin_setup_0".equals(tag)) {
            return new DialogFragmentPinSetupBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_fragment_pin_setup is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layouts not in the table, because each of the six cases above either
    // returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    // For a known layout, only the first view's tag is checked. No case here builds a binding from
    // several roots, so the result is null unless that check throws.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // Reverse of the getDataBinder switch. For example, "layout/dialog_fragment_pin_setup_0" gives
    // R.layout.dialog_fragment_pin_setup, and any string not in the map yields 0 rather than
    // unboxing null.
    final Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 2.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Sends lookups for layouts of the base adapters library to that library's own mapper.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class, loaded on first use of convertBrIdToString. Its entries match the constants in
   * BR.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "viewModel");
    }
  }

  /**
   * Loaded on the first getLayoutId call. Each key is the exact tag string tested in
   * getDataBinder, so the two must change together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/dialog_fragment_fingerprint_0", com.meldabex.goldrush.fingerprint.R.layout.dialog_fragment_fingerprint);
      sKeys.put("layout/dialog_fragment_fingerprint_confirm_0", com.meldabex.goldrush.fingerprint.R.layout.dialog_fragment_fingerprint_confirm);
      sKeys.put("layout/dialog_fragment_fingerprint_enabled_0", com.meldabex.goldrush.fingerprint.R.layout.dialog_fragment_fingerprint_enabled);
      sKeys.put("layout/dialog_fragment_pin_login_0", com.meldabex.goldrush.fingerprint.R.layout.dialog_fragment_pin_login);
      sKeys.put("layout/dialog_fragment_pin_reset_0", com.meldabex.goldrush.fingerprint.R.layout.dialog_fragment_pin_reset);
      sKeys.put("layout/dialog_fragment_pin_setup_0", com.meldabex.goldrush.fingerprint.R.layout.dialog_fragment_pin_setup);
    }
  }
}
