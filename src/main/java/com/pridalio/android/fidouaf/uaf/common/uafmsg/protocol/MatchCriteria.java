/*
 * Holds a set of optional criteria fields (IDs, vendor IDs, key IDs, registry codes, algorithm and
 * scheme lists, a version and extensions). It is created through MatchCriteriaBuilder or parsed by
 * fromJson, and both paths run validate. A null field means the criterion is absent, and its check
 * is skipped. validate checks present fields in turn and stops at the first failure: lists must be
 * non-empty with no null elements and well-formed elements, scalar codes must be known to their
 * registry class, and nested Extension entries validate themselves.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.protocol;

import com.google.gson.annotations.SerializedName;
import com.pridalio.android.fidouaf.uaf.common.uafmsg.Message;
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

public class MatchCriteria implements Message {

    @SerializedName("aaid")
    public final List<String> aaid;

    @SerializedName("vendorID")
    public final List<String> vendorID;

    @SerializedName("keyIDs")
    public final List<String> keyIDs;

    /**
     * userVerification and attachmentHint are Integer while the other registry codes are Short.
     * validate checks each one with its registry's contains method.
     */
    @SerializedName("userVerification")
    public final Integer userVerification;

    @SerializedName("keyProtection")
    public final Short keyProtection;

    @SerializedName("matcherProtection")
    public final Short matcherProtection;

    @SerializedName("attachmentHint")
    public final Integer attachmentHint;

    @SerializedName("tcDisplay")
    public final Short tcDisplay;

    @SerializedName("authenticationAlgorithms")
    public final List<Short> authenticationAlgorithms;

    @SerializedName("assertionSchemes")
    public final List<String> assertionSchemes;

    @SerializedName("attestationTypes")
    public final List<Short> attestationTypes;

    @SerializedName("authenticatorVersion")
    public final Short authenticatorVersion;

    @SerializedName("exts")
    public final List<Extension> exts;

	
    /**
     * Copies the builder's references, not the lists themselves, so the built object holds the
     * same list instances the builder held at build time.
     */
    private MatchCriteria(MatchCriteriaBuilder builder) {
        this.aaid = builder.aaid;
        this.vendorID = builder.vendorID;
        this.keyIDs = builder.keyIDs;
        this.userVerification = builder.userVerification;
        this.keyProtection = builder.keyProtection;
        this.matcherProtection = builder.matcherProtection;
        this.attachmentHint = builder.attachmentHint;
        this.tcDisplay = builder.tcDisplay;
        this.authenticationAlgorithms = builder.authenticationAlgorithms;
        this.assertionSchemes = builder.assertionSchemes;
        this.attestationTypes = builder.attestationTypes;
        this.authenticatorVersion = builder.authenticatorVersion;
        this.exts = builder.exts;
    }

	
    /**
     * Returns a builder with no criteria set; calling build on it unchanged yields an object with
     * every field null.
     */
    public static MatchCriteriaBuilder newBuilder() {
        return new MatchCriteriaBuilder();
    }

	
    /**
     * Follows the same parse-then-validate flow as build: Gson errors become
     * IllegalArgumentException, a null result fails checkArgument, and failures from validate
     * propagate unwrapped.
     */
    public static MatchCriteria fromJson(String jsonMessageString) {
        boolean success = false;
        MatchCriteria object = null;
        try {
            object = GsonHelper.fromJson(jsonMessageString, MatchCriteria.class);
            success = (object != null);
        } catch (Exception e) {
            throw new IllegalArgumentException(e);
        }
        ConditionChecker.checkArgument(success, "gson.fromJson() return NULL");
        object.validate();
        return object;
    }

	
    /**
     * Getters return the stored lists directly, not copies.
     */
    public List<String> getAaidList() {
        return aaid;
    }
	
    public List<String> getVendorIdList() {
        return vendorID;
    }
	
    public List<String> getKeyIdList() {
        return keyIDs;
    }
	
    public Integer getUserVerification() {
        return userVerification;
    }
	
    public Short getKeyProtection() {
        return keyProtection;
    }
	
    public Short getMatcherProtection() {
        return matcherProtection;
    }
	
    public Integer getAttachmentHint() {
        return attachmentHint;
    }
	
    public Short getTcDisplay() {
        return tcDisplay;
    }
	
    public List<Short> getAuthenticationAlgorithmList() {
        return authenticationAlgorithms;
    }
	
    public List<String> getAssertionSchemeList() {
        return assertionSchemes;
    }
	
    public List<Short> getAttestationTypeList() {
        return attestationTypes;
    }
	
    public Short getAuthenticatorVersion() {
        return authenticatorVersion;
    }
	
    public List<Extension> getExtensionList() {
        return exts;
    }

    @Override
    public String toJson() {
        return GsonHelper.toJson(this);
    }

    @Override
    public void validate() {

        // An absent aaid list is skipped but an empty one is rejected, so a caller must pass null
        // rather than an empty list to omit the criterion.
        if (this.aaid != null) {
            ConditionChecker.checkState(!this.aaid.isEmpty(), "aaid is EMPTY");
            for (String e : this.aaid) {
                ConditionChecker.checkState(e != null, "aaid has NULL");
                // The null check comes before the format check, so TypeValidator.isValidAaid is
                // never handed null.
                ConditionChecker.checkState(TypeValidator.isValidAaid(e), "AAID list has INVALID aaid format");
            }
        }

        if (this.vendorID != null) {
            ConditionChecker.checkState(!this.vendorID.isEmpty(), "vendorID is EMPTY");
            for (String e : this.vendorID) {
                ConditionChecker.checkState(e != null, "vendorID has NULL");
                // String.matches requires the whole string to match, so each vendor ID must be
                // exactly four hexadecimal digits in either case: "00AF" passes, while "0AF" and
                // "00AF1" fail.
                ConditionChecker.checkState(e.matches("\\p{XDigit}{4}"), "VendorID list has INVALID VendorID format");
            }
        }

        if (this.keyIDs != null) {
            ConditionChecker.checkState(!this.keyIDs.isEmpty(), "keyIDs is EMPTY");
            for (String e : this.keyIDs) {
                ConditionChecker.checkState(e != null, "keyIDs has NULL");
                // Key IDs are checked by TypeValidator.isValidKeyId; the failure message states
                // the encoding and raw-length bounds it expects.
                ConditionChecker.checkState(
                        TypeValidator.isValidKeyId(e),
                        "keyID is NOT encoded as base64url or Length of raw keyID is invalid(min:32, max:2048)");
            }
        }

        // Scalar codes are checked only when set. A value the registry does not contain, such as
        // an unknown userVerification, fails with its current value in the message.
        if (this.userVerification != null) {
            ConditionChecker.checkState(
                    UserVerification.contains(this.userVerification), "userVerification is invalid value(cur:%s)",
                    this.userVerification);
        }

        if (this.keyProtection != null) {
            ConditionChecker.checkState(
                    KeyProtection.contains(this.keyProtection), "keyProtection is invalid value(cur:%s)",
                    this.keyProtection);
        }

        if (this.matcherProtection != null) {
            ConditionChecker.checkState(
                    MatcherProtection.contains(this.matcherProtection), "matcherProtection is invalid value(cur:%s)",
                    this.matcherProtection);
        }

        if (this.attachmentHint != null) {
            ConditionChecker.checkState(
                    AttachmentHint.contains(this.attachmentHint), "attachmentHint is invalid value(cur:%s)",
                    this.attachmentHint);
        }

        if (this.tcDisplay != null) {
            ConditionChecker.checkState(TcDisplay.contains(this.tcDisplay), "tcDisplay is invalid value(cur:%s)",
                    this.tcDisplay);
        }

        // As with the string lists, an algorithm list that is present but empty is rejected.
        if (this.authenticationAlgorithms != null) {
            ConditionChecker.checkState(!this.authenticationAlgorithms.isEmpty(), "authenticationAlgorithms is EMPTY");
            // Elements are boxed Shorts, so a null element is caught before it is passed to
            // AuthenticationAlgorithm.contains.
            for (Short e : this.authenticationAlgorithms) {
                ConditionChecker.checkState(e != null, "authenticationAlgorithms has NULL");
                ConditionChecker
                        .checkState(AuthenticationAlgorithm.contains(e), "authenticationAlgorithms has INVALID value");
            }
        }

        if (this.assertionSchemes != null) {
            ConditionChecker.checkState(!this.assertionSchemes.isEmpty(), "assertionSchemes is EMPTY");
            for (String e : this.assertionSchemes) {
                ConditionChecker.checkState(e != null, "assertionSchemes has NULL");
                // Assertion schemes are compared as strings against the AssertionSchemes registry.
                ConditionChecker.checkState(AssertionSchemes.contains(e), "assertionSchemes has INVALID value");
            }
        }

        if (this.attestationTypes != null) {
            ConditionChecker.checkState(!this.attestationTypes.isEmpty(), "attestationTypes is EMPTY");
            for (Short e : this.attestationTypes) {
                ConditionChecker.checkState(e != null, "attestationTypes has NULL");
                // Attestation types are checked through TagType.containAttestationType rather than
                // through a registry class of their own.
                ConditionChecker.checkState(
                        TagType.containAttestationType(e),
                        "attestationTypes has INVALID value");
            }
        }

        if (this.authenticatorVersion != null) {
            ConditionChecker.checkState(
                    TypeValidator.isUnsignedShort(this.authenticatorVersion.shortValue()),
                    "authenticatorVersion is invalid value(cur:%s)", this.authenticatorVersion);
        }

        // Each entry runs the full Extension.validate, so a bad id, data string or flag in any one
        // extension fails the whole MatchCriteria.
        if (this.exts != null) {
            ConditionChecker.checkState(!this.exts.isEmpty(), "exts is EMPTY");
            for (Extension e : this.exts) {
                ConditionChecker.checkState(e != null, "exts has NULL");
                e.validate();
            }
        }
    }

    /**
     * Registry codes are shown through each registry's stringValueOf, while lists and the version
     * are printed as raw values.
     */
    @Override
    public String toString() {
        return "MatchCriteria{" +
                "aaid=" + aaid +
                ", vendorID=" + vendorID +
                ", keyIDs=" + keyIDs +
                ", userVerification=" + UserVerification.stringValueOf(userVerification) +
                ", keyProtection=" + KeyProtection.stringValueOf(keyProtection) +
                ", matcherProtection=" + MatcherProtection.stringValueOf(matcherProtection) +
                ", attachmentHint=" + AttachmentHint.stringValueOf(attachmentHint) +
                ", tcDisplay=" + TcDisplay.stringValueOf(tcDisplay) +
                
                ", authenticationAlgorithms=" + authenticationAlgorithms +
                ", assertionSchemes=" + assertionSchemes +
                ", attestationTypes=" + attestationTypes +
                ", authenticatorVersion=" + authenticatorVersion +
                ", exts=" + exts +
                '}';
    }

    /**
     * Every field is optional and may stay null. The fields are public, so they can also be
     * assigned directly, which skips the list copying done by the setters.
     */
    public static final class MatchCriteriaBuilder implements Message.MessageBuilder {

        /* Optional */
        public List<String> aaid;
        public List<String> vendorID;
        public List<String> keyIDs;
        public Integer userVerification;
        public Short keyProtection;
        public Short matcherProtection;
        public Integer attachmentHint;
        public Short tcDisplay;
        public List<Short> authenticationAlgorithms;
        public List<String> assertionSchemes;
        public List<Short> attestationTypes;
        public Short authenticatorVersion;
        public List<Extension> exts;

        /**
         * Starts with every criterion absent, a state that passes validate as it stands.
         */
        private MatchCriteriaBuilder() {
            this.aaid = null;
            this.vendorID = null;
            this.keyIDs = null;
            this.userVerification = null;
            this.keyProtection = null;
            this.matcherProtection = null;
            this.attachmentHint = null;
            this.tcDisplay = null;
            this.authenticationAlgorithms = null;
            this.assertionSchemes = null;
            this.attestationTypes = null;
            this.authenticatorVersion = null;
            this.exts = null;
        }

        /**
         * List setters copy the given list into a new ArrayList, so later changes to the caller's
         * list do not reach the builder. Passing null leaves any earlier value in place instead of
         * clearing it.
         */
        public MatchCriteriaBuilder setAaidList(List<String> aaid) {
            if (aaid != null) {
                this.aaid = new ArrayList<String>(aaid);
            }
            return this;
        }

        public MatchCriteriaBuilder setVendorIdList(List<String> vendorID) {
            if (vendorID != null) {
                this.vendorID = new ArrayList<String>(vendorID);
            }
            return this;
        }

        public MatchCriteriaBuilder setKeyIDList(List<String> keyIDs) {
            if (keyIDs != null) {
                this.keyIDs = new ArrayList<String>(keyIDs);
            }
            return this;
        }

        /**
         * Scalar setters store the value as given, so passing null clears a previously set
         * criterion, unlike the list setters.
         */
        public MatchCriteriaBuilder setUserVerification(Integer userVerification) {
            this.userVerification = userVerification;
            return this;
        }

        public MatchCriteriaBuilder setKeyProtection(Short keyProtection) {
            this.keyProtection = keyProtection;
            return this;
        }

        public MatchCriteriaBuilder setMatcherProtection(Short matcherProtection) {
            this.matcherProtection = matcherProtection;
            return this;
        }

        public MatchCriteriaBuilder setAttachmentHint(Integer attachmentHint) {
            this.attachmentHint = attachmentHint;
            return this;
        }

        public MatchCriteriaBuilder setTcDisplay(Short tcDisplay) {
            this.tcDisplay = tcDisplay;
            return this;
        }

        public MatchCriteriaBuilder setAuthenticationAlgorithmList(
                List<Short> authenticationAlgorithms) {
            if (authenticationAlgorithms != null) {
                this.authenticationAlgorithms = new ArrayList<Short>(
                        authenticationAlgorithms);
            }
            return this;
        }

        public MatchCriteriaBuilder setAssertionSchemeList(List<String> assertionSchemes) {
            if (assertionSchemes != null) {
                this.assertionSchemes = new ArrayList<String>(assertionSchemes);
            }
            return this;
        }

        public MatchCriteriaBuilder setAttestationTypeList(List<Short> attestationTypes) {
            if (attestationTypes != null) {
                this.attestationTypes = new ArrayList<Short>(attestationTypes);
            }
            return this;
        }

        public MatchCriteriaBuilder setAuthenticatorVersion(Short authenticatorVersion) {
            this.authenticatorVersion = authenticatorVersion;
            return this;
        }

        /**
         * Copies only the list; the Extension objects inside it are shared with the caller.
         */
        public MatchCriteriaBuilder setExtensionList(List<Extension> exts) {
            if (exts != null) {
                this.exts = new ArrayList<Extension>(exts);
            }
            return this;
        }

        /**
         * Validation runs on every build, so a builder holding an invalid field throws here rather
         * than returning an object.
         */
        @Override
        public MatchCriteria build() {
            MatchCriteria object = new MatchCriteria(this);
            object.validate();
            return object;
        }
    }
}
