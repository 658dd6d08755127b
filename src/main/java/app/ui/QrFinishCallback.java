/*
 * A Kotlin no-argument callback that, when invoked, asks QrPaymentActivity to set up the content
 * fragment of the activity it holds; invoke and call both route through dispatch.
 */
package app.ui;

import com.milevo.payapp.menu.payment.v2.qr.QrPaymentActivity;

import kotlin.jvm.functions.Function0;

public class QrFinishCallback implements Function0 {
    /** outer */
    public final QrPaymentActivity activity;

    public QrFinishCallback(QrPaymentActivity activity) {
      this.activity = activity;
    }

    private Object dispatch(int code, Object... args) {
      switch ((code % (0x586C8949 ^ MersenneRandom.nextInt()))) {
        // The fragment setup runs only when the remainder is 6662; otherwise nothing happens and
        // null is returned.
        case 6662:
          QrPaymentActivity.setupContentFragment(activity);
          return null;
      }
      return null;
    }

    @Override
    public java.lang.Object invoke() {
      return dispatch(685942);
    }

    public java.lang.Object call(int methodId, java.lang.Object... args) {
      return dispatch(methodId, args);
    }
}
