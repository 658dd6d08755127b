package com.cynovio.android.ocr.api;

/**
 * OCR Api interface.
 */
public interface OcrApi {
    /**
     * Get a public key.
     *
     * @param type The public key type. {@link PublicKeyType#CREDIT_CARD}, {@link PublicKeyType#ID_CARD}.
     * @return Public key data.
     * @throws OcrApiException if OCR api request failed.
     */
    PublicKeyData getPublicKey(@PublicKeyType String type) throws OcrApiException;

    /**
     * 신용 카드 문서를 OCR 합니다.
     *
     * @param encryptedData 암호화된 데이터.
     * @param appKey        앱키.
     * @return 결과 데이터.
     * @throws OcrApiException if OCR api request failed.
     */
    CreditCardDocumentRecognitionData recognizeCreditCard(byte[] encryptedData, byte[] encryptedKey, byte[] encryptedIv, String appKey, String appSecretKey) throws OcrApiException;

    /**
     * ID 카드 문서를 OCR 합니다.
     *
     * @param encryptedData 암호화된 데이터.
     * @param appKey        앱키.
     * @return 결과 데이터.
     * @throws OcrApiException if OCR api request failed.
     */
    IdCardDocumentRecognitionData recognizeIdCard(byte[] encryptedData, byte[] encryptedKey, byte[] encryptedIv, String appKey, String appSecretKey) throws OcrApiException;

    /**
     * ID 카드 진위 여부를 검증합니다.
     *
     * @param encryptedIdImage           암호화된 ID 카드 이미지.
     * @param encryptedFaceImage         얼굴 이미지.
     * @param appKey                     앱키.
     * @param appSecretKey               시크릿 키.
     * @param requestKey                 요청 키.
     * @param idCardAuthenticityRequestData 진위 확인을 위한 데이터.
     * @return 진위 확인 결과.
     * @throws OcrApiException if OCR api request failed.
     */
    boolean authenticateIdCard(byte[] encryptedIdImage, byte[] encryptedFaceImage, String appKey, String appSecretKey, String requestKey, IdCardAuthenticityRequestData idCardAuthenticityRequestData) throws OcrApiException;

    /**
     * ID 카드 진위 여부를 검증합니다.
     *
     * @param encryptedIdImage           암호화된 ID 카드 이미지.
     * @param encryptedFaceImage         얼굴 이미지.
     * @param appKey                     앱키.
     * @param secretKey                  시크릿 키.
     * @param aesKey                     AES 키.
     * @param idCardAuthenticityRequestData 진위 확인을 위한 데이터.
     * @return 진위 확인 결과.
     * @throws OcrApiException if OCR api request failed.
     */
    boolean authenticateIdCardWithApiKey(byte[] encryptedIdImage, byte[] encryptedFaceImage, String appKey, String secretKey, String aesKey, IdCardAuthenticityRequestData idCardAuthenticityRequestData) throws OcrApiException;
}
