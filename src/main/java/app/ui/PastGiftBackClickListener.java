/*
 * On a click, case 7872 calls onBackPressed on the stored gift detail activity and ignores the
 * clicked view. onClick forwards that view under a fixed ordinal, and dispatch exposes the same
 * handler.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.giftshop.my.pastgift.GiftShopPastGiftDetailActivity;

public final class PastGiftBackClickListener implements View.OnClickListener {
    public final GiftShopPastGiftDetailActivity activity;

    public PastGiftBackClickListener(GiftShopPastGiftDetailActivity activity) {
        this.activity = activity;
    }

    private Object dispatchClick(int __op_ordinal, Object... __op_args) {
        switch (__op_ordinal % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) __op_args[0];
                activity.onBackPressed();
                return null;
            }
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        dispatchClick(505202, view);
    }

    public Object dispatch(int __op_ordinal, Object... __op_args) {
        return dispatchClick(__op_ordinal, __op_args);
    }
}
