/*
 * Handles the outcome of an authentication request for AuthDialog. onEventStart parses the body
 * with Gson and hands a certificate info or a certificate to the presenter, or else reports and
 * shows an error. onEventEnd reports the body and shows a network error. Both hide the loading
 * indicator first, and listener is only passed through to the presenter.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;

public class FidoAuthCallback6 extends BaseEventHandler {

    public final AuthDialog presenter;
    public final PasswordPromptState listener;

    public FidoAuthCallback6(AuthDialog presenter, PasswordPromptState listener) {
        this.presenter = presenter;
        this.listener = listener;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        int iLR = RandomGenerator.getSeedInt();
        int iLR2 = RandomGenerator.getSeedInt();
        String str = DualKeyStringDecoder.decode("",
                (short) (~-5765 & iLR | ~iLR & ~0x1684), (short) (~-3700 & iLR2 | ~iLR2 & ~0xe73));
        // The indicator is hidden before parsing so it is cleared on every outcome, including the
        // exception path.
        this.presenter.hideLoading();
        try {
            String str5 = response.body;
            AuthResponse3 authResponse3 = (AuthResponse3) new GsonBuilder().create().fromJson(str5, AuthResponse3.class);
            // Code 0 with non-null data counts as success; any other code, or code 0 with null
            // data, goes to reportServerError and handleErrorResponse.
            if (authResponse3.code == 0 && authResponse3.data != null) {
                EasyPaymentCertificateInfo easyPaymentCertificateInfo = authResponse3.data.certificateInfo;
                EasyPayCertificate2 easyPayCertificate2 = authResponse3.data.certificate;
                // The tag is stored before either payload is used, and certificateInfo wins over
                // certificate when both are present.
                this.presenter.tag = authResponse3.data.tag;
                if (easyPaymentCertificateInfo != null) {
                    this.presenter.onCertificateInfoReceived(easyPaymentCertificateInfo, this.listener);
                    return;
                }
                if (easyPayCertificate2 != null) {
                    this.presenter.onCertificateReceived(easyPayCertificate2, this.listener);
                    return;
                }
                // A success code with neither payload is reported with the raw body and shown as a
                // network error.
                ErrorLogger.reportSimple(str, NeloThrowableEnum.PAYCO_FIDO_PASS_AUTH_HELPER_FAIL, str5);
                this.presenter.showErrorMessage(ResourceIds6.string.common_error_network);
                return;
            }
            ErrorReporter4.reportServerError(str, NeloThrowableEnum.PAYCO_FIDO_PASS_AUTH_HELPER_FAIL, authResponse3.code, authResponse3.message, str5);
            this.presenter.handleErrorResponse(authResponse3, this.listener);
        } catch (Exception e) {
            ErrorReporter4.reportException(str, NeloThrowableEnum.PAYCO_FIDO_PASS_AUTH_HELPER_FAIL, e, e.getMessage());
            this.presenter.showErrorMessage(ResourceIds6.string.common_error_unknown);
        }
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        this.presenter.hideLoading();
        NeloThrowableEnum throwableEnum = NeloThrowableEnum.PAYCO_FIDO_PASS_AUTH_HELPER_FAIL;
        String message = response.body;
        int iLR = SecureSeed.randomInt();
        short sLR = (short) ((iLR | 0x7ef) & (~iLR | ~2031));
        int[] iArr = new int["".length()];
        StringCursor stringCursor = new StringCursor("");
        int i = 0;
        while (stringCursor.hasNext()) {
            int iNextChar = stringCursor.nextChar();
            ShiftStrategy shiftStrategyForCode = ShiftStrategy.forCode(iNextChar);
            int iMeasure = shiftStrategyForCode.measure(iNextChar);
            // i2 is 2s and i3 is 3s, so each character code rises by 3s + i; with sLR 2, index 1
            // goes up by 7.
            int i2 = (sLR & sLR) + (sLR | sLR);
            int i3 = (i2 & sLR) + (i2 | sLR);
            int i4 = (i3 & i) + (i3 | i);
            iArr[i] = shiftStrategyForCode.transform((i4 & iMeasure) + (i4 | iMeasure));
            i++;
        }
        ErrorLogger.reportSimple(new String(iArr, 0, i), throwableEnum, message);
        this.presenter.showErrorMessage(ResourceIds6.string.common_error_network);
    }

    private Object handleResult(int switchingCounter, Object... args) {
        switch (switchingCounter % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                onEventEnd((ApiResponse27) args[0]);
                return null;
            case 2:
                onEventStart((ApiResponse27) args[0]);
                return null;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int switchingCounter, Object... args) {
        return handleResult(switchingCounter, args);
    }
}
