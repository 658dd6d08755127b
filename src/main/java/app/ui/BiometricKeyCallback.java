/*
 * Wraps another ListenerBase so that biometric state is checked before a listener is handed on.
 * onStart and handleResult forward straight to the delegate. setListener first reads the card
 * number, auth token and account number from the held FidoPresenter. It reports an error if the
 * device's biometric info changed; otherwise it makes sure a keystore key exists for the card,
 * then passes the listener to the delegate.
 */
package app.ui;

import android.app.Activity;

import com.pridalio.android.fidouaf.rp.Errors;
import com.pridalio.android.fidouaf.rp.key.GenerateKeyUtil;

public class BiometricKeyCallback extends ListenerBase {
    public final BiometricManager biometricManager;
    public final FidoPresenter keyStoreHelper;
    public final Activity activity;
    public final ListenerBase delegate;

    public BiometricKeyCallback(BiometricManager biometricManager, FidoPresenter keyStoreHelper, Activity activity, ListenerBase delegate) {
        this.biometricManager = biometricManager;
        this.keyStoreHelper = keyStoreHelper;
        this.activity = activity;
        this.delegate = delegate;
    }

    private Object dispatchMember(int _insnId, Object... arg1) {
        switch (_insnId % (0x586c8949 ^ DispatchSeed.value())) {
            case 1:
                delegate.onStart();
                return null;
            case 2:
                StringCache callback = (StringCache) arg1[0];
                AutoChargeRequestParams params = UafOperation.fromPresenter(keyStoreHelper);
                // When the biometric info has changed, the call ends here with a not-enrolled
                // error, so no key is created and the delegate's setListener is never reached.
                if (BiometricManager.getInstance().isChangedDeviceBiometricInfo(activity,
                        params.cardNumber, params.authToken, params.accountNo)) {
                    delegate.handleResult(new ErrorInfo2(Errors.ERROR_FIDO_DB_NO_ENROLLED));
                    return null;
                }
                BiometricManager.getInstance();
                String cardNumber = params.cardNumber;
                // The card number names the key, so an existing key is kept and a new one is
                // generated only when none exists yet for that card.
                if (!GenerateKeyUtil.isContainsKey(cardNumber)) {
                    GenerateKeyUtil.generateSecretKeyStore(cardNumber, true);
                }
                delegate.setListener(callback);
                return null;
            case 461:
                ErrorInfo2 errorInfo = (ErrorInfo2) arg1[0];
                delegate.handleResult(errorInfo);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void handleResult(ErrorInfo2 listener) {
        dispatchMember(85371, listener);
    }

    @Override
    public void onStart() {
        dispatchMember(12131, new Object[0]);
    }

    @Override
    public void setListener(StringCache listener) {
        dispatchMember(315382, listener);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchMember(i, objArr);
    }
}
