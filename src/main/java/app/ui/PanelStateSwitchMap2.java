/*
 * Switch lookup for SlidingUpPanelLayout.PanelState. Indexed by ordinal, EXPANDED, COLLAPSED and
 * ANCHORED map to cases 1 to 3, and any other state stays 0.
 */
package app.ui;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public class PanelStateSwitchMap2 {
    public static final /* synthetic */ int[] $SwitchMap$com$sothree$slidinguppanel$SlidingUpPanelLayout$PanelState = new int[SlidingUpPanelLayout.PanelState.values().length];

    static {
        // Swallowing NoSuchFieldError lets the table load even if the library lacks one of these
        // states.
        try {
            $SwitchMap$com$sothree$slidinguppanel$SlidingUpPanelLayout$PanelState[SlidingUpPanelLayout.PanelState.EXPANDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$sothree$slidinguppanel$SlidingUpPanelLayout$PanelState[SlidingUpPanelLayout.PanelState.COLLAPSED.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            $SwitchMap$com$sothree$slidinguppanel$SlidingUpPanelLayout$PanelState[SlidingUpPanelLayout.PanelState.ANCHORED.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
    }
}
