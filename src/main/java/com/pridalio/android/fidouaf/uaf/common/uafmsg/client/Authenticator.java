/*
 * Describes one authenticator as the client reports it: identity text, supported UAF versions,
 * algorithm and attestation codes, protection and display capabilities, an icon and optional
 * extension IDs. Objects are made by AuthenticatorBuilder.build or fromJson, and each path ends in
 * validate. validate checks every field against TypeValidator and the registry classes in
 * declaration order and stops at the first failure. Nested Version and
 * DisplayPngCharacteristicsDescriptor entries are checked through their own validate. Unlike the
 * ASM messages, JSON conversion here uses a fresh Gson instance rather than GsonHelper.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.client;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.common.Version;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.metadata.statement.DisplayPngCharacteristicsDescriptor;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.registry.AssertionSchemes;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.registry.AttachmentHint;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.registry.AuthenticationAlgorithm;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.registry.KeyProtection;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.registry.MatcherProtection;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.registry.TagType;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.registry.TcDisplay;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.registry.UserVerification;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TypeValidator;
import com.pridalio.android.fidouaf.uaf.common.util.ConditionChecker;

import java.util.ArrayList;
import java.util.List;

public class Authenticator implements Message {

    @SerializedName("title")
    public final String title;

    /**
     * Must pass TypeValidator.isValidAaid as well as being non-null and non-empty.
     */
    @SerializedName("aaid")
    public final String aaid;

    @SerializedName("description")
    public final String description;

    /**
     * Required and non-empty; each entry is checked by Version.validate.
     */
    @SerializedName("supportedUAFVersions")
    public final List<Version> supportedUAFVersions;

    @SerializedName("assertionScheme")
    public final String assertionScheme;

    @SerializedName("authenticationAlgorithm")
    public final Short authenticationAlgorithm;

    /**
     * Required and non-empty; each entry must be non-null, in range and known to TagType as an
     * attestation type.
     */
    @SerializedName("attestationTypes")
    public final List<Short> attestationTypes;

    /**
     * Held as Integer and checked with isUnsignedLong and the UserVerification registry, like
     * attachmentHint.
     */
    @SerializedName("userVerification")
    public final Integer userVerification;

    @SerializedName("keyProtection")
    public final Short keyProtection;

    @SerializedName("matcherProtection")
    public final Short matcherProtection;

    @SerializedName("attachmentHint")
    public final Integer attachmentHint;

    @SerializedName("isSecondFactorOnly")
    public final Boolean isSecondFactorOnly;

    /**
     * Zero is accepted without a registry lookup, and it also turns off the non-empty content type
     * check and the PNG list checks.
     */
    @SerializedName("tcDisplay")
    public final Short tcDisplay;

    /**
     * Must never be null, but may be empty when tcDisplay is 0.
     */
    @SerializedName("tcDisplayContentType")
    public final String tcDisplayContentType;

    /**
     * Required and non-empty only when tcDisplay is nonzero and the content type is exactly
     * "image/png". Otherwise it is left unchecked and may be null.
     */
    @SerializedName("tcDisplayPNGCharacteristics")
    public final List<DisplayPngCharacteristicsDescriptor> tcDisplayPNGCharacteristics;

    @SerializedName("icon")
    public final String icon;

    /**
     * Optional: null passes validation, but a list that is present may hold no null or empty IDs.
     */
    @SerializedName("supportedExtensionIDs")
    public final List<String> supportedExtensionIDs;

    /**
     * Lists are taken from the builder without another copy, so Authenticators built from one
     * builder share the same list objects.
     */
    private Authenticator(final AuthenticatorBuilder builder) {
        title = builder.title;
        aaid = builder.aaid;
        description = builder.description;
        supportedUAFVersions = builder.supportedUAFVersions;
        assertionScheme = builder.assertionScheme;
        authenticationAlgorithm = builder.authenticationAlgorithm;
        attestationTypes = builder.attestationTypes;
        userVerification = builder.userVerification;
        keyProtection = builder.keyProtection;
        matcherProtection = builder.matcherProtection;
        attachmentHint = builder.attachmentHint;
        isSecondFactorOnly = builder.isSecondFactorOnly;
        tcDisplay = builder.tcDisplay;
        tcDisplayContentType = builder.tcDisplayContentType;
        tcDisplayPNGCharacteristics = builder.tcDisplayPNGCharacteristics;
        icon = builder.icon;
        supportedExtensionIDs = builder.supportedExtensionIDs;
    }

    /**
     * Static shortcut to the public AuthenticatorBuilder constructor, taking the arguments in the
     * same order.
     */
    public static AuthenticatorBuilder newBuilder(final String title, final String aaid,
                                                  final String description,
                                                  final List<Version> supportedUafVersionList,
                                                  final String assertionScheme,
                                                  final short authenticationAlgorithm,
                                                  final List<Short> attestationTypeList,
                                                  final int userVerification,
                                                  final short keyProtection,
                                                  final short matcherProtection,
                                                  final int attachmentHint,
                                                  final boolean isSecondFactorOnly,
                                                  final short tcDisplay,
                                                  final String tcDisplayContentType,
                                                  final List<DisplayPngCharacteristicsDescriptor>
                                                          tcDisplayPngCharacteristicList,
                                                  final String icon,
                                                  final List<String> supportedExtensionIdList) {
        return new AuthenticatorBuilder(
                title, aaid, description, supportedUafVersionList,
                assertionScheme, authenticationAlgorithm, attestationTypeList,
                userVerification, keyProtection, matcherProtection, attachmentHint,
                isSecondFactorOnly, tcDisplay, tcDisplayContentType, tcDisplayPngCharacteristicList,
                icon, supportedExtensionIdList);
    }

    public String getTitle() {
        return title;
    }

    public String getAaid() {
        return aaid;
    }

    public String getDescription() {
        return description;
    }

    public List<Version> getSupportedUafVersionList() {
        return supportedUAFVersions;
    }

    public String getAssertionScheme() {
        return assertionScheme;
    }

    /**
     * This and the other primitive getters unbox the stored wrapper, so they assume a validated
     * instance whose field is non-null.
     */
    public short getAuthenticationAlgorithm() {
        return authenticationAlgorithm;
    }

    public List<Short> getAttestationTypeList() {
        return attestationTypes;
    }

    public int getUserVerification() {
        return userVerification;
    }

    public short getKeyProtection() {
        return keyProtection;
    }

    public short getMatcherProtection() {
        return matcherProtection;
    }

    public int getAttachmentHint() {
        return attachmentHint;
    }

    public boolean isSecondFactorOnly() {
        return isSecondFactorOnly;
    }

    public short getTcDisplay() {
        return tcDisplay;
    }

    public String getTcDisplayContentType() {
        return tcDisplayContentType;
    }

    public List<DisplayPngCharacteristicsDescriptor> getTcDisplayPNGCharacteristicList() {
        return tcDisplayPNGCharacteristics;
    }

    public String getIcon() {
        return icon;
    }

    public List<String> getSupportedExtensionIdList() {
        return supportedExtensionIDs;
    }

    /**
     * Any parser exception becomes IllegalArgumentException, and a null parse result fails
     * checkArgument. Failures from validate escape unwrapped.
     */
    public static Authenticator fromJson(final String json) {
        Authenticator authenticator;
        try {
            authenticator = new Gson().fromJson(json, Authenticator.class);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
        ConditionChecker.checkArgument(authenticator != null, "gson.fromJson() return NULL");
        authenticator.validate();
        return authenticator;
    }

    @Override
    public String toJson() {
        // Gson leaves null fields out of its output by default, so an absent supportedExtensionIDs
        // or tcDisplayPNGCharacteristics list is not written.
        return new Gson().toJson(this);
    }

    @Override
    public void validate() {
        // Each null check must come before its isEmpty call, or a missing value would throw
        // NullPointerException instead of giving the intended message.
        ConditionChecker.checkState(title != null, "title is NULL");
        ConditionChecker.checkState(!title.isEmpty(), "title is EMPTY");

        ConditionChecker.checkState(aaid != null, "aaid is NULL");
        ConditionChecker.checkState(!aaid.isEmpty(), "aaid is EMPTY");
        // The format is judged by TypeValidator.isValidAaid only after the emptiness check has
        // passed.
        ConditionChecker.checkState(TypeValidator.isValidAaid(aaid),
                "aaid is INVALID format");

        ConditionChecker.checkState(description != null, "description is NULL");
        ConditionChecker.checkState(!description.isEmpty(), "description is EMPTY");

        ConditionChecker.checkState(supportedUAFVersions != null,
                "supportedUAFVersions is NULL");
        ConditionChecker.checkState(!supportedUAFVersions.isEmpty(),
                "supportedUAFVersions is EMPTY");
        // Each version must be non-null before its own validate runs, and the loop stops at the
        // first bad entry.
        for (final Version version : supportedUAFVersions) {
            ConditionChecker.checkState(version != null, "supportedUAFVersions has NULL");
            version.validate();
        }

        ConditionChecker.checkState(assertionScheme != null, "assertionScheme is NULL");
        ConditionChecker.checkState(
                AssertionSchemes.contains(assertionScheme), "assertionScheme isn't supported");

        // Each coded field goes through three stages: present, in range per TypeValidator, then
        // known to its registry. For example, a value that passes the range check but is not
        // listed in AuthenticationAlgorithm still fails.
        ConditionChecker.checkState(authenticationAlgorithm != null,
                "authenticationAlgorithm is NULL");
        ConditionChecker.checkState(
                TypeValidator.isUnsignedShort(authenticationAlgorithm),
                "authenticationAlgorithm is invalid value(cur:%s)", authenticationAlgorithm);
        ConditionChecker.checkState(
                AuthenticationAlgorithm.contains(authenticationAlgorithm),
                "authenticationAlg isn't supported");

        ConditionChecker.checkState(attestationTypes != null, "attestationTypes is NULL");
        ConditionChecker.checkState(!attestationTypes.isEmpty(), "attestationTypes is EMPTY");
        // An empty list has already failed above, so at least one supported attestation type is
        // guaranteed.
        for (final Short attestationType : attestationTypes) {
            ConditionChecker.checkState(attestationType != null, "attestationTypes have NULL");
            ConditionChecker.checkState(TypeValidator.isUnsignedShort(attestationType),
                    "attestationTypes have invalid value(cur:%s)", attestationType);
            ConditionChecker.checkState(TagType.containAttestationType(attestationType),
                    "attestationTypes have unsupported type");
        }

        // userVerification and attachmentHint are Integers, so they use isUnsignedLong rather than
        // isUnsignedShort.
        ConditionChecker.checkState(userVerification != null, "userVerification is NULL");
        ConditionChecker.checkState(TypeValidator.isUnsignedLong(userVerification),
                "userVerification is invalid value(cur:%s)", userVerification);
        ConditionChecker.checkState(
                UserVerification.contains(userVerification),
                "userVerification isn't supported");

        ConditionChecker.checkState(keyProtection != null, "keyProtection is NULL");
        ConditionChecker.checkState(TypeValidator.isUnsignedShort(keyProtection),
                "keyProtection is invalid value(cur:%s)", keyProtection);
        ConditionChecker.checkState(
                KeyProtection.contains(keyProtection), "keyProtection isn't supported");

        ConditionChecker.checkState(matcherProtection != null, "matcherProtection is NULL");
        ConditionChecker.checkState(TypeValidator.isUnsignedShort(matcherProtection),
                "matcherProtection is invalid value(cur:%s)", matcherProtection);
        ConditionChecker.checkState(
                MatcherProtection.contains(matcherProtection),
                "matcherProtection isn't supported");

        ConditionChecker.checkState(attachmentHint != null, "attachmentHint is NULL");
        ConditionChecker.checkState(TypeValidator.isUnsignedLong(attachmentHint),
                "attachmentHint is invalid value(cur:%s)", attachmentHint);
        ConditionChecker.checkState(AttachmentHint.contains(attachmentHint),
                "attachmentHint isn't supported");

        // Only presence is required; both true and false pass.
        ConditionChecker.checkState(isSecondFactorOnly != null, "isSecondFactorOnly is NULL");

        // The range check comes first. The next statement then accepts either zero or a value
        // known to TcDisplay.
        ConditionChecker.checkState(tcDisplay != null, "tcDisplay is NULL");
        ConditionChecker.checkState(TypeValidator.isUnsignedShort(tcDisplay),
                "tcDisplay is invalid value(cur:%s)", tcDisplay);
        // A tcDisplay of 0 is accepted without a registry lookup.
        ConditionChecker.checkState((tcDisplay == 0) || TcDisplay.contains(tcDisplay),
                "tcDisplay is invalid value(cur:%s)", tcDisplay);

        // Example: tcDisplay 0 with content type "" passes, and tcDisplay nonzero with "" fails.
        // Null fails in either case.
        ConditionChecker.checkState(tcDisplayContentType != null,
                "tcDisplayContentType is NULL");
        if (tcDisplay != 0) {
            ConditionChecker.checkState(!tcDisplayContentType.isEmpty(),
                    "tcDisplayContentType is EMPTY");
        }

        // The match is case-sensitive, so "IMAGE/PNG" skips the PNG list checks. tcDisplay is
        // non-null here because of the earlier check.
        if ((tcDisplay != 0) && tcDisplayContentType.equals("image/png")) {
            ConditionChecker.checkState(tcDisplayPNGCharacteristics != null,
                    "tcDisplayPNGCharacteristics is NULL");
            ConditionChecker.checkState(!tcDisplayPNGCharacteristics.isEmpty(),
                    "tcDisplayPNGCharacteristics is EMPTY");
            for (final DisplayPngCharacteristicsDescriptor item : tcDisplayPNGCharacteristics) {
                ConditionChecker.checkState(item != null, "tcDisplayPNGCharacteristics has NULL");
                item.validate();
            }
        }

        // Any non-empty string passes; its content is not examined.
        ConditionChecker.checkState(icon != null, "icon is NULL");
        ConditionChecker.checkState(!icon.isEmpty(), "icon is EMPTY");

        // An empty list passes, since the loop has nothing to check.
        if (supportedExtensionIDs != null) {
            ConditionChecker.checkState(supportedExtensionIDs != null,
                    "supportedExtensionIDs is NULL");
            for (final String id : supportedExtensionIDs) {
                ConditionChecker.checkState(id != null, "supportedExtensionIDs has NULL");
                ConditionChecker.checkState(!id.isEmpty(), "id is EMPTY");
            }
        }
    }

    /**
     * Shortens long text for toString. With maxLength 30, a 50-character message becomes its first
     * 30 characters plus " ...". A message of 30 or fewer characters, null or empty is returned
     * unchanged.
     */
    private String toSummaryMessage(String message, int maxLength) {
        if (message == null || message.isEmpty() || maxLength >= message.length()) {
            return message;
        }
        return message.substring(0, maxLength) + " ...";
    }

    /**
     * Coded fields are shown through each registry's stringValueOf instead of as raw numbers. The
     * icon is cut to 30 characters so a long icon value does not flood the output.
     */
    @Override
    public String toString() {
        return "Authenticator{" +
               "title='" + title + '\'' +
               ", aaid='" + aaid + '\'' +
               ", description='" + description + '\'' +
               ", supportedUAFVersions=" + supportedUAFVersions +
               ", assertionScheme='" + assertionScheme + '\'' +
               ", authenticationAlgorithm=" +
                    AuthenticationAlgorithm.stringValueOf(authenticationAlgorithm) +
               ", attestationTypes=" + attestationTypes +
               ", userVerification=" + UserVerification.stringValueOf(userVerification) +
               ", keyProtection=" + KeyProtection.stringValueOf(keyProtection) +
               ", matcherProtection=" + MatcherProtection.stringValueOf(matcherProtection) +
               ", attachmentHint=" + AttachmentHint.stringValueOf(attachmentHint) +
               ", isSecondFactorOnly=" + isSecondFactorOnly +
               ", tcDisplay=" + TcDisplay.stringValueOf(tcDisplay) +
               ", tcDisplayContentType='" + tcDisplayContentType + '\'' +
               ", tcDisplayPNGCharacteristics=" + tcDisplayPNGCharacteristics +
               ", icon='" + toSummaryMessage(icon, 30) + '\'' +
               ", supportedExtensionIDs=" + supportedExtensionIDs + '}';
    }

    /**
     * Mutable holder whose public fields can be changed between construction and build; build is
     * where the checks happen.
     */
    public static final class AuthenticatorBuilder implements MessageBuilder {

        public String title;

        public String aaid;

        public String description;

        public List<Version> supportedUAFVersions;

        public String assertionScheme;

        public Short authenticationAlgorithm;

        public List<Short> attestationTypes;

        public Integer userVerification;

        public Short keyProtection;

        public Short matcherProtection;

        public Integer attachmentHint;

        public Boolean isSecondFactorOnly;

        public Short tcDisplay;

        public String tcDisplayContentType;

        public List<DisplayPngCharacteristicsDescriptor> tcDisplayPNGCharacteristics;

        public String icon;

        public List<String> supportedExtensionIDs;

        /**
         * Primitive arguments are autoboxed, so those fields start non-null. Each non-null list is
         * copied into a new ArrayList, so later changes to the caller's list do not reach the
         * builder, while a null list stays null.
         */
        public AuthenticatorBuilder(
                final String title,
                final String aaid,
                final String description,
                final List<Version> supportedUafVersionList,
                final String assertionScheme,
                final short authenticationAlgorithm,
                final List<Short> attestationTypeList,
                final int userVerification,
                final short keyProtection,
                final short matcherProtection,
                final int attachmentHint,
                final boolean isSecondFactorOnly,
                final short tcDisplay,
                final String tcDisplayContentType,
                final List<DisplayPngCharacteristicsDescriptor> tcDisplayPngCharacteristicList,
                final String icon,
                final List<String> supportedExtensionIdList) {
            this.title = title;
            this.aaid = aaid;
            this.description = description;
            if (supportedUafVersionList != null) {
                this.supportedUAFVersions = new ArrayList<>(supportedUafVersionList);
            }
            this.assertionScheme = assertionScheme;
            this.authenticationAlgorithm = authenticationAlgorithm;
            if (attestationTypeList != null) {
                this.attestationTypes = new ArrayList<>(attestationTypeList);
            }
            this.userVerification = userVerification;
            this.keyProtection = keyProtection;
            this.matcherProtection = matcherProtection;
            this.attachmentHint = attachmentHint;
            this.isSecondFactorOnly = isSecondFactorOnly;

            this.tcDisplay = tcDisplay;
            this.tcDisplayContentType = tcDisplayContentType;
            if (tcDisplayPngCharacteristicList != null) {
                this.tcDisplayPNGCharacteristics = new ArrayList<>(tcDisplayPngCharacteristicList);
            }
            this.icon = icon;
            if (supportedExtensionIdList != null) {
                this.supportedExtensionIDs = new ArrayList<>(supportedExtensionIdList);
            }
        }

        /**
         * Validates the new object before returning it, so a builder holding bad values throws
         * instead of yielding an Authenticator.
         */
        @Override
        public Authenticator build() {
            Authenticator authenticator = new Authenticator(this);
            authenticator.validate();
            return authenticator;
        }

    }

}
