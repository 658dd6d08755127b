package com.cynovio.android.ocr.api;

/**
 * Result codes the server returns when no card information is found.
 */
public class OcrApiResultCodes {
    /**
     * ID Card 정보를 찾을 수 없음
     */
    public static final int ID_CARD_INFO_NOT_FOUND = 4000121;

    /**
     * 신용 카드 정보를 찾을 수 없음
     */
    public static final int CREDIT_CARD_INFO_NOT_FOUND = 4000111;
}
