/*
 * String constants for OCR kinds; with source retention, @StringDef lets lint check
 * @OcrType-annotated arguments and adds nothing at runtime.
 */
package com.cynovio.android.ocr.audit;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * OCR의 종류를 정의하는 상수 모음
 */
@Retention(RetentionPolicy.SOURCE)
@StringDef(value = {OcrType.CREDIT_CARD, OcrType.ID_CARD})
public @interface OcrType {
    String CREDIT_CARD = "credit-card";
    String ID_CARD = "id-card";
}
