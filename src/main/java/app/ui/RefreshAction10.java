/*
 * Refresh hook for the held-gift list: on refresh it reloads the gifts through the fragment's
 * static `loadGifts`, then sends a broadcast from the fragment's activity whose action text is
 * decoded from seeds.
 */
package app.ui;

import android.app.Activity;

public class RefreshAction10 implements RefreshListener5 {

    public final GiftShopHoldGiftListFragment refresher;

    public RefreshAction10(GiftShopHoldGiftListFragment giftShopHoldGiftListFragment) {
        this.refresher = giftShopHoldGiftListFragment;
    }

    private Object onRefresh(int opcode, Object... args) {
        switch (opcode % (SeedProvider3.computeIntHash() ^ 0x586c8949)) {
            case 8332: {
                // The two false flags are passed to `loadGifts` as they stand; the reload starts
                // before the broadcast is sent.
                GiftShopHoldGiftListFragment.loadGifts(this.refresher, false, false);
                Activity activity = this.refresher.getActivity();
                int seed = SeedHolder.current();
                // The action string is produced by `TextDecoder.decode` from two seeds derived
                // from `SeedHolder.current()`.
                BroadcastHelper.sendAction(activity,
                        TextDecoder.decode("", (short) (~6225 & seed | ~seed & 0x1851), (short) (SeedHolder.current() ^ 0x44f3)));
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onRefresh() {
        onRefresh(942342);
    }

    @Override
    public Object invoke(int opcode, Object... args) {
        return onRefresh(opcode, args);
    }
}
