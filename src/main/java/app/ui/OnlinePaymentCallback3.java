/*
 * Handles the outcome of an online payment report request for OnlinePaymentReportFragment; both
 * event callbacks are routed through dispatch by the remainder of a fixed number. One case either
 * shows a dialog, when NetworkInfoHelper.isUnmetered() is false, or logs an OnlinePaymentException
 * with the response body and shows the fragment's fail message. The other case parses the body
 * with Gson and works through nested labeled blocks. It shows a completion dialog on success, a
 * specific screen for each of three response codes, or otherwise the generic fail message, logging
 * failures along the way.
 */
package app.ui;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.OnlinePaymentException;

public class OnlinePaymentCallback3
extends BaseEventHandler {
    /**
     * Fragment that supplies the activity and strings for the dialogs and is the target of
     * showFailMessage.
     */
    public final OnlinePaymentReportFragment presenter;

    public OnlinePaymentCallback3(OnlinePaymentReportFragment onlinePaymentReportFragment) {
        this.presenter = onlinePaymentReportFragment;
    }

    public Object dispatch(int n, Object ... args) {
        // The case is n modulo (0x586C8949 XOR MersenneRandom.nextInt()); remainders other than 1
        // and 2 return null without touching anything.
        switch (n % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 1: {
                ApiResponse27 apiResponse27 = (ApiResponse27)args[0];
                // On this branch the progress dialog is hidden, ActivityDialogHelper.showDialog
                // gets the fragment's activity and null, and nothing is logged.
                if (!NetworkInfoHelper.isUnmetered()) {
                    ProgressDialogs.hideProgress();
                    ActivityDialogHelper.showDialog(this.presenter.getActivity(), null);
                    break;
                }
                short key = (short) (RegisterBank.computeIntHash() ^ 0x1f26);
                int hash = RegisterBank.computeIntHash();
                // step is hash XOR 0xF1B, written as (h | c) & (~h | ~c) and cut to 16 bits.
                short step = (short) ((hash | 0xf1b) & (~hash | ~3867));
                int[] chars = new int["".length()];
                StringCursor cursor = new StringCursor("");
                int index = 0;
                while (cursor.hasNext()) {
                    int code = cursor.nextChar();
                    ShiftStrategy strategy = ShiftStrategy.forCode(code);
                    int measured = strategy.measure(code);
                    int offset = index * step;
                    // The subtracted term is key XOR (index * step); index 2 with step 3 gives key
                    // XOR 6.
                    chars[index] = strategy.transform(measured - (~key & offset | ~offset & key));
                    // Equals index + 1 for any index: even values gain 1 through the OR, odd
                    // values through the AND.
                    index = (index & 1) + (index | 1);
                }
                String prefix = new String(chars, 0, index);
                // The logged message is the decoded prefix followed directly by the raw body, with
                // no separator.
                String message = new StringBuilder(prefix).append(apiResponse27.body).toString();
                ErrorLogger.logHandledException(new OnlinePaymentException(message));
                OnlinePaymentReportFragment.showFailMessage(this.presenter);
                break;
            }
            case 2: {
                ApiResponse27 apiResponse27 = (ApiResponse27)args[0];
                short key = (short) (SeedGenerator.getCachedInt() ^ 0x11e2);
                int seed = SeedGenerator.getCachedInt();
                // Both prefixes are decoded before the response is inspected, so this work happens
                // on every path through the case.
                String failPrefix = Sha256Util.decodeString("",
                        key, (short) (~15212 & seed | ~seed & 0x3b6c));
                int pcgSeed = PcgRandom.seedInt();
                String notSuccessPrefix = ByteUtils4.decodeTextAlt("",
                        (short) ((pcgSeed | 0xffff9f90) & (~pcgSeed | ~-24688)));
                Exception exception;
                // failed collects any exception from the steps inside it; break failed jumps to
                // the generic log and fail message after the block, while a plain break leaves the
                // whole switch.
                failed: {
                    ApiResponse51 baseResponse3;
                    checkExpired: {
                        try {
                            // An unsuccessful response is logged with its own prefix and ends the
                            // case with the fail message, before any parsing.
                            if (!apiResponse27.success) {
                                String message = new StringBuilder(notSuccessPrefix).append(apiResponse27.body).toString();
                                ErrorLogger.logHandledException(new OnlinePaymentException(message));
                                OnlinePaymentReportFragment.showFailMessage(this.presenter);
                                break;
                            }
                            baseResponse3 = new GsonBuilder().create().fromJson(apiResponse27.body, ApiResponse51.class);
                            // Only a non-null body whose isSuccess() holds gets the completion
                            // alert, whose FinishActivityAction13 receives the fragment.
                            if (baseResponse3 != null && baseResponse3.isSuccess()) {
                                OnlinePaymentReportFragment onlinePaymentReportFragment = this.presenter;
                                ProgressDialogs.hideProgress();
                                PaycoAlertDialog.createWithCallbacks(onlinePaymentReportFragment.getActivity(),
                                        onlinePaymentReportFragment.getString(ResourceIds6.string.online_payment_report_main_complete_title_msg),
                                        null, false, null, null, new FinishActivityAction13(onlinePaymentReportFragment));
                                break;
                            }
                            // Every body that is not a success is logged once here, before the
                            // code checks below.
                            String message = new StringBuilder(failPrefix).append(apiResponse27.body).toString();
                            ErrorLogger.logHandledException(new OnlinePaymentException(message));
                            // A null parse result jumps past the expired check; the retry and
                            // error blocks also skip on null, so this path ends at the generic
                            // fail message.
                            if (baseResponse3 == null) {
                                break checkExpired;
                            }
                        } catch (Exception exception2) {
                            exception = exception2;
                            break failed;
                        }
                        int hash = RegisterBank.computeIntHash();
                        String expiredCode = ApkCertLoader.decodeString("", (short) (~8465 & hash | ~hash & 0x2111));
                        try {
                            // Calling equals on the decoded string keeps a null code from
                            // throwing: equals(null) is false, so control falls through to the
                            // retry block.
                            if (expiredCode.equals(baseResponse3.code)) {
                                ProgressDialogs.hideProgress();
                                PaymentNavigator.showExpiredMessage(this.presenter.getActivity());
                                break;
                            }
                        } catch (Exception exception3) {
                            exception = exception3;
                            break failed;
                        }
                    }
                    // The code blocks run in the order expired, retry, error, and the first match
                    // hides progress and shows its screen; the retry and error screens also get
                    // the response message.
                    checkRetry: {
                        try {
                            if (baseResponse3 == null) {
                                break checkRetry;
                            }
                        } catch (Exception exception4) {
                            exception = exception4;
                            break failed;
                        }
                        String retryCode = CharShiftDecoder.decode("", (short) (KeyTable.getIntValue() ^ 0x1f27));
                        try {
                            if (retryCode.equals(baseResponse3.code)) {
                                ProgressDialogs.hideProgress();
                                PaymentNavigator.showRetryDialog(this.presenter.getActivity(), baseResponse3.message);
                                break;
                            }
                        } catch (Exception exception5) {
                            exception = exception5;
                            break failed;
                        }
                    }
                    checkError: {
                        try {
                            if (baseResponse3 == null) {
                                break checkError;
                            }
                        } catch (Exception exception6) {
                            exception = exception6;
                            break failed;
                        }
                        String errorCode = ByteUtils4.decodeText("", (short) (SeedGenerator.getCachedInt() ^ 0x1ee1));
                        try {
                            if (errorCode.equals(baseResponse3.code)) {
                                ProgressDialogs.hideProgress();
                                PaymentNavigator.showErrorMessage(this.presenter.getActivity(), baseResponse3.message);
                                break;
                            }
                        } catch (Exception exception7) {
                            exception = exception7;
                            break failed;
                        }
                    }
                    // Reached when no code matched or the body was null; if showFailMessage throws
                    // here, the handler after the failed block logs it and shows the fail message
                    // again.
                    try {
                        OnlinePaymentReportFragment.showFailMessage(this.presenter);
                        break;
                    } catch (Exception exception8) {
                        exception = exception8;
                    }
                }
                String string3 = ByteUtils2.decodeWithShift("",
                        (short) (MersenneRandom.nextInt() ^ 0xffffa55a));
                // The logged exception carries the decoded prefix plus the caught exception's
                // message, and it wraps that exception as its cause.
                String string2 = new StringBuilder(string3).append(exception.getMessage()).toString();
                ErrorLogger.logHandledException(new OnlinePaymentException(string2, exception));
                OnlinePaymentReportFragment.showFailMessage(this.presenter);
                break;
            }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResponse27 apiResponse27) {
        // Each event callback passes its own fixed number; which case it reaches is settled by the
        // remainder in dispatch.
        this.dispatch(376031, apiResponse27);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse27) {
        this.dispatch(715672, apiResponse27);
    }

    public Object invoke(int n, Object ... args) {
        return this.dispatch(n, args);
    }
}
