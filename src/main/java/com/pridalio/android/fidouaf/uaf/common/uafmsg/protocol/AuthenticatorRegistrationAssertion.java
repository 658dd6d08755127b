package com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol;

import com.google.gson.annotations.SerializedName;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.metadata.statement.DisplayPngCharacteristicsDescriptor;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.registry.AssertionSchemes;
import com.pridalio.android.fidouaf.uaf.common.util.Base64UrlEncoding;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;
import com.pridalio.android.fidouaf.uaf.common.util.GsonHelper;
import com.pridalio.android.fidouaf.uaf.common.util.Range;

import java.util.ArrayList;
import java.util.List;

/**
 * A registration assertion in a UAF message. Instances come only from the Builder or fromJson, and
 * both run validate before returning, so a returned object has passed every check below.
 */
public class AuthenticatorRegistrationAssertion implements Message {
    @SerializedName("assertionScheme")
    public final String assertionScheme;

    @SerializedName("assertion")
    public final String assertion;

    @SerializedName("tcDisplayPNGCharacteristics")
    public final List<DisplayPngCharacteristicsDescriptor> tcDisplayPNGCharacteristics;

    @SerializedName("exts")
    public final List<Extension> exts;


    /**
     * Shares the builder's list references. The setters copy the caller's list, but after build
     * the same list can still be reached through the builder's public fields.
     */
    private AuthenticatorRegistrationAssertion(Builder builder) {
        assertionScheme = builder.assertionScheme;
        assertion = builder.assertion;
        tcDisplayPNGCharacteristics = builder.tcDisplayPNGCharacteristics;
        exts = builder.exts;
    }

    /**
     * Returns a new Builder object.
     *
     * @param assertionScheme {@link #assertionScheme}
     * @param assertion       {@link #assertion}
     * @return new AuthenticatorRegistrationAssertion Builder
     */
    public static Builder newBuilder(String assertionScheme, String assertion) {
        return new Builder(assertionScheme, assertion);
    }

    /**
     * Returns a new AuthenticatorRegistrationAssertion object that set to a field in an object to Java Object from JSON.
     *
     * @param json a serialized JSON format to deserialize
     * @return AuthenticatorRegistrationAssertion object
     * @throws IllegalArgumentException if the specified object is null
     */
    public static AuthenticatorRegistrationAssertion fromJson(String json) {
        // Any parse failure becomes IllegalArgumentException with the cause attached. The null
        // check and validate sit outside the try so their exceptions are not rewrapped: a null
        // parse result gives IllegalArgumentException, and a failed validate gives
        // IllegalStateException.
        AuthenticatorRegistrationAssertion authRegAssertion = null;
        boolean isValid;
        try {
            authRegAssertion = GsonHelper.fromJson(json, AuthenticatorRegistrationAssertion.class);
            isValid = (authRegAssertion != null);
        } catch (final Exception e) {
            throw new IllegalArgumentException(e);
        }

        ConditionChecker.checkArgument(isValid, "gson.fromJson() return NULL");
        authRegAssertion.validate();
        return authRegAssertion;
    }

    /**
     * Returns an assertion scheme.
     *
     * @return {@link #assertionScheme}
     */
    public String getAssertionScheme() {
        return assertionScheme;
    }

    /**
     * Returns an assertion.
     *
     * @return {@link #assertion}
     */
    public String getAssertion() {
        return assertion;
    }

    /**
     * Returns a list of display #tcDisplayPNGCharacteristics.
     *
     * @return {@link #tcDisplayPNGCharacteristics}
     */
    public List<DisplayPngCharacteristicsDescriptor> getTcDisplayPNGCharacteristicList() {
        return tcDisplayPNGCharacteristics;
    }

