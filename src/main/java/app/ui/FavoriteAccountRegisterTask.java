/*
 * Handles the response to a favorite-account registration request for the send-money history
 * screen. Each handler first hides the progress dialog. onEventStart shows the common network
 * error. onEventEnd parses the body as ApiResponse54 and logs its code; code 0 passes the result
 * to the callback, and other codes show the server message and report a failure. Any exception
 * while handling shows the unknown-error alert and reports the exception. activityRef.get() is
 * used without a check, so the activity must still be held.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;

/**
 * 즐겨찾기 등록을 위한 Task
 */
public class FavoriteAccountRegisterTask extends BaseEventHandler {

    public final SendMoneyHistoryHandler contextProvider;

    /**
     * Receives apiResponse.result only when the server returns code 0.
     */
    public final ResultCallback26 callback;

    public FavoriteAccountRegisterTask(SendMoneyHistoryHandler contextProvider, ResultCallback26 callback) {
        super();
        this.contextProvider = contextProvider;
        this.callback = callback;
    }

    @Override
    public void onEventStart(ApiResponse27 response) {
        ProgressDialogs.hideProgress();
        // The same activity supplies both the dialog's context and the network error text.
        PaycoAlertDialog.showSimple(contextProvider.activityRef.get(), contextProvider.activityRef.get().getString(R.string.common_error_network));
    }

    @Override
    public void onEventEnd(ApiResponse27 response) {
        String tag = DualKeyDecoder.decode("", (short) (OffsetSource.value() ^ 0xffffc63e), (short) (OffsetSource.value() ^ 0xffffa898));
        ProgressDialogs.hideProgress();
        Gson gson = new GsonBuilder().create();
        try {
            // A malformed body throws, and a null body gives a null apiResponse, which fails at
            // .code; both land in the catch below.
            ApiResponse54 apiResponse = gson.fromJson(response.body, ApiResponse54.class);

            short seed = (short) (SaltSource.value() ^ 0x1acf);
            int[] codes = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int length = 0;
            while (reader.hasNext()) {
                int ch = reader.next();
                GlyphCodec codec = GlyphCodec.of(ch);
                short tableKey = KeyTable.entries[length % KeyTable.entries.length];
                // The codec index is lowered by (tableKey ^ (seed + i)), and tableKey repeats by
                // position modulo the table length.
                codes[length] = codec.fromIndex(codec.toIndex(ch) - (tableKey ^ (seed + length)));
                length++;
            }

            DebugLog.warnf(tag, new String(codes, 0, length), apiResponse.code);

            if (apiResponse.code == 0) {
                // 성공
                callback.onResult(apiResponse.result);
            } else {
                // For a nonzero code the server's own message is shown, and the full response is
                // sent to the error reporter.
                PaycoAlertDialog.showSimple(contextProvider.activityRef.get(), apiResponse.message);
                // nelolog
                ErrorReporter4.logFormatted(tag, NeloThrowableEnum.SENDMONEY_FAVORITE_REGIST_ACCOUNT_FAIL, "", apiResponse);
            }
        } catch (Exception e) {
            // Any failure in parsing or in the callback falls back to the generic unknown-error
            // message.
            Context context = contextProvider.activityRef.get();
            String errorMsg = contextProvider.activityRef.get().getString(R.string.common_error_unknown);
            PaycoAlertDialog.Companion.showMessage(context, errorMsg);
            ErrorReporter4.logException(tag, NeloThrowableEnum.SENDMONEY_FAVORITE_REGIST_ACCOUNT_FAIL, e);
        }
    }
}
