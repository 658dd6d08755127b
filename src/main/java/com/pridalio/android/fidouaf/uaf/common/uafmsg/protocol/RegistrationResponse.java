package com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol;

import com.google.gson.annotations.SerializedName;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.util.Base64UrlEncoding;
import com.pridalio.android.fidouaf.uaf.common.util.Charsets;
import com.pridalio.android.fidouaf.uaf.common.util.GsonHelper;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import static com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker.checkArgument;
import static com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker.checkState;

/**
 * Registration response object is sent from FIDO Client (FIDO UAF Client) to FIDO Server (Relying Party) to pass the
 * results of the Registration operation.
 */
public class RegistrationResponse implements ProtocolMessage {

    @SerializedName("header")
    public final OperationHeader header;

    @SerializedName("fcParams")
    public final String fcParams;

    @SerializedName("assertions")
    public final List<AuthenticatorRegistrationAssertion> assertions;


    /**
     * Create new instance of {@link RegistrationResponseBuilder}.
     * Require three param to create as required element.
     *
     * @param header     Operation Header for Registration operation.
     *                   Must contain operation = "Reg".
     * @param fcParams   Final challenge parameters encoded as base64url.
     * @param assertions List of {@link AuthenticatorRegistrationAssertion}.
     * @return New instance of {@link RegistrationResponseBuilder}.
     */
    public static RegistrationResponseBuilder newBuilder(OperationHeader header, String fcParams,
                                                         List<AuthenticatorRegistrationAssertion> assertions) {
        // fcParams must already be base64url text; this overload stores it unchanged.
        return new RegistrationResponseBuilder(header, fcParams, assertions);
    }

    /**
     * Create new instance of {@link RegistrationResponseBuilder}.
     * Require three param to create as required element.
     * After creation, "fcParams" field of returned instance is initialized
     * through toJson() function of {@link FinalChallengeParams} and
     * base64url conversion.
     *
     * @param header   Operation Header for Registration operation.
     *                 Must contain operation = "Reg".
     * @param fcParams Final challenge parameters object.
     * @param assertions List of {@link AuthenticatorRegistrationAssertion}.
     * @return New instance of {@link RegistrationResponseBuilder}.
     */
    public static RegistrationResponseBuilder newBuilder(OperationHeader header, FinalChallengeParams fcParams,
                                                         List<AuthenticatorRegistrationAssertion> assertions) {
        // This overload serializes the FinalChallengeParams to JSON and base64url-encodes its
        // UTF-8 bytes when the builder is created.
        return new RegistrationResponseBuilder(header, fcParams, assertions);
    }

    /**
     * Create new instance from json.
     *
     * @param json String which represents json format.
     * @return New instance of {@link RegistrationResponse}.
     */
    public static RegistrationResponse fromJson(String json) {
        RegistrationResponse registrationResponse;
        try {
            // Parser exceptions become IllegalArgumentException. A null result is rejected the
            // same way before validate() runs.
            registrationResponse = GsonHelper.fromJson(json, RegistrationResponse.class);
        } catch (final Exception e) {
            throw new IllegalArgumentException(e);
        }
        checkArgument(registrationResponse != null, "gson.fromJson() return NULL");
        registrationResponse.validate();
        return registrationResponse;
    }

    @Override
    public OperationHeader getOperationHeader() {
        return header;
    }

    public String getFcParams() {
        return fcParams;
    }

    public FinalChallengeParams getDecodedFcParams() {
        // This reverses the builder's encoding: base64url decode, UTF-8 text, then
        // FinalChallengeParams.fromJson(). Decoding and parsing run on every call; nothing is
        // cached.
        byte[] decodedFcParams = Base64UrlEncoding.decode(fcParams);
        return FinalChallengeParams.fromJson(new String(decodedFcParams, Charsets.UTF_8));
    }

    public List<AuthenticatorRegistrationAssertion> getAuthRegAssertionList() {
        return assertions;
    }

    @Override
    public String toJson() {
        return GsonHelper.toJson(this);
    }

