/*
 * Reacts to image loads for EmptyImageView. On failure it hides the inner image view; on success
 * it shows the loaded drawable and re-applies the view's stored tint colour. Any remainder not
 * handled here goes to the base listener's dispatch.
 */
package app.ui;

import android.graphics.drawable.Drawable;

import com.milevo.payapp.widget.common.appbar.view.EmptyImageView;

public class EmptyImageLoadListener extends GlideRequestListenerBase {
    public final EmptyImageView emptyImageView;

    public EmptyImageLoadListener(EmptyImageView emptyImageView) {
        super();
        this.emptyImageView = emptyImageView;
    }

    private Object handle(int i, Object... objArr) {
        int code = i % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (code) {
            case 1:
                Exception exception = (Exception) objArr[0];
                // 8 is View.GONE, so a failed image also takes no layout space.
                this.emptyImageView.imageView.setVisibility(8);
                return null;
            case 2:
                this.emptyImageView.imageView.setImageDrawable((Drawable) objArr[0]);
                // The tint is applied after the drawable is set, so the new drawable is tinted
                // too.
                this.emptyImageView.setTintColor(this.emptyImageView.tintColor);
                return null;
            default:
                // The base class receives the computed remainder, not the original code.
                return super.dispatch(code, objArr);
        }
    }

    @Override
    public void onFailure(Exception exception) {
        handle(1055311, exception);
    }

    @Override
    public void onSuccess(Object obj) {
        handle(60652, obj);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handle(i, objArr);
    }
}
