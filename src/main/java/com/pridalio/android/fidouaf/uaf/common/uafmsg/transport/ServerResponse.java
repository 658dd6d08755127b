/*
 * Describes a JSON message with six optional fields: a status code, a description, a list of
 * tokens, a location, post data and a new UAF request string. Unlike the other transport messages
 * it has mutable public fields and no builder; fromJson fills them through Gson and then
 * validates. Every field may be absent; a present status code must be zero or more and any present
 * string or token list must be non-empty. toJson serialises the fields back with the shared Gson
 * instance.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.transport;

import com.google.gson.annotations.SerializedName;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;
import com.pridalio.android.fidouaf.uaf.common.util.GsonHelper;

import java.util.List;

public class ServerResponse implements Message {

    /**
     * Optional; zero or more when present.
     */
    @SerializedName("statusCode")
    public Integer statusCode;

    @SerializedName("description")
    public String description;

    /**
     * Read from the JSON key token; getTokens returns it, and toString prints it under the label
     * additionalTokens.
     */
    @SerializedName("token")
    public List<TokenType> token;

    @SerializedName("location")
    public String location;

    @SerializedName("postData")
    public String postData;

    @SerializedName("newUAFRequest")
    public String newUAFRequest;

    @Override
    public String toJson() {
        return GsonHelper.toJson(this);
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    public String getDescription() {
        return description;
    }

    public List<TokenType> getTokens() {
        return token;
    }

    public String getLocation() {
        return location;
    }

    public String getPostData() {
        return postData;
    }

    public String getNewUAFRequest() {
        return newUAFRequest;
    }

    @Override
    public void validate() {
        // Each check runs only for a present field, so an empty JSON object passes validation.
        if (statusCode != null) {
            // For example -1 fails, while 0 and 1200 pass.
            ConditionChecker.checkState(statusCode >= 0, "statusCode is EMPTY");
        }
        if (description != null) {
            ConditionChecker.checkState(!description.isEmpty(), "description is EMPTY");
        }
        if (token != null) {
            // A key given as an empty JSON array fails here, while an absent key passes.
            ConditionChecker.checkState(!token.isEmpty(), "token is EMPTY");
        }
        if (location != null) {
            ConditionChecker.checkState(!location.isEmpty(), "location is EMPTY");
        }
        if (postData != null) {
            ConditionChecker.checkState(!postData.isEmpty(), "postData is EMPTY");
        }
        if (newUAFRequest != null) {
            ConditionChecker.checkState(!newUAFRequest.isEmpty(), "newUAFRequest is EMPTY");
        }
    }

    @Override
    public String toString() {
        // The status code is printed through UafStatusCode.stringValueOf, not as the raw integer.
        return "ServerResponse{" +
                "statusCode=" + UafStatusCode.stringValueOf(statusCode) +
                ", description='" + description + '\'' +
                ", additionalTokens='" + token + '\'' +
                ", location=" + location + '\'' +
                ", postData=" + postData + '\'' +
                ", newUAFRequest=" + newUAFRequest +
                '}';
    }

    /**
     * Parse exceptions are wrapped in IllegalArgumentException, and a null parse result fails
     * checkArgument before validate could dereference it.
     */
    public static ServerResponse fromJson(String json) {
        ServerResponse response = null;
        boolean result = false;
        try {
            response = GsonHelper.getGson().fromJson(json, ServerResponse.class);
            result = response != null;
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }

        ConditionChecker.checkArgument(result, "gson.fromJson() return NULL");

        // validate runs outside the try block, so its failures reach the caller unwrapped.
        response.validate();
        return response;
    }
}