    @Override
    public void validate() {
        // check header
        checkState(header != null, "header is NULL");
        // op is checked for null first so equals() cannot throw. It is checked for "Reg" before
        // header.validate(), so a header for another operation fails with this message.
        checkState(header.getOp() != null, "header.op is NOT initialized");
        checkState(header.getOp().equals("Reg"),
                   "header.op must be \"Reg\"(cur:%s)",
                   header.getOp());
        header.validate();

        // check fcParams
        checkState(fcParams != null, "fcParams is NULL");
        checkState(!fcParams.isEmpty(), "fcParams is EMPTY");
        try {
            // validate() only confirms fcParams decodes as base64url. It does not parse the
            // decoded bytes as FinalChallengeParams; that happens only in getDecodedFcParams().
            Base64UrlEncoding.decode(fcParams);
        } catch (IllegalArgumentException e) {
            throw new IllegalStateException("fcParams is NOT encoded as base64url");
        }

        // check assertions
        checkState(assertions != null, "assertions is NULL");
        // At least one assertion is required, and every entry is null-checked before its own
        // validate().
        checkState(!assertions.isEmpty(), "assertions is EMPTY");
        for (AuthenticatorRegistrationAssertion assertion : assertions) {
            checkState(assertion != null, "assertions has NULL");
            assertion.validate();
        }
    }

    @Override
    public String toString() {
        return "RegisterResponse{" +
               "header=" + header +
               ", fcParams='" + fcParams + '\'' +
               ", assertions=" + assertions +
               '}';
    }


    /**
     * Builder class for RegistrationResponse.
     */
    public static final class RegistrationResponseBuilder implements MessageBuilder {

        public OperationHeader header;
        public String fcParams;
        public List<AuthenticatorRegistrationAssertion> assertions;

        /**
         * Constructor. Require three params as required element.
         *
         * @param header     Operation Header for Registration operation.
         *                   Must contain operation = "Reg".
         * @param fcParams   Final challenge parameters encoded as base64url
         * @param assertions List of {@link AuthenticatorRegistrationAssertion}.
         */
        private RegistrationResponseBuilder(OperationHeader header, String fcParams,
                                            List<AuthenticatorRegistrationAssertion> assertions) {
            this.header = header;
            this.fcParams = fcParams;
            // The list is copied so the caller's later changes do not reach the response. A null
            // list leaves the field null, which build() rejects.
            if (assertions != null) {
                this.assertions = new ArrayList<>(assertions);
            }
        }

        /**
         * Constructor. Require three params as required element.
         * After creation, "fcParams" field of returned instance is initialized
         * through toJson() function of {@link FinalChallengeParams} and
         * base64url conversion.
         *
         * @param header     Operation Header for Registration operation.
         *                   Must contain operation = "Reg".
         * @param fcParams   Final challenge parameters object.
         * @param assertions List of {@link AuthenticatorRegistrationAssertion}.
         */
        private RegistrationResponseBuilder(OperationHeader header, FinalChallengeParams fcParams,
                                            List<AuthenticatorRegistrationAssertion> assertions) {
            this.header = header;
            // A null FinalChallengeParams leaves fcParams null, so build() fails with "fcParams is
            // NULL".
            if (fcParams != null) {
                try {
                    // Base64url turns every 3 bytes into 4 characters. For example, a 30-byte JSON
                    // string becomes 40 characters.
                    this.fcParams = Base64UrlEncoding.encode(fcParams.toJson().getBytes("UTF-8"));
                } catch (UnsupportedEncodingException e) {
                    // impossible case
                    throw new RuntimeException("UnsupportedEncodingException is occurred");
                }
            }
            this.assertions = new ArrayList<>(assertions);
        }

        /**
         * Create new instance of {@link RegistrationResponse}.
         *
         * @return {@link RegistrationResponse} which have been set value.
         */
        @Override
        public RegistrationResponse build() {
            // validate() runs on the finished object, so build() throws rather than return an
            // invalid response.
            final RegistrationResponse registrationResponse = new RegistrationResponse(this);
            registrationResponse.validate();
            return registrationResponse;
        }
    }

    private RegistrationResponse(RegistrationResponseBuilder builder) {
        this.header = builder.header;
        this.fcParams = builder.fcParams;
        this.assertions = builder.assertions;
    }
}
