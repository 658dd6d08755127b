/*
 * Wraps the HTTP response of a settings fetch. getResult parses the body into a SettingsResult,
 * and toString renders the code, message and parsed body as indented JSON for the debug log.
 */
package com.cynovio.android.logger.api;

import com.pridalio.android.http.DefaultHttpResponse;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsResponse extends DefaultHttpResponse {

    public SettingsResult getResult() throws JSONException {
        return new SettingsResult(getBody());
    }

    @Override
    public String toString() {
        try {
            String body = getBody();
            JSONObject jsonObject = new JSONObject();
            jsonObject.putOpt("code", getCode());
            jsonObject.putOpt("message", getMessage());
            // A body that is not a JSON object throws here, so toString then falls back to the
            // superclass form.
            jsonObject.putOpt("body", (body != null) ? new JSONObject(getBody()) : null);

            return jsonObject.toString(2);
        } catch (JSONException e) {
            e.printStackTrace();

            return super.toString();
        }
    }
}
