package com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol;

import com.google.gson.annotations.SerializedName;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.common.Transaction;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TypeValidator;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;
import com.pridalio.android.fidouaf.uaf.common.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Authentication Request Message.
 */
public class AuthenticationRequest implements ProtocolMessage {

    /**
     * Filled by the builder or directly by Gson in fromJson(). Both paths end in validate().
     */
    @SerializedName("header")
    public final OperationHeader header;
    @SerializedName("challenge")
    public final String challenge;
    @SerializedName("transaction")
    public final List<Transaction> transaction;
    @SerializedName("policy")
    public final Policy policy;

    private AuthenticationRequest(AuthenticationRequestBuilder builder) {
        this.header = builder.header;
        this.challenge = builder.challenge;
        this.transaction = builder.transaction;
        this.policy = builder.policy;
    }


    /**
     * Start building a new AuthenticationRequest Instance.
     *
     * @param header    Operation header
     * @param challenge The challenge required for this operation.
     * @param policy    Authentication policy
     * @return A Builder
     */
    public static AuthenticationRequestBuilder newBuilder(OperationHeader header,
                                                          String challenge,
                                                          Policy policy) {

        return new AuthenticationRequestBuilder(header, challenge, policy);
    }

    /**
     * Creates a instance from the JSON string. JSON Schema is identical to getter methods of the instance.
     *
     * @param jsonString  JSON string that contains attribute value.
     * @return            an instance
     * @throws IllegalArgumentException  failed to parse the json string.
     */
    public static AuthenticationRequest fromJson(String jsonString) {
        AuthenticationRequest instance;
        boolean isNull;
        try {
            // Gson bypasses the builder, so the transaction list is not copied on this path.
            instance = GsonHelper.fromJson(jsonString, AuthenticationRequest.class);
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

    public String getServerChallenge() {
        return challenge;
    }

    public List<Transaction> getTransactionList() {
        return transaction;
    }

    public Policy getPolicy() {
        return policy;
    }

    @Override
    public String toJson() {
        return GsonHelper.toJson(this);
    }

    /**
     * Checks whether AuthenticationRequest instance is valid or not.
     *
     * @throws IllegalStateException if AuthenticationRequest instance is invalid.
     */
    @Override
    public void validate() {
        // The order matters: header null, then op null, then the op value, then header.validate().
        // This way each failure gives its own message instead of a NullPointerException.
        ConditionChecker.checkState(header != null, "header is NULL");
        ConditionChecker.checkState(this.header.getOp() != null, "header.op is NOT initialized");
        // Only the exact string "Auth" passes. String.equals is case-sensitive.
        ConditionChecker.checkState(this.header.getOp().equals("Auth"), "header.op must be \"Auth\"(cur:%s)", this.header.getOp());
        this.header.validate();

        ConditionChecker.checkState(challenge != null, "challenge is NULL");
        ConditionChecker.checkState(!challenge.isEmpty(), "challenge is EMPTY");
        // The encoding and length rules are decided by TypeValidator.isValidServerChallenge(), not
        // here.
        ConditionChecker.checkState(TypeValidator.isValidServerChallenge(challenge), "challenge is NOT encoded as base64url or Length of raw challenge is invalid(min:8, max:64)");

        // transaction is optional and null is accepted. A list that is present must be non-empty
        // and free of null entries.
        if (transaction != null) {
            ConditionChecker.checkState(!transaction.isEmpty(), "transaction is EMPTY");
            for (Transaction element : transaction) {
                ConditionChecker.checkState(element != null, "transaction has NULL");
                element.validate();
            }
        }

        // policy is required, unlike transaction.
        ConditionChecker.checkState(policy != null, "policy is NULL");
        policy.validate();
    }

    /**
     * Returns values of the instance concatenated.
     *
     * @return Values of the instance concatenated.
     */
    @Override
    public String toString() {
        return "AuthenticationRequest{" +
                "header=" + header +
                ", challenge='" + challenge + '\'' +
                ", transaction=" + transaction +
                ", policy=" + policy +
                '}';
    }

    /**
     * AuthenticationRequest Class Builder.
     */
    public static final class AuthenticationRequestBuilder implements Message.MessageBuilder {
        public OperationHeader header;
        public String challenge;
        public List<Transaction> transaction;
        public Policy policy;

        /**
         * Private, so newBuilder() is the only way in. transaction starts null, meaning it is
         * absent.
         */
        private AuthenticationRequestBuilder(OperationHeader header, String challenge, Policy policy) {
            this.header = header;
            this.challenge = challenge;

            this.transaction = null;
            this.policy = policy;
        }

        /**
         * OPTIONAL. This element defines the transaction requiring authentication.
         *
         * @param transaction Transaction data to be authorized by the operation.
         * @return an AuthenticationRequest builder.
         */
        public AuthenticationRequestBuilder setTransactionList(List<Transaction> transaction) {
            // Passing null keeps any list set earlier rather than clearing it.
            if (transaction != null) {
                this.transaction = new ArrayList<>(transaction);
            }
            return this;
        }

        /**
         * Build a AuthenticationRequest instance.
         *
         * @return a AuthenticationRequest instance.
         */
        @Override
        public AuthenticationRequest build() {
            AuthenticationRequest instance = new AuthenticationRequest(this);
            instance.validate();
            return instance;
        }
    }
}
