package app.ui;

import android.view.View;

import com.milevo.payapp.menu.giftshop.my.payment.GiftShopRefundCheckActivity;

public final class GiftShopRefundCheckClickListener implements View.OnClickListener {

    public final GiftShopRefundCheckActivity activity;

    @Override
    public final void onClick(View view) {
        dispatchClick(1002532, view);
    }

    public GiftShopRefundCheckClickListener(GiftShopRefundCheckActivity activity) {
        super();
        this.activity = activity;
    }

    private Object dispatchClick(int key, Object... args) {
        switch (key % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) args[0];
                activity.onBackPressed();
            }
            break;
        }
        return null;
    }

    public Object invoke(int key, Object... args) {
        return dispatchClick(key, args);
    }

}
