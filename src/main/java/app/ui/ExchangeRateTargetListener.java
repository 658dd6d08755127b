/*
 * Receives the result of an exchange-rate request for the target-rate screen and writes the rate
 * text into that screen's noticeRate view. Failure, cancel and error outcomes leave the screen
 * unchanged. dispatch lets callers reach the four callbacks by number.
 */
package app.ui;

import com.milevo.payapp.menu.exchange.rate.MyTargetExchangeRateActivity;

public class ExchangeRateTargetListener implements ResultCallback21 {
    /**
     * The screen whose noticeRate view is updated on success, held for as long as this listener
     * lives.
     */
    public final MyTargetExchangeRateActivity activity;


    public ExchangeRateTargetListener(MyTargetExchangeRateActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onFail() {
    }

    @Override
    public void onSuccess(Object object) {
        // The cast assumes the success payload is an ExchangeRateInfo; any other type throws
        // ClassCastException here.
        ExchangeRateInfo info = (ExchangeRateInfo) object;
        activity.noticeRate.setText(info.exchangeRateText);
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onError(AuthErrorResponse response) {
    }

    // Routes a selector, reduced by the runtime key, to the matching member.
    @Override
    public Object dispatch(int selector, Object... args) { int n = selector % (0x586c8949 ^ MersenneRandom.nextInt());
            switch (n) {
                case 8054:
                    onFail();
                    break;
                case 8493:
                    onSuccess(args[0]);
                    break;
                case 8629:
                    onCancel();
                    break;
                case 11178:
                    onError((AuthErrorResponse) args[0]);
                    break;
            }
            return null;
        }
}
