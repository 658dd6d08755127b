package com.cynovio.android.ocr.creditcard.recognizer;

import android.graphics.Bitmap;
import android.util.Base64;

import com.cynovio.android.CynoVioSdk;
import com.cynovio.android.ocr.Logger;
import com.cynovio.android.ocr.OcrException;
import com.cynovio.android.ocr.api.CreditCardDocumentRecognitionData;
import com.cynovio.android.ocr.api.OcrApi;
import com.cynovio.android.ocr.api.OcrApiException;
import com.cynovio.android.ocr.api.PublicKeyData;
import com.cynovio.android.ocr.api.SdkCheckKeyGenerator;
import com.cynovio.android.ocr.audit.OcrAuditLog;
import com.cynovio.android.ocr.audit.OcrAuditLogContainer;
import com.cynovio.android.ocr.audit.OcrAuditLogger;
import com.cynovio.android.ocr.creditcard.CreditCardRecognitionData;
import com.cynovio.android.ocr.creditcard.nnci1b;
import com.cynovio.android.ocr.crypto.AESKey;
import com.cynovio.android.ocr.crypto.CipherException;
import com.cynovio.android.ocr.crypto.Ciphers;
import com.cynovio.android.ocr.security.SecureByteArray;
import com.cynovio.android.ocr.utils.AESKeyGenerator;
import com.cynovio.android.ocr.utils.BitmapUtils;

import java.io.IOException;

/**
 * The type Credit card document recognizer.
 */
public class CreditCardDocumentRecognizer implements CreditCardRecognizer {

    public static final String TAG = "CreditCardDocumentRecognizer";

    public final OcrApi api;
    public final SdkCheckKeyGenerator checkKeyGenerator;
    public final nnci1b resultProcessor;
    public final OcrAuditLogger auditLogger;
    public final OcrAuditLogContainer auditLogContainer;

    /**
     * Cached after the first successful fetch. A failed fetch leaves it null, so the next
     * recognition tries again.
     */
    public PublicKeyData publicKey;

    /**
     * Instantiates a new Credit card document recognizer.
     *
     * @param api               the api
     * @param checkKeyGenerator   the sdk check key generator
     * @param resultProcessor the result processor
     * @param auditLogger     the audit logger
     */
    public CreditCardDocumentRecognizer(OcrApi api, SdkCheckKeyGenerator checkKeyGenerator, nnci1b resultProcessor, OcrAuditLogger auditLogger) {
        this.api = api;
        this.checkKeyGenerator = checkKeyGenerator;
        this.resultProcessor = resultProcessor;
        this.auditLogger = auditLogger;
        this.auditLogContainer = new OcrAuditLogContainer();
    }

    /**
     * Instantiates a new Credit card document recognizer.
     *
     * @param api         the api
     * @param checkKeyGenerator the sdk check key generator
     * @param auditLogger the audit logger
     */
    public CreditCardDocumentRecognizer(OcrApi api, SdkCheckKeyGenerator checkKeyGenerator, OcrAuditLogger auditLogger) {
        this(api, checkKeyGenerator, new nnci1b(), auditLogger);
    }

    /**
     * The public key is requested at most once per recognizer unless a request fails.
     */
    private PublicKeyData fetchPublicKey() throws OcrException {
        if (publicKey != null) {
            return publicKey;
        }

        try {
            Logger.d(TAG, "Request public key.");
            publicKey = api.getPublicKey("credit-card");
            return publicKey;
        } catch (OcrApiException e) {
            Logger.e(TAG, "Public key request failed: " + e.getMessage());
            OcrAuditLog log = new OcrAuditLog("Public key request failed.", e);
            // The container throttles audit logging. updateSentTime is called only after a log is
            // actually sent, so the next isLoggable check is measured from that send.
            if (auditLogContainer.isLoggable(log)) {
                auditLogger.logError(log);
                auditLogContainer.updateSentTime(log);
            }

            // The API error code is kept, so RecognitionJob can turn it into the result it
            // reports.
            throw new OcrException(e.getCode(), e.getMessage(), e);
        }
    }

    private String generateCheckKey() {
        return checkKeyGenerator.generate();
    }

    /**
     * Generate key aes key.
     *
     * @return the aes key
     */
    public AESKey generateKey() {
        return AESKeyGenerator.generate();
    }

