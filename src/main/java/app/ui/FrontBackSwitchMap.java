/*
 * Maps each Facing constant's ordinal to a fixed switch index: 1 for Front and 2 for Back. Any
 * other ordinal stays 0, and a missing constant also leaves its slot at 0.
 */
package app.ui;

public class FrontBackSwitchMap {
    public static final int[] $SwitchMap$app$ui$Facing = new int[Facing.values().length];

    static {
        try {
            $SwitchMap$app$ui$Facing[Facing.Front.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$app$ui$Facing[Facing.Back.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
    }
}
