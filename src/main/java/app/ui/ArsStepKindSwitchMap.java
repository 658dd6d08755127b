/*
 * Maps each ARSStepKindEnum constant's ordinal to a fixed branch number from 1 to 6. A switch over
 * the enum can then pick its branch by looking up ordinal() in this table.
 */
package app.ui;

import com.milevo.payapp.menu.common.ARSStepKindEnum;

public class ArsStepKindSwitchMap {
    /**
     * Sized by values().length, so every ordinal has a slot. A constant not listed below keeps 0,
     * which matches no branch.
     */
    public static final int[] $SwitchMap$com$milevo$payapp$menu$common$ARSStepKindEnum = new int[ARSStepKindEnum.values().length];

    static {
        // Each entry has its own try. A constant missing at run time raises NoSuchFieldError for
        // that entry only, and the rest of the table is still filled.
        try {
            $SwitchMap$com$milevo$payapp$menu$common$ARSStepKindEnum[ARSStepKindEnum.ORDER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$common$ARSStepKindEnum[ARSStepKindEnum.APP_AUTH.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$common$ARSStepKindEnum[ARSStepKindEnum.ILAMI.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$common$ARSStepKindEnum[ARSStepKindEnum.CHARGE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$common$ARSStepKindEnum[ARSStepKindEnum.APP_CARD_ADD.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$common$ARSStepKindEnum[ARSStepKindEnum.REQUEST_ARS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
