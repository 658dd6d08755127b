package com.cynovio.android.logger.api;

import androidx.annotation.NonNull;

import com.cynovio.android.util.Json;
import com.cynovio.android.util.Validate;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 로깅 API 요청 객체
 */
public class LoggingRequest {
    public final URL url;
    public final List<Map<String, Object>> data;

    public LoggingRequest(@NonNull URL url, @NonNull List<Map<String, Object>> data) {
        this.url = url;
        // The list is stored as passed in, not copied.
        this.data = data;
    }

    /**
     * 로깅 API 요청 빌더 생성
     *
     * @param url 로그 API 호출 URL
     * @return 빌더 객체
     */
    @NonNull
    public static Builder builder(@NonNull URL url) {
        return new Builder(url);
    }

    /**
     * 로깅 API 요청 빌더 생성
     *
     * @param url 로그 API 호출 URL
     * @return 빌더 객체
     * @throws MalformedURLException 잘못된 URL
     */
    @NonNull
    public static Builder builder(@NonNull String url) throws MalformedURLException {
        return new Builder(url);
    }

    /**
     * 로그 데이터 목록 반환
     *
     * @return 로그 데이터 목록
     */
    @NonNull
    public List<Map<String, Object>> getData() {
        return data;
    }

    /**
     * 로그 API 호출 URL 반환
     *
     * @return 로그 API 호출 URL
     */
    @NonNull
    public URL getUrl() {
        return url;
    }

    @Override
    public String toString() {
        try {
            return new JSONObject()
                    .putOpt("url", url)
                    .putOpt("data", new Json(data).toJsonArray())
                    .toString(2);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return super.toString();
    }

    /**
     * 로그 API 요청 빌더
     *
     * @see LoggingRequest
     */
    public static class Builder {
        /**
         * build() hands over this same list, so data added after build also changes the built
         * request.
         */
        public final List<Map<String, Object>> data = new ArrayList<>();
        public final URL url;

        public Builder(@NonNull URL url) {
            this.url = url;
        }

        public Builder(@NonNull String url) throws MalformedURLException {
            // An invalid URL string fails here with MalformedURLException.
            this(new URL(url));
        }

        /**
         * 로그 데이터 목록 추가
         *
         * @param data 로그 데이터 목록
         * @return {@code this} 반환
         */
        @NonNull
        public Builder addAllData(@NonNull List<? extends Map<String, Object>> data) {
            this.data.addAll(data);
            return this;
        }

        /**
         * 로그 데이터 추가
         *
         * @param data 로그 데이터
         * @return {@code this} 반환
         */
        @NonNull
        public Builder addData(@NonNull Map<String, Object> data) {
            this.data.add(data);
            return this;
        }

        /**
         * 로깅 API 요청 객체를 생성한다.
         *
         * @return 로깅 API 요청 객체
         */
        @NonNull
        public LoggingRequest build() {
            Validate.notNull(url, "URL cannot be null.");
            Validate.notNull(data, "Data cannot be null.");
            // At least one entry is required, and an empty list is rejected.
            if (data.isEmpty()) {
                throw new IllegalArgumentException("Data is empty.");
            }

            return new LoggingRequest(url, data);
        }
    }
}
