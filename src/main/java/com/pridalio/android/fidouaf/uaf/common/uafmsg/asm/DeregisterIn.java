package com.pridalio.android.fidouaf.uaf.common.uafmsg.asm;

import com.google.gson.annotations.SerializedName;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TypeValidator;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;
import com.pridalio.android.fidouaf.uaf.common.util.GsonHelper;

/**
 * Class to Represents input parameters for deregister.
 */
public class DeregisterIn implements Message {

    /**
     * AppID of input value.
     */
    @SerializedName("appID")
    public final String appID;

    /**
     * keyID of input value. Base64url.
     */
    @SerializedName("keyID")
    public final String keyID;

    /**
     * Constructor.
     */
    private DeregisterIn(DeregisterInBuilder builder) {
        // No copy or check is made here; build() and fromJson() call validate() afterwards.
        appID = builder.appID;
        keyID = builder.keyID;
    }

    /**
     * Creates {@link DeregisterInBuilder}.
     *
     * @param appId App ID
     * @param keyId Key ID
     * @return {@link DeregisterInBuilder}
     * @see DeregisterInBuilder
     */
    public static DeregisterInBuilder newBuilder(String appId, String keyId) {
        return new DeregisterInBuilder(appId, keyId);
    }

    /**
     * Deserialize an deregister input value from json format string object.
     *
     * @param json Json string value
     * @return Deregister input value
     * @throws IllegalArgumentException if argument is invalid
     */
    public static DeregisterIn fromJson(String json) {
        DeregisterIn deregisterIn;

        try {
            deregisterIn = GsonHelper.fromJson(json, DeregisterIn.class);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }

        // A null parse result is rejected as a bad argument before validate() would dereference
        // it.
        ConditionChecker.checkArgument(deregisterIn != null,
                "gson.fromJson() return NULL");

        deregisterIn.validate();

        return deregisterIn;
    }

    /**
     * Returns appID.
     */
    public String getAppId() {
        return appID;
    }

    /**
     * Returns keyID.
     */
    public String getKeyId() {
        return keyID;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toJson() {
        return GsonHelper.toJson(this);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void validate() {
        ConditionChecker.checkState(appID != null,
                "appID is NULL");
        // Null is checked before isEmpty, so a missing appID gets its own message instead of a
        // NullPointerException.
        ConditionChecker.checkState(!appID.isEmpty(),
                "appID is EMPTY");

        ConditionChecker.checkState(keyID != null,
                "keyID is NULL");
        ConditionChecker.checkState(!keyID.isEmpty(),
                "keyID is EMPTY");
        // Encoding and length are left to isValidKeyId, and the null and empty checks above ensure
        // it never receives null or "".
        ConditionChecker.checkState(TypeValidator.isValidKeyId(keyID),
                "keyID is NOT encoded as base64url " +
                        "or Length of raw keyID is invalid(min:32, max:2048)");
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return "DeregisterIn{" +
                "appID='" + appID + '\'' +
                ", keyID='" + keyID + '\'' +
                '}';
    }

    /**
     * Builder class to build deregister input value.
     *
     * @see DeregisterIn
     */
    public static final class DeregisterInBuilder implements MessageBuilder {

        public String appID;
        public String keyID;

        /**
         * Both fields start null and must be set through the public fields before build(), or
         * validate() fails.
         */
        public DeregisterInBuilder() {
            this.appID = null;
            this.keyID = null;
        }

        /**
         * This is used by newBuilder. It stores the values as given and leaves every check to
         * build().
         */
        private DeregisterInBuilder(String appID, String keyID) {
            this.appID = appID;
            this.keyID = keyID;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public DeregisterIn build() {
            DeregisterIn deregisterIn = new DeregisterIn(this);
            deregisterIn.validate();

            return deregisterIn;
        }

    }
}
