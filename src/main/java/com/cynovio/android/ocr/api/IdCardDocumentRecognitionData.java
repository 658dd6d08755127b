package com.cynovio.android.ocr.api;

import android.graphics.Point;

import com.cynovio.android.ocr.utils.JsonUtils;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parsed "result" of an ID card recognition response, tagged with the request key it was made
 * with.
 */
public class IdCardDocumentRecognitionData {
    public static final String KEY_RESOLUTION = "resolution";
    public static final String KEY_FILE_TYPE = "fileType";
    public static final String KEY_ID_TYPE = "idType";
    public static final String KEY_KEY_VALUES = "keyValues";
    public static final String KEY_KEY = "key";
    public static final String KEY_BOXES = "boxes";

    public final String requestKey;
    public final String resolution;
    public final String fileType;
    public final String idType;
    public final Map<String, IdCardValue> idCardValues;
    public final Coordinates[] coordinates;
    public final JSONObject originJsonObject;

    /**
     * keyValues and boxes are required arrays. If either is missing, or any entry is not an
     * object, JSONException is thrown.
     */
    public IdCardDocumentRecognitionData(String requestKey, JSONObject resultData) throws JSONException {
        this.requestKey = requestKey;

        fileType = JsonUtils.getString(resultData, KEY_FILE_TYPE);
        resolution = JsonUtils.getString(resultData, KEY_RESOLUTION);
        idType = JsonUtils.getString(resultData, KEY_ID_TYPE);
        // HashMap keeps no order, so the server's item order is lost.
        idCardValues = new HashMap<>();

        JSONArray keyValuesArray = resultData.getJSONArray(KEY_KEY_VALUES);
        for (int i = 0; i < keyValuesArray.length(); ++i) {
            JSONObject keyValuesObject = keyValuesArray.getJSONObject(i);

            String key = JsonUtils.getString(keyValuesObject, KEY_KEY);
            // Items are keyed by their "key" field. If two items share a key, the later one
            // replaces the earlier.
            idCardValues.put(key, new IdCardValue(keyValuesObject));
        }

        JSONArray boxesArray = resultData.getJSONArray(KEY_BOXES);
        // Boxes keep the server's order.
        coordinates = new Coordinates[boxesArray.length()];
        for (int i = 0; i < boxesArray.length(); ++i) {
            coordinates[i] = new Coordinates(boxesArray.getJSONObject(i));
        }

        // Same object as the one passed in, not a copy.
        originJsonObject = resultData;
    }

    /**
     * Coordinates of an ID card.
     *
     * @return Coordinates.
     * @see #getCoordinates(int)
     */
    public Coordinates[] getCoordinates() {
        return coordinates;
    }

    /**
     * Coordinates of an ID card.
     *
     * @param index the index of the coordinates to get.
     * @return Coordinates of the ID card, or {@code null} if the index is out of range.
     */
    public Coordinates getCoordinates(int index) {
        // An index past the end gives null; a negative index still throws
        // ArrayIndexOutOfBoundsException.
        if (index > coordinates.length - 1) {
            return null;
        }
        return coordinates[index];
    }

    /**
     * @return the given file type.
     */
    public String getFileType() {
        return fileType;
    }

    /**
     * @param key the key value.
     * @return Information per ID card.
     */
    public IdCardValue getIdCardValue(String key) {
        // Returns null when no item has this key.
        return idCardValues.get(key);
    }

    /**
     * @return ID Card information list.
     */
    public Map<String, IdCardValue> getIdCardValues() {
        // Returns the live map, so changes made by the caller change this object.
        return idCardValues;
    }

    /**
     * @return ID card type.
     */
    public String getIdType() {
        return idType;
    }

    /**
     * @return original result of ID card document recognition.
     */
    public JSONObject getOriginJsonObject() {
        return originJsonObject;
    }

    /**
     * @return the key of request parameter.
     */
    public String getRequestKey() {
        return requestKey;
    }

    /**
     * Resolution.
     *
     * @return resolution.
     */
    public String getResolution() {
        return resolution;
    }

    /**
     * Coordinate information.
     */
    public static class Coordinates {
        /**
         * Same corner layout as the credit card Coordinates: indexes 0 to 3, clockwise from the
         * top-left.
         */
        public static final int LEFT_TOP = 0;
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
            // bottom-left.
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
         * @param type the coordinates type.
         * @return the coordinates.
         * @see #LEFT_TOP
         * @see #LEFT_BOTTOM
         * @see #RIGHT_TOP
         * @see #RIGHT_BOTTOM
         */
        public Point get(int type) {
            // A type outside 0 to 3 throws ArrayIndexOutOfBoundsException.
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
     * ID card information per item.
     */
    public static class IdCardValue {
        public static final String KEY_VALUE = "value";
        public static final String KEY_CONF = "conf";

        public final String value;
        public final double confidence;

        /**
         * Reads "value" and "conf" from one keyValues entry; the caller reads the "key" field.
         */
        public IdCardValue(JSONObject mapObject) throws JSONException {
            value = JsonUtils.getString(mapObject, KEY_VALUE);
            confidence = JsonUtils.getDouble(mapObject, KEY_CONF);
        }

        /**
         * @return confidence.
         */
        public double getConfidence() {
            return confidence;
        }

        /**
         * @return the recognized value.
         */
        public String getValue() {
            return value;
        }
    }
}
