/*
 * Converts the data JSON object of an API reply into a typed model.
 */
package com.pridalio.android.paycoid.http;

import org.json.JSONObject;

public interface JsonParsable<T> {
    T getParsedData(JSONObject json);
}
