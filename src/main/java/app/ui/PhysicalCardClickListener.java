/*
 * Forwards a click on a welfare physical-card view to CardInfoViewHolder2.openSchemeUrl, passing
 * the card data and adapter captured at construction. The call goes through a private selector
 * switch that acts only on a remainder of 7872. Both captured fields are final, so each listener
 * stays bound to one card.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.model.mealticket.WelfarePhysicalCardInfo;

public final class PhysicalCardClickListener implements View.OnClickListener {
    public final WelfarePhysicalCardInfo cardInfo;
    public final MealTicketHomeAdapter listener;

    public PhysicalCardClickListener(WelfarePhysicalCardInfo cardInfo, MealTicketHomeAdapter listener) {
        this.cardInfo = cardInfo;
        this.listener = listener;
    }

    private Object dispatchClick(int selector, Object... args) {
        switch (selector % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];
                CardInfoViewHolder2.openSchemeUrl(cardInfo, listener, view);
                break;
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        dispatchClick(298992, view);
    }

    public Object invoke(int selector, Object... args) {
        return dispatchClick(selector, args);
    }
}
