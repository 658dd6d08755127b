/*
 * On a click, shows a loading dialog on the input activity, then asks InvoiceRegistrar to register
 * an invoice from the activity's biller code and typed customer number. An InvoiceRegisterCallback
 * built on the same activity receives the outcome.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.invoice.main.view.InvoiceCustomerNumberInputActivity;

public class InvoiceCustomerNumberClickListener implements View.OnClickListener {
  public final InvoiceCustomerNumberInputActivity activity;

  public InvoiceCustomerNumberClickListener(InvoiceCustomerNumberInputActivity activity) {
    this.activity = activity;
  }

  private Object handleClick(int selector, Object... args) {
    switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
      case 7872: {
        View view = (View) args[0];
        InvoiceCustomerNumberInputActivity host = this.activity;
        ProgressDialogs.showLoading(host, false);
        // The two null arguments are passed as they are; only the biller code and the customer
        // number text come from the activity.
        new InvoiceRegistrar().registerInvoice(host, host.billerCode, null,
            host.customerNumberInput.getInputText(), null, new InvoiceRegisterCallback(host));
        return null;
      }

      default:
        return null;
    }
  }

  @Override
  public void onClick(View view) {
    handleClick(432422, view);
  }

  public Object dispatch(int selector, Object... args) {
    return handleClick(selector, args);
  }
}
