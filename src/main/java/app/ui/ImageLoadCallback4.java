/*
 * Glide request callback that controls the holder's image view: it hides the view on failure and
 * shows it on success. onFailure and onSuccess pass their argument to handle with fixed opcodes.
 * Any remainder other than the two handled ones goes on to the base listener's dispatch.
 */
package app.ui;

import android.graphics.drawable.Drawable;

public class ImageLoadCallback4 extends GlideRequestListenerBase {
    public final TargetCouponViewHolder2 holder;

    public ImageLoadCallback4(TargetCouponViewHolder2 targetCouponViewHolder2) {
        this.holder = targetCouponViewHolder2;
    }

    private Object handle(int opcode, Object... args) {
        int code = opcode % (0x586c8949 ^ DispatchKey.getIntValue());
        switch (code) {
            case 1:
                // The cast requires args[0] to be an Exception or null; any other type throws
                // ClassCastException.
                Exception exc = (Exception) args[0];
                ViewVisibility.setVisibility(this.holder.imageView, false);
                return null;
            case 2:
                Drawable drawable = (Drawable) args[0];
                ViewVisibility.setVisibility(this.holder.imageView, true);
                return null;
            default:
                // The base class receives the reduced remainder, not the original opcode.
                return super.dispatch(code, args);
        }
    }

    @Override // app.ui.GlideRequestListenerBase
    public void onFailure(Exception exc) {
        handle(1152351, exc);
    }

    @Override // app.ui.GlideRequestListenerBase
    public void onSuccess(Object obj) {
        handle(715672, obj);
    }

    @Override // app.ui.GlideRequestListenerBase
    public Object dispatch(int opcode, Object... args) {
        return handle(opcode, args);
    }
}
