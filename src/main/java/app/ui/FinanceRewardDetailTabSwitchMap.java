/*
 * Maps each FinanceRewardDetailTabType ordinal to case number 1, 2 or 3 for switches over that
 * enum. The array is sized by the enum's value count and filled once when the class loads, and any
 * other ordinal keeps 0.
 */
package app.ui;

import com.milevo.payapp.menu.financerewarddetail.widget.FinanceRewardDetailSelectMonthView;

public class FinanceRewardDetailTabSwitchMap {
    public static final int[] $SwitchMap$com$milevo$payapp$menu$financerewarddetail$widget$FinanceRewardDetailSelectMonthView$FinanceRewardDetailTabType = new int[FinanceRewardDetailSelectMonthView.FinanceRewardDetailTabType.values().length];

    static {
        // Each store has its own try, so a missing constant (NoSuchFieldError) leaves only its
        // slot at 0.
        try {
            $SwitchMap$com$milevo$payapp$menu$financerewarddetail$widget$FinanceRewardDetailSelectMonthView$FinanceRewardDetailTabType[FinanceRewardDetailSelectMonthView.FinanceRewardDetailTabType.FIRST.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$financerewarddetail$widget$FinanceRewardDetailSelectMonthView$FinanceRewardDetailTabType[FinanceRewardDetailSelectMonthView.FinanceRewardDetailTabType.SECOND.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$milevo$payapp$menu$financerewarddetail$widget$FinanceRewardDetailSelectMonthView$FinanceRewardDetailTabType[FinanceRewardDetailSelectMonthView.FinanceRewardDetailTabType.THIRD.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
