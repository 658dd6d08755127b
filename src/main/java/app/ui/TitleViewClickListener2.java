/*
 * Click listener for the main title view: on its click branch it records an analytics event that
 * matches the view's current menu, then tells the view's listener to open the benefit notification
 * target.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.main.v5.widgets.PaycoMainTitleView;
import com.milevo.payapp.tracking.GaEventType;

public final class TitleViewClickListener2 implements View.OnClickListener {
    public final PaycoMainTitleView titleView;

    public TitleViewClickListener2(PaycoMainTitleView paycoMainTitleView) {
        this.titleView = paycoMainTitleView;
    }

    private Object dispatchInternal(int i, Object... objArr) {
        // The branch is picked by i modulo 0x586c8949 XOR DispatchKey.value().
        switch (i % (0x586c8949 ^ DispatchKey.value())) {
        case 7872:
            View view = (View) objArr[0];
            PaycoMainTitleView paycoMainTitleView = this.titleView;
            // The target is always BENEFIT_NOTIFICATION, whatever the menu.
            MenuType.TITLE_VIEW_TARGET title_view_target = MenuType.TITLE_VIEW_TARGET.BENEFIT_NOTIFICATION;
            // Only the five listed menus send an event; any other menu sends none but still
            // reaches the listener call.
            switch (paycoMainTitleView.menu) {
            case COUPON:
                GaTracker.trackGaEvent(GaEventType.MainPaycoCouponIconBenefitNotification);
                break;
            case LIFE:
                GaTracker.trackGaEvent(GaEventType.MainPaycoLifeIconBenefitNotification);
                break;
            case FINANCE:
                GaTracker.trackGaEvent(GaEventType.MainPaycoFinanceIconBenefitNotification);
                break;
            case PAYMENT:
                GaTracker.trackGaEvent(GaEventType.MainPaycoPaymentIconBenefitNotification);
                break;
            case POINT:
                GaTracker.trackGaEvent(GaEventType.MainPaycoPointIconBenefitNotification);
                break;
            default:
                break;
            }
            TitleTargetListener titleTargetListener = paycoMainTitleView.mainTitleViewListener;
            // With no listener attached, the click only records the event.
            if (titleTargetListener != null) {
                titleTargetListener.onTitleViewTarget(title_view_target);
                break;
            }
            break;
        }
        return null;
    }

    @Override
    public final void onClick(View view) {
        dispatchInternal(323252, view);
    }

    public Object dispatch(int i, Object... objArr) {
        return dispatchInternal(i, objArr);
    }
}
