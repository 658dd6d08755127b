package com.pridalio.android.fidouaf.uaf.common.uafmsg.asm;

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
import com.pridalio.android.fidouaf.uaf.common.util.GsonHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Class to Represent Authenticator Information returned by 'getInfo' interface.
 */
public class AuthenticatorInfo implements Message {

    /**
     * Constant of MIME content-type of a PNG transaction confirmation display.
     */
    @SerializedName("imagePngContentType")
    public final String imagePngContentType = "image/png";

    /**
     * Index which will be used to select the authenticator in other interfaces.
     */
    @SerializedName("authenticatorIndex")
    public final Short authenticatorIndex;

    /**
     * Supported minor/major versions of the UAF protocol by the Authenticator.
     */
    @SerializedName("asmVersions")
    public final List<Version> asmVersions;

    /**
     * {@code true} if there is at least one user enrolled.
     */
    @SerializedName("isUserEnrolled")
    public final Boolean isUserEnrolled;

    /**
     * {@code true} if the authenticator has settings to be configured.
     */
    @SerializedName("hasSettings")
    public final Boolean hasSettings;

    /**
     * AAID.
     */
    @SerializedName("aaid")
    public final String aaid;

    /**
     * Name of the assertion scheme supported by the Authenticator.
     *
     * @see AssertionSchemes
     */
    @SerializedName("assertionScheme")
    public final String assertionScheme;

    /**
     * Supported authentication algorithm by the Authenticator.
     *
     * @see AuthenticationAlgorithm
     */
    @SerializedName("authenticationAlgorithm")
    public final Short authenticationAlgorithm;

    /**
     * List of supported TAG_UAF_TLV_ATTESTATION_TYPE by the Authenticator.
     *
     * @see TagType
     */
    @SerializedName("attestationTypes")
    public final List<Short> attestationTypes;

    /**
     * Supported user verification methods by the Authenticator.
     *
     * @see UserVerification
     */
    @SerializedName("userVerification")
    public final Integer userVerification;

    /**
     * Supported methods of core private key protection by the Authenticator.
     *
     * @see KeyProtection
     * @see UserVerification
     */
    @SerializedName("keyProtection")
    public final Short keyProtection;

    /**
     * Supported methods of user verification matching protection by the Authenticator.
     *
     * @see MatcherProtection
     * @see UserVerification
     */
    @SerializedName("matcherProtection")
    public final Short matcherProtection;

    /**
     * Attachment hint bit flags for the Authenticator.
     *
     * @see AttachmentHint
     */
    @SerializedName("attachmentHint")
    public final Integer attachmentHint;

    /**
     * True if Authenticator cannot be used for FIDO UAF first factor user verification.
     */
    @SerializedName("isSecondFactorOnly")
    public final Boolean isSecondFactorOnly;

    /**
     * True if an Authenticator can be used with multiple clients and if it can be shared between
     * different browsers/OS.
     */
    @SerializedName("isRoamingAuthenticator")
    public final Boolean isRoamingAuthenticator;

    /**
     * List of IDs (i.e. content of extension.id field) of all extensions supported by
     * the ASM/Authenticator.
     */
    @SerializedName("supportedExtensionIDs")
    public final List<String> supportedExtensionIDs;

    /**
     * Type of transaction confirmation display supported by the Authenticator.
     *
     * @see TcDisplay
     */
    @SerializedName("tcDisplay")
    public final Short tcDisplay;

    /**
     * MIME content-type supported by the transaction confirmation display, such as
     * 'text/plain' or 'image/png'.
     */
    @SerializedName("tcDisplayContentType")
    public final String tcDisplayContentType;

    /**
     * List of supported display (colour) and character recognition information in case of PNG transaction confirmation display.
     */
    @SerializedName("tcDisplayPNGCharacteristics")
    public final List<DisplayPngCharacteristicsDescriptor> tcDisplayPNGCharacteristics;

