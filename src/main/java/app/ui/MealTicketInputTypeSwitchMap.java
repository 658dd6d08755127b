/*
 * Maps each INPUT_TYPE constant's ordinal to a fixed case number: 1 for PHONE, 2 for CASH_CARD and
 * 3 for BUSINESS_CODE. A switch over the enum can then branch on stable numbers, and any ordinal
 * not listed stays 0.
 */
package app.ui;

public class MealTicketInputTypeSwitchMap {
    public static final int[] $SwitchMap$app$ui$MealTicketInput$INPUT_TYPE = new int[MealTicketInputType.INPUT_TYPE.values().length];

    static {
        // Each entry has its own try, so a constant missing at run time raises NoSuchFieldError
        // and leaves only that slot at 0.
        try {
            $SwitchMap$app$ui$MealTicketInput$INPUT_TYPE[MealTicketInputType.INPUT_TYPE.PHONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$app$ui$MealTicketInput$INPUT_TYPE[MealTicketInputType.INPUT_TYPE.CASH_CARD.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        try {
            $SwitchMap$app$ui$MealTicketInput$INPUT_TYPE[MealTicketInputType.INPUT_TYPE.BUSINESS_CODE.ordinal()] = 3;
        } catch (NoSuchFieldError e3) {
        }
    }
}
