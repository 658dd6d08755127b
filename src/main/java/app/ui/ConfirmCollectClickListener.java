/*
 * Handles a click on the meal-ticket merge confirm screen by building a confirm-type bottom sheet
 * tied to the held activity. Both onClick and invoke go through _dispatch, and one case in it does
 * the work.
 */
package app.ui;

import com.milevo.payapp.R;
import android.view.View;

import com.milevo.payapp.menu.mealticket.merge.confirm.ConfirmCollectMyMealTicketBottomSheetDialogView;
import com.milevo.payapp.menu.mealticket.merge.confirm.MealTicketMergeConfirmActivity;

public final class ConfirmCollectClickListener implements View.OnClickListener {
    public final MealTicketMergeConfirmActivity activity;

    public ConfirmCollectClickListener(MealTicketMergeConfirmActivity callback) {
        this.activity = callback;
    }

    // Routes each call to its operation by the key's remainder.
    private Object _dispatch(int index, Object... args) {
        // The divisor is MersenneRandom.nextInt() XORed with a constant, so which case runs
        // depends on the value that call returns. Any other remainder goes to default and returns
        // null.
        switch (index % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872: {
                View view = (View) args[0];
                MealTicketMergeConfirmActivity callback = this.activity;
                ConfirmCollectMyMealTicketBottomSheetDialogView createCancelConfirmDialogView = new ConfirmCollectMyMealTicketBottomSheetDialogView(callback);
                // The activity is the context and the source of the yes and no labels. The same
                // activity is passed to the sheet's content view and to
                // MealTicketMergeConfirmListener.
                BottomSheetDialogFactory.createBottomSheetDefault(callback, new DialogOptions(DialogType2.DIALOG_TYPE.CONFIRM, callback.getString(R.string.yes), callback.getString(R.string.no)), new MealTicketMergeConfirmListener(callback), createCancelConfirmDialogView);
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public final void onClick(View view) {
        _dispatch(553722, view);
    }

    public Object invoke(int index, Object... args) {
        return _dispatch(index, args);
    }
}
