/*
 * Bottom-sheet listener for ConfigureTargetExchangeRateActivity. The positive, negative, show and
 * dismiss callbacks each pass their own event id, with no arguments, to one dispatcher. Each of
 * the dispatcher's four handled cases only breaks, so every path returns null and the activity is
 * left untouched.
 */
package app.ui;

import com.milevo.payapp.menu.exchange.rate.ConfigureTargetExchangeRateActivity;

public class ExchangeRateSheetListener implements BottomSheetListener {
    public final ConfigureTargetExchangeRateActivity activity;

    public ExchangeRateSheetListener(ConfigureTargetExchangeRateActivity activity) {
        this.activity = activity;
    }

    /**
     * Reduces the id modulo 0x586C8949 ^ MersenneRandom.nextInt(); a remainder matching no case
     * also returns null.
     */
    private Object sheetDispatch(int eventId, Object... args) {
        switch (eventId % (0x586C8949 ^ MersenneRandom.nextInt())) {
            case 7815:
                break;
            case 7816:
                break;
            case 7877:
                break;
            case 7879:
                break;
            default:
                return null;
        }
        return null;
    }

    @Override
    public void onClickPositiveButton() {
        sheetDispatch(1160229);
    }

    @Override
    public void onClickNegativeButton() {
        sheetDispatch(869107);
    }

    @Override
    public void onBottomSheetDialogShow() {
        sheetDispatch(626446);
    }

    @Override
    public void onBottomSheetDialogDismiss() {
        sheetDispatch(699225);
    }

    @Override
    public Object dispatch(int eventId, Object... args) {
        return sheetDispatch(eventId, args);
    }
}
