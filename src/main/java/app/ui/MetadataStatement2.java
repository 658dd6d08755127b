/*
 * Holds one metadata record that is read from JSON, checked and written back out. parse runs Gson
 * over a JSON string and then calls validate, so a MetadataStatement2 returned by parse has passed
 * every check in validate. The constructor instead copies a ProductDetail field by field and does
 * not validate. create goes the other way and builds a ProductDetail from loose values. toString
 * and toJson render an instance, with toString turning numeric codes into names through the
 * registry lookups.
 */
package app.ui;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Every field is final and public, so it is set either by Gson through reflection inside parse or
 * by the ProductDetail constructor, and nothing changes it afterwards.
 */
public class MetadataStatement2 implements CallbackTask {

    @SerializedName("title")
    public final String title;

    @SerializedName("aaid")
    public final String aaid;

    @SerializedName("description")
    public final String description;

    /**
     * The JSON key here differs from the Java name in case, so JSON input and output use the key
     * in the annotation, not the field name.
     */
    @SerializedName("supportedUAFVersions")
    public final List<Version> supportedUafVersions;

    @SerializedName("assertionScheme")
    public final String assertionScheme;

    /**
     * Numbers and the flag are boxed types, so a key that is absent from the JSON leaves the field
     * null, and validate can reject it instead of seeing a silent zero.
     */
    @SerializedName("authenticationAlgorithm")
    public final Short authenticationAlgorithm;

    @SerializedName("attestationTypes")
    public final List<Short> attestationTypes;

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

    @SerializedName("tcDisplay")
    public final Short tcDisplay;

    @SerializedName("tcDisplayContentType")
    public final String tcDisplayContentType;

    @SerializedName("tcDisplayPNGCharacteristics")
    public final List<PngHeader> tcDisplayPngCharacteristics;

    @SerializedName("icon")
    public final String icon;

    @SerializedName("supportedExtensionIDs")
    public final List<String> supportedExtensionIds;

    /**
     * Turns JSON text into a checked instance. Any failure inside Gson is rethrown as
     * IllegalArgumentException wrapping the cause, a null result fails the parsed check, and a
     * record that parses but breaks a rule fails in validate.
     */
    public static MetadataStatement2 parse(String json) {
        MetadataStatement2 result;
        boolean parsed;
        try {
            Gson gson = new Gson();
            // Gson returns null rather than throwing when the input holds no JSON value, so a
            // separate null test is needed besides the catch.
            result = gson.fromJson(json, MetadataStatement2.class);
            // The null test is taken here, inside the try, so it is known before result.validate()
            // dereferences result below.
            parsed = null != result;
        } catch (Exception exception) {
            // Catch exceptions from GSON
            throw new IllegalArgumentException(exception);
        }

        // This check and validate sit outside the try, so their failures propagate exactly as
        // Preconditions2 throws them instead of being wrapped in IllegalArgumentException by the
        // catch.
        Preconditions2.checkArgument(parsed,
                StringDecoderB.decodeString("", (short) (SeedProvider.getValue() ^ 0xfffff81a)));
        // Parsing alone only fills fields. Only this call enforces the required values and
        // registry codes.
        result.validate();
        return result;
    }

    /**
     * Copies each ProductDetail field into the field on the same line, pairing by position rather
     * than by name: name goes to title, description to aaid, code to description, and so on down
     * to tags going to supportedExtensionIds. No validation runs, so the result can hold nulls
     * that parse would reject.
     */
    public MetadataStatement2(ProductDetail metadata) {
        this.title = metadata.name;
        this.aaid = metadata.description;
        this.description = metadata.code;
        this.supportedUafVersions = metadata.options;
        this.assertionScheme = metadata.label;
        this.authenticationAlgorithm = metadata.rank;
        this.attestationTypes = metadata.codes;
        this.userVerification = metadata.count2;
        this.keyProtection = metadata.level;
        this.matcherProtection = metadata.weight;
        this.attachmentHint = metadata.total;
        this.isSecondFactorOnly = metadata.enabled;
        this.tcDisplay = metadata.priority;
        this.tcDisplayContentType = metadata.memo;
        this.tcDisplayPngCharacteristics = metadata.items;
        this.icon = metadata.imageUrl;
        this.supportedExtensionIds = metadata.tags;
    }

