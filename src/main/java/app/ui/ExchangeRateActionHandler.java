/*
 * Serves as the timer callback for the exchange-rate main screen and sends each timer event
 * through handle with a fixed integer code. handle can open the target-rate configuration screen
 * for a result, open the target-rate detail screen with a long extra, or show a bottom sheet of
 * rate types. The sheet's RecyclerView, adapter and dialog are built on first use and reused
 * afterwards. All of that state is held in the activity's fields, which this handler reads and
 * writes.
 */
package app.ui;

import android.content.Intent;
import android.util.TypedValue;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.milevo.payapp.menu.exchange.rate.ConfigureTargetExchangeRateActivity;
import com.milevo.payapp.menu.exchange.rate.ExchangeRateMainActivity;
import com.milevo.payapp.menu.exchange.rate.MyTargetExchangeRateActivity;

public class ExchangeRateActionHandler implements TimerCallback {
    public final ExchangeRateMainActivity activity;

    public ExchangeRateActionHandler(ExchangeRateMainActivity exchangeRateMainActivity) {
        this.activity = exchangeRateMainActivity;
    }

    @Override
    public void onStarted() {
        // onStarted, onTick and onFinished pass fixed codes. Which case each one reaches depends
        // on the remainder taken in handle.
        handle(849694);
    }

    @Override
    public void onTick(long j) {
        handle(631456, j);
    }

    private Object handle(int i, Object... objArr) {
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 594:
                // When the configuration screen finishes, request code 888 comes back to the
                // activity along with its result.
                this.activity.startActivityForResult(new Intent(this.activity, ConfigureTargetExchangeRateActivity.class), 888);
                return null;
            case 696:
                // The long is taken from objArr[0]; for onTick that is the tick value j.
                long longValue = ((Long) objArr[0]).longValue();
                Intent intent = new Intent(this.activity, MyTargetExchangeRateActivity.class);
                int seed = ProcessSeed.value();
                // ExtraKeyDecoder builds the extra's key from two seed-derived shorts each time
                // this case runs.
                this.activity.startActivity(intent.putExtra(ExtraKeyDecoder.decode("",
                        (short) (seed ^ -3220), (short) (ProcessSeed.value() ^ 0xffffec0c)), longValue));
                return null;
            case 7681:
                ExchangeRateMainActivity exchangeRateMainActivity = this.activity;
                DialogType2 dialogType2 = exchangeRateMainActivity.bottomDialog;
                // On later opens the existing dialog is reattached to the same RecyclerView,
                // shown, and scrolled back to item 0, so the list always starts at the top.
                if (dialogType2 != null) {
                    dialogType2.attachRecyclerView(exchangeRateMainActivity.dialogRecyclerView);
                    exchangeRateMainActivity.bottomDialog.show();
                    exchangeRateMainActivity.dialogRecyclerView.smoothScrollToPosition(0);
                } else {
                    // The first open builds the list view, adapter, rate fetch and dialog in that
                    // order.
                    RecyclerView recyclerView = new RecyclerView(exchangeRateMainActivity);
                    recyclerView.setMotionEventSplittingEnabled(false);
                    // Width -1 is MATCH_PARENT. Unit 1 is COMPLEX_UNIT_DIP, so the height is 300dp
                    // in pixels; on a screen with density 2.0 that is 600px.
                    recyclerView.setLayoutParams(new RecyclerView.LayoutParams(-1, (int) TypedValue.applyDimension(1, 300.0f, exchangeRateMainActivity.getResources().getDisplayMetrics())));
                    recyclerView.setBackgroundColor(exchangeRateMainActivity.getResources().getColor(ResourceIds6.color.white));
                    // The grid has 2 columns, orientation 1 (VERTICAL), and is not reversed.
                    recyclerView.setLayoutManager(new GridLayoutManager(exchangeRateMainActivity, 2, 1, false));
                    exchangeRateMainActivity.dialogRecyclerView = recyclerView;
                    ExchangeRateAdapter exchangeRateAdapter = new ExchangeRateAdapter(exchangeRateMainActivity, new RateMainCallback(exchangeRateMainActivity));
                    exchangeRateMainActivity.dialogAdapter = exchangeRateAdapter;
                    exchangeRateMainActivity.dialogRecyclerView.setAdapter(exchangeRateAdapter);
                    // The adapter is already attached to the RecyclerView before the rate-type
                    // request starts.
                    ExchangeRateService.fetchRateTypes(exchangeRateMainActivity, new ExchangeRateListener(exchangeRateMainActivity));
                    // bottomDialog is assigned last, so it stays null until the whole build has
                    // finished; after that, every call takes the reuse branch.
                    exchangeRateMainActivity.bottomDialog = BottomSheetDialogFactory.createBottomSheetWithPeek(exchangeRateMainActivity, new DialogOptions(DialogType2.DIALOG_TYPE.CANCEL), new ExchangeRateSheetListener2(exchangeRateMainActivity), exchangeRateMainActivity.dialogRecyclerView, 300);
                }
                return null;
            default:
                return null;
        }
    }

    @Override
    public void onFinished() {
        handle(553531);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
