/*
 * Holds an authenticator metadata statement that can be built from a builder or parsed from JSON,
 * and checks every field that is present. fromJson parses through a typed JSON helper, rejects a
 * null result, then runs validate, so any statement it returns has passed all checks. validate
 * skips null fields, treating them as optional. A present list must be non-empty, contain no null
 * elements, and have every element pass its registry or format check. dispatchStatic and dispatch
 * reduce an integer operation code modulo OPERATION_MODULUS and route the remainder to a fixed
 * method, returning null for any remainder they do not handle.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Authenticator metadata statement, read from JSON and validated field by field.
 */
public class MetadataStatement implements CallbackTask {

    /** Operation codes passed to the dispatch methods are reduced modulo this value. */
    private static final int OPERATION_MODULUS = 12130;

    /**
     * The SerializedName values are the JSON keys the JSON library maps to these final fields.
     * Every field is nullable, and validate checks a field only when it is non-null.
     */
    @SerializedName("aaid")
    public final List<String> aaids;

    @SerializedName("vendorID")
    public final List<String> vendorIds;

    @SerializedName("")
    public final List<String> notes;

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
    public final List<PaymentRequest> exts;

    /**
     * Each builder field is assigned to the statement field of the same type even though the names
     * differ, for example builder.names becomes aaids. The lists are stored by reference.
     */
    public MetadataStatement(PaymentRequestBuilder builder) {
        this.aaids = builder.names;
        this.vendorIds = builder.accounts;
        this.notes = builder.tags;
        this.userVerification = builder.count;
        this.keyProtection = builder.typeCode;
        this.matcherProtection = builder.statusCode;
        this.attachmentHint = builder.page;
        this.tcDisplay = builder.sortCode;
        this.authenticationAlgorithms = builder.pageSizes;
        this.assertionSchemes = builder.labels;
        this.attestationTypes = builder.ids;
        this.authenticatorVersion = builder.kind;
        this.exts = builder.items;
    }

    public MetadataStatement(PaymentRequestBuilder builder, ConstructorAccess access) {
        this(builder);
    }

    /**
     * Parses a statement from JSON and validates it.
     */
    public static MetadataStatement fromJson(String json) {
        MetadataStatement metadataStatement;
        // Any parse failure, checked or unchecked, is rethrown as IllegalArgumentException with
        // the original as its cause.
        try {
            metadataStatement = JsonUtils2.fromJsonTyped(json, MetadataStatement.class);
        } catch (Exception ex) {
            throw new IllegalArgumentException(ex);
        }
        // The parse can succeed yet yield null, so this check keeps validate from being called on
        // a null reference.
        Preconditions2.checkArgument(metadataStatement != null, "");
        // Validation failures are not caught here and propagate to the caller unchanged.
        metadataStatement.validate();
        return metadataStatement;
    }

    public static PaymentRequestBuilder builder() {
        return new PaymentRequestBuilder(null);
    }

    public static Object dispatchStatic(int op, Object... args) {
        // The remainder keeps the sign of op in Java. For example, 12134 gives 4 and parses
        // args[0], while -12126 gives -4 and falls to default. Case 4 casts args[0] to String and
        // fails if args is empty or holds another type.
        switch (op % OPERATION_MODULUS) {
            case 4:
                return fromJson((String) args[0]);
            case 5:
                return builder();
            default:
                return null;
        }
    }

