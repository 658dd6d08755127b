/*
 * Close-button listener that finishes GiftShopSelfUseCompleteActivity. onClick and dispatch both
 * pass through onCloseClick, which finishes the activity only when the selector modulo a runtime
 * value equals 7872 and otherwise returns null without effect.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.giftshop.my.complete.GiftShopSelfUseCompleteActivity;

public final class SelfUseCompleteCloseListener implements View.OnClickListener {
    public final GiftShopSelfUseCompleteActivity activity;

    
    public SelfUseCompleteCloseListener(GiftShopSelfUseCompleteActivity giftShopSelfUseCompleteActivity) {
        this.activity = giftShopSelfUseCompleteActivity;
    }

    
    private Object onCloseClick(int clarity, Object... args) {
        switch (clarity % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View view = (View) args[0];

                // The clicked view is not used; only the activity held by this listener is closed.
                this.activity.finish();
                return null;
        }
        return null;
    }


    @Override
    public final void onClick(View view) {
        onCloseClick(311122, view);
    }


    public Object dispatch(int clarity, Object... args) {
        return onCloseClick(clarity, args);
    }
}
