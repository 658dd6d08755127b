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
import com.milevo.payapp.widget.EmptyView;

public final class OnlinePaymentReportBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final TextView orderIdView;

  @NonNull
  public final TextView productView;

  @NonNull
  public final TextView amountView;

  @NonNull
  public final TextView dateView;

  @NonNull
  public final TextView callCenterText;

  @NonNull
  public final Button certificateButton;

  @NonNull
  public final Button externalLinkButton;

  @NonNull
  public final Button finishButton;

  @NonNull
  public final EmptyView emptyView;

  private OnlinePaymentReportBinding(@NonNull LinearLayout rootLayout, @NonNull TextView nameView,
      @NonNull TextView orderIdView, @NonNull TextView productView, @NonNull TextView amountView,
      @NonNull TextView dateView, @NonNull TextView callCenterText, @NonNull Button certificateButton,
      @NonNull Button externalLinkButton, @NonNull Button finishButton, @NonNull EmptyView emptyView) {
    this.rootLayout = rootLayout;
    this.nameView = nameView;
    this.orderIdView = orderIdView;
    this.productView = productView;
    this.amountView = amountView;
    this.dateView = dateView;
    this.callCenterText = callCenterText;
    this.certificateButton = certificateButton;
    this.externalLinkButton = externalLinkButton;
    this.finishButton = finishButton;
    this.emptyView = emptyView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static OnlinePaymentReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OnlinePaymentReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.online_payment_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OnlinePaymentReportBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.name_view;
      TextView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.order_id_view;
      TextView orderIdView = ViewBindings.findChildViewById(rootView, id);
      if (orderIdView == null) {
        break missingId;
      }

      id = R.id.product_view;
      TextView productView = ViewBindings.findChildViewById(rootView, id);
      if (productView == null) {
        break missingId;
      }

      id = R.id.amount_view;
      TextView amountView = ViewBindings.findChildViewById(rootView, id);
      if (amountView == null) {
        break missingId;
      }

      id = R.id.date_view;
      TextView dateView = ViewBindings.findChildViewById(rootView, id);
      if (dateView == null) {
        break missingId;
      }

      id = R.id.call_center_text;
      TextView callCenterText = ViewBindings.findChildViewById(rootView, id);
      if (callCenterText == null) {
        break missingId;
      }

      id = R.id.certificate_button;
      Button certificateButton = ViewBindings.findChildViewById(rootView, id);
      if (certificateButton == null) {
        break missingId;
      }

      id = R.id.external_link_button;
      Button externalLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (externalLinkButton == null) {
        break missingId;
      }

      id = R.id.finish_button;
      Button finishButton = ViewBindings.findChildViewById(rootView, id);
      if (finishButton == null) {
        break missingId;
      }

      id = R.id.empty_view;
      EmptyView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
        break missingId;
      }

      return new OnlinePaymentReportBinding((LinearLayout) rootView, nameView, orderIdView,
          productView, amountView, dateView, callCenterText, certificateButton, externalLinkButton,
          finishButton, emptyView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
