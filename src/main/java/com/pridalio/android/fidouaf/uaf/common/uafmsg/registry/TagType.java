/*
 * Registry of UAF TLV tag codes as short constants, with a lookup from tag code to its constant's
 * name and a separate set of attestation tags. Both collections are filled once in the static
 * initializer and only read afterwards, through contains, containAttestationType and
 * stringValueOf. Only the first group of twenty constants is entered in the name map. The command,
 * response and other tags in the second group are declared as values, but contains and
 * stringValueOf do not recognise them.
 */
package com.pridalio.android.fidouaf.uaf.common.uafmsg.registry;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * <pre>
 *
 * - TAG_UAFV1_REG_ASSERTION                : Registration response    TLV id
 * - TAG_UAFV1_AUTH_ASSERTION               : Authentication response TLV id
 * - TAG_UAFV1_KRD                          : Key Registration Data
 * - TAG_UAFV1_SIGNED_DATA                  : Signed Data
 * - TAG_ATTESTATION_CERT                   : Attestation certificate
 * - TAG_SIGNATURE                          : Any kind of signature (e.g. UAFV1_KRD's signature)
 * - TAG_ATTESTATION_BASIC_FULL             : Basic Full Attestation signature
 * - TAG_ATTESTATION_BASIC_SURROGATE        : Basic Surrogate Attestation (i.e. self)
 * - TAG_KEYID                              : KeyID
 * - TAG_FINAL_CHALLENGE                    : FinalChallenge bytes (used for retrieval of FIDO Server original challenge)
 * - TAG_AAID                               : AAID
 * - TAG_PUB_KEY                            : Public Key
 * - TAG_COUNTERS                           : Signature Counter
 * - TAG_ASSERTION_INFO                     : Assertion Info
 * - TAG_AUTHENTICATOR_NONCE                : Authenticator Nonce
 * - TAG_TRANSACTION_CONTENT_HASH           : Transaction Content Hash
 * - TAG_EXTENSION_1
 * - TAG_EXTENSION_2
 * - TAG_EXTENSION_ID                       : Extension ID
 * - TAG_EXTENSION_DATA                     : Extension Data
 * - TAG_KEYHANDLE                          : [UAFMSG]
 * - TAG_USERVERIFY_TOKEN                   : [UAFMSG]
 * - TAG_APPID                              : [UAFMSG]
 * - TAG_KEYHANDLE_ACCESS_TOKEN             : [UAFMSG]
 * - TAG_USERNAME                           : [UAFMSG]
 * - TAG_ATTESTATION_TYPE                   : [UAFMSG]
 * - TAG_STATUS_CODE                        : [UAFMSG]
 * - TAG_AUTHENTICATOR_METADATA             : [UAFMSG]
 * - TAG_ASSERTION_SCHEME                   : [UAFMSG]
 * - TAG_TC_DISPLAY_PNG_CHARACTERISTICS     : [UAFMSG]
 * - TAG_TC_DISPLAY_CONTENT_TYPE            : [UAFMSG]
 * - TAG_AUTHENTICATOR_INDEX                : [UAFMSG]
 * - TAG_API_VERSION                        : [UAFMSG]
 * - TAG_AUTHENTICATOR_ASSERTION            : [UAFMSG]
 * - TAG_TRANSACTION_CONTENT                : [UAFMSG]
 * - TAG_SUPPORTED_EXTENSION_ID             : [UAFMSG]
 * - TAG_USERNAME_AND_KEYHANDLE             : [UAFMSG]
 * - TAG_UAFV1_GETINFO_CMD                  : [UAFMSG]
 * - TAG_UAFV1_GETINFO_CMD_RESPONSE         : [UAFMSG]
 * - TAG_UAFV1_REGISTER_CMD                 : [UAFMSG]
 * - TAG_UAFV1_REGISTER_CMD_RESPONSE        : [UAFMSG]
 * - TAG_UAFV1_SIGN_CMD                     : [UAFMSG]
 * - TAG_UAFV1_SIGN_CMD_RESPONSE            : [UAFMSG]
 * - TAG_UAFV1_DEREGISTER_CMD               : [UAFMSG]
 * - TAG_UAFV1_DEREGISTER_CMD_RESPONSE      : [UAFMSG]
 * - TAG_AUTHENTICATOR_INFO                 : [UAFMSG]
 * - TAG_UAFV1_OPEN_SETTINGS_CMD            : [UAFMSG]
 * - TAG_UAFV1_OPEN_SETTINGS_CMD_RESPONSE   : [UAFMSG]</pre>
 *
 */
public final class TagType {

    /**
     * Maps each tag code in the first constant group to the text of its constant name; read by
     * contains and stringValueOf.
     */
    public static Map<Short, String> sTagType;
    /**
     * Holds the three attestation-related tags and backs containAttestationType.
     */
    public static Set<Short> sAttestationType;

    /**
     * These twenty codes run their low byte from 0x01 to 0x14 in declaration order, each with a
     * high byte of either 0x3E or 0x2E. All fit in a signed short because none exceeds 0x7FFF.
     */
    public static final short TAG_UAFV1_REG_ASSERTION = 0x3E01;
    public static final short TAG_UAFV1_AUTH_ASSERTION = 0x3E02;
    public static final short TAG_UAFV1_KRD = 0x3E03;
    public static final short TAG_UAFV1_SIGNED_DATA = 0x3E04;
    public static final short TAG_ATTESTATION_CERT = 0x2E05;
    public static final short TAG_SIGNATURE = 0x2E06;
    public static final short TAG_ATTESTATION_BASIC_FULL = 0x3E07;
    public static final short TAG_ATTESTATION_BASIC_SURROGATE = 0x3E08;
    public static final short TAG_KEYID = 0x2E09;
    public static final short TAG_FINAL_CHALLENGE = 0x2E0A;
    public static final short TAG_AAID = 0x2E0B;
    public static final short TAG_PUB_KEY = 0x2E0C;
    public static final short TAG_COUNTERS = 0x2E0D;
    public static final short TAG_ASSERTION_INFO = 0x2E0E;
    public static final short TAG_AUTHENTICATOR_NONCE = 0x2E0F;
    public static final short TAG_TRANSACTION_CONTENT_HASH = 0x2E10;
    public static final short TAG_EXTENSION_1 = 0x3E11;
    public static final short TAG_EXTENSION_2 = 0x3E12;
    public static final short TAG_EXTENSION_ID = 0x2E13;
    public static final short TAG_EXTENSION_DATA = 0x2E14;

    /**
     * In each command/response pair of this group, the response code is the command code plus
     * 0x0200. For example, TAG_UAFV1_REGISTER_CMD 0x3402 pairs with
     * TAG_UAFV1_REGISTER_CMD_RESPONSE 0x3602.
     */
    public static final short TAG_KEYHANDLE = 0x2801;
    public static final short TAG_USERVERIFY_TOKEN = 0x2803;
    public static final short TAG_APPID = 0x2804;
    public static final short TAG_KEYHANDLE_ACCESS_TOKEN = 0x2805;
    public static final short TAG_USERNAME = 0x2806;
    public static final short TAG_ATTESTATION_TYPE = 0x2807;
    public static final short TAG_STATUS_CODE = 0x2808;
    public static final short TAG_AUTHENTICATOR_METADATA = 0x2809;
    public static final short TAG_ASSERTION_SCHEME = 0x280A;
    public static final short TAG_TC_DISPLAY_PNG_CHARACTERISTICS = 0x280B;
    public static final short TAG_TC_DISPLAY_CONTENT_TYPE = 0x280C;
    public static final short TAG_AUTHENTICATOR_INDEX = 0x280D;
    public static final short TAG_API_VERSION = 0x280E;
    public static final short TAG_AUTHENTICATOR_ASSERTION = 0x280F;
    public static final short TAG_TRANSACTION_CONTENT = 0x2810;
    public static final short TAG_SUPPORTED_EXTENSION_ID = 0x2812;
    public static final short TAG_USERNAME_AND_KEYHANDLE = 0x3802;
    public static final short TAG_UAFV1_GETINFO_CMD = 0x3401;
    public static final short TAG_UAFV1_GETINFO_CMD_RESPONSE = 0x3601;
    public static final short TAG_UAFV1_REGISTER_CMD = 0x3402;
    public static final short TAG_UAFV1_REGISTER_CMD_RESPONSE = 0x3602;
    public static final short TAG_UAFV1_SIGN_CMD = 0x3403;
    public static final short TAG_UAFV1_SIGN_CMD_RESPONSE = 0x3603;
    public static final short TAG_UAFV1_DEREGISTER_CMD = 0x3404;
    public static final short TAG_UAFV1_DEREGISTER_CMD_RESPONSE = 0x3604;
    public static final short TAG_AUTHENTICATOR_INFO = 0x3811;
    public static final short TAG_UAFV1_OPEN_SETTINGS_CMD = 0x3406;
    public static final short TAG_UAFV1_OPEN_SETTINGS_CMD_RESPONSE = 0x3606;

    static {
        // Runs once at class initialisation, so both collections are filled before any static
        // method can read them.
        sTagType = new HashMap<Short, String>();

        sTagType.put(TAG_UAFV1_REG_ASSERTION, "TAG_UAFV1_REG_ASSERTION");
        sTagType.put(TAG_UAFV1_AUTH_ASSERTION, "TAG_UAFV1_AUTH_ASSERTION");
        sTagType.put(TAG_UAFV1_KRD, "TAG_UAFV1_KRD");
        sTagType.put(TAG_UAFV1_SIGNED_DATA, "TAG_UAFV1_SIGNED_DATA");
        sTagType.put(TAG_ATTESTATION_CERT, "TAG_ATTESTATION_CERT");
        sTagType.put(TAG_SIGNATURE, "TAG_SIGNATURE");
        sTagType.put(TAG_ATTESTATION_BASIC_FULL, "TAG_ATTESTATION_BASIC_FULL");
        sTagType.put(TAG_ATTESTATION_BASIC_SURROGATE, "TAG_ATTESTATION_BASIC_SURROGATE");
        sTagType.put(TAG_KEYID, "TAG_KEYID");
        sTagType.put(TAG_FINAL_CHALLENGE, "TAG_FINAL_CHALLENGE");
        sTagType.put(TAG_AAID, "TAG_AAID");
        // Putting TAG_FINAL_CHALLENGE again replaces its entry with the same string, so the map
        // still holds twenty keys.
        sTagType.put(TAG_FINAL_CHALLENGE, "TAG_FINAL_CHALLENGE");
        sTagType.put(TAG_PUB_KEY, "TAG_PUB_KEY");
        sTagType.put(TAG_COUNTERS, "TAG_COUNTERS");
        sTagType.put(TAG_ASSERTION_INFO, "TAG_ASSERTION_INFO");
        sTagType.put(TAG_AUTHENTICATOR_NONCE, "TAG_AUTHENTICATOR_NONCE");
        sTagType.put(TAG_TRANSACTION_CONTENT_HASH, "TAG_TRANSACTION_CONTENT_HASH");
        sTagType.put(TAG_EXTENSION_1, "TAG_EXTENSION_1");
        sTagType.put(TAG_EXTENSION_2, "TAG_EXTENSION_2");
        sTagType.put(TAG_EXTENSION_ID, "TAG_EXTENSION_ID");
        sTagType.put(TAG_EXTENSION_DATA, "TAG_EXTENSION_DATA");

        // TAG_ATTESTATION_CERT is in this set although its high byte is 0x2E while the other two
        // have 0x3E; membership comes from this listing, not from a bit pattern.
        sAttestationType = new HashSet<Short>();
        sAttestationType.add(TAG_ATTESTATION_CERT);
        sAttestationType.add(TAG_ATTESTATION_BASIC_FULL);
        sAttestationType.add(TAG_ATTESTATION_BASIC_SURROGATE);
    }

    /**
     * Throws on every call, so no instance can exist even though the constructor is public; the
     * class is used only through its statics.
     */
    public TagType() {
        throw new AssertionError();
    }

    /**
     * True only for the twenty first-group codes; for example, 0x3E01 gives true and TAG_KEYHANDLE
     * (0x2801) gives false. A null argument gives false, since HashMap.containsKey accepts null.
     */
    public static boolean contains(Short tagType) {
        return sTagType.containsKey(tagType);
    }

    /**
     * The explicit null test returns false before the HashSet lookup.
     */
    public static boolean containAttestationType(Short tagType) {
        return tagType != null && sAttestationType.contains(tagType);
    }

    /**
     * Returns the constant's name for a mapped code, and an empty string for null or any unmapped
     * code; for example, TAG_UAFV1_SIGN_CMD gives the empty string.
     */
    public static String stringValueOf(Short tagType) {
        return tagType != null && contains(tagType) ? sTagType.get(tagType) : "";
    }
}
