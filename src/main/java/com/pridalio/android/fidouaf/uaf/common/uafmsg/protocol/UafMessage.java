/*
 * Wraps a UAF protocol message string plus optional additional data, serialised with Gson under
 * "uafProtocolMessage" and "additionalData". Instances come from Builder.build or fromJson, and
 * both run validate, which only requires the message string to be non-null and non-empty.
 * getOperationType reads the message string as JSON on demand and pulls header.op from its first
 * array element. Nothing is cached, so each call parses it again.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.annotations.SerializedName;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;
import com.pridalio.android.fidouaf.uaf.common.util.GsonHelper;

public class UafMessage implements Message {

    @SerializedName("uafProtocolMessage")
    public final String uafProtocolMessage;

    /**
     * Any JSON value; validate does not check it, and the builder leaves it null unless
     * setAdditionalData is called.
     */
    @SerializedName("additionalData")
    public final Object additionalData;

    private UafMessage(Builder builder) {
        uafProtocolMessage = builder.uafProtocolMessage;
        additionalData = builder.additionalData;
    }

    public static Builder newBuilder(String uafProtocolMessage) {
        return new Builder(uafProtocolMessage);
    }

    public static UafMessage fromJson(String json) {
        UafMessage uafMessage = null;
        try {
            uafMessage = GsonHelper.fromJson(json, UafMessage.class);
        } catch (Exception e) {
            // Any Gson parse failure becomes IllegalArgumentException with the original as cause,
            // so callers catch one type.
            throw new IllegalArgumentException(e);
        }

        ConditionChecker.checkArgument(uafMessage != null, "gson.fromJson() return NULL");

        // Gson sets the final fields without going through Builder, so validate is called here to
        // give parsed messages the same checks as built ones.
        uafMessage.validate();

        return uafMessage;
    }

    public String getUafProtocolMessage() {
        return uafProtocolMessage;
    }

    public Object getAdditionalData() {
        return additionalData;
    }

    /**
     * Expects a JSON array whose first object has header.op; for [{"header":{"op":"Reg"}}] it
     * returns "Reg". Elements after the first are ignored.
     */
    public String getOperationType() throws IllegalArgumentException {
        try {
            final JsonParser jsonParser = new JsonParser();
            final JsonArray jsonArray = jsonParser.parse(uafProtocolMessage).getAsJsonArray();
            if (jsonArray.size() == 0) {
                throw new IllegalArgumentException("uafProtocolMessage array is EMPTY");
            }
            final JsonObject jsonObject = jsonArray.get(0).getAsJsonObject();
            if (!jsonObject.has("header")) {
                throw new IllegalArgumentException("uafProtocolMessage doesn't contain 'header'");
            }
            final JsonObject headerJsonObject = jsonObject.getAsJsonObject("header");
            if (!headerJsonObject.has("op")) {
                throw new IllegalArgumentException("uafProtocolMessage doesn't contain 'header.op'");
            }
            return headerJsonObject.get("op").getAsString();
        } catch (Exception e) {
            // Every failure lands here, including the specific messages thrown above and a null
            // message string. Callers therefore see "Invalid uafProtocolMessage format", with the
            // specific reason only as the cause.
            throw new IllegalArgumentException("Invalid uafProtocolMessage format", e);
        }
    }

    @Override
    public String toJson() {
        return GsonHelper.toJson(this);
    }

    @Override
    public void validate() {
        ConditionChecker.checkState(uafProtocolMessage != null, "uafProtocolMessage is NULL");

        // Only the empty string is rejected; whitespace or non-JSON text passes here and fails
        // only later, in getOperationType.
        ConditionChecker.checkState(!uafProtocolMessage.isEmpty(), "uafProtocolMessage is EMPTY");
    }

    @Override
    public String toString() {
        return "UafMessage{" +
                "uafProtocolMessage='" + uafProtocolMessage + '\'' +
                ", additionalData=" + additionalData +
                '}';
    }
    
    public static final class Builder implements Message.MessageBuilder {
        public String uafProtocolMessage;
        public Object additionalData;
                
        /**
         * Private, so builders come only from newBuilder.
         */
        private Builder(String uafProtocolMessage) {
        	this.uafProtocolMessage = uafProtocolMessage;
            this.additionalData = null;
        }

        public Builder setAdditionalData(Object additionalData) {
            this.additionalData = additionalData;
            return this;
        }

        @Override
        public UafMessage build() {
            UafMessage uafMessage = new UafMessage(this);
            uafMessage.validate();

            return uafMessage;
        }
    }
}
