/*
 * Sends every StringEventCallback event to OnlinePaymentCertiDialog.startCertification with the
 * held dialog and the event's url. The key argument of the two pair events is not used, so all
 * three events behave the same.
 */
package app.ui;

public class PhoneCertificationCallback implements StringEventCallback {
    public final OnlinePaymentCertiDialog dialog;

    public PhoneCertificationCallback(OnlinePaymentCertiDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onItemSelected(String url) {
        OnlinePaymentCertiDialog.startCertification(dialog, url);
    }

    @Override
    public void onPairUpdated(String key, String url) {
        OnlinePaymentCertiDialog.startCertification(dialog, url);
    }

    @Override
    public void onPairChanged(String key, String url) {
        OnlinePaymentCertiDialog.startCertification(dialog, url);
    }
}
