/*
 * Carries transaction text for a relying party as a one-field JSON dictionary built through a
 * fluent builder. build() runs validate() on the new object, so content left unset or set to an
 * empty string throws IllegalStateException instead of producing an instance. toJson() writes the
 * field under the name content.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.rp;

import com.google.gson.annotations.SerializedName;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;
import com.pridalio.android.fidouaf.uaf.common.util.GsonHelper;

/**
 * Transaction content sent to the relying party for transaction confirmation. The content is the
 * base64url-encoded text shown to the user.
 */
public class TransactionExtension implements Message {
    @SerializedName("content")
    public String content;

    private TransactionExtension(final Builder builder) {
        this.content = builder.content;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public String toJson() {
        return GsonHelper.toJson(this);
    }

    @Override
    public void validate() {
        // The null check has to come first, because isEmpty() on the next line would throw
        // NullPointerException for a missing value.
        ConditionChecker.checkState(content != null, "content is NULL");
        ConditionChecker.checkState(!content.isEmpty(), "content is EMPTY");
    }

    public String getContent() {
        return content;
    }

    /**
     * TransactionExtension Builder class
     */
    public static class Builder implements MessageBuilder {
        public String content;

        private Builder() {
        }

        /**
         * Returns the builder itself so calls can chain, e.g.
         * newBuilder().setContent(text).build().
         */
        public Builder setContent(final String content) {
            this.content = content;
            return this;
        }

        @Override
        public TransactionExtension build() {
            TransactionExtension message = new TransactionExtension(this);
            message.validate();
            return message;
        }
    }
}
