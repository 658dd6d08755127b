/*
 * Lookup array from ActivityTransition.AnimationType ordinals to switch labels: SLIDE maps to 1,
 * FADE to 2, and other slots stay 0.
 */
package app.ui;

public class AnimationTypeSwitchMap {

    public static final int[] $SwitchMap$app$ui$AnimationHelper$AnimationType = new int[ActivityTransition.AnimationType.values().length];

    static {
        // NoSuchFieldError is caught so a missing constant leaves its slot 0.
        try {
            $SwitchMap$app$ui$AnimationHelper$AnimationType[ActivityTransition.AnimationType.SLIDE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$AnimationHelper$AnimationType[ActivityTransition.AnimationType.FADE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
