/*
 * Bottom-sheet listener that holds a web-view activity and one product's id, name and URL;
 * pressing the positive button opens the coupon list for that product, passing the callback's
 * option along. Dismiss, show and negative-button events do nothing.
 */
package app.ui;

import com.milevo.payapp.menu.allianceproduct.base.AllianceProductWebViewActivity;

public class AllianceProductDialogListener implements BottomSheetListener {

    /**
     * Only its option field is read, and only when the positive button is pressed.
     */
    public final AppConfig2 callback;
    public final AllianceProductWebViewActivity webViewActivity;
    public final String productId;
    public final String productName;
    public final String productUrl;

    public AllianceProductDialogListener(AllianceProductWebViewActivity activity, String productId, String productName, String productUrl, AppConfig2 callback) {
        this.webViewActivity = activity;
        this.productId = productId;
        this.productName = productName;
        this.productUrl = productUrl;
        this.callback = callback;
    }

    @Override
    public void onBottomSheetDialogDismiss() {
    }

    @Override
    public void onBottomSheetDialogShow() {
    }

    @Override
    public void onClickNegativeButton() {
    }

    @Override
    public void onClickPositiveButton() {
        ActivityLauncher7.openCouponList(this.webViewActivity, this.productId, this.productName, this.productUrl, this.callback.option);
    }

    @Override
    public Object dispatch(int code, Object... args) {
        // The code is reduced modulo a value derived from SizeConfig2.seed(); only one case does
        // any work, repeating the positive-button action, and every path returns null.
        switch (code % (0x586c8949 ^ SizeConfig2.seed())) {
            case 7815:
            case 7816:
                break;
            case 7877:
                break;
            case 7879:
                ActivityLauncher7.openCouponList(this.webViewActivity, this.productId, this.productName, this.productUrl, this.callback.option);
                break;
            default:
                return null;
        }
        return null;
    }
}
