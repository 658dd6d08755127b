/*
 * Glide target that draws a loaded bitmap into an ImageView and reports the outcome to an
 * ImageLoadListener. It is also a RequestListener: the four-argument onLoadFailed stores the
 * GlideException, and the target-side onLoadFailed then passes that stored exception to
 * callback.onFailure. On success the bitmap goes to callback.onSuccess. Both reports read and call
 * the callback while holding lock.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

public class ImageLoadTarget extends BitmapImageViewTarget implements RequestListener {
    /**
     * Monitor held while the callback is read and called in both result methods.
     */
    public final Object lock = new Object();
    public ImageLoadListener<Bitmap> callback;
    /**
     * Stays null unless the request-listener onLoadFailed ran before the target-side failure, in
     * which case onFailure receives null.
     */
    public Exception loadException;

    public ImageLoadTarget(ImageView imageView, ImageLoadListener<Bitmap> callback) {
        super(imageView);
        this.callback = callback;
    }

    @Override
    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
        // The bitmap is set on the view first, so the listener sees the view already updated.
        super.onResourceReady(resource, transition);
        synchronized (lock) {
            if (callback != null) {
                callback.onSuccess(resource);
            }
        }
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        synchronized (lock) {
            if (callback != null) {
                callback.onFailure(loadException);
            }
        }
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // Returning false leaves the resource unconsumed, so Glide still delivers it to this
        // target's onResourceReady.
        return false;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        loadException = e;
        // Returning false lets Glide go on to the target-side onLoadFailed, which reads the
        // exception stored here.
        return false;
    }
}
