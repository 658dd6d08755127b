/*
 * Loads the terms for a fast card application bottom sheet and reports problems to the term view's
 * presenter and to an error log. Both event callbacks and dispatch go through runRequest, which
 * picks its branch from the opcode modulo a runtime value. One branch hides loading, shows the
 * network error string and logs the response body behind a built prefix. The other parses the body
 * into a terms document and fills blank check-option values with a default. It then binds each
 * term to the agreement view and registers the view's event handler for the all-required-checked
 * change; failures show a network, server or unknown error message.
 */
package app.ui;

import app.AppResources5;
import android.text.TextUtils;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.fastapply.AppCardFastApplyBottomSheetTermView;

import java.lang.reflect.Type;
import java.util.List;

public class FastApplyTermPresenter extends BaseEventHandler {
    public final AppCardFastApplyBottomSheetTermView termView;

    public FastApplyTermPresenter(AppCardFastApplyBottomSheetTermView termView) {
        this.termView = termView;
    }

    /**
     * Always returns null. params[0] must be an ApiResponse27, and each branch casts it before any
     * view update.
     */
    private Object runRequest(int actionCode, Object... params) {
        switch (actionCode % (0x586c8949 ^ AppUtils.getIntegerLiteral())) {
            case 1: {
                ApiResponse27 response = (ApiResponse27) params[0];

                termView.presenter.hideLoading();
                String error = this.termView.getResources().getString(AppResources5.string.common_error_network);
                termView.presenter.showErrorMessage(error);
                NeloThrowableEnum type = NeloThrowableEnum.APPCARD_FAST_APPLY;

                // 로그 메시지 앞부분 복원
                short prefixKey = (short) (TermSeed.value() ^ 0x3ff8);
                int[] prefixCodes = new int["".length()];
                CodePointIterator prefixChars = new CodePointIterator("");
                int prefixLength = 0;
                while (prefixChars.hasNext()) {
                    int c = prefixChars.next();
                    CharCodec codec = CharCodec.of(c);
                    prefixCodes[prefixLength] = codec.encode((prefixLength ^ prefixKey) + codec.decode(c));
                    prefixLength++;
                }
                String prefix = new String(prefixCodes, 0, prefixLength);
                String output = prefix + response.body;

                // 로그 태그 복원
                short tagKey = (short) (TextSeed.value() ^ 0xfffff68f);
                int[] tagCodes = new int["".length()];
                CodePointIterator tagChars = new CodePointIterator("");
                int tagLength = 0;
                while (tagChars.hasNext()) {
                    int c = tagChars.next();
                    CharCodec codec = CharCodec.of(c);
                    short shift = ShiftTable.values[tagLength % ShiftTable.values.length];
                    tagCodes[tagLength] = codec.encode((shift ^ (tagKey + tagKey + tagLength)) + codec.decode(c));
                    tagLength++;
                }
                ErrorLogger.reportSimple(new String(tagCodes, 0, tagLength), type, output);

                break;
            }
            case 2: {
                ApiResponse27 response = (ApiResponse27) params[0];

                // 로그 태그 복원
                short tagKey = (short) ~(TextSeed.value() ^ 0x77a6);
                int[] tagCodes = new int["".length()];
                CodePointIterator tagChars = new CodePointIterator("");
                int tagLength = 0;
                while (tagChars.hasNext()) {
                    int c = tagChars.next();
                    CharCodec codec = CharCodec.of(c);
                    tagCodes[tagLength] = codec.encode(codec.decode(c) - (tagKey + tagKey + tagLength));
                    tagLength++;
                }
                String tag = new String(tagCodes, 0, tagLength);

                // 결과가 없을 때의 로그 메시지 앞부분 복원
                short emptyKey = (short) (MessageSeed.value() ^ 0x3c5e);
                int[] emptyCodes = new int["".length()];
                CodePointIterator emptyChars = new CodePointIterator("");
                int emptyLength = 0;
                while (emptyChars.hasNext()) {
                    int c = emptyChars.next();
                    CharCodec codec = CharCodec.of(c);
                    emptyCodes[emptyLength] = codec.encode(emptyKey + emptyLength + codec.decode(c));
                    emptyLength++;
                }
                String emptyResultPrefix = new String(emptyCodes, 0, emptyLength);

                // 실패 응답일 때의 로그 메시지 앞부분 복원
                short failureKey = (short) (PrefixSeed.value() ^ 0x2538);
                int[] failureCodes = new int["".length()];
                CodePointIterator failureChars = new CodePointIterator("");
                int failureLength = 0;
                while (failureChars.hasNext()) {
                    int c = failureChars.next();
                    CharCodec codec = CharCodec.of(c);
                    failureCodes[failureLength] = codec.encode(
                            (failureKey + failureKey + failureKey + failureLength) + codec.decode(c));
                    failureLength++;
                }
                String failurePrefix = new String(failureCodes, 0, failureLength);

                termView.presenter.hideLoading();
                try {
                    // TermsListType gives the generic type that the JSON helper needs. A parse
                    // error, a null res or a failed cast all land in the catch block.
                    Type type = new TermsListType(this).getType();
                    ApiResponse3 res = (ApiResponse3) JsonUtils3.fromJson(response.body, type);
                    if (res.isSuccessCode()) {
                        DocumentModel result = (DocumentModel) res.result;
                        // A success code with a null result is treated as a network error and is
                        // logged with the raw body.
                        if (result != null) {
                            List<TermsAgreement5> terms = result.terms;
                            // A null or empty term list binds nothing and registers no listener,
                            // and no error is shown.
                            if (terms != null && terms.size() > 0) {
                                for (int idx = 0; idx < result.terms.size(); idx++) {
                                    TermsAgreement5 term = result.terms.get(idx);
                                    // 값이 비어 있으면 기본값을 넣는다
                                    if (TextUtils.isEmpty(term.checkOptionYn)) {
                                        int termSeed = TermSeed.value();
                                        String base = AppUtils2.decodeWithOffset("", (short) (termSeed ^ 0x740f),
                                                (short) (TermSeed.value() ^ 0x6d5f));
                                        term.checkOptionYn = base;
                                    }
                                    termView.agreementView.bindTerm(term, false);
                                }
                                // The listener is registered only after every term is bound, once
                                // per response that has terms.
                                termView.agreementView.setOnAllRequiredCheckedChangeListener(
                                        this.termView.eventHandler);
                            }
                        } else {
                            String networkError = this.termView.getResources().getString(AppResources5.string.common_error_network);
                            termView.presenter.showErrorMessage(networkError);
                            NeloThrowableEnum logType = NeloThrowableEnum.APPCARD_FAST_APPLY;
                            String msg = emptyResultPrefix + response.body;
                            ErrorLogger.reportSimple(tag, logType, msg);
                        }
                    } else {
                        // A non-success code logs a warning with the server message and shows the
                        // client-facing message from the same response.
                        NeloThrowableEnum logType = NeloThrowableEnum.APPCARD_FAST_APPLY;
                        String failure = failurePrefix + res.message;
                        ErrorLogger.warnNelo(tag, logType, failure);
                        termView.presenter.showErrorMessage(res.getClientMessage());
                    }
                } catch (Exception e) {
                    // The exception is logged twice. The first log uses its message as given. The
                    // second uses a built prefix, the message, a built separator and the result of
                    // toString on the stack trace array.
                    ErrorLogger.logError(tag, e.getMessage(), e);
                    NeloThrowableEnum logType = NeloThrowableEnum.APPCARD_FAST_APPLY;

                    // 예외 로그 메시지 앞부분 복원
                    short detailKey = (short) (PrefixSeed.value() ^ 0x63fd);
                    short detailStep = (short) (PrefixSeed.value() ^ 0x7a1c);
                    int[] detailCodes = new int["".length()];
                    CodePointIterator detailChars = new CodePointIterator("");
                    int detailLength = 0;
                    while (detailChars.hasNext()) {
                        int c = detailChars.next();
                        CharCodec codec = CharCodec.of(c);
                        detailCodes[detailLength] = codec.encode(((detailLength * detailStep) ^ detailKey) + codec.decode(c));
                        detailLength++;
                    }
                    String detailPrefix = new String(detailCodes, 0, detailLength);
                    StringBuilder builder3 = new StringBuilder(detailPrefix).append(e.getMessage());
                    short separatorKey = (short) (MessageSeed.value() ^ 0x4024);
                    int messageSeed = MessageSeed.value();
                    ErrorLogger.reportSimple(
                            tag,
                            logType,
                            builder3.append(AppUtils2.decodeWithMask("", separatorKey, (short) (messageSeed ^ 0x3797)))
                                    .append(e.getStackTrace().toString()).toString());
                    // Every exception, whatever its cause, ends with the generic unknown-error
                    // message to the user.
                    String unknownError = this.termView.getResources().getString(AppResources5.string.common_error_unknown);
                    termView.presenter.showErrorMessage(unknownError);
                }
                break;
            }
        }
        return null;
    }


    @Override
    public void onEventStart(ApiResponse27 apiResponse) {
        // Sends a fixed opcode; the branch it selects depends on that opcode modulo the runtime
        // value, and the same holds for onEventEnd.
        this.runRequest(424551, new Object[]{apiResponse});
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse) {
        this.runRequest(764192, new Object[]{apiResponse});
    }


    @Override
    public Object dispatch(int opCode, Object... args) {
        return this.runRequest(opCode, args);
    }
}
