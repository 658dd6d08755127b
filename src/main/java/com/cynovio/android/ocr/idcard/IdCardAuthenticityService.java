package com.cynovio.android.ocr.idcard;

import androidx.annotation.NonNull;

import com.cynovio.android.ocr.OcrException;
import com.cynovio.android.ocr.OcrService;
import com.cynovio.android.ocr.security.SecureString;

/**
 * <p>ID card authentication service.</p>
 * <p>The ID card authentication service can determine the authenticity of an ID card</p>
 * <p>For example, it can verify if an ID card number exists and if the information on the ID card matches the registered records.</p>
 * <p>To streamline integration with existing applications, it provides interfaces similar to those of the OCR service.</p>
 */
public interface IdCardAuthenticityService extends OcrService {

    /**
     * ID card authentication using an existing badge recognition result.
     * <p>For example, it can take badge data obtained using OCR services and perform ID card authentication.</p>
     *
     * @param data it can be requested using IdCardAuthenticityService, IdCardRecognizer, or IdCardRecognitionService.
     * @return whether the ID card is authentic
     * @throws OcrException if a recognition error occurs
     */
    boolean authenticate(final @NonNull IdCardRecognitionData data)
            throws OcrException;
    /**
     * Authenticates the ID card asynchronously.
     * @param data     ID card recognition data to authenticate
     * @param callback called with the authentication result
     */
    void authenticateAsync(@NonNull final IdCardRecognitionData data, final @NonNull IdCardAuthenticityCallback callback);

    /**
     * ID card authentication of a driver's license using an API key.
     * <p>For example, when not using the badge recognition service, you can request authentication by directly sending information about the badge.</p>
     *
     * @param name                  The name of the ID card holder
     * @param residentNumber        resident registration number information
     * @param issueDate             issued date of the ID card
     * @param driverLicenseNumber   The driver's license number
     * @param idType                type of ID card
     * @return check authenticity
     * @throws OcrException if a recognition error occurs
     */
    boolean authenticateDriverTypeWithApiKey(final @NonNull SecureString name, final @NonNull SecureString residentNumber,
                                                    final @NonNull SecureString issueDate,
                                                    final @NonNull SecureString driverLicenseNumber,
                                                    @NonNull final String idType) throws OcrException;
    /**
     * This is the async form of authenticateDriverTypeWithApiKey. The result is delivered through
     * IdCardAuthenticityCallback instead of a return value. idType is a plain String; the values
     * defined in IdCardType are "resident" and "driver".
     */
    void authenticateDriverTypeWithApiKeyAsync(final @NonNull SecureString name, final @NonNull SecureString residentNumber,
                                                    final @NonNull SecureString issueDate,
                                                    final @NonNull SecureString driverLicenseNumber,
                                                    @NonNull final String idType, @NonNull final IdCardAuthenticityCallback callback);

    /**
     * ID card authentication of a resident registration card using an API key.
     *
     * <p>
     *     For example, when not using the badge recognition service, you can request authentication by directly sending information about the badge.
     * </p>
     *
     * @param name           The name of the ID card holder
     * @param residentNumber resident registration number information
     * @param issueDate      issued date of the ID card
     * @param idType         type of ID card
     * @return check authenticity
     * @throws OcrException if a recognition error occurs
     */
    boolean authenticateResidentTypeWithApiKey(final @NonNull SecureString name, final @NonNull SecureString residentNumber,
                                                      final @NonNull SecureString issueDate, @NonNull final String idType) throws OcrException;
    /**
     * This is the async form of authenticateResidentTypeWithApiKey. Unlike authenticate(), it
     * needs no prior recognition result, only the holder fields, the ID type and the callback that
     * receives the OcrResult and the verdict.
     */
    void authenticateResidentTypeWithApiKeyAsync(final @NonNull SecureString name, final @NonNull SecureString residentNumber,
                                                      final @NonNull SecureString issueDate, @NonNull final String idType, @NonNull final IdCardAuthenticityCallback callback);
}
