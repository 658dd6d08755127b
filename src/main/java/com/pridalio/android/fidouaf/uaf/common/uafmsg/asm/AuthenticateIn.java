/*
 * Holds the input for one authentication: an app ID, an optional list of key IDs, a final
 * challenge and optional transaction entries. The builder takes appID and finalChallenge up front,
 * and its setters copy the two lists; build() and fromJson both finish with validate. validate
 * requires a non-empty appID and finalChallenge and requires each optional list to be non-empty
 * when present. It also checks that each key ID and the challenge decode as base64url.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.asm;

import com.google.gson.annotations.SerializedName;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.common.Transaction;
import com.pridalio.android.fidouaf.uaf.common.util.Base64UrlEncoding;
import com.pridalio.android.fidouaf.uaf.common.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

import static com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker.checkArgument;
import static com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker.checkState;

/**
 * The UAF AuthenticateIn message.
 *
 * @see com.pridalio.android.fidouaf.uaf.common.uafmsg.Message
 * @see com.pridalio.android.fidouaf.uaf.common.uafmsg.asm.AuthenticateOut
 */
public class AuthenticateIn implements Message
{
    @SerializedName("appID")
    public final String appID;

    @SerializedName("keyIDs")
    public final List<String> keyIDs;

    @SerializedName("finalChallenge")
    public final String finalChallenge;

    @SerializedName("transaction")
    public final List<Transaction> transaction;

    /**
     * Keeps the builder's references; the lists were already copied by the builder's setters.
     */
    private AuthenticateIn(AuthenticateInBuilder builder) {
        this.appID = builder.appID;
        this.keyIDs = builder.keyIDs;
        this.finalChallenge = builder.finalChallenge;
        this.transaction = builder.transaction;
    }

    /**
     * Create a new builder instance with appId and finalChallenge is initialized.
     *
     * @return {@link AuthenticateInBuilder}
     */
    public static AuthenticateInBuilder newBuilder(String appId, String finalChallenge)
    {
        return new AuthenticateInBuilder(appId, finalChallenge);
    }

    /**
     * Any Gson failure becomes IllegalArgumentException and a null parse result is rejected;
     * failures raised inside validate propagate as thrown.
     */
    public static AuthenticateIn fromJson(String json)
    {
        AuthenticateIn authenticateIn;

        try
        {
            authenticateIn = GsonHelper.fromJson(json, AuthenticateIn.class);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
        checkArgument(authenticateIn != null, "gson.fromJson() return NULL");

        authenticateIn.validate();
        return authenticateIn;
    }

    public String getAppId() {
        return appID;
    }

    public List<String> getKeyIdList() {
        return keyIDs;
    }

    public String getFinalChallenge() {
        return finalChallenge;
    }

    public List<Transaction> getTransaction() {
        return transaction;
    }

    @Override
    public String toJson()
    {
        return GsonHelper.toJson(this);
    }

    @Override
    public void validate()
    {
        // appId must not be null
        checkState(this.appID != null, "appID is NULL");
        checkState(!this.appID.isEmpty(), "appID is EMPTY");

        // keyIDs may be absent, but a present list must hold at least one entry; for example []
        // fails while a missing field passes.
        if (this.keyIDs != null)
        {
            checkState(!this.keyIDs.isEmpty(), "keyIDs is EMPTY");
            for (String keyId : this.keyIDs)
            {
                checkState(keyId != null, "keyIDs has NULL");
                checkState(!keyId.isEmpty(), "keyIDs has EMPTY");
                try {
                    // The decoded bytes are discarded, because decoding only proves the text is
                    // valid base64url; the IllegalArgumentException from decode is rethrown as
                    // IllegalStateException to match the other checks.
                    Base64UrlEncoding.decode(keyId);
                } catch (IllegalArgumentException e) {
                    throw new IllegalStateException("keyIDs has NOT encoded as base64url");
                }
            }
        }

        // finalChallenge must not be null
        checkState(this.finalChallenge != null, "finalChallenge is NULL");
        checkState(!this.finalChallenge.isEmpty(), "finalChallenge is EMPTY");
        try {
            // Same decode-only check as for key IDs; it runs after the null and empty checks, so
            // decode never receives null or empty text.
            Base64UrlEncoding.decode(finalChallenge);
        } catch (IllegalArgumentException e) {
            throw new IllegalStateException("finalChallenge is NOT encoded as base64url");
        }

        if (this.transaction != null)
        {
            // A present transaction list must be non-empty with no nulls, and each Transaction
            // then runs its own validate.
            checkState(!this.transaction.isEmpty(), "transaction is EMPTY");
            for (Transaction txn : this.transaction)
            {
                checkState(txn != null, "transaction has NULL");
                txn.validate();
            }
        }
    }

    @Override
    public String toString()
    {
        return "AuthenticateIn{" +
                "appID='" + appID + '\'' +
                ", keyIDs=" + keyIDs +
                ", finalChallenge='" + finalChallenge + '\'' +
                ", transaction=" + transaction +
                '}';
    }

    /**
     * The Builder class for {@link AuthenticateIn}
     */
    public static final class AuthenticateInBuilder implements Message.MessageBuilder
    {
        public String appID;
        public List<String> keyIDs;
        public String finalChallenge;
        public List<Transaction> transaction;

        private AuthenticateInBuilder(String appID, String finalChallenge)
        {
            this.appID = appID;
            // Both lists start null, meaning absent, and stay null unless a setter receives a
            // non-null list.
            this.keyIDs = null;
            this.finalChallenge = finalChallenge;
            this.transaction = null;
        }

        /**
         * Copies the given list so later caller changes don't reach the built object; null leaves
         * the current value.
         */
        public AuthenticateInBuilder setKeyIdList(List<String> keyIds)
        {
            if (keyIds != null) {
                this.keyIDs = new ArrayList<String>(keyIds);
            }
            return this;
        }

        public AuthenticateInBuilder setTransaction(List<Transaction> txns)
        {
            if (txns != null) {
                this.transaction = new ArrayList<Transaction>(txns);
            }
            return this;
        }

        /**
         * Build {@link AuthenticateIn} object
         *
         * @return {@link AuthenticateIn} object
         */
        @Override
        public AuthenticateIn build()
        {
            // build() validates the new object before returning it, so an empty appID or a
            // non-base64url finalChallenge throws here.
            AuthenticateIn object = new AuthenticateIn(this);

            object.validate();

            return object;
        }
    }
}
