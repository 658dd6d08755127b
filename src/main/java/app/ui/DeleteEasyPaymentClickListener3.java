/*
 * Click listener for DeleteEasyPaymentByPasscodeActivity that passes the fixed digit 3 to the
 * activity's static addDigit helper. The clicked view is never read, so the listener acts the same
 * on any view it is attached to.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.mywallet.DeleteEasyPaymentByPasscodeActivity;

public final class DeleteEasyPaymentClickListener3 implements View.OnClickListener {
  public final DeleteEasyPaymentByPasscodeActivity activity;

  public DeleteEasyPaymentClickListener3(DeleteEasyPaymentByPasscodeActivity activity) {
    this.activity = activity;
  }

  private Object handleEvent(int i, Object... os) {
    switch (i % (0x586c8949 ^ SeedProvider3.computeIntHash())) {
      case 7872:
        {
          View v = (View) os[0];
          DeleteEasyPaymentByPasscodeActivity.addDigit(activity, 3);
          return null;
        }
      default:
        return null;
    }
  }

  @Override
  public final void onClick(View v) {
    handleEvent(189822, v);
  }

  public Object dispatch(int i, Object... os) {
    return handleEvent(i, os);
  }
}
