/*
 * Click listener that asks for confirmation before leaving the point-card upgrade ID input screen.
 * On the handled case it opens a dialog built from four string resources. The dialog's answer goes
 * to a callback bound to the same activity.
 */
package app.ui;

import app.AppResources5;
import android.view.View;

import com.milevo.payapp.menu.point.card.upgrade.input.id.PaycoPointCardInputIdCardActivity;

public final class CloseConfirmClickListener implements View.OnClickListener {
  public final PaycoPointCardInputIdCardActivity activity;

  public CloseConfirmClickListener(PaycoPointCardInputIdCardActivity paycoPointCardInputIdCardActivity) {
    this.activity = paycoPointCardInputIdCardActivity;
  }

  // Call ids are reduced by a runtime key before they select a case.
  private Object call(int id, Object... args) {
    switch (id % (0x586c8949 ^ SeedProviderX.getSeedInt())) {
      case 7872:
        {
          View view = (View) args[0];
          PaycoPointCardInputIdCardActivity paycoPointCardInputIdCardActivity = this.activity;
          // Arguments, in order: context, title, message, a true flag, confirm label, decline
          // label, null, the callback, and a final null. The activity serves as both the context
          // and the string source.
          DialogHelper6.createFull(paycoPointCardInputIdCardActivity, paycoPointCardInputIdCardActivity.getString(AppResources5.string.point_card_upgrade_close_title),
              paycoPointCardInputIdCardActivity.getString(AppResources5.string.point_card_upgrade_close_message), true,
              paycoPointCardInputIdCardActivity.getString(AppResources5.string.point_card_upgrade_finish_button),
              paycoPointCardInputIdCardActivity.getString(AppResources5.string.payco_point_card_no), null, new PointCardIdInputCallback(paycoPointCardInputIdCardActivity), null);
          return null;
        }
      default:
        return null;
    }
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    call(286862, view);
  }

  public Object dispatch(int id, Object... args) {
    return call(id, args);
  }
}
