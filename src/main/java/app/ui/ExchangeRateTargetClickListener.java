/*
 * Opens the rate-type picker on the target exchange rate screen when clicked. The picker dialog is
 * built once as a bottom sheet and stored in the activity's typeDialog field. Later clicks show
 * that stored dialog again. After either branch, the amount field loses focus.
 */
package app.ui;

import android.view.View;

import com.milevo.payapp.menu.exchange.rate.ConfigureTargetExchangeRateActivity;

public class ExchangeRateTargetClickListener implements View.OnClickListener {
    public final ConfigureTargetExchangeRateActivity activity;

    public ExchangeRateTargetClickListener(ConfigureTargetExchangeRateActivity activity) {
        this.activity = activity;
    }

    private Object handle(int code, Object... args) {
        switch (code % (0x586c8949 ^ KeyBase.value())) {
            case 7872: {
                View clickedView = (View) args[0];
                ConfigureTargetExchangeRateActivity activity = this.activity;
                DialogType2 dialog = activity.typeDialog;
                // When no dialog is cached, a bottom sheet is built with a cancel option, a
                // listener bound to the activity, the rate-type view and 127 as its last argument.
                // It is stored so that the next click takes the show branch.
                if (dialog != null) {
                    dialog.show();
                } else {
                    ExchangeRateTypeView view = new ExchangeRateTypeView(activity, activity);
                    activity.typeDialog = BottomSheetDialogFactory.createBottomSheetWithPeek(
                            activity,
                            new DialogOptions(DialogType2.DIALOG_TYPE.CANCEL),
                            new ExchangeRateSheetListener3(activity),
                            view,
                            127
                    );
                }
                // This runs after both branches.
                this.activity.amountEdit.clearFocus();
                return null;
            }
            default:
                return null;
        }
    }

    @Override
    public void onClick(View v) {
        handle(699282, v);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
