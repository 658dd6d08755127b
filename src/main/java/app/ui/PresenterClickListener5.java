/*
 * Opens the link of an auto-payment item when its view is tapped, going through route. The
 * binder's context is cast to Activity, so a binder built with a non-activity context throws
 * ClassCastException, and a null item or linkInfo throws NullPointerException.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

public class PresenterClickListener5 implements View.OnClickListener {
    public final AutoPaymentItemBinder binder;

    public PresenterClickListener5(AutoPaymentItemBinder autoPaymentItemBinder) {
        this.binder = autoPaymentItemBinder;
    }

    // Resolves the operation code against the runtime dispatch key
    private Object route(int code, Object... args) {
        switch (code % (0x586c8949 ^ DispatchKey.get())) {
            case 7872: {
                View view = (View) args[0];
                UrlHandler.handleUrl((Activity) this.binder.context, null, this.binder.item.linkInfo.url);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View view) {
        route(784192, view);
    }

    public Object dispatch(int code, Object... args) {
        return route(code, args);
    }
}
