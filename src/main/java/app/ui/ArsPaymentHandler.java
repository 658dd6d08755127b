/*
 * Handles the two outcomes of an ARS call request for the fragment in host, picking a branch in
 * runArsAction from the number each public entry point passes. One branch reports a failed call,
 * either with a dialog or with a logged error and an alert. The other logs the time since
 * startTime and checks the response. It parses a successful body with Gson and either opens
 * ARSCompleteActivity with the host's data or routes the server result code to an expired, retry,
 * error or generic alert message. All user-facing output goes through the host fragment's activity
 * and resources.
 */
package app.ui;

import app.AppResources5;
import android.content.Intent;

import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.OnlinePaymentException;
import com.milevo.payapp.menu.common.ARSCompleteActivity;

public class ArsPaymentHandler extends BaseEventHandler{
    /**
     * Fragment that supplies the activity for dialogs and navigation, the string resources, and
     * the fields copied into the completion Intent.
     */
    public final ArsCallFragment host;
    /**
     * Start of the call in epoch milliseconds, compared against System.currentTimeMillis() when
     * the elapsed time is logged.
     */
    public final long startTime;
    public ArsPaymentHandler(ArsCallFragment fragment, long startTime) {
        host = fragment;
        this.startTime = startTime;
    }
    /**
     * The branch is chosen by the remainder of i divided by 0x586c8949 XOR
     * MersenneRandom.nextInt(), so the numbers passed by callers only select a case through that
     * divisor. objects[0] must be an ApiResponse27 in both cases, and every path returns null.
     */
    private Object runArsAction(int i, Object... objects) {       switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
        case 1: {
            ApiResponse27 response = (ApiResponse27) objects[0];
            // When NetworkInfoHelper.isUnmetered() is false, the progress indicator is hidden and
            // a dialog is shown with a null argument. Otherwise the response body is logged and
            // the generic ARS-failure string is shown.
            if (!NetworkInfoHelper.isUnmetered()) {
                ProgressDialogs.hideProgress();
                ActivityDialogHelper.showDialog(this.host.getActivity(), null);
            } else {
                ErrorLogger.logHandledException(new OnlinePaymentException(StringDecoder2.decode("", (short)(KeySeed.value() ^ 0x3b3a), (short)(KeySeed.value() ^ 0x30cc)) + response.body));
                PaymentNavigator.showAlertMessage(this.host.getActivity(), this.host.getResources().getString(AppResources5.string.online_payment_do_ars_call_fail));
            }
        } break;
        case 2: {
            ApiResponse27 response = (ApiResponse27) objects[0];
            // prefix of the elapsed-time log entry
            String elapsedPrefix;
            {
                // Each code point of the source string is mapped to a code by its CharCodec. It is
                // shifted back by (n * step + base) XOR a KeyTable entry, cycling the table with n
                // % length. The result holds exactly the n code points read.
                short base = (short) (SaltSeed.value() ^ 0x6f57);
                short step = (short) (SaltSeed.value() ^ 0xd12);
                int[] codes = new int["".length()];
                CodePointReader reader = new CodePointReader("");
                int n = 0;
                while (reader.hasNext()) {
                    int ch = reader.next();
                    CharCodec codec = CharCodec.of(ch);
                    int code = codec.toCode(ch);
                    int mask = n * step + base;
                    codes[n] = codec.fromCode(code - (mask ^ KeyTable.values[n % KeyTable.values.length]));
                    n++;
                }
                elapsedPrefix = new String(codes, 0, n);
            }

            try {
                // The elapsed time is reported in seconds as a double, for example startTime 1000
                // and now 3500 give 2500 / 1000.0 = 2.5.
                ErrorLogger.reportHandledException(new OnlinePaymentException(elapsedPrefix + ((double)(System.currentTimeMillis() - this.startTime) / 1000.0D)));
                boolean successful = response.success;
                // prefix of the failure log entries
                String failPrefix;
                {
                    // Same decoding scheme as above, but the mask is base + base + n * step XOR
                    // the KeyTable entry, and it is added to the code instead of subtracted.
                    short base = (short) (MaskSeed.value() ^ 0xffffad5f);
                    short step = (short) (MaskSeed.value() ^ 0xffff8094);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        int mask = base + base + n * step;
                        codes[n] = codec.fromCode((KeyTable.values[n % KeyTable.values.length] ^ mask) + code);
                        n++;
                    }
                    failPrefix = new String(codes, 0, n);
                }
                // A response not flagged as successful never reaches JSON parsing. It logs the
                // body and shows the generic failure string, and break leaves the switch from
                // inside the try.
                if (!successful) {
                    ErrorLogger.logHandledException(new OnlinePaymentException(failPrefix + response.body));
                    PaymentNavigator.showAlertMessage(this.host.getActivity(), this.host.getResources().getString(AppResources5.string.online_payment_do_ars_call_fail));
                    break;
                }
                // Gson maps the raw body onto ApiResponse30. A body it parses to null makes
                // isSuccess() throw, which lands in the catch below with the generic failure
                // alert.
                ApiResponse30 resultResponse = (ApiResponse30)(new GsonBuilder()).create().fromJson(response.body, ApiResponse30.class);
                if (resultResponse.isSuccess()) {
                    ProgressDialogs.hideProgress();
                    ProgressDialogs.hideProgress();
                    Intent intent = new Intent(this.host.getActivity(), ARSCompleteActivity.class);
                    // 67108864 is Intent.FLAG_ACTIVITY_CLEAR_TOP, so an existing
                    // ARSCompleteActivity in the task is brought forward and the activities above
                    // it are cleared.
                    intent.addFlags(67108864);
                    intent.putExtra(StringDecoderM.decodeStringA("", (short)(HexCodec3.value() ^ 0x6eca)), this.host.extraText);
                    {
                        short base = (short) (MaskSeed.value() ^ 0xffff93e1);
                        short step = (short) (MaskSeed.value() ^ 0xfffff380);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            codes[n] = codec.fromCode((base + n) + code + step);
                            n++;
                        }
                        // Each extra key is built by its own code-point shift of the same form, so
                        // changing one key means changing only its block.
                        intent.putExtra(new String(codes, 0, n), this.host.targetNumber);
                    }
                    {
                        short base = (short) (HexCodec3.value() ^ 0x572e);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharCodec codec = CharCodec.of(ch);
                            codes[n] = codec.fromCode(codec.toCode(ch) - (KeyTable.values[n % KeyTable.values.length] ^ (base + n)));
                            n++;
                        }
                        intent.putExtra(new String(codes, 0, n), this.host.stepKind);
                    }
                    {
                        short base = (short) (PcgRandom.nextLong() ^ 0xffffc952);
                        short step = (short) (PcgRandom.nextLong() ^ 0xffffa7fb);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            codes[n] = codec.fromCode(base + n + code - step);
                            n++;
                        }
                        intent.putExtra(new String(codes, 0, n), this.host.description);
                    }
                    // callInfo and resultData are only added when non-null, so the receiving
                    // activity sees those keys only when the host has them.
                    if (this.host.callInfo != null) {
                        short base = (short) (KeySeed.value() ^ 0x1f24);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharCodec codec = CharCodec.of(ch);
                            codes[n] = codec.fromCode(codec.toCode(ch) - (base + n));
                            n++;
                        }
                        intent.putExtra(new String(codes, 0, n), this.host.callInfo);
                    }
                    if (this.host.resultData != null) {
                        short base = (short) (RandomGenerator.getSeedInt() ^ 0xffffe278);
                        int[] codes = new int["".length()];
                        CodePointReader reader = new CodePointReader("");
                        int n = 0;
                        while (reader.hasNext()) {
                            int ch = reader.next();
                            CharCodec codec = CharCodec.of(ch);
                            int code = codec.toCode(ch);
                            codes[n] = codec.fromCode(code - (base + base + base + n));
                            n++;
                        }
                        intent.putExtra(new String(codes, 0, n), this.host.resultData);
                    }
                    // The completion screen is started before the host activity finishes. Passing
                    // 0, 0 to overridePendingTransition on both sides suppresses the enter and
                    // exit animations.
                    this.host.getActivity().startActivity(intent);
                    this.host.getActivity().overridePendingTransition(0, 0);
                    this.host.getActivity().finish();
                    this.host.getActivity().overridePendingTransition(0, 0);
                    break;
                }
                // Every non-success result is logged with the raw body before its code is matched,
                // so the log entry exists whichever message is shown.
                ErrorLogger.logHandledException(new OnlinePaymentException(failPrefix + response.body));
                // result code of an expired request
                if (resultResponse != null) {
                    short base = (short) (MersenneRandom.nextInt() ^ 0xffffbb22);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        codes[n] = codec.fromCode(base + base + n + code);
                        n++;
                    }
                    // The decoded constant is the receiver of equals, so a null
                    // resultResponse.code simply fails the match and falls through to the next
                    // check.
                    if (new String(codes, 0, n).equals(resultResponse.code)) {
                        ProgressDialogs.hideProgress();
                        PaymentNavigator.showExpiredMessage(this.host.getActivity());
                        break;
                    }
                }
                // result code that offers a retry
                if (resultResponse != null) {
                    short base = (short) (MersenneRandom.nextInt() ^ 0xffff9959);
                    short step = (short) (MersenneRandom.nextInt() ^ 0xffff996b);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        codes[n] = codec.fromCode(code - ((n * step) ^ base));
                        n++;
                    }
                    // For a matching code the server's message is passed to the retry dialog, and
                    // break stops the later checks from also showing a message.
                    if (new String(codes, 0, n).equals(resultResponse.code)) {
                        ProgressDialogs.hideProgress();
                        PaymentNavigator.showRetryDialog(this.host.getActivity(), resultResponse.message);
                        break;
                    }
                }
                // result code shown as an error message
                if (resultResponse != null) {
                    short base = (short) (HexCodec3.value() ^ 0x263a);
                    short step = (short) (HexCodec3.value() ^ 0x3fed);
                    int[] codes = new int["".length()];
                    CodePointReader reader = new CodePointReader("");
                    int n = 0;
                    while (reader.hasNext()) {
                        int ch = reader.next();
                        CharCodec codec = CharCodec.of(ch);
                        int code = codec.toCode(ch);
                        codes[n] = codec.fromCode(code - (base + n) - step);
                        n++;
                    }
                    if (new String(codes, 0, n).equals(resultResponse.code)) {
                        ProgressDialogs.hideProgress();
                        PaymentNavigator.showErrorMessage(this.host.getActivity(), resultResponse.message);
                        break;
                    }
                }
                // A code that matches none of the three constants shows the server message in a
                // generic alert, without hiding the progress indicator first.
                PaymentNavigator.showAlertMessage(this.host.getActivity(), resultResponse.message);
            } catch (Exception exception) {
                // Any exception in parsing, decoding or navigation is logged with its message and
                // cause, and the user sees the same generic failure string as an unsuccessful
                // response.
                ErrorLogger.logHandledException(new OnlinePaymentException(StringDecoderR.decodeTextAlt("", (short)(KeySeed.value() ^ 0x3e49)) + exception.getMessage(), exception));
                PaymentNavigator.showAlertMessage(this.host.getActivity(), this.host.getResources().getString(AppResources5.string.online_payment_do_ars_call_fail));
            }
        } break;
        default: {
            return null;
        }
    }
        return null;
    }
    @Override
    public void onEventStart(ApiResponse27 apiResponse) {
      // Forwards to runArsAction with a fixed number. Which case runs depends on the divisor
      // computed there.
      runArsAction(994661, apiResponse);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResponse) {
        runArsAction(521592, apiResponse);
    }
    @Override
    public Object dispatch(int i, Object... objects) {
       // Exposes the same number-based branch selection to other callers, passing their arguments
       // through unchanged.
       return runArsAction( i, objects);
    }
}