    /**
     * Authenticator title used in transaction confirmation display messages.
     */
    @SerializedName("title")
    public final String title;

    /**
     * Authenticator description used in transaction confirmation display messages.
     */
    @SerializedName("description")
    public final String description;

    /**
     * Icon of the Authenticator.
     */
    @SerializedName("icon")
    public final String icon;

    /**
     * Constructor.
     */
    private AuthenticatorInfo(AuthenticatorInfoBuilder builder) {
        // Fields are taken from the builder as they are, with no copy and no check here. The
        // builder's lists were copied from the caller, but this object and the builder then hold
        // the same list instances. Changing a builder's public list after build() therefore
        // changes this object too. build() and fromJson() call validate() afterwards.
        authenticatorIndex = builder.authenticatorIndex;
        asmVersions = builder.asmVersions;
        isUserEnrolled = builder.isUserEnrolled;
        hasSettings = builder.hasSettings;
        aaid = builder.aaid;
        assertionScheme = builder.assertionScheme;
        authenticationAlgorithm = builder.authenticationAlgorithm;
        attestationTypes = builder.attestationTypes;
        userVerification = builder.userVerification;
        keyProtection = builder.keyProtection;
        matcherProtection = builder.matcherProtection;
        attachmentHint = builder.attachmentHint;
        isSecondFactorOnly = builder.isSecondFactorOnly;
        isRoamingAuthenticator = builder.isRoamingAuthenticator;
        supportedExtensionIDs = builder.supportedExtensionIDs;
        tcDisplay = builder.tcDisplay;
        tcDisplayContentType = builder.tcDisplayContentType;
        tcDisplayPNGCharacteristics = builder.tcDisplayPNGCharacteristics;
        title = builder.title;
        description = builder.description;
        icon = builder.icon;
    }

    /**
     * Creates {@link AuthenticatorInfoBuilder}.
     *
     * @see AuthenticatorInfoBuilder
     */
    public static AuthenticatorInfoBuilder newBuilder(int authenticatorIndex,
                                                      List<Version> asmVersions,
                                                      boolean isUserEnrolled,
                                                      boolean hasSettings,
                                                      String aaid,
                                                      String assertionScheme,
                                                      short authenticationAlg,
                                                      List<Short> attestationTypes,
                                                      int userVerification,
                                                      short keyProtection,
                                                      short matcherProtection,
                                                      int attachmentHint,
                                                      boolean isSecondFactorOnly,
                                                      boolean isRoamingAuthenticator,
                                                      List<String> supportedExtensionIDs,
                                                      short tcDisplay) {
        // The index is passed on as an int and narrowed to short by the builder constructor.
        // Values outside the short range wrap there instead of failing.
        return new AuthenticatorInfoBuilder(
                authenticatorIndex,
                asmVersions,
                isUserEnrolled,
                hasSettings,
                aaid,
                assertionScheme,
                authenticationAlg,
                attestationTypes,
                userVerification,
                keyProtection,
                matcherProtection,
                attachmentHint,
                isSecondFactorOnly,
                isRoamingAuthenticator,
                supportedExtensionIDs,
                tcDisplay);
    }

    /**
     * Returns Index which will be used to select the authenticator in other interfaces.
     */
    public short getAuthenticatorIndex() {
        // This auto-unboxes the Short field, so a null value would throw NullPointerException.
        // Instances returned by build() and fromJson() have passed validate(), which rejects null
        // for every boxed field these getters unbox.
        return authenticatorIndex;
    }

    /**
     * Returns supported minor/major versions of the UAF protocol by the Authenticator.
     */
    public List<Version> getAsmVersionList() {
        // Returns the stored list itself, not a copy. Changes made through it are seen by this
        // object and are not re-validated.
        return asmVersions;
    }

    /**
     * Returns if there is at least one user enrolled.
     */
    public boolean isUserEnrolled() {
        return isUserEnrolled;
    }

