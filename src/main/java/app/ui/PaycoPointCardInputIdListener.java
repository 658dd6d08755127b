/*
 * Completion callback that hides the keyboard of the card ID input activity when it fires.
 */
package app.ui;

import com.milevo.payapp.menu.point.card.upgrade.input.id.PaycoPointCardInputIdCardActivity;

public final class PaycoPointCardInputIdListener implements Callback3 {
  public final PaycoPointCardInputIdCardActivity activity;

  public PaycoPointCardInputIdListener(PaycoPointCardInputIdCardActivity activity) {
    this.activity = activity;
  }

  @Override

  public final void onComplete() {
    route(867722);
  }

  private Object route(int i, Object... objects) {
    // A remainder of 6492 hides the keyboard; every other remainder returns null with no effect.
    switch (i % (0x586c8949 ^ RegisterBank.computeIntHash())) {
      case 6492:

        this.activity.hideKeyboard();
        return null;

      default:
        return null;
    }
  }

  @Override
  public Object dispatch(int i6, Object... p1) {
    return route(i6, p1);
  }

}
