package com.cynovio.android.ocr.api;

import android.graphics.Point;

import com.cynovio.android.ocr.utils.JsonUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 신용 카드 문서 인식 / OCR API 결과 데이터 정보 모델.
 */
public class CreditCardDocumentRecognitionData {
    /**
     * Keys read from the "result" object of a credit card recognition response. cardNums and
     * cardNumBoxes are required; validThru and validThruBox may be absent.
     */
    public static final String KEY_RESOLUTION = "resolution";
    public static final String KEY_FILE_TYPE = "fileType";
    public static final String KEY_VALID_THRU = "validThru";
    public static final String KEY_VALID_THRU_BOX = "validThruBox";
    public static final String KEY_TOTAL_CARD_NUM = "totalCardNum";
    public static final String KEY_CARD_NUMS = "cardNums";
    public static final String KEY_CARD_NUM_BOXES = "cardNumBoxes";

    public final String resolution;
    public final String fileType;
    public final ExpirationDate expirationDate;
    public final Coordinates expirationDateCoordinates;
    public final String fullCardNumber;
    public final CardNumber[] cardNumbers;
    public final Coordinates[] cardNumbersCoordinates;

    public final JSONObject originJsonObject;

    /**
     * Parses one recognition result. If cardNums or cardNumBoxes is missing, or an entry in either
     * is not an object, JSONException is thrown and no instance is built.
     */
    public CreditCardDocumentRecognitionData(JSONObject resultObject) throws JSONException {
        fileType = JsonUtils.getString(resultObject, KEY_FILE_TYPE);
        resolution = JsonUtils.getString(resultObject, KEY_RESOLUTION);

        fullCardNumber = JsonUtils.getString(resultObject, KEY_TOTAL_CARD_NUM);

        // Entries keep the server's order, so index i here is the i-th element of cardNums.
        JSONArray cardNumsArray = resultObject.getJSONArray(KEY_CARD_NUMS);
        cardNumbers = new CardNumber[cardNumsArray.length()];
        for (int i = 0; i < cardNumsArray.length(); ++i) {
            cardNumbers[i] = new CardNumber(cardNumsArray.getJSONObject(i));
        }

        // Parsed separately from cardNums; nothing here checks that the two arrays have the same
        // length.
        JSONArray cardNumBoxesArray = resultObject.getJSONArray(KEY_CARD_NUM_BOXES);
        cardNumbersCoordinates = new Coordinates[cardNumBoxesArray.length()];
        for (int i = 0; i < cardNumBoxesArray.length(); ++i) {
            cardNumbersCoordinates[i] = new Coordinates(cardNumBoxesArray.getJSONObject(i));
        }

        // optJSONObject gives null when the key is absent and when its value is not an object. In
        // both cases expirationDate becomes null rather than throwing.
        JSONObject validThruObject = resultObject.optJSONObject(KEY_VALID_THRU);
        if (validThruObject == null) {
            expirationDate = null;
        } else {
            expirationDate = new ExpirationDate(validThruObject);
        }

        // Same rule as validThru: if the key is absent or not an object, the coordinates are null.
        JSONObject validThruBoxObject = resultObject.optJSONObject(KEY_VALID_THRU_BOX);
        if (validThruBoxObject == null) {
            expirationDateCoordinates = null;
        } else {
            expirationDateCoordinates = new Coordinates(validThruBoxObject);
        }

        // Keeps the same object that was passed in, not a copy, so later changes to it show here.
        originJsonObject = resultObject;
    }

    /**
     * Card number at an index of card number array.
     *
     * @param index the number of cardNumber to get.
     * @return The card number.
     */
    public CardNumber getCardNumber(int index) {
        // Only indexes past the end give null; a negative index still throws
        // ArrayIndexOutOfBoundsException. With three card numbers, index 3 returns null and index
        // 2 returns the last one.
        if (index > cardNumbers.length - 1) {
            return null;
        }
        return cardNumbers[index];
    }

    /**
     * Coordinates of the card number at an index of cardNumbersCoordinates array.
     *
     * @param index the number of cardNumbersCoordinates to get.
     * @return Coordinates of the card number.
     */
    public Coordinates getCardNumberCoordinates(int index) {
        // Same bounds rule as getCardNumber, applied to the coordinates array.
        if (index > cardNumbersCoordinates.length - 1) {
            return null;
        }
        return cardNumbersCoordinates[index];
    }

    /**
     * Card numbers.
     *
     * @return The card numbers.
     */
    public CardNumber[] getCardNumbers() {
        // Returns the internal array itself, so writing to it changes this object.
        return cardNumbers;
    }

    /**
     * Coordinates of card numbers.
     *
     * @return Coordinates of card numbers.
     */
    public Coordinates[] getCardNumbersCoordinates() {
        return cardNumbersCoordinates;
    }

    /**
     * Expiration date.
     *
     * @return Expiration date if any, otherwise return {@code null}.
     */
    public ExpirationDate getExpirationDate() {
        return expirationDate;
    }

