/*
 * Routes search-screen callbacks into PaycoCouponSearchActivity. onResult and onFailure each pass
 * a fixed command number and their arguments to dispatchCommand. A failure sets the search text
 * and starts an app search. A result sets the text, prepares the search and, if a presenter
 * exists, shows a message with the input length.
 */
package app.ui;

import com.milevo.payapp.menu.main.v5.services.coupon.search.PaycoCouponSearchActivity;

public class CouponSearchRouter implements ResultCallback22 {
    public final PaycoCouponSearchActivity activity;

    public CouponSearchRouter(PaycoCouponSearchActivity activity) {
        this.activity = activity;
    }

    /**
     * The case is picked by the remainder of the command modulo a value mixed from
     * MersenneRandom.value(); any other remainder returns null. Arguments come as an untyped array
     * and are cast by position, so a wrong order or count fails with a ClassCastException or an
     * ArrayIndexOutOfBoundsException.
     */
    private Object dispatchCommand(int command, Object... args) {
        switch (command % (0x586c8949 ^ MersenneRandom.value())) {
            case 6495: // onFailure
                String text = (String) args[0];
                PaycoCouponSearchActivity.setSearchText(this.activity, text);

                // The text is set on the activity before the search starts, so the field and the
                // started search hold the same string.
                PaycoCouponSearchActivity.startSearch(this.activity, text, CouponCollectionType.SEARCH_INFLOW.APP_SEARCH.name(), "");
                return null;

            case 949: // onResult
                String text1 = (String) args[0];
                int inputLength = (int) args[1];

                PaycoCouponSearchActivity.setSearchText(this.activity, text1);

                PaycoCouponSearchActivity.prepareSearch(this.activity);

                // presenter may be null, so the message is skipped in that case, but the text is
                // still set and the search still prepared.
                if (this.activity.presenter != null) {
                    this.activity.presenter.showMessage(text1, inputLength);
                }
                return null;

            default:
                break;
        }
        return null;
    }


    @Override
    public void onResult(String text, int inputLength) {
        dispatchCommand(947089, text, inputLength);
    }

    @Override
    public void onFailure(String text) {
        dispatchCommand(79275, text);
    }

    @Override
    public Object dispatch(int command, Object... args) {
        return dispatchCommand(command, args);
    }
}
