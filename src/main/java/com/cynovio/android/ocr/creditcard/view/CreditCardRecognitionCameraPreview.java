/*
 * Hosts a camera preview, a graphic overlay and a scan guide view in one layout, and works out
 * which rectangle of the camera image lies under the guide. initView inflates the layout and reads
 * the guide view id and mask color, and onAttachedToWindow then finds the guide and hands it to
 * the mask view. Each layout pass calls updateImageScanRect, which sizes the guide from the
 * overlay width and maps the guide's position back through the overlay's inverted scaler into
 * image coordinates. Until the overlay has a scaler, that update returns early and imageScanRect
 * stays null.
 */
package com.cynovio.android.ocr.creditcard.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.cynovio.android.ocr.CameraSource;
import com.cynovio.android.ocr.CameraSourcePreview;
import com.cynovio.android.ocr.CameraUnavailableException;
import com.cynovio.android.ocr.GraphicOverlay;
import com.cynovio.android.ocr.LensFacing;
import com.cynovio.android.ocr.Logger;
import com.cynovio.android.ocr.Size;
import com.cynovio.android.ocr.creditcard.CreditCardCameraPreview;
import com.cynovio.android.ocr.creditcard.recognizer.R;
import com.cynovio.android.ocr.scaler.Scaler;
import com.cynovio.android.ocr.utils.ResourcesUtils;
import com.cynovio.android.ocr.view.MaskedTransparentView;

import java.io.IOException;
import java.util.Objects;

/**
 * A widget that combines a {@link CameraSourcePreview} and a {@link GraphicOverlay}.
 */
public class CreditCardRecognitionCameraPreview extends ConstraintLayout implements CreditCardCameraPreview {
    public static final String TAG = "CreditCardRecognitionCameraPreview";

    /**
     * If 83.3% of the overlay width falls below this, the guide width becomes the overlay width
     * minus 40 instead.
     */
    public static final int MIN_SCAN_WIDTH = 900;
    public static final int SCAN_HEIGHT = 570;
    /**
     * Guide height is width divided by this, so a 900 wide guide gets round(569.6) = 570, matching
     * SCAN_HEIGHT.
     */
    public static final float ASPECT_RATIO = 1.58f;
    public static final int REFERENCE_WIDTH = 1080;
    /**
     * On a 1080 wide overlay this gives round(899.99996) = 900, exactly MIN_SCAN_WIDTH, so the
     * fallback is not taken.
     */
    public static final float WIDTH_RATIO = 0.8333333f;
    public static final int DEFAULT_BACKGROUND_COLOR = 0x99000000;

    public CameraSourcePreview cameraSourcePreview;
    public GraphicOverlay graphicOverlay;
    public View scanGuideView;
    public int scanGuideViewId;
    public int guideBackgroundColor;
    /**
     * Scan area in camera-image coordinates; null until the first update that finds a scaler, then
     * the same instance is refilled on each layout.
     */
    public Rect imageScanRect;
    /**
     * A value of 1 swaps guide width and height so the guide stands taller than wide; any other
     * value keeps it landscape.
     */
    public int scanOrientation = 0;

    public CreditCardRecognitionCameraPreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public CreditCardRecognitionCameraPreview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs, defStyleAttr);
    }

    private void initView(Context context, AttributeSet attrs, int defStyle) {
        View.inflate(context, R.layout.com_cynovio_creditcard_camera_preview_layout, this);
        setClipChildren(false);

        cameraSourcePreview = findViewById(R.id.com_cynovio_creditcard_camera_source_preview);
        graphicOverlay = findViewById(R.id.com_cynovio_creditcard_graphic_overlay);

        // Obtains style information from attributeSet.
        TypedArray typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.CreditCardRecognitionCameraPreview,
                defStyle, 0);

        // A result of 0 means the attribute was not set, so the layout's built-in guide id is
        // used.
        scanGuideViewId = typedArray.getResourceId(R.styleable.CreditCardRecognitionCameraPreview_guideView, 0);
        if (scanGuideViewId == 0) {
            scanGuideViewId = R.id.com_cynovio_creditcard_guide_view;
        }

        guideBackgroundColor = typedArray.getColor(
                R.styleable.CreditCardRecognitionCameraPreview_guideBackgroundColor, DEFAULT_BACKGROUND_COLOR);

        // The TypedArray must be recycled once read; the values it held are kept in the fields
        // above.
        typedArray.recycle();
    }

    private CameraSourcePreview requireCameraSourcePreview() {
        return Objects.requireNonNull(cameraSourcePreview);
    }

    private boolean isPortrait() {
        return ResourcesUtils.isPortrait(getContext());
    }

    private void updateImageScanRect() {
        GraphicOverlay graphicOverlay = requireGraphicOverlay();
        Scaler scaler = graphicOverlay.getScaler();
        // The overlay gets its scaler only after image source info is set, so layouts before that
        // leave imageScanRect as it was.
        if (scaler == null) {
            return;
        }

        // The scaler maps image to view, so its reverse turns view pixels into image pixels.
        Scaler invertedScaler = scaler.reverse();

        int width = Math.round(graphicOverlay.getWidth() * WIDTH_RATIO);
        if (width < MIN_SCAN_WIDTH) {
            // Example: a 720 wide overlay gives round(600) = 600, below 900, so width becomes 680
            // and height round(430.4) = 430.
            width = (int) (graphicOverlay.getWidth() - 40);
        }

        int height = Math.round(width / ASPECT_RATIO);

        int guideWidth;
        int guideHeight;

        // Any orientation other than 1 keeps the guide wider than tall.
        if (scanOrientation != 1) {
            guideWidth = width;
            guideHeight = height;
        } else {
            guideWidth = height;
            guideHeight = width;
        }

        int imageWidth = (int) invertedScaler.scale(guideWidth);
        int imageHeight = (int) invertedScaler.scale(guideHeight);

        Logger.d(TAG, "Scan image size: " + imageWidth + " x " + imageHeight);

        View scanGuideView = requireScanGuideView();

        int[] previewPos = new int[2];
        int[] viewPos = new int[2];

        getLocationInWindow(previewPos);
        scanGuideView.getLocationInWindow(viewPos);

        // Both positions are in window coordinates, so subtracting gives the guide's offset inside
        // this preview.
        int offsetX = viewPos[0] - previewPos[0];
        int offsetY = viewPos[1] - previewPos[1];

        float translatedX = invertedScaler.translateX(offsetX);
        float translatedY = invertedScaler.translateY(offsetY);

        if (imageScanRect == null) {
            imageScanRect = new Rect();
        }

        // Rounding into the existing Rect lets callers holding it from getImageScanRect see the
        // new values.
        new RectF(translatedX, translatedY, translatedX + imageWidth, translatedY + imageHeight).round(imageScanRect);

        // requestLayout triggers another onLayout and so another call here; resizing only on a
        // mismatch stops that from looping once the guide has the target size.
        if (scanGuideView.getWidth() != guideWidth || scanGuideView.getHeight() != guideHeight) {
            ViewGroup.LayoutParams layoutParams = scanGuideView.getLayoutParams();
            layoutParams.width = guideWidth;
            layoutParams.height = guideHeight;
            scanGuideView.requestLayout();
        }
    }

    private void setUpGraphicOverlay(CameraSource cameraSource) {
        Size previewSize = cameraSource.getPreviewSize();
        int minSize = Math.min(previewSize.getWidth(), previewSize.getHeight());
        int maxSize = Math.max(previewSize.getWidth(), previewSize.getHeight());
        boolean isFrontMode = cameraSource.getLensFacing() == LensFacing.FRONT;
        GraphicOverlay graphicOverlay = requireGraphicOverlay();

        // The overlay gets the short preview side as width in portrait and the long side in
        // landscape, matching how the image appears on screen.
        if (isPortrait()) {
            graphicOverlay.setImageSourceInfo(minSize, maxSize, isFrontMode);
        } else {
            graphicOverlay.setImageSourceInfo(maxSize, minSize, isFrontMode);
        }
        // Drops graphics drawn for any earlier camera source.
        graphicOverlay.clear();
    }

    @NonNull
    @Override
    public GraphicOverlay getGraphicOverlay() {
        return requireGraphicOverlay();
    }

    @Nullable
    @Override
    public Rect getImageScanRect() {
        return imageScanRect;
    }

    @Nullable
    @Override
    public View getScanGuideView() {
        return requireScanGuideView();
    }

    @SuppressWarnings("WeakerAccess")
    @Override
    public int getScanOrientation() {
        return scanOrientation;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();

        if (scanGuideViewId != 0) {
            // Looked up here rather than in initView because a guide supplied by the guideView
            // attribute may be a child added after inflation.
            scanGuideView = findViewById(scanGuideViewId);
        }

        if (scanGuideView != null) {
            scanGuideView.setVisibility(VISIBLE);
        }

        // Set a mask for blank space.
        MaskedTransparentView maskedTransparentView = findViewById(R.id.com_cynovio_creditcard_guide_background);
        // The mask is only set when both views exist; without a guide the background mask keeps
        // its default look.
        if (maskedTransparentView != null && scanGuideView != null) {
            maskedTransparentView.setBackgroundColor(guideBackgroundColor);
            maskedTransparentView.setMaskView(scanGuideView);
        }
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        // Recomputes the scan area after children are placed, since it depends on the guide's
        // window position and the overlay width.
        updateImageScanRect();
    }

    @Override
    public void release() {
        requireCameraSourcePreview().release();
    }

    @NonNull
    @Override
    public GraphicOverlay requireGraphicOverlay() {
        return Objects.requireNonNull(graphicOverlay);
    }

    @NonNull
    @Override
    public Rect requireImageScanRect() {
        return Objects.requireNonNull(imageScanRect);
    }

    @NonNull
    @Override
    public View requireScanGuideView() {
        return Objects.requireNonNull(scanGuideView);
    }

    @Override
    public void setScanOrientation(int orientation) {
        this.scanOrientation = orientation;
        // The new orientation takes effect through the layout pass, which calls
        // updateImageScanRect.
        requestLayout();
    }

    @Override
    public void start(@NonNull CameraSource cameraSource) throws IOException, CameraUnavailableException {
        // The overlay is given the preview size and lens facing before the camera starts, so
        // frames drawn on it use the right geometry from the first frame.
        setUpGraphicOverlay(cameraSource);
        requireCameraSourcePreview().start(cameraSource);
    }

    @Override
    public void stop() {
        requireCameraSourcePreview().stop();
    }

}
