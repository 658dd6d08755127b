/*
 * Takes a height delivered as a string to this android.webkit ValueCallback and resizes the web
 * view wrapper inside a PreventCaptureAnimationView to match.
 */
package app.ui;

import app.DensityUtil;
import android.view.ViewGroup;
import android.webkit.ValueCallback;

import com.milevo.payapp.menu.giftshop.my.complete.view.PreventCaptureAnimationView;

public final class HeightValueCallback implements ValueCallback {
    public final PreventCaptureAnimationView targetView;

    public HeightValueCallback(PreventCaptureAnimationView targetView) {
        this.targetView = targetView;
    }

    private Object applyHeight(int i, Object... args){
        switch (i % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8321:
                Object value = args[0];
                // The value must be a String holding a float, and it is rounded up. For example,
                // "120.2" becomes 121 before it passes through DensityUtil.roundPx into the layout
                // height.
                int height = (int) Math.ceil(Float.parseFloat((String) value));
                ViewGroup.LayoutParams layoutParams = this.targetView.webViewWrapper.getLayoutParams();
                layoutParams.height = DensityUtil.roundPx(height);
                this.targetView.webViewWrapper.setLayoutParams(layoutParams);
                // The view asks for a new layout pass and a redraw, so the new wrapper height
                // shows on screen.
                this.targetView.requestLayout();
                this.targetView.invalidate();
                break;
        }

        return null;
    }

    @Override
    public final void onReceiveValue(Object obj) {
        applyHeight(578346 + 85, obj);
    }

    public Object dispatch(int i, Object... args) {
        return applyHeight(i, args);
    }
}
