/*
 * Turns one CreditCardRecognitionData into three display values: the original bitmap, the card
 * number pieces joined with spaces, and the expiration date. setRecognitionData always sets all
 * three LiveData, so null input or a missing part sets null on the matching value.
 */
package com.cynovio.android.ocr.creditcard.ui.info;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.cynovio.android.ocr.creditcard.CreditCardRecognitionData;
import com.cynovio.android.ocr.security.SecureByteArray;
import com.cynovio.android.ocr.security.SecureString;
import com.cynovio.android.ocr.security.Secures;

/**
 * 신용 카드 정보 표시를 관리하는 뷰 모델 클래스
 */
public class CreditCardInfoViewModel extends ViewModel {

    public final MutableLiveData<Bitmap> mutableCardImage = new MutableLiveData<>();
    public final MutableLiveData<SecureString> mutableCardNumber = new MutableLiveData<>();
    public final MutableLiveData<SecureString> mutableExpirationDate = new MutableLiveData<>();

    public final LiveData<Bitmap> cardImage = mutableCardImage;
    public final LiveData<SecureString> cardNumber = mutableCardNumber;
    public final LiveData<SecureString> expirationDate = mutableExpirationDate;

    public void setRecognitionData(@Nullable CreditCardRecognitionData recognitionData) {
        Bitmap cardImage = null;
        CreditCardRecognitionData.CardNumber[] cardNumbers = null;
        CreditCardRecognitionData.ExpirationDate expirationDate = null;

        if (recognitionData != null) {
            cardImage = recognitionData.getOriginBitmap();
            cardNumbers = recognitionData.getCardNumbers();
            expirationDate = recognitionData.getExpirationDate();
        }

        setCardImage(cardImage);
        setCardNumbers(cardNumbers);
        setExpirationDate(expirationDate);
    }

    private void setCardImage(Bitmap cardImage) {
        mutableCardImage.setValue(cardImage);
    }

    private void setCardNumbers(CreditCardRecognitionData.CardNumber[] cardNumbers) {
        // A null array stays null here, and joinCardNumbers turns it, like an empty array, into a
        // null card number.
        SecureString[] secureStrings = null;
        if (cardNumbers != null) {
            secureStrings = new SecureString[cardNumbers.length];
            for (int i = 0; i < cardNumbers.length; i++) {
                CreditCardRecognitionData.CardNumber cardNumber = cardNumbers[i];
                secureStrings[i] = cardNumber.getValue();
            }
        }

        mutableCardNumber.setValue(joinCardNumbers(secureStrings));
    }

    /**
     * 카드 번호 조각들을 공백으로 이어 붙입니다.
     */
    public SecureString joinCardNumbers(@Nullable SecureString[] secureStrings) {
        // For example, the pieces "AB", "CD" and "EF" give "AB CD EF", and a single piece is
        // returned as is with no concat.
        if (secureStrings == null || secureStrings.length == 0) {
            return null;
        }

        SecureString joinedSecureString = secureStrings[0];

        // The separator is built as a SecureString from the space character's bytes, in the
        // platform default charset, so it can be passed to concat.
        byte[] splitter = " ".getBytes();
        SecureByteArray data = SecureByteArray.wrap(splitter);
        SecureString splitterString = Secures.asSecureString(data);

        for (int i = 1; i < secureStrings.length; i++) {
            SecureString secureString = secureStrings[i];
            // Each step keeps what concat returns and appends a separator and then the piece, so n
            // pieces give n-1 separators.
            joinedSecureString = joinedSecureString.concat(splitterString).concat(secureString);
        }

        return joinedSecureString;
    }

    private void setExpirationDate(CreditCardRecognitionData.ExpirationDate recognitionExpirationDate) {
        // A missing expiration date becomes null instead of an error.
        SecureString expirationDate = recognitionExpirationDate != null ?
                recognitionExpirationDate.getValue() : null;

        mutableExpirationDate.setValue(expirationDate);
    }

}
