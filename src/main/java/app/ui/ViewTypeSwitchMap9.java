/*
 * Maps each HomeViewTypes.VIEW_TYPE constant's ordinal to a case number from 1 to 7, which switch
 * statements can read. The array has one slot per constant present at class load, and any constant
 * not listed keeps slot value 0.
 */
package app.ui;

public class ViewTypeSwitchMap9 {
    public static final int[] $SwitchMap$app$ui$CampusViewItem$VIEW_TYPE = new int[HomeViewTypes.VIEW_TYPE.values().length];

    static {
        // Each assignment is guarded on its own, so if one constant is missing its
        // NoSuchFieldError is ignored, that slot stays 0, and the rest are still filled.
        try {
            $SwitchMap$app$ui$CampusViewItem$VIEW_TYPE[HomeViewTypes.VIEW_TYPE.CAMPUS_SHORTCUT_BUTTONS.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$app$ui$CampusViewItem$VIEW_TYPE[HomeViewTypes.VIEW_TYPE.CAMPUS_ROLLING_BNNR.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$app$ui$CampusViewItem$VIEW_TYPE[HomeViewTypes.VIEW_TYPE.AROUND_COUPON_LIST.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$app$ui$CampusViewItem$VIEW_TYPE[HomeViewTypes.VIEW_TYPE.CAMPUS_COUPON_LIST.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$app$ui$CampusViewItem$VIEW_TYPE[HomeViewTypes.VIEW_TYPE.CAMPUS_STORE_BNNR.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$app$ui$CampusViewItem$VIEW_TYPE[HomeViewTypes.VIEW_TYPE.CAMPUS_SQUARE_IMG_TEXT_LIST.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            $SwitchMap$app$ui$CampusViewItem$VIEW_TYPE[HomeViewTypes.VIEW_TYPE.CAMPUS_REWARD_VIEW.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
