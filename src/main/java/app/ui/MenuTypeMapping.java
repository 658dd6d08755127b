/*
 * Maps IntentType.TYPE constants to switch labels by ordinal: HORIZONTAL_SCROLLABLE maps to 1 and
 * every other entry stays 0.
 */
package app.ui;

public class MenuTypeMapping {
    public static final int[] $SwitchMap$app$ui$SectionLayout$TYPE = new int[IntentType.TYPE.values().length];

    static {
        try {
            // If that constant is absent at run time, NoSuchFieldError is swallowed and the entry
            // stays 0.
            $SwitchMap$app$ui$SectionLayout$TYPE[IntentType.TYPE.HORIZONTAL_SCROLLABLE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
    }
}
