package com.cynovio.android.ocr;

import android.content.Context;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import com.cynovio.android.ocr.camera2.Camera2Helper;
import com.cynovio.android.ocr.scaler.ImageLayoutScalers;
import com.cynovio.android.ocr.scaler.Scaler;
import com.cynovio.android.ocr.utils.ResourcesUtils;

import java.io.IOException;

/**
 * 카메라 소스 화면 미리 보기
 */
public class CameraSourcePreview extends ViewGroup {

    public static final String TAG = "CameraSourcePreview";

    /** 미리 보기 Surface View */
    public final SurfaceView surfaceView;

    /** 시작 요청 여부 */
    public boolean startRequested;

    /** Surface View 상태 */
    public boolean surfaceAvailable;

    /** 카메라 소스 */
    public CameraSource cameraSource;

    /**
     * 생성자
     *
     * @param context 컨텍스트
     * @param attrs 속성
     */
    public CameraSourcePreview(Context context, AttributeSet attrs) {
        super(context, attrs);
        surfaceView = new SurfaceView(context);
        // The callback tracks surface availability. start() only records a request until
        // surfaceCreated reports the surface.
        surfaceView.getHolder().addCallback(new SurfaceCallback());
        addView(surfaceView);
    }

    /**
     * 레이아웃
     *
     * @param changed 변경 여부
     * @param left 왼쪽
     * @param top 위쪽
     * @param right 오른쪽
     * @param bottom 아래쪽
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // This 320x240 fallback is used until a camera source is set.
        int previewWidth = 320;
        int previewHeight = 240;

        if (cameraSource != null) {
            Size size = cameraSource.getPreviewSize();
            previewWidth = size.getWidth();
            previewHeight = size.getHeight();
        }

        // In portrait the image is passed to centerCrop as (height, width), and in landscape as
        // (width, height). For example, a 640x480 preview is laid out as 480 wide by 640 tall in
        // portrait.
        if (!isPortrait()) {
            int tmp = previewWidth;
            previewWidth = previewHeight;
            previewHeight = tmp;
        }

        // With center-crop the surface can extend past this view's bounds. Its edges come from
        // mapping the image corners to layout coordinates.
        Scaler scaler = ImageLayoutScalers.centerCrop(previewHeight, previewWidth, right - left, bottom - top).getImageToLayoutScaler();

        surfaceView.layout(
                Math.round(scaler.translateX(0)),
                Math.round(scaler.translateY(0)),
                Math.round(scaler.translateX(previewHeight)),
                Math.round(scaler.translateY(previewWidth)));
    }

    /**
     * 해제
     */
    public void release() {
        if (cameraSource != null) {
            cameraSource.release();
            cameraSource = null;
        }
        // The surface is released even when no camera source was ever set.
        surfaceView.getHolder().getSurface().release();
    }

    /**
     * 시작
     *
     * @param cameraSource 카메라 소스
     * @throws IOException 입출력 예외
     */
    public void start(CameraSource cameraSource) throws IOException, CameraUnavailableException {
        // If this throws, the source is not stored and no start is requested.
        Camera2Helper.checkAvailability(getContext(), cameraSource.getLensFacing());
        this.cameraSource = cameraSource;
        Size size = this.cameraSource.getPreviewSize();
        // Fixes the surface buffer to the preview size, independent of the laid-out size.
        surfaceView.getHolder().setFixedSize(size.getWidth(), size.getHeight());
        startRequested = true;
        // This may do nothing now; surfaceCreated retries it once the surface exists.
        startIfReady();
    }

    /**
     * 정지
     */
    public void stop() {
        // 시작 요청 해제
        startRequested = false;
        if (cameraSource != null) {
            // The source is kept so it can be started again; only release() drops it.
            cameraSource.stop();
        }
    }

    /**
     * Portrait 여부 확인
     *
     * @return 여부
     */
    private boolean isPortrait() {
        return ResourcesUtils.isPortrait(getContext());
    }

    /**
     * 준비된 경우 카메라 소스 시작
     *
     * @throws SecurityException 권한 예외
     * @throws IOException 입출력 예외
     */
    private void startIfReady() throws SecurityException, IOException {
        // 시작 가능 여부 확인
        if (cameraSource != null && startRequested && surfaceAvailable) {
            // 카메라 소스 시작
            cameraSource.start(surfaceView.getHolder());
            // Re-layout now that the real preview size replaces the 320x240 fallback.
            requestLayout();
            // Clearing the request stops a later surfaceCreated from restarting the camera without
            // a new start() call.
            startRequested = false;
        }
    }

    /**
     * Surface Callback
     */
    public class SurfaceCallback implements SurfaceHolder.Callback {

        /**
         * Constructor
         */
        public SurfaceCallback() {}

        @Override
        public void surfaceCreated(SurfaceHolder surface) {
            surfaceAvailable = true;
            try {
                startIfReady();
            } catch (IOException | SecurityException e) {
                // Exceptions cannot leave a surface callback, so they are only logged.
                Logger.e(TAG, "Could not start camera source.", e);
            }
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder surface) {
            // Only the flag is cleared; the camera source is neither stopped nor released here.
            surfaceAvailable = false;
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {}
    }
}
