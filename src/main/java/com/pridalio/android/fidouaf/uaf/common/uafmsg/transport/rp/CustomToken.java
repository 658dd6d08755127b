/*
 * Describes a caller token with a type code, a value and a client ID, serialized to JSON through
 * GsonHelper. Instances are made only through the Builder: newBuilder, then the setters, then
 * build, which constructs the token and validates it at once. RpContext later calls isValidToken
 * to accept only the OAUTH2 and PLAIN_TEXT type codes.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.rp;

import com.google.gson.annotations.SerializedName;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.TokenType;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;
import com.pridalio.android.fidouaf.uaf.common.util.GsonHelper;

public final class CustomToken implements Message {
    @SerializedName("type")
    public String type;
    @SerializedName("value")
    public String value;
    @SerializedName("clientId")
    public String clientId;

    private CustomToken(final Builder builder) {
        // setTokenType must be called before build, because the enum is read here with no null
        // check and is stored as its string code.
        this.type = builder.type.getCode();
        this.value = builder.value;
        this.clientId = builder.clientId;
    }

    @Override
    public String toJson() {
        return GsonHelper.toJson(this);
    }

    /**
     * Generates CustomToken Builder class
     *
     * @return A new CustomToken builder
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void validate() {
        // A null field passes; only a present but empty string is rejected, and clientId is not
        // checked at all.
        if (type != null) ConditionChecker.checkState(!type.isEmpty(), "type is EMPTY");
        if (value != null) ConditionChecker.checkState(!value.isEmpty(), "value is EMPTY");
    }

    /**
     * The check goes by the stored string code, so a token of any other TokenType builds fine but
     * fails this test.
     */
    public boolean isValidToken() {
        return type.equals(TokenType.OAUTH2.getCode())
                || type.equals(TokenType.PLAIN_TEXT.getCode());
    }

    public String getType() {
        return type;
    }

    public String getValue() {
        return value;
    }

    public String getClientId() {
        return clientId;
    }

    /**
     * CustomToken Builder class
     */
    public static class Builder implements MessageBuilder {
        public TokenType type = null;
        public String value = null;
        public String clientId = null;

        private Builder() {
        }

        public Builder setTokenType(final TokenType type) {
            this.type = type;
            return this;
        }

        /**
         * The access token is stored in the field serialized as "value".
         */
        public Builder setAccessToken(final String accessToken) {
            this.value = accessToken;
            return this;
        }

        public Builder setClientId(final String clientId) {
            this.clientId = clientId;
            return this;
        }

        @Override
        public CustomToken build() {
            CustomToken customToken = new CustomToken(this);
            // Validating inside build means an empty type code or value fails at construction,
            // before the token can be used or serialized.
            customToken.validate();
            return customToken;
        }
    }
}
