/*
 * Runnable that refreshes the offline payment cancel screen hosting a barcode fragment. run passes
 * a fixed id to route, which selects a case from the id's remainder against a value built from
 * DispatchKey.get(). The refresh happens only while the fragment has a host activity, that
 * activity is not finishing, and it is an OfflinePaymentCancelActivity.
 */
package app.ui;

import android.app.Activity;

import com.milevo.payapp.menu.payment.offline.cancel.OfflinePaymentCancelActivity;

public class OfflineCancelTask implements Runnable {

    public final OfflineBarcodeFragment fragment;

    public OfflineCancelTask(OfflineBarcodeFragment fragment) {
        this.fragment = fragment;
    }

    // Calls are routed by id, reduced by a runtime key
    private Object route(int id, Object... args) {
        switch (id % (0x586c8949 ^ DispatchKey.get())) {
            case 9610:
                {
                    Activity mActivity = this.fragment.getActivity();
                    // These checks make the task harmless when it runs after the fragment lost its
                    // activity, while the activity is closing, or under any other host type.
                    if (mActivity != null && !mActivity.isFinishing() && (mActivity instanceof OfflinePaymentCancelActivity)) {
                        ((OfflinePaymentCancelActivity) mActivity).refresh();
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void run() {
        route(810190);
    }

    public Object dispatch(int id, Object... args) {
        return route(id, args);
    }
}
