package com.pridalio.android.fidouaf.uaf.common.uafmsg.asm;

import com.google.gson.annotations.SerializedName;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;
import com.pridalio.android.fidouaf.uaf.common.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Class to Represent output parameters of getInfo.
 */
public class GetInfoOut implements Message {

    /**
     * Authenticators list
     */
    @SerializedName("Authenticators")
    public final List<AuthenticatorInfo> Authenticators;

    /**
     * Constructor.
     */
    private GetInfoOut(GetInfoOutBuilder builder) {
        // This shares the builder's list instance; the builder holds a copy of the caller's list.
        this.Authenticators = builder.authenticators;
    }

    /**
     * Creates {@link GetInfoOutBuilder}.
     *
     * @param authenticators Authenticator information list
     * @return {@link GetInfoOutBuilder}
     * @see GetInfoOutBuilder
     */
    public static GetInfoOutBuilder newBuilder(List<AuthenticatorInfo> authenticators) {
        return new GetInfoOutBuilder(authenticators);
    }

    /**
     * Deserialize an authenticator info list from json format string object.
     *
     * @param json Json string value
     * @return Authenticator info list
     * @throws IllegalArgumentException if argument is invalid
     */
    public static GetInfoOut fromJson(String json) {
        GetInfoOut getInfoOut;

        try {
            // The JSON key is "Authenticators" with a capital A, matching the field name.
            getInfoOut = GsonHelper.fromJson(json, GetInfoOut.class);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }

        ConditionChecker.checkArgument(getInfoOut != null,
                "gson.fromJson() return NULL");

        getInfoOut.validate();

        return getInfoOut;
    }

    /**
     * Returns authenticator information list
     */
    public List<AuthenticatorInfo> getAuthenticatorList() {
        // Returns the stored list itself, not a copy.
        return Authenticators;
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
        // Only a null list is rejected, so an empty list passes. Each entry is then null-checked
        // and fully validated, and one bad authenticator fails the whole message.
        ConditionChecker.checkState(Authenticators != null,
                "Authenticators is NULL");

        for (AuthenticatorInfo authenticator : Authenticators) {
            ConditionChecker.checkState(authenticator != null,
                    "Authenticators has NULL");

            authenticator.validate();
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        return "GetInfoOut{" +
                ", Authenticators=" + Authenticators +
                '}';
    }

    /**
     * Builder class to build getInfo output parameters.
     *
     * @see GetInfoOut
     */
    public static final class GetInfoOutBuilder implements MessageBuilder {

        public List<AuthenticatorInfo> authenticators;

        /**
         * Constructor.
         *
         * @param authenticators Authenticator information list
         */
        private GetInfoOutBuilder(List<AuthenticatorInfo> authenticators) {
            // A null argument leaves the field null, which build() then rejects in validate().
            // Otherwise the list is copied shallowly.
            if (authenticators != null) {
                this.authenticators = new ArrayList<>(authenticators);
            }
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public GetInfoOut build() {
            GetInfoOut getInfoOut = new GetInfoOut(this);
            getInfoOut.validate();

            return getInfoOut;
        }

    }

}
