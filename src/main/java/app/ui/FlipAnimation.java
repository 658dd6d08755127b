/*
 * Rotates a view about its vertical axis from fromDegrees to toDegrees. initialize records the
 * view's center and creates the Camera. Each frame, applyTransformation writes the rotation for
 * that moment into the transformation's matrix.
 */
package app.ui;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.view.animation.Animation;
import android.view.animation.Transformation;

/**
 * Y축 회전 애니메이션을 처리하는 클래스
 */
public class FlipAnimation extends Animation {
    public Camera camera;
    public int centerX = 0;
    public int centerY = 0;
    public final float fromDegrees;
    public final float toDegrees;

    public FlipAnimation(float fromDegrees, float toDegrees) {
        this.fromDegrees = fromDegrees;
        this.toDegrees = toDegrees;
    }

    @Override
    public void initialize(int width, int height, int parentWidth, int parentHeight) {
        super.initialize(width, height, parentWidth, parentHeight);
        centerX = width / 2;
        centerY = height / 2;
        // applyTransformation depends on this Camera, so initialize must run first.
        camera = new Camera();
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation transformation) {
        // 현재 회전 각도 계산
        float degrees = fromDegrees + (toDegrees - fromDegrees) * interpolatedTime;
        Matrix matrix = transformation.getMatrix();

        // Y축 회전 적용
        camera.save();
        // degrees moves linearly with time; for 0 to 180 at an interpolated time of 0.25 it is 45.
        camera.rotateY(degrees);
        camera.getMatrix(matrix);
        // save and restore stop one frame's rotation from adding onto the camera's state for the
        // next frame.
        camera.restore();

        // 회전 중심점 설정
        matrix.preTranslate(-centerX, -centerY);
        // Moving the view by minus the center before rotating and back after makes it turn about
        // its center instead of its top-left corner.
        matrix.postTranslate(centerX, centerY);
    }
}
