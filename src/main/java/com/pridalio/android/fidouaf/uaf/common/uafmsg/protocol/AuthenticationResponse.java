/*
 * Holds a UAF authentication response: an operation header, base64url-encoded final challenge
 * parameters and a list of signed assertions, all in public final fields. Instances are made by
 * the private builder, reached through either newBuilder overload, or by fromJson. Both paths end
 * in validate, so each instance they return has passed it. One overload takes fcParams already
 * encoded. The other takes a FinalChallengeParams object and encodes its JSON as UTF-8 and then
 * base64url, and getDecodedFcParams reverses that encoding.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol;

import com.google.gson.annotations.SerializedName;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.util.Base64UrlEncoding;
import com.pridalio.android.fidouaf.uaf.common.util.Charsets;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;
import com.pridalio.android.fidouaf.uaf.common.util.GsonHelper;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * Authentication Response Message.
 */
public class AuthenticationResponse implements ProtocolMessage {

    @SerializedName("header")
    public final OperationHeader header;
    /**
     * Kept in encoded form. validate only checks that it decodes as base64url, not that the
     * decoded bytes parse as FinalChallengeParams, so a bad payload shows up only when
     * getDecodedFcParams is called.
     */
    @SerializedName("fcParams")
    public final String fcParams;
    @SerializedName("assertions")
    public final List<AuthenticatorSignAssertion> assertions;

    private AuthenticationResponse(AuthenticationResponseBuilder builder) {
        this.header = builder.header;
        this.fcParams = builder.fcParams;
        this.assertions = builder.assertions;
    }


    /**
     * Start building a new AuthenticationResponse Instance.
     *
     * @param header     Operation header
     * @param fcParams   The base64url-encoded final challenge parameters object
     * @param assertions List of signed Assertions alongside the assertion scheme
     * @return A Builder
     */
    public static AuthenticationResponseBuilder newBuilder(OperationHeader header,
                                                           String fcParams,
                                                           List<AuthenticatorSignAssertion> assertions) {

        return new AuthenticationResponseBuilder(header, fcParams, assertions);
    }

    /**
     * Start building a new AuthenticationResponse Instance.
     *
     * @param header     Operation header
     * @param fcParams   The final challenge parameters object
     * @param assertions List of signed Assertions alongside the assertion scheme
     * @return A Builder
     */
    public static AuthenticationResponseBuilder newBuilder(OperationHeader header,
                                                           FinalChallengeParams fcParams,
                                                           List<AuthenticatorSignAssertion> assertions) {

        return new AuthenticationResponseBuilder(header, fcParams, assertions);
    }

    public static AuthenticationResponse fromJson(String jsonString) {
        AuthenticationResponse instance;
        boolean isNull;
        try {
            // Any exception while parsing is wrapped in IllegalArgumentException. A null result is
            // rejected by checkArgument before validate is called on it.
            instance = GsonHelper.fromJson(jsonString, AuthenticationResponse.class);
            isNull = instance != null;
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
        ConditionChecker.checkArgument(isNull, "gson.fromJson() return NULL");
        instance.validate();

        return instance;
    }

    @Override
    public OperationHeader getOperationHeader() {
        return header;
    }

    public String getFcParams() {
        return fcParams;
    }

    public FinalChallengeParams getDecodedFcParams() {
        // Runs the FinalChallengeParams builder path backwards: base64url to bytes, bytes read as
        // UTF-8 text, then the text parsed by FinalChallengeParams.fromJson. It decodes again on
        // every call.
        byte[] bytes = Base64UrlEncoding.decode(fcParams);
        return FinalChallengeParams.fromJson(new String(bytes, Charsets.UTF_8));
    }

    public List<AuthenticatorSignAssertion> getAuthSignAssertionList() {
        return assertions;
    }

    @Override
    public String toJson() {
        return GsonHelper.toJson(this);
    }

    /**
     * Checks whether AuthenticationResponse instance is valid or not.
     *
     * @throws IllegalStateException if AuthenticationResponse instance is invalid.
     */
    @Override
    public void validate() {
        ConditionChecker.checkState(header != null, "header is NULL");
        // op is tested for null first because the equals call on the next line would otherwise
        // throw NullPointerException instead of reporting the failed check. Only the exact value
        // "Auth" passes.
        ConditionChecker.checkState(header.getOp() != null, "header.op is NOT initialized");
        ConditionChecker.checkState(header.getOp().equals("Auth"), "header.op must be \"Auth\"(cur:%s)", header.getOp());
        header.validate();

        ConditionChecker.checkState(fcParams != null, "fcParams is NULL");
        ConditionChecker.checkState(!fcParams.isEmpty(), "fcParams is EMPTY");
        // The decoded bytes are thrown away. An IllegalArgumentException from decoding is rethrown
        // as IllegalStateException to match the documented contract of validate.
        try {
            Base64UrlEncoding.decode(fcParams);
        } catch (IllegalArgumentException e) {
            throw new IllegalStateException("fcParams is NOT encoded as base64url");
        }

        // At least one assertion is required, and each one must be non-null and pass its own
        // validate.
        ConditionChecker.checkState(assertions != null, "assertions is NULL");
        ConditionChecker.checkState(!assertions.isEmpty(), "assertions is EMPTY");
        for (AuthenticatorSignAssertion assertion : assertions) {
            ConditionChecker.checkState(assertion != null, "assertions has NULL");
            assertion.validate();
        }
    }

    /**
     * Returns values of the instance concatenated.
     *
     * @return Values of the instance concatenated.
     */
    @Override
    public String toString() {
        return "AuthenticationResponse{" +
                "header=" + header +
                ", fcParams='" + fcParams + '\'' +
                ", assertions=" + assertions +
                '}';
    }

    /**
     * AuthenticationResponse Class Builder.
     */
    public static final class AuthenticationResponseBuilder implements Message.MessageBuilder {
        public OperationHeader header;
        public String fcParams;
        public List<AuthenticatorSignAssertion> assertions;

        private AuthenticationResponseBuilder(OperationHeader header, String fcParams, List<AuthenticatorSignAssertion> assertions) {
            this.header = header;
            // An already-encoded string is stored as given and not re-encoded, so it must already
            // be valid base64url or build fails.
            this.fcParams = fcParams;

            // Copied into a new ArrayList so later changes to the caller's list do not reach the
            // built response. A null list stays null, and build rejects it.
            if (assertions != null) {
                this.assertions = new ArrayList<>(assertions);
            }
        }

        private AuthenticationResponseBuilder(OperationHeader header, FinalChallengeParams fcParams, List<AuthenticatorSignAssertion> assertions) {
            this.header = header;

            // A null fcParams leaves the field null, which build then reports as "fcParams is
            // NULL".
            if (fcParams != null) {
                try {
                    // The object's JSON text is turned into UTF-8 bytes and base64url-encoded, and
                    // getDecodedFcParams undoes both steps. UTF-8 is a charset every JVM must
                    // support, so the catch is not expected to run.
                    this.fcParams = Base64UrlEncoding.encode(fcParams.toJson().getBytes("UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    throw new RuntimeException("UnsupportedEncodingException is occurred");
                }
            }

            if (assertions != null) {
                this.assertions = new ArrayList<>(assertions);
            }
        }

        /**
         * Build a AuthenticationResponse instance.
         *
         * @return a AuthenticationResponse instance.
         */
        @Override
        public AuthenticationResponse build() {
            // The constructor copies fields without checks. Validating right after means a builder
            // with missing or wrong values throws here instead of returning an instance.
            AuthenticationResponse instance = new AuthenticationResponse(this);
            instance.validate();
            return instance;
        }
    }
}
