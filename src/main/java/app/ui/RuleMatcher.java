/*
 * Decides whether an authenticator's metadata statement (rule) satisfies a request's description
 * (request), with an optional second pass over display content options. checkRules stores rule,
 * request and hashedCodes in fields and then runs twelve boolean checks. Each check calls dispatch
 * with a fixed code, and dispatch reads those fields. matches runs checkRules first, because
 * mayMatchPngCharacterstics reads this.request, which only checkRules sets. Instances therefore
 * carry state from the last call, so one instance should not run overlapping matches.
 */
package app.ui;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

public class RuleMatcher {
    /**
     * Filled once at class load and used as the DebugLog.error tag by the attestation check and by
     * containsHashedCode.
     */
    public static String logTag = "";

    static {
        String key = "";
        short secret = (short) (KeyTable.getIntValue() ^ 0x79d4);
        logTag = ApkCertLoader.decodeString(key, secret);
    }

    /**
     * Codes whose Base64 forms are looked up in the rule's notes; checkRules replaces a null
     * argument with an empty list.
     */
    public List<String> hashedCodes = new LinkedList<>();
    public MetadataStatement rule;
    public MetadataStatement3 request;
    /**
     * Set to each option in turn during mayMatchPngCharacterstics, and left pointing at the last
     * option after it returns.
     */
    public MatchContext currentOption;

    public Object invoke(int magicnumber, Object... args) {
        return dispatch(magicnumber, args);
    }

