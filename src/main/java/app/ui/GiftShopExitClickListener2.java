/*
 * Shows a confirmation dialog when the gift shop's exit control is clicked. onClick calls step
 * with a fixed opcode. The matching branch builds the dialog from the held activity's string
 * resources. It wires in one action that finishes the activity and another that closes the gift
 * shop.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;

import com.milevo.payapp.menu.giftshop.category.GiftShopCategoryActivity;

public final class GiftShopExitClickListener2 implements View.OnClickListener {

    public final GiftShopCategoryActivity activity;

    public GiftShopExitClickListener2(GiftShopCategoryActivity activity) {
        this.activity = activity;
    }

    private Object step(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ OpcodeKey.value())) {
            case 7872:
                View view = (View) args[0];
                // The clicked view is not used, and the dialog belongs to the held activity.
                // Arguments go in the helper's positional order: the message, an unset value, a
                // true flag, the two button labels, another unset value, then the two actions.
                DialogHelper6.createFull(activity,
                        activity.getString(R.string.gift_shop_exit_dialog_message),
                        null,
                        true,
                        activity.getString(R.string.gift_shop_exit_button_label),
                        activity.getString(R.string.go_to_gift_shop_home_button_label),
                        null,
                        new FinishActivityAction23(activity),
                        new GiftShopCloseAction(activity));
                break;
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        step(335382, view);
    }

    public Object dispatch(int opcode, Object... args) {
        return step(opcode, args);
    }
}
