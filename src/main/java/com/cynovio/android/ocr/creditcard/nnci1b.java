/*
 * Converts an API recognition response into CreditCardRecognitionData by decrypting each field
 * with one AES cipher and the request's key and IV. Number groups keep their order and confidence.
 * The expiration date stays null when the response has none. The full number becomes a plain
 * String. A CipherException from any field aborts the whole conversion, so no partial result is
 * returned.
 */
package com.cynovio.android.ocr.creditcard;

import android.graphics.Bitmap;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.cynovio.android.ocr.api.CreditCardDocumentRecognitionData;
import com.cynovio.android.ocr.crypto.AESCipher;
import com.cynovio.android.ocr.crypto.AESKey;
import com.cynovio.android.ocr.crypto.CipherException;
import com.cynovio.android.ocr.crypto.Ciphers;
import com.cynovio.android.ocr.security.SecureString;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Turns the recognition API result into {@link CreditCardRecognitionData}. The card values come
 * back base64-encoded and encrypted with the request's AES key; they are decrypted straight into
 * {@link SecureString}s.
 */
public class nnci1b {

    @NonNull
    public CreditCardRecognitionData nnci1a(@NonNull Bitmap checkCardBitmap, @NonNull Bitmap ocrCardBitmap,
                                            @NonNull CreditCardDocumentRecognitionData data,
                                            @NonNull AESKey key) throws CipherException {
        AESCipher cipher = Ciphers.aes();

        CreditCardDocumentRecognitionData.CardNumber[] encryptedNumbers = data.getCardNumbers();
        // The output array matches the input index for index; an empty number list gives an empty
        // array.
        CreditCardRecognitionData.CardNumber[] cardNumbers = new CreditCardRecognitionData.CardNumber[encryptedNumbers.length];
        for (int i = 0; i < encryptedNumbers.length; i++) {
            cardNumbers[i] = new CreditCardRecognitionData.CardNumber(
                    decrypt(cipher, encryptedNumbers[i].getValue(), key),
                    encryptedNumbers[i].getConfidence());
        }

        // Stays null unless the response carries an encrypted date.
        CreditCardRecognitionData.ExpirationDate expirationDate = null;
        CreditCardDocumentRecognitionData.ExpirationDate encryptedDate = data.getExpirationDate();
        if (encryptedDate != null) {
            expirationDate = new CreditCardRecognitionData.ExpirationDate(
                    decrypt(cipher, encryptedDate.getValue(), key),
                    encryptedDate.getConfidence());
        }

        // The full number is decoded as UTF-8 into a String because CreditCardRecognitionData
        // stores it as one. The intermediate byte array is zeroed right after.
        byte[] fullNumber = decryptBytes(cipher, data.getFullCardNumber(), key);
        String fullCardNumber = new String(fullNumber, StandardCharsets.UTF_8);
        Arrays.fill(fullNumber, (byte) 0);

        return new CreditCardRecognitionData(checkCardBitmap, ocrCardBitmap, fullCardNumber, cardNumbers, expirationDate);
    }

    private SecureString decrypt(AESCipher cipher, String value, AESKey key) throws CipherException {
        byte[] plain = decryptBytes(cipher, value, key);
        SecureString secureString = new SecureString(plain);
        // The plaintext buffer is zeroed once the SecureString has been built from it.
        Arrays.fill(plain, (byte) 0);
        return secureString;
    }

    private byte[] decryptBytes(AESCipher cipher, String value, AESKey key) throws CipherException {
        // Decodes Base64 with NO_WRAP, then decrypts with the key's own key bytes and IV. Every
        // field of one response uses the same pair.
        return cipher.decrypt(Base64.decode(value, Base64.NO_WRAP), key.getKey(), key.getIv());
    }
}
