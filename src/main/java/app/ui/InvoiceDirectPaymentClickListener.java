/*
 * Click listener that asks the activity's presenter to pay the activity's invoice. The data sent
 * is chosen from the activity's current state at the moment of the tap.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.invoice.main.view.InvoiceDirectPaymentActivity;
import com.milevo.payapp.menu.invoice.main.widget.InvoiceDirectPaymentItemView;

public final class InvoiceDirectPaymentClickListener implements View.OnClickListener {

  public final InvoiceDirectPaymentActivity activity;

  public InvoiceDirectPaymentClickListener(InvoiceDirectPaymentActivity activity) {
    this.activity = activity;
  }

  private Object handleEvent(int i, Object... os) {
    switch (i % (0x586c8949 ^ SeedProvider3.computeIntHash())) {
      case 7872:
        {
          View v = (View) os[0];
          InvoiceDirectPaymentActivity activity = this.activity;
          InvoiceDirectPaymentItemView itemView = activity.itemView;
          // When an item view exists, its detail is sent; otherwise the selected item ids are
          // converted by StringUtils2.toParam. Both branches pass the activity and its invoiceId,
          // so only the third argument differs.
          if (itemView != null) {
            activity.presenter.requestPayment(activity, activity.invoiceId, itemView.detail);
          } else {
            activity.presenter.requestPayment(activity, activity.invoiceId, StringUtils2.toParam(activity.selectedItemIds));
          }
          return null;
        }
      default:
        return null;
    }
  }

  @Override
  public final void onClick(final View v) {
    handleEvent(1087442, v);
  }

  public Object dispatch(int i, Object... os) {
    return handleEvent(i, os);
  }
}
