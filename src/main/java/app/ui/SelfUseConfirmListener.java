package app.ui;

import com.milevo.payapp.model.giftshop.GiftShopSelfUseConfirm;

public interface SelfUseConfirmListener extends PageView<ActionListener2> {
    void showSelfUseConfirm(GiftShopSelfUseConfirm giftShopSelfUseConfirm);

    @Override
    Object dispatch(int key, Object... args);

    void onDismiss();
}
