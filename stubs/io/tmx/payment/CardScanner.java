// Stand-in for the io.tmx card-scanning SDK (a renamed card.io fork, not served by any registry).
// The card-recognition engine is native and not available, so processorSupported() is false and
// scanning never starts: resumeScanning() reports failure and no card is ever detected.
package io.tmx.payment;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.hardware.Camera;
import android.view.SurfaceHolder;

import io.tmx.paymentsdk.DetectionInfo;

public class CardScanner {

    public static final int PREVIEW_WIDTH = 640;
    public static final int PREVIEW_HEIGHT = 480;

    /**
     * Guide frame size as a share of the preview: the card outline in landscape.
     */
    private static final float GUIDE_WIDTH_RATIO = 0.8f;
    private static final float CARD_ASPECT_RATIO = 85.60f / 53.98f;

    public interface CardScannerListener {
        void onFirstFrame(int orientation);

        void onEdgeUpdate(DetectionInfo detectionInfo);

        void onCardDetected(Bitmap bitmap, DetectionInfo detectionInfo);
    }

    private final Context context;
    private final int frameOrientation;
    private CardScannerListener listener;
    private boolean scanning;

    public CardScanner(Context context, int frameOrientation) {
        this.context = context;
        this.frameOrientation = frameOrientation;
    }

    public static boolean hardwareSupported() {
        return Camera.getNumberOfCameras() > 0;
    }

    public static boolean processorSupported() {
        return false;
    }

    public void setCardScannerListener(CardScannerListener listener) {
        this.listener = listener;
    }

    public boolean resumeScanning(SurfaceHolder holder) {
        scanning = processorSupported();
        return scanning;
    }

    public void pauseScanning() {
        scanning = false;
    }

    public void endScanning() {
        scanning = false;
        listener = null;
    }

    public int getRotationalOffset() {
        return 0;
    }

    /**
     * The card guide centered in a view of the given size.
     */
    public Rect getGuideFrame(int width, int height) {
        int guideWidth = Math.round(Math.min(width, height * CARD_ASPECT_RATIO) * GUIDE_WIDTH_RATIO);
        int guideHeight = Math.round(guideWidth / CARD_ASPECT_RATIO);
        int left = (width - guideWidth) / 2;
        int top = (height - guideHeight) / 2;
        return new Rect(left, top, left + guideWidth, top + guideHeight);
    }
}
