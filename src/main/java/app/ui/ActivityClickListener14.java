/*
 * Click listener that opens the bound item's link URL through UrlHandler, using the binder's
 * activity as the context.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

public class ActivityClickListener14 implements View.OnClickListener {

    public final AutoPaymentItemBinder binder;

    public ActivityClickListener14(AutoPaymentItemBinder autoPaymentItemBinder) {
        this.binder = autoPaymentItemBinder;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        // Both the activity and the item are read from the binder when the click happens, not when
        // the listener is built.
        UrlHandler.handleUrl((Activity) this.binder.activity, null, (this.binder.item).link.url);
    }
}
