/*
 * Callback contract for a FIDO authentication: it delivers raw data, a token, an error or a
 * cancel.
 */
package app.ui;

import com.pridalio.android.fidouaf.rp.Errors;

public interface FidoAuthListener {
    void onData(byte[] a);

    void onToken(String token);

    void onError(Errors error);

    void onCancel();

    Object dispatch(int a, Object... b);
}
