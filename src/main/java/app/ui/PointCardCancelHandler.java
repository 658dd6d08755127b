/*
 * Reacts to the outcome of a point card cancellation request, and every callback first hides the
 * progress dialog. On success it clears the stored credentials for two payment vendors, prepares
 * the token SDK, posts a payment change event on the default event bus, opens the cancel-complete
 * screen and finishes the password activity. On server error, error or message it shows the text
 * and finishes the activity; on failure it shows a message dialog and keeps the activity open.
 */
package app.ui;

import com.milevo.payapp.menu.payment.offline.OfflinePaymentVendor;
import com.milevo.payapp.menu.point.card.configuration.PointCardConfigurePaymentPasswordActivity;
import com.milevo.payapp.menu.point.card.configuration.menu.UpgradeCancelCompleteActivity;

import org.greenrobot.eventbus.EventBus;

public class PointCardCancelHandler implements PointCardCallback2 {

    public final PointCardPasswordCallback container;

    public PointCardCancelHandler(PointCardPasswordCallback container) {
        this.container = container;
    }


    @Override
    public void onSuccess() {
        ProgressDialogs.hideProgress();
        // Stores an empty value under each vendor code, replacing any credential saved for either
        // offline payment vendor.
        PaycoSettings.getInstance().storeCredentials(OfflinePaymentVendor.Payco.getCode(), "");
        PaycoSettings.getInstance().storeCredentials(OfflinePaymentVendor.Samsung.getCode(), "");
        VisaTokenHelper.prepareSdk(container.host.activity);

        KeyImpl6 paymentInfoChangeEvent = new KeyImpl6();
        EventBus.getDefault().post(paymentInfoChangeEvent);
        UpgradeCancelCompleteActivity.start(container.host.activity);
        container.host.activity.finish();
    }

    @Override
    public void onFail() {
        ProgressDialogs.hideProgress();
        PointCardConfigurePaymentPasswordActivity activity = container.host.activity;
        CloseClickListener15 closeListener = new CloseClickListener15(this);
        // Message code points are each lowered by a cipher table entry, picked cyclically by
        // index, XORed with the key plus the index.
        short messageKey = (short) (KeyModulus.value() ^ 0xffff957e);
        int[] messageCodes = new int["".length()];
        StringCursor messageCursor = new StringCursor("");
        int messageLength = 0;
        while (messageCursor.hasNext()) {
            int ch = messageCursor.next();
            CharCodec codec = CharCodec.of(ch);
            messageCodes[messageLength] = codec.encode(codec.decode(ch)
                    - (CipherTable.values[messageLength % CipherTable.values.length] ^ (messageKey + messageLength)));
            messageLength++;
        }
        // Unlike the other failure callbacks, this leaves the activity running and passes this
        // handler to the dialog's close listener.
        DialogHelper3.showMessageDialog(activity, new String(messageCodes, 0, messageLength), closeListener);
    }

    @Override
    public void onServerError(int status, String message) {
        ProgressDialogs.hideProgress();
        DialogHelper3.showMessage(container.host.activity, message);
        container.host.activity.finish();
    }

    @Override
    public void onError(String errorMessage) {
        ProgressDialogs.hideProgress();
        DialogHelper3.showMessage(container.host.activity, errorMessage);
        container.host.activity.finish();
    }

    @Override
    public void onMessage(String message) {
        ProgressDialogs.hideProgress();
        DialogHelper3.showMessage(container.host.activity, message);
        container.host.activity.finish();
    }
}
