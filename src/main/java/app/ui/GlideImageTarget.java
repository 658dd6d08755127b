/*
 * Glide target that puts the loaded drawable into an ImageView and also serves as the request
 * listener. The listener side stores the GlideException, and the target's onLoadFailed later
 * passes it to the callback. Glide calls listeners before the target. Both listener methods return
 * false, so Glide still runs the target's default handling. Callback calls are guarded by lock.
 */
package app.ui;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

public class GlideImageTarget extends DrawableImageViewTarget implements RequestListener {

    /**
     * May be null; then the result is only displayed.
     */
    public ImageLoadListener<Drawable> callback;
    public final Object lock = new Object();

    public GlideImageTarget(ImageView view, ImageLoadListener<Drawable> callback) {
        super(view);
        this.callback = callback;
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        synchronized (lock) {
            if (callback != null) {
                // lastException stays null unless the listener's onLoadFailed ran for this load.
                callback.onFailure(lastException);
            }
        }
    }

    @Override
    public void onResourceReady(Drawable resource, Transition transition) {
        super.onResourceReady(resource, transition);
        synchronized (lock) {
            if (callback != null) {
                callback.onSuccess(resource);
            }
        }
    }

    public Exception lastException;

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        lastException = e;
        // Returning false keeps Glide going on to the target's onLoadFailed, which reports this
        // exception.
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        // False lets Glide deliver the resource to onResourceReady above.
        return false;
    }
}
