/*
 * Handles the reply to a request that saves a new order of favorite accounts in
 * FavoriteAccountActivity. Both callbacks pass the ApiResponse27 into a seeded dispatch. One
 * branch hides the progress dialog and shows a network error. The other hides progress, parses the
 * body with Gson, and then either shows a success toast and reloads the favorites, or shows the
 * server's message and logs a failure.
 */
package app.ui;

import com.milevo.payapp.R;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.milevo.payapp.error.NeloThrowableEnum;
import com.milevo.payapp.menu.sendmoney.favorite.view.FavoriteAccountActivity;

public class FavoriteAccountOrderListener extends BaseEventHandler {

    public final FavoriteAccountActivity activity;

    public FavoriteAccountOrderListener(FavoriteAccountActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onEventStart(ApiResponse27 apiResult) {
        dispatchEvent(24261, apiResult);
    }

    @Override
    public void onEventEnd(ApiResponse27 apiResult) {
        dispatchEvent(315382, apiResult);
    }

    private Object dispatchEvent(int eventId, Object... args) {
        Object result = null;

        // Remainder 1 is the connection-failure path and ignores args. Remainder 2 parses the
        // response in args[0].
        switch(eventId % (0x586c8949 ^ DispatchSeed.value())) {
            case 1:
                ProgressDialogs.hideProgress();
                PaycoAlertDialog.showSimple(activity, activity.getString(R.string.network_not_connect_error));
                break;
            case 2: {
                ApiResponse27 apiResult = (ApiResponse27)args[0];
                int logTagSeed = KeyMask.value();
                final String logTag = MaskedTextDecoder.decode("", (short) (~14936 & logTagSeed | ~logTagSeed & 0x3a58),
                        (short) (KeyMask.value() ^ 0x755f));
                // Progress is hidden before parsing, so the dialog closes on success, on a failure
                // code and on an exception alike.
                ProgressDialogs.hideProgress();
                try {
                    Gson gson = new GsonBuilder().create();
                    ApiResponse18 response = gson.fromJson(apiResult.body, ApiResponse18.class);
                    // A code of 0 means success, and the list is reloaded with
                    // loadFavorites(activity, false). Any other code shows response.message and
                    // reports it under the order-update failure type.
                    if (response.code == 0) {
                        CustomToast.showResource(activity.getBaseContext(), R.string.send_money_favorite_edit_order_success);
                        FavoriteAccountActivity.loadFavorites(activity, false);
                    } else {
                        PaycoAlertDialog.showWithMessage(activity, activity.getString(R.string.send_money_favorite_edit_order_fail), response.message);
                        ErrorLogger.reportSimple(logTag, NeloThrowableEnum.SENDMONEY_FAVORITE_UPDATE_ORDER_FAIL, response.message);
                    }
                } catch (Exception e) {
                    PaycoAlertDialog.Companion.show(activity, activity.getString(R.string.payco_tmoney_error_server));
                    ErrorReporter4.logException(logTag, NeloThrowableEnum.SENDMONEY_FAVORITE_UPDATE_ORDER_FAIL, e);
                }
                break;
            }
        }

        return result;
    }

    @Override
    public Object dispatch(int eventId, Object... args) {
        return dispatchEvent(eventId, args);
    }
}
