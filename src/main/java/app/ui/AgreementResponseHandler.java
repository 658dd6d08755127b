/*
 * Handles the reply to a terms-agreement request on the agreement screen. The start and end event
 * callbacks and the generic dispatch entry all pass a fixed id and the response into one private
 * switch. One case parses the body into a typed result, stores it in the shared apply-data holder,
 * closes the screen and opens the apply page in a web view, passing either the encrypted data or
 * the apply number. The other case shows a generic error and sends an error report. A parse
 * failure or a non-success result shows an alert and sends a report instead of navigating.
 */
package app.ui;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.allianceproduct.termsagreement.AgreementActivity;
import com.milevo.payapp.menu.gnb.SubGnbType;

import java.lang.reflect.Type;

/**
 * 약관 동의에 대한 처리를 담당하는 클래스
 */
public class AgreementResponseHandler extends BaseEventHandler {
    /**
     * Screen that receives the progress state, alerts and navigation; it is finished before the
     * web view starts.
     */
    public final AgreementActivity activity;

    public AgreementResponseHandler(AgreementActivity activity) {
        this.activity = activity;
    }

    /**
     * 오류 안내를 띄우고 로그를 남긴다.
     *
     * @param data 응답 데이터.
     */
    @Override
    public void onEventStart(ApiResponse27 data) {
        handle(1091701, data);
    }

    /**
     * 동의 API 응답을 파싱해 신청 페이지로 이동한다.
     *
     * @param data 응답 데이터.
     */
    @Override
    public void onEventEnd(ApiResponse27 data) {
        handle(84912, data);
    }

    @Override
    public Object dispatch(int iArg0, Object... objArgs) {
        return handle(iArg0, objArgs);
    }

    private Object handle(int actionId, Object... args) {
        // The case depends on the remainder of actionId by a value computed at call time; ids that
        // match no case return null and do nothing.
        switch (actionId % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2: {
                ApiResponse27 data = (ApiResponse27) args[0];
                // Decoded request name, used as the first part of the error path in both failure
                // branches below.
                String requestName = StringDecoder3.decode("", (short) (RandomGenerator.getSeedInt() ^ -20562), (short) (RandomGenerator.getSeedInt() ^ 0xffffc36a));
                short key = (short) (KeyTable.getIntValue() ^ 0xe6c);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int index = 0;
                // Builds the log tag one code point at a time, moving each through its glyph code
                // by a key that changes with its position; the tag is used by both error reports
                // below.
                while (reader.hasNext()) {
                    int codePoint = reader.next();
                    GlyphCodec codec = GlyphCodec.of(codePoint);
                    codes[index] = codec.fromIndex(codec.toIndex(codePoint) - (key ^ index));
                    index++;
                }
                String logTag = new String(codes, 0, index);
                // Hides the progress indicator before any outcome, so it is gone whether the parse
                // succeeds, the server reports a failure or an exception is thrown.
                this.activity.showProgress(false);
                try {
                    // The type token carries the full generic result type, so the JSON parser can
                    // build the result object together with its nested payload.
                    Type type = new PagedResultTypeToken3(this).getType();
                    ApiResponse3 response = (ApiResponse3) JsonUtils3.fromJson12(data.body, type);

                    if (response.isSuccess()) {
                        // Stores the parsed result in the shared apply-data holder before the
                        // launch below reads from it.
                        PaycoApplyData.getInstance().instance = (PaycoApplyData) response.result;

                        // When encrypted data is present, the web view gets the apply page URL
                        // with that payload and no apply number; otherwise it gets the apply
                        // number and no payload, and the fourth argument changes from true to
                        // false to match.
                        if (PaycoApplyData.getInstance().encryptedData != null) {
                            // The agreement screen is finished before the launch, so it is not
                            // left on the back stack behind the apply page.
                            this.activity.finish();
                            ActivityLauncher7.launchApplyWebView(this.activity,
                                    PaycoApplyData.getInstance().productIssueApplyPageUrl,
                                    SubGnbType.WEBVIEW,
                                    true,
                                    PaycoApplyData.getInstance().encryptedData,
                                    null,
                                    AppConfig2.getInstance().webViewOption,
                                    true);

                        } else {
                            this.activity.finish();

                            ActivityLauncher7.launchApplyWebView(this.activity,
                                    PaycoApplyData.getInstance().productIssueApplyPageUrl,
                                    SubGnbType.WEBVIEW,
                                    false,
                                    null,
                                    PaycoApplyData.getInstance().paycoApplyNo,
                                    AppConfig2.getInstance().webViewOption,
                                    true);
                        }

                    } else {
                        // A non-success result shows the server message in a cancelable alert and
                        // reports the failure under the log tag, with a path built from the
                        // request name and the event's message.
                        PaycoAlertDialog.showWithCancelable(this.activity, response.message, true);
                        ErrorLogger.reportSimple(logTag, NeloThrowableEnum.ALLIANCE_PRODUCT, AllianceRequester.buildPath(requestName, "", data.message));
                    }

                } catch (Exception e) {
                    // Any exception while parsing or launching, including a bad cast or a null
                    // parse result, ends here with the fixed agreement-error text and the same
                    // report as the non-success branch.
                    PaycoAlertDialog.showWithCancelable(this.activity, this.activity.getString(ResourceIds6.string.error_with_agreement), true);
                    ErrorLogger.reportSimple(logTag, NeloThrowableEnum.ALLIANCE_PRODUCT, AllianceRequester.buildPath(requestName, "", data.message));
                }
                return null;
            }
            case 1: {
                ApiResponse27 data = (ApiResponse27) args[0];
                // Shows the generic empty-error text, then reports with a decoded request name and
                // tag; this branch does not parse the body.
                PaycoAlertDialog.showWithCancelable(this.activity, this.activity.getString(ResourceIds6.string.empty_error), true);
                String path = AllianceRequester.buildPath(StringDecoder2.decodeWithKeyA("", (short) (SecureSeed.randomInt() ^ 0x56b0), (short) (SecureSeed.randomInt() ^ 0x1a98)), "", data.message);
                ErrorLogger.reportSimple(AppUtils2.decodeWithKey("", (short) (SecureSeed.randomInt() ^ 93), (short) (SecureSeed.randomInt() ^ 8602)), NeloThrowableEnum.ALLIANCE_PRODUCT, path);
                return null;
            }
            default:
                return null;
        }
    }
}
