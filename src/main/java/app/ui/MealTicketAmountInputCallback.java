/*
 * Kotlin no-argument callback that re-applies the amount-input activity's current mode to its view
 * model when invoked. invoke passes no arguments to handle, and both branches return null, so the
 * caller receives null.
 */
package app.ui;

import com.milevo.payapp.menu.mealticket.amountinput.MealTicketAmountInputActivity;

import kotlin.jvm.functions.Function0;

public final class MealTicketAmountInputCallback implements Function0 {
    public final MealTicketAmountInputActivity activity;

    public MealTicketAmountInputCallback(MealTicketAmountInputActivity mealTicketAmountInputActivity) {
        this.activity = mealTicketAmountInputActivity;
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 6662:
                {
                    MealTicketAmountInputActivity activity = this.activity;
                    // The mode is read from state at call time, so the latest state is the one
                    // applied.
                    activity.viewModel.applyMode(activity.state.mode);
                    return null;
                }
            default:
                return null;
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return (Object) handle(904282);
    }

    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
