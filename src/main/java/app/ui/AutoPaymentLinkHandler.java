/*
 * Acts on an automatic-payment page event according to the link type of the summary's cancellation
 * button. An API call shows a confirmation dialog. An in-app web view opens directly or after a
 * login step. An external web view opens the URL. Any other type is reported as an
 * AUTO_PAYMENT_MANAGEMENT error. The activity given to the constructor is the context for every
 * dialog, launch and URL open, and the confirmation listener and web view navigator are given this
 * handler.
 */
package app.ui;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.gnb.SubGnbType;
import com.milevo.payapp.menu.payment.autopayment.AUTO_PAYMENT_LINK_TYPE;
import com.milevo.payapp.menu.payment.autopayment.AutoPaymentManagementActivity;
import com.milevo.payapp.model.cms.DynamicMenuLoginType;

public class AutoPaymentLinkHandler implements PageEventListener2 {
    public final AutoPaymentManagementActivity activity;

    public AutoPaymentLinkHandler(AutoPaymentManagementActivity activity) {
        this.activity = activity;
    }

    @Override
    public void notifyEvent(int eventType, PaymentSummary summary) {
        // Summary and its cancellationButtonInfo are dereferenced without checks, so both must be
        // non-null.
        AuthLinkInfo buttonInfo = summary.cancellationButtonInfo;
        // API_CALL, INAPP_WEBVIEW and EX_WEBVIEW each have a branch, and every other mapped value
        // falls to the default branch.
        switch (AUTO_PAYMENT_LINK_TYPE.getTypeFromString(buttonInfo.linkType)) {
            case API_CALL:
                MessageInfo modalText = buttonInfo.cancellationGuide;
                // Title and message stay as these literals when the guide is null, so the dialog
                // still opens without a guide.
                String title = "";
                String message = "";
                if (modalText != null) {
                    title = modalText.title;
                    message = modalText.description;
                }
                // The event type, summary and button info go to the confirmation listener rather
                // than being used here, so any follow-up happens in that listener.
                PaycoAlertDialog.createFull(this.activity, title, message, true, null, null, null, new CancellationConfirmListener(this, eventType, summary, buttonInfo), null);
                return;
            case INAPP_WEBVIEW:
                DynamicMenuLoginType loginType = DynamicMenuLoginType.getLoginType(buttonInfo.loginType);
                String url = buttonInfo.linkUrl;
                // With no login required, the web view activity is started for a result under
                // request code 222, carrying the button name and the link URL.
                if (loginType == DynamicMenuLoginType.NONE) {
                    ActivityLauncher7.startForResult(this.activity, new ActivityLauncher11(this.activity).putMenuType(SubGnbType.WEBVIEW).putTextD(buttonInfo.btnName).putTextC(url), 222);
                    return;
                } else {
                    // Otherwise a login step runs first; the second argument is true only for
                    // PAY_AUTH, and the navigator receives the button info for the step after
                    // login.
                    LoginBridge.startLoginAsync(url, loginType == DynamicMenuLoginType.PAY_AUTH, false, new WebViewNavigator2(this, buttonInfo));
                    return;
                }
            case EX_WEBVIEW:
                // External links pass only the link URL; the button name is not used.
                ActivityLauncher7.openUrl2(this.activity, buttonInfo.linkUrl);
                return;
            default:
                // The error detail is built from decoded text, the raw link type, more decoded
                // text and the summary's string form.
                int prefixSeed = SeedProviderT.get();
                StringBuilder builder = new StringBuilder(TableStringDecoder.decode("", (short) (~-26894 & prefixSeed | ~prefixSeed & ~0x690d))).append(buttonInfo.linkType);
                // decode the embedded text
                int offsetSeed = SecondarySeed.get();
                short baseOffset = (short) (~-1320 & offsetSeed | ~offsetSeed & ~0x527);
                short shift = (short) (SecondarySeed.get() ^ 0xfffff505);
                int[] codes = new int["".length()];
                CodePointIterator chars = new CodePointIterator("");
                int length = 0;
                while (chars.hasNext()) {
                    int ch = chars.next();
                    CharCodec codec = CharCodec.of(ch);
                    int value = codec.toValue(ch);
                    // (a & b) + (a | b) equals a + b, so sum starts as baseOffset + index; for
                    // example 5 and 2 give 0 + 7 = 7.
                    int sum = (baseOffset & length) + (baseOffset | length);
                    // Adds value to sum with XOR for the bits and a left-shifted AND for the
                    // carry, stopping when no carry remains: 7 and 3 give 4 with carry 6, then 2
                    // with carry 8, then 10.
                    while (value != 0) {
                        int partial = sum ^ value;
                        value = (sum & value) << 1;
                        sum = partial;
                    }
                    // Each code is therefore value + baseOffset + index - shift.
                    codes[length] = codec.fromValue(sum - shift);
                    length++;
                }
                String detail = builder.append(new String(codes, 0, length)).append(summary).toString();
                ErrorLogger.reportSimple(PayloadParser.transformStringWithTable("", (short) (BaseSeed.get() ^ 0xffffcca3)), NeloThrowableEnum.AUTO_PAYMENT_MANAGEMENT, detail);
                return;
        }
    }
}
