/*
 * Describes a JSON message carrying a required UAF response string and an optional context string.
 * The builder takes the response up front and the context through a setter; build validates before
 * returning. fromJson parses with the shared Gson instance, rejects a parse failure or null
 * result, and validates too. Validation requires a non-empty response and, when a context is
 * present, a non-empty context.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.transport;

import com.google.gson.annotations.SerializedName;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;
import com.pridalio.android.fidouaf.uaf.common.util.GsonHelper;

public class SendUafResponse implements Message{

    @SerializedName("uafResponse")
    public final String uafResponse;

    @SerializedName("context")
    public final String context;

    private SendUafResponse(SendUafResponseBuilder builder) {
        this.uafResponse = builder.uafResponse;
        this.context = builder.context;
    }

    public static SendUafResponseBuilder newBuilder(String uafResponse) {
        return new SendUafResponseBuilder(uafResponse);
    }

    @Override
    public String toJson() {
        // Serialises through GsonHelper with the same field names as the annotations.
        return GsonHelper.toJson(this);
    }

    @Override
    public void validate() {
        // Order matters: the null check must precede isEmpty, which would otherwise throw on a
        // null response.
        ConditionChecker.checkState(uafResponse != null, "uafResponse is NULL");
        ConditionChecker.checkState(!uafResponse.isEmpty(), "uafResponse is EMPTY");
        // A missing context passes; an empty one fails.
        if(context != null) {
            ConditionChecker.checkState(!context.isEmpty(), "context is EMPTY");
        }
    }

    /**
     * Parse exceptions are wrapped in IllegalArgumentException; a null result fails checkArgument,
     * and validate runs outside the try so its failures are not wrapped.
     */
    public static SendUafResponse fromJson(String json) {
        SendUafResponse response = null;
        boolean result = false;
        try {
            response = GsonHelper.getGson().fromJson(json, SendUafResponse.class);
            result = response != null;
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }

        ConditionChecker.checkArgument(result, "gson.fromJson() return NULL");

        response.validate();
        return response;
    }

    public String getUafResponse() {
        return uafResponse;
    }

    public String getContext() {
        return context;
    }

    @Override
    public String toString() {
        return "SendUafResponse{" +
                "uafResponse='" + uafResponse + '\'' +
                ", context='" + context + '\'' +
                '}';
    }

    public final static class SendUafResponseBuilder implements Message.MessageBuilder {
        public String uafResponse;
        public String context;

        /**
         * The response comes only from the newBuilder argument; null or empty is rejected at
         * build.
         */
        private SendUafResponseBuilder(String uafResponse) {
            this.uafResponse = uafResponse;
            this.context = null;
        }

        @Override
        public SendUafResponse build() {
            SendUafResponse item = new SendUafResponse(this);
            item.validate();

            return item;
        }

        /**
         * Chained setter; leaving it uncalled keeps the context absent.
         */
        public SendUafResponseBuilder setContext(String context) {
            this.context = context;
            return this;
        }
    }
}
