/*
 * Reacts to the outcome of a password check and of a point charge cancellation by driving a FIDO
 * auth presenter's dialogs and resetting the bridge's presenter. Each callback boxes its arguments
 * and passes a command number to handle, where the remainder against a runtime-derived divisor
 * picks the branch. The error branches call showPasswordLocked, reset presenter state and show the
 * message. The cancel-success branch logs an event and hands the result to the presenter's point
 * summary.
 */
package app.ui;

import android.app.Activity;

import com.milevo.payapp.error.NeloThrowableEnum;

public class PaymentCallbackImpl implements SelectionListener2 {

    /**
     * Holds the presenter that every branch below resets.
     */
    public final BridgeHolder bridge;
    public final FidoAuthPresenter2 dialogHelper;
    public final Activity activity;

    public PaymentCallbackImpl(BridgeHolder bridge, FidoAuthPresenter2 dialogHelper, Activity activity) {
        super();
        this.bridge = bridge;
        this.dialogHelper = dialogHelper;
        this.activity = activity;
    }

    @Override
    public void onProgress(int remaining, int total) {
        Object[] objectArray = new Object[]{remaining, total};
        this.handle(206587, objectArray);
    }

    @Override
    public void onError(String errorCode) {
        Object[] objectArray = new Object[]{errorCode};
        this.handle(219409, objectArray);
    }

    @Override
    public void onSuccess3(String paymentResult) {
        Object[] objectArray = new Object[]{paymentResult};
        this.handle(257075, objectArray);
    }

    @Override
    public void onSelect(CancelResponse2 cancelResponse) {
        Object[] objectArray = new Object[]{cancelResponse};
        this.handle(638005, objectArray);
    }

    @Override
    public void onResult(int remaining, String version, String response) {
        Object[] objectArray = new Object[]{remaining, version, response};
        this.handle(811993, objectArray);
    }


    @Override
    public Object dispatch(int n, Object ... objectArray) {
        return this.handle(n, objectArray);
    }

    private Object handle(int cmd, Object ... args) {
        int idx = cmd % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (idx) {
            case 377: {
                int remaining = (Integer)args[0];
                int total = (Integer)args[1];
                // The reset comes before showPasswordFailure, which receives the remaining and
                // total values unchanged.
                this.bridge.presenter.resetState();
                this.dialogHelper.showPasswordFailure(this.activity, remaining, total);
                return null;
            }
            case 1069: {
                String message = (String)args[0];
                // showPasswordLocked, then the reset, then showError: the same order used by the
                // other error branches.
                this.dialogHelper.showPasswordLocked();
                this.bridge.presenter.resetState();
                this.bridge.presenter.showError(message);
                return null;
            }
            case 2345: {
                String message = (String)args[0];
                this.dialogHelper.showPasswordLocked();
                this.bridge.presenter.resetState();
                this.bridge.presenter.showError(message);
                return null;
            }
            case 7245: {
                CancelResponse2 cancelResponse = (CancelResponse2)args[0];
                // Logs the success event before any dialog or presenter update.
                NeloThrowableEnum event = NeloThrowableEnum.POINT_CHARGE_CANCEL_EXEC_SUCCESS;
                // The log tag is built at run time by PayloadParser from a runtime-derived short.
                ErrorReporter4.logEvent(PayloadParser.transformStringWithTable("", (short)(PcgRandom.nextLong() ^ 0xFFFF97A3)), event, "");
                this.dialogHelper.showPasswordLocked();
                this.bridge.presenter.resetState();
                // Only the result field reaches the presenter, and a null cancelResponse throws
                // NullPointerException here.
                this.bridge.presenter.onCancelPointSummary(cancelResponse.result);
                return null;
            }
            case 11413: {
                int remaining = (Integer)args[0];
                String version = (String)args[1];
                String response = (String)args[2];
                // decode the log tag character by character
                short firstKey = (short)(MersenneRandom.nextInt() ^ 0xFFFF8DAD);
                short secondKey = (short)(MersenneRandom.nextInt() ^ 0xFFFFF901);
                // Sized to the source length because each code point yields one entry; index then
                // gives the used length for the String constructor.
                int[] decoded = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    CharTransform transform = CharTransform.of(codePoint);
                    int value = transform.toValue(codePoint);
                    // Each value is offset by firstKey, secondKey and its position, so the same
                    // input character decodes differently at different positions.
                    decoded[index] = transform.toChar(firstKey + index + value + secondKey);
                    index++;
                }
                // version serves both as the reported detail and as the message that showError
                // displays.
                ErrorLogger.reportSimple(new String(decoded, 0, index), NeloThrowableEnum.POINT_CHARGE_CANCEL_EXEC_FAIL, version);
                this.dialogHelper.showPasswordLocked();
                this.bridge.presenter.resetState();
                this.bridge.presenter.showError(version);
                return null;
            }
            default: break;
        }
        return null;
    }
}
