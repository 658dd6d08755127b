/*
 * Maps SlidingUpPanelLayout.PanelState ordinals to switch case numbers for the expanded and
 * collapsed states only.
 */
package app.ui;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

// Switch indices for panel states.
public class SlidingPanelStateMap3 {
    /**
     * EXPANDED is 1 and COLLAPSED is 2; every other ordinal stays 0, including ANCHORED.
     */
    public static final int[] $SwitchMap$com$sothree$slidinguppanel$SlidingUpPanelLayout$PanelState = new int[SlidingUpPanelLayout.PanelState.values().length];

    static {
        try {
            $SwitchMap$com$sothree$slidinguppanel$SlidingUpPanelLayout$PanelState[SlidingUpPanelLayout.PanelState.EXPANDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$sothree$slidinguppanel$SlidingUpPanelLayout$PanelState[SlidingUpPanelLayout.PanelState.COLLAPSED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
