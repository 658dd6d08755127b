package com.cynovio.android.ocr.api;

import android.content.Context;
import android.content.pm.PackageManager;

import com.cynovio.android.ocr.http.HttpClient2;
import com.cynovio.android.ocr.utils.MetaData;

/**
 * Ocr API Factory.
 */
public class OcrApiFactory {
    /**
     * Manifest meta-data key that picks the server zone. Its value must be exactly "real", "alpha"
     * or "beta".
     */
    public static final String KEY_SERVICE_ZONE = "com.cynovio.ocr.serviceZone";
    public static final String ZONE_REAL = "real";
    public static final String ZONE_ALPHA = "alpha";
    public static final String ZONE_BETA = "beta";

    /**
     * OCR API 객체를 생성합니다.
     *
     * @param domain  도메인.
     * @param appKey  앱 키.
     * @param appSecretKey 시크릿 키.
     * @return 생성된 OCR API 객체.
     */
    public static OcrApi create(String domain, String appKey, String appSecretKey) {
        return new OcrApiImpl(new HttpClient2().getExecutor(), domain, appKey, appSecretKey);
    }

    /**
     * OCR API 객체를 생성합니다.
     * <p>
     * ServiceZone 에 따라 도메인이 달라집니다. ServiceZone 정보는 AndroidManifest.xml 파일에서 가져옵니다.
     * 현재 ServiceZone 설정 없이 SDK 를 사용하고 있다면, 모든 사용자는 Real 로 지정됩니다.
     *
     * @param context 컨텍스트.
     * @param appKey  앱 키.
     * @param secretKey 시크릿 키.
     * @return 생성된 OCR API 객체.
     */
    public static OcrApi create(Context context, String appKey, String secretKey) {
        // The domain is resolved from the manifest on every call, so an unknown zone throws here,
        // not when a request is sent.
        return create(getDomain(context), appKey, secretKey);
    }

    /**
     * Ocr API 의 도메인을 가져옵니다.
     *
     * @return domain
     * @throws IllegalArgumentException ServiceZone 정보가 허용되지 않는 값인 경우
     */
    public static String getDomain(Context context) {
        String serviceZone = getServiceZone(context);
        // A string switch compares with equals, so "Real" or "REAL" falls to the default and
        // throws.
        switch (serviceZone) {
            case ZONE_BETA:
                return OcrUrls.getDomainBeta();
            case ZONE_REAL:
                return OcrUrls.getDomainReal();

            case ZONE_ALPHA:
                return OcrUrls.getDomainAlpha();
            default:
                throw new IllegalArgumentException(serviceZone + " is an invalid service zone.");
        }
    }

    /**
     * ServiceZone 정보를 가져옵니다.
     *
     * <p>AndroidManifest.xml 파일에 ServiceZone 설정이 없다면, real 을 사용한다.
     *
     * @return ServiceZone 정보
     */
    public static String getServiceZone(Context context) {
        try {
            // If the meta-data entry is missing, the zone is "real".
            return MetaData.from(context).getString(KEY_SERVICE_ZONE, ZONE_REAL);
        } catch (PackageManager.NameNotFoundException e) {
            return OcrUrls.getDomainReal();
        }
    }
}
