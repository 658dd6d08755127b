package com.cynovio.android.ocr;

import java.io.IOException;

/**
 * 카메라 소스 생성 팩토리
 */
public interface CameraSourceFactory {

    /**
     * 인스턴스 생성
     *
     * @return 카메라 소스
     */
    CameraSource create() throws IOException;

}
