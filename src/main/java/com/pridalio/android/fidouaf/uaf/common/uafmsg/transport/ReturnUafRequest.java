/*
 * Describes a JSON message carrying a required status code and an optional UAF request string,
 * operation name and lifetime in milliseconds. The builder takes the status code up front and the
 * other fields through chained setters; build validates before returning. fromJson parses with the
 * shared Gson instance, rejects a parse failure or null result, and validates too. Both creation
 * paths therefore enforce a known, non-null status code, a non-empty request string and a known
 * operation when present, and a lifetime of zero or more when present.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.transport;

import com.google.gson.annotations.SerializedName;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.Operation;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;
import com.pridalio.android.fidouaf.uaf.common.util.GsonHelper;

public class ReturnUafRequest implements Message{

    /**
     * Boxed so a missing key in parsed JSON shows up as null, which validate then rejects.
     */
    @SerializedName("statusCode")
    public final Integer statusCode;

    @SerializedName("uafRequest")
    public final String uafRequest;

    @SerializedName("op")
    public final String op;

    /**
     * Optional; when present it must be zero or more.
     */
    @SerializedName("lifetimeMillis")
    public final Long lifetimeMillis;

    private ReturnUafRequest(ReturnUafRequestBuilder builder) {
        this.statusCode = builder.mStatusCode;
        this.uafRequest = builder.mUafRequest;
        this.op = builder.mOperation;
        this.lifetimeMillis = builder.mLifetimeMillis;
    }

    /**
     * The int parameter is boxed into the builder, so a builder-made message always has a non-null
     * status code.
     */
    public static ReturnUafRequestBuilder newBuilder(int statusCode) {
        return new ReturnUafRequestBuilder(statusCode);
    }

    @Override
    public String toJson() {
        return GsonHelper.toJson(this);
    }

    @Override
    public void validate() {
        // Null is rejected before UafStatusCode.contains runs, so contains never receives null.
        ConditionChecker.checkState(statusCode != null, "statusCode is NULL");
        ConditionChecker.checkState(UafStatusCode.contains(statusCode), "statusCode is invalid(" + statusCode + ").");

        // Each optional field is checked only when present.
        if(uafRequest != null) {
            ConditionChecker.checkState(!uafRequest.isEmpty(), "uafRequest is EMPTY");
        }
        if(op != null) {
            ConditionChecker.checkState(Operation.contains(op), "op is invalid(" + op + ")");
        }
        if(lifetimeMillis != null) {
            // For example -1 fails, while 0 and 30000 pass.
            ConditionChecker.checkState(lifetimeMillis >= 0, "lifetimeMillis is invalid(" + lifetimeMillis + ").");
        }
    }

    public static ReturnUafRequest fromJson(String json) {
        ReturnUafRequest response = null;
        boolean result = false;
        try {
            // Parse exceptions are wrapped in IllegalArgumentException; a null result fails
            // checkArgument below.
            response = GsonHelper.getGson().fromJson(json, ReturnUafRequest.class);
            result = response != null;
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }

        ConditionChecker.checkArgument(result, "gson.fromJson() return NULL");

        // validate runs outside the try block, so its failures are not wrapped.
        response.validate();
        return response;
    }

    public int getStatusCode() {
        // Unboxes the stored Integer; instances from build or fromJson have passed the non-null
        // check in validate.
        return statusCode;
    }

    public String getUafRequest() {
        return uafRequest;
    }

    public String getOperation() {
        return op;
    }

    public Long getLifetimeMillis() {
        return lifetimeMillis;
    }

    @Override
    public String toString() {
        return "ReturnUafRequest{" +
                    "statusCode=" + UafStatusCode.stringValueOf(statusCode) +
                    ", uafRequest='" + uafRequest + '\'' +
                    ", op='" + op + '\'' +
                    ", lifetimeMillis=" + lifetimeMillis +
                '}';
    }

    public final static class ReturnUafRequestBuilder implements Message.MessageBuilder {
        public Integer mStatusCode;
        public String mUafRequest;
        public String mOperation;
        public Long mLifetimeMillis;

        /**
         * Optional fields start null so that unset ones are left out of validation.
         */
        private ReturnUafRequestBuilder(int statusCode) {
            mStatusCode = statusCode;
            mUafRequest = null;
            mOperation = null;
            mLifetimeMillis = null;
        }

        @Override
        public ReturnUafRequest build() {
            ReturnUafRequest item = new ReturnUafRequest(this);
            item.validate();

            return item;
        }

        public ReturnUafRequestBuilder setUafRequest(String uafRequest) {
            this.mUafRequest = uafRequest;
            return this;
        }

        public ReturnUafRequestBuilder setOperation(String operation) {
            this.mOperation = operation;
            return this;
        }

        /**
         * Takes a boxed Long, so passing null leaves the lifetime absent.
         */
        public ReturnUafRequestBuilder setLifetimeMillis(Long lifetimeMillis) {
            this.mLifetimeMillis = lifetimeMillis;
            return this;
        }
    }

}
