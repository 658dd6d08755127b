/*
 * Holds the result of the default recognizer screen: the full card number as a plain String, plus
 * the number groups and the optional expiration date as SecureString holders. All of them are
 * fixed at construction.
 */
package com.cynovio.android.ocr.creditcard;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynovio.android.ocr.security.SecureString;

/**
 * Credit card handed back by the default recognizer screen.
 */
public class CreditCardData {
    @NonNull
    public final String fullCardNumber;
    /**
     * One entry per number group. The array is stored and returned as passed in, so a caller that
     * changes its elements changes this object too.
     */
    @NonNull
    public final SecureString[] cardNumbers;
    @Nullable
    public final SecureString expirationDate;

    public CreditCardData(@NonNull String fullCardNumber, @NonNull SecureString[] cardNumbers, @Nullable SecureString expirationDate) {
        this.fullCardNumber = fullCardNumber;
        this.cardNumbers = cardNumbers;
        this.expirationDate = expirationDate;
    }

    @NonNull
    public String getFullCardNumber() {
        return fullCardNumber;
    }

    @NonNull
    public SecureString[] getCardNumbers() {
        return cardNumbers;
    }

    @Nullable
    public SecureString getExpirationDate() {
        return expirationDate;
    }
}
