/*
 * Forwards a click on a CreditInfoTipView to that view's guide click listener, after sending a GA
 * tracking event. Both onClick and dispatch go through route, which picks its action from the
 * given integer taken modulo a value derived from MersenneRandom.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.creditinfo.home.widgets.CreditInfoTipView;
import com.milevo.payapp.tracking.GaEventType;

public class CreditInfoTipClickListener implements View.OnClickListener{
    public final CreditInfoTipView tipView;

    public CreditInfoTipClickListener(CreditInfoTipView view){
        this.tipView = view;
    }

    private Object route(int originTransformNum, Object... args){
        switch (originTransformNum % (0x586c8949 ^ MersenneRandom.nextInt()))
        {
	        case 7872:
	        	View view = (View)args[0];
	
	        	// When the view has no guide listener, the click does nothing: no tracking event
	        	// is sent and route returns null.
	        	if (tipView.guideClickListener != null) {
	                GaTracker.trackGaEvent(GaEventType.CreditInfoTips);
	
	                tipView.guideClickListener.onGuideClick();
	            }
        }
		return null;
    }

    @Override
    public void onClick(View v) {
		route(869102, v);
    }
    
	public Object dispatch(int i, Object... obj) {
		return route(i, obj);
	}
    
}
