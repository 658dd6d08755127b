/*
 * Handles the start and end events of the ARS call request in online payment, and turns each
 * outcome into a dialog or a navigation step on the owning fragment's activity. onEventStart
 * covers a call that fails before any result arrives: it checks connectivity first, then logs the
 * raw body and shows a generic failure alert. onEventEnd parses a successful body with Gson into
 * BaseResponse3. It then either moves on after success or matches the result code against a fixed
 * series of decoded codes, each with its own dialog. Every branch depends on the fragment still
 * having an activity and resources when it runs.
 */
package app.ui;

import com.milevo.payapp.R;
import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.OnlinePaymentException;

/**
 * Keeps the fragment only to reach its activity, its resources and the success navigation, so it
 * shares the fragment's lifetime.
 */
public class ArsCallResultHandler2 extends BaseEventHandler {
    public final AppFragment fragment;

    public ArsCallResultHandler2(AppFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Reports a call that ended without a usable result; lack of network takes priority over
     * logging.
     */
    @Override
    public void onEventStart(ApiResponse27 response) {
        // Offline is handled on its own: the progress dialog is closed and the connectivity dialog
        // is shown instead of the payment failure alert, and nothing is logged.
        if (!ConnectivityChecker.isConnected()) {
            ProgressDialogs.hideProgress();
            ConnectivityDialog.show(fragment.getActivity(), null);
            return;
        }
        // Decode the log message prefix
        short offset = (short) (KeySource.value() ^ 0xffffcec8);
        // The (short) cast keeps only the low 16 bits of each XOR result, so offset and key always
        // lie in -32768..32767.
        short key = (short) (KeySource.value() ^ 0xffffbb69);
        int[] decoded = new int["".length()];
        CodePointIterator iterator = new CodePointIterator("");
        int index = 0;
        // Each code point is mapped through its GlyphCodec and shifted by offset, key and its own
        // position, so equal characters decode differently at different positions; for example,
        // with offset 3 and key 2, an index of 10 at position 1 becomes fromIndex(16).
        while (iterator.hasNext()) {
            int codePoint = iterator.next();
            GlyphCodec codec = GlyphCodec.of(codePoint);
            int value = codec.toIndex(codePoint);
            decoded[index] = codec.fromIndex(offset + index + value + key);
            index++;
        }
        // Only the first index entries are used, which matches the number of code points the
        // iterator actually produced.
        String prefix = new String(decoded, 0, index);
        // The raw response body is appended to the prefix so the logged exception carries the
        // server's reply.
        ErrorLogger.logHandledException(new OnlinePaymentException(prefix + response.body));
        PaymentNavigator.showAlertMessage(fragment.getActivity(), fragment.getResources().getString(R.string.online_payment_do_ars_call_fail));
    }

    /**
     * Handles a completed call by branching on transport success, then on the parsed result's own
     * success flag, then on its error code.
     */
    @Override
    public void onEventEnd(ApiResponse27 response) {
        BaseResponse3 responseResultBase;
        try {
            // Built once before the branches because both the unsuccessful-result path and the
            // transport-failure path prefix their log message with it.
            String failurePrefix = PayloadParser.transformStringWithTable("", (short) (PcgRandom.seedInt() ^ -15189));
            if (response.success) {
                // A body that cannot be parsed into BaseResponse3 throws, and the catch block
                // below turns that into the generic failure alert.
                responseResultBase = new GsonBuilder().create().fromJson(response.body, BaseResponse3.class);
                if (responseResultBase.isSuccessful()) {
                    ProgressDialogs.hideProgress();
                    // Progress is hidden before navigating, so no dialog stays over the next
                    // screen.
                    AppFragment.navigateAfterSuccess(fragment);
                } else {
                    // Every unsuccessful result is logged once with its body before its code is
                    // examined.
                    ErrorLogger.logHandledException(new OnlinePaymentException(failurePrefix + response.body));
                    if (responseResultBase != null) {
                        // Decode the expected result code
                        short offset = (short) (SecureSeed.randomInt() ^ 1501);
                        // This decode subtracts the key where the log-prefix decode adds it, so
                        // each expected code below uses its own shift formula and must be changed
                        // together with the string it decodes.
                        short key = (short) (SecureSeed.randomInt() ^ 16468);
                        int[] decoded = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            GlyphCodec codec = GlyphCodec.of(codePoint);
                            int value = codec.toIndex(codePoint);
                            decoded[index] = codec.fromIndex(offset + index + value - key);
                            index++;
                        }
                        // The codes are tried in a fixed order: expired, session timeout, server
                        // error message, then the two ARS alerts. The first match returns, so a
                        // later branch runs only when all earlier codes differ.
                        if (new String(decoded, 0, index).equals(responseResultBase.code)) {
                            ProgressDialogs.hideProgress();
                            PaymentNavigator.showExpiredMessage(fragment.getActivity());
                            return;
                        }
                    }
                    if (responseResultBase != null) {
                        // Decode the expected result code
                        short offset = (short) (KeyTable.getIntValue() ^ 21720);
                        int[] decoded = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            GlyphCodec codec = GlyphCodec.of(codePoint);
                            int value = codec.toIndex(codePoint);
                            // The shift here is subtracted and grows by one per position: value -
                            // (offset + index).
                            decoded[index] = codec.fromIndex(value - (offset + index));
                            index++;
                        }
                        if (new String(decoded, 0, index).equals(responseResultBase.code)) {
                            ProgressDialogs.hideProgress();
                            // The server's message is passed through for the timeout dialog rather
                            // than a local string resource.
                            PaymentNavigator.showSessionTimeout(fragment.getActivity(), responseResultBase.message);
                            return;
                        }
                    }
                    if (responseResultBase != null) {
                        // Decode the expected result code
                        short offset = (short) (PcgRandom.seedInt() ^ 0xffffb447);
                        int[] decoded = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            GlyphCodec codec = GlyphCodec.of(codePoint);
                            int value = codec.toIndex(codePoint);
                            // Uses three times the offset plus the position as the shift; the sum
                            // is done in int, so it is not truncated to 16 bits before
                            // subtracting.
                            decoded[index] = codec.fromIndex(value - (offset + offset + offset + index));
                            index++;
                        }
                        if (new String(decoded, 0, index).equals(responseResultBase.code)) {
                            ProgressDialogs.hideProgress();
                            PaymentNavigator.showErrorMessage(fragment.getActivity(), responseResultBase.message);
                            return;
                        }
                    }
                    if (responseResultBase != null) {
                        // Decode the expected result code
                        short offset = (short) (SecureSeed.randomInt() ^ 2886);
                        int[] decoded = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            GlyphCodec codec = GlyphCodec.of(codePoint);
                            int value = codec.toIndex(codePoint);
                            // Twice the offset plus the position is added to each value.
                            decoded[index] = codec.fromIndex(offset + offset + index + value);
                            index++;
                        }
                        if (new String(decoded, 0, index).equals(responseResultBase.code)) {
                            // Unlike the expired, timeout and error branches, this alert and the
                            // next are shown without calling hideProgress first.
                            PaymentNavigator.showAlertMessage(fragment.getActivity(), fragment.getResources().getString(R.string.online_payment_ars_error_1036));
                            return;
                        }
                    }
                    if (responseResultBase != null) {
                        // Decode the expected result code
                        short offset = (short) (SeedTable.getSeed() ^ 0xffffa83e);
                        // The step multiplies the position, so each position's shift is (index *
                        // step) XOR offset; for example, with step 2 and offset 5, position 3
                        // gives 6 ^ 5 = 3.
                        short step = (short) (SeedTable.getSeed() ^ -8233);
                        int[] decoded = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            GlyphCodec codec = GlyphCodec.of(codePoint);
                            int value = codec.toIndex(codePoint);
                            // The position-times-step value is XORed before subtracting, so the
                            // shift is not linear in index as it is in the earlier decodes.
                            decoded[index] = codec.fromIndex(value - ((index * step) ^ offset));
                            index++;
                        }
                        if (new String(decoded, 0, index).equals(responseResultBase.code)) {
                            PaymentNavigator.showAlertMessage(fragment.getActivity(), fragment.getResources().getString(R.string.online_payment_ars_error_1037));
                            return;
                        }
                    }
                    // When no known code matches, the server's own message is shown as the alert
                    // text.
                    PaymentNavigator.showAlertMessage(fragment.getActivity(), responseResultBase.message);
                }
            } else {
                // Transport-level failure: the body is logged with the shared prefix, and the
                // fixed failure string is shown instead of any server text.
                ErrorLogger.logHandledException(new OnlinePaymentException(failurePrefix + response.body));
                PaymentNavigator.showAlertMessage(fragment.getActivity(), fragment.getResources().getString(R.string.online_payment_do_ars_call_fail));
            }
        } catch (Exception e) {
            // Decode the log message prefix
            short offset = (short) (SeedGenerator.getCachedInt() ^ 22317);
            // The catch covers every exception thrown anywhere in the try, including parse errors
            // and failures inside the navigation and dialog calls.
            short key = (short) (SeedGenerator.getCachedInt() ^ 10184);
            int[] decoded = new int["".length()];
            CodePointIterator iterator = new CodePointIterator("");
            int index = 0;
            while (iterator.hasNext()) {
                int codePoint = iterator.next();
                GlyphCodec codec = GlyphCodec.of(codePoint);
                int value = codec.toIndex(codePoint);
                // Both the position and the key are subtracted from each value here.
                decoded[index] = codec.fromIndex(value - (offset + index) - key);
                index++;
            }
            String prefix = new String(decoded, 0, index);
            // The original exception is kept as the cause, so its stack trace survives in the log
            // alongside the decoded prefix and its message.
            ErrorLogger.logHandledException(new OnlinePaymentException(prefix + e.getMessage(), e));
            PaymentNavigator.showAlertMessage(fragment.getActivity(), fragment.getResources().getString(R.string.online_payment_do_ars_call_fail));
        }
    }
}
