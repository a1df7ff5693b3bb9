/*
 * Binds the deposit dialog layout to typed fields: a RelativeLayout root holding an offline panel,
 * a progress bar and an ObservableWebView. Both inflate methods build the view tree from the
 * layout resource and hand it to bind. bind looks up each child by id in a fixed order and throws
 * a NullPointerException naming the first id it cannot find. The private constructor sets every
 * field once, so a binding exists only when all three views were found.
 */
package com.meldabex.goldrush.deposit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.meldabex.goldrush.core.utils.ObservableWebView;
import com.meldabex.goldrush.deposit.R;
import com.meldabex.goldrush.resources.databinding.LayoutOfflineBinding;

public final class DialogFragmentDepositBinding implements ViewBinding {
  private final RelativeLayout rootView;

  public final LayoutOfflineBinding depositOffline;

  public final ProgressBar depositProgressBar;

  public final ObservableWebView webDeposit;

  private DialogFragmentDepositBinding(RelativeLayout rootView,
      LayoutOfflineBinding depositOffline, ProgressBar depositProgressBar,
      ObservableWebView webDeposit) {
    this.rootView = rootView;
    this.depositOffline = depositOffline;
    this.depositProgressBar = depositProgressBar;
    this.webDeposit = webDeposit;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  public static DialogFragmentDepositBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogFragmentDepositBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout parameters from it. Attaching
    // happens below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static DialogFragmentDepositBinding bind(View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.deposit_offline;
      View depositOffline = ViewBindings.findChildViewById(rootView, id);
      if (depositOffline == null) {
        break missingId;
      }
      // The offline child is wrapped by LayoutOfflineBinding.bind, so the field exposes that
      // binding rather than a raw view.
      LayoutOfflineBinding binding_depositOffline = LayoutOfflineBinding.bind(depositOffline);

      id = R.id.deposit_progress_bar;
      ProgressBar depositProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (depositProgressBar == null) {
        break missingId;
      }

      id = R.id.web_deposit;
      ObservableWebView webDeposit = ViewBindings.findChildViewById(rootView, id);
      if (webDeposit == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; another root type throws
      // ClassCastException here, after all children were found.
      return new DialogFragmentDepositBinding((RelativeLayout) rootView, binding_depositOffline,
          depositProgressBar, webDeposit);
    }
    // id still holds the last id that was tried. For example, if the progress bar is absent, the
    // block exits with R.id.deposit_progress_bar, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
