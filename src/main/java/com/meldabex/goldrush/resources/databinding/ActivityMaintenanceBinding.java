/*
 * Binds the maintenance screen layout: a top bar and main area, an icon, a title, two text lines
 * and one button. inflate builds the tree from R.layout.activity_maintenance and passes it to
 * bind, which resolves each child in turn. If any child is missing, bind throws naming the first
 * one. Otherwise it returns an instance whose fields are all set, with the root exposed both
 * through getRoot and as maintenanceLayout.
 */
package com.meldabex.goldrush.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldabex.goldrush.resources.R;

/**
 * Created only through bind, since the constructor is private. The fields never change after
 * construction.
 */
public final class ActivityMaintenanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnDebugOverrideMaintenance;

  @NonNull
  public final ImageView maintenanceIcon;

  /**
   * Holds the same object as the private root, because bind assigns it from rootView instead of
   * searching for it.
   */
  @NonNull
  public final ConstraintLayout maintenanceLayout;

  @NonNull
  public final ConstraintLayout maintenanceLayoutMain;

  @NonNull
  public final ConstraintLayout maintenanceLayoutTopBar;

  @NonNull
  public final TextView maintenanceText1;

  @NonNull
  public final TextView maintenanceText2;

  @NonNull
  public final TextView maintenanceTitle;

  private ActivityMaintenanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnDebugOverrideMaintenance, @NonNull ImageView maintenanceIcon,
      @NonNull ConstraintLayout maintenanceLayout,
      @NonNull ConstraintLayout maintenanceLayoutMain,
      @NonNull ConstraintLayout maintenanceLayoutTopBar, @NonNull TextView maintenanceText1,
      @NonNull TextView maintenanceText2, @NonNull TextView maintenanceTitle) {
    this.rootView = rootView;
    this.btnDebugOverrideMaintenance = btnDebugOverrideMaintenance;
    this.maintenanceIcon = maintenanceIcon;
    this.maintenanceLayout = maintenanceLayout;
    this.maintenanceLayoutMain = maintenanceLayoutMain;
    this.maintenanceLayoutTopBar = maintenanceLayoutTopBar;
    this.maintenanceText1 = maintenanceText1;
    this.maintenanceText2 = maintenanceText2;
    this.maintenanceTitle = maintenanceTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the layout root's XML layout params are ignored and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMaintenanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so bind gets the layout root. Attaching, when
    // asked, is done by addView below.
    View root = inflater.inflate(R.layout.activity_maintenance, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMaintenanceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its ID to id first, so a break leaves id naming the first view not found,
    // which the code after the block reports.
    missingId: {
      id = R.id.btn_debug_override_maintenance;
      AppCompatButton btnDebugOverrideMaintenance = ViewBindings.findChildViewById(rootView, id);
      if (btnDebugOverrideMaintenance == null) {
        break missingId;
      }

      id = R.id.maintenance_icon;
      ImageView maintenanceIcon = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceIcon == null) {
        break missingId;
      }

      // The root itself, cast without a lookup, so it has no missing-ID check. A root that is not
      // a ConstraintLayout throws ClassCastException here, before the later lookups run.
      ConstraintLayout maintenanceLayout = (ConstraintLayout) rootView;

      id = R.id.maintenance_layout_main;
      ConstraintLayout maintenanceLayoutMain = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceLayoutMain == null) {
        break missingId;
      }

      id = R.id.maintenance_layout_top_bar;
      ConstraintLayout maintenanceLayoutTopBar = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceLayoutTopBar == null) {
        break missingId;
      }

      id = R.id.maintenance_text_1;
      TextView maintenanceText1 = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceText1 == null) {
        break missingId;
      }

      id = R.id.maintenance_text_2;
      TextView maintenanceText2 = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceText2 == null) {
        break missingId;
      }

      id = R.id.maintenance_title;
      TextView maintenanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceTitle == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded. rootView is cast again for the private root
      // field, and both casts refer to one object.
      return new ActivityMaintenanceBinding((ConstraintLayout) rootView, btnDebugOverrideMaintenance,
          maintenanceIcon, maintenanceLayout, maintenanceLayoutMain, maintenanceLayoutTopBar,
          maintenanceText1, maintenanceText2, maintenanceTitle);
    }
    // getResourceName turns the numeric ID into package:id/entry form, for example ending in
    // ":id/maintenance_title" when that view is the first one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
