/*
 * Handles the response to a request made from the link-account settings screen. onEventStart and
 * onEventEnd forward the response to handleCall, whose cases either show a network error or parse
 * the body and branch on the result code. Code 0 with a result swaps in an insufficient
 * auto-charge fragment and starts a payment request. Code 1580 opens the account register
 * activity, and 777001 opens a web page built from the redirect URL. Other codes log the body and
 * show the server's message. An exception on the parsing path ends in logging it and a generic
 * server-error alert.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.point.autocharge.AutoChargeAccountRegisterInfoActivity;
import com.milevo.payapp.menu.point.autocharge.v2_view.LinkAccountSettingHomeActivity;
import com.milevo.payapp.model.kaf.KafLogType;
import com.milevo.payapp.toast.logger.Log2;

import java.net.URLEncoder;
import java.util.Arrays;

public class LinkAccountCallback extends BaseEventHandler {
    /**
     * Screen that hosts the dialogs, fragments and launched activities for the outcomes below.
     */
    public final LinkAccountSettingHomeActivity activity;

    public LinkAccountCallback(LinkAccountSettingHomeActivity activity) {
        this.activity = activity;
    }

    private Object handleCall(int opcode, Object... args) {
        // The opcode is reduced modulo a divisor from MersenneRandom. Remainders other than the
        // two handled ones return null.
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1:
                {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    LinkAccountSettingHomeActivity activity = this.activity;
                    ProgressDialogs.hideProgress();
                    LinkAccountSettingHomeActivity host = this.activity;
                    // This case shows the not-connected alert without reading the response.
                    PaycoAlertDialog.showWithCancelFlags(host, host.getString(ResourceIds6.string.network_not_connect_error), null, true, false);
                    break;
                }
            case 2:
                {
                    ApiResponse27 response = (ApiResponse27) args[0];
                    LinkAccountSettingHomeActivity activity = this.activity;
                    // The progress indicator is dismissed before any branch, so it never stays up
                    // behind the alert or the new screen.
                    ProgressDialogs.hideProgress();
                    Exception error;
                    // Label failed: a break to it jumps past the block to the generic error
                    // report. Unlabeled breaks inside it leave the whole switch instead, which
                    // marks a handled outcome.
                    failed: {
                        String accountId;
                        Exception chargeError;
                        String chargeTag;
                        NeloThrowableEnum chargeErrorType;
                        // Label chargeFailed is reached only when the payment request throws. It
                        // carries the account id, exception, tag and error type into the report
                        // after the block.
                        chargeFailed: {
                            ApiResponse3 result;
                            LinkAccountSettingHomeActivity host;
                            try {
                                // The parse uses the type from ListTypeToken2. Any exception here,
                                // including one from a bad body, goes to failed.
                                result = (ApiResponse3) JsonUtils3.fromJson12(response.body, new ListTypeToken2(this).getType());
                                // Both a zero code and a non-null result are needed. A zero code
                                // with a null result falls to the code checks below; it matches
                                // neither 777001 nor 1580, so it is reported as a failure and the
                                // server message is shown.
                                if (result.code == 0 && result.result != null) {
                                    LinkAccountSettingHomeActivity target = this.activity;
                                    AutoChargeArgs autoChargeData = (AutoChargeArgs) result.result;
                                    InsufficientAutoChargeFragment fragment = InsufficientAutoChargeFragment.newInstance(autoChargeData);
                                    target.getSupportFragmentManager().beginTransaction()
                                            .replace(ResourceIds6.id.point_auto_charge_home_frame, fragment).commit();
                                    accountId = autoChargeData.accountId;
                                    try {
                                        // KafPaymentListener gets the same activity and account
                                        // id. A throw here produces no alert; it is reported
                                        // through chargeFailed, unless the report itself throws.
                                        KafLauncher.requestPaymentWithListener(target, KafLogType.POINT_AUTO_CHARGE, accountId, new KafPaymentListener(target, accountId));
                                        break;
                                    } catch (Exception ex) {
                                        chargeError = ex;
                                        chargeTag = LinkAccountSettingHomeActivity.logTag;
                                        chargeErrorType = NeloThrowableEnum.POINT_CHARGE_ERROR;
                                        break chargeFailed;
                                    }
                                }
                                host = this.activity;
                            } catch (Exception ex) {
                                error = ex;
                                break failed;
                            }
                            // The charset name for URLEncoder is produced before the code checks
                            // and is used only on the redirect path.
                            String charset = PayloadParser.transformStringWithTable("", (short) (StringSeed.value() ^ 0x5cbf));
                            try {
                                if (result.code != 777001) {
                                    // Code 1580 starts the register activity for a result under
                                    // REQUEST_CODE_PASSCODE, then applies the transition
                                    // animation.
                                    if (result.code == 1580) {
                                        Context baseContext = host.getBaseContext();
                                        host.startActivityForResult(new Intent(baseContext,
                                                AutoChargeAccountRegisterInfoActivity.class),
                                                LinkAccountSettingHomeActivity.REQUEST_CODE_PASSCODE);
                                        ActivityLauncher7.applyActivityTransition(host);
                                        break;
                                    }
                                    // Codes other than 777001 and 1580 are reported with the raw
                                    // body before the server's message is shown.
                                    ErrorLogger.reportSimple(LinkAccountSettingHomeActivity.logTag,
                                            NeloThrowableEnum.POINT_AUTOCHARGE_INFO_FAIL, response.body);
                                    PaycoAlertDialog.showWithCancelFlags(host, result.message, null, true, false);
                                    break;
                                }
                            } catch (Exception ex) {
                                error = ex;
                                break failed;
                            }
                            int baseSeed = StringSeed.value();
                            short firstBase = (short) (~17778 & baseSeed | ~baseSeed & 0x4572);
                            int offsetSeed = StringSeed.value();
                            short firstOffset = (short) (~9146 & offsetSeed | ~offsetSeed & 0x23ba);
                            int[] firstCodes = new int["".length()];
                            CharCursor firstCursor = new CharCursor("");
                            int firstLength = 0;
                            while (firstCursor.hasNext()) {
                                int codePoint = firstCursor.next();
                                CharCodec codec = CharCodec.forChar(codePoint);
                                int code = codec.toCode(codePoint);
                                int sum = firstBase;
                                int carry = firstLength;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                // Each character gets firstBase plus its index added and
                                // firstOffset subtracted. For example, base 10, index 2 and offset
                                // 4 add 8.
                                firstCodes[firstLength] = codec.fromCode(sum + code - firstOffset);
                                firstLength = (firstLength & 1) + (firstLength | 1);
                            }
                            String firstParam = new String(firstCodes, 0, firstLength);
                            String secondParam = TextCipher.decode("", (short) (MaskSeed.value() ^ 0xffffd245));
                            int formatSeed = OffsetSeed.value();
                            short formatKey = (short) ((formatSeed | 0x7421) & (~formatSeed | ~29729));
                            int[] formatCodes = new int[""
                                    .length()];
                            CharCursor formatCursor = new CharCursor("");
                            int formatLength = 0;
                            while (formatCursor.hasNext()) {
                                int codePoint = formatCursor.next();
                                CharCodec codec = CharCodec.forChar(codePoint);
                                int code = codec.toCode(codePoint);
                                int offset = formatKey + formatKey + formatKey;
                                // Subtracts 3 × formatKey plus the index, because (a & b) + (a |
                                // b) equals a + b. Key 1 at index 2 subtracts 5.
                                formatCodes[formatLength] = codec.fromCode(code - ((offset & formatLength) + (offset | formatLength)));
                                formatLength = (formatLength & 1) + (formatLength | 1);
                            }
                            String format = new String(formatCodes, 0, formatLength);
                            Exception openError;
                            Log2 logger;
                            String openTag;
                            try {
                                try {
                                    // The format receives the redirect URL and the two parameters,
                                    // URL-encoded with the produced charset. An unknown charset
                                    // name makes encode throw, and the inner catch keeps that
                                    // exception for logging.
                                    WebPageLauncher.open(String.format(format, result.redirectUrl, URLEncoder.encode(firstParam, charset), URLEncoder.encode(secondParam, charset)),
                                            false, false, new WebPageCallback(host));
                                    break;
                                } catch (Exception ex) {
                                    // An open failure is kept with Log2.e and the screen's tag and
                                    // logged below, rather than reaching the generic error alert.
                                    openError = ex;
                                    logger = Log2.e;
                                    openTag = LinkAccountSettingHomeActivity.logTag;
                                }
                            } catch (Exception ex) {
                                error = ex;
                                break failed;
                            }
                            short messageKey = (short) (MersenneRandom.nextInt() ^ 0xffffe0d8);
                            int[] messageCodes = new int["".length()];
                            CharCursor messageCursor = new CharCursor("");
                            int messageLength = 0;
                            while (messageCursor.hasNext()) {
                                int codePoint = messageCursor.next();
                                CharCodec codec = CharCodec.forChar(codePoint);
                                int code = codec.toCode(codePoint);
                                int sum = messageKey + messageKey;
                                int carry = messageLength;
                                while (carry != 0) {
                                    int partial = sum ^ carry;
                                    carry = (sum & carry) << 1;
                                    sum = partial;
                                }
                                // The offset is twice messageKey plus the index.
                                messageCodes[messageLength] = codec.fromCode(sum + code);
                                messageLength++;
                            }
                            String message = new String(messageCodes, 0, messageLength);
                            try {
                                // Logs the web-page failure. No alert is shown on this path unless
                                // the logging itself throws.
                                logger.printSend(openTag, message, openError);
                                break;
                            } catch (Exception ex) {
                                error = ex;
                                break failed;
                            }
                        }
                        int prefixSeed = StringSeed.value();
                        String prefix = TextCipher.unmask("",
                                (short) (~28983 & prefixSeed | ~prefixSeed & 0x7137));
                        StringBuilder builder;
                        try {
                            // The report text is prefix, account id, separator, exception message,
                            // separator, and then the stack trace rendered by Arrays.toString.
                            builder = new StringBuilder(prefix).append(accountId);
                        } catch (Exception ex) {
                            error = ex;
                            break failed;
                        }
                        int separatorSeed = MaskSeed.value();
                        String separator = KeyedDecoder.decode("", (short) (~-3965 & separatorSeed | ~separatorSeed & ~0xf7c), (short) (MaskSeed.value() ^ 0xffffdf89));
                        try {
                            ErrorLogger.reportSimple(chargeTag, chargeErrorType,
                                    builder.append(separator).append(chargeError.getMessage()).append(separator)
                                    .append(Arrays.toString(chargeError.getStackTrace())).toString());
                            break;
                        } catch (Exception ex) {
                            error = ex;
                        }
                    }
                    // Every exception routed to failed ends here. It is logged as
                    // POINT_AUTOCHARGE_INFO_FAIL with its cause and answered with the server-error
                    // alert.
                    ErrorReporter.logErrorWithCause(LinkAccountSettingHomeActivity.logTag, NeloThrowableEnum.POINT_AUTOCHARGE_INFO_FAIL, error);
                    LinkAccountSettingHomeActivity host = this.activity;
                    PaycoAlertDialog.showWithCancelFlags(host, host.getString(ResourceIds6.string.payco_tmoney_error_server), null, true, false);
                    break;
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse) {
        handleCall(715671, apiResponse);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse) {
        handleCall(36392, apiResponse);
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handleCall(opcode, args);
    }
}
