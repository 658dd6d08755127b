/*
 * Lookup table from SlidingUpPanelLayout.PanelState ordinals to the switch labels 1, 2 and 3, for
 * EXPANDED, COLLAPSED and ANCHORED. Every other state stays 0. The array is sized from values()
 * when the class loads. Each entry is set in its own try, so a constant missing from the library
 * at run time leaves only that entry at 0.
 */
package app.ui;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * SlidingUpPanelLayout.PanelState 값을 switch 분기 번호로 매핑하는 테이블.
 */
public class SlidingPanelStateMap {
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
