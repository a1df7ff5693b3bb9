/*
 * Connects the inflated what's-new item layout to typed references for its more button, top-crop
 * image and two plain views, whatsnewLeft and whatsnewRight. Both inflate overloads end in bind.
 * bind looks up the four required children by ID in a fixed order and returns a binding only if
 * every one exists; otherwise it throws an exception naming the first ID it could not find.
 */
package com.meldabex.goldrush.whatsnew.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldabex.goldrush.whatsnew.R;

import utils.TopCropImageView;

public final class ItemWhatsNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton whatsnewButtonMore;

  @NonNull
  public final TopCropImageView whatsnewImage;

  @NonNull
  public final View whatsnewLeft;

  @NonNull
  public final View whatsnewRight;

  private ItemWhatsNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton whatsnewButtonMore, @NonNull TopCropImageView whatsnewImage,
      @NonNull View whatsnewLeft, @NonNull View whatsnewRight) {
    this.rootView = rootView;
    this.whatsnewButtonMore = whatsnewButtonMore;
    this.whatsnewImage = whatsnewImage;
    this.whatsnewLeft = whatsnewLeft;
    this.whatsnewRight = whatsnewRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWhatsNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is inflated detached, and its layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWhatsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater itself never attaches the view. addView below does so only when attachToParent
    // is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_whats_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWhatsNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in the order button, image, left, right, and the first null breaks out with id
    // naming that view. For example, if only whatsnew_right is absent, the first three lookups
    // succeed and id ends as R.id.whatsnew_right.
    missingId: {
      id = R.id.whatsnew_button_more;
      AppCompatButton whatsnewButtonMore = ViewBindings.findChildViewById(rootView, id);
      if (whatsnewButtonMore == null) {
        break missingId;
      }

      id = R.id.whatsnew_image;
      TopCropImageView whatsnewImage = ViewBindings.findChildViewById(rootView, id);
      if (whatsnewImage == null) {
        break missingId;
      }

      id = R.id.whatsnew_left;
      View whatsnewLeft = ViewBindings.findChildViewById(rootView, id);
      if (whatsnewLeft == null) {
        break missingId;
      }

      id = R.id.whatsnew_right;
      View whatsnewRight = ViewBindings.findChildViewById(rootView, id);
      if (whatsnewRight == null) {
        break missingId;
      }

      // The cast requires the root element of item_whats_new to be a ConstraintLayout.
      return new ItemWhatsNewBinding((ConstraintLayout) rootView, whatsnewButtonMore, whatsnewImage,
          whatsnewLeft, whatsnewRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
