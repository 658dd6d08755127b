/*
 * Receives the outcome of a card signature registration request and closes the registration
 * activity with a true or false result. The two event callbacks and dispatch all feed
 * runRegistration, which picks its branch from the opcode modulo a runtime value. One branch hides
 * the progress dialog, logs the response message and finishes with false. The other hides the
 * progress dialog and parses the response body as JSON. It finishes with true on success or on a
 * matching result code, and with false on a null parse, a mismatch or any exception.
 */
package app.ui;

import android.widget.Toast;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.payment.method.card.registration.PaymentCardSignatureRegistrationActivity;

public class CardSignatureRegistrationPresenter extends BaseEventHandler {
    public final PaymentCardSignatureRegistrationActivity activity;

    public CardSignatureRegistrationPresenter(PaymentCardSignatureRegistrationActivity activity) {
        this.activity = activity;
    }

    /**
     * Always returns null, and results reach the caller only through finishWithResult on the
     * activity. params[0] must be an ApiResponse27, because both casts sit outside any try block
     * and a wrong type throws.
     */
    private Object runRegistration(int actionCode, Object... params) {
        switch (actionCode % (0x586c8949 ^ AppUtils.getIntegerLiteral())) {
            case 1: {
                ApiResponse27 response = (ApiResponse27) params[0];
                ProgressDialogHelper2.dismissProgress();

                String tag = PaymentCardSignatureRegistrationActivity.getActivityKey();
                // The built prefix is joined with the server's message, so the logged failure text
                // carries the response's own explanation.
                String output = ByteUtils2.decodeWithShift("", (short) (TextSeed.value() ^ 0xffffb532));
                String message = output + response.message;

                ErrorLogger.reportSimple(
                        tag,
                        NeloThrowableEnum.PAYCO_PAYMENT_METHOD_CARD_SIGN_REGISTRAION,
                        message
                );
                this.activity.finishWithResult(false);
                break;
            }
            case 2: {
                ApiResponse27 response = (ApiResponse27) params[0];
                ProgressDialogHelper2.dismissProgress();
                try {
                    if (!response.success) {
                        String tag = PaymentCardSignatureRegistrationActivity.getActivityKey();
                        int textSeed = TextSeed.value();
                        int textSeed2 = TextSeed.value();
                        String msg = AppUtils2.decodeWithOffset("", (short) ~(textSeed ^ 0x42e5), (short) ~(textSeed2 ^ 0x7162));

                        ErrorLogger.warnNelo(
                                tag,
                                NeloThrowableEnum.PAYCO_PAYMENT_METHOD_CARD_SIGN_REGISTRAION,
                                msg
                        );
                        this.activity.finishWithResult(false);
                    }

                    // SignatureResultType supplies the generic target type for Gson. Any parse
                    // failure or cast failure here jumps to the catch block, which finishes with
                    // false.
                    ApiResponse57 type = (ApiResponse57) new GsonBuilder().create()
                            .fromJson(response.body, (new SignatureResultType(this)).getType());
                    // Gson yields null for a null or empty body, so that case is logged and
                    // finished with false before isSuccess is reached.
                    if (type == null) {
                        String logTag = PaymentCardSignatureRegistrationActivity.getActivityKey();

                        // 경고 메시지 복원
                        short warnKey = (short) ~(TextSeed.value() ^ 0x26ce);
                        short warnStep = (short) (TextSeed.value() ^ 0xffffa54d);
                        int[] warnCodes = new int["".length()];
                        CodePointIterator warnChars = new CodePointIterator("");
                        int warnLength = 0;
                        while (warnChars.hasNext()) {
                            int c = warnChars.next();
                            CharCodec codec = CharCodec.of(c);
                            warnCodes[warnLength] = codec.encode(((warnLength * warnStep) ^ warnKey) + codec.decode(c));
                            warnLength++;
                        }
                        String warningMessage = new String(warnCodes, 0, warnLength);

                        ErrorLogger.warnNelo(
                                logTag,
                                NeloThrowableEnum.PAYCO_PAYMENT_METHOD_CARD_SIGN_REGISTRAION,
                                warningMessage
                        );
                        this.activity.finishWithResult(false);
                        break;
                    }

                    // A successful parsed result finishes with true at once; otherwise the result
                    // code decides the outcome.
                    if (type.isSuccess()) {
                        this.activity.finishWithResult(true);
                    } else {
                        // 성공으로 취급할 결과 코드 복원
                        short codeKey = (short) (TextSeed.value() ^ 0xffffb28b);
                        int resultSeed = TextSeed.value();
                        short codeStep = (short) ~(resultSeed ^ 0x1c34);
                        int[] codeCodes = new int["".length()];
                        CodePointIterator codeChars = new CodePointIterator("");
                        int codeLength = 0;
                        while (codeChars.hasNext()) {
                            int c = codeChars.next();
                            CharCodec codec = CharCodec.of(c);
                            short shift = ShiftTable.values[codeLength % ShiftTable.values.length];
                            codeCodes[codeLength] = codec.encode(codec.decode(c) - ((codeLength * codeStep + codeKey) ^ shift));
                            codeLength++;
                        }
                        String codeFromServer = new String(codeCodes, 0, codeLength);

                        // String.equals returns false for a null type.code, so a missing code
                        // finishes with false. Only a match shows the server message as a short
                        // toast before finishing with true.
                        if (codeFromServer.equals(type.code)) {
                            Toast.makeText(this.activity,
                                    type.message, Toast.LENGTH_SHORT).show();
                            this.activity.finishWithResult(true);
                        } else {
                            this.activity.finishWithResult(false);
                        }
                    }
                } catch (Exception e) {
                    String tag = PaymentCardSignatureRegistrationActivity.getActivityKey();

                    // 예외 로그 메시지 앞부분 복원
                    int resultSeed = TextSeed.value();
                    short prefixKey = (short) ~(resultSeed ^ 0xc08);
                    int resultSeed2 = TextSeed.value();
                    short prefixStep = (short) (resultSeed2 ^ 0xffffc310);
                    int[] prefixCodes = new int["".length()];
                    CodePointIterator prefixChars = new CodePointIterator("");
                    int prefixLength = 0;
                    while (prefixChars.hasNext()) {
                        int c = prefixChars.next();
                        CharCodec codec = CharCodec.of(c);
                        short shift = ShiftTable.values[prefixLength % ShiftTable.values.length];
                        int value = (prefixKey + prefixKey) + prefixLength * prefixStep;
                        prefixCodes[prefixLength] = codec.encode((value ^ shift) + codec.decode(c));
                        prefixLength++;
                    }
                    String errorMessage = new String(prefixCodes, 0, prefixLength);

                    ErrorLogger.reportSimple(
                            tag,
                            NeloThrowableEnum.PAYCO_PAYMENT_METHOD_CARD_SIGN_REGISTRAION,
                            errorMessage + e.getMessage()
                    );
                    this.activity.finishWithResult(false);
                }
                break;
            }
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse) {
        // Forwards the response with a fixed opcode; which branch of runRegistration runs depends
        // on that opcode modulo the runtime value, and the same holds for onEventEnd.
        this.runRegistration(1091701, new Object[]{apiResponse});
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse) {
        this.runRegistration(1200872, new Object[]{apiResponse});
    }


    @Override
    public Object dispatch(int opCode, Object... paramArgs) {
        // Lets callers reach runRegistration with any opcode. An opcode that matches no branch
        // does nothing and returns null.
        return this.runRegistration(opCode, paramArgs);
    }
}
