package com.cynovio.android.ocr;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;

import com.cynovio.android.ocr.scaler.ImageLayoutScalers;
import com.cynovio.android.ocr.scaler.Scaler;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 그래픽 Overlay
 */
public class GraphicOverlay extends View {

    /**
     * Guards the graphic list and the image size, flip flag, scaler and matrix. onDraw holds it
     * while drawing, so callers on other threads wait.
     */
    public final Object lock = new Object();
    public final List<Graphic> graphics = new ArrayList<>();
    public int imageWidth;
    public int imageHeight;
    public boolean isImageFlipped;
    public Scaler scaler;
    public Matrix transformationMatrix;

    /**
     * 생성자
     */
    public GraphicOverlay(Context context, AttributeSet attrs) {
        super(context, attrs);
        addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int l, int t, int r, int b, int oldL, int oldT, int oldR, int oldB) {
                // Any change in view size changes the scaler, so it is rebuilt on every layout.
                updateTransformationMatrix();
            }
        });
    }

    /**
     * 그래픽 요소 추가
     *
     * @param graphic 그래픽 요소
     */
    public void add(Graphic graphic) {
        synchronized (lock) {
            // Adding does not redraw, unlike clear and remove. The caller must invalidate.
            graphics.add(graphic);
        }
    }

    /**
     * 그래픽 요소 전체 삭제
     */
    public void clear() {
        synchronized (lock) {
            graphics.clear();
        }
        // postInvalidate may be called from any thread, and it is called outside the lock.
        postInvalidate();
    }

    /**
     * 이미지 높이 반환
     *
     * @return 이미지 높이
     */
    public int getImageHeight() {
        return imageHeight;
    }

    /**
     * 이미지 폭 반환
     *
     * @return 이미지 폭
     */
    public int getImageWidth() {
        return imageWidth;
    }

    /**
     * Scaler 반환
     *
     * @return Scaler
     */
    public Scaler getScaler() {
        return scaler;
    }

    /**
     * 변형 메트릭스 반환
     *
     * @return 변형 메트릭스
     */
    public Matrix getTransformationMatrix() {
        return transformationMatrix;
    }

    /**
     * 그리기
     *
     * @param canvas Canvas
     */
    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        synchronized (lock) {
            // Drawn in insertion order, so later graphics paint over earlier ones.
            for (Graphic graphic : graphics) {
                graphic.draw(canvas);
            }
        }
    }

    /**
     * 그래픽 요소 삭제
     *
     * @param graphic 그래픽 요소
     */
    public void remove(Graphic graphic) {
        synchronized (lock) {
            graphics.remove(graphic);
        }
        postInvalidate();
    }

    /**
     * Scaler 반환
     *
     * @return Scaler
     */
    public Scaler requireScaler() {
        // Throws NullPointerException until a positive image size has been set and laid out.
        return Objects.requireNonNull(scaler);
    }

    /**
     * Transform metrix 반환
     *
     * @return Transform matrix
     */
    public Matrix requireTransformationMatrix() {
        return Objects.requireNonNull(transformationMatrix);
    }

    /**
     * 이미지 원본 정보 설정
     *
     * @param width 이미지 폭
     * @param height 이미지 높이
     * @param isFlipped 반전 여부
     */
    public void setImageSourceInfo(int width, int height, boolean isFlipped) {
        synchronized (lock) {
            this.imageWidth = width;
            this.imageHeight = height;
            this.isImageFlipped = isFlipped;
        }
        updateTransformationMatrix();
    }

    /**
     * Transformation matrix 업데이트
     */
    private void updateTransformationMatrix() {
        synchronized (lock) {
            // A zero or negative size returns early, leaving any previous scaler and matrix in
            // place.
            if (imageWidth <= 0 || imageHeight <= 0) {
                return;
            }
            scaler = ImageLayoutScalers.centerCrop(imageWidth, imageHeight, getWidth(), getHeight()).getImageToLayoutScaler();
            transformationMatrix = scaler.getTransformationMatrix();
            // 반전
            if (isImageFlipped) {
                // Mirrors horizontally around the view centre. For example, with width 1080 the
                // pivot is 540 and x=100 maps to 980.
                transformationMatrix.postScale(-1, 1, getWidth() / 2f, getHeight() / 2f);
            }
        }
    }

    /**
     * 그래픽 요소
     */
    public abstract static class Graphic {

        /** 그래픽 Overlay */
        public final GraphicOverlay overlay;

        /**
         * 생성자
         *
         * @param overlay 그래픽 Overlay
         */
        public Graphic(GraphicOverlay overlay) {
            this.overlay = overlay;
        }

        /**
         * Scaler 반환
         */
        private Scaler scaler() { return overlay.requireScaler(); }

        /**
         * 변환 Matrix 반환
         *
         * @return 변환 matrix
         */
        public Matrix getTransformationMatrix() {
            return overlay.requireTransformationMatrix();
        }

        /**
         * 그리기 추상 메소드
         *
         * @param canvas 그리기용 Canvas
         */
        public abstract void draw(Canvas canvas);

        /**
         * @see Scaler#scale(float)
         */
        public float scale(float value) {
            return scaler().scale(value);
        }

        /**
         * @see Scaler#translateX(float)
         */
        public float translateX(float x) {
            if (overlay.isImageFlipped) {
                // Mirrors in step with the flipped matrix, giving x' = viewWidth - scaledX. The y
                // axis is never mirrored.
                return overlay.getWidth() - scaler().translateX(x);
            } else {
                return scaler().translateX(x);
            }
        }

        /**
         * @see Scaler#translateY(float)
         */
        public float translateY(float y) {
            return scaler().translateY(y);
        }
    }
}
