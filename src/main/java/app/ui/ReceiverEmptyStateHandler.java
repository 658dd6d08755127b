/*
 * Turns empty-state notices from the receiver account screen into a retry. Any of the three error
 * statuses reruns the activity's initSecurity step, and every other status is ignored. The
 * callback passes a fixed code to a switch that can also be reached through dispatch2.
 */
package app.ui;

import com.milevo.payapp.menu.sendmoney.request.ReceiverAccountSelectActivity;
import com.milevo.payapp.menu.sendmoney.widget.EmptyFactoryView;

public class ReceiverEmptyStateHandler implements EmptyStatusHandler {
    public final ReceiverAccountSelectActivity activity;

    public ReceiverEmptyStateHandler(ReceiverAccountSelectActivity receiverAccountSelectActivity) {
        this.activity = receiverAccountSelectActivity;
    }

    public Object dispatch(int method, Object... a) {
        switch (method % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7092:
                EmptyFactoryView.EmptyStatus status = (EmptyFactoryView.EmptyStatus) a[0];
                // The three error cases run the same call, and statuses not listed here fall to
                // default and do nothing.
                switch (status) {
                    case UNKNOWN_ERROR:
                        ReceiverAccountSelectActivity.initSecurity(this.activity);
                        break;
                    case NETWORK_ERROR:
                        ReceiverAccountSelectActivity.initSecurity(this.activity);
                        break;
                    case SERVER_ERROR:
                        ReceiverAccountSelectActivity.initSecurity(this.activity);
                        break;
                    default:
                        break;
                }
                return null;
            
            default:
                return null;
            
        }
    }

    @Override
    public void onEmptyStatus(EmptyFactoryView.EmptyStatus status) {
        // The status is passed unchanged as a[0], which case 7092 casts back to EmptyStatus.
        dispatch(176912, status);
    }

        public Object dispatch2(int i, Object... objArr) {
        return dispatch(i, objArr);
    }
}
