/*
 * Maps SlidingUpPanelLayout.PanelState ordinals to switch case numbers for three panel states.
 */
package app.ui;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

// Switch indices for panel states.
public class SlidingPanelAnchorMap {
    /**
     * EXPANDED, COLLAPSED and ANCHORED get 1 to 3, and other ordinals stay 0. A constant missing
     * at run time is skipped through its catch.
     */
    public static final int[] $SwitchMap$com$sothree$slidinguppanel$SlidingUpPanelLayout$PanelState = new int[SlidingUpPanelLayout.PanelState.values().length];

    static {
        try {
            $SwitchMap$com$sothree$slidinguppanel$SlidingUpPanelLayout$PanelState[SlidingUpPanelLayout.PanelState.EXPANDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$sothree$slidinguppanel$SlidingUpPanelLayout$PanelState[SlidingUpPanelLayout.PanelState.COLLAPSED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$sothree$slidinguppanel$SlidingUpPanelLayout$PanelState[SlidingUpPanelLayout.PanelState.ANCHORED.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
