/*
 * Shows a bottom sheet of exchange rate types when its view is clicked, building the list on first
 * use and reusing it afterwards. The RecyclerView, adapter and dialog are stored on the
 * ConfigureTargetExchangeRateActivity, so rateListDialog decides between reusing and building.
 * Every click that reaches the sheet logic then clears focus from amountEdit.
 */
package app.ui;

import app.AppResources5;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.menu.exchange.rate.ConfigureTargetExchangeRateActivity;

public class ExchangeRateClickListener implements View.OnClickListener {
    public final ConfigureTargetExchangeRateActivity activity;

    public ExchangeRateClickListener(ConfigureTargetExchangeRateActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View v) {
        handleClick(311122, v);
    }

    private Object handleClick(int messageCode, Object... params) {
        // Only a remainder of 7872 runs the sheet logic; the divisor mixes a constant with
        // MersenneRandom.nextInt().
        switch (messageCode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7872:
                View v = (View) params[0];
                ConfigureTargetExchangeRateActivity rateActivity = this.activity;
                // A dialog already exists, so the cached list is shown again and scrolled back to
                // its first item instead of being rebuilt.
                if (rateActivity.rateListDialog != null) {
                    rateActivity.rateListDialog.show();
                    rateActivity.rateRecyclerView.smoothScrollToPosition(0);
                } else {
                    rateActivity.rateRecyclerView = new RecyclerView(rateActivity);
                    rateActivity.rateRecyclerView.setMotionEventSplittingEnabled(false);
                    // The list is full width and 300 density-independent pixels tall; the 300
                    // later passed to createBottomSheetWithPeek matches this value.
                    rateActivity.rateRecyclerView.setLayoutParams(new RecyclerView.LayoutParams(-1, (int) TypedValue.applyDimension(1, 300.0f, rateActivity.getResources().getDisplayMetrics())));
                    rateActivity.rateRecyclerView.setBackgroundColor(rateActivity.getResources().getColor(AppResources5.color.white));
                    rateActivity.rateRecyclerView.setLayoutManager(new GridLayoutManager(rateActivity, 2, 1, false));
                    rateActivity.rateAdapter = new ExchangeRateAdapter(rateActivity, new ExchangeRateCallback2(rateActivity));
                    rateActivity.rateRecyclerView.setAdapter(rateActivity.rateAdapter);
                    // The adapter is attached before the rate types are requested, so it is
                    // already in place when ExchangeRateConfigCallback runs; the dialog is created
                    // last, with the finished list as its content.
                    ExchangeRateService.fetchRateTypes(rateActivity, new ExchangeRateConfigCallback(rateActivity));
                    DialogOptions options = new DialogOptions(DialogType2.DIALOG_TYPE.CANCEL);
                    rateActivity.rateListDialog = BottomSheetDialogFactory.createBottomSheetWithPeek(rateActivity, options, new ExchangeRateSheetListener(rateActivity), rateActivity.rateRecyclerView, 300);
                }
                this.activity.amountEdit.clearFocus();
                return null;
            default:
                return null;
        }
    }

    public Object dispatch(int messageCode, Object... params) {
        return handleClick(messageCode, params);
    }
}
