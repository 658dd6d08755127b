/*
 * Sliding-panel listener for the card trade detail screen. It ignores slide progress and closes
 * the activity once the panel reaches the COLLAPSED state. Both listener methods go through
 * handle, which uses case 8250 for slide events and case 8251 for state changes.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.allianceproduct.tradehistory.card.AllianceTRHCardTradeDetailActivity;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class PanelSlideFinisher implements SlidingUpPanelLayout.PanelSlideListener {
    public final AllianceTRHCardTradeDetailActivity activity;

    public PanelSlideFinisher(AllianceTRHCardTradeDetailActivity allianceTRHCardTradeDetailActivity) {
        this.activity = allianceTRHCardTradeDetailActivity;
    }

    private Object handle(int b, Object... objArr) {
        switch (b % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8250:
                View view = (View) objArr[0];
                ((Float) objArr[1]).floatValue();
                break;
            case 8251:
                View view2 = (View) objArr[0];
                SlidingUpPanelLayout.PanelState panelState = (SlidingUpPanelLayout.PanelState) objArr[1];
                SlidingUpPanelLayout.PanelState panelState2 = (SlidingUpPanelLayout.PanelState) objArr[2];
                // Only the new state is checked. A collapse from any previous state calls finish,
                // and every other state leaves the screen open.
                switch (panelState2) {
                    case COLLAPSED:
                        this.activity.finish();
                        break;
                }
        }
        return null;
    }

    @Override
    public void onPanelSlide(View view, float f) {
        handle(1002910, view, Float.valueOf(f));
    }

    @Override
    public void onPanelStateChanged(View view, SlidingUpPanelLayout.PanelState panelState,
            SlidingUpPanelLayout.PanelState panelState2) {
        handle(1160601, view, panelState, panelState2);
    }

    public Object dispatch(int b, Object... objArr) {
        return handle(b, objArr);
    }
}
