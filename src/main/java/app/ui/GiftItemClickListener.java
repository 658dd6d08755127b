/*
 * Reacts to clicks in a past gift list for its owning fragment. onGiftButtonClick and onGiftClick
 * pass the gift through route with fixed codes. Case 7707 opens the gift's detail screen and case
 * 888 only writes an info log. dispatch exposes route to other callers.
 */
package app.ui;

import android.content.Intent;

import com.milevo.payapp.menu.giftshop.my.pastgift.GiftShopPastGiftDetailActivity;
import com.milevo.payapp.model.giftshop.Gift;

public class GiftItemClickListener implements GiftItemListener {
    public final PastGiftListFragment owner;

    public GiftItemClickListener(PastGiftListFragment pastGiftListFragment) {
        this.owner = pastGiftListFragment;
    }

    // Selects the handler by the masked operation code.
    private Object route(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 888:
                // The gift is not used here; only the decoded log text is written.
                Gift gift = (Gift) args[0];
                ErrorLogger.info(ByteUtils4.decodeText("", (short) (RandomGenerator.getSeedInt() ^ 0xffffcaaa)), ByteUtils2.decodeWithShift("", (short) (KeyTable.getIntValue() ^ 0x419)));
                return null;
            case 7707:
                // Starts the detail activity for this gift id before calling closeAndGoBack on the
                // fragment's activity.
                String giftId = ((Gift) args[0]).getGiftId();
                Intent intent = GiftShopPastGiftDetailActivity.createIntent(this.owner.getActivity(), giftId);
                this.owner.startActivity(intent);
                ActivityLauncher7.closeAndGoBack(this.owner.getActivity());
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onGiftButtonClick(Gift gift) {
        route(595258, gift);
    }

    @Override
    public void onGiftClick(Gift gift) {
        route(820417, gift);
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }
}