    /**
     * Returns if the authenticator has settings to be configured.
     */
    public boolean hasSettings() {
        return hasSettings;
    }

    /**
     * Returns AAID.
     */
    public String getAaid() {
        return aaid;
    }

    /**
     * Returns name of the assertion scheme supported by the Authenticator.
     *
     * @see AssertionSchemes
     */
    public String getAssertionScheme() {
        return assertionScheme;
    }

    /**
     * Returns supported authentication algorithm by the Authenticator.
     *
     * @see AuthenticationAlgorithm
     */
    public short getAuthenticationAlgorithm() {
        return authenticationAlgorithm;
    }

    /**
     * Returns list of supported TAG_UAF_TLV_ATTESTATION_TYPE by the Authenticator.
     *
     * @see TagType
     */
    public List<Short> getAttestationTypeList() {
        return attestationTypes;
    }

    /**
     * Returns supported user verification methods by the Authenticator.
     *
     * @see UserVerification
     */
    public int getUserVerification() {
        return userVerification;
    }

    /**
     * Returns supported methods of core private key protection by the Authenticator.
     */
    public short getKeyProtection() {
        return keyProtection;
    }

    /**
     * Returns supported methods of user verification matching protection by the Authenticator.
     */
    public short getMatcherProtection() {
        return matcherProtection;
    }

    /**
     * Returns attachment hint bit flags for the Authenticator.
     */
    public int getAttachmentHint() {
        return attachmentHint;
    }

    /**
     * Returns if Authenticator cannot be used for FIDO UAF first factor user verification.
     */
    public boolean isSecondFactorOnly() {
        return isSecondFactorOnly;
    }

    /**
     * Returns if an Authenticator can be used with multiple clients and
     * if it can be shared between different browsers/OS.
     */
    public boolean isRoamingAuthenticator() {
        return isRoamingAuthenticator;
    }

    /**
     * Returns list of IDs (i.e. content of extension.id field)
     * of all extensions supported by the ASM/Authenticator.
     */
    public List<String> getSupportedExtensionIdList() {
        return supportedExtensionIDs;
    }

    /**
     * Returns type of transaction confirmation display supported by the Authenticator.
     *
     * @see TcDisplay
     */
    public short getTcDisplay() {
        return tcDisplay;
    }

    /**
     * Returns MIME content-type supported by the transaction confirmation display, such as
     * 'text/plain' or 'image/png'.
     */
    public String getTcDisplayContentType() {
        return tcDisplayContentType;
    }

    /**
     * Returns list of supported display (colour) and character recognition information
     * in case of PNG transaction confirmation display.
     */
    public List<DisplayPngCharacteristicsDescriptor> getTcDisplayPngCharacteristicList() {
        return tcDisplayPNGCharacteristics;
    }

    /**
     * Returns Authenticator title used in transaction confirmation display messages.
     */
    public String getTitle() {
        return title;
    }

    /**
     * Returns Authenticator description used in transaction confirmation display messages.
     */
    public String getDescription() {
        return description;
    }

    /**
     * Returns icon of the Authenticator.
     */
    public String getIcon() {
        return icon;
    }

