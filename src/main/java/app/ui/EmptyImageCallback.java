/*
 * A Glide request listener for EmptyImageView. On success it shows the loaded drawable in the
 * inner image view and reapplies the view's tint color; on failure it ignores the exception. Both
 * callbacks and dispatch enter one handler. Remainders it does not match go to
 * GlideRequestListenerBase.dispatch with the computed remainder instead of the original code.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import com.milevo.payapp.widget.common.appbar.view.EmptyImageView;

public class EmptyImageCallback extends GlideRequestListenerBase{
    public final EmptyImageView imageView;
    private Object dispatchResult(int action, Object... args) {
        int index = action % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (index) {
            case 1:
                Exception exception = (Exception) args[0];
                return null;
            case 2:
                Drawable drawable = (Drawable) args[0];
                imageView.imageView.setImageDrawable(drawable);
                // The tint is reapplied after the drawable is set so the newly loaded drawable is
                // tinted too.
                imageView.setTintColor(imageView.tintColor);
                return null;
        }
        return super.dispatch(index, args);
    }

    public EmptyImageCallback(EmptyImageView imageView) {
        super();
        this.imageView = imageView;
    }

    @Override
    public void onFailure(Exception exception) {
        dispatchResult(169821, exception);
    }

    @Override
    public void onSuccess(Object obj) {
        // The handler casts this argument to Drawable, so a success result of another type throws
        // ClassCastException.
        dispatchResult(776322, obj);
    }

    @Override
    public Object dispatch(int action, Object... args) {
        return dispatchResult(action, args);
    }
}
