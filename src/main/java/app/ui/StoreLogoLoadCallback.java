/*
 * Image load listener that resizes the store logo ImageView in OfflineBarcodeFragment once its
 * bitmap arrives. It fixes the height to a dimension resource and scales the width to keep the
 * bitmap's aspect ratio. Load failures are ignored, and unmatched selectors are passed to the
 * parent's dispatch.
 */
package app.ui;

import com.milevo.payapp.R;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.LinearLayout;

public class StoreLogoLoadCallback extends AbstractImageRequestListener {
  public final OfflineBarcodeFragment context;
  public final ImageView imageView;

  public StoreLogoLoadCallback(OfflineBarcodeFragment context, ImageView imageView) {
    this.context = context;
    this.imageView = imageView;
  }

  private Object handleLoad(int selector, Object... args) {
    int branch = selector % (0x586c8949 ^ MersenneRandom.nextInt());
    switch (branch) {
      case 2: {
        Bitmap resource = (Bitmap) args[0];
        // Null or zero-sized bitmaps are skipped, which also keeps the width division below from
        // dividing by zero.
        if (resource != null && resource.getHeight() > 0 && resource.getWidth() > 0) {
          Resources res = this.context.getResources();
          int height = res.getDimensionPixelSize(R.dimen.offline_payment_cancel_store_logo_h);
          // Integer arithmetic truncates: a 300x100 bitmap with a 48 px target height gives a
          // width of 300*48/100 = 144.
          int width = (resource.getWidth() * height) / resource.getHeight();
          LinearLayout.LayoutParams params =
              (LinearLayout.LayoutParams) this.imageView.getLayoutParams();
          if (params != null) {
            params.height = height;
            params.width = width;
            this.imageView.setLayoutParams(params);
          }
        }
        return null;
      }

      case 1: {
        Exception e = (Exception) args[0];
        return null;
      }

      default:
        return super.dispatch(branch, args);
    }
  }

  @Override public void onLoadFailed10(Exception e) {
    handleLoad(509461, e);
  }

  @Override public void onLoadSucceeded(Object resource) {
    handleLoad(121302, resource);
  }

  @Override public Object dispatch(int selector, Object... args) {
    return handleLoad(selector, args);
  }
}
