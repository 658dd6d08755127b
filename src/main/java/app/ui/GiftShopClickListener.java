/*
 * Turns a tap on a gift item into a call to the host's gift handler, passing the gift's brand code
 * and ticket id. The tap is dropped only when an extra feature is set and its price condition is
 * present but not valid.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.model.giftshop.Gift;
import com.milevo.payapp.model.giftshop.extra.GiftShopExtraFeature;

public class GiftShopClickListener implements View.OnClickListener {
    public final GiftItemBinder owner;
    public final Gift gift;
    public final GiftShopExtraFeature mExtra;
    /**
     * Consulted only when mExtra is non-null; when it is null the click always goes through.
     */
    public final ValidationTarget mLinkPriceCondition;

    public GiftShopClickListener(GiftItemBinder binder, GiftShopExtraFeature extra, Gift gift, ValidationTarget linkPriceCondition) {
        this.owner = binder;
        this.mExtra = extra;
        this.gift = gift;
        this.mLinkPriceCondition = linkPriceCondition;
    }

    @Override
    public void onClick(View v) {
        handleGiftClick(1014662, v);
    }

    // Routes call codes coming from onClick and dispatch.
    private Object handleGiftClick(int m, Object... objects) {
        // The divisor comes from a key, so onClick's fixed code reaches case 7872 only when its
        // remainder equals 7872; any other code falls to default and returns null with no effect.
        switch (m % (0x586c8949 ^ DispatchKey.current())) {
            case 7872:
                {
                    View v = (View) objects[0];
                    // Three branches make the same call: no extra feature, no condition, or a
                    // condition that reports valid.
                    if (this.mExtra == null) {
                        this.owner.host.giftHandler.onGiftClicked(this.gift.mBrandCode, this.gift.mTicketId);
                    } else if (this.mLinkPriceCondition == null) {
                        this.owner.host.giftHandler.onGiftClicked(this.gift.mBrandCode, this.gift.mTicketId);
                    } else if (this.mLinkPriceCondition.isValid()) {
                        this.owner.host.giftHandler.onGiftClicked(this.gift.mBrandCode, this.gift.mTicketId);
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int m, Object... objects) {
        return handleGiftClick(m, objects);
    }
}
