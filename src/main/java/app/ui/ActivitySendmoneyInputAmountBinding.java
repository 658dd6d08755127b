/*
 * Binds the send-money amount-entry layout under a LinearLayout root: receiver details, two
 * additional-info views, a balance and bank selector, the amount input, a recent-used list, a
 * progress bar and a confirm button. inflate creates the tree and passes its root to bind, which
 * fetches all eight children by ID and returns the binding only if none is missing. Several
 * children are custom view classes, so the layout must declare them with those exact types for the
 * generic lookups to assign correctly.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;

import app.ui2.BalanceNSelectBankView;
import app.ui2.InputAmountGroupTextView;
import app.ui2.ReceiverAccountInfoView;
import app.ui2.ReceiverAdditionInfoAccountView;
import app.ui2.ReceiverAdditionInfoPhoneView;
import app.ui2.RecentUsedListScrollView;

public final class ActivitySendmoneyInputAmountBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ReceiverAccountInfoView receiverInfoView;

  @NonNull
  public final ReceiverAdditionInfoAccountView receiverAdditionInfoAccountView;

  @NonNull
  public final ReceiverAdditionInfoPhoneView receiverAdditionInfoPhoneView;

  @NonNull
  public final BalanceNSelectBankView balanceNSelectBankView;

  @NonNull
  public final InputAmountGroupTextView amountInputView;

  @NonNull
  public final RecentUsedListScrollView recentUsedView;

  @NonNull
  public final ProgressBar progressView;

  @NonNull
  public final Button confirmButton;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind ensures each
   * argument is non-null.
   */
  private ActivitySendmoneyInputAmountBinding(@NonNull LinearLayout rootView,
      @NonNull ReceiverAccountInfoView receiverInfoView,
      @NonNull ReceiverAdditionInfoAccountView receiverAdditionInfoAccountView,
      @NonNull ReceiverAdditionInfoPhoneView receiverAdditionInfoPhoneView,
      @NonNull BalanceNSelectBankView balanceNSelectBankView,
      @NonNull InputAmountGroupTextView amountInputView,
      @NonNull RecentUsedListScrollView recentUsedView, @NonNull ProgressBar progressView,
      @NonNull Button confirmButton) {
    this.rootView = rootView;
    this.receiverInfoView = receiverInfoView;
    this.receiverAdditionInfoAccountView = receiverAdditionInfoAccountView;
    this.receiverAdditionInfoPhoneView = receiverAdditionInfoPhoneView;
    this.balanceNSelectBankView = balanceNSelectBankView;
    this.amountInputView = amountInputView;
    this.recentUsedView = recentUsedView;
    this.progressView = progressView;
    this.confirmButton = confirmButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendmoneyInputAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendmoneyInputAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout params only. When attachToParent is true, the root is added by hand
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sendmoney_input_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendmoneyInputAmountBinding bind(@NonNull View rootView) {
    int id;
    // Each ID is assigned before its lookup, so a break leaves id pointing at the first missing
    // view. The order here decides which one is reported when several are absent.
    missingId: {
      id = R.id.receiverInfoView;
      ReceiverAccountInfoView receiverInfoView = ViewBindings.findChildViewById(rootView, id);
      if (receiverInfoView == null) {
        break missingId;
      }

      id = R.id.receiverAdditionInfoAccountView;
      // findChildViewById takes its return type from the assignment. A layout element of a
      // different class throws ClassCastException rather than returning null.
      ReceiverAdditionInfoAccountView receiverAdditionInfoAccountView = ViewBindings.findChildViewById(rootView, id);
      if (receiverAdditionInfoAccountView == null) {
        break missingId;
      }

      id = R.id.receiverAdditionInfoPhoneView;
      ReceiverAdditionInfoPhoneView receiverAdditionInfoPhoneView = ViewBindings.findChildViewById(rootView, id);
      if (receiverAdditionInfoPhoneView == null) {
        break missingId;
      }

      id = R.id.balanceNSelectBankView;
      BalanceNSelectBankView balanceNSelectBankView = ViewBindings.findChildViewById(rootView, id);
      if (balanceNSelectBankView == null) {
        break missingId;
      }

      id = R.id.amountInputView;
      InputAmountGroupTextView amountInputView = ViewBindings.findChildViewById(rootView, id);
      if (amountInputView == null) {
        break missingId;
      }

      id = R.id.recentUsedView;
      RecentUsedListScrollView recentUsedView = ViewBindings.findChildViewById(rootView, id);
      if (recentUsedView == null) {
        break missingId;
      }

      id = R.id.progressView;
      ProgressBar progressView = ViewBindings.findChildViewById(rootView, id);
      if (progressView == null) {
        break missingId;
      }

      // The confirm button's ID is snake_case, unlike the camelCase IDs above, so it must match
      // the layout's confirm_button entry.
      id = R.id.confirm_button;
      Button confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout without a check, so a different root type in the layout
      // fails here.
      return new ActivitySendmoneyInputAmountBinding((LinearLayout) rootView, receiverInfoView,
          receiverAdditionInfoAccountView, receiverAdditionInfoPhoneView, balanceNSelectBankView,
          amountInputView, recentUsedView, progressView, confirmButton);
    }
    // The failed ID is turned into its resource name so the exception identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
