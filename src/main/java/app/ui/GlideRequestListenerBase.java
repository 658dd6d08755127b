/*
 * Abstract Glide request listener that forwards load failures and successes to
 * BaseRequestListener's own handlers. Both callbacks pack their arguments into an array and go
 * through dispatchLoadResult, which reduces the key by a MersenneRandom-derived divisor. Remainder
 * 8166 unpacks four failure arguments, 8368 unpacks five success arguments, and any other
 * remainder passes to super.dispatch.
 */
package app.ui;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

public abstract class GlideRequestListenerBase extends BaseRequestListener {

    private Object dispatchLoadResult(int key, Object... args) {
        int reducedKey = key % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (reducedKey) {
            case 8166: {
                GlideException e = (GlideException) args[0];
                Object model = args[1];
                Target target = (Target) args[2];
                boolean isFirstResource = (boolean) args[3];

                // The superclass's boolean is returned unchanged; Glide reads true as the event
                // being handled.
                return super.onLoadFailed(e, model, target, isFirstResource);
            }
            case 8368: {
                Object resource = args[0];
                Object model = args[1];
                Target target = (Target) args[2];
                DataSource dataSource = (DataSource) args[3];
                boolean isFirstResource = (boolean) args[4];

                // The argument order here must match the order onResourceReady packs them in.
                return super.onResourceReady(resource, model, target, dataSource, isFirstResource);
            }
            default:
                return super.dispatch(reducedKey, args);
        }
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        // The Object from the dispatcher is unboxed to the boolean Glide expects.
        return (boolean) dispatchLoadResult(699576, e, model, target, isFirstResource);
    }

    @Override
    public boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        return (boolean) dispatchLoadResult(1112198, resource, model, target, dataSource, isFirstResource);
    }
    @Override
    public Object dispatch(int key, Object... args) {
        return dispatchLoadResult(key, args);
    }
}