    /**
     * Deserialize an authenticator information from json format string object.
     *
     * @param json Json string value
     * @return Authenticator information
     * @throws IllegalArgumentException if argument is invalid
     */
    public static AuthenticatorInfo fromJson(String json) {
        AuthenticatorInfo authenticatorInfo;

        try {
            // Any exception from parsing is rethrown as IllegalArgumentException, with the
            // original exception as its cause.
            authenticatorInfo = GsonHelper.fromJson(json, AuthenticatorInfo.class);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }

        // A null parse result is rejected as a bad argument before validate() would dereference
        // it.
        ConditionChecker.checkArgument(authenticatorInfo != null,
                "gson.fromJson() return NULL");

        // Parsing alone does not enforce required members or value ranges. validate() applies the
        // same rules here that build() applies on the builder path.
        authenticatorInfo.validate();

        return authenticatorInfo;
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
        // Each field is null-checked before its range or membership check, because those checks
        // unbox the field or call methods on it. Reordering would turn a clear failure message
        // into a NullPointerException.
        ConditionChecker.checkState(authenticatorIndex != null,
                "authenticatorIndex is NULL");
        ConditionChecker.checkState(TypeValidator.isUnsignedShort(authenticatorIndex),
                "authenticatorIndex is invalid value(cur:%s)", authenticatorIndex);

        ConditionChecker.checkState(asmVersions != null,
                "asmVersions is NULL");
        // At least one version is required, and each entry must be non-null and pass its own
        // validate().
        ConditionChecker.checkState(!asmVersions.isEmpty(),
                "asmVersions is EMPTY");

        for (Version version : asmVersions) {
            ConditionChecker.checkState(version != null,
                    "asmVersions has NULL");

            version.validate();
        }

        ConditionChecker.checkState(isUserEnrolled != null,
                "isUserEnrolled is NULL");

        ConditionChecker.checkState(hasSettings != null,
                "hasSettings is NULL");

        ConditionChecker.checkState(aaid != null,
                "aaid is NULL");
        ConditionChecker.checkState(!aaid.isEmpty(),
                "aaid is EMPTY");
        // The checks run null, then empty, then format, so an empty aaid gets its own message
        // before isValidAaid runs.
        ConditionChecker.checkState(TypeValidator.isValidAaid(aaid),
                "aaid is INVALID format");

        ConditionChecker.checkState(assertionScheme != null,
                "assertionScheme is NULL");
        ConditionChecker.checkState(AssertionSchemes.contains(assertionScheme),
                "assertionScheme isn't supported");

        ConditionChecker.checkState(authenticationAlgorithm != null,
                "authenticationAlgorithm is NULL");
        // The range check runs first, then membership in AuthenticationAlgorithm, and a value must
        // pass both.
        ConditionChecker.checkState(TypeValidator.isUnsignedShort(authenticationAlgorithm),
                "authenticationAlgorithm is invalid value(cur:%s)",
                authenticationAlgorithm);
        ConditionChecker.checkState(AuthenticationAlgorithm.contains(authenticationAlgorithm),
                "authenticationAlg isn't supported");

        ConditionChecker.checkState(attestationTypes != null,
                "attestationTypes is NULL");
        // Unlike supportedExtensionIDs, this list must be present and non-empty, and every entry
        // must pass the range check and be a known attestation type.
        ConditionChecker.checkState(!attestationTypes.isEmpty(),
                "attestationTypes is EMPTY");

        for (Short type : attestationTypes) {
            ConditionChecker.checkState(type != null,
                    "attestationTypes have NULL");
            ConditionChecker.checkState(TypeValidator.isUnsignedShort(type),
                    "attestationTypes have invalid value(cur:%s)", type);
            ConditionChecker.checkState(TagType.containAttestationType(type),
                    "attestationTypes have unsupported type");
        }

        ConditionChecker.checkState(userVerification != null,
                "userVerification is NULL");
        // userVerification and attachmentHint are Integer fields, so they are range-checked with
        // isUnsignedLong rather than isUnsignedShort.
        ConditionChecker.checkState(TypeValidator.isUnsignedLong(userVerification),
                "userVerification is invalid value(cur:%s)",
                userVerification);
        ConditionChecker.checkState(UserVerification.contains(userVerification),
                "userVerification isn't supported");

        ConditionChecker.checkState(keyProtection != null,
                "keyProtection is NULL");
        ConditionChecker.checkState(TypeValidator.isUnsignedShort(keyProtection),
                "keyProtection is invalid value(cur:%s)",
                keyProtection);
        ConditionChecker.checkState(KeyProtection.contains(keyProtection),
                "keyProtection isn't supported");

        ConditionChecker.checkState(matcherProtection != null,
                "matcherProtection is NULL");
        ConditionChecker.checkState(TypeValidator.isUnsignedShort(matcherProtection),
                "matcherProtection is invalid value(cur:%s)",
                matcherProtection);
        ConditionChecker.checkState(MatcherProtection.contains(matcherProtection),
                "matcherProtection isn't supported");

        ConditionChecker.checkState(attachmentHint != null,
                "attachmentHint is NULL");
        ConditionChecker.checkState(TypeValidator.isUnsignedLong(attachmentHint),
                "attachmentHint is invalid value(cur:%s)",
                attachmentHint);
        ConditionChecker.checkState(AttachmentHint.contains(attachmentHint),
                "attachmentHint isn't supported");

        ConditionChecker.checkState(isSecondFactorOnly != null,
                "isSecondFactorOnly is NULL");

        ConditionChecker.checkState(isRoamingAuthenticator != null,
                "isRoamingAuthenticator is NULL");

        // supportedExtensionIDs is optional: a null or empty list passes. A present list may not
        // hold null or empty IDs.
        if (getSupportedExtensionIdList() != null) {
            ConditionChecker.checkState(supportedExtensionIDs != null,
                    "supportedExtensionIDs is NULL");

            for (String id : supportedExtensionIDs) {
                ConditionChecker.checkState(id != null,
                        "supportedExtensionIDs has NULL");
                ConditionChecker.checkState(!id.isEmpty(),
                        "id is EMPTY");
            }
        }

        ConditionChecker.checkState(tcDisplay != null,
                "tcDisplay is NULL");
        ConditionChecker.checkState(TypeValidator.isUnsignedShort(tcDisplay),
                "tcDisplay is invalid value(cur:%s)",
                tcDisplay);
        // 0 passes even where TcDisplay does not list it, and the checks below treat 0 as no
        // display.
        ConditionChecker.checkState(tcDisplay == 0 || TcDisplay.contains(tcDisplay),
                "tcDisplay is invalid value(cur:%s)",
                tcDisplay);

        // This must run before the PNG check below, which calls equals on tcDisplayContentType
        // whenever tcDisplay is non-zero.
        if (tcDisplay != 0) {
            ConditionChecker.checkState(tcDisplayContentType != null,
                    "tcDisplayContentType is NULL");
        }

        // An empty content type is rejected even when tcDisplay is 0.
        if (tcDisplayContentType != null) {
            ConditionChecker.checkState(!tcDisplayContentType.isEmpty(),
                    "tcDisplayContentType is EMPTY");
        }

        // The match against imagePngContentType is exact and case-sensitive. "image/png" requires
        // a non-empty list of valid descriptors. "image/PNG" or "text/plain" requires none and
        // leaves the list unchecked.
        if (tcDisplay != 0 && tcDisplayContentType.equals(imagePngContentType)) {
            ConditionChecker.checkState(tcDisplayPNGCharacteristics != null,
                    "tcDisplayPNGCharacteristics is NULL");
            ConditionChecker.checkState(!tcDisplayPNGCharacteristics.isEmpty(),
                    "tcDisplayPNGCharacteristics is EMPTY");

            for (DisplayPngCharacteristicsDescriptor descriptor : tcDisplayPNGCharacteristics) {
                ConditionChecker.checkState(descriptor != null,
                        "tcDisplayPNGCharacteristics has NULL");

                descriptor.validate();
            }
        }

        // title, description and icon are optional: null passes, but an empty string does not.
        if (title != null)
            ConditionChecker.checkState(!title.isEmpty(),
                    "title is EMPTY");

        if (description != null)
            ConditionChecker.checkState(!description.isEmpty(),
                    "description is EMPTY");

        if (icon != null)
            ConditionChecker.checkState(!icon.isEmpty(),
                    "icon is EMPTY");
    }

