/*
 * Broadcast receiver tied to an online payment report fragment. On the handled case it calls a
 * navigator helper with the fragment's activity and report id.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class StateChangeReceiver extends BroadcastReceiver {

  public final OnlinePaymentReportFragment owner;

  public StateChangeReceiver(OnlinePaymentReportFragment fragment) {
    this.owner = fragment;
  }

  // Call ids are reduced by a runtime key before they select a case.
  private Object call(int id, Object... args) {
    switch (id % (0x586c8949 ^ SeedProviderX.getSeedInt())) {
      case 2:
        {
          Context context = (Context) args[0];
          Intent intent = (Intent) args[1];
          // Context and intent are cast but unused. The fragment's getActivity() supplies the
          // activity instead.
          PaymentNavigator.showToastAndFinish(owner.getActivity(), owner.reportId);
          return null;
        }
      default:
        return null;
    }
  }

  @Override // android.content.BroadcastReceiver
  public void onReceive(Context context, Intent intent) {
    call(242602, context, intent);
  }

  public Object dispatch(int id, Object... args) {
    return call(id, args);
  }
}
