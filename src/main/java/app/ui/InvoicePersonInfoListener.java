/*
 * Maps presenter callbacks onto the invoice person-info input screen. hideLoading takes focus away
 * from the email field, and showError refreshes the screen without using the message. Enabling the
 * button hides the number keypad if it is showing.
 */
package app.ui;

import com.milevo.payapp.menu.invoice.main.view.InvoiceRegistInputPersonInfoActivity;

public class InvoicePersonInfoListener implements PresenterView {
  public final InvoiceRegistInputPersonInfoActivity activity;

  public InvoicePersonInfoListener(InvoiceRegistInputPersonInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void hideLoading() {
    activity.emailEditText.setEditFocusOut();
  }

  @Override
  public void showError(String message) {
    InvoiceRegistInputPersonInfoActivity.refresh(activity);
  }

  @Override
  public void setButtonEnabled(boolean enabled) {
    if (enabled && activity.numberKeypad.isVisible()) {
      activity.numberKeypad.hide();
    }
  }
}
