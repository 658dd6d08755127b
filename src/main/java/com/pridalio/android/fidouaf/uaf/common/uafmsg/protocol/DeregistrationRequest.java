package com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol;

import com.google.gson.annotations.SerializedName;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;
import com.pridalio.android.fidouaf.uaf.common.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * One deregistration message: an operation header whose op is "Dereg", plus at least one
 * authenticator.
 */
public class DeregistrationRequest implements ProtocolMessage {
    @SerializedName("header")
    public final OperationHeader header;

    @SerializedName("authenticators")
    public final List<DeregisterAuthenticator> authenticators;


    /**
     * Shares the builder's list, which stays reachable through the builder's public field after
     * build.
     */
    private DeregistrationRequest(Builder builder) {
        header = builder.header;
        authenticators = builder.authenticators;
    }

    /**
     * Returns a new Builder object.
     *
     * @param header {@link #header}
     * @param deregAuthenticatorList {@link #authenticators}
     * @return new DeregistrationRequest Builder
     */
    public static Builder newBuilder(OperationHeader header, List<DeregisterAuthenticator> deregAuthenticatorList) {
        return new Builder(header, deregAuthenticatorList);
    }

    /**
     * Returns a Operation Header.
     *
     * @return {@link #header}
     */
    @Override
    public OperationHeader getOperationHeader() {
        return header;
    }


    /**
     * Returns a list of authenticators to deregister.
     *
     * @return {@link #authenticators}
     */
    public List<DeregisterAuthenticator> getDeregAuthenticatorList() {
        return authenticators;
    }

    /**
     * Returns a new DeregistrationRequest object that set to a field in an object to Java Object from JSON.
     *
     * @param json a serialized JSON format to deserialize
     * @return DeregistrationRequest object
     * @throws IllegalArgumentException if the specified object is null
     */
    public static DeregistrationRequest fromJson(String json) {
        // Parse failures and a null result give IllegalArgumentException. A failed validate gives
        // IllegalStateException.
        DeregistrationRequest deregUafMessage = null;
        boolean isValid;
        try {
            deregUafMessage = GsonHelper.fromJson(json, DeregistrationRequest.class);
            isValid = (deregUafMessage != null);
        } catch (final Exception e) {
            throw new IllegalArgumentException(e);
        }

        ConditionChecker.checkArgument(isValid, "gson.fromJson() return NULL");
        deregUafMessage.validate();
        return deregUafMessage;
    }

    /**
     * Serialize this object to a JSON String.
     *
     * @return JSON String
     */
    @Override
    public String toJson() {
        return GsonHelper.toJson(this);
    }

    /**
     * Validate this object for required fields and values.
     *
     * @throws IllegalStateException if this object is invalid
     */
    @Override
    public void validate() {
        // The checks are ordered so every dereference is guarded: header first, then op, then the
        // equals call. header.validate runs only once the op has matched "Dereg".
        ConditionChecker.checkState(header != null, "header is NULL");
        ConditionChecker.checkState(header.getOp() != null, "header.op is NOT initialized");
        ConditionChecker.checkState(header.getOp().equals("Dereg"),
                "header.op must be \"Dereg\"(cur:%s)", header.getOp());
        header.validate();

        // Unlike the optional lists in the assertion classes, this list is required: null, empty
        // and null entries are all rejected.
        ConditionChecker.checkState(authenticators != null, "authenticators is NULL");
        ConditionChecker.checkState(!authenticators.isEmpty(), "authenticators is EMPTY");
        for (DeregisterAuthenticator authInfo : authenticators) {
            ConditionChecker.checkState(authInfo != null, "authenticators has NULL");
            authInfo.validate();
        }
    }

    @Override
    public String toString() {
        return "DeregistrationRequest"+
                "{header=" + header +
                ", authenticators=" + authenticators +
                '}';
    }

    public static final class Builder implements Message.MessageBuilder {
        public OperationHeader header;
        public List<DeregisterAuthenticator> authenticators;

        /**
         * Sets variables to create DeregistrationRequest.
         *
         * @param header {@link #header}
         * @param authenticators {@link #authenticators}
         */
        public Builder(OperationHeader header, List<DeregisterAuthenticator> authenticators) {
            this.header = header;
            // A null list leaves the field null, so build then fails with "authenticators is
            // NULL". A non-null list is copied.
            if (authenticators != null) {
                this.authenticators = new ArrayList<>(authenticators);
            }
        }

        /**
         * Returns a new DeregistrationRequest constructed from the current state of the builder.
         *
         * @return new DeregistrationRequest
         */
        @Override
        public DeregistrationRequest build() {
            DeregistrationRequest deregUafMessage = new DeregistrationRequest(this);
            deregUafMessage.validate();
            return deregUafMessage;
        }
    }
}
