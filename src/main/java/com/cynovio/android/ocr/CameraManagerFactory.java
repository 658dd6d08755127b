package com.cynovio.android.ocr;

/**
 * 카메라 관리 인스턴스 생성 팩토리
 */
public interface CameraManagerFactory {

    /**
     * 인스턴스 생성
     *
     * @return 카메라 관리
     */
    CameraManager create();

}
