package com.cynovio.android.ocr;

import java.io.IOException;

/**
 * 카메라 관리 정의
 */
public interface CameraManager {

    /**
     * Torch 모드 사용 여부 확인
     *
     * @return 사용 여부
     */
    boolean isTorchModeEnabled();

    /**
     * Torch 모드 설정
     *
     * @param enabled 사용 여부
     */
    void setTorchModeEnabled(boolean enabled);

    /**
     * 시작
     *
     * @param preview 미리보기
     * @param conveyor 프레임 처리기
     * @throws IOException 입출력 예외
     */
    void start(CameraPreview preview, PreviewFrameProcessor conveyor) throws IOException, CameraUnavailableException;

    /**
     * 정지
     */
    void stop();

    /**
     * 해제
     */
    void release();

}
