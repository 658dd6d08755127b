/*
 * Gives typed access to the views of the send-money info layout: a LinearLayout root containing a
 * LinearLayout named clickArea and a message TextView. The inflate overloads inflate the layout
 * and hand it to bind, which looks up both children once and throws naming the first missing ID.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;

public final class PaycoMainFinanceSendMoneyInfoBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout clickArea;

  @NonNull
  public final TextView messageText;

  private PaycoMainFinanceSendMoneyInfoBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clickArea, @NonNull TextView messageText) {
    this.rootView = rootView;
    this.clickArea = clickArea;
    this.messageText = messageText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PaycoMainFinanceSendMoneyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PaycoMainFinanceSendMoneyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here, and attaching is left to addView below.
    // addView fails with NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.payco_main_finance_send_money_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PaycoMainFinanceSendMoneyInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // click_area is checked before message_text, so when both are missing the exception reports
      // click_area.
      id = R.id.click_area;
      LinearLayout clickArea = ViewBindings.findChildViewById(rootView, id);
      if (clickArea == null) {
        break missingId;
      }

      id = R.id.message_text;
      TextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // rootView itself is cast to LinearLayout, separately from clickArea. A different root type
      // throws ClassCastException.
      return new PaycoMainFinanceSendMoneyInfoBinding((LinearLayout) rootView, clickArea,
          messageText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
