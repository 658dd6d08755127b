/*
 * Handles the outcome of a refund account request for a fragment. Both handlers hide the progress
 * dialog first and then stop if the fragment has lost its view or activity. onEventStart treats
 * its call as a network failure: it shows a not-connected toast and logs a decoded prefix followed
 * by the response body. onEventEnd parses a successful body with Gson and, on a positive result,
 * shows a toast and opens the register view. Parse errors, negative results and failed responses
 * all log under a decoded tag and finish the fragment with an error.
 */
package app.ui;

import app.AppResources5;
import android.widget.Toast;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.milevo.payapp.menu.setting.refund.RefundManagerActivity;
import com.milevo.payapp.toast.logger.Log2;

public class RefundPresenter extends BaseEventHandler {
    public final RefundAccountFragment view;

    public RefundPresenter(RefundAccountFragment fragment) {
        this.view = fragment;
    }

    @Override
    public void onEventStart(ApiResponse27 apiResult) {
        // Progress is hidden before the attachment check, so the dialog closes even when the
        // fragment is gone.
        ProgressDialogs.hideProgress();

        // A result that arrives after the fragment was detached, or after it lost its view or
        // activity, is dropped here with no toast or log.
        if (view.isDetached() || view.getView() == null || view.getActivity() == null) {
            return;
        }

        CustomToast.makeToast(view.getActivity(), AppResources5.string.network_not_connect_error, Toast.LENGTH_SHORT).show();

        // decodes the encrypted log message prefix
        short prefixShift = (short) (LogSeed.get() ^ 0x3840);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            short mask = XorTable.keys[index % XorTable.keys.length];
            // The table key is XORed with the shift plus the index, and the result is subtracted
            // from each value. The key index wraps modulo the table length.
            codes[index] = codec.fromValue(codec.toValue(codePoint) - (mask ^ (prefixShift + index)));
            index++;
        }
        String prefix = new String(codes, 0, index);
        String message = new StringBuilder(prefix).append(apiResult.body).toString();
        int tagKey = LogSeed.get();
        // The log tag comes from a decoder that takes two seed-derived keys.
        Log2.e.printSend(PairKeyDecoder.decode("", (short) (tagKey ^ 0x6acc), (short) (LogSeed.get() ^ 0x3a32)), message);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResult) {
        ProgressDialogs.hideProgress();

        if (view.isDetached() || view.getView() == null || view.getActivity() == null) {
            return;
        }

        boolean isSuccess = apiResult.success;

        // decodes the encrypted log tag
        short tagShift = (short) (TagSeed.get() ^ -439);
        int[] codes = new int["".length()];
        CodePointReader reader = new CodePointReader("");
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            CharCodec codec = CharCodec.of(codePoint);
            // Here the offset is only the shift plus the index, subtracted, with no table key.
            codes[index] = codec.fromValue(codec.toValue(codePoint) - (tagShift + index));
            index++;
        }
        String tag = new String(codes, 0, index);

        if (isSuccess) {
            try {
                Gson gson = new GsonBuilder()
                        .create();

                // A malformed body makes fromJson throw, which lands in the catch. An empty body
                // gives null from Gson, and the isSuccess call then throws NullPointerException,
                // which the same catch handles.
                AliasResponse aliasResponse = gson.fromJson(apiResult.body, AliasResponse.class);
                if (aliasResponse.isSuccess()) {
                    ResourceToast.makeWithResourceId(view.getActivity(), AppResources5.string.refund_delete_toast_msg, Toast.LENGTH_SHORT).show();
                    RefundAccountFragment.openRegisterView(view, RefundManagerActivity.ViewType.Register);
                    // Returning here skips the error finish, while the else branch and the catch
                    // both end in finishWithError.
                    return;
                } else {
                    RefundAccountFragment.finishWithError(view);
                }
            } catch (Exception e) {
                Log2.e.printSend(tag, "", e);
                RefundAccountFragment.finishWithError(view);
            }

        } else {
            // The failure log joins a second decoded prefix with the response message instead of
            // the body.
            String prefix = SingleKeyDecoder.decode("", (short) (TextSeed.get() ^ 0xffff9be2));
            Log2.e.printSend(tag, new StringBuilder(prefix).append(apiResult.message).toString());
            RefundAccountFragment.finishWithError(view);
        }
    }

    // routes a numeric member id, reduced by a runtime key, to the matching handler
    @Override
    public Object dispatch(int id, Object... args) {
        switch (id % (0x586c8949 ^ DispatchSeed.get())) {
            case 1:
                onEventStart((ApiResponse27) args[0]);
                break;
            case 2:
                onEventEnd((ApiResponse27) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }
}
