/*
 * Receives the outcome of an offline payment load through four callback methods and shows it on
 * the screen held by the wrapped meal-ticket presenter. Failures and exceptions hide the progress
 * indicator and show a message, and a server error shows a dialog instead. A completed load opens
 * the post-payment destination and then sends a broadcast whose action string is built at runtime.
 * dispatch reaches the same four callbacks by index.
 */
package app.ui;

import android.content.Context;

import com.milevo.payapp.model.offline.DestinationAfterOfflinePayment;

public class OfflinePaymentPresenter implements LoadCallback2 {

    /**
     * Wrapped presenter: its view field is the screen to update, and its listModel supplies the
     * data passed to the destination screen. Each callback reads both at call time, so a detached
     * view turns the callback into a no-op.
     */
    public final MealTicketPresenter view;


    public OfflinePaymentPresenter(MealTicketPresenter view) {
        this.view = view;
    }

    @Override
    public void onFail(String message) {
        // A null view means there is no screen to update, so the failure is dropped.
        if (view.view == null) {
            return;
        }
        view.view.showProgress(false);
        view.view.showErrorMessage(message);
    }

    @Override
    public void onComplete(Object data) {
        // The payload must be a PaymentResult, or this cast throws ClassCastException before any
        // null check runs.
        PaymentResult result = (PaymentResult) data;
        if (view.view == null || view.listModel == null) {
            return;
        }
        view.view.showProgress(false);

        DestinationAfterOfflinePayment dest;
        // The destination is always the meal-ticket home entry of the after-payment destination
        // types.
        dest = DestinationAfterOfflinePayment.fromDestination(DestinationType.DESTINATION_AFTER_PAYMENT.MEAL_TICKET_HOME);

        // The view object is cast to Context here and below, so the view implementation must also
        // be a Context.
        ActivityLauncher7.openOfflinePaymentDestination((Context) this.view.view, this.view.listModel.getData(), dest);
        Context context = (Context) this.view.view;
        // Both values are truncated to 16 bits; the loop offsets each source code point by (2*key
        // + index*step) XOR a ShiftTable entry that cycles with the index.
        short key = (short) (ShiftSeed.value() ^ 0xffff9879);
        short step = (short) (ShiftSeed.value() ^ 0xffffeb20);
        // The buffer is sized by the source's char count, which is never below its code-point
        // count, so every write fits.
        int[] actionChars = new int["".length()];
        CodePointReader actionReader = new CodePointReader("");
        int actionLength = 0;
        while (actionReader.hasNext()) {
            int codePoint = actionReader.nextCodePoint();
            CharCodec codec = CharCodec.forCodePoint(codePoint);
            short shift = ShiftTable.SHIFTS[actionLength % ShiftTable.SHIFTS.length];
            int offset = key + key + actionLength * step;
            actionChars[actionLength] = codec.encode((offset ^ shift) + codec.decode(codePoint));
            actionLength++;
        }
        BroadcastHelper.sendAction(context, new String(actionChars, 0, actionLength));
    }

    @Override
    public void onException(String message, Exception e) {
        if (view.view == null) {
            return;
        }
        view.view.showProgress(false);
        view.view.showErrorMessage(message);
    }

    @Override
    public void onServerError(int code, String message) {
        if (view.view == null) {
            return;
        }
        view.view.showProgress(false);
        view.view.showErrorDialog(message, true);
    }

    // Routes dispatch indices to the callback methods.
    public Object dispatch(int i, Object... os) {
        // The index is reduced modulo a seed-derived divisor and matched against four fixed cases,
        // with arguments cast from os in callback order; unmatched indices and every handled call
        // return null.
        switch (i % (0x586c8949 ^ RuntimeSeed.value())) {
            case 550:
                onFail((String) os[0]);
                break;
            case 7064:
                onComplete(os[0]);
                break;
            case 8623:
                onException((String) os[0], (Exception) os[1]);
                break;
            case 11438:
                onServerError((Integer) os[0], (String) os[1]);
                break;
            default:
                return null;
        }
        return null;
    }
}