    /**
     * Shortens a long string (such as the icon) for output, appending " ..." when cut.
     */
    public static String toSummaryMessage(String source, int maxLength) {
        String result;
        // Null, empty, and strings no longer than maxLength are returned unchanged.
        if (source == null || source.isEmpty() || maxLength >= source.length()) {
            result = source;

        } else {
            // Example: a 40-character source with maxLength 30 gives the first 30 characters plus
            // " ...", 34 characters in all. A negative maxLength with a non-empty source makes
            // substring throw StringIndexOutOfBoundsException.
            result = source.substring(0, maxLength) + " ...";
        }

        return result;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // The icon is cut to 30 characters, and flag and algorithm fields are printed through
        // their registry stringValueOf rather than as raw numbers.
        return "AuthenticatorInfo{" +
                "authenticatorIndex=" + authenticatorIndex +
                ", asmVersions=" + asmVersions +
                ", aaid='" + aaid + '\'' +
                ", userVerification=" + UserVerification.stringValueOf(userVerification) +
                ", keyProtection=" + KeyProtection.stringValueOf(keyProtection) +
                ", matcherProtection=" + MatcherProtection.stringValueOf(matcherProtection) +
                ", attachmentHint=" + AttachmentHint.stringValueOf(attachmentHint) +
                ", tcDisplay=" + TcDisplay.stringValueOf(tcDisplay) +
                ", tcDisplayContentType='" + tcDisplayContentType + '\'' +
                ", tcDisplayPNGCharacteristics=" + tcDisplayPNGCharacteristics +
                ", authenticationAlgorithm=" + AuthenticationAlgorithm.stringValueOf(authenticationAlgorithm) +
                ", attestationTypes=" + attestationTypes +
                ", assertionScheme='" + assertionScheme + '\'' +
                ", isSecondFactorOnly=" + isSecondFactorOnly +
                ", isRoamingAuthenticator=" + isRoamingAuthenticator +
                ", isUserEnrolled=" + isUserEnrolled +
                ", supportedExtensionIDs=" + supportedExtensionIDs +
                ", title='" + title + '\'' +
                ", description='" + description + '\'' +
                ", icon='" + toSummaryMessage(icon, 30) + '\'' +
                ", hasSettings=" + hasSettings +
                '}';
    }

