/*
 * Holds an ASM register response: an assertion string and the scheme it uses. As with the request
 * type, both newBuilder(...).build() and fromJson end in validate, so a returned object has passed
 * the checks. toJson serializes the fields under their annotated names.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.asm;

import com.google.gson.annotations.SerializedName;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.registry.AssertionSchemes;
import com.pridalio.android.fidouaf.uaf.common.util.Base64UrlEncoding;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;
import com.pridalio.android.fidouaf.uaf.common.util.GsonHelper;

public class RegisterOut implements Message {

    @SerializedName("assertion")
    public final String assertion;

    @SerializedName("assertionScheme")
    public final String assertionScheme;

    /**
     * Takes the builder's values without checking them; validation happens in build or fromJson.
     */
    private RegisterOut(final RegisterOutBuilder builder) {
        assertion = builder.assertion;
        assertionScheme = builder.assertionScheme;
    }

    public static RegisterOutBuilder newBuilder(final String assertion,
                                                final String assertionScheme) {
        return new RegisterOutBuilder(assertion, assertionScheme);
    }

    /**
     * Parser exceptions become IllegalArgumentException. Failures from validate escape unwrapped
     * because it runs after the try.
     */
    public static RegisterOut fromJson(final String json) {
        RegisterOut registerOut;
        try {
            registerOut = GsonHelper.fromJson(json, RegisterOut.class);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
        ConditionChecker.checkArgument(registerOut != null, "gson.fromJson() return NULL");
        registerOut.validate();
        return registerOut;
    }

    public String getAssertion() {
        return assertion;
    }

    public String getAssertionScheme() {
        return assertionScheme;
    }

    @Override
    public String toJson() {
        return GsonHelper.toJson(this);
    }

    @Override
    public void validate() {
        // The assertion must be present, non-empty and decodable as base64url. The decoded bytes
        // are not kept, and a decode failure is reported as IllegalStateException like the other
        // checks.
        ConditionChecker.checkState(assertion != null, "assertion is NULL");
        ConditionChecker.checkState(!assertion.isEmpty(), "assertion is EMPTY");
        try {
            Base64UrlEncoding.decode(assertion);
        } catch (IllegalArgumentException e) {
            throw new IllegalStateException("assertion is NOT encoded as base64url");
        }

        // Unlike assertion, the scheme has no separate empty check, so an empty scheme passes only
        // if AssertionSchemes.contains accepts it.
        ConditionChecker.checkState(assertionScheme != null, "assertionScheme is NULL");
        ConditionChecker.checkState(AssertionSchemes.contains(assertionScheme),
                "assertionScheme is unsupported");
    }

    @Override
    public String toString() {
        return "RegisterOut{"
            + "assertion='" + assertion + '\''
            + ", assertionScheme='" + assertionScheme + '\''
            + '}';
    }

    /**
     * Its public fields let a caller adjust values after newBuilder, and build validates whatever
     * they hold at that moment.
     */
    public static final class RegisterOutBuilder implements MessageBuilder {

        public String assertion;

        public String assertionScheme;

        private RegisterOutBuilder(final String assertion,
                                   final String assertionScheme) {
            this.assertion = assertion;
            this.assertionScheme = assertionScheme;
        }

        @Override
        public RegisterOut build() {
            RegisterOut out = new RegisterOut(this);
            out.validate();
            return out;
        }

    }

}
