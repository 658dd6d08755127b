/*
 * Coordinates the gift order detail screen's scroll view with its sliding-up panel. Both panel
 * callbacks route through handle with their arguments. The state-change branch toggles scrolling
 * and gives the panel the scroll view when expanded, and the slide branch clears that once the
 * panel is mostly open.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.giftshop.my.purchasehistory.GiftShopOrderGiftDetailActivity;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class GiftShopPanelListener implements SlidingUpPanelLayout.PanelSlideListener
{
    public final GiftShopOrderGiftDetailActivity activity;

    public GiftShopPanelListener(GiftShopOrderGiftDetailActivity activity)
    {
        this.activity = activity;
    }

    private Object handle(int i, Object... args)
    {
        switch (i % (0x586C8949 ^ MersenneRandom.nextInt()))
        {
            case 8251:
                View panelView1 = (View) args[0];
                SlidingUpPanelLayout.PanelState previousState = (SlidingUpPanelLayout.PanelState) args[1];
                SlidingUpPanelLayout.PanelState newState = (SlidingUpPanelLayout.PanelState) args[2];

                // Scrolling is disabled only while the panel is being dragged, and it is
                // re-enabled on every other state.
                if (newState == SlidingUpPanelLayout.PanelState.DRAGGING)
                {
                    activity.scrollView.setEnabled(false);
                }
                else
                {
                    activity.scrollView.setEnabled(true);
                }

                switch (newState)
                {
                    // Once the panel is fully expanded it is given the scroll view as its
                    // scrollable child. On collapse, the activity's loading view is turned on
                    // instead, and other states change nothing here.
                    case EXPANDED:
                        activity.slidingUpPanel.setScrollableView(activity.scrollView);
                        break;
                    case COLLAPSED:
                        activity.setLoadingVisible(true);
                        break;
                    default:
                        break;
                }
                break;

            case 8250:
                View panelView2 = (View) args[0];
                float slideOffset = (float) args[1];

                // Past 0.7 of the slide, the panel's scrollable view is cleared. Offsets at or
                // below that, such as 0.5, leave the current setting as it is.
                if (slideOffset > 0.7)
                    activity.slidingUpPanel.setScrollableView(null);
                break;

            default:
                return null;
        }
        return null;
    }

    public Object dispatch(int i, Object... args)
    {
        return handle(i, args);
    }

    @Override
    public void onPanelSlide(View panel, float slideOffset)
    {
        this.handle(1124210, panel, slideOffset);
    }

    @Override
    public void onPanelStateChanged(View panelView, SlidingUpPanelLayout.PanelState previousState,
            SlidingUpPanelLayout.PanelState newState)
    {
        this.handle(723921, panelView, previousState, newState);
    }
}
