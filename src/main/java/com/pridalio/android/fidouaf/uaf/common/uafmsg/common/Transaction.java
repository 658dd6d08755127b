/*
 * Describes a transaction: a content type, base64url-encoded content, and optional PNG display
 * characteristics. It converts to and from JSON through GsonHelper. Instances come from
 * newBuilder(), an optional setTcDisplayPngCharacteristics() call and build(), or from fromJson().
 * Both paths run validate() before returning an instance.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.common;

import com.google.gson.annotations.SerializedName;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.metadata.statement.DisplayPngCharacteristicsDescriptor;
import com.pridalio.android.fidouaf.uaf.common.util.Base64UrlEncoding;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;
import com.pridalio.android.fidouaf.uaf.common.util.GsonHelper;

public class Transaction implements Message {
    @SerializedName("contentType")
    public final String contentType;

    @SerializedName("content")
    public final String content;

    @SerializedName("tcDisplayPNGCharacteristics")
    public final DisplayPngCharacteristicsDescriptor tcDisplayPNGCharacteristics;

    private Transaction(TransactionBuilder builder) {
        this.contentType = builder.contentType;
        this.content = builder.content;
        this.tcDisplayPNGCharacteristics = builder.tcDisplayPNGCharacteristics;
    }

    public static TransactionBuilder newBuilder(String contentType, String content) {
        return new TransactionBuilder(contentType, content);
    }

    /**
     * Parse errors become IllegalArgumentException with the cause kept. A null parse result or a
     * failing validate() also stops the call.
     */
    public static Transaction fromJson(String json) {
        Transaction message;
        try {
            message = GsonHelper.fromJson(json, Transaction.class);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }

        ConditionChecker.checkArgument(message != null, "gson.fromJson() return NULL");
        message.validate();

        return message;
    }

    public String getContentType() {
        return contentType;
    }

    public String getContent() {
        return content;
    }

    public DisplayPngCharacteristicsDescriptor getTcDisplayPngCharacteristics() {
        return tcDisplayPNGCharacteristics;
    }

    @Override
    public String toJson() {
        return GsonHelper.toJson(this);
    }

    /**
     * contentType and content must be non-null and non-empty, and content must decode as base64url
     * to at least one byte. An IllegalArgumentException raised inside the try block is reported as
     * IllegalStateException with a fixed message, and the original cause is dropped. The PNG
     * descriptor is optional and is validated only when set.
     */
    @Override
    public void validate() {
        ConditionChecker.checkState(contentType != null, "contentType is NULL");
        ConditionChecker.checkState(!contentType.isEmpty(), "contentType is EMPTY");
        ConditionChecker.checkState(content != null, "content is NULL");
        ConditionChecker.checkState(!content.isEmpty(), "content is EMPTY");
        try {
            byte[] decoded = Base64UrlEncoding.decode(content);
            ConditionChecker.checkState(1 <= decoded.length, "Length of decoded content is smaller than 1(%s)", decoded.length);
        } catch (IllegalArgumentException e) {
            throw new IllegalStateException("content is NOT encoded as base64url");
        }
        if (tcDisplayPNGCharacteristics != null) {
            tcDisplayPNGCharacteristics.validate();
        }
    }

    /**
     * Leaves out tcDisplayPNGCharacteristics, so two transactions that differ only there print the
     * same text.
     */
    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("Transaction{");
        result.append("contentType='");
        result.append(contentType);
        result.append('\'');
        result.append(", content='");
        result.append(content);
        result.append('\'');
        result.append('}');
        return result.toString();
    }

    public static final class TransactionBuilder implements Message.MessageBuilder {
        public String contentType;
        public String content;
        public DisplayPngCharacteristicsDescriptor tcDisplayPNGCharacteristics;

        /**
         * Private, so newBuilder() is the way in. The PNG descriptor starts as null and stays
         * optional unless the setter is called.
         */
        private TransactionBuilder(String contentType, String content) {
            this.contentType = contentType;
            this.content = content;
            tcDisplayPNGCharacteristics = null;
        }

        public TransactionBuilder setTcDisplayPngCharacteristics(DisplayPngCharacteristicsDescriptor tcDisplayPngCharacteristicsDescriptor) {
            tcDisplayPNGCharacteristics = tcDisplayPngCharacteristicsDescriptor;
            return this;
        }

        @Override
        public Transaction build() {
            Transaction message = new Transaction(this);
            message.validate();

            return message;
        }
    }
}
