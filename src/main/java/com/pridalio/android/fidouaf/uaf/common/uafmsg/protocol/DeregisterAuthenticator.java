package com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol;

import com.google.gson.annotations.SerializedName;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TypeValidator;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;
import com.pridalio.android.fidouaf.uaf.common.util.GsonHelper;

/**
 * Identifies one registration to remove. Both aaid and keyID are required, and checking their
 * format is delegated to TypeValidator.
 */
public class DeregisterAuthenticator implements Message {
    @SerializedName("aaid")
    public final String aaid;

    @SerializedName("keyID")
    public final String keyID;


    private DeregisterAuthenticator(Builder builder) {
        this.aaid = builder.aaid;
        this.keyID = builder.keyID;
    }

    /**
     * Returns a new Builder object.
     *
     * @param aaid {@link #aaid}
     * @param keyID {@link #keyID}
     * @return new DeregisterAuthenticator Builder
     */
    public static Builder newBuilder(String aaid, String keyID) {
        return new Builder(aaid, keyID);
    }

    /**
     * Returns a new DeregisterAuthenticator object that set to a field in an object to Java Object from JSON.
     *
     * @param json a serialized JSON format to deserialize
     * @return DeregisterAuthenticator object
     * @throws IllegalArgumentException if the specified object is null
     */
    public static DeregisterAuthenticator fromJson(String json) {
        // Parse failures and a null result give IllegalArgumentException. A failed validate gives
        // IllegalStateException.
        DeregisterAuthenticator authDeregisterInfo = null;
        boolean isValid;
        try {
            authDeregisterInfo = GsonHelper.fromJson(json, DeregisterAuthenticator.class);
            isValid = (authDeregisterInfo != null);
        } catch (final Exception e) {
            throw new IllegalArgumentException(e);
        }

        ConditionChecker.checkArgument(isValid, "gson.fromJson() return NULL");
        authDeregisterInfo.validate();
        return authDeregisterInfo;
    }

    /**
     * Returns a Authenticator ID.
     *
     * @return {@link #aaid}
     */
    public String getAaid() {
        return aaid;
    }

    /**
     * Returns a Key ID.
     *
     * @return {@link #keyID}
     */
    public String getKeyID() {
        return keyID;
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
        // Each null check runs before its format check, so TypeValidator never receives null from
        // here.
        ConditionChecker.checkState(aaid != null, "aaid is NULL");
        ConditionChecker.checkState(TypeValidator.isValidAaid(aaid), "aaid is INVALID format");

        ConditionChecker.checkState(keyID != null, "keyID is NULL");
        ConditionChecker.checkState(TypeValidator.isValidKeyId(keyID),
                "keyID is NOT encoded as base64url or Length of raw keyID is invalid(min:32, max:2048)");
    }

    @Override
    public String toString() {
        return "DeregisterAuthenticator{" +
                "aaid='" + aaid + '\'' +
                ", keyID='" + keyID + '\'' +
                '}';
    }

    /**
     * The Builder has no setters: both values are fixed by newBuilder, though the public fields
     * can be reassigned before build.
     */
    public static final class Builder implements Message.MessageBuilder {
        public String aaid;
        public String keyID;

        /**
         * Sets variables to create DeregisterAuthenticator.
         *
         * @param aaid {@link #aaid}
         * @param keyID {@link #keyID}
         */
        private Builder(String aaid, String keyID) {
            this.aaid = aaid;
            this.keyID = keyID;
        }

        /**
         * Returns a new DeregisterAuthenticator constructed from the current state of the builder.
         *
         * @return new DeregisterAuthenticator
         */
        @Override
        public DeregisterAuthenticator build() {
            DeregisterAuthenticator authDeregisterInfo = new DeregisterAuthenticator(this);
            authDeregisterInfo.validate();
            return authDeregisterInfo;
        }
    }
}
