package com.cynovio.android.ocr.api;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 문서 OCR 기능의 메타데이터 암호화에 사용하는 공개키 타입.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface PublicKeyType {
    /**
     * 신용 카드 문서 OCR.
     */
    String CREDIT_CARD = "credit-card";
    /**
     * ID 카드 문서 OCR.
     */
    String ID_CARD = "id-card";
}
