package com.cynovio.android.ocr.idcard;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;

import com.cynovio.android.ocr.security.SecureString;

import java.util.Map;

/**
 * Result class for ID card
 */
public class IdCardRecognitionData {
    /**
     * Original image
     */
    @NonNull
    public final Bitmap originBitmap;

    /**
     * Detected image
     */
    @NonNull
    public final Bitmap detectedBitmap;

    /**
     * Holds recognized IDCardValue map
     *
     * @see IdCardValue
     */
    @NonNull
    public final Map<String, IdCardValue> idCardValues;

    /**
     * source of input data
     */
    public final String requestKey;

    /**
     * the type of id card
     */
    public final String idType;

    /**
     * resolution
     */
    public final String resolution;

    /**
     * originJsonData
     */
    public final String originJsonData;

    /**
     * Assign member value
     *
     * @param originBitmap      original bitmap
     * @param detectedBitmap    detected bitmap
     * @param requestKey        request key
     * @param resolution        resolution
     * @param idType            id card type
     * @param idCardValues      id card values
     * @param originJsonData    origin JSON data
     */
    public IdCardRecognitionData(@NonNull Bitmap originBitmap, @NonNull Bitmap detectedBitmap, String requestKey,
                                 String resolution, String idType, @NonNull Map<String, IdCardValue> idCardValues,
                                 String originJsonData) {
        // All references are stored as given, without copying. Later changes to the caller's map
        // are visible through idCardValues and getIdCardValue.
        this.originBitmap = originBitmap;
        this.detectedBitmap = detectedBitmap;
        this.requestKey = requestKey;
        this.resolution = resolution;
        this.idType = idType;
        this.idCardValues = idCardValues;
        this.originJsonData = originJsonData;
    }

    /**
     * Returns the detected image bitmap
     *
     * @return Bitmap
     */
    public Bitmap getDetectedBitmap() {
        return detectedBitmap;
    }

    /**
     * Returns an instance of the ID card value class corresponding to the ID card category.
     *
     * @param key Category, key of ID card category.
     *            <p>
     *            resident registration number :
     *            {@link IdCardValueKeys#KEY_RESIDENT_NUMBER}
     *            </p>
     *            <p>
     *            Name of resident registration card :
     *            {@link IdCardValueKeys#KEY_NAME}
     *            </p>
     * @return IdCardValue
     * @throws IllegalArgumentException if there is no value for the key
     * @see IdCardValue
     * @see IdCardValueKeys
     */
    public IdCardValue getIdCardValue(String key) {
        // A key mapped to null is treated the same as an absent key.
        final IdCardValue idCardValue = idCardValues.get(key);
        if (idCardValue == null) {
            throw new IllegalArgumentException("Invalid key for id card value.");
        }

        return idCardValue;
    }

    /**
     * Returns the IdCardValue mapping table.
     *
     * {@link IdCardValueKeys}
     *
     * @return IdCardValue mapping table
     */
    public Map<String, IdCardValue> getIdCardValues() {
        // This returns the live map. Subclass fields were read from it during construction, so
        // later changes to the map do not update those fields.
        return idCardValues;
    }

    /**
     * Returns the type of badge.
     *
     * @return ID card type
     * @see IdCardType
     */
    public String getIdType() {
        return idType;
    }

    /**
     * Returns the original image bitmap
     *
     * @return Bitmap
     */
    public Bitmap getOriginBitmap() {
        return originBitmap;
    }

    /**
     * Returns the original json data
     *
     * @return originJsonData
     */
    public String getOriginJsonData() {
        return originJsonData;
    }

    /**
     * Returns the request key of the ID card.
     *
     * @return request key
     */
    public String getRequestKey() {
        return requestKey;
    }

    /**
     * Returns the ratio of the ID card's image to the source image.
     *
     * @return resolution
     */
    public String getResolution() {
        return resolution;
    }

    @NonNull
    @Override
    public String toString() {
        // Bitmaps, requestKey and originJsonData are left out. Card values print through
        // IdCardValue.toString, which masks them and shows only the confidence.
        StringBuilder sb = new StringBuilder();

        sb.append("{\n");
        sb.append("\tresolution: '").append(resolution).append("'\n");
        sb.append("\tidType: '").append(idType).append("'\n");
        sb.append("\tidCard Values: {\n");
        for (Map.Entry<String, IdCardValue> entry : idCardValues.entrySet()) {
            sb.append("\t\t").append(entry.getKey()).append(": ").append(entry.getValue()).append("\n");
        }

        sb.append("\t}\n");
        sb.append("}");

        return sb.toString();
    }

    /**
     * ID card value class
     */
    public static class IdCardValue {
        /**
         * Value corresponding to ID card
         */
        @NonNull
        public final SecureString value;

        /**
         * Reliability value
         */
        public final double confidence;


        /**
         * ID card constructor
         *
         * @param value      ID card value
         * @param confidence confidence value
         */
        public IdCardValue(@NonNull SecureString value, double confidence) {
            this.value = value;
            // Confidence is stored without a range check.
            this.confidence = confidence;
        }

        /**
         * Retrieve confidence value information
         *
         * @return confidence value
         */
        public double getConfidence() {
            return confidence;
        }

        /**
         * returns ID card value.
         *
         * @return IdCard value information
         */
        public @NonNull SecureString getValue() {
            return value;
        }

        @NonNull
        @Override
        public String toString() {
            StringBuilder sb = new StringBuilder();

            // The value itself is masked so that it never appears in logs.
            sb.append("value='****************', confidence=").append(confidence);

            return sb.toString();
        }
    }
}
