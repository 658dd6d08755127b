package com.cynovio.android.ocr;

import java.io.IOException;

/**
 * 미리 보기 정의
 */
public interface CameraPreview {

    /**
     * 시작
     *
     * @param cameraSource 카메라 소스
     * @throws IOException 입출력 예외
     */
    void start(CameraSource cameraSource) throws IOException, CameraUnavailableException;

    /**
     * 정지
     */
    void stop();

    /**
     * 해제
     */
    void release();
}
