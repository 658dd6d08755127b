/*
 * Bottom-sheet listener for the exchange-rate screen whose four callbacks all route to
 * handleSheetEvent with fixed codes. That method matches the remainder against four cases, but
 * each case only breaks, so every event does nothing and returns null.
 */
package app.ui;

import com.milevo.payapp.menu.exchange.rate.ExchangeRateMainActivity;

public class ExchangeRateSheetListener2 implements BottomSheetListener {
    public final ExchangeRateMainActivity activity;

    public ExchangeRateSheetListener2(ExchangeRateMainActivity exchangeRateMainActivity) {
        this.activity = exchangeRateMainActivity;
    }

    @Override
    public void onClickPositiveButton() {
        handleSheetEvent(772069);
    }

    @Override
    public void onClickNegativeButton() {
        handleSheetEvent(201957);
    }

    @Override
    public void onBottomSheetDialogShow() {
        handleSheetEvent(905436);
    }

    @Override
    public void onBottomSheetDialogDismiss() {
        handleSheetEvent(796265);
    }

    /**
     * The divisor depends on a run-time value, but the result is null whichever case matches or
     * misses.
     */
    private Object handleSheetEvent(int opcode, Object... args) {
        switch (opcode % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 7815:
            case 7816:
            case 7877:
            case 7879:
                break;
        }
        return null;
    }

    @Override
    public Object dispatch(int opcode, Object... args) {
        return handleSheetEvent(opcode, args);
    }
}