    // Routes a check code to the rule it evaluates
    private Object dispatch(int magicnumber, Object... args) {
        // The case is chosen by the remainder of magicnumber against a divisor built at run time
        // from MersenneRandom.nextInt(). Any remainder with no case falls through to return null.
        switch (magicnumber
                % (0x586c8949 ^ MersenneRandom.nextInt())) {
            case 8:
                PngHeader pngHeader1 = (PngHeader) args[0];
                PngHeader pngHeader2 = (PngHeader) args[1];
                int width1 = pngHeader1.width.intValue();
                int width2 = pngHeader2.width.intValue();
                // Returns false if any of the seven numeric fields differ, or if both headers have
                // a palette and Arrays.deepEquals finds those palettes equal. Otherwise it returns
                // true.
                if (width1 != width2 || pngHeader1.height.intValue() != pngHeader2.height.intValue() || pngHeader1.bitDepth.intValue() != pngHeader2.bitDepth.intValue() || pngHeader1.colorType.intValue() != pngHeader2.colorType.intValue() || pngHeader1.compression.intValue() != pngHeader2.compression.intValue() || pngHeader1.filter.intValue() != pngHeader2.filter.intValue() || pngHeader1.interlace.intValue() != pngHeader2.interlace.intValue() || pngHeader1.plte != null && pngHeader2.plte != null && Arrays.deepEquals((RgbColor[]) pngHeader1.plte.toArray(), (RgbColor[]) pngHeader2.plte.toArray())) {
                    return false;
                } else {
                    return true;
                }
            case 9:
                boolean result = true;
                List<String> aaids = this.rule.aaids;
                // A null or empty list in the rule means no constraint, so the check passes. This
                // is the pattern in most cases below.
                if (!isEmptyList(aaids)) {
                    result = aaids.contains(this.request.aaid);
                }
                return result;
            case 10:
                result = true;
                aaids = this.rule.assertionSchemes;
                if (!isEmptyList(aaids)) {
                    result = aaids.contains(this.request.assertionScheme);
                }
                return result;
            case 11:
                result = true;
                Integer attachmentHint;
                if ((attachmentHint = this.rule.attachmentHint) != null) {
                    int attachmentHint2;
                    // Passes when the two bit masks share at least one bit. For example, rule 1
                    // and request 3 give 1&3=1 and pass, while rule 2 and request 1 give 0 and
                    // fail.
                    if (((attachmentHint2 = this.request.attachmentHint)
                            & attachmentHint.intValue()) == 0) {
                        result = false;
                    }
                }
                return result;
            case 12:
                result = true;
                List<Short> attestationTypes = this.rule.attestationTypes;
                if (!isEmptyList(attestationTypes)) {
                    List<Short> attestationTypes2 = this.request.attestationTypes;
                    // When the rule lists attestation types but the request lists none, the check
                    // logs a message and fails instead of passing.
                    if (isEmptyList(attestationTypes2)) {
                        // Decodes an obfuscated literal
                        int decodeSeed = MersenneRandom.nextInt();
                        short decodeKey = (short) (~-25243 & decodeSeed | ~decodeSeed & ~0x629a);
                        StringBuilder decoded = new StringBuilder();
                        StringCursor cursor = new StringCursor("");
                        int index = 0;
                        while (cursor.hasNext()) {
                            int code = cursor.nextChar();
                            ShiftStrategy strategy = ShiftStrategy.forCode(code);
                            int measured = strategy.measure(code);
                            int shift = decodeKey + index;
                            // (shift & measured) + (shift | measured) equals shift + measured. For
                            // example, with 5 and 3 it gives 1 + 7 = 8.
                            decoded.appendCodePoint(strategy.transform((shift & measured) + (shift | measured)));
                            index++;
                        }
                        DebugLog.error(logTag, decoded.toString());
                        result = false;
                    } else {
                        List<Short> ats = attestationTypes;
                        // Passes on the first rule type that also appears in the request, so one
                        // shared type is enough.
                        for (Short ty : ats) {
                            if (attestationTypes2.contains(ty)) {
                                return result;
                            }
                        }
                        result = false;
                    }
                }
                return result;
            case 13:
                result = true;
                List<Short> authenticationAlgorithms = this.rule.authenticationAlgorithms;
                if (!isEmptyList(authenticationAlgorithms)) {
                    // The value is boxed as Short because List<Short>.contains uses Short.equals,
                    // which rejects an Integer even of equal value.
                    result = authenticationAlgorithms.contains(Short.valueOf(this.request.authenticationAlgorithm.shortValue()));
                }
                return result;
            case 14:
                return true;
            case 16:
                boolean result1 = true;
                List<PaymentRequest> paymentRequestExtensionList = this.rule.exts;
                if (!isEmptyList(paymentRequestExtensionList)) {
                    List<String> exts = this.request.supportedExtensionIDs;
                    // If the request lists no supported extensions, the check fails whenever the
                    // rule has any extensions at all, even ones without failIfUnknown.
                    if (!isEmptyList(exts)) {
                        for (PaymentRequest ext : paymentRequestExtensionList) {
                            // An extension with failIfUnknown must have its requestId among the
                            // request's supported IDs. Extensions without that flag are ignored.
                            if (ext.failIfUnknown && !exts.contains(ext.requestId)) {
                                result1 = false;
                            }
                        }
                    } else {
                        result1 = false;
                    }
                }
                return result1;
            case 17:
                result = true;
                List<String> notes = this.rule.notes;
                if (!isEmptyList(notes)) {
                    // With notes present, an empty code list fails. checkRules turns a null list
                    // into an empty one, so a null list fails too.
                    if (isEmptyList(hashedCodes)) {
                        result = false;
                    } else {
                                List<String> mycodes = hashedCodes;
                                for (String ccode : mycodes) {
                                    // getBytes uses the platform default charset, so the encoded
                                    // form depends on it for any non-ASCII code.
                                    String hashed1 = Base64Helper.bytesToEncoded(ccode.getBytes());
                                    if (notes.contains(hashed1)) {
                                        return result;
                                    }
                                }
                                result = false;
                    }
                }
                return result;
            case 18:
                result = true;
                Short keyProtection = this.rule.keyProtection;
                if (keyProtection != null) {
                    short keyProtection2 = this.request.keyProtection;
                    // Key protection needs exact equality, unlike matcher protection and the
                    // display flags, which only need overlapping bits.
                    if (keyProtection.shortValue() != keyProtection2) {
                        result = false;
                    }
                }
                return result;
            case 19:
                result = true;
                Short matcherProtection = this.rule.matcherProtection;
                if (matcherProtection != null) {
                    short matcherProtection2 = this.request.matcherProtection;
                    if ((matcherProtection.shortValue()
                            & matcherProtection2) == 0) {
                        result = false;
                    }
                }
                return result;
            case 20:
                result = true;
                Short tcDisplay = this.rule.tcDisplay;
                if (tcDisplay != null) {
                    short tcDisplay2 = this.request.tcDisplay;
                    if ((tcDisplay.shortValue()
                            & tcDisplay2) == 0) {
                        result = false;
                    }
                }
                return result;
            case 21:
                result = true;
                Integer userVerification2 = this.rule.userVerification;
                if (userVerification2 != null) {
                    int userVerification1 = this.request.userVerification;
                    // Values that are equal always pass. Otherwise, if neither side has bit 1024,
                    // a shared bit is enough. Rule 2 and request 6 pass because 2&6=2. Rule 1026
                    // and request 2 fail because the rule has bit 1024.
                    if (userVerification1 != userVerification2.intValue()) {
                        // With bit 1024 on either side only an exact match is accepted
                        if ((userVerification2.intValue() & 1024) != 0) {
                            result = false;
                        } else if ((userVerification1 & 1024) != 0) {
                            result = false;
                        } else if ((userVerification2.intValue() & userVerification1) == 0) {
                            result = false;
                        }
                    }
                }
                return result;
            case 22:
                result = true;
                List<String> vendorIds = this.rule.vendorIds;
                if (!isEmptyList(vendorIds)) {
                    // Compares the first four characters of the request aaid. An aaid shorter than
                    // four characters throws StringIndexOutOfBoundsException.
                    result = vendorIds.contains(this.request.aaid.substring(0, 4));
                }
                return result;
        }
        // The private wrappers cast this result to Boolean and unbox it, so reaching this line
        // through them throws NullPointerException.
        return null;
    }