    /**
     * Returns a list of extensions.
     *
     * @return {@link #exts}
     */
    public List<Extension> getExtensionList() {
        return exts;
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
        // The null check must come first because the contains and isEmpty calls below dereference
        // the value.
        ConditionChecker.checkState(assertionScheme != null, "assertionScheme is NULL");
        ConditionChecker.checkState(AssertionSchemes.contains(assertionScheme), "assertionScheme is INVALID");
        ConditionChecker.checkState(assertion != null, "assertion is NULL");
        ConditionChecker.checkState(!assertion.isEmpty(), "assertion is EMPTY");

        // Only decoding errors (IllegalArgumentException) are mapped to the base64url message; the
        // length check's exception passes the catch unchanged. The decoded byte count must lie in
        // the range 1..4096. For example, a 4-character value decodes to 3 bytes and passes.
        try {
            byte[] decodedAssertion = Base64UrlEncoding.decode(assertion);
            Range range = new Range(1, 4096);
            ConditionChecker.checkState(range.contains(decodedAssertion.length), "Length of decoded rawAssertion is invalid(cur:%s, max:4096)",
                    decodedAssertion.length);
        } catch (IllegalArgumentException e) {
            throw new IllegalStateException("assertion is NOT encoded as base64url");
        }

        // This list is optional, and null means absent. When present it must be non-empty with no
        // null entries, and each descriptor validates itself.
        if (tcDisplayPNGCharacteristics != null) {
            ConditionChecker.checkState(!tcDisplayPNGCharacteristics.isEmpty(), "tcDisplayPNGCharacteristics is EMPTY");
            for (DisplayPngCharacteristicsDescriptor descriptor : tcDisplayPNGCharacteristics) {
                ConditionChecker.checkState(descriptor != null, "descriptor has NULL");
                descriptor.validate();
            }
        }

        // Extensions follow the same rule: absent is allowed, an empty list is not.
        if (exts != null) {
            ConditionChecker.checkState(!exts.isEmpty(), "exts is EMPTY");
            for (Extension ext : exts) {
                ConditionChecker.checkState(ext != null, "exts has NULL");
                ext.validate();
            }
        }
    }

    @Override
    public String toString() {
        return "AuthenticatorRegistrationAssertion"+
                "{, assertionScheme='" + assertionScheme + '\'' +
                ", assertion='" + assertion + '\'' +
                ", tcDisplayPNGCharacteristics=" + tcDisplayPNGCharacteristics +
                ", exts=" + exts +
                '}';
    }

    /**
     * The public fields can be set directly, which skips the copying setters. build validates
     * either way.
     */
    public static final class Builder implements Message.MessageBuilder {
        public String assertionScheme;
        public String assertion;
        public List<DisplayPngCharacteristicsDescriptor> tcDisplayPNGCharacteristics;
        public List<Extension> exts;

        /**
         * Sets variables to create AuthenticatorRegistrationAssertion.
         *
         * @param assertionScheme {@link #assertionScheme}
         * @param assertion       {@link #assertion}
         */
        private Builder(String assertionScheme, String assertion) {
            this.assertionScheme = assertionScheme;
            this.assertion = assertion;
            this.exts = null;
        }

        /**
         * Sets {@link AuthenticatorRegistrationAssertion#tcDisplayPNGCharacteristics}.
         *
         * @param tcDisplayPNGCharacteristics display #tcDisplayPNGCharacteristics
         * @return this instance for chaining
         */
        public Builder setTcDisplayPNGCharacteristicList(List<DisplayPngCharacteristicsDescriptor> tcDisplayPNGCharacteristics) {
            // A null argument is ignored, so a list that is already set cannot be cleared through
            // this setter. A non-null list is copied.
            if (tcDisplayPNGCharacteristics != null) {
                this.tcDisplayPNGCharacteristics = new ArrayList<>(tcDisplayPNGCharacteristics);
            }
            return this;
        }

        /**
         * Sets {@link AuthenticatorRegistrationAssertion#exts}.
         *
         * @param exts extensions
         * @return this instance for chaining
         */
        public Builder setExtensionList(List<Extension> exts) {
            if (exts != null) {
                this.exts = new ArrayList<>(exts);
            }
            return this;
        }

        /**
         * Returns a new AuthenticatorRegistrationAssertion constructed from the current state of the builder.
         *
         * @return new AuthenticatorRegistrationAssertion
         */
        @Override
        public AuthenticatorRegistrationAssertion build() {
            // Throws IllegalStateException from validate instead of returning an invalid object.
            AuthenticatorRegistrationAssertion authRegAssertion = new AuthenticatorRegistrationAssertion(this);
            authRegAssertion.validate();
            return authRegAssertion;
        }
    }
}
