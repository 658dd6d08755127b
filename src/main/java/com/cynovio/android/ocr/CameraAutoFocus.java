package com.cynovio.android.ocr;

/**
 * 카메라 자동 초점
 */
public class CameraAutoFocus {

    /** 이동 중 여부 */
    public final boolean moving;

    /**
     * 생성자
     *
     * @param moving 이동 중 여부
     */
    public CameraAutoFocus(boolean moving) {
        // Fixed at construction; an instance never changes state.
        this.moving = moving;
    }

    /**
     * 이동 중 여부 확인
     *
     * @return 이동 중 여부
     */
    public boolean isMoving() {
        return this.moving;
    }
}
