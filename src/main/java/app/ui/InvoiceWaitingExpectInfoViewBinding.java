/*
 * Binds the invoice_waiting_expect_info_view layout, exposing its LinearLayout root and two
 * children, date_info_view and guide_list_view, both typed only as View. Both inflate overloads
 * end in bind, which resolves the two children in order and throws an exception naming the first
 * one that is missing.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.milevo.payapp.R;

public final class InvoiceWaitingExpectInfoViewBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Held as a plain View, so callers must cast it before using any type-specific methods.
   */
  @NonNull
  public final View dateInfoView;

  @NonNull
  public final View guideListView;

  private InvoiceWaitingExpectInfoViewBinding(@NonNull LinearLayout rootView,
      @NonNull View dateInfoView, @NonNull View guideListView) {
    this.rootView = rootView;
    this.dateInfoView = dateInfoView;
    this.guideListView = guideListView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InvoiceWaitingExpectInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InvoiceWaitingExpectInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attaching is off, the inflater returns the layout's own root here. The parent only
    // shapes the root's layout params until addView runs below.
    View root = inflater.inflate(R.layout.invoice_waiting_expect_info_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InvoiceWaitingExpectInfoViewBinding bind(@NonNull View rootView) {
    int id;
    // If date_info_view is missing, the break happens before guide_list_view is looked up, so only
    // the first absent id is ever reported.
    missingId: {
      id = R.id.date_info_view;
      View dateInfoView = ViewBindings.findChildViewById(rootView, id);
      if (dateInfoView == null) {
        break missingId;
      }

      id = R.id.guide_list_view;
      View guideListView = ViewBindings.findChildViewById(rootView, id);
      if (guideListView == null) {
        break missingId;
      }

      return new InvoiceWaitingExpectInfoViewBinding((LinearLayout) rootView, dateInfoView,
          guideListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