    /**
     * Builder class to build authenticator information.
     *
     * @see AuthenticatorInfo
     */
    public static final class AuthenticatorInfoBuilder implements MessageBuilder {

        public Short authenticatorIndex;
        public List<Version> asmVersions;
        public Boolean isUserEnrolled;
        public Boolean hasSettings;
        public String aaid;
        public String assertionScheme;
        public Short authenticationAlgorithm;
        public List<Short> attestationTypes;
        public Integer userVerification;
        public Short keyProtection;
        public Short matcherProtection;
        public Integer attachmentHint;
        public Boolean isSecondFactorOnly;
        public Boolean isRoamingAuthenticator;
        public List<String> supportedExtensionIDs;
        public Short tcDisplay;
        public List<DisplayPngCharacteristicsDescriptor> tcDisplayPNGCharacteristics;
        public String tcDisplayContentType;
        public String title;
        public String description;
        public String icon;

        /**
         * Constructor.
         *
         * @param authenticatorIndex       authenticator index
         * @param asmVersions              UAF protocol version
         * @param isUserEnrolled           User enrolled
         * @param hasSettings              Authenticator Settings
         * @param aaid                     AAID
         * @param assertionScheme          Authenticator Assertion Scheme
         * @param authenticationAlgorithm  Authentication Algorithm
         * @param attestationTypes         Attestation Type
         * @param userVerification         User Verification
         * @param keyProtection            Key Protection
         * @param matcherProtection        Matcher Protection
         * @param attachmentHint           Attachment Hint
         * @param isSecondFactorOnly       Is second factor only
         * @param isRoamingAuthenticator   Is roaming authenticator
         * @param supportedExtensionIDs    Supported extension IDs
         * @param tcDisplay                Transaction Confirmation Display
         */
        public AuthenticatorInfoBuilder(int authenticatorIndex,
                                        List<Version> asmVersions,
                                        boolean isUserEnrolled,
                                        boolean hasSettings,
                                        String aaid,
                                        String assertionScheme,
                                        short authenticationAlgorithm,
                                        List<Short> attestationTypes,
                                        int userVerification,
                                        short keyProtection,
                                        short matcherProtection,
                                        int attachmentHint,
                                        boolean isSecondFactorOnly,
                                        boolean isRoamingAuthenticator,
                                        List<String> supportedExtensionIDs,
                                        short tcDisplay) {
            // The narrowing cast keeps only the low 16 bits: 40000 becomes -25536 and 70000
            // becomes 4464. No range error is raised here; only validate() later judges the
            // result.
            this.authenticatorIndex = (short) authenticatorIndex;
            // Lists are copied shallowly, so later changes to the caller's list do not reach the
            // builder. A null list stays null and fails validate() in build(), except
            // supportedExtensionIDs, which may be null.
            if (asmVersions != null) {
                this.asmVersions = new ArrayList<>(asmVersions);
            }
            this.isUserEnrolled = isUserEnrolled;
            this.hasSettings = hasSettings;
            this.aaid = aaid;
            this.assertionScheme = assertionScheme;
            this.authenticationAlgorithm = authenticationAlgorithm;
            if (attestationTypes != null) {
                this.attestationTypes = new ArrayList<>(attestationTypes);
            }
            this.userVerification = userVerification;
            this.keyProtection = keyProtection;
            this.matcherProtection = matcherProtection;
            this.attachmentHint = attachmentHint;
            this.isSecondFactorOnly = isSecondFactorOnly;
            this.isRoamingAuthenticator = isRoamingAuthenticator;
            if (supportedExtensionIDs != null) {
                this.supportedExtensionIDs = new ArrayList<>(supportedExtensionIDs);
            }
            this.tcDisplay = tcDisplay;
            // The optional strings start null, and tcDisplayContentType and
            // tcDisplayPNGCharacteristics also stay null until their setters run. With a non-zero
            // tcDisplay, setTcDisplayContentType must be called before build().
            this.title = null;
            this.description = null;
            this.icon = null;
        }

