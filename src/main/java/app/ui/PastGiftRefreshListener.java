/*
 * Refresh listener that reloads the past gift list of a GiftShopEditPastGiftListActivity by
 * calling its static loader with false. Both onRefresh and invoke go through one id-based switch.
 */
package app.ui;

import com.milevo.payapp.menu.giftshop.my.pastgift.GiftShopEditPastGiftListActivity;

public class PastGiftRefreshListener implements RefreshListener5 {

    public final GiftShopEditPastGiftListActivity activity;

    @Override
    public void onRefresh() {
        pastGiftRefreshListenerInternal(590572);
    }

    /**
     * Runs the same switch for any id, so a caller can trigger the reload directly.
     */
    @Override
    public Object invoke(int i, Object... objArr) {
        return pastGiftRefreshListenerInternal(i, objArr);
    }

    public PastGiftRefreshListener(GiftShopEditPastGiftListActivity giftShopEditPastGiftListActivity) {
        this.activity = giftShopEditPastGiftListActivity;
    }

    private Object pastGiftRefreshListenerInternal(int i, Object... objArr) {
        // The id is reduced modulo a key-derived divisor; only case 8332 reloads and any other
        // remainder returns null.
        switch (i % (0x586c8949 ^ KeyProvider2.nextInt())) {
            case 8332:
                // Always passes false, whatever triggered the refresh.
                GiftShopEditPastGiftListActivity.loadPastGifts(activity, false);
                return null;
            default:
                return null;
        }
    }
}
