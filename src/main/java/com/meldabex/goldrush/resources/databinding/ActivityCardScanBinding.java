/*
 * Wraps the card-scan screen layout so callers get typed references to its buttons, card view,
 * logo and text views without searching the tree themselves. Callers either use inflate, which
 * builds the tree from R.layout.activity_card_scan and passes it on, or call bind on a tree they
 * already hold. bind resolves every required child before building anything, so it either returns
 * an instance whose public fields are all non-null or throws naming the first missing ID.
 */
package com.meldabex.goldrush.resources.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldabex.goldrush.resources.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and every field is final
 * and set exactly once there.
 */
public final class ActivityCardScanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnCancel;

  @NonNull
  public final AppCompatButton btnConfirm;

  @NonNull
  public final AppCompatButton btnManual;

  @NonNull
  public final TextView cardScanAgain;

  @NonNull
  public final CardView cardScanCard;

  @NonNull
  public final TextView cardScanExp;

  @NonNull
  public final TextView cardScanExpLabel;

  @NonNull
  public final ImageView cardScanLogo;

  @NonNull
  public final TextView cardScanNumber;

  @NonNull
  public final TextView cardScanNumberLabel;

  @NonNull
  public final TextView cardScanTitleText;

  private ActivityCardScanBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnCancel,
      @NonNull AppCompatButton btnConfirm, @NonNull AppCompatButton btnManual,
      @NonNull TextView cardScanAgain, @NonNull CardView cardScanCard, @NonNull TextView cardScanExp,
      @NonNull TextView cardScanExpLabel, @NonNull ImageView cardScanLogo,
      @NonNull TextView cardScanNumber, @NonNull TextView cardScanNumberLabel,
      @NonNull TextView cardScanTitleText) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnConfirm = btnConfirm;
    this.btnManual = btnManual;
    this.cardScanAgain = cardScanAgain;
    this.cardScanCard = cardScanCard;
    this.cardScanExp = cardScanExp;
    this.cardScanExpLabel = cardScanExpLabel;
    this.cardScanLogo = cardScanLogo;
    this.cardScanNumber = cardScanNumber;
    this.cardScanNumberLabel = cardScanNumberLabel;
    this.cardScanTitleText = cardScanTitleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCardScanBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater ignores the layout root's XML layout params and attaches the
    // result nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCardScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always refused here. A non-null parent only supplies layout params, and
    // attaching is left to addView so that bind receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.activity_card_scan, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCardScanBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before searching, so a break leaves id holding the first view
    // not found. Only the return inside the block skips the throw below.
    missingId: {
      id = R.id.btn_cancel;
      // findChildViewById searches the views below rootView. Null means this tree has no view with
      // that ID, and the block is left at once.
      ImageButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_confirm;
      AppCompatButton btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.btn_manual;
      AppCompatButton btnManual = ViewBindings.findChildViewById(rootView, id);
      if (btnManual == null) {
        break missingId;
      }

      id = R.id.card_scan_again;
      TextView cardScanAgain = ViewBindings.findChildViewById(rootView, id);
      if (cardScanAgain == null) {
        break missingId;
      }

      id = R.id.card_scan_card;
      CardView cardScanCard = ViewBindings.findChildViewById(rootView, id);
      if (cardScanCard == null) {
        break missingId;
      }

      id = R.id.card_scan_exp;
      TextView cardScanExp = ViewBindings.findChildViewById(rootView, id);
      if (cardScanExp == null) {
        break missingId;
      }

      id = R.id.card_scan_exp_label;
      TextView cardScanExpLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardScanExpLabel == null) {
        break missingId;
      }

      id = R.id.card_scan_logo;
      ImageView cardScanLogo = ViewBindings.findChildViewById(rootView, id);
      if (cardScanLogo == null) {
        break missingId;
      }

      id = R.id.card_scan_number;
      TextView cardScanNumber = ViewBindings.findChildViewById(rootView, id);
      if (cardScanNumber == null) {
        break missingId;
      }

      id = R.id.card_scan_number_label;
      TextView cardScanNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (cardScanNumberLabel == null) {
        break missingId;
      }

      id = R.id.card_scan_title_text;
      TextView cardScanTitleText = ViewBindings.findChildViewById(rootView, id);
      if (cardScanTitleText == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view. The cast of rootView happens only at
      // this point.
      return new ActivityCardScanBinding((ConstraintLayout) rootView, btnCancel, btnConfirm,
          btnManual, cardScanAgain, cardScanCard, cardScanExp, cardScanExpLabel, cardScanLogo,
          cardScanNumber, cardScanNumberLabel, cardScanTitleText);
    }
    // Turns the numeric ID into its full resource name, so a missing btn_manual yields a message
    // ending in the package name plus ":id/btn_manual" rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