    /**
     * Each private matches method in the same style passes one fixed code to dispatch and unboxes
     * the returned Boolean. The branch actually reached depends on the run-time divisor, not on
     * the method's name.
     */
    private boolean matchesAuthenticationAlgorithm() {
        boolean result = (Boolean) dispatch(1176623);
        return result;
    }

    private boolean matchesAttachmentHint() {
        boolean result = (Boolean) dispatch(642901);
        return result;
    }

    private boolean matchesUserVerification() {
        boolean result = (Boolean) dispatch(921901);
        return result;
    }

    private boolean matchesAssertionScheme() {
        boolean result = (Boolean) dispatch(448820);
        return result;
    }

    private boolean alwaysMatches() {
        boolean result = (Boolean) dispatch(48534);
        return result;
    }

    private boolean matchesVendorId() {
        boolean result = (Boolean) dispatch(921902);
        return result;
    }

    private boolean matchesExtensions() {
        boolean result = (Boolean) dispatch(97056);
        return result;
    }

    private boolean matchesAaid() {
        boolean result = (Boolean) dispatch(473079);
        return result;
    }

    private boolean matchesMatcherProtection() {
        boolean result = (Boolean) dispatch(12149);
        return result;
    }

    private boolean matchesAttestationTypes() {
        boolean result = (Boolean) dispatch(897632);
        return result;
    }

    private boolean matchesHashedCodes() {
        boolean result = (Boolean) dispatch(84927);
        return result;
    }

    private boolean conditionEquals(PngHeader c, PngHeader o) {
        boolean result = (Boolean) dispatch(436688, c, o);
        return result;
    }

    /**
     * Returns true at the first list entry that conditionEquals accepts, passing the list entry
     * first. An empty list gives false.
     */
    private boolean matchAnyCondition(PngHeader c, List<PngHeader> other) {
        for (PngHeader next : other) {
            boolean match = conditionEquals(next, c);
            if (match) {
                return true;
            }
        }
        return false;
    }

    public boolean matches(MetadataStatement rule, MetadataStatement3 request, List<String> hashedCodes, List<MatchContext> options) {
        // checkRules must run first, since it sets the fields that mayMatchPngCharacterstics
        // reads.
        if (!checkRules(rule, request, hashedCodes)) {
            return false;
        }
        else if (isEmptyList(options)) {
            // A null or empty options list accepts the request as soon as the rule checks pass.
            return true;
        }
        return mayMatchPngCharacterstics(request, options);
    }

    public boolean checkRules(MetadataStatement rule, MetadataStatement3 request, List<String> hashedCodes) {
        this.request = request;
        this.rule = rule;
        // Stores the arguments for the dispatch cases to read. Later calls overwrite them.
        this.hashedCodes = hashedCodes == null ? new LinkedList<>() : hashedCodes;
        // A rule with no aaids is rejected outright unless it lists both authentication algorithms
        // and assertion schemes.
        if (isEmptyList(rule.aaids) && (isEmptyList(rule.authenticationAlgorithms) || isEmptyList(rule.assertionSchemes))) {
            return false;
        }
        // The && chain stops at the first failing check, so later checks, such as the attestation
        // check with its logging, run only if every earlier one passed.
        return matchesAaid() && matchesHashedCodes() && matchesAttachmentHint() && matchesExtensions() && matchesVendorId() && matchesUserVerification() && matchesKeyProtection() && matchesMatcherProtection() && matchesTcDisplay() && matchesAuthenticationAlgorithm() && matchesAssertionScheme() && matchesAttestationTypes();
    }

    private boolean matchesTcDisplay() {
        boolean result = (Boolean) dispatch(667170);
        return result;
    }

    private boolean isEmptyList(List<?> list) {
        // Treating null like an empty list lets absent rule fields count as "no constraint".
        return list == null || list.isEmpty();
    }

