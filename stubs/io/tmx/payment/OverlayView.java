// Stand-in for the io.tmx card-scanning SDK (a renamed card.io fork, not served by any registry).
// Draws the card guide over the camera preview: the outline in the guide color, the detected
// edges filled in, and the scan instructions under it.
package io.tmx.payment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import io.tmx.paymentsdk.DetectionInfo;

public class OverlayView extends View {

    private static final float STROKE_WIDTH = 6f;
    private static final float TEXT_SIZE = 40f;

    private final boolean showTorch;
    private final Paint guidePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private Rect guide;
    private int rotation;
    private DetectionInfo detectionInfo;
    private String scanInstructions;
    private Bitmap bitmap;
    private View.OnTouchListener overlayTouchListener;

    public OverlayView(Context context, AttributeSet attrs, boolean showTorch) {
        super(context, attrs);
        this.showTorch = showTorch;
        guidePaint.setStyle(Paint.Style.STROKE);
        guidePaint.setStrokeWidth(STROKE_WIDTH);
        guidePaint.setColor(Color.GREEN);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextSize(TEXT_SIZE);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public void setGuideColor(int color) {
        guidePaint.setColor(color);
        invalidate();
    }

    public void setScanInstructions(String scanInstructions) {
        this.scanInstructions = scanInstructions;
        invalidate();
    }

    public void setGuideAndRotation(Rect guide, int rotation) {
        this.guide = guide;
        this.rotation = rotation;
        invalidate();
    }

    public void setDetectionInfo(DetectionInfo detectionInfo) {
        this.detectionInfo = detectionInfo;
        invalidate();
    }

    /**
     * The card image captured by the scanner, or null when none was captured.
     */
    public Bitmap getBitmap() {
        return bitmap;
    }

    public void setBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        invalidate();
    }

    public boolean isAnimating() {
        return false;
    }

    public void setOnOverlayTouchEventListener(View.OnTouchListener listener) {
        this.overlayTouchListener = listener;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (overlayTouchListener != null && overlayTouchListener.onTouch(this, event)) {
            return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (guide == null) {
            return;
        }
        canvas.save();
        canvas.rotate(rotation, guide.exactCenterX(), guide.exactCenterY());
        canvas.drawRect(guide, guidePaint);
        if (detectionInfo != null) {
            Paint edgePaint = new Paint(guidePaint);
            edgePaint.setStrokeWidth(STROKE_WIDTH * 3);
            if (detectionInfo.topEdge) {
                canvas.drawLine(guide.left, guide.top, guide.right, guide.top, edgePaint);
            }
            if (detectionInfo.bottomEdge) {
                canvas.drawLine(guide.left, guide.bottom, guide.right, guide.bottom, edgePaint);
            }
            if (detectionInfo.leftEdge) {
                canvas.drawLine(guide.left, guide.top, guide.left, guide.bottom, edgePaint);
            }
            if (detectionInfo.rightEdge) {
                canvas.drawLine(guide.right, guide.top, guide.right, guide.bottom, edgePaint);
            }
        }
        if (scanInstructions != null) {
            canvas.drawText(scanInstructions, guide.exactCenterX(), guide.bottom + TEXT_SIZE * 2, textPaint);
        }
        canvas.restore();
    }
}
