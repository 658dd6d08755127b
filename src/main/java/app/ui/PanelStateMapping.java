package app.ui;

import com.sothree.slidinguppanel.SlidingUpPanelLayout;

/**
 * PanelState 상수 순서를 switch 값으로 옮기는 표.
 */
public class PanelStateMapping {
    public static final int[] PANEL_STATE_INDEX = new int[SlidingUpPanelLayout.PanelState.values().length];

    static {
        // 상수가 없는 버전에서는 해당 항목을 건너뛴다.
        try {
            PANEL_STATE_INDEX[SlidingUpPanelLayout.PanelState.EXPANDED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            PANEL_STATE_INDEX[SlidingUpPanelLayout.PanelState.COLLAPSED.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
