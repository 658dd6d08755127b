/*
 * Handles both callbacks of the card-signature registration terms request for the owning activity.
 * onEventStart and onEventEnd route fixed keys to handleEvent, which picks a case from the key
 * modulo a generator-derived value. Both cases dismiss the progress dialog first. One case logs
 * the response message and finishes the activity with false. The other parses the body with Gson
 * into an envelope of terms, and finishes with false on a missing or failed piece. Otherwise it
 * stores the terms list on the activity, adds each check-option term to the agreement view, and
 * shows the terms area only when the view holds terms.
 */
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
    public void onEventStart(ApiResponse27 response) {
        handleEvent(303251, response);
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        handleEvent(218342, response);
    }

    private Object handleEvent(int dynamicKey, Object... args) {
        // A key whose remainder matches no case returns null and touches neither the dialog nor
        // the activity.
        switch (dynamicKey % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                ApiResponse27 apiResponse = (ApiResponse27) args[0];
                ProgressDialogHelper2.dismissProgress();
                String LOG_TAG = PaymentCardSignatureRegistrationActivity.getActivityKey();
                NeloThrowableEnum neloThrowableEnum = NeloThrowableEnum.PAYCO_PAYMENT_METHOD_CARD_SIGN_REGISTRAION;
                String prefix = MessageCodec.decode("", (short) (RegisterBank.computeIntHash() ^ 0x64ac));
                // The decoded prefix is prepended to the server message, and a null message is
                // appended as the text "null".
                ErrorLogger.reportSimple(LOG_TAG, neloThrowableEnum,
                        new StringBuilder(prefix).append(apiResponse.message).toString());
                activity.finishWithResult(false);
                break;
            }
            case 2: {
                ApiResponse27 apiResponse = (ApiResponse27) args[0];
                ProgressDialogHelper2.dismissProgress();
                try {
                    if (!apiResponse.success) {
                        String LOG_TAG = PaymentCardSignatureRegistrationActivity.getActivityKey();
                        NeloThrowableEnum nelo = NeloThrowableEnum.PAYCO_PAYMENT_METHOD_CARD_SIGN_REGISTRAION;
                        String failMessage = MessageCodec.decode("", (short) (RegisterBank.computeIntHash() ^ 0x4321));
                        ErrorLogger.warnNelo(LOG_TAG, nelo, failMessage);
                        activity.finishWithResult(false);
                    }
                    // CardListTypeToken supplies the full generic type so Gson can build the
                    // nested envelope. A null body yields a null envelope, and malformed JSON
                    // throws into the catch below.
                    ApiResponse57<TermsInfo4> apiEnvelope = new GsonBuilder().create()
                            .fromJson(apiResponse.body, new CardListTypeToken(this).getType());
                    // The message is decoded once and reused for both empty-result warnings.
                    String emptyMessage = PayloadCodec.decodeString("", (short) (PcgRandom.seedInt() ^ 0xfffff305));
                    if (apiEnvelope == null) {
                        ErrorLogger.warnNelo(PaymentCardSignatureRegistrationActivity.getActivityKey(),
                                NeloThrowableEnum.PAYCO_PAYMENT_METHOD_CARD_SIGN_REGISTRAION, emptyMessage);
                        activity.finishWithResult(false);
                        break;
                    }
                    // An envelope that reports failure finishes with false without logging.
                    if (!apiEnvelope.isSuccess()) {
                        activity.finishWithResult(false);
                        break;
                    }
                    TermsInfo4 termsResponse = apiEnvelope.result;
                    if (termsResponse == null || termsResponse.termsList == null) {
                        ErrorLogger.warnNelo(PaymentCardSignatureRegistrationActivity.getActivityKey(),
                                NeloThrowableEnum.PAYCO_PAYMENT_METHOD_CARD_SIGN_REGISTRAION, emptyMessage);
                        activity.finishWithResult(false);
                        break;
                    }
                    // The activity keeps the full list, including items without the check option,
                    // but only check-option items become entries in the agreement view.
                    activity.cardList = termsResponse.termsList;
                    for (TermsAgreement5 item : activity.cardList) {
                        if (!item.isCheckOption()) {
                            continue;
                        }
                        PaymentRegistrationTermsInfo info = new PaymentRegistrationTermsInfo();
                        info.setTermCode(item.termsCode);
                        info.setTermName(item.termsName);
                        info.setTermUrl(item.termsDetailUrl);
                        String yn = item.requiredAgreeYn;
                        info.setMandatory(yn);
                        info.setMustSaveYn(item.needSaveAgreeYn);
                        // The checkbox option flag comes from one decoded constant, so it is the
                        // same for every term added.
                        info.setCheckBoxOptionYn(
                                SymbolCodec.decode("\f",
                                        (short) (KeyTable.getIntValue() ^ 0x7c57),
                                        (short) (KeyTable.getIntValue() ^ 0x3a10))
                        );
                        activity.termsAgreementView.addTerm(info);
                    }
                    // Agreement counts as given only when the view holds no terms. For example, if
                    // none of three items is a check-option item, the count is 0, termsAgreed is
                    // true and the area is GONE.
                    activity.termsAgreed = activity.termsAgreementView.getTermsCount() == 0;
                    activity.termsAgreementArea.setVisibility((activity.termsAgreementView.getTermsCount() > 0) ? View.VISIBLE : View.GONE);
                } catch (Exception e) {
                    String status = PaymentCardSignatureRegistrationActivity.getActivityKey();
                    NeloThrowableEnum nelo = NeloThrowableEnum.PAYCO_PAYMENT_METHOD_CARD_SIGN_REGISTRAION;
                    short s = (short) (RegisterBank.computeIntHash() ^ 0x5596);
                    short offset = (short) (RegisterBank.computeIntHash() ^ 0x49ea);
                    int[] codePoints = new int["".length()];
                    StringCursor cursor = new StringCursor("");
                    int length = 0;
                    while (cursor.hasNext()) {
                        int ch = cursor.nextChar();
                        ShiftStrategy strategy = ShiftStrategy.forCode(ch);
                        // Each character is shifted down by s plus its position plus offset.
                        codePoints[length] = strategy.transform(strategy.measure(ch) - (s + length) - offset);
                        length++;
                    }
                    String encoded = new String(codePoints, 0, length);
                    ErrorLogger.reportSimple(status, nelo, new StringBuilder(encoded).append(e.getMessage()).toString());
                    activity.finishWithResult(false);
                }
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public Object dispatch(int dynamicKey, Object... args) {
        // Exposes the same keyed routing to callers outside the class.
        return handleEvent(dynamicKey, args);
    }
}
