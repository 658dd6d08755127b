/*
 * Opens the meal ticket bring history screen for a matching URI. It parses the incoming URL, reads
 * one query parameter whose name is decoded at runtime from two RandomGenerator-derived keys, and
 * launches MealTicketBringHistoryActivity with an intent built from that value. handleUri and call
 * go through dispatch, and handleUri unboxes the result as a Boolean, so the matched case must
 * return true rather than null.
 */
package app.ui;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;

import com.milevo.payapp.menu.mealticket.bring.history.MealTicketBringHistoryActivity;

public class MealTicketUriHandler2 implements ActivityInterceptor {
    public Object dispatch(int switchArg, Object... objects) {
        switch (switchArg % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 10885:
                Activity activity = (Activity) objects[0];
                String url = (String) objects[1];
                Bundle args = (Bundle) objects[2];
                // Uri.parse throws NullPointerException for a null url, and getQueryParameter
                // returns null when the parameter is absent; that null is passed on to newIntent.
                Uri uri = Uri.parse(url);
                int seed = RandomGenerator.getSeedInt();
                MealTicketBringHistoryActivity.launchActivity(activity,
                        MealTicketBringHistoryActivity.newIntent(activity,
                        uri.getQueryParameter(ByteUtils2.decodeWithKey("",
                        (short) ((seed | 0xfffff3be) & (~seed | ~-3138)), (short) (RandomGenerator.getSeedInt() ^ 0xffffa7d5)))));
                // Returning true reports the URI as handled.
                return true;
            default:
                return null;
        }
    }

    @Override
    public boolean handleUri(Activity activity, String url, Bundle args) {
        return (Boolean) dispatch(423305, activity, url, args);
    }

    public Object call(int switchArg, Object... objects) {
        return dispatch(switchArg, objects);
    }
}
