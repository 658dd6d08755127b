/*
 * Forwards a click on a notification row to the owning holder's callback, which requests an
 * account benefit for the holder's item and notice. Both onClick and dispatch go through one
 * private switch whose case depends on the key modulo a runtime-derived value.
 */
package app.ui;

import android.view.View;

public final class ActionClickListener44 implements View.OnClickListener {
    public final NotificationViewHolder3 owner;

    public ActionClickListener44(NotificationViewHolder3 owner) {
        this.owner = owner;
    }

    private Object onClick(int x, Object... parameters) {
        switch (x % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View)parameters[0];
                NotificationViewHolder3 owner = this.owner;

                // The request is made only when the callback implements
                // NotificationBenefitHandler; otherwise the click has no effect.
                if (owner.callback instanceof NotificationBenefitHandler) {
                    ((NotificationBenefitHandler)owner.callback).requestAccountBenefit(owner.item, owner.notice);
                }

                return null;
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        onClick(590112, view);
    }

    public Object dispatch(int x, Object... parameters) {
        return onClick(x, parameters);
    }
}
