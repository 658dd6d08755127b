/*
 * Wraps the history_item layout: a LinearLayout root with eight required children. inflate()
 * inflates the layout, attaches it to parent only on request, and passes it to bind(). bind()
 * finds the children by id in a fixed order and either builds the binding or throws on the first
 * id it cannot find. The binding sets no text or listener; it only holds the view references.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;

public final class HistoryItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView cancelReasonText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final Button detailButton;

  @NonNull
  public final TextView displayDataText;

  @NonNull
  public final TextView displayNameText;

  @NonNull
  public final TextView tradeAmountText;

  @NonNull
  public final LinearLayout waitingCautionLayout;

  @NonNull
  public final TextView waitingCautionText;

  private HistoryItemBinding(@NonNull LinearLayout rootView, @NonNull TextView cancelReasonText,
      @NonNull TextView descriptionText, @NonNull Button detailButton,
      @NonNull TextView displayDataText, @NonNull TextView displayNameText,
      @NonNull TextView tradeAmountText, @NonNull LinearLayout waitingCautionLayout,
      @NonNull TextView waitingCautionText) {
    this.rootView = rootView;
    this.cancelReasonText = cancelReasonText;
    this.descriptionText = descriptionText;
    this.detailButton = detailButton;
    this.displayDataText = displayDataText;
    this.displayNameText = displayNameText;
    this.tradeAmountText = tradeAmountText;
    this.waitingCautionLayout = waitingCautionLayout;
    this.waitingCautionText = waitingCautionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with parent for its layout params but not attached here, so the addView
    // below is the only attachment. With attachToParent true, a null parent fails at addView with
    // NullPointerException.
    View root = inflater.inflate(R.layout.history_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HistoryItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so a break leaves id set to the failed child. For
    // example, if display_data_text is absent, the first three lookups succeed and the fourth
    // breaks. The message then names display_data_text, and the later lookups never run.
    missingId: {
      id = R.id.cancel_reason_text;
      TextView cancelReasonText = ViewBindings.findChildViewById(rootView, id);
      if (cancelReasonText == null) {
        break missingId;
      }

      id = R.id.descriptionText;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.detail_button;
      Button detailButton = ViewBindings.findChildViewById(rootView, id);
      if (detailButton == null) {
        break missingId;
      }

      id = R.id.display_data_text;
      TextView displayDataText = ViewBindings.findChildViewById(rootView, id);
      if (displayDataText == null) {
        break missingId;
      }

      id = R.id.display_name_text;
      TextView displayNameText = ViewBindings.findChildViewById(rootView, id);
      if (displayNameText == null) {
        break missingId;
      }

      id = R.id.trade_amount_text;
      TextView tradeAmountText = ViewBindings.findChildViewById(rootView, id);
      if (tradeAmountText == null) {
        break missingId;
      }

      id = R.id.waiting_caution_layout;
      LinearLayout waitingCautionLayout = ViewBindings.findChildViewById(rootView, id);
      if (waitingCautionLayout == null) {
        break missingId;
      }

      id = R.id.waiting_caution_text;
      TextView waitingCautionText = ViewBindings.findChildViewById(rootView, id);
      if (waitingCautionText == null) {
        break missingId;
      }

      // All eight lookups returned non-null by this point; the root is cast to LinearLayout
      // without a check, so another root type throws ClassCastException.
      return new HistoryItemBinding((LinearLayout) rootView, cancelReasonText, descriptionText,
          detailButton, displayDataText, displayNameText, tradeAmountText, waitingCautionLayout,
          waitingCautionText);
    }
    // The missing view is reported by its resource name rather than its numeric id, inside a
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
