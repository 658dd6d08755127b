/*
 * Broadcast receiver that holds a direct reference to the brand home activity. On any broadcast it
 * resets the activity's product listing and reloads the first page.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.milevo.payapp.menu.brandhome.BrandHomeActivity;

public class BrandHomeReceiver extends BroadcastReceiver {
    public final BrandHomeActivity activity;

    public BrandHomeReceiver(BrandHomeActivity activity) {
        this.activity = activity;
    }

    private Object route(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                {
                    BrandHomeActivity activity = this.activity;
                    // sortTypes is cleared and then set to null, so later code must rebuild it
                    // before use. The product list is replaced with a new footer list before the
                    // first page loads.
                    activity.sortTypes.clear();
                    activity.sortTypes = null;
                    activity.productItems = BrandHomeActivity.createFooterList(activity);
                    BrandHomeActivity.loadFirstPage(activity);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        route(1103832, context, intent);
    }

    public Object dispatch(int opcode, Object... args) {
        return route(opcode, args);
    }
}
