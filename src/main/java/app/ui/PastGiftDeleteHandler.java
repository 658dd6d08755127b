package app.ui;

import com.milevo.payapp.menu.giftshop.my.pastgift.GiftShopEditPastGiftListActivity;
import com.milevo.payapp.model.giftshop.Gift;

public class PastGiftDeleteHandler implements GiftSelectListener {

    public final GiftShopEditPastGiftListActivity activity;

    public PastGiftDeleteHandler(GiftShopEditPastGiftListActivity giftShopEditPastGiftListActivity) {
        this.activity = giftShopEditPastGiftListActivity;
    }

    private Object confirmDelete(int i, Object... args) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 523:
                Gift gift = (Gift) args[0];
                int intValue = ((Integer) args[1]).intValue();
                PaycoAlertDialog.createFull(this.activity, this.activity.getString(ResourceIds6.string.gift_shop_delete_dialog_title), this.activity.getString(ResourceIds6.string.gift_shop_delete_dialog_message), true, null, null, null, new GiftRemoveAction(this, gift, intValue), null);
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onGiftSelected(Gift gift, int i) {
        confirmDelete(861753, gift, Integer.valueOf(i));
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return confirmDelete(i, args);
    }
}
