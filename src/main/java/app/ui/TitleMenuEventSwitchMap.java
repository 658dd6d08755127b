/*
 * Turns each TitleEventType ordinal into a small switch label, LEFT to 1 and RIGHT to 2, leaving
 * other ordinals at 0.
 */
package app.ui;

import com.milevo.payapp.widget.menu.TitleMenuView;

// Maps title event constants to switch indices.
public class TitleMenuEventSwitchMap {
    /**
     * Sized from values(), so every constant has a slot.
     */
    public static final int[] $SwitchMap$com$milevo$payapp$widget$menu$TitleMenuView$TitleEventType = new int[TitleMenuView.TitleEventType.values().length];

    static {
        // Each entry sits in its own try. A constant missing at run time raises NoSuchFieldError
        // and leaves only that slot at 0.
        try {
            $SwitchMap$com$milevo$payapp$widget$menu$TitleMenuView$TitleEventType[TitleMenuView.TitleEventType.LEFT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$widget$menu$TitleMenuView$TitleEventType[TitleMenuView.TitleEventType.RIGHT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
