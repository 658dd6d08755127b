/*
 * Click listener that opens the detail record of the held birthday-input activity through a static
 * helper when the reduced id selects the handled case.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.invoice.main.view.InvoiceBirthdayInputActivity;

public class InvoiceBirthdayClickListener implements View.OnClickListener {
  public final InvoiceBirthdayInputActivity activity;

  public InvoiceBirthdayClickListener(InvoiceBirthdayInputActivity invoiceBirthdayInputActivity) {
    this.activity = invoiceBirthdayInputActivity;
  }

  // Call ids are reduced by a runtime key before they select a case.
  private Object call(int id, Object... args) {
    switch (id % (0x586c8949 ^ SeedProviderX.getSeedInt())) {
      case 7872:
        {
          // The clicked view is only cast. The stored activity is the sole input.
          View view = (View) args[0];
          InvoiceBirthdayInputActivity.openDetailRecord(this.activity);
          return null;
        }
      default:
        return null;
    }
  }

  @Override // android.view.View.OnClickListener
  public void onClick(View view) {
    call(917622, view);
  }

  public Object dispatch(int id, Object... args) {
    return call(id, args);
  }
}
