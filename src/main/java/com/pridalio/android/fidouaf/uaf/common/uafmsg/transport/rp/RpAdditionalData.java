/*
 * Carries an authenticator key ID and an optional list of extensions, serialized to JSON through
 * GsonHelper. Objects come only from the Builder, which takes the key ID up front, and build
 * validates the result before returning it.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.rp;

import com.google.gson.annotations.SerializedName;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.Extension;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;
import com.pridalio.android.fidouaf.uaf.common.util.GsonHelper;

import java.util.List;

public class RpAdditionalData implements Message {
    @SerializedName("keyId")
    public String keyId;
    @SerializedName("extensions")
    public List<Extension> extensions;

    /**
     * The builder's list reference is kept as is, so later changes to that list show up in this
     * object.
     */
    private RpAdditionalData(final Builder builder) {
        this.keyId = builder.keyId;
        this.extensions = builder.extensions;
    }

    @Override
    public String toJson() {
        return GsonHelper.toJson(this);
    }

    /**
     * Generates RpAdditionalData Builder class
     *
     * @param keyId Authenticator key ID
     * @return A new RpAdditionalData builder
     */
    public static Builder newBuilder(final String keyId) {
        // A null key ID is accepted here and passes validation; only an empty one is rejected.
        return new Builder(keyId);
    }

    @Override
    public void validate() {
        if (keyId != null) ConditionChecker.checkState(!keyId.isEmpty(), "type is EMPTY");
        // A null list means no extensions, but a present list must be non-empty and free of null
        // entries; each entry's own validate runs in list order, and the first failure stops the
        // check.
        if (extensions != null) {
            ConditionChecker.checkState(!extensions.isEmpty(), "exts is EMPTY");
            for (final Extension extension : extensions) {
                ConditionChecker.checkState(extension != null, "exts has NULL");
                extension.validate();
            }
        }
    }

    public String getKeyId() {
        return keyId;
    }

    public List<Extension> getExtensionList() {
        return extensions;
    }

    /**
     * RpAdditionalData Builder class
     */
    public static class Builder implements MessageBuilder {
        public String keyId;
        public List<Extension> extensions;

        private Builder(final String keyId) {
            this.keyId = keyId;
            // Extensions stay null unless setExtensions is called, which lets validation skip
            // them.
            this.extensions = null;
        }

        public RpAdditionalData.Builder setExtensions(final List<Extension> ext) {
            this.extensions = ext;
            return this;
        }

        @Override
        public RpAdditionalData build() {
            RpAdditionalData additionalData = new RpAdditionalData(this);
            additionalData.validate();
            return additionalData;
        }
    }
}
