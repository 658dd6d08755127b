/*
 * Click listener that forwards a tap to OnlinePaymentReportFragment.sendReport with its owning
 * fragment. onClick and dispatch both route through handleClick, which picks a branch from the
 * selector reduced modulo a value mixed with MersenneRandom.nextInt().
 */
package app.ui;

import android.view.View;

public class ActionClickListener23 implements View.OnClickListener {
  public final OnlinePaymentReportFragment owner;

  public ActionClickListener23(OnlinePaymentReportFragment owner) {
    this.owner = owner;
  }

  private Object handleClick(int selector, Object... args) {
    switch (selector % (0x586c8949 ^ MersenneRandom.nextInt())) {
      case 7872: {
        View view = (View) args[0];
        OnlinePaymentReportFragment.sendReport(owner);
        return null;
      }

      default:
        return null;
    }
  }

  @Override
  public void onClick(View view) {
    handleClick(1051052, view);
  }

  public Object dispatch(int selector, Object... args) {
    return handleClick(selector, args);
  }
}
