/*
 * Kotlin no-argument callback. When invoked, it asks the refund-account registration activity's
 * presenter to launch with the activity's base context and a null second argument. invoke always
 * yields null as the Function0 result.
 */
package app.ui;

import com.milevo.payapp.menu.point.refund.accountmanage.view.PointRefundAccRegistActivity;

import kotlin.jvm.functions.Function0;

public final class PointRefundAccountCallback implements Function0 {
  public final PointRefundAccRegistActivity activity;

  private Object dispatchInvoke(int opc, Object... params) {
    switch (opc % (0x586C8949 ^ RegisterBank.computeIntHash())) {
      case 6662:
        {
          // Reads the presenter when the callback runs, so the presenter must already be set by
          // then.
          activity.presenter.launch(activity.getBaseContext(), null);
          return null;
        }
    }

    return null;
  }

  public PointRefundAccountCallback(PointRefundAccRegistActivity activity) {
    this.activity = activity;
  }

  @Override
  public final Object invoke() {
    return (Object) dispatchInvoke(91572);
  }

  public Object dispatch(int opc, Object... params) {
    return dispatchInvoke(opc, params);
  }
}
