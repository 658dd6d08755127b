/*
 * Passes a click on a PaycoPointView to the item-click listener of the payment info view, along
 * with the clicked view and a menu key string computed at run time. onClick routes through
 * dispatchClick with a fixed opcode, and any other remainder does nothing.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.payment.view.PaycoPointView;
import com.milevo.payapp.menu.payment.view.PaymentInfoView;

public final class PaycoPointClickListener2 implements View.OnClickListener {
  public final PaycoPointView pointView;

  private Object dispatchClick(int opc, Object... params) {
    switch (opc % (0x586C8949 ^ RegisterBank.computeIntHash())) {
      case 7872:
        {
          View v = (View) params[0];
          // The point view is read through its PaymentInfoView type to reach the listener field.
          PaymentInfoView infoView = pointView;

          // With no listener set, the click is dropped silently.
          if (infoView.onItemClickListener != null) {
            int seed = SeedProviderT.getSeedValue();
            // The short key mixes the seed with a constant through bitwise and, or and not before
            // the key string is produced.
            infoView.onItemClickListener
                .onMenuClicked(
                    v,
                    ApkCertLoader.decodeString(
                        "",
                        (short)
                            (~-12203 & seed
                                | ~seed & ~0x2faa)));
          }

          return null;
        }
    }

    return null;
  }

  public PaycoPointClickListener2(PaycoPointView pointView) {
    this.pointView = pointView;
  }

  @Override
  public final void onClick(View v) {
    dispatchClick(844842, v);
  }

  public Object dispatch(int opc, Object... params) {
    return dispatchClick(opc, params);
  }
}
