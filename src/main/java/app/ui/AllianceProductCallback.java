/*
 * Routes account-item events from a list to the alliance product screen. One case shows loading
 * and requests an application number for the item, another records the item name and has the
 * presenter load that product, and a third opens the PIN number search screen for a result. Each
 * public entry point sends a fixed code, plus the item where there is one, into one private
 * switch.
 */
package app.ui;

import android.content.Intent;

import com.milevo.payapp.menu.allianceproduct.main.AllianceProductMainActivity;
import com.milevo.payapp.menu.allianceproduct.main.PinNumberSearchActivity;

public class AllianceProductCallback implements ResultCallback29 {
    public final AllianceProductMainActivity activity;

    public AllianceProductCallback(AllianceProductMainActivity activity) {
        this.activity = activity;
    }

    /**
     * Picks a case from the remainder of code divided by a value computed at run time. A remainder
     * that matches no case does nothing, and every path returns null.
     */
    private Object dispatchAction(int code, Object... args){
        AccountItem item;

        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 11411:
                item = (AccountItem) args[0];

                // Loading is switched on before the request goes out; the reply goes to the
                // AllianceProductCallback2 built with the activity and the item name.
                activity.setLoading(true);
                AllianceRequester.requestApplyNo(activity, item.id, item.type, item.number, null, null, new RequestParams3(), new AllianceProductCallback2(activity, item.name));
                break;
            case 11481:
                item = (AccountItem) args[0];

                GaTracker.trackError(ResourceFactory.fromText(item.name));
                activity.presenter.loadProduct(item.id, item.type, item.number);
                break;
            case 697:
                Intent intent = new Intent(activity, PinNumberSearchActivity.class);
                // The search screen is started with request code 0, which is the code the
                // activity's result handler gets for this launch.
                activity.startActivityForResult(intent, 0);
                break;
        }

        return null;
    }

    @Override
    public void clear() {
        dispatchAction(886364 - 177);
    }

    @Override
    public void bindItem(AccountItem item) {
        dispatchAction(775601, item);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return dispatchAction(i, args);
    }

    @Override
    public void unbindItem(AccountItem item) {
        dispatchAction(48289 - 418, item);
    }
}
