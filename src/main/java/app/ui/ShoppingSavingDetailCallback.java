/*
 * Bridges ItemActionHandler callbacks to the shopping-saving detail screen held in owner. Toast,
 * alert and detail requests all enter route with a key. Its branches either show a toast message
 * on owner.activity or pass the event and ga strings to
 * ShoppingSavingDetailActivity.copyToClipboard. Every path returns null, including the interface's
 * dispatch entry.
 */
package app.ui;

import com.milevo.payapp.menu.shoppingsaving.renewal.menu.ShoppingSavingDetailActivity;

public class ShoppingSavingDetailCallback implements ItemActionHandler {
    public final ShoppingSavingDetailHost owner;

    public ShoppingSavingDetailCallback(ShoppingSavingDetailHost owner) {
        this.owner = owner;
    }

    private Object route(int key, Object... args) {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {

            // This branch and the next make the same toast call with the string in args[0] and 0
            // as the last argument.
            case 579: {
                java.lang.String message = (java.lang.String) args[0];
                StateService.createToastMessage(this.owner.activity, message, 0);
                break;
            }

            case 2986: {
                java.lang.String message = (java.lang.String) args[0];
                StateService.createToastMessage(this.owner.activity, message, 0);
                break;
            }

            case 7377: {
                java.lang.String event = (java.lang.String) args[0];
                // Two strings are expected in order, event then ga; a call with fewer arguments
                // throws ArrayIndexOutOfBoundsException.
                java.lang.String ga = (java.lang.String) args[1];
                ShoppingSavingDetailActivity.copyToClipboard(this.owner.activity, event, ga);
                break;
            }

            default:
                return null;
        }
        return null;
    }

    @Override
    public void showToast(String str) {
        route(813289, str);
    }

    @Override
    public void showAlert(String str) {
        route(997646, str);
    }

    @Override
    public void openShoppingSavingDetail(String event, String ga) {
        route(783697, event, ga);
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return route(key, args);
    }
}
