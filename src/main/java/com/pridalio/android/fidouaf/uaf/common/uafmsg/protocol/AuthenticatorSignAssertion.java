package com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol;

import com.google.gson.annotations.SerializedName;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.registry.AssertionSchemes;
import com.pridalio.android.fidouaf.uaf.common.util.Base64UrlEncoding;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;
import com.pridalio.android.fidouaf.uaf.common.util.GsonHelper;
import com.pridalio.android.fidouaf.uaf.common.util.Range;

import java.util.ArrayList;
import java.util.List;

/**
 * The signing counterpart of the registration assertion. It follows the same scheme and assertion
 * rules but has no PNG characteristics, and it is built only through the Builder or fromJson, both
 * of which validate.
 */
public class AuthenticatorSignAssertion implements Message {
    @SerializedName("assertionScheme")
    public final String assertionScheme;

    @SerializedName("assertion")
    public final String assertion;

    @SerializedName("exts")
    public final List<Extension> exts;


    /**
     * Shares the builder's exts list, which stays reachable through the builder's public field
     * after build.
     */
    private AuthenticatorSignAssertion(Builder builder) {
        assertionScheme = builder.assertionScheme;
        assertion = builder.assertion;
        exts = builder.exts;
    }

    /**
     * Returns a new Builder object.
     *
     * @param assertionScheme {@link #assertionScheme}
     * @param assertion       {@link #assertion}
     * @return new AuthenticatorSignAssertion Builder
     */
    public static Builder newBuilder(String assertionScheme, String assertion) {
        return new Builder(assertionScheme, assertion);
    }

    /**
     * Returns a new AuthenticatorSignAssertion object that set to a field in an object to Java Object from JSON.
     *
     * @param json a serialized JSON format to deserialize
     * @return AuthenticatorSignAssertion object
     * @throws IllegalArgumentException if the specified object is null
     */
    public static AuthenticatorSignAssertion fromJson(String json) {
        // Parse failures and a null result give IllegalArgumentException. A failed validate
        // surfaces as IllegalStateException because it sits outside the try.
        AuthenticatorSignAssertion authSignAssertion = null;
        boolean isValid;
        try {
            authSignAssertion = GsonHelper.fromJson(json, AuthenticatorSignAssertion.class);
            isValid = (authSignAssertion != null);
        } catch (final Exception e) {
            throw new IllegalArgumentException(e);
        }

        ConditionChecker.checkArgument(isValid, "gson.fromJson() return NULL");
        authSignAssertion.validate();
        return authSignAssertion;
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
     * Returns a list of Authenticator signature assertion extensions.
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
        ConditionChecker.checkState(assertionScheme != null, "assertionScheme is NULL");
        ConditionChecker.checkState(AssertionSchemes.contains(assertionScheme), "assertionScheme is INVALID");
        ConditionChecker.checkState(assertion != null, "assertion is NULL");
        ConditionChecker.checkState(!assertion.isEmpty(), "assertion is EMPTY");

        // Decoding errors map to the base64url message. The decoded length must lie in 1..4096
        // bytes, and a failure of that check passes the catch unchanged.
        try {
            byte[] decodedAssertion = Base64UrlEncoding.decode(assertion);
            Range range = new Range(1, 4096);
            ConditionChecker.checkState(range.contains(decodedAssertion.length), "Length of decoded assertion is invalid(cur:%s, max:4096)",
                    decodedAssertion.length);
        } catch (IllegalArgumentException e) {
            throw new IllegalStateException("assertion is NOT encoded as base64url");
        }

        // Extensions are optional. When present they must be non-empty, with no null entries.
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
        return "AuthenticatorSignAssertion"+
                "{, assertionScheme='" + assertionScheme + '\'' +
                ", assertion='" + assertion + '\'' +
                ", exts=" + exts +
                '}';
    }

    public static final class Builder implements Message.MessageBuilder {
        public String assertionScheme;
        public String assertion;
        public List<Extension> exts;

        /**
         * Sets variables to create AuthenticatorSignAssertion.
         *
         * @param assertionScheme {@link #assertionScheme}
         * @param assertion       {@link #assertion}
         */
        public Builder(String assertionScheme, String assertion) {
            // This constructor is public, so calling it directly is equivalent to calling
            // newBuilder.
            this.assertionScheme = assertionScheme;
            this.assertion = assertion;
            this.exts = null;
        }

        /**
         * Sets {@link AuthenticatorSignAssertion#exts}.
         *
         * @param exts Authenticator signature assertion extensions
         * @return this instance for chaining
         */
        public Builder setExtensionList(List<Extension> exts) {
            // A null argument is ignored and leaves any earlier list in place. A non-null list is
            // copied.
            if (exts != null) {
                this.exts = new ArrayList<>(exts);
            }
            return this;
        }

        /**
         * Returns a new AuthenticatorSignAssertion constructed from the current state of the builder.
         *
         * @return new AuthenticatorSignAssertion
         */
        @Override
        public AuthenticatorSignAssertion build() {
            AuthenticatorSignAssertion authSignAssertion = new AuthenticatorSignAssertion(this);
            authSignAssertion.validate();
            return authSignAssertion;
        }
    }
}
