/*
 * Maps each pattern match state's ordinal to a small case number (WRONG 1, CORRECT 2, NORMAL 3) so
 * that a switch can branch on the enum by int.
 */
package app.ui;

import com.milevo.payapp.model.certification.pattern.PaycoPatternMatchState;

public class PatternMatchStateSwitchMap {

    public static final int[] $SwitchMap$com$milevo$payapp$model$certification$pattern$PaycoPatternMatchState = new int[PaycoPatternMatchState.values().length];

    static {
        // Each entry sits in its own try, so a constant missing at run time raises
        // NoSuchFieldError and leaves only that slot at 0 instead of failing class setup.
        try {
            $SwitchMap$com$milevo$payapp$model$certification$pattern$PaycoPatternMatchState[PaycoPatternMatchState.WRONG.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$milevo$payapp$model$certification$pattern$PaycoPatternMatchState[PaycoPatternMatchState.CORRECT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$milevo$payapp$model$certification$pattern$PaycoPatternMatchState[PaycoPatternMatchState.NORMAL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
