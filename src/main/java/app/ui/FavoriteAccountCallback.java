/*
 * Reacts to the result of a favorite-account API call on behalf of FavoriteAccountActivity. Both
 * callback methods feed the result into route, which picks a branch from the call id modulo a
 * key-derived divisor. Each branch first hides the progress dialog. One then shows a network error
 * alert. The other parses the JSON body and either reloads the favorites list or shows a server or
 * unknown-error dialog.
 */
package app.ui;

import com.milevo.payapp.R;
import com.google.gson.GsonBuilder;
import com.milevo.payapp.menu.sendmoney.favorite.view.FavoriteAccountActivity;

public class FavoriteAccountCallback extends BaseEventHandler {
    public final FavoriteAccountActivity activity;

    public FavoriteAccountCallback(FavoriteAccountActivity activity) {
        super();
        this.activity = activity;
    }

    /**
     * Returns null for every id; the branches act only through dialogs, the activity and the error
     * reporter.
     */
    private Object route(int idx, Object... params) {
        switch (idx % (0x586c8949 ^ DispatchKey.value())) {
            case 1:
                {
                    ApiResult data = (ApiResult) params[0];
                    ProgressDialogs.hideProgress();
                    FavoriteAccountActivity activity = this.activity;
                    PaycoAlertDialog.showSimple(activity, activity.getString(R.string.network_not_connect_error));
                    break;
                }
            case 2:
                {
                    ApiResult data = (ApiResult) params[0];
                    ProgressDialogs.hideProgress();
                    try {
                        // Gson maps the body onto ResultResponse; malformed JSON throws and goes
                        // to the catch branch.
                        ResultResponse response = new GsonBuilder().create().fromJson(data.body, ResultResponse.class);
                        // A resultCode of 0 leads to the reload with false; any other code, or a
                        // null parse result, skips it.
                        if (response != null && response.resultCode == 0) {
                            FavoriteAccountActivity.loadFavorites(this.activity, false);
                            break;
                        }
                        FavoriteAccountActivity activity = this.activity;
                        // A null parse result reaches this line and throws when message is read,
                        // so it ends in the catch branch with the unknown-error dialog.
                        PaycoAlertDialog.showWithMessage(activity, activity.getString(R.string.payco_tmoney_error_server), response.message);
                        break;
                    } catch (Exception e) {
                        int bias = BiasProvider.value();
                        // ~c & b | ~b & c equals b ^ c, so key is the bias XOR 0x2de2, cut to 16
                        // bits.
                        short key = (short) (~11746 & bias | ~bias & 0x2de2);
                        // decode the obfuscated log tag
                        int[] buffer = new int[""
                                .length()];
                        StringCursor reader = new StringCursor("");
                        int position = 0;
                        while (reader.hasNext()) {
                            int codePoint = reader.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(codePoint);
                            int measured = strategy.measure(codePoint);
                            int doubled = key;
                            int carry = key;
                            // Adds key to itself with the carry loop, leaving doubled equal to 2 ×
                            // key.
                            while (carry != 0) {
                                int sum = doubled ^ carry;
                                carry = (doubled & carry) << 1;
                                doubled = sum;
                            }
                            // (doubled & key) + (doubled | key) is doubled + key, so each value is
                            // transform(3 × key + position + measured); with key 2 at position 1
                            // the measured value grows by 7.
                            buffer[position] = strategy.transform((doubled & key) + (doubled | key) + position + measured);
                            // position += 1
                            int step = 1;
                            while (step != 0) {
                                int sum = position ^ step;
                                step = (position & step) << 1;
                                position = sum;
                            }
                        }
                        // The raw API result goes along with the exception, so the report carries
                        // the response that failed.
                        ErrorReporter.logThrowableWithContext(new String(buffer, 0, position), e, data);
                        FavoriteAccountActivity errorActivity = this.activity;
                        String message = errorActivity.getString(R.string.payco_tmoney_error_unknown);
                        PaycoAlertDialog.Companion.showMessage(errorActivity, message);
                        break;
                    }
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onEventStart(ApiResult response) {
        route(533721, response);
    }

    @Override
    public void onEventEnd(ApiResult response) {
        route(1043182, response);
    }

    @Override
    public Object dispatch(int idx, Object... params) {
        return route(idx, params);
    }
}
