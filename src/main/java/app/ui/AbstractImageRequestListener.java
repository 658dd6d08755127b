/*
 * Glide image-load listener whose failure and ready callbacks pass every argument to
 * BaseImageRequestListener and return its result unchanged, so subclasses can override either
 * hook.
 */
package app.ui;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

public abstract class AbstractImageRequestListener extends BaseImageRequestListener {
    @Override
    public boolean onLoadFailed(GlideException e, Object obj, Target target, boolean z) {
        return super.onLoadFailed(e, obj, target, z);
    }

    @Override
    public boolean onResourceReady(Object obj, Object obj2, Target target, DataSource dataSource, boolean z) {
        return super.onResourceReady(obj, obj2, target, dataSource, z);
    }
}
