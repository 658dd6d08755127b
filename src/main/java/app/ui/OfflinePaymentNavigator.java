/*
 * Decides when to launch the fingerprint flow after an offline-payment prompt. The constructor
 * captures the context, a CardInfo6 listener, whether to show a dialog and where to go afterwards,
 * and both confirmation callbacks forward the same four values to FingerprintLauncher. A
 * confirmation launches it only when confirmed is true, while a cancel launches it
 * unconditionally. The context must be an Activity, since each launch casts it.
 */
package app.ui;

import com.milevo.payapp.menu.payment.offline.OfflinePaymentCompleteRenewalActivity;

import cq.CardInfo6;

import android.app.Activity;
import android.content.Context;

import com.milevo.payapp.model.offline.DestinationAfterOfflinePayment;

public class OfflinePaymentNavigator implements OfflinePaymentListener {
    public final Context context;
    public final CardInfo6 listener;
    public final boolean showDialog;
    public final DestinationAfterOfflinePayment destination;

    public OfflinePaymentNavigator(Context context, CardInfo6 listener, boolean isFingerPrint, DestinationAfterOfflinePayment destinationAfterOfflinePayment) {
        this.context = context;
        this.listener = listener;
        // The isFingerPrint argument is kept as showDialog and passed to FingerprintLauncher under
        // that position.
        showDialog = isFingerPrint;
        destination = destinationAfterOfflinePayment;
    }

    @Override
    public void onConfirm(boolean confirmed) {
        // A false confirmation does nothing, so the user stays on the current screen.
        if (confirmed) {
            FingerprintLauncher.launch((Activity) this.context, this.listener, this.showDialog, this.destination);
        }
    }

    @Override
    public void onCancel() {
        // Unlike onConfirm there is no condition here, so cancelling still runs the fingerprint
        // launch with the same values.
        FingerprintLauncher.launch((Activity) this.context, this.listener, this.showDialog, this.destination);
    }

    // Routes an encoded call to the member it selects.
    public Object dispatch(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchKey.value())) {
            case 7119:
                onConfirm((Boolean) args[0]);
                return null;
            case 11166:
                onCancel();
                return null;
            default:
                return null;
        }
    }
}