        /**
         * Sets MIME content-type supported by the transaction confirmation display,
         * such as 'text/plain' or 'image/png'.
         */
        public AuthenticatorInfoBuilder setTcDisplayContentType(String tcDisplayContentType) {
            this.tcDisplayContentType = tcDisplayContentType;

            return this;
        }

        /**
         * Sets list of supported display (colour) and character recognition information
         * in case of PNG transaction confirmation display.
         */
        public AuthenticatorInfoBuilder setTcDisplayPngCharacteristicList(
                List<DisplayPngCharacteristicsDescriptor> list) {
            // A null argument leaves any earlier list in place rather than clearing it.
            if (list != null) {
                this.tcDisplayPNGCharacteristics = new ArrayList<>(list);
            }

            return this;
        }

        /**
         * Sets title used in transaction confirmation display messages.
         */
        public AuthenticatorInfoBuilder setTitle(String title) {
            this.title = title;

            return this;
        }

        /**
         * Sets description used in transaction confirmation display messages.
         */
        public AuthenticatorInfoBuilder setDescription(String description) {
            this.description = description;

            return this;
        }

        /**
         * Sets icon of the Authenticator.
         */
        public AuthenticatorInfoBuilder setIcon(String icon) {
            this.icon = icon;

            return this;
        }

        /**
         * {@inheritDoc}
         */
        @Override
        public AuthenticatorInfo build() {
            // Validation runs on the new object, so an invalid builder state fails here and no
            // instance is returned.
            AuthenticatorInfo authenticatorInfo = new AuthenticatorInfo(this);
            authenticatorInfo.validate();

            return authenticatorInfo;
        }

    }
}
