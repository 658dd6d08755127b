/*
 * Holds what a UAF client reports about itself: the UAF versions it supports, its vendor and
 * version, and the authenticators it has available. It converts to and from JSON through Gson. An
 * instance comes from one of two paths. The builder's build() constructs it and then validates it,
 * and fromJson() parses it and then validates it, so any instance either path hands out has passed
 * validate(). The fields are final, and the builder copies both incoming lists, so later adds or
 * removes on the caller's lists do not reach the message.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.client;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.common.Version;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryData implements Message {

    @SerializedName("supportedUAFVersions")
    public final List<Version> supportedUAFVersions;
    @SerializedName("clientVendor")
    public final String clientVendor;
    @SerializedName("clientVersion")
    public final Version clientVersion;
    @SerializedName("availableAuthenticators")
    public final List<Authenticator> availableAuthenticators;

    /**
     * Takes the builder's current values, including its list copies, without checking them;
     * checking is left to build().
     */
    private DiscoveryData(DiscoveryDataBuilder builder) {
        this.supportedUAFVersions = builder.supportedUAFVersions;
        this.clientVendor = builder.clientVendor;
        this.clientVersion = builder.clientVersion;
        this.availableAuthenticators = builder.availableAuthenticators;
    }

    public static DiscoveryDataBuilder newBuilder(List<Version> supportedUafVersionList,
                                                  String clientVendor,
                                                  Version clientVersion,
                                                  List<Authenticator> availableAuthenticatorList) {
        return new DiscoveryDataBuilder(supportedUafVersionList, clientVendor, clientVersion, availableAuthenticatorList);
    }

    public List<Version> getSupportedUAFVersionList() {
        return supportedUAFVersions;
    }

    public String getClientVendor() {
        return clientVendor;
    }

    public Version getClientVersion() {
        return clientVersion;
    }

    public List<Authenticator> getAvailableAuthenticatorList() {
        return availableAuthenticators;
    }

    /**
     * Any exception from Gson parsing is rethrown as IllegalArgumentException with the original as
     * cause. A null parse result or a failing validate() also stops the call before a message is
     * returned.
     */
    public static DiscoveryData fromJson(String json) {
        DiscoveryData message;
        try {
            message = new Gson().fromJson(json, DiscoveryData.class);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }

        ConditionChecker.checkArgument(message != null, "gson.fromJson() return NULL");
        message.validate();

        return message;
    }

    @Override
    public String toJson() {
        return new Gson().toJson(this);
    }

    /**
     * Checks run in order and the first failure ends the call. supportedUAFVersions must be
     * non-null, non-empty and free of null entries, and each entry validates itself. clientVendor
     * must be non-null and non-empty, and clientVersion must be present and valid.
     * availableAuthenticators must be non-null with no null entries, but unlike the version list
     * it may be empty.
     */
    @Override
    public void validate() {
        ConditionChecker.checkState(supportedUAFVersions != null, "supportedUAFVersions is NULL");
        ConditionChecker.checkState(!supportedUAFVersions.isEmpty(), "supportedUAFVersions is EMPTY");
        for (Version version: supportedUAFVersions) {
            ConditionChecker.checkState(version != null, "supportedUAFVersions has NULL");
            version.validate();
        }

        ConditionChecker.checkState(clientVendor != null, "clientVendor is NULL");
        ConditionChecker.checkState(!clientVendor.isEmpty(), "clientVendor is EMPTY");
        ConditionChecker.checkState(clientVersion != null, "clientVersion is NULL");
        clientVersion.validate();
        ConditionChecker.checkState(availableAuthenticators != null, "availableAuthenticators is NULL");
        for (Authenticator authenticator: availableAuthenticators) {
            ConditionChecker.checkState(authenticator != null, "availableAuthenticators has NULL");
            authenticator.validate();
        }
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder();
        result.append("DiscoveryData{");
        result.append("supportedUAFVersions=");
        result.append(supportedUAFVersions);
        result.append(", clientVendor='");
        result.append(clientVendor);
        result.append('\'');
        result.append(", clientVersion=");
        result.append(clientVersion);
        result.append(", availableAuthenticators=");
        result.append(availableAuthenticators);
        result.append('}');
        return result.toString();
    }

    public static final class DiscoveryDataBuilder implements Message.MessageBuilder {

        /**
         * Public and mutable, so a caller can change these after construction; build() validates
         * whatever they hold at that moment.
         */
        public List<Version> supportedUAFVersions;
        public String clientVendor;
        public Version clientVersion;
        public List<Authenticator> availableAuthenticators;

        /**
         * A null list is left null rather than copied, and validate() then rejects it when build()
         * runs. The vendor and version are stored as given.
         */
        public DiscoveryDataBuilder(List<Version> supportedUafVersionList,
                                    String clientVendor,
                                    Version clientVersion,
                                    List<Authenticator> availableAuthenticatorList) {
            if (supportedUafVersionList != null) {
                this.supportedUAFVersions = new ArrayList<Version>(supportedUafVersionList);
            }
            this.clientVendor = clientVendor;
            this.clientVersion = clientVersion;
            if (availableAuthenticatorList != null) {
                this.availableAuthenticators = new ArrayList<Authenticator>(availableAuthenticatorList);
            }
        }

        /**
         * Constructs first and returns the message only after validate() has returned, so an
         * invalid builder yields no DiscoveryData.
         */
        @Override
        public DiscoveryData build() {
            DiscoveryData message = new DiscoveryData(this);
            message.validate();

            return message;
        }
    }

}
