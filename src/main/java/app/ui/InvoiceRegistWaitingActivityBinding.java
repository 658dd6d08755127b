/*
 * Binds the views of the invoice_regist_waiting_activity layout: a LinearLayout root holding two
 * required Buttons. Callers can inflate the layout, which then calls bind, or they can call bind
 * on a root that is already inflated. bind looks up each button by id and throws if one is
 * missing, so a binding it returns always holds non-null references.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;

public final class InvoiceRegistWaitingActivityBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button showHistoryButton;

  @NonNull
  public final Button terminationInvoiceButton;

  private InvoiceRegistWaitingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button showHistoryButton, @NonNull Button terminationInvoiceButton) {
    this.rootView = rootView;
    this.showHistoryButton = showHistoryButton;
    this.terminationInvoiceButton = terminationInvoiceButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceRegistWaitingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceRegistWaitingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build fitting layout params. Attaching is left
    // to the check below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.invoice_regist_waiting_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceRegistWaitingActivityBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set to the view it was seeking, so
    // the exception names the first missing button in lookup order.
    missingId: {
      id = R.id.show_history_button;
      Button showHistoryButton = ViewBindings.findChildViewById(rootView, id);
      if (showHistoryButton == null) {
        break missingId;
      }

      id = R.id.termination_invoice_button;
      Button terminationInvoiceButton = ViewBindings.findChildViewById(rootView, id);
      if (terminationInvoiceButton == null) {
        break missingId;
      }

      return new InvoiceRegistWaitingActivityBinding((LinearLayout) rootView, showHistoryButton,
          terminationInvoiceButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
