/*
 * Resizes an image view so a loaded bitmap keeps its aspect ratio at the parent's width. onFailure
 * and onSuccess go through handleImageResult, which reduces the code by a MersenneRandom divisor.
 * Remainder 1 takes no action, 2 resizes, and others go to the superclass dispatch.
 */
package app.ui;

import android.graphics.Bitmap;
import android.view.ViewGroup;

/**
 * Handles image loading results for ImageLayoutListener.
 * Resizes ImageView based on loaded image dimensions.
 */
public class ImageResizeHandler extends AbstractImageRequestListener {

    public final ImageLayoutListener binder;

    public ImageResizeHandler(ImageLayoutListener binder) {
        this.binder = binder;
    }

    private Object handleImageResult(int variant, Object... args) {
        int reducedVariant = variant % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (reducedVariant) {

            case 1: {
                Exception error = (Exception) args[0];
                break;
            }

            case 2: {
                Bitmap bitmap = (Bitmap) args[0];
                // A null bitmap or zero dimensions are skipped, which also keeps the division
                // below from using a zero width.
                if (bitmap != null && bitmap.getHeight() > 0 && bitmap.getWidth() > 0) {
                    ViewGroup.LayoutParams layoutParams = this.binder.imageView.getLayoutParams();
                    int parentWidth = this.binder.parentView.getWidth();
                    // Height scales by parentWidth / bitmap width: a 400x300 bitmap in a 1080-wide
                    // parent gives 300 * 2.7 = 810, truncated to int. Width in the params is left
                    // as it was.
                    layoutParams.height = (int) ((float) bitmap.getHeight() * ((float) parentWidth / (float) bitmap.getWidth()));
                    // Setting the params back makes the view lay out again with the new height.
                    this.binder.imageView.setLayoutParams(layoutParams);
                }
                break;
            }

            default:
                return super.dispatch(reducedVariant, args);
        }
        return null;
    }

    @Override
    public void onFailure(Exception e) {
        handleImageResult(194081, e);
    }

    @Override
    public void onSuccess(Object result) {
        handleImageResult(400292, result);
    }
    @Override
    public Object dispatch(int variant, Object... args) {
        return handleImageResult(variant, args);
    }
}
