/*
 * Reacts to the two callbacks of a QR lookup request, each routed to its own handler. The start
 * handler checks the response and parses its body with Gson into an ApiResult2. For a usable
 * result, it maps the link type to one of three actions: opening a URL, starting the online-game
 * payment web view, or classifying the scanned code and recording it on the presenter's session.
 * The end handler logs the code, message and body. Every failure path dismisses the progress
 * indicator and ends the session, except a refusal carried in the result, which shows a dialog
 * instead.
 */
package app.ui;

import android.content.Intent;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.qrcode.PcAppLoginMethodType;
import com.milevo.payapp.payment.PaycoPaymentWebViewForOnlineGameActivity;

import java.lang.reflect.Type;

/**
 * QR 코드 조회 응답을 받아 링크 유형에 따라 화면을 열거나 스캔 결과를 처리한다.
 * 실패 응답과 예외는 로그로 남기고 세션을 종료한다.
 */
public class PaymentCallbackHandler extends BaseEventHandler {


    /**
     * Supplies the activity, the session and the scanned code used by every branch.
     */
    public final FlagState presenter;
    /**
     * Passed to FlagState.classifyScan and recorded on the session in the scan branch.
     */
    public final String action;

    public PaymentCallbackHandler(FlagState presenter, String action) {
        super();
        this.presenter = presenter;
        this.action = action;
    }

    // 호출 코드에 따라 이벤트 처리를 분기한다.
    private Object route(int i, Object... args) {
        // The branch depends on the remainder of i by a divisor computed at run time from
        // MersenneRandom.nextInt(); any other remainder returns null and does nothing.
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                handleEventEnd((ApiResponse27) args[0]);
                break;
            case 2:
                handleEventStart((ApiResponse27) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }

    private void handleEventStart(ApiResponse27 model) {
        // Computed before the try block so the catch block can log under the same tag.
        String tag = PairKeyDecoder.decode("", (short) (MaskTable.getIntValue() ^ 0x462d),
                (short) (MaskTable.getIntValue() ^ 0x2c6b));
        try {
            // An unsuccessful response or an empty body ends the session before any parsing
            // happens.
            if (!model.success || model.body == null) {
                ErrorHandler8.dismissProgress();
                ErrorLogger.reportFailure(tag, NeloThrowableEnum.QR_CODE, emptyResponseMessage());
                this.presenter.session.finishSession();
                return;
            }

            Gson gson = new GsonBuilder().create();
            // ResponseTypeToken45 supplies the generic type, so Gson knows what shape to parse the
            // body into.
            Type type = new ResponseTypeToken45(this).getType();
            ApiResult2 apiResult = gson.fromJson(model.body, type);

            // A result reporting failure shows its message in a dialog, with a click action bound
            // to presenter; the session is left open on this path.
            if (apiResult.isSuccess() != true) {
                ErrorHandler8.dismissProgress();
                DialogHelper6.createWithCallbacks(presenter.activity,
                        apiResult.message,
                        null,
                        true,
                        null,
                        null,
                        new DeferredClickAction2(presenter, new ScrollOnClickListener(this)));
                return;
            }

            //success
            if (apiResult == null || apiResult.data == null || ((LinkModel) apiResult.data).type == null) {
                ErrorHandler8.dismissProgress();
                ErrorLogger.reportSimple(tag, NeloThrowableEnum.QR_CODE,
                        StringUnmasker.unscramble("", (short) (MaskTable.getIntValue() ^ 0x4a58)));
                this.presenter.session.finishSession();
                return;
            }
            LinkModel data = (LinkModel) apiResult.data;

            // 링크 유형 문자열을 처리 종류로 바꾼다.
            String linkType = data.type;
            // The hash is compared first and the full string second, so only an exact match sets a
            // kind; an unknown type leaves kind at -1.
            int hashCode = linkType.hashCode();
            int kind = -1;
            if (hashCode == 84303) {
                if (linkType.equals(webLinkType())) {
                    kind = 0;
                }
            } else if (hashCode == 433141802) {
                if (linkType.equals(scanLinkType())) {
                    kind = 2;
                }
            } else if (hashCode == 613864310) {
                if (linkType.equals(StringUnmasker.unmask("", (short) (SaltTable.getIntValue() ^ 0xffffb60c)))) {
                    kind = 1;
                }
            }

            // Kind 0 hands the URL to UrlHandler, kind 1 opens the payment web view, and kind 2
            // processes the scanned code. The default case returns without dismissing progress or
            // ending the session.
            switch (kind) {
                case 0:
                    ErrorHandler8.dismissProgress();
                    UrlHandler.handleUrl(this.presenter.activity, null, data.url);
                    return;
                case 1:

                    ErrorHandler8.dismissProgress();
                    Intent intent = PaycoPaymentWebViewForOnlineGameActivity.newRedirectIntent(
                            this.presenter.activity,
                            data.url);
                    // FLAG_ACTIVITY_CLEAR_TOP brings an existing instance of that activity in the
                    // task forward and removes the activities above it, instead of stacking a new
                    // copy.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    this.presenter.activity.startActivity(intent);
                    ActivityLauncher7.applyActivityTransition(this.presenter.activity);
                    return;
                case 2:
                    ErrorHandler8.dismissProgress();
                    FlagState presenter = this.presenter;
                    String code = action;

                    // Login and pay scans record the code and the scanned value, then act only if
                    // the session reports a pending request; URL and other scans are recorded and
                    // finished at once.
                    switch (FlagState.classifyScan(presenter, code)) {
                        case LOGIN:
                            presenter.session.recordLogin(code, presenter.scannedCode);
                            if (presenter.session.hasLoginPending()) {
                                presenter.requestLogin(PcAppLoginMethodType.QR, presenter.scannedCode);
                            }
                            break;
                        case PAY:
                            presenter.session.recordPay(code, presenter.scannedCode);
                            if (presenter.session.hasPayPending()) {
                                presenter.startSession(presenter.scannedCode);
                            }
                            break;
                        case URL:
                            presenter.session.recordUrl(code);
                            presenter.session.finishUrl();
                            break;
                        default:
                            presenter.session.recordOther(code);
                            presenter.session.finishOther();
                            break;
                    }
                    return;
                default:
                    return;
            }
        } catch (Exception e) {
            ErrorHandler8.dismissProgress();

            ErrorLogger.reportSimple(tag, NeloThrowableEnum.QR_CODE,
                    DualKeyDecoder.decode("", (short) (MaskTable.getIntValue() ^ 0x642a),
                            (short) (MaskTable.getIntValue() ^ 0x2188)) + e.getMessage());
            this.presenter.session.finishSession();
        }
    }

    private void handleEventEnd(ApiResponse27 model) {
        // Progress is dismissed before the log message is assembled.
        ErrorHandler8.dismissProgress();
        NeloThrowableEnum error = NeloThrowableEnum.QR_CODE;
        // Code, message and body are joined with computed separators; StringBuilder appends a null
        // field as "null".
        String message = new StringBuilder(TextDecoder.decode("", (short) (KeyTable.getIntValue() ^ 0x5870)))
                .append(model.code)
                .append(eventEndSeparator())
                .append(model.message)
                .append(TextCipher.decode("", (short) (KeyTable.getIntValue() ^ 0x3174)))
                .append(model.body)
                .toString();
        ErrorLogger.reportSimple(eventEndTag(), error, message);
        this.presenter.session.finishSession();
    }

    // 암호화된 문자열을 복호화한다.
    private static String eventEndSeparator() {
        short key = (short) ~(SaltTable.getIntValue() ^ 0x668e);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            codes[index] = codec.fromKey(codec.toKey(codePoint) - (key + key + key + index));
            index++;
        }
        return new String(codes, 0, index);
    }

