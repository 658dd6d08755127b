/*
 * Holds the result of one authentication: a base64url assertion and the name of its assertion
 * scheme. Objects come from newBuilder(...).build() or from fromJson, and both run validate.
 * validate requires a non-empty assertion that decodes as base64url and a scheme that
 * AssertionSchemes.contains accepts.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.asm;

import com.google.gson.annotations.SerializedName;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.registry.AssertionSchemes;
import com.pridalio.android.fidouaf.uaf.common.util.Base64UrlEncoding;
import com.pridalio.android.fidouaf.uaf.common.util.GsonHelper;

import static com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker.checkArgument;
import static com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker.checkState;

/**
 * The UAF AuthenticateOut message.
 *
 * @see com.pridalio.android.fidouaf.uaf.common.uafmsg.Message
 * @see com.pridalio.android.fidouaf.uaf.common.uafmsg.asm.AuthenticateIn
 */
public class AuthenticateOut implements Message
{
    @SerializedName("assertion")
    public final String assertion;

    @SerializedName("assertionScheme")
    public final String assertionScheme;

    private AuthenticateOut(AuthenticateOutBuilder builder) {
        this.assertion = builder.assertion;
        this.assertionScheme = builder.assertionScheme;
    }

    /**
     * Create a new builder instance with assertion and assertionScheme is initialized.
     *
     * @return {@link AuthenticateOutBuilder}
     */
    public static AuthenticateOutBuilder newBuilder(String assertion, String assertionScheme)
    {
        return new AuthenticateOutBuilder(assertion, assertionScheme);
    }

    /**
     * Parse failures become IllegalArgumentException and a null parse result is rejected before
     * validate runs.
     */
    public static AuthenticateOut fromJson(String json)
    {
        AuthenticateOut authenticateOut;

        try
        {
            authenticateOut = GsonHelper.fromJson(json, AuthenticateOut.class);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
        checkArgument(authenticateOut != null, "gson.fromJson() return NULL");

        authenticateOut.validate();
        return authenticateOut;
    }

    public String getAssertion() {
        return assertion;
    }

    public String getAssertionScheme() {
        return assertionScheme;
    }

    @Override
    public String toJson()
    {
        return GsonHelper.toJson(this);
    }

    @Override
    public void validate()
    {
        // assertion must not be null
        checkState(this.assertion != null, "assertion is NULL");
        checkState(!this.assertion.isEmpty(), "assertion is EMPTY");
        try {
            // Only checks that decoding succeeds and drops the bytes; an IllegalArgumentException
            // from decode is rethrown as IllegalStateException.
            Base64UrlEncoding.decode(assertion);
        } catch (IllegalArgumentException e) {
            throw new IllegalStateException("assertion is NOT encoded as base64url");
        }

        // assertionScheme must not be null
        checkState(this.assertionScheme != null, "assertionScheme is NULL");
        // Unlike assertion, no empty-string check comes first; any value that
        // AssertionSchemes.contains does not accept fails here.
        checkState(AssertionSchemes.contains(assertionScheme), "assertionScheme isn't supported");
    }

    @Override
    public String toString()
    {
        return "AuthenticateOut{" +
                "assertion='" + assertion + '\'' +
                ", assertionScheme='" + assertionScheme + '\'' +
                '}';
    }

    /**
     * The Builder class for {@link AuthenticateOut}
     */
    public static final class AuthenticateOutBuilder implements Message.MessageBuilder
    {
        public String assertion;
        public String assertionScheme;

        private AuthenticateOutBuilder(String assertion, String assertionScheme)
        {
            this.assertion = assertion;
            this.assertionScheme = assertionScheme;
        }

        /**
         * Build {@link AuthenticateOut} object
         *
         * @return {@link AuthenticateOut} object
         */
        @Override
        public AuthenticateOut build()
        {
            // Both fields are set in the builder's constructor and there are no setters, so
            // build() only constructs and validates.
            AuthenticateOut object = new AuthenticateOut(this);

            object.validate();

            return object;
        }
    }
}