    /**
     * Builds a ProductDetail from the arguments, passed to its constructor in the order they
     * arrive. The numeric and boolean arguments are primitives, so callers cannot supply null for
     * them.
     */
    public static ProductDetail create(
            String title,
            String aaid,
            String description,
            List<Version> supportedUafVersions,
            String assertionScheme,
            short authenticationAlgorithm,
            List<Short> attestationTypes,
            int userVerification,
            short keyProtection,
            short matcherProtection,
            int attachmentHint,
            boolean isSecondFactorOnly,
            short tcDisplay,
            String tcDisplayContentType,
            List<PngHeader> tcDisplayPngCharacteristics,
            String icon,
            List<String> supportedExtensionIds) {

        return new ProductDetail(title,
                aaid,
                description,
                supportedUafVersions,
                assertionScheme,
                authenticationAlgorithm,
                attestationTypes,
                userVerification,
                keyProtection,
                matcherProtection,
                attachmentHint,
                isSecondFactorOnly,
                tcDisplay,
                tcDisplayContentType,
                tcDisplayPngCharacteristics,
                icon,
                supportedExtensionIds);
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

    public List<Version> getSupportedUafVersions() {
        return supportedUafVersions;
    }

    public String getAssertionScheme() {
        return assertionScheme;
    }

    /**
     * The Short field is auto-unboxed, so calling this while the field is null throws
     * NullPointerException. It is only certain to succeed after validate has passed. The same
     * holds for every getter below that returns a primitive.
     */
    public short getAuthenticationAlgorithm() {
        return authenticationAlgorithm;
    }

    public List<Short> getAttestationTypes() {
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

    /**
     * Unboxes the Boolean field, so a null value throws NullPointerException here.
     */
    public boolean isSecondFactorOnly() {
        return isSecondFactorOnly;
    }

    public short getTcDisplay() {
        return tcDisplay;
    }

    public String getTcDisplayContentType() {
        return tcDisplayContentType;
    }

    public List<PngHeader> getTcDisplayPngCharacteristics() {
        return tcDisplayPngCharacteristics;
    }

    public String getIcon() {
        return icon;
    }

    public List<String> getSupportedExtensionIds() {
        return supportedExtensionIds;
    }

    /**
     * Checks every field in declaration order and stops at the first failure. In each pair the
     * null check comes first, so the isEmpty, range or lookup check after it never dereferences
     * null. The message arguments are ordinary Java arguments, so each decoder call runs even when
     * its check passes.
     */
    @Override
    public void validate() {
        Preconditions2.checkState(null != title, "");
        // An empty title fails here even though it passed the null check above.
        Preconditions2.checkState(!title.isEmpty(),
                StringDecoderL.decodeWithShift("", (short) (KeyProvider2.nextInt() ^ 0xffffb659)));
        Preconditions2.checkState(null != aaid,
                StringDecoderN.decodeWithOffset("", (short) (SeedProviderK.getCachedInt() ^ 0x4377), (short) (SeedProviderK.getCachedInt() ^ 0x2b58)));
        Preconditions2.checkState(!aaid.isEmpty(), "");
        // Beyond being non-null and non-empty, aaid must also satisfy
        // RangeValidator.isValidKeyLength.
        Preconditions2.checkState(RangeValidator.isValidKeyLength(aaid),
                StringDecoderN.decodeWithKey("", (short) (SeedProviderW.randomInt() ^ 0x1778), (short) (SeedProviderW.randomInt() ^ 0x686a)));
        Preconditions2.checkState(null != description, "");
        Preconditions2.checkState(!description.isEmpty(), "");
        Preconditions2.checkState(null != supportedUafVersions, "");
        Preconditions2.checkState(!supportedUafVersions.isEmpty(),
                StringDecoderU.transformStringWithTable("", (short) (SeedProvider2.seedInt() ^ 0xffff9cb7)));
        // The list must be non-empty and free of null entries, and each Version must pass its own
        // validate. A single bad entry fails the whole record.
        for (Version version : supportedUafVersions) {
            Preconditions2.checkState(null != version, "");
            version.validate();
        }
        Preconditions2.checkState(null != assertionScheme,
                StringDecoderM.decodeString("", (short) (SeedProviderW.randomInt() ^ 0x7fc)));
        // assertionScheme must be one of the values KeywordFilter.contains accepts, not just any
        // non-null string.
        Preconditions2.checkState(KeywordFilter.contains(assertionScheme),
                StringDecoderU.transformString("", (short) (SeedProvider.getValue() ^ 0xffffd254)));
        Preconditions2.checkState(null != authenticationAlgorithm, "");
        // The numeric fields below all pass two gates: a width check (isUint16 or isUint32)
        // through checkArgumentFormat, which also receives the value itself, and then a lookup in
        // the matching registry. The width check always runs before the lookup.
        Preconditions2.checkArgumentFormat(RangeValidator.isUint16(authenticationAlgorithm),
                StringDecoderB.decodeStringWithKeyB("", (short) (SeedProvider3.computeIntHash() ^ 0x2e98), (short) (SeedProvider3.computeIntHash() ^ 0xec1)), authenticationAlgorithm);
        // The algorithm code must be a key known to ErrorMessages. toString later relies on
        // ErrorMessages.getMessage for the same code.
        Preconditions2.checkState(ErrorMessages.containsKey(authenticationAlgorithm),
                StringDecoderF.decodeString("", (short) (SeedProviderQ.getSeedInt() ^ 0xffffa829), (short) (SeedProviderQ.getSeedInt() ^ 0xffffa78b)));
        Preconditions2.checkState(null != attestationTypes, "");
        Preconditions2.checkState(!attestationTypes.isEmpty(), "");
        // Each attestation type must be non-null, fit in 16 bits and be recognised by the registry
        // TagType class. One unknown type rejects the record.
        for (Short type : attestationTypes) {
            Preconditions2.checkState(null != type, "");
            Preconditions2.checkArgumentFormat(RangeValidator.isUint16(type), "", type);
            Preconditions2.checkState(com.pridalio.android.fidouaf.uaf.common.uafmsg.registry.TagType.containAttestationType(type),
                    StringDecoderL.decodeWithShift("", (short) (KeyProvider2.nextInt() ^ 0xffffff92)));
        }
        Preconditions2.checkState(null != userVerification,
                StringDecoderN.decodeWithOffset("", (short) (SeedProvider2.seedInt() ^ 0xffff8270), (short) (SeedProvider2.seedInt() ^ 0xffffc59d)));
        Preconditions2.checkArgumentFormat(RangeValidator.isUint32(userVerification), "", userVerification);
        // userVerification is tested as a whole value by FlagMessages.isValidFlag after the 32-bit
        // width check.
        Preconditions2.checkState(FlagMessages.isValidFlag(userVerification), "");
        Preconditions2.checkState(keyProtection != null,
                StringDecoderL.decodeWithKey("", (short) (SeedProvider2.seedInt() ^ 0xffffb857), (short) (SeedProvider2.seedInt() ^ 0xffffd45c)));
        Preconditions2.checkArgumentFormat(RangeValidator.isUint16(keyProtection),
                StringDecoderM.decodeStringA("", (short) (SeedProviderH.getIntValue() ^ 0x3984)), keyProtection);
        // keyProtection must be a value the registry KeyProtection class contains, the same class
        // toString uses to name it.
        Preconditions2.checkState(com.pridalio.android.fidouaf.uaf.common.uafmsg.registry.KeyProtection.contains(keyProtection), "");
        Preconditions2.checkState(matcherProtection != null,
                StringDecoderU.transformStringWithTable("", (short) (SeedProviderH.getIntValue() ^ 0x182a)));
        Preconditions2.checkArgumentFormat(RangeValidator.isUint16(matcherProtection),
                StringDecoderJ.decodeWithKeyA("", (short) (SeedProviderW.randomInt() ^ 0x4fdf), (short) (SeedProviderW.randomInt() ^ 0x3ccb)), matcherProtection);
        // matcherProtection is checked against PointCodes.isValidLevel, which toString pairs with
        // PointCodes.levelLabel.
        Preconditions2.checkState(PointCodes.isValidLevel(matcherProtection),
                StringDecoderM.decodeString("", (short) (SeedProvider3.computeIntHash() ^ 0x6dd4)));
        Preconditions2.checkState(null != attachmentHint,
                StringDecoderU.transformString("", (short) (KeyProvider2.nextInt() ^ 0xffffb2ee)));
        Preconditions2.checkArgumentFormat(RangeValidator.isUint32(attachmentHint), "", attachmentHint);
        // attachmentHint must pass ConstantStrings.isValidFlag. toString names it with
        // ConstantStrings.flagName.
        Preconditions2.checkState(ConstantStrings.isValidFlag(attachmentHint),
                StringDecoderB.decodeStringWithKeyB("", (short) (SeedProvider2.seedInt() ^ 0xffffa279), (short) (SeedProvider2.seedInt() ^ 0xffffef92)));
        // Only presence is required for isSecondFactorOnly, since both true and false are valid.
        Preconditions2.checkState(isSecondFactorOnly != null,
                StringDecoderF.decodeString("", (short) (SeedProviderW.randomInt() ^ 0x7b8b), (short) (SeedProviderW.randomInt() ^ 0x5d37)));
        Preconditions2.checkState(null != tcDisplay, "");
        Preconditions2.checkArgumentFormat(RangeValidator.isUint16(tcDisplay), "", tcDisplay);
        // Zero is accepted without a registry lookup. Any other value must be listed in the
        // registry TcDisplay class.
        Preconditions2.checkArgumentFormat(tcDisplay == 0 || com.pridalio.android.fidouaf.uaf.common.uafmsg.registry.TcDisplay.contains(tcDisplay), "", tcDisplay);
        Preconditions2.checkState(null != tcDisplayContentType,
                StringDecoderB.decodeString("", (short) (SeedProvider3.computeIntHash() ^ 0x5545)));
        // tcDisplayContentType must always be non-null, but it only has to be non-empty when
        // tcDisplay is non-zero. A zero tcDisplay with an empty content type passes.
        if (tcDisplay != 0) {
            Preconditions2.checkState(!tcDisplayContentType.isEmpty(), "");
        }
        // PNG characteristics are required only when tcDisplay is non-zero and the content type
        // equals the decoded string. Otherwise the list is not inspected at all, even if it is
        // null.
        if (tcDisplay != 0 && tcDisplayContentType.equals(StringDecoderL.decodeWithShift("", (short) (SeedProvider.getValue() ^ 0xffffc35b)))) {
            Preconditions2.checkState(tcDisplayPngCharacteristics != null, "");
            Preconditions2.checkState(!tcDisplayPngCharacteristics.isEmpty(),
                    StringDecoderJ.decodeWithKeyB("", (short) (SeedProvider.getValue() ^ 0xffffd1a5), (short) (SeedProvider.getValue() ^ 0xffffc338)));
            // Every PngHeader entry must be non-null and pass its own validate.
            for (PngHeader pngHeader : tcDisplayPngCharacteristics) {
                Preconditions2.checkState(pngHeader != null, "");
                pngHeader.validate();
            }
        }
        // icon is required and must be non-empty. Its contents are not checked further.
        Preconditions2.checkState(icon != null, "");
        Preconditions2.checkState(!icon.isEmpty(),
                StringDecoderM.decodeStringA("", (short) (SeedProviderH.getIntValue() ^ 0x724a)));
        // supportedExtensionIds is optional: a null list passes, but a present list may not
        // contain null or empty IDs. An empty list passes because the loop has nothing to check.
        if (supportedExtensionIds != null) {
            Preconditions2.checkState(supportedExtensionIds != null, "");
            for (String extensionId : supportedExtensionIds) {
                Preconditions2.checkState(extensionId != null, "");
                Preconditions2.checkState(!extensionId.isEmpty(), "");
            }
        }
    }

    @Override
    public String toString() {
        // Builds the text by alternating decoded labels with field values. Coded numbers are
        // turned into names through the registry lookups instead of being printed raw, so it
        // expects a validated instance; lists are appended through their own toString.
        final StringBuilder sb = new StringBuilder(StringDecoderR.decodeText("", (short) (SeedProviderQ.getSeedInt() ^ 0xffffe60a))).append(title);
        sb.append(StringDecoderL.decodeWithShift("", (short) (SeedProviderH.getIntValue() ^ 0x6594))).append(aaid);
        sb.append(StringDecoderN.decodeWithOffset("", (short) (SeedProvider3.computeIntHash() ^ 0x5047), (short) (SeedProvider3.computeIntHash() ^ 0x5cad))).append(description);
        {
            // Decode an inline-encoded label
            short offset = (short) (SeedProviderW.randomInt() ^ 0xa24);
            short step = (short) (SeedProviderW.randomInt() ^ 0x2ea5);
            // The array gets one slot per char of the source string. pos advances once per
            // iterator step, and new String(chars, 0, pos) keeps only the filled slots, reading
            // each int as a Unicode code point.
            int[] chars = new int["".length()];
            CodePointIterator iter = new CodePointIterator("");
            int pos = 0;
            while (iter.hasNext()) {
                int bit = iter.nextChar();
                CharCodec codec = CharCodec.forCode(bit);
                int rawBit = codec.measure(bit);
                // Each output value is the measured input mixed with a position term. At pos 0,
                // (pos * step) ^ offset is just offset, and from then on each position shifts it
                // by step before the XOR.
                chars[pos] = codec.transform(((pos * step) ^ offset) + rawBit);
                pos++;
            }
            sb.append(new String(chars, 0, pos));
        }
        sb.append(supportedUafVersions);
        sb.append(StringDecoderN.decodeWithKey("", (short) (SeedProviderW.randomInt() ^ 0x3816), (short) (SeedProviderW.randomInt() ^ 0x7354))).append(assertionScheme);
        {
            short offset = (short) (SeedProviderH.getIntValue() ^ 0x7112);
            short step = (short) (SeedProviderH.getIntValue() ^ 0x45fa);
            int[] chars = new int["".length()];
            CodePointIterator iter = new CodePointIterator("");
            int pos = 0;
            while (iter.hasNext()) {
                int bit = iter.nextChar();
                CharCodec codec = CharCodec.forCode(bit);
                int rawBit = codec.measure(bit);
                // The key is chosen from KeyTable.table cyclically by position. With a four-entry
                // table, for instance, position 5 would reuse entry 1.
                short key = KeyTable.table[pos % KeyTable.table.length];
                int mixed = offset + offset + pos * step;
                chars[pos] = codec.transform((mixed ^ key) + rawBit);
                pos++;
            }
            sb.append(new String(chars, 0, pos));
        }
        // Prints the algorithm name from ErrorMessages rather than its number. validate has
        // already required the code to be a key there.
        sb.append(ErrorMessages.getMessage(authenticationAlgorithm));
        sb.append(StringDecoderM.decodeStringA("", (short) (SeedProviderH.getIntValue() ^ 0x1685))).append(attestationTypes);
        {
            short offset = (short) (SeedProvider.getValue() ^ 0xffff84fe);
            short step = (short) (SeedProvider.getValue() ^ 0xffffd53c);
            int[] chars = new int["".length()];
            CodePointIterator iter = new CodePointIterator("");
            int pos = 0;
            while (iter.hasNext()) {
                int bit = iter.nextChar();
                CharCodec codec = CharCodec.forCode(bit);
                int rawBit = codec.measure(bit);
                chars[pos] = codec.transform(offset + pos + rawBit + step);
                pos++;
            }
            sb.append(new String(chars, 0, pos));
        }
        sb.append(FlagMessages.flagName(userVerification));
        {
            short offset = (short) (SeedProvider3.computeIntHash() ^ 0x2e24);
            int[] chars = new int["".length()];
            CodePointIterator iter = new CodePointIterator("");
            int pos = 0;
            while (iter.hasNext()) {
                int bit = iter.nextChar();
                CharCodec codec = CharCodec.forCode(bit);
                int rawBit = codec.measure(bit);
                short key = KeyTable.table[pos % KeyTable.table.length];
                // Here the position term is XORed with the cycled key and subtracted from the
                // measured input, rather than added as in the blocks above.
                chars[pos] = codec.transform(rawBit - ((offset + pos) ^ key));
                pos++;
            }
            sb.append(new String(chars, 0, pos));
        }
        // Prints the key protection code through the registry's stringValueOf, not as a number.
        sb.append(com.pridalio.android.fidouaf.uaf.common.uafmsg.registry.KeyProtection.stringValueOf(keyProtection));
        {
            short offset = (short) (SeedProviderQ.getSeedInt() ^ 0xffff9892);
            short step = (short) (SeedProviderQ.getSeedInt() ^ 0xffffc6d5);
            int[] chars = new int["".length()];
            CodePointIterator iter = new CodePointIterator("");
            int pos = 0;
            while (iter.hasNext()) {
                int bit = iter.nextChar();
                CharCodec codec = CharCodec.forCode(bit);
                int rawBit = codec.measure(bit);
                chars[pos] = codec.transform(offset + pos + rawBit - step);
                pos++;
            }
            sb.append(new String(chars, 0, pos));
        }
        // Prints matcherProtection through PointCodes.levelLabel, matching the lookup validate
        // used.
        sb.append(PointCodes.levelLabel(matcherProtection));
        {
            short offset = (short) (SeedProvider.getValue() ^ 0xffffc7a0);
            int[] chars = new int["".length()];
            CodePointIterator iter = new CodePointIterator("");
            int pos = 0;
            while (iter.hasNext()) {
                int bit = iter.nextChar();
                CharCodec codec = CharCodec.forCode(bit);
                int rawBit = codec.measure(bit);
                chars[pos] = codec.transform(rawBit - (offset + pos));
                pos++;
            }
            sb.append(new String(chars, 0, pos));
        }
        // Prints attachmentHint through ConstantStrings.flagName, matching the
        // ConstantStrings.isValidFlag check.
        sb.append(ConstantStrings.flagName(attachmentHint));
        sb.append(StringDecoderU.transformString("", (short) (SeedProviderK.getCachedInt() ^ 0x4642))).append(isSecondFactorOnly);
        {
            short offset = (short) (SeedProviderH.getIntValue() ^ 0x3921);
            int[] chars = new int["".length()];
            CodePointIterator iter = new CodePointIterator("");
            int pos = 0;
            while (iter.hasNext()) {
                int bit = iter.nextChar();
                CharCodec codec = CharCodec.forCode(bit);
                int rawBit = codec.measure(bit);
                chars[pos] = codec.transform(offset + offset + pos + rawBit);
                pos++;
            }
            sb.append(new String(chars, 0, pos));
        }
        // tcDisplay is printed through the registry's stringValueOf, including the zero value that
        // validate allows.
        sb.append(com.pridalio.android.fidouaf.uaf.common.uafmsg.registry.TcDisplay.stringValueOf(tcDisplay));
        sb.append(StringDecoderB.decodeStringWithKeyB("", (short) (SeedProvider.getValue() ^ 0xffffd79a), (short) (SeedProvider.getValue() ^ 0xffff93d4))).append(tcDisplayContentType);
        sb.append(StringDecoderF.decodeString("", (short) (SeedProviderH.getIntValue() ^ 0x6b0d), (short) (SeedProviderH.getIntValue() ^ 0x4c3c))).append(tcDisplayPngCharacteristics);
        sb.append(StringDecoderR.decodeTextAlt("", (short) (SeedProviderQ.getSeedInt() ^ 0xffff99de)));
        {
            // Truncate the value to abbreviate
            String shownIcon = icon;
            // Shortens a long icon for display. For example, a 45-character icon keeps its first
            // 30 characters followed by the decoded suffix, while one of 30 characters or fewer is
            // printed whole. A null icon is appended by StringBuilder as the text null.
            shownIcon =
                    shownIcon == null || shownIcon.isEmpty()
                            || 30 >= shownIcon.length()
                            ? shownIcon : shownIcon.substring(0, 30) + StringDecoderH.decodeStringWithKey("", (short) (KeyProvider2.nextInt() ^ 0xffffb755));
            sb.append(shownIcon);
        }
        {
            short offset = (short) (KeyProvider2.nextInt() ^ 0xffff866f);
            int[] chars = new int["".length()];
            CodePointIterator iter = new CodePointIterator("");
            int pos = 0;
            while (iter.hasNext()) {
                int bit = iter.nextChar();
                CharCodec codec = CharCodec.forCode(bit);
                int rawBit = codec.measure(bit);
                chars[pos] = codec.transform(rawBit - (offset + offset + pos));
                pos++;
            }
            sb.append(new String(chars, 0, pos));
        }
        // The list is appended with its own toString, or as null when absent, and then the closing
        // brace ends the text.
        sb.append(supportedExtensionIds).append('}');
        return sb.toString();
    }

    @Override
    public String toJson() {
        // Serialises the fields with the keys from the SerializedName annotations. By Gson's
        // default, null fields are left out, so an absent optional list produces no key.
        return new Gson().toJson(this);
    }

}
