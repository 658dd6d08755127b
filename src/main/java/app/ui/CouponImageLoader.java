/*
 * Resizes the coupon image view of OnlineCouponCheckActivity after an image request finishes. A
 * successful load of a non-empty bitmap sets the view height from the screen width, an error is
 * ignored, and selectors with no case here go on to the parent listener's dispatch.
 */
package app.ui;

import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.milevo.payapp.menu.payment.online.coupon.OnlineCouponCheckActivity;

public class CouponImageLoader extends AbstractImageRequestListener {

  public final OnlineCouponCheckActivity activity;

  public final ImageView imageView;

  public CouponImageLoader(OnlineCouponCheckActivity activity, ImageView imageView) {
    this.activity = activity;
    this.imageView = imageView;
  }

  private Object handleEvent(int i, Object... os) {
    // Unmatched calls pass this reduced key, not the raw selector, to the parent.
    int key = i % (0x586c8949 ^ SeedProvider3.computeIntHash());
    switch (key) {
      case 1:
        {
          Exception e = (Exception) os[0];
          break;
        }
      case 2:
        {
          Bitmap bitmap = (Bitmap) os[0];
          // A null bitmap, or one with zero width or height, leaves the layout untouched.
          if (bitmap != null && bitmap.getHeight() > 0 && bitmap.getWidth() > 0) {
            ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
            OnlineCouponCheckActivity activity = this.activity;
            float density = activity.getResources().getDisplayMetrics().density;
            // Height follows the screen width at a 360:180 ratio.
            layoutParams.height = (int) (activity.getResources().getDisplayMetrics().widthPixels / density
                / 360.0F * 180.0F * density);
            // Worked example: a 1080-pixel-wide screen at density 3 gives 1080 / 3 = 360, then /
            // 360 * 180 = 180, then * 3 = 540 pixels; density cancels out, so the height is half
            // the screen width in pixels.
            imageView.setLayoutParams(layoutParams);
          }
          break;
        }
      default:
        return super.dispatch(key, os);
    }
    return null;
  }

  @Override
  public void onError(Exception e) {
    handleEvent(1164481, e);
  }

  @Override
  public void onSuccess(Object bitmapObj) {
    handleEvent(897622, bitmapObj);
  }

  @Override
  public Object dispatch(int i, Object... os) {
    return handleEvent(i, os);
  }
}
