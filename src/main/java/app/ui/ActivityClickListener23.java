/*
 * Click listener that holds an Activity and a CardBenefitBanner and, on each click, routes the
 * clicked view through handleClick to InvoiceRegisterViewHolder.openSecondaryLink together with
 * both held objects.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

public final class ActivityClickListener23 implements View.OnClickListener {
    public final Activity activity;
    public final CardBenefitBanner handler;

    public ActivityClickListener23(Activity activity, CardBenefitBanner handler) {
        this.activity = activity;
        this.handler = handler;
    }

    private Object handleClick(int a, Object... b) {
        // The case comes from the remainder of a against a value read from MersenneRandom at call
        // time; a code that matches no case returns null and does nothing.
        switch (a % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: // onClick
                View view = (View) b[0];
                InvoiceRegisterViewHolder.openSecondaryLink(activity, handler, view);
                return null;
        }
        return null;
    }

    @Override
    public final void onClick(View v) {
        this.handleClick(723542, v);
    }

    public Object dispatch(int a, Object... b) {
        return this.handleClick(a, b);
    }
}