    /**
     * Only the image sent for recognition passes through here. The raw bytes are cleared in the
     * finally block whether or not encryption succeeds.
     */
    private byte[] encryptImage(Bitmap checkCardBitmap, AESKey key) throws OcrException {
        SecureByteArray array;
        try {
            array = SecureByteArray.wrap(bitmapToBytes(checkCardBitmap));
        } catch (IOException e) {
            throw new OcrException(e.getMessage(), e);
        }

        try {
            return Ciphers.aes().encrypt(array.getBytes(), key.getKey(), key.getIv());
        } catch (CipherException e) {
            throw new OcrException(e.getMessage(), e);
        } finally {
            array.clear();
        }
    }

    /**
     * Bitmap to bytes byte [ ].
     *
     * @param bm the bm
     * @return the byte [ ]
     * @throws IOException the io exception
     */
    public byte[] bitmapToBytes(Bitmap bm) throws IOException {
        return BitmapUtils.bitmapToByteArray(bm);
    }

    private byte[] encryptKey(AESKey key, PublicKeyData publicKey) throws OcrException {
        // The public key arrives as Base64 with no line breaks. Only key.getKey() is RSA-encrypted
        // here; the IV is not passed.
        byte[] encodedKey = Base64.decode(publicKey.getKey(), Base64.NO_WRAP);
        try {
            return Ciphers.rsa().encrypt(key.getKey(), encodedKey);
        } catch (CipherException e) {
            throw new OcrException(e.getMessage(), e);
        }
    }

    /**
     * Encrypt string byte [ ].
     *
     * @param content the content
     * @param key     the key
     * @return the byte [ ]
     * @throws OcrException the ocr exception
     */
    public byte[] encryptString(String content, AESKey key) throws OcrException {
        try {
            // getBytes() uses the platform default charset.
            return Ciphers.aes().encrypt(content.getBytes(), key.getKey(), key.getIv());
        } catch (CipherException e) {
            throw new OcrException(e.getMessage(), e);
        }
    }

    private CreditCardDocumentRecognitionData requestRecognition(byte[] image, byte[] key, byte[] checkKey, PublicKeyData publicKey) throws OcrException {
        try {
            Logger.d(TAG, "Request recognition.");
            // Sends the version of the public key that was used to encrypt the AES key, together
            // with the SDK version.
            return api.recognizeCreditCard(image, key, checkKey, publicKey.getVersion(), CynoVioSdk.getSdkVersion());
        } catch (OcrApiException e) {
            Logger.e(TAG, "Recognition failure: " + e.getMessage());
            OcrAuditLog log = new OcrAuditLog("Recognition request failed.", e);
            // Failures with error code 4000111 are not sent to the audit log
            if (log.getErrorCode() != 4000111 && auditLogContainer.isLoggable(log)) {
                auditLogger.logError(log);
                auditLogContainer.updateSentTime(log);
            }

            throw new OcrException(e.getCode(), e.getMessage(), e);
        }
    }

    private CreditCardRecognitionData processRecognition(Bitmap checkCardBitmap, Bitmap ocrCardBitmap, CreditCardDocumentRecognitionData data, AESKey key) throws OcrException {
        try {
            // The result processor receives the same AES key that encrypted this request, along
            // with both bitmaps.
            return resultProcessor.nnci1a(checkCardBitmap, ocrCardBitmap, data, key);
        } catch (CipherException e) {
            throw new OcrException(e.getMessage(), e);
        }
    }

    /**
     * Recognize credit card recognition data.
     *
     * @param checkCardBitmap the check card bitmap
     * @param ocrCardBitmap   the bitmap sent for recognition
     * @return the credit card recognition data
     * @throws OcrException the ocr exception
     */
    @Override
    public CreditCardRecognitionData recognize(Bitmap checkCardBitmap, Bitmap ocrCardBitmap) throws OcrException {
        // Order matters. A failed public key fetch aborts the call before any encryption. A new
        // AES key is made for every call and is used for the image, the check key and the result
        // processing. checkCardBitmap is never sent; it is only handed to result processing.
        PublicKeyData publicKey = fetchPublicKey();
        AESKey key = generateKey();
        byte[] encryptedImage = encryptImage(ocrCardBitmap, key);
        byte[] encryptedKey = encryptKey(key, publicKey);
        byte[] encryptedCheckKey = encryptString(generateCheckKey(), key);
        CreditCardDocumentRecognitionData recognitionData = requestRecognition(encryptedImage, encryptedKey, encryptedCheckKey, publicKey);
        return processRecognition(checkCardBitmap, ocrCardBitmap, recognitionData, key);
    }
}
