/*
 * Function0 callback bound to one host activity. When the saving case runs, it stores a key under
 * the activity's caller tag and then finishes the activity with result code 500 and its request
 * key id.
 */
package app.ui;

import com.milevo.payapp.menu.certification.password.PaycoCertificationFidoActivity;

import kotlin.jvm.functions.Function0;

public final class DelayedRetryAction implements Function0 {
  public final PaycoCertificationFidoActivity host;

  public DelayedRetryAction(PaycoCertificationFidoActivity activity) {
    this.host = activity;
  }

  private Object runDelayedRetry(int selector, Object... args) {
    switch (selector % (0x586c8949 ^ PcgRandom.seedInt())) {
      case 6662: {
        PaycoCertificationFidoActivity activity = this.host;
        CertificationHelper.saveKey(activity, activity.callerTag);
        PaycoCertificationFidoActivity.finishWithResult(activity, 500, activity.requestKeyId);
        return null;
      }
      default:
        return null;
    }
  }

  public Object invoke(int selector, Object... args) {
    return runDelayedRetry(selector, args);
  }

  @Override
  public final Object invoke() {
    // The no-argument invoke sends a fixed selector into the same switch, so the action runs only
    // if that selector lands on the saving case.
    return runDelayedRetry(516122);
  }
}
