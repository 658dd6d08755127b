/*
 * Handles the network result of deleting an easy-payment method by passcode, driving the activity
 * it holds. onEventStart treats the call as unreachable: it hides progress, clears the entered
 * passcode and shows a not-connected alert. onEventEnd parses the body as a ResponseStatus with
 * Gson. On success it sets the result and finishes; code 4702 shows the try counts; any other
 * failure clears the input and shows the server message. dispatch maps reduced code 1 to
 * onEventStart and 2 to onEventEnd.
 */
package app.ui;

import com.milevo.payapp.R;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.milevo.payapp.menu.payment.mywallet.DeleteEasyPaymentByPasscodeActivity;

public class DeleteEasyPaymentResultCallback extends BaseEventHandler {
    public final DeleteEasyPaymentByPasscodeActivity activity;

    public DeleteEasyPaymentResultCallback(DeleteEasyPaymentByPasscodeActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onEventStart(ApiResponse27 networkResponse) {
        ProgressDialogs.hideProgress();
        DeleteEasyPaymentByPasscodeActivity.clearEntered(activity);
        PaycoAlertDialog.showSimple(activity, activity.getResources().getString(R.string.network_not_connect_error));
    }

    @Override
    public void onEventEnd(ApiResponse27 networkResponse) {
        ProgressDialogs.hideProgress();
        // success is the transport outcome; the business outcome is read from the parsed body
        // below.
        if (networkResponse.success) {

            try {
                Gson gson = new GsonBuilder().create();
                ResponseStatus status = gson.fromJson(networkResponse.body, ResponseStatus.class);
                if (status != null && status.isSuccess()) {
                    // -1 is the value of Activity.RESULT_OK, so the launching screen sees the
                    // deletion as completed before this screen closes.
                    activity.setResult(-1);
                    activity.finish();
                } else {
                    // A null status also reaches this line; the exception it raises is caught
                    // below and shown as the generic delete-failure alert.
                    if (status.code == 4702) {
                        // Both counts are used twice: written into the inline error text and
                        // passed to the passcode result dialog.
                        int tryCount = status.tryCount;
                        int maxTryCount = status.maxTryCount;

                        DeleteEasyPaymentByPasscodeActivity.clearEntered(activity);
                        TextView passwordErrMsg = (TextView) activity.findViewById(R.id.password_error_msg);

                        // 인코딩된 메시지 형식 문자열 복원
                        final short key = (short) (CipherSeed.value() ^ 0xcb2);
                        // Sized by char length, which is always enough because a string never has
                        // more code points than chars.
                        int[] codePoints = new int["".length()];
                        CodePointIterator iterator = new CodePointIterator("");
                        int index = 0;
                        while (iterator.hasNext()) {
                            int codePoint = iterator.next();
                            GlyphCodec codec = GlyphCodec.forCodePoint(codePoint);
                            codePoints[index] = codec.fromValue(codec.toValue(codePoint) - (key ^ index));
                            index++;
                        }
                        // Only the first index entries are used, since a surrogate pair yields one
                        // code point from two chars.
                        String msgFormat = new String(codePoints, 0, index);

                        passwordErrMsg.setText(String.format(msgFormat, tryCount, maxTryCount));
                        // The dialog gets null for its first and last arguments and the same two
                        // counts as the inline text.
                        PasscodeErrorDialogs.showPasscodeResult(null, activity, tryCount, maxTryCount, null);
                    } else {

                        DeleteEasyPaymentByPasscodeActivity.clearEntered(activity);
                        PaycoAlertDialog.showSimple(activity, status.message);
                    }
                }
            } catch (Exception e) {
                // Any exception from parsing, the 4702 branch or the dialogs lands here: the
                // passcode is cleared and the generic delete-failure message is shown.
                e.printStackTrace();
                DeleteEasyPaymentByPasscodeActivity.clearEntered(activity);
                PaycoAlertDialog.showSimple(activity, activity.getResources().getString(R.string.easy_passcode_for_delete_fail));
            }

        } else {
            // A transport failure also clears the entered passcode so the user must type it again.
            DeleteEasyPaymentByPasscodeActivity.clearEntered(activity);
            PaycoAlertDialog.showSimple(activity, activity.getResources()
                    .getString(R.string.easy_passcode_for_delete_fail));
        }

    }

    @Override
    public Object dispatch(int code, Object... args) {
        // 호출 코드에 해당하는 콜백 실행
        switch (code % (0x586c8949 ^ DispatchSeed.value())) {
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
