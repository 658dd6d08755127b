package app.ui;

import com.milevo.payapp.menu.giftshop.GiftShopBaseActivity;

import kotlin.jvm.functions.Function0;

public final class FinishActivityAction11 implements Function0 {

    public final GiftShopBaseActivity activity;

    public FinishActivityAction11(GiftShopBaseActivity activity) {
        this.activity = activity;
    }

    private Object route(int callId, Object... args) {
        switch (callId % (0x586c8949 ^ DispatchKey.nextInt())) {
            case 6662: {
                GiftShopBaseActivity act = this.activity;
                act.finish();
                ActivityLauncher7.openMainMenu(act);
                return null;
            }
        }
        return null;
    }

    @Override
    public final Object invoke() {
        return route(103702, new Object[0]);
    }

    public Object dispatch(int callId, Object... args) {
        return route(callId, args);
    }
}