    // 암호화된 문자열을 복호화한다.
    private static String eventEndTag() {
        // Both shift values come from MersenneRandom.nextInt calls, so the result depends on that
        // generator's state when this method is called.
        short base = (short) (MersenneRandom.nextInt() ^ 0xffffec00);
        short step = (short) (MersenneRandom.nextInt() ^ 0xffffba9f);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // The amount subtracted is base XOR position times step, so it changes with each
            // character.
            codes[index] = codec.fromKey(codec.toKey(codePoint) - (base ^ (index * step)));
            index++;
        }
        return new String(codes, 0, index);
    }

    // 암호화된 문자열을 복호화한다.
    private static String emptyResponseMessage() {
        short key = (short) (ShiftTable.getIntValue() ^ 0x27c3);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Adds three times the key plus the position instead of subtracting it.
            codes[index] = codec.fromKey((key + key + key + index) + codec.toKey(codePoint));
            index++;
        }
        return new String(codes, 0, index);
    }

    // 암호화된 문자열을 복호화한다.
    private static String webLinkType() {
        short key = (short) (MaskTable.getIntValue() ^ 0x7d5a);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Subtracts twice the key plus the position.
            codes[index] = codec.fromKey(codec.toKey(codePoint) - (key + key + index));
            index++;
        }
        return new String(codes, 0, index);
    }

    // 암호화된 문자열을 복호화한다.
    private static String scanLinkType() {
        short key = (short) ~(OffsetTable.getIntValue() ^ 0x670c);
        int[] codes = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            CharCodec codec = CharCodec.of(codePoint);
            short shift = KeyArray.values[index % KeyArray.values.length];
            // Also mixes in a KeyArray entry, cycling through the array by position modulo its
            // length.
            codes[index] = codec.fromKey((shift ^ (key + key + index)) + codec.toKey(codePoint));
            index++;
        }
        return new String(codes, 0, index);
    }

    @Override
    public void onEventEnd(ApiResponse27 model) {
        // Both callbacks pass fixed codes, and route turns them into branches using its run-time
        // divisor.
        route(109171, model);
    }

    @Override
    public void onEventStart(ApiResponse27 model) {
        route(982532, model);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        // Exposes route with any code; the reached branch casts args[0] to ApiResponse27.
        return route(i, args);
    }
}
