/*
 * Connects the inflated what's-new dialog layout to typed references for its cancel button, tab
 * layout and ViewPager2. Both inflate overloads end in bind. bind finds each required child by ID
 * in a fixed order and either returns a binding that holds all three views or throws an exception
 * naming the first ID it could not find.
 */
package com.meldabex.goldrush.whatsnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.meldabex.goldrush.whatsnew.R;

public final class DialogFragmentWhatsNewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageButton whatsnewButtonCancel;

  @NonNull
  public final TabLayout whatsnewTabLayout;

  @NonNull
  public final ViewPager2 whatsnewViewPager;

  private DialogFragmentWhatsNewBinding(@NonNull FrameLayout rootView,
      @NonNull ImageButton whatsnewButtonCancel, @NonNull TabLayout whatsnewTabLayout,
      @NonNull ViewPager2 whatsnewViewPager) {
    this.rootView = rootView;
    this.whatsnewButtonCancel = whatsnewButtonCancel;
    this.whatsnewTabLayout = whatsnewTabLayout;
    this.whatsnewViewPager = whatsnewViewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentWhatsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, no container resolves the root's layout params, and the view starts out
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach the view. It is added by hand below, and only when
    // attachToParent is true, in which case parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_fragment_whats_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentWhatsNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this labelled block while id still names the missing view.
    // For example, if the tab layout is absent, id equals R.id.whatsnew_tab_layout on exit.
    missingId: {
      id = R.id.whatsnew_button_cancel;
      ImageButton whatsnewButtonCancel = ViewBindings.findChildViewById(rootView, id);
      if (whatsnewButtonCancel == null) {
        break missingId;
      }

      id = R.id.whatsnew_tab_layout;
      TabLayout whatsnewTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (whatsnewTabLayout == null) {
        break missingId;
      }

      id = R.id.whatsnew_view_pager;
      ViewPager2 whatsnewViewPager = ViewBindings.findChildViewById(rootView, id);
      if (whatsnewViewPager == null) {
        break missingId;
      }

      // This line runs only when all three lookups succeed, and the cast requires the layout's
      // root to be a FrameLayout.
      return new DialogFragmentWhatsNewBinding((FrameLayout) rootView, whatsnewButtonCancel,
          whatsnewTabLayout, whatsnewViewPager);
    }
    // getResourceName turns the numeric ID into its resource name so the exception message says
    // which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
