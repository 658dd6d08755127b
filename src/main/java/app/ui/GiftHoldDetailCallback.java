package app.ui;

import com.milevo.payapp.menu.giftshop.my.holdgift.GiftShopHoldGiftDetailActivity;

public class GiftHoldDetailCallback implements OnContactInfoListener {
    public final GiftShopHoldGiftDetailActivity activity;

    public GiftHoldDetailCallback(GiftShopHoldGiftDetailActivity activity) {
        this.activity = activity;
    }

    private Object process(int enter, Object... arguments) {
        switch (enter % (0x586c8949 ^ DispatchKey.nextInt())) {
            case 465:
                // The argument is only cast to String, so a null message is passed on as null.
                ActivityLauncher7.openTextScreen(activity, (String) arguments[0]);
                break;
        }
        return null;
    }

    @Override
    public void onContactInfo(String message) {
        process(1152815, message);
    }

    @Override
    public Object dispatch(int enter, Object... arguments) {
        return process(enter, arguments);
    }
}
