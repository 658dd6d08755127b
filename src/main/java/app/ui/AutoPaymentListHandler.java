/*
 * Reacts to the start and end events of the automatic-payment list request for
 * AutoPaymentManagementActivity. Both overrides forward fixed command numbers to handle, which
 * reduces them modulo a runtime-derived value and switches. One case treats the response as a
 * failure: it logs a warning and shows a cancelable server-error dialog. The other case validates
 * the body and parses it as JSON. It then either shows the server's message, shows the empty
 * state, or refills the activity's adapter. Each matched case dismisses the progress dialog first.
 */
package app.ui;

import android.text.TextUtils;

import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.payment.autopayment.AutoPaymentManagementActivity;

import java.util.List;

public class AutoPaymentListHandler extends BaseEventHandler {
    public final AutoPaymentManagementActivity activity;

    public AutoPaymentListHandler(AutoPaymentManagementActivity activity2) {
        this.activity = activity2;
    }

    @Override
    public void onEventStart(ApiResponse27 result) {
        handle(218341, result);
    }

    @Override
    public void onEventEnd(ApiResponse27 result) {
        handle(376032, result);
    }

    @Override
    public Object dispatch(int command, Object... args) {
        return handle(command, args);
    }

    private Object handle(int command, Object... args) {
        switch (command % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                ApiResponse27 result = (ApiResponse27) args[0];
                ProgressDialogHelper2.dismissProgress();
                NeloThrowableEnum throwableType = NeloThrowableEnum.AUTO_PAYMENT_MANAGEMENT;
                String body = result.body;
                int seed = SecureSeed.randomInt();
                // The log message combines a decoded label, the raw body and an empty detail
                // string.
                String message = AutoPaymentManagementActivity.formatMessage(activity, PayloadParser.transformString("", (short) ((seed | 0x1100) & (~seed | ~4352))), body, "");
                int seed1 = RandomGenerator.getSeedInt();
                ErrorLogger.warnNelo(PayloadCodec.decodeString("", (short) (~-12079 & seed1 | ~seed1 & ~0x2f2e)), throwableType, message);
                DialogHelper6.showWithCancelable(activity, activity.getString(ResourceIds6.string.payco_error_server_nodata), true);
                break;
            }
            case 2: {
                ApiResponse27 result = (ApiResponse27) args[0];
                short key = (short) (KeyTable.getIntValue() ^ 0x9b5);
                short step = (short) (KeyTable.getIntValue() ^ 0xe4b);
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int code = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    // Each char is the measured code minus (index * step XOR key), so the shift
                    // changes with position.
                    chars[index] = strategy.transform(strategy.measure(code) - (index * step ^ key));
                    index = index + 1;
                }
                String requestLabel = new String(chars, 0, index);
                int seed = KeyTable.getIntValue();
                short key2 = (short) ((seed | 0x7a14) & (~seed | ~31252));
                int seed1 = KeyTable.getIntValue();
                short offset = (short) (~13061 & seed1 | ~seed1 & 0x3305);
                int[] chars2 = new int["".length()];
                StringCursor cursor2 = new StringCursor("");
                int index2 = 0;
                while (cursor2.hasNext()) {
                    int code2 = cursor2.nextChar();
                    ShiftStrategy strategy2 = ShiftStrategy.forCode(code2);
                    // (key2 & index2) + (key2 | index2) equals key2 + index2. For example, key2 5
                    // and index2 3 give 1 + 7 = 8, and offset is then subtracted.
                    chars2[index2] = strategy2.transform((strategy2.measure(code2) - ((key2 & index2) + (key2 | index2))) - offset);
                    index2++;
                }
                String logTag = new String(chars2, 0, index2);
                // Runs before the try block, so the dialog is dismissed even if parsing throws.
                ProgressDialogHelper2.dismissProgress();
                try {
                    // A failed call or a null body is logged with the label and body, shows the
                    // error dialog and returns early.
                    if (!result.success || result.body == null) {
                        ErrorLogger.warnNelo(logTag, NeloThrowableEnum.AUTO_PAYMENT_MANAGEMENT, AutoPaymentManagementActivity.formatMessage(activity, requestLabel, result.body, ""));
                        DialogHelper6.showWithCancelable(activity, activity.getString(ResourceIds6.string.payco_error_server_nodata), true);
                        return null;
                    }
                    // The token supplies the generic response type, so the body parses into
                    // ApiResponse3 with a typed result.
                    ApiResponse3 info = (ApiResponse3) JsonUtils3.fromJson12(result.body, new PaymentResultTypeToken2(this).getType());
                    // A nonzero code shows the server's message, or the fallback error string when
                    // that message is null or empty.
                    if (info.code != 0) {
                        String message;
                        String errorMessage = info.message;
                        if (TextUtils.isEmpty(errorMessage)) {
                            message = activity.getString(ResourceIds6.string.payco_error_server_nodata);
                        } else {
                            message = errorMessage;
                        }
                        DialogHelper6.showWithCancelable(activity, message, true);
                    } else {
                        List<PaymentSummary> paymentList = ((AutoPaymentHolder) info.result).paymentList;
                        // A null or empty list hides createIntent (8 is View.GONE) and shows
                        // emptyListText (0 is View.VISIBLE).
                        if (paymentList == null || paymentList.isEmpty()) {
                            activity.createIntent.setVisibility(8);
                            activity.emptyListText.setVisibility(0);
                        } else {
                            AutoPaymentAdapter adapter = activity.adapter;
                            // Clearing first makes repeated loads replace the rows instead of
                            // appending to them. One item binder is added per summary, and the
                            // footer guide is always added last.
                            adapter.items.clear();
                            for (PaymentSummary paymentSummary : paymentList) {
                                adapter.items.add(new AutoPaymentItemBinder(adapter.activity, paymentSummary));
                            }
                            adapter.items.add(new AutoPaymentFooterGuideBinder(adapter.activity));
                            adapter.notifyDataSetChanged();
                        }
                    }
                    return null;
                } catch (Exception e) {
                    ErrorLogger.reportSimple(logTag, NeloThrowableEnum.AUTO_PAYMENT_MANAGEMENT, AutoPaymentManagementActivity.formatMessage(activity, requestLabel, result.body, e.getMessage()));
                    DialogHelper6.showWithCancelable(activity, activity.getString(ResourceIds6.string.payco_error_server_nodata), true);
                }
            }
        }
        return null;
    }
}
