// Stand-in for the io.tmx card-scanning SDK (a renamed card.io fork, not served by any registry).
// Camera preview surface sized to the scanner's preview resolution, centered in the view.
package io.tmx.paymentsdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

public class Preview extends ViewGroup {

    private final int previewWidth;
    private final int previewHeight;
    private final SurfaceView surfaceView;

    public Preview(Context context, AttributeSet attrs, int previewWidth, int previewHeight) {
        super(context, attrs);
        this.previewWidth = previewWidth;
        this.previewHeight = previewHeight;
        surfaceView = new SurfaceView(context);
        addView(surfaceView);
    }

    public SurfaceView getSurfaceView() {
        return surfaceView;
    }

    public SurfaceHolder getSurfaceHolder() {
        return surfaceView.getHolder();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        int width = right - left;
        int height = bottom - top;
        // The preview is landscape; in a portrait layout its width and height swap.
        int previewW = width < height ? previewHeight : previewWidth;
        int previewH = width < height ? previewWidth : previewHeight;
        int scaledHeight = previewW == 0 ? height : width * previewH / previewW;
        int childTop = (height - scaledHeight) / 2;
        surfaceView.layout(0, childTop, width, childTop + scaledHeight);
    }
}
