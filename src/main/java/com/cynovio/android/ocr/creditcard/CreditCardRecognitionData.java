/*
 * Holds one recognition result: the two bitmaps it was read from, the full card number, the
 * per-group numbers and an optional expiration date, each with a confidence. Every field except
 * extras is final. Extras is a mutable map that putExtras fills after construction. toString and
 * the nested toString methods mask the card values, so a logged result shows only its structure
 * and the confidences.
 */
package com.cynovio.android.ocr.creditcard;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.cynovio.android.ocr.security.SecureString;

import java.util.HashMap;
import java.util.Map;

/**
 * Credit card read by recognition: the number groups as printed on the card, the full number,
 * the expiration date when found, and the images the result came from.
 */
public class CreditCardRecognitionData {
    /**
     * nnci1b passes its check-card bitmap here and its OCR-card bitmap as detectedBitmap.
     */
    @Nullable
    public final Bitmap originBitmap;
    @Nullable
    public final Bitmap detectedBitmap;
    @NonNull
    public final String fullCardNumber;
    @NonNull
    public final CardNumber[] cardNumbers;
    @Nullable
    public final ExpirationDate expirationDate;
    /**
     * Starts empty and is shared with callers: getExtras returns this same map, so changes made
     * through it show up here.
     */
    @NonNull
    public final Map<String, Object> extras = new HashMap<>();

    public CreditCardRecognitionData(@Nullable Bitmap originBitmap, @Nullable Bitmap detectedBitmap,
                                     @NonNull String fullCardNumber, @NonNull CardNumber[] cardNumbers,
                                     @Nullable ExpirationDate expirationDate) {
        this.originBitmap = originBitmap;
        this.detectedBitmap = detectedBitmap;
        this.fullCardNumber = fullCardNumber;
        this.cardNumbers = cardNumbers;
        this.expirationDate = expirationDate;
    }

    @Nullable
    public Bitmap getOriginBitmap() {
        return originBitmap;
    }

    @Nullable
    public Bitmap getDetectedBitmap() {
        return detectedBitmap;
    }

    @NonNull
    public String getFullCardNumber() {
        return fullCardNumber;
    }

    @NonNull
    public CardNumber[] getCardNumbers() {
        return cardNumbers;
    }

    @Nullable
    public ExpirationDate getExpirationDate() {
        return expirationDate;
    }

    /**
     * Adds entries such as recognition timing to this result.
     */
    public void putExtras(@NonNull Map<String, Object> extras) {
        // A key that is already present is overwritten by the new value, as Map.putAll does.
        this.extras.putAll(extras);
    }

    @NonNull
    public Map<String, Object> getExtras() {
        return extras;
    }

    @NonNull
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Prints only cardNumbers and expirationDate, whose own toString hides the digits.
        // fullCardNumber and the bitmaps are left out, so the plain number never reaches this
        // text.
        sb.append("{\n");
        sb.append("\tcardNumbers: [\n");
        for (CardNumber cardNumber : cardNumbers) {
            sb.append("\t\t").append(cardNumber).append("\n");
        }
        sb.append("\t]\n");
        // A missing date prints as null through StringBuilder.append.
        sb.append("\texpirationDate: ").append(expirationDate).append("\n");
        sb.append("}");
        return sb.toString();
    }

    /**
     * One group of digits of the card number.
     */
    public static class CardNumber {
        @NonNull
        public final SecureString value;
        public final double confidence;

        public CardNumber(@NonNull SecureString value, double confidence) {
            this.value = value;
            this.confidence = confidence;
        }

        @NonNull
        public SecureString getValue() {
            return value;
        }

        public double getConfidence() {
            return confidence;
        }

        @NonNull
        @Override
        public String toString() {
            // The digits are replaced by a fixed mask whatever their length, so the text shows
            // neither the value nor how many digits it has.
            return "value='****', confidence=" + confidence;
        }
    }

    /**
     * The expiration date as printed, for example "MM/YY".
     */
    public static class ExpirationDate {
        @NonNull
        public final SecureString value;
        public final double confidence;

        public ExpirationDate(@NonNull SecureString value, double confidence) {
            this.value = value;
            this.confidence = confidence;
        }

        @NonNull
        public SecureString getValue() {
            return value;
        }

        public double getConfidence() {
            return confidence;
        }

        @NonNull
        @Override
        public String toString() {
            // Same fixed mask for the date, so neither month nor year appears in logs.
            return "value='**/**', confidence=" + confidence;
        }
    }
}
