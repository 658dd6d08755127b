/*
 * Slide listener for a PaycoSlidingUpPanelLayout that manages which view the panel treats as
 * scrollable and closes the host activity when the panel collapses. Slide events and state changes
 * both enter handleEvent with the listener arguments packed as varargs, so each case reads its
 * values by index. The activity given to the constructor must implement ProgressDialogHost,
 * because the collapse path casts it.
 */
package app.ui;

import android.app.Activity;
import android.view.View;

import com.milevo.payapp.menu.point.charge.account.widget.PaycoSlidingUpPanelLayout;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class SlidingPanelListener3 implements SlidingUpPanelLayout.PanelSlideListener {
    public final PaycoSlidingUpPanelLayout panelLayout;
    public final View contentView;
    public final Activity activity;

    public SlidingPanelListener3(PaycoSlidingUpPanelLayout panelLayout, View scrollableView, Activity activity) {
        this.panelLayout = panelLayout;
        this.contentView = scrollableView;
        this.activity = activity;
    }

    private Object handleEvent(int msg, Object... event) {
        switch (msg % (0x586c8949 ^ DispatchSeed.nextInt())) {
            case 8250:
                {
                    // Index 1 is slideOffset; past 0.7, for example at 0.8, the scrollable view is
                    // cleared, while smaller offsets leave it as it is, and it is set again only
                    // when the panel reaches EXPANDED.
                    if (((Float) event[1]).floatValue() > 0.7) {
                        this.panelLayout.setScrollableView(null);
                    }
                    break;
                }
            case 8251:
                {
                    // Index 2 is newState because onPanelStateChanged packs panel, previousState
                    // and newState in that order.
                    SlidingUpPanelLayout.PanelState newState = (SlidingUpPanelLayout.PanelState) event[2];
                    Object[] logArgs = new Object[2];
                    logArgs[0] = newState;
                    logArgs[1] = newState;
                    String message = TextDecoder.decode("",
                            (short) (KeySeed.nextInt() ^ 0x4875));
                    int seed = DispatchSeed.nextInt();
                    int seed2 = DispatchSeed.nextInt();
                    // Logs a warning under a decoded tag with a decoded format string, passing
                    // newState for both format arguments.
                    ErrorLogger.warnf(TagDecoder.decode("",
                            (short) ((seed | 0xffffbbd0) & (~seed | ~-17456)),
                            (short) ((seed2 | 0xfffff1e3) & (~seed2 | ~-3613))), message, logArgs);
                    switch (newState) {
                        case EXPANDED:
                            // On EXPANDED the content view becomes the scrollable view again,
                            // undoing the clear made during a slide past 0.7.
                            this.panelLayout.setScrollableView(this.contentView);
                            return null;
                        case COLLAPSED:
                            {
                                ProgressDialogHost host = (ProgressDialogHost) this.activity;
                                // The finish animation is switched off before finish(), so the
                                // activity closes without it; other states such as DRAGGING do
                                // nothing.
                                host.setNeedAnimationForFinish(false);
                                this.activity.finish();
                                return null;
                            }
                        default:
                            return null;
                    }
                }
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onPanelSlide(View panel, float slideOffset) {
        handleEvent(335760, panel, slideOffset);
    }

    @Override
    public void onPanelStateChanged(View panel, SlidingUpPanelLayout.PanelState previousState,
            SlidingUpPanelLayout.PanelState newState) {
        handleEvent(1051431, panel, previousState, newState);
    }

    public Object dispatch(int msg, Object... event) {
        return handleEvent(msg, event);
    }
}
