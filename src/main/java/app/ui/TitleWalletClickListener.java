/*
 * Click listener for PaycoMainTitleView. Its branch records the MainPaycoIconCoupon GA event and
 * then passes the WALLET target to the view's mainTitleViewListener.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.main.v5.widgets.PaycoMainTitleView;
import com.milevo.payapp.tracking.GaEventType;

public final class TitleWalletClickListener implements View.OnClickListener {

    public final PaycoMainTitleView titleView;

    public TitleWalletClickListener(PaycoMainTitleView titleView2) {
        this.titleView = titleView2;
    }

    private Object handle(int code, Object... args) {
        // Any remainder other than 7872 returns null without tracking or navigating.
        switch (code % (0x586c8949 ^ Rng.value())) {
            case 7872:
                View view = (View) args[0];
                PaycoMainTitleView paycoMainTitleView = this.titleView;
                MenuType.TITLE_VIEW_TARGET title_view_target = MenuType.TITLE_VIEW_TARGET.WALLET;
                // The event is tracked even when no listener is set; a null listener only skips
                // the target callback.
                GaTracker.trackGaEvent(GaEventType.MainPaycoIconCoupon);
                TitleTargetListener titleTargetListener = paycoMainTitleView.mainTitleViewListener;
                if (titleTargetListener != null) {
                    titleTargetListener.onTitleViewTarget(title_view_target);
                }
                return null;
            default:
                return null;
        }
    }

    public final void onClick(View view) {
        handle(177692, view);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
