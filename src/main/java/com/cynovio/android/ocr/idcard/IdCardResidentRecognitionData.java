package com.cynovio.android.ocr.idcard;

import android.graphics.Bitmap;

import java.util.Map;

/**
 * Once construction succeeds, all four fields are non-null, because getIdCardValue throws for a
 * missing key.
 */
public class IdCardResidentRecognitionData extends IdCardRecognitionData {
    /**
     * Name
     */
    public final IdCardValue name;

    /**
     * resident registration number
     */
    public final IdCardValue residentNumber;

    /**
     * issue date
     */
    public final IdCardValue issueDate;

    /**
     * issuer
     */
    public final IdCardValue issuer;

    /**
     *
     * @param originBitmap      원본 이미지
     * @param detectedBitmap    인식된 이미지 데이터
     * @param requestKey        source of input data
     * @param resolution        의무 이미지에 대한 주민등록증 이미지 비율
     * @param idType            type of ID card
     * @param idCardValues      추출한 데이터 및 신뢰도 정보
     * @param originJsonData    원본 정보
     */
    public IdCardResidentRecognitionData(Bitmap originBitmap, Bitmap detectedBitmap,
                                         String requestKey, String resolution, String idType,
                                         Map<String, IdCardValue> idCardValues, String originJsonData) {

        // This must run first, because getIdCardValue reads the map that the super constructor
        // stores.
        super(originBitmap, detectedBitmap, requestKey, resolution, idType, idCardValues, originJsonData);

        // A map missing any of these four keys makes the constructor throw
        // IllegalArgumentException.
        name = getIdCardValue(IdCardValueKeys.KEY_NAME);
        residentNumber = getIdCardValue(IdCardValueKeys.KEY_RESIDENT_NUMBER);
        issueDate = getIdCardValue(IdCardValueKeys.KEY_ISSUE_DATE);
        issuer = getIdCardValue(IdCardValueKeys.KEY_ISSUER);
    }

    /**
     * 검출된 등록증에서 발급일 정보를 반환 합니다.
     *
     * @return 발급일 데이터
     */

    public IdCardValue getIssueDate() {
        return issueDate;
    }

    /**
     * 검출된 등록증에서 발급처 정보를 반환 합니다.
     *
     * @return 발급처 데이터
     */

    public IdCardValue getIssuer() {
        return issuer;
    }

    /**
     * 검출된 등록증에서 성명 정보를 반환 합니다.
     *
     * @return 성명 데이터
     */

    public IdCardValue getName() {
        return name;
    }

    /**
     * 검출된 등록증에서 주민등록번호 정보를 반환 합니다.
     *
     * @return 주민등록번호 데이터
     */

    public IdCardValue getResidentNumber() {
        return residentNumber;
    }

}
