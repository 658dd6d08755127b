/*
 * Bottom sheet listener bound to a ConfigureTargetExchangeRateActivity. Each of the four callbacks
 * sends its own fixed token to one shared dispatcher, and dispatch gives BottomSheetListener
 * callers the same entry point.
 */
package app.ui;

import com.milevo.payapp.menu.exchange.rate.ConfigureTargetExchangeRateActivity;

/**
 * Bottom sheet listener for ConfigureTargetExchangeRateActivity; every callback does nothing.
 */
public class ExchangeRateSheetListener3 implements BottomSheetListener {

    public final ConfigureTargetExchangeRateActivity activity;

    public ExchangeRateSheetListener3(ConfigureTargetExchangeRateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClickPositiveButton() {
        runSheetDispatch(735679);
    }

    @Override
    public void onClickNegativeButton() {
        runSheetDispatch(978277);
    }

    @Override
    public void onBottomSheetDialogShow() {
        runSheetDispatch(44206);
    }

    @Override
    public void onBottomSheetDialogDismiss() {
        runSheetDispatch(201895);
    }

    private Object runSheetDispatch(int code, Object... args) {
        // The four labels are reached only through the runtime remainder. Every branch and the
        // fall-through return null, so which one matches changes nothing.
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7815:
                return null;
            case 7816:
                return null;
            case 7877:
                return null;
            case 7879:
                return null;
        }
        return null;
    }

    /**
     * Passes any token and arguments straight through, so outside callers get the same null
     * result.
     */
    @Override
    public Object dispatch(int code, Object... args) {
        return runSheetDispatch(code, args);
    }
}
