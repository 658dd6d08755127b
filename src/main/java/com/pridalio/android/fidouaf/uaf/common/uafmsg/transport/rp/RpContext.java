/*
 * Collects the fields the relying party needs about a request (facet, purpose, user, service,
 * device, a CustomToken and extensions) and serializes them to JSON through GsonHelper. The
 * Builder starts every field as null, the setters fill in any subset, and build copies them into a
 * new RpContext and calls validate. Validation only rejects values that are set but unusable, so
 * an empty builder yields a valid, all-null context.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.transport.rp;

import com.google.gson.annotations.SerializedName;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol.Extension;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;
import com.pridalio.android.fidouaf.uaf.common.util.GsonHelper;

import java.util.List;

public class RpContext implements Message {
    @SerializedName("facetId")
    public String facetId;
    @SerializedName("purposeCode")
    public String purposeCode;
    @SerializedName("userName")
    public String userName;
    @SerializedName("serviceCode")
    public String serviceCode;
    @SerializedName("token")
    public CustomToken token;
    @SerializedName("deviceUuid")
    public String deviceUuid;
    @SerializedName("extensions")
    public List<Extension> extensions;

    /**
     * Field values, including the token and the extension list reference, are taken over from the
     * builder without copying.
     */
    private RpContext(final Builder builder) {
        this.facetId = builder.facetId;
        this.purposeCode = builder.purposeCode;
        this.userName = builder.userName;
        this.serviceCode = builder.serviceCode;
        this.token = builder.token;
        this.deviceUuid = builder.deviceUuid;
        this.extensions = builder.extensions;
    }

    @Override
    public String toJson() {
        return GsonHelper.toJson(this);
    }

    /**
     * Generates RpContext Builder class
     *
     * @return A new RpContext builder
     */
    public static Builder newBuilder() {
        return new Builder();
    }

    @Override
    public void validate() {
        // Each string field follows the same rule: null is allowed, an empty string throws through
        // ConditionChecker.
        if (serviceCode != null)
            ConditionChecker.checkState(!serviceCode.isEmpty(), "serviceCode is EMPTY");
        if (facetId != null) ConditionChecker.checkState(!facetId.isEmpty(), "facetId is EMPTY");
        if (purposeCode != null)
            ConditionChecker.checkState(!purposeCode.isEmpty(), "purposeCode is EMPTY");
        if (userName != null)
            ConditionChecker.checkState(!userName.isEmpty(), "userName is EMPTY");
        // The token is checked for its type code rather than emptiness; its own empty checks
        // already ran when CustomToken.Builder built it.
        if (token != null) ConditionChecker.checkState(token.isValidToken(), "token is INVALID");
        if (deviceUuid != null)
            ConditionChecker.checkState(!deviceUuid.isEmpty(), "deviceUuid is EMPTY");
        // As in RpAdditionalData, a present extension list must be non-empty with no null entries,
        // and each entry validates itself in order.
        if (extensions != null) {
            ConditionChecker.checkState(!extensions.isEmpty(), "exts is EMPTY");
            for (final Extension extension : extensions) {
                ConditionChecker.checkState(extension != null, "exts has NULL");
                extension.validate();
            }
        }
    }

    public String getServiceCode() {
        return serviceCode;
    }

    public String getFacetId() {
        return facetId;
    }

    public String getPurposeCode() {
        return purposeCode;
    }

    public String getUserName() {
        return userName;
    }

    public CustomToken getToken() {
        return token;
    }

    public String getDeviceUuid() {
        return deviceUuid;
    }

    public List<Extension> getExtensionList() {
        return extensions;
    }

    /**
     * RpContext Builder class
     */
    public static class Builder {
        public String serviceCode;
        public String facetId;
        public String purposeCode;
        public String userName;
        public CustomToken token;
        public String deviceUuid;
        public List<Extension> extensions;

        /**
         * Nulls here mean "not set", which validate treats as acceptable, so only the setters
         * called by the caller add constraints.
         */
        private Builder() {
            this.serviceCode = null;
            this.facetId = null;
            this.purposeCode = null;
            this.userName = null;
            this.token = null;
            this.deviceUuid = null;
            this.extensions = null;
        }

        public Builder setServiceCode(final String serviceCode) {
            this.serviceCode = serviceCode;
            return this;
        }

        public Builder setFacetId(final String facetId) {
            this.facetId = facetId;
            return this;
        }

        public Builder setPurposeCode(final String purposeCode) {
            this.purposeCode = purposeCode;
            return this;
        }

        public Builder setUserName(final String userName) {
            this.userName = userName;
            return this;
        }

        /**
         * Expects an already built CustomToken; a token whose type code is neither OAUTH2 nor
         * PLAIN_TEXT makes build fail.
         */
        public Builder setCustomToken(final CustomToken token) {
            this.token = token;
            return this;
        }

        public Builder setDeviceUuid(final String deviceUuid) {
            this.deviceUuid = deviceUuid;
            return this;
        }

        /**
         * The list is kept by reference and passed to the built context, so it should not be
         * changed after build.
         */
        public Builder setExtensions(final List<Extension> extList) {
            this.extensions = extList;
            return this;
        }

        /**
         * Validating inside build means no RpContext with an empty field or an unaccepted token
         * type is ever returned; failures surface as whatever ConditionChecker.checkState throws.
         */
        public RpContext build() {
            RpContext context = new RpContext(this);
            context.validate();
            return context;
        }
    }
}
