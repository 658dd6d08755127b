/*
 * Back-press callback, enabled or disabled at construction, that forwards a back press to the gift
 * shop category activity's handleBackPressed through a private opcode switch.
 */
package app.ui;

import androidx.activity.OnBackPressedCallback;

import com.milevo.payapp.menu.giftshop.category.GiftShopCategoryActivity;

public class BackPressCallback5 extends OnBackPressedCallback {
    public final GiftShopCategoryActivity activity;

    public BackPressCallback5(GiftShopCategoryActivity activity, boolean enabled) {
        super(enabled);
        this.activity = activity;
    }

    private Object dispatchBackPress(int i, Object... args) {
        // Which case runs depends on the divisor drawn from MersenneRandom.nextInt(). An unmatched
        // remainder falls to default and does nothing.
        int i2 = i % (0x586c8949 ^ MersenneRandom.nextInt());

        switch (i2) {
            case 6:
                activity.handleBackPressed();

                return null;
            default:
                return null;
        }
    }

    @Override
    public void handleOnBackPressed() {
        dispatchBackPress(970406);
    }

    public Object dispatch(int opcode, Object... args) {
        return dispatchBackPress(opcode, args);
    }
}