    @Override
    public void validate() {
        // Checks run in field order and stop at the first failing precondition. A statement with
        // several bad fields therefore reports only the earliest one.
        if (aaids != null) {
            Preconditions2.checkState(!aaids.isEmpty(), "");
            for (String aaid : aaids) {
                Preconditions2.checkState(aaid != null, "");
                Preconditions2.checkState(com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TypeValidator.isValidAaid(aaid), "");
            }
        }

        if (vendorIds != null) {
            Preconditions2.checkState(!vendorIds.isEmpty(), "");
            for (String vendorId : vendorIds) {
                Preconditions2.checkState(vendorId != null, "");
                Preconditions2.checkState(vendorId.matches(""), "");
            }
        }

        if (notes != null) {
            Preconditions2.checkState(!notes.isEmpty(), "");
            for (String note : notes) {
                Preconditions2.checkState(note != null, "");
                Preconditions2.checkState(com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TypeValidator.isValidKeyId(note), "");
            }
        }

        // Scalar fields use checkArgumentFormat and pass the offending value as a format argument,
        // while list fields use checkState.
        if (userVerification != null) {
            Preconditions2.checkArgumentFormat(
                    FlagMessages.isValidFlag(userVerification), "", userVerification);
        }
        if (keyProtection != null) {
            Preconditions2.checkArgumentFormat(
                    com.pridalio.android.fidouaf.uaf.common.uafmsg.registry.KeyProtection.contains(keyProtection), "", keyProtection);
        }

        if (matcherProtection != null) {
            Preconditions2.checkArgumentFormat(
                    com.pridalio.android.fidouaf.uaf.common.uafmsg.registry.MatcherProtection.contains(matcherProtection), "", matcherProtection);
        }

        if (attachmentHint != null) {
            Preconditions2.checkArgumentFormat(
                    ConstantStrings.isValidFlag(attachmentHint), "", attachmentHint);
        }

        if (tcDisplay != null) {
            Preconditions2.checkArgumentFormat(
                    com.pridalio.android.fidouaf.uaf.common.uafmsg.registry.TcDisplay.contains(tcDisplay), "", tcDisplay);
        }

        // Each algorithm code must be a non-null key accepted by ErrorMessages.containsKey. An
        // empty list fails even though a null list passes.
        if (authenticationAlgorithms != null) {
            Preconditions2.checkState(!authenticationAlgorithms.isEmpty(), "");
            for (Short authenticationAlgorithm : authenticationAlgorithms) {
                Preconditions2.checkState(authenticationAlgorithm != null, "");
                Preconditions2.checkState(ErrorMessages.containsKey(authenticationAlgorithm), "");
            }
        }

        if (assertionSchemes != null) {
            Preconditions2.checkState(!assertionSchemes.isEmpty(), "");
            for (String assertionScheme : assertionSchemes) {
                Preconditions2.checkState(assertionScheme != null, "");
                Preconditions2.checkState(com.pridalio.android.fidouaf.uaf.common.uafmsg.registry.AssertionSchemes.contains(assertionScheme), "");
            }
        }

        if (attestationTypes != null) {
            Preconditions2.checkState(!attestationTypes.isEmpty(), "");
            for (Short attestationType : attestationTypes) {
                Preconditions2.checkState(attestationType != null, "");
                Preconditions2.checkState(com.pridalio.android.fidouaf.uaf.common.uafmsg.registry.TagType.containAttestationType(attestationType), "");
            }
        }

        // The version is stored as a Short, so this check decides whether the value is accepted as
        // an unsigned short.
        if (authenticatorVersion != null) {
            Preconditions2.checkArgumentFormat(
                    com.pridalio.android.fidouaf.uaf.common.uafmsg.util.TypeValidator.isUnsignedShort(authenticatorVersion), "", authenticatorVersion);
        }

        // Each extension runs its own validate after the null check, so an extension failure stops
        // this statement's validation too.
        if (exts != null) {
            Preconditions2.checkState(!exts.isEmpty(), "");
            for (PaymentRequest ext : exts) {
                Preconditions2.checkState(ext != null, "");
                ext.validate();
            }
        }
    }

    @Override
    public String toJson() {
        // Serializes this whole object through the same JSON helper family used by fromJson.
        return JsonUtils2.toJson(this);
    }

    public Short getAuthenticatorVersion() {
        return authenticatorVersion;
    }

    @Override
    public String toString() {
        // Enum-like numeric fields are turned into readable names through their registry lookups,
        // while lists and the version are appended as they are. Those lookups receive the nullable
        // values directly.
        return new StringBuilder("")
                .append(aaids)
                .append("")
                .append(vendorIds)
                .append("")
                .append(notes)
                .append("")
                .append(FlagMessages.flagName(userVerification))
                .append("")
                .append(com.pridalio.android.fidouaf.uaf.common.uafmsg.registry.KeyProtection.stringValueOf(keyProtection))
                .append("")
                .append(com.pridalio.android.fidouaf.uaf.common.uafmsg.registry.MatcherProtection.stringValueOf(matcherProtection))
                .append("")
                .append(ConstantStrings.flagName(attachmentHint))
                .append("")
                .append(com.pridalio.android.fidouaf.uaf.common.uafmsg.registry.TcDisplay.stringValueOf(tcDisplay))
                .append("")
                .append(authenticationAlgorithms)
                .append("")
                .append(assertionSchemes)
                .append("")
                .append(attestationTypes)
                .append("")
                .append(authenticatorVersion)
                .append("")
                .append(exts)
                .append('}').toString();
    }

    @Override
    public Object dispatch(int op, Object... args) {
        // An example: op 13258 gives remainder 1128 and runs validate. Both that case and an
        // unknown code return null, so the return value cannot tell a validation call apart from
        // an unhandled code. Only a thrown exception shows that validation failed.
        switch (op % OPERATION_MODULUS) {
            case 1:
                return authenticatorVersion;
            case 1128:
                validate();
                return null;
            case 2375:
                return toJson();
            case 10768:
                return toString();
            default:
                return null;
        }
    }
}
