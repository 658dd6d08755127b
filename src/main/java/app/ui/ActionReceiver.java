/*
 * Clears the fields of a CreditInfoHomeFragment's presenter when a broadcast arrives. onReceive
 * and the public dispatch both pass their arguments to one private switch. That switch picks its
 * branch by the remainder of the given code divided by a value derived from
 * MersenneRandom.nextInt().
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ActionReceiver extends BroadcastReceiver {
    public final CreditInfoHomeFragment fragment;

    public ActionReceiver(CreditInfoHomeFragment fragment) {
        this.fragment = fragment;
    }

    private Object dispatchReceive(int code, Object... args) {
        // Only remainder 2 acts. Any other remainder returns null and leaves the fragment as it
        // was.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 2:
                Context context = (Context) args[0];
                Intent intent = (Intent) args[1];
                this.fragment.presenter.clearFields();
                return null;
            default:
                return null;
        }
    }

    @Override  // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        // The context and intent travel in the varargs array, and the branch casts them back in
        // the same order.
        this.dispatchReceive(194082, context, intent);
    }

    public Object dispatch(int code, Object... args) {
        return this.dispatchReceive(code, args);
    }
}
