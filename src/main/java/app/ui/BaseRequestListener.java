/*
 * Routes Glide load outcomes to ImageLoadListener's onFailure or onSuccess, which subclasses
 * implement.
 */
package app.ui;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

public abstract class BaseRequestListener implements RequestListener, ImageLoadListener {

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        onFailure(e);
        return false;
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        onSuccess(resource);
        // Returning false lets Glide still deliver the resource to the target; true would stop it
        // from being set.
        return false;
    }

    public Object dispatch(int id, Object... args) {
        return null;
    }
}
