/*
 * Receives results for the shopping-saving bridge screen. Each of the three message callbacks
 * closes the progress dialog and shows the given text in an alert; the integer code of
 * onActionWithCode does not change what is shown. showNotice instead loads the brand image into
 * the logo view, shows the saving-rate description and, one second later, runs a FinishRunnable
 * built with this callback and the rate info.
 */
package app.ui;

import com.milevo.payapp.menu.shoppingsaving.renewal.menu.ShoppingSavingBridgeActivity;

public class ShoppingSavingBridgeCallback implements BaseCallbackListener {

    public final ShoppingSavingBridgeActivity activity;

    public ShoppingSavingBridgeCallback(ShoppingSavingBridgeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onActionOne(String str) {
        process(110239, str);
    }

    @Override
    public void onActionTwo(String str) {
        process(50865, str);
    }

    @Override
    public void onActionWithCode(int code, String str) {
        process(850107, code, str);
    }

    @Override
    public void showNotice(SavingRateInfo savingRateInfo) {
        process(725297, savingRateInfo);
    }

    // Selects the handler by call code.
    private Object process(int code, Object... args) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 1069:
                String str = (String) args[0];

                // Every branch dismisses the progress dialog first, whatever the outcome.
                this.activity.dismissProgressDialog();
                PaycoAlertDialog.showWithCancelFlags(this.activity, str, null, true, false);

                break;

            case 2345:
                String str2 = (String) args[0];

                this.activity.dismissProgressDialog();
                PaycoAlertDialog.showWithCancelFlags(this.activity, str2, null, true, false);

                break;

            case 1007:
                int i = (int) args[0];
                String string = (String) args[1];

                this.activity.dismissProgressDialog();
                PaycoAlertDialog.showWithCancelFlags(this.activity, string, null, true, false);

                break;

            case 9627:
                SavingRateInfo SavingRateInfo = (SavingRateInfo) args[0];

                this.activity.dismissProgressDialog();
                // The image URL and description both come from the same SavingRateInfo, so both
                // reflect one response.
                ImageLoader2.getInstance().loadImage(this.activity, this.activity.logoImage, SavingRateInfo.biImageUrl);
                this.activity.savingRateText.setText(SavingRateInfo.savingRateDesc);
                // The 1000 ms delay is posted on savingRateText, so the runnable runs on the UI
                // thread after the description is already set, and it gets the same rate info.
                this.activity.savingRateText.postDelayed(new FinishRunnable(this, SavingRateInfo), 1000);

                break;

            default:
                return null;
        }

        return null;
    }

    @Override
    public Object dispatch(int code, Object... args) {
        return process(code, args);
    }
}
