/*
 * Resizes a list item's image to the aspect ratio of the bitmap that was loaded into it. onSuccess
 * and onFailure pass fixed codes to handle, which picks a branch from the code's remainder modulo
 * a divisor derived from MersenneRandom.nextInt(). Remainders it does not match go to the
 * superclass dispatch. For a usable bitmap, the image height is scaled to the container's width,
 * and the shared adapter is refreshed only when that height changes.
 */
package app.ui;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public class BitmapLoadCallback2 extends AbstractImageRequestListener {
    public final NotificationItem owner;
    public final ListHolder adapterHolder;
    public final ImageView imageView;
    public final View container;

    public BitmapLoadCallback2(NotificationItem owner, ImageView imageView, View container, ListHolder adapterHolder) {
        this.owner = owner;
        this.imageView = imageView;
        this.container = container;
        this.adapterHolder = adapterHolder;
    }

    @Override
    public void onFailure(Exception e) {
        handle(121301, e);
    }

    @Override
    public void onSuccess(Object result) {
        handle(703542, result);
    }

    public Object handle(int number, Object... objects) {
        int index = number % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (index) {
            case 1:
                Exception exception = (Exception) objects[0];
                break;

            case 2:
                Object resultObj = objects[0];
                Bitmap bmp = (Bitmap) resultObj;
                // Zero-sized bitmaps are skipped because the width is used as a divisor below.
                if (null != bmp && bmp.getHeight() > 0 && bmp.getWidth() > 0) {
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) imageView.getLayoutParams();
                    if (lp == null) {
                        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. The cast above assumes the
                        // image's parent supplies FrameLayout parameters.
                        lp = new FrameLayout.LayoutParams(-1, -2);
                    }
                    // Example: a 400-wide, 300-high bitmap in a 1080-pixel container gives 300 *
                    // 1080 / 400 = 810. Multiplying before dividing keeps integer division from
                    // dropping the ratio. A container that is not yet laid out (width 0) gives 0.
                    int h = bmp.getHeight() * container.getWidth() / bmp.getWidth();
                    // An unchanged height skips both the relayout and notifyDataSetChanged, so
                    // rebinding the same image does not refresh the whole list again.
                    if (lp.height != h) {
                        lp.height = h;
                        imageView.setLayoutParams(lp);
                        adapterHolder.adapter.notifyDataSetChanged();
                    }
                }
                break;

            default:
                // Forwards the remainder, not the original code.
                return super.dispatch(index, objects);
        }
        return null;
    }

    @Override
    public Object dispatch(int number, Object... objects) {
        return handle(number, objects);
    }
}
