/*
 * Ties an image load to a coupon search item's targetView. A failed load hides the view and a
 * finished load shows it. Both callbacks pass fixed codes to handleLoad, which picks a case from
 * the remainder and sends unmatched codes to the base listener's dispatch.
 */
package app.ui;

import android.graphics.drawable.Drawable;

/**
 * 로드 결과에 따라 뷰 표시 여부를 바꾸는 리스너
 */
public class ProgressStateListener extends GlideRequestListenerBase {
    public final CouponSearchItemViewHolder owner;

    public ProgressStateListener(CouponSearchItemViewHolder owner) {
        this.owner = owner;
    }

    private Object handleLoad(int switchVar, Object... args) {
        int caseIndex = switchVar % (0x586c8949 ^ DispatchKey.get());
        switch (caseIndex) {
            case 1: {
                Exception exception = (Exception) args[0];
                ViewVisibility.setVisible(owner.targetView, false);
                break;
            }
            case 2: {
                Drawable drawable = (Drawable) args[0];
                ViewVisibility.setVisible(owner.targetView, true);
                break;
            }
            default:
                // Unmatched codes reach the superclass already reduced, as caseIndex rather than
                // the original switchVar.
                return super.dispatch(caseIndex, args);
        }
        return null;
    }

    @Override
    public void onLoadFailed(Exception exception) {
        handleLoad(994661, exception);
    }

    @Override
    public void onResourceReady(Object drawable) {
        handleLoad(291122, drawable);
    }

    @Override
    public Object dispatch(int switchVar, Object... args) {
        return handleLoad(switchVar, args);
    }
}
