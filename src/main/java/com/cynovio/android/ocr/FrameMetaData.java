package com.cynovio.android.ocr;

/**
 * 프레임 메타 정보
 */
public class FrameMetaData {
    /** 폭 */
    public final int width;

    /** 높이 */
    public final int height;

    /** 회전 방향 */
    public final int rotation;

    /**
     * 생성자
     *
     * @param width 폭
     * @param height 높이
     * @param rotation 회전 방향
     */
    public FrameMetaData(int width, int height, int rotation) {
        // Stored as given, with no range checks. Rotation is kept in whatever units the caller
        // uses.
        this.width = width;
        this.height = height;
        this.rotation = rotation;
    }

    /**
     * 높이 반환
     *
     * @return 높이(픽셀)
     */
    public int getHeight() {
        return height;
    }

    /**
     * 회전 방향 반환
     *
     * @return 회전 방향
     */
    public int getRotation() {
        return rotation;
    }

    /**
     * 폭 반환
     *
     * @return 폭(픽셀)
     */
    public int getWidth() {
        return width;
    }

}