    /**
     * Coordinates of expiration date.
     *
     * @return Coordinates of expiration date if any, otherwise return {@code null}.
     */
    public Coordinates getExpirationDateCoordinates() {
        return expirationDateCoordinates;
    }

    /**
     * The file type.
     *
     * @return The file type.
     */
    public String getFileType() {
        return fileType;
    }

    /**
     * The full-card number.
     *
     * @return The full-card number.
     */
    public String getFullCardNumber() {
        return fullCardNumber;
    }

    /**
     * The JSON object containing origin result of card document recognition.
     *
     * @return The JSON object containing origin result of card document recognition.
     */
    public JSONObject getOriginJsonObject() {
        return originJsonObject;
    }

    /**
     * Resolution of given image to card document recognition.
     *
     * @return Resolution.
     */
    public String getResolution() {
        return resolution;
    }

    /**
     * Four corners of a box, clockwise from the top-left. The constants are indexes into points.
     */
    public static class Coordinates {
        public static final int LEFT_TOP = 0;
        /**
         * Each corner constant is one more than the one before, giving 0 to 3. Reordering these
         * lines changes the indexes.
         */
        public static final int RIGHT_TOP = LEFT_TOP + 1;
        public static final int RIGHT_BOTTOM = RIGHT_TOP + 1;
        public static final int LEFT_BOTTOM = RIGHT_BOTTOM + 1;

        public static final String KEY_X1 = "x1";
        public static final String KEY_Y1 = "y1";
        public static final String KEY_X2 = "x2";
        public static final String KEY_Y2 = "y2";
        public static final String KEY_X3 = "x3";
        public static final String KEY_Y3 = "y3";
        public static final String KEY_X4 = "x4";
        public static final String KEY_Y4 = "y4";

        public final Point[] points;

        public Coordinates(JSONObject coordinatesObject) throws JSONException {
            points = new Point[4];
            // x1/y1 is the top-left corner, x2/y2 top-right, x3/y3 bottom-right and x4/y4
            // bottom-left. All eight keys are read for every box.
            points[LEFT_TOP] = new Point(
                    JsonUtils.getInt(coordinatesObject, KEY_X1),
                    JsonUtils.getInt(coordinatesObject, KEY_Y1)
            );
            points[RIGHT_TOP] = new Point(
                    JsonUtils.getInt(coordinatesObject, KEY_X2),
                    JsonUtils.getInt(coordinatesObject, KEY_Y2)
            );
            points[RIGHT_BOTTOM] = new Point(
                    JsonUtils.getInt(coordinatesObject, KEY_X3),
                    JsonUtils.getInt(coordinatesObject, KEY_Y3)
            );
            points[LEFT_BOTTOM] = new Point(
                    JsonUtils.getInt(coordinatesObject, KEY_X4),
                    JsonUtils.getInt(coordinatesObject, KEY_Y4)
            );
        }

        /**
         * Get the coordinates of a card.
         *
         * @param type the coordinates type
         * @return the coordinates.
         * @see #LEFT_TOP
         * @see #LEFT_BOTTOM
         * @see #RIGHT_TOP
         * @see #RIGHT_BOTTOM
         */
        public Point get(int type) {
            // type must be 0 to 3; any other value throws ArrayIndexOutOfBoundsException.
            return points[type];
        }

        /**
         * Get all coordinates of a card.
         *
         * @return all coordinates.
         */
        public Point[] gets() {
            return points;
        }
    }

    /**
     * Expiration date.
     */
    public static class ExpirationDate {
        public static final String KEY_VALUE = "value";
        public static final String KEY_CONF = "conf";
        public final String value;
        public final double confidence;

        /**
         * Reads "value" and "conf" from the validThru object.
         */
        public ExpirationDate(JSONObject validThruObject) throws JSONException {
            value = JsonUtils.getString(validThruObject, KEY_VALUE);
            confidence = JsonUtils.getDouble(validThruObject, KEY_CONF);
        }

        /**
         * Confidence.
         *
         * @return Confidence.
         */
        public double getConfidence() {
            return confidence;
        }

        /**
         * Expiration date value.
         *
         * @return The expiration date.
         */
        public String getValue() {
            return value;
        }
    }

    public static class CardNumber {
        public static final String KEY_VALUE = "value";
        public static final String KEY_CONF = "conf";
        public final String value;
        public final double confidence;

        /**
         * Reads "value" and "conf" from one entry of cardNums.
         */
        public CardNumber(JSONObject cardNumsObject) throws JSONException {
            value = JsonUtils.getString(cardNumsObject, KEY_VALUE);
            confidence = JsonUtils.getDouble(cardNumsObject, KEY_CONF);
        }

        /**
         * Confidence.
         *
         * @return The confidence.
         */
        public double getConfidence() {
            return confidence;
        }

        /**
         * Card number value.
         *
         * @return The card number.
         */
        public String getValue() {
            return value;
        }
    }
}
