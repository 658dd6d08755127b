package app.ui;

import com.milevo.payapp.widget.virtualkeypad.model.NumberKeypadInfo;

/**
 * Number keypad listener.
 */
public interface NumberKeypadListener extends KeypadCallback {

    /**
     * Delivers a keypad value together with its certificate data.
     *
     * @param encryptedPin      the keypad value.
     * @param certDataHolder    the certificate data.
     */
    public abstract void onCertificate(String encryptedPin, NumberKeypadInfo.CertData certDataHolder);

    @Override
    public Object dispatch(int method, Object... args);

}
