/*
 * Opens the event popup for a promotion item when its view is clicked, passing the item's link
 * type, link URL, login type and title, with location None.
 */
package app.ui;

import android.content.Context;
import android.view.View;

public final class PaymentClickListener3 implements View.OnClickListener {
    public final Context context;
    public final PromoItem params;

    public PaymentClickListener3(Context context, PromoItem params) {
        this.context = context;
        this.params = params;
    }

    /**
     * The item's fields are read at click time, so changes made to it after construction are used;
     * the case taken depends on the key modulo a runtime-derived value.
     */
    private Object onClick(int x, Object... parameters) {
        switch (x % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View)parameters[0];
                Context context = this.context;
                PromoItem params = this.params;

                EventPopupLauncher.launch(context, params, EventPopupLauncher.Where.None, params.linkType, params.linkUrl, params.loginType, params.title);
                return null;
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        onClick(250472, view);
    }

    public Object dispatch(int x, Object... parameters) {
        return onClick(x, parameters);
    }
}
