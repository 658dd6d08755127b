package com.cynovio.android.logger.api;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 로깅 API 클라이언트 인터페이스
 */
public interface LoggingClient {
    /**
     * 로그 데이터를 API 응답 객체로 반환
     *
     * @param request 로깅 API 요청 객체
     * @return 로깅 API 응답 객체
     * @throws LoggingException 실패한 경우
     * @see ApiResponse
     */
    @Nullable
    ApiResponse send(@NonNull LoggingRequest request) throws LoggingException;

    /**
     * LoggingClient 생성용 팩토리 클래스
     */
    class LoggingClientFactory {
        /**
         * {@link LoggingClient} 객체 생성
         *
         * @return {@link LoggingClient} 객체
         */
        @NonNull
        public LoggingClient create() {
            // Each call returns a new DefaultLoggingClient, and no instance is cached.
            return new DefaultLoggingClient();
        }
    }
}
