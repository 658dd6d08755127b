/*
 * Listens for an image-load result on behalf of the certificate main fragment. On failure it puts
 * a fixed empty-state drawable into the fragment's empty image view; on success it does nothing.
 * Both callbacks go through one opcode handler.
 */
package app.ui;

import android.graphics.drawable.Drawable;

public class PlaceholderImageListener extends GlideRequestListenerBase {
    public final CertificateMainFragment holder;

    public PlaceholderImageListener(CertificateMainFragment certificateMainFragment) {
        this.holder = certificateMainFragment;
    }

    /**
     * Unmatched remainders are passed to the superclass dispatch as the reduced code, not the
     * original opcode, so the base class sees the remainder.
     */
    private Object handleResult(int i, Object... objArr) {
        int code = i % (0x586c8949 ^ MersenneRandom.nextInt());
        switch (code) {
            case 1:
                {
                    Exception exc = (Exception) objArr[0];
                    // The fragment's empty image view must exist when a failure arrives; the
                    // exception itself is ignored.
                    holder.emptyImageView.setImageResource(ResourceIds6.drawable.empty_certification_top_visual);
                    break;
                }
            case 2:
                {
                    Drawable drawable = (Drawable) objArr[0];
                    break;
                }
            default:
                return super.dispatch(code, objArr);
        }
        return null;
    }

    @Override
    public void onFailure(Exception exc) {
        handleResult(921881, exc);
    }

    @Override
    public void onSuccess(Object obj) {
        handleResult(473072, obj);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return handleResult(i, objArr);
    }
}
