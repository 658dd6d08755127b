/*
 * Holds the four inputs of an ASM register request and checks them before use. An instance comes
 * from either newBuilder(...).build() or fromJson, and both paths end in validate, so a returned
 * object has passed every check. toJson writes the fields back out under the same annotated names.
 * The builder's fields are public, so a caller may change them between newBuilder and build.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.asm;

import com.google.gson.annotations.SerializedName;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.registry.TagType;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TypeValidator;
import com.pridalio.android.fidouaf.uaf.common.util.Base64UrlEncoding;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;
import com.pridalio.android.fidouaf.uaf.common.util.GsonHelper;

public class RegisterIn implements Message {

    @SerializedName("appID")
    public final String appID;

    @SerializedName("username")
    public final String username;

    @SerializedName("finalChallenge")
    public final String finalChallenge;

    @SerializedName("attestationType")
    public final Short attestationType;

    /**
     * Copies the builder's values and does not validate them, so callers go through build or
     * fromJson.
     */
    private RegisterIn(final RegisterInBuilder builder) {
        appID = builder.appID;
        username = builder.username;
        finalChallenge = builder.finalChallenge;
        attestationType = builder.attestationType;
    }

    public static RegisterInBuilder newBuilder(
            final String appId,
            final String userName,
            final String finalChallenge,
            final short attestationType) {
        return new RegisterInBuilder(appId, userName, finalChallenge, attestationType);
    }

    /**
     * Any parse failure is rethrown as IllegalArgumentException. validate runs outside the try, so
     * its failures reach the caller unwrapped.
     */
    public static RegisterIn fromJson(final String json) {
        RegisterIn registerIn;
        try {
            registerIn = GsonHelper.fromJson(json, RegisterIn.class);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
        // Covers input that the parser maps to no object at all.
        ConditionChecker.checkArgument(registerIn != null, "gson.fromJson() return NULL");
        registerIn.validate();
        return registerIn;
    }

    public String getAppId() {
        return appID;
    }

    public String getUserName() {
        return username;
    }

    public String getFinalChallenge() {
        return finalChallenge;
    }

    /**
     * Unboxes the stored Short, so it relies on the instance having passed validate.
     */
    public short getAttestationType() {
        return attestationType;
    }

    @Override
    public String toJson() {
        return GsonHelper.toJson(this);
    }

    @Override
    public void validate() {
        // Checks run in field order and stop at the first failure. Each null check must come
        // before isEmpty, which would otherwise throw NullPointerException instead of giving the
        // intended message.
        ConditionChecker.checkState(appID != null, "appID is NULL");
        ConditionChecker.checkState(!appID.isEmpty(), "appID is EMPTY");

        ConditionChecker.checkState(username != null, "username is NULL");
        ConditionChecker.checkState(!username.isEmpty(), "username is EMPTY");

        ConditionChecker.checkState(finalChallenge != null, "finalChallenge is NULL");
        ConditionChecker.checkState(!finalChallenge.isEmpty(), "finalChallenge is EMPTY");
        // Only checks that the challenge decodes as base64url, and the decoded bytes are
        // discarded. The decoder's IllegalArgumentException becomes IllegalStateException,
        // matching the other checks.
        try {
            Base64UrlEncoding.decode(finalChallenge);
        } catch (IllegalArgumentException e) {
            throw new IllegalStateException("finalChallenge is NOT encoded as base64url");
        }

        // Null can appear only via fromJson or a builder field set to null, since newBuilder takes
        // a primitive short.
        ConditionChecker.checkState(attestationType != null, "attestationType is NULL");
        ConditionChecker.checkState(
                TypeValidator.isUnsignedShort(attestationType),
                "attestationType is invalid value(cur:%s)", attestationType);
        // Beyond the range check, the value must also be one of the attestation tags that TagType
        // knows.
        ConditionChecker.checkState(TagType.containAttestationType(attestationType),
                "attestationType is unsupported type");
    }

    @Override
    public String toString() {
        return "RegisterIn{" +
               "appID='" + appID + '\'' +
               ", username='" + username + '\'' +
               ", finalChallenge='" + finalChallenge + '\'' +
               ", attestationType=" + attestationType + '}';
    }

    /**
     * Mutable holder for the constructor; build produces the message and validates it.
     */
    public static final class RegisterInBuilder implements MessageBuilder {

        public String appID;

        public String username;

        public String finalChallenge;

        public Short attestationType;

        /**
         * The primitive short is autoboxed into the Short field, so it starts non-null.
         */
        private RegisterInBuilder(
                final String appId, final String userName,
                final String finalChallenge, final short attestationType) {
            this.appID = appId;
            this.username = userName;
            this.finalChallenge = finalChallenge;
            this.attestationType = attestationType;
        }

        @Override
        public RegisterIn build() {
            RegisterIn registerIn = new RegisterIn(this);
            registerIn.validate();
            return registerIn;
        }
    }

}
