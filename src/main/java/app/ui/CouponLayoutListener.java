/*
 * Draws a Code 128 barcode for the stored image path into the popup activity's barcode image once
 * layout has given that view a width. The global layout callback reaches the drawing step through
 * a keyed dispatch switch, which invoke also exposes.
 */
package app.ui;

import android.graphics.Bitmap;
import android.view.ViewTreeObserver;

import com.milevo.payapp.menu.payment.offline.MembershipCouponPopupActivity;

public class CouponLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {

    public final MembershipCouponPopupActivity activity;
    public final String imagePath;

    public CouponLayoutListener(MembershipCouponPopupActivity activity, String imagePath) {
        this.activity = activity;
        this.imagePath = imagePath;
    }

    @Override
    public void onGlobalLayout() {
        dispatch(0x12727F);
    }

    private Object dispatch(int code, Object... param) {
        switch (code % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8089:
                int width = activity.barcodeImage.getWidth();
                // The height is 30% of the measured width, truncated, so a 1000-pixel-wide view
                // gets a 1000 x 300 bitmap.
                int height = (int) ((float) width * 0.3f);
                Bitmap bitmap = BarcodeBitmaps.createCode128Bitmap(imagePath, width, height);
                // This runs on each global layout pass while the listener stays registered, so the
                // bitmap is rebuilt at the current width each time.
                activity.barcodeImage.setImageBitmap(bitmap);
                break;
        }
        return null;
    }

    public Object invoke(int code, Object... param) {
        return dispatch(code, param);
    }

}
