/*
 * Lookup table from AgreementConfig.Agreement ordinals to switch labels: LOCATION maps to 1, and
 * every other entry keeps the default 0.
 */
package app.ui;

public class AgreementSwitchMap {
    public static final int[] $SwitchMap$app$ui$AgreementConfig$Agreement = new int[AgreementConfig.Agreement.values().length];

    static {
        try {
            $SwitchMap$app$ui$AgreementConfig$Agreement[AgreementConfig.Agreement.LOCATION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
    }
}
