package com.cynovio.android.ocr;

/**
 * 카메라 관리 인스턴스 생성 팩토리 Provider
 */
public class CameraManagerFactoryProvider {

    /**
     * 생성
     *
     * @param factory 인스턴스 생성 팩토리
     * @return 카메라 관리 인스턴스 생성 팩토리
     */
    public static CameraManagerFactory get(CameraSourceFactory factory) {
        // Returns a new factory wrapper on every call; nothing is cached.
        return new CameraManagerFactoryImpl(factory);
    }
}
