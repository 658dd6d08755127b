/*
 * Click handler for a PaycoMainTitleView. It records a GA tracking event chosen by the view's
 * current menu, then passes the NOTIFICATION target to mainTitleViewListener if one is set.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.main.v5.widgets.PaycoMainTitleView;
import com.milevo.payapp.tracking.GaEventType;

public final class TitleViewClickListener implements View.OnClickListener {
   public final PaycoMainTitleView titleView;
   private Object handleClick(int type, Object... args) {
      int seed = MersenneRandom.nextInt();
      switch (type % (0x586c8949 ^ seed)) {
         case 7872:
            View v = (View)args[0];
            PaycoMainTitleView title = this.titleView;
            // The target is always NOTIFICATION; the menu affects only which event is tracked.
            MenuType.TITLE_VIEW_TARGET viewTarget = MenuType.TITLE_VIEW_TARGET.NOTIFICATION;
            // Six menus each track their own event. Any other menu tracks nothing but still
            // reaches the listener below.
            switch (title.menu) {
               case CAMPUS:
                  GaTracker.trackGaEvent(GaEventType.MainPaycoCampusIconNotice);
                  break;
               case COUPON:
                  GaTracker.trackGaEvent(GaEventType.MainPaycoCouponIconNotice);
                  break;
               case PAYMENT:
                  GaTracker.trackGaEvent(GaEventType.MainPaycoPaymentIconNotice);
                  break;
               case FINANCE:
                  GaTracker.trackGaEvent(GaEventType.MainPaycoFinanceIconNotice);
                  break;
               case POINT:
                  GaTracker.trackGaEvent(GaEventType.MainPaycoPointIconNotice);
                  break;
               case LIFE:
                  GaTracker.trackGaEvent(GaEventType.MainPaycoLifeIconNotice);
                  break;
               default:
                  break;
            }

            TitleTargetListener titleListener = title.mainTitleViewListener;
            // The listener is optional; without one, the click is only tracked.
            if (titleListener != null) {
               titleListener.onTitleViewTarget(viewTarget);
            }

            return null;
         default:
            return null;
      }
   }

   public Object invoke(int type, Object... args) {
      return this.handleClick(type, args);
   }

   public TitleViewClickListener(PaycoMainTitleView titleView) {
      this.titleView = titleView;
   }

   @Override
   public final void onClick(View v) {
      this.handleClick(772062, v);
   }
}
