package app.ui;

import android.view.View;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.payment.method.card.registration.PaymentCardSignatureRegistrationActivity;
import com.milevo.payapp.model.payment.method.registration.PaymentRegistrationTermsInfo;

public class RegistrationTermsLoader extends BaseEventHandler {
    public final PaymentCardSignatureRegistrationActivity activity;

    public RegistrationTermsLoader(PaymentCardSignatureRegistrationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onEventStart(ApiResult response) {
        dispatch(303251, response);
    }

    @Override
    public void onEventEnd(ApiResult response) {
        dispatch(218342, response);
    }

    private Object dispatch(int dynamicKey, Object... args) {
        switch (dynamicKey % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                ApiResult apiResponse = (ApiResult) args[0];
                ProgressDialogHelper.dismissProgress();
                String LOG_TAG = PaymentCardSignatureRegistrationActivity.logTag();
                NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.PAYCO_PAYMENT_METHOD_CARD_SIGN_REGISTRAION;
                String prefix = MessageCodec.decode("", (short) (RegisterBank.computeIntHash() ^ 0x64ac));
                ErrorLogger.reportSimple(LOG_TAG, neloThrowableEnum,
                        new StringBuilder(prefix).append(apiResponse.message).toString());
                activity.setRegistrationEnabled(false);
                break;
            }
            case 2: {
                ApiResult apiResponse = (ApiResult) args[0];
                ProgressDialogHelper.dismissProgress();
                try {
                    if (!apiResponse.success) {
                        String LOG_TAG = PaymentCardSignatureRegistrationActivity.logTag();
                        NeloThrowableEnum nelo = NeloThrowableEnum.PAYCO_PAYMENT_METHOD_CARD_SIGN_REGISTRAION;
                        String failMessage = NoticeCodec.decode("", (short) (RegisterBank.computeIntHash() ^ 0x4321));
                        ErrorLogger.warnNelo(LOG_TAG, nelo, failMessage);
                        activity.setRegistrationEnabled(false);
                    }
                    ApiEnvelope apiEnvelope = (ApiEnvelope) new GsonBuilder().create()
                            .fromJson(apiResponse.body, new CardListTypeToken(this).getType());
                    String emptyMessage = PayloadCodec.decodeString("", (short) (PcgRandom.seedInt() ^ 0xfffff305));
                    if (apiEnvelope == null) {
                        ErrorLogger.warnNelo(PaymentCardSignatureRegistrationActivity.logTag(),
                                NeloThrowableEnum.PAYCO_PAYMENT_METHOD_CARD_SIGN_REGISTRAION, emptyMessage);
                        activity.setRegistrationEnabled(false);
                        break;
                    }
                    if (!apiEnvelope.isSuccess()) {
                        activity.setRegistrationEnabled(false);
                        break;
                    }
                    TermsResponse termsResponse = (TermsResponse) apiEnvelope.result;
                    if (termsResponse == null || termsResponse.termsList == null) {
                        ErrorLogger.warnNelo(PaymentCardSignatureRegistrationActivity.logTag(),
                                NeloThrowableEnum.PAYCO_PAYMENT_METHOD_CARD_SIGN_REGISTRAION, emptyMessage);
                        activity.setRegistrationEnabled(false);
                        break;
                    }
                    activity.termsList = termsResponse.termsList;
                    for (TermsAgreement5 item : activity.termsList) {
                        if (!item.isCheckOption()) {
                            continue;
                        }
                        PaymentRegistrationTermsInfo info = new PaymentRegistrationTermsInfo();
                        info.setTermsCode(item.termsCode);
                        info.setTermsName(item.termsName);
                        info.setTermsDetailUrl(item.termsDetailUrl);
                        String yn = item.requiredAgreeYn;
                        info.setRequiredAgreeYn(yn);
                        info.setNeedSaveAgreeYn(item.needSaveAgreeYn);
                        info.setAgreeStatus(
                                SymbolCodec.decode("\f",
                                        (short) (KeyTable.getIntValue() ^ 0x7c57),
                                        (short) (KeyTable.getIntValue() ^ 0x3a10))
                        );
                        activity.termsAdapter.addTerms(info);
                    }
                    activity.termsEmpty = activity.termsAdapter.getTermsCount() == 0;
                    activity.termsLayout.setVisibility((activity.termsAdapter.getTermsCount() > 0) ? View.VISIBLE : View.GONE);
                } catch (Exception e) {
                    String status = PaymentCardSignatureRegistrationActivity.logTag();
                    NeloThrowableEnum nelo = NeloThrowableEnum.PAYCO_PAYMENT_METHOD_CARD_SIGN_REGISTRAION;
                    short s = (short) (RegisterBank.computeIntHash() ^ 0x5596);
                    short offset = (short) (RegisterBank.computeIntHash() ^ 0x49ea);
                    int[] codePoints = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        codePoints[length] = strategy.transform(strategy.measure(ch) - (s + length) - offset);
                        length++;
                    }
                    String encoded = new String(codePoints, 0, length);
                    ErrorLogger.reportSimple(status, nelo, new StringBuilder(encoded).append(e.getMessage()).toString());
                    activity.setRegistrationEnabled(false);
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public Object invokeDispatch(int dynamicKey, Object... args) {
        return dispatch(dynamicKey, args);
    }
}
