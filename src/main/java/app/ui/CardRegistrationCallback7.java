/*
 * Relays the outcome of an authentication step to the host's presenter. On both success and error
 * the loading indicator is turned off first; success then shows the returned SessionCertificate,
 * and error shows the title and message. Both callbacks pack their arguments into one handler,
 * which chooses its case from an event code's remainder.
 */
package app.ui;

import android.os.Bundle;

public class CardRegistrationCallback7 implements AuthCallback3 {

    public final ActivityHost2 host;

    public CardRegistrationCallback7(ActivityHost2 host) {
        this.host = host;
    }

    @Override
    public void onSuccess(Object result) {
        handleEvent(639253, result);
    }

    @Override
    public void onError(int code, String errorTitle, String errorMessage, Bundle errorData) {
        handleEvent(1092960, code, errorTitle, errorMessage, errorData);
    }

    private Object handleEvent(int event, Object... args) {
        switch (event % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1260:
                // The arguments arrive in the order onError passed them. Only the title and
                // message are used; the code and the Bundle are unpacked but ignored.
                int p1 = (int) args[0];
                String p2 = (String) args[1];
                String p3 = (String) args[2];
                Bundle p4 = (Bundle) args[3];
                this.host.presenter.setLoading(false);
                this.host.presenter.showError(p2, p3);
                break;
            case 8493:
                // onSuccess declares its parameter as Object, so a result that is not a
                // SessionCertificate fails here with a ClassCastException.
                SessionCertificate model = (SessionCertificate) args[0];

                this.host.presenter.setLoading(false);
                this.host.presenter.showSession(model);
                break;
        }
        return null;
    }

    @Override
    public Object dispatch(int event, Object... args) {
        return handleEvent(event, args);
    }

}