    private boolean matchesKeyProtection() {
        boolean result = (Boolean) dispatch(1031068);
        return result;
    }


    /**
     * Reads this.rule, so checkRules must have been called first. Any exception, such as a null
     * rule, notes list or codes list, is logged under logTag and gives false. An empty codes list
     * also gives false.
     */
    public boolean containsHashedCode(List<String> codes) {
        boolean result = false;
        try {
            List<String> notes = this.rule.notes;
            for (String ccode : codes) {
                String hashed1 = Base64Helper.bytesToEncoded(ccode.getBytes());
                if (notes.contains(hashed1)) {
                    result = true;
                    return result;
                }
            }
        } catch (Exception e) {
            DebugLog.error(logTag, e.getMessage());
        }
        return result;
    }

    public boolean mayMatchPngCharacterstics(MetadataStatement3 request, List<MatchContext> options) {
        // The request's content type must pass ReservedNames.isReserved before any option is
        // tried.
        if (!ReservedNames.isReserved(request.tcDisplayContentType)) {
            return false;
        }
        List<MatchContext> result = new ArrayList<>();
        boolean z;
            for (MatchContext option : options) {
                this.currentOption = option;
                this.currentOption.validate();
                // This reads the field this.request set by checkRules, not the request parameter.
                // If the two differ, the gate above and these comparisons look at different
                // objects.
                String cType = this.request.tcDisplayContentType;
                if (cType.equals(this.currentOption.value)) {
                        // Decodes an obfuscated literal
                        int magic1 = SecureSeed.randomInt();
                        short key1 = (short) (21760 ^ magic1);
                        String obfuscatedKey1 = "";
                        StringBuilder extractedKey1 = new StringBuilder();
                        StringCursor cursor2 = new StringCursor(obfuscatedKey1);
                        int index2 = 0;
                        while (cursor2.hasNext()) {
                            int extractedChar = cursor2.nextChar();
                            ShiftStrategy av = ShiftStrategy.forCode(extractedChar);
                            int extractVal = av.measure(extractedChar);
                            int shift = key1 + key1 + key1 + index2;
                            extractedKey1.appendCodePoint(av.transform((shift & extractVal) + (shift | extractVal)));
                            index2++;
                        }
                        String extractedKeyString1 = extractedKey1.toString();
                        // The first path accepts the option when the content type equals the
                        // option value and also equals the string built in the loop above.
                        if (extractedKeyString1.equals(cType)) {
                            z = true;
                        } else {
                            z = false;
                        }
                } else {
                    z = false;
                }
                // If the first path rejects the option, a second path is tried. It also requires
                // one of the request's PNG characteristics to match the option's pngHeader.
                if (!z) {
                    this.currentOption.validate();
                    String cType2 = this.request.tcDisplayContentType;
                    if (cType2.equals(this.currentOption.value)) {
                            // Decodes an obfuscated literal
                            int magic2 = SeedProvider.nextValue();
                            short key2 = (short) ((~-16453 & magic2) | (~magic2 & ~0x4044));
                            int magic3 = SeedProvider.nextValue();
                            short key3 = (short) ((~-23917 & magic3) | (~magic3 & ~0x5d6c));
                            String obfuscatedKey2 = "";
                            StringBuilder extractedKey2 = new StringBuilder();
                            StringCursor cursor3 = new StringCursor(obfuscatedKey2);
                            int index3 = 0;
                            while (cursor3.hasNext()) {
                                int ch3 = cursor3.nextChar();
                                ShiftStrategy av2 = ShiftStrategy.forCode(ch3);
                                int val = av2.measure(ch3);
                                // The expression (key2 & index3) + (key2 | index3) equals key2 +
                                // index3. For example, key2 = 4 and index3 = 1 give 0 + 5 = 5.
                                int shift = (key2 & index3) + (key2 | index3);
                                int adjusted = av2.transform(val - shift + key3);
                                extractedKey2.appendCodePoint(adjusted);
                                index3++;
                            }
                            String extractedKeyString2 = extractedKey2.toString();
                            if (extractedKeyString2.equals(cType2) && matchAnyCondition(this.currentOption.pngHeader, this.request.tcDisplayPngCharacteristics)) {
                                z = true;
                            } else {
                                z = false;
                            }
                    } else {
                        z = false;
                    }
                    if (!z) {
                        // An option rejected by both paths is skipped and not collected.
                        continue;
                    }
                }
                result.add(this.currentOption);
            }
        // True as soon as at least one option was accepted. Because the loop never stops early,
        // every option is validated and compared.
        return !result.isEmpty();
    }
}
