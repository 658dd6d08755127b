/*
 * Copies one key-value item's value to the clipboard when the view is clicked, then shows a toast
 * confirming the copy, using the group view's context for both.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;

import com.milevo.payapp.PaycoApplication;
import com.milevo.payapp.menu.invoice.main.widget.InvoiceDetailRecordItemGroupView;

public final class InvoiceCopyClickListener
  implements View.OnClickListener
{
  public final InvoiceDetailRecordItemGroupView view;
  public final KeyValueItem2 item;

  public InvoiceCopyClickListener(InvoiceDetailRecordItemGroupView paramInvoiceDetailRecordItemGroupView, KeyValueItem2 paramKeyValueItem)
  {
    this.view = paramInvoiceDetailRecordItemGroupView;
    this.item = paramKeyValueItem;
  }
  
  @Override
  public final void onClick(View paramView)
  {
    // The value is read at click time, so whatever item.value holds when the user clicks is what
    // gets copied.
    KakaoShareHelper.copyToClipboard(this.view.getContext(), this.item.value);
    CustomToast.makeImpacToast(this.view.getContext(), PaycoApplication.instance.getString(R.string.payment_complete_copy_clipboard), 0).show();
  }
}
