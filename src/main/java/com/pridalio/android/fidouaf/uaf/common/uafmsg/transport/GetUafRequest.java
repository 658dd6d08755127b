/*
 * Describes a JSON message with three optional string fields, op, previousRequest and context,
 * mapped to JSON keys through Gson annotations. Instances come from the builder, whose build
 * validates, or from fromJson, which parses with Gson and then validates. Every field may be
 * absent; when present, op must be a value Operation accepts and the other two must be non-empty.
 * toJson serialises the same fields back with the shared Gson instance.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.transport;

import com.google.gson.annotations.SerializedName;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.Operation;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;
import com.pridalio.android.fidouaf.uaf.common.util.GsonHelper;

public class GetUafRequest implements Message{

    /**
     * Operation name, checked with Operation.contains during validate.
     */
    @SerializedName("op")
    public final String op;

    @SerializedName("previousRequest")
    public final String previousRequest;

    @SerializedName("context")
    public final String context;

    private GetUafRequest(GetUafRequestBuilder builder) {
        op = builder.mOperation;
        previousRequest = builder.mPreviousRequest;
        context = builder.mContext;
    }

    public static GetUafRequestBuilder newBuilder() {
        return new GetUafRequestBuilder();
    }

    public String getOperation() {
        return op;
    }

    public String getPreviousRequest() {
        return previousRequest;
    }

    public String getContext() {
        return context;
    }

    @Override
    public String toJson() {
        // Uses the shared Gson instance from GsonHelper, so serialisation follows its settings.
        return GsonHelper.getGson().toJson(this);
    }

    @Override
    public void validate() {
        // Each check runs only for a present field, so an object with all three fields null is
        // valid.
        if (op != null) {
            ConditionChecker.checkState(Operation.contains(op), "op is NOT supported request");
        }
        if (previousRequest != null) {
            // Empty strings are rejected even though null is accepted: "" fails, an absent key
            // passes.
            ConditionChecker.checkState(!previousRequest.isEmpty(), "previousRequest is EMPTY");
        }
        if (context != null) {
            ConditionChecker.checkState(!context.isEmpty(), "context is EMPTY");
        }
    }

    /**
     * Any parse exception is wrapped in IllegalArgumentException; a null parse result then fails
     * checkArgument before validate can dereference it.
     */
    public static GetUafRequest fromJson(String json) {
        GetUafRequest response = null;
        boolean result = false;
        try {
            // Parses through GsonHelper.fromJson, while the sibling transport messages call
            // getGson().fromJson directly.
            response = GsonHelper.fromJson(json, GetUafRequest.class);
            result = response != null;
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }

        ConditionChecker.checkArgument(result, "gson.fromJson() return NULL");

        // validate runs outside the try block, so its failures reach the caller unwrapped.
        response.validate();
        return response;
    }

    @Override
    public String toString() {
        return "GetUafRequest{" +
                "op='" + op + '\'' +
                ", previousRequest='" + previousRequest + '\'' +
                ", context='" + context + '\'' +
                '}';
    }


    public final static class GetUafRequestBuilder implements Message.MessageBuilder {

        /**
         * All builder fields start null, so any setter left uncalled leaves that JSON field
         * absent.
         */
        public String mOperation = null;
        public String mPreviousRequest = null;
        public String mContext = null;

        private GetUafRequestBuilder() {
        }

        public GetUafRequestBuilder setOperation(String operation) {
            this.mOperation = operation;
            return this;
        }

        public GetUafRequestBuilder setPreviousRequest(String previousRequest) {
            this.mPreviousRequest = previousRequest;
            return this;
        }

        public GetUafRequestBuilder setContext(String context) {
            this.mContext = context;
            return this;
        }

        @Override
        public GetUafRequest build() {
            GetUafRequest item = new GetUafRequest(this);
            // Validating in build means a builder-made request obeys the same rules as a parsed
            // one.
            item.validate();

            return item;
        }
    }
}
