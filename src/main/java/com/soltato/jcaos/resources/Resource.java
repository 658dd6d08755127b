package com.soltato.jcaos.resources;

import java.io.UnsupportedEncodingException;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Builds localized error messages from the bundle named by RES_BASE_ERRMSG. Each composite message
 * interleaves the bundle's fixed fragments with caller values. Where the code adds no space
 * between a fragment and a value, any spacing or punctuation there has to come from the bundle
 * text itself.
 */
public class Resource {
    public static final String RES_BASE_ERRMSG = "com.soltato.jcaos.resources.errormsg";
    /**
     * Read when the error bundle is first loaded, and again on every lookup for the Korean
     * recoding check. Changing it after the first lookup does not reload the cached bundle, so the
     * two uses can then disagree.
     */
    public static Locale _locale = Locale.getDefault();

    /**
     * Stays null until the first "err." key is looked up, then holds the bundle for all later
     * lookups.
     */
    public static ResourceBundle _rbErrorMsg = null;

    // error message key
    public static final String ERR_FAILED_HEX_ENCODING = "err.failed.hex.encoding";
    /**
     * Every key here starts with "err.", which getResourceBundle requires. A new key without that
     * prefix makes getProperty return null, and the builders below would then append the text
     * "null".
     */
    public static final String ERR_FAILED_HEX_DECODING = "err.failed.hex.decoding";
    public static final String ERR_FAILED_BASE64_ENCODING = "err.failed.base64.encoding";
    public static final String ERR_FAILED_BASE64_DECODING = "err.failed.base64.decoding";
    public static final String ERR_INVALID_KEY1 = "err.invalid.key.1";
    public static final String ERR_INVALID_KEY2 = "err.invalid.key.2";
    public static final String ERR_IS_NOT_SUPPORTED = "err.is.not.supported";
    public static final String ERR_ARE_NOT_SUPPORTED = "err.are.not.supported";
    public static final String ERR_INVALID_PADDING1 = "err.invalid.padding.1";
    public static final String ERR_INVALID_PADDING2 = "err.invalid.padding.2";
    public static final String ERR_ONLY_SUPPORT1 = "err.only.supported1";
    public static final String ERR_ONLY_SUPPORT2_IS = "err.only.supported2.is";
    public static final String ERR_ONLY_SUPPORT2_ARE = "err.only.supported2.are";
    public static final String ERR_NEGATIVE_LENGTH = "err.negative.length";
    public static final String ERR_INVALID_LENGTH1 = "err.invalid.length.1";
    public static final String ERR_INVALID_LENGTH2 = "err.invalid.length.2";
    public static final String ERR_INVALID_LENGTH3 = "err.invalid.length.3";
    public static final String ERR_NOT_ENCODABLE = "err.not.encodable";
    public static final String ERR_CANT_CONVERT_OCTETS = "err.cant.convert.octets";
    public static final String ERR_NOT_PRIKEY_INFO = "err.not.prikey.info";
    public static final String ERR_NOT_ENC_PRIKEY_INFO = "err.not.enc.prikey.info";
    public static final String ERR_TOO_LONG_LENGTH_FIELD = "err.too.long.length.field";
    public static final String ERR_EOF_FOUND = "err.eof.found";
    public static final String ERR_EOF_FOUND_READ_LENGTH = "err.eof.found.read.length";
    public static final String ERR_EOF_FOUND_READ_TAG = "err.eof.found.read.tag";
    public static final String ERR_LENGTH_FIELD_INDEFINITE = "err.length.field.indefinite";
    public static final String ERR_TOO_BIG_LENGTH_VALUE = "err.too.big.length.value";
    public static final String ERR_CANT_FIND_CONTENT_LENGTH = "err.cant.find.content.length";
    public static final String ERR_CANT_FIND_NEW_LINE = "err.cant.find.new.line";
    public static final String ERR_CANT_FIND_END_OF_HEADER = "err.cant.find.end.of.header";
    public static final String ERR_NO_RICIP_INFO = "err.no.recip.info";
    public static final String ERR_RECIP_INFO_NOT_WORK = "err.recip.info.not.work";
    public static final String ERR_NOT_DATA_TYPE = "err.not.data.type";
    public static final String ERR_CANT_ENCODE = "err.cant.encode";
    public static final String ERR_NOT_DER_OCTET_STRING = "err.not.der.octet.string";
    public static final String ERR_EMPTY_CONTENT_USE_OTHER = "err.empty.content.use.other";
    public static final String ERR_EMPTY_CONTENT_PLEASE_SET = "err.empty.content.please.set";
    public static final String ERR_EMPTY_DN = "err.empty.dn";
    public static final String ERR_FAILED_COMPARE_ISS_DN1 = "err.failed.compare.iss.dn.1";
    public static final String ERR_FAILED_COMPARE_ISS_DN2 = "err.failed.compare.iss.dn.2";
    public static final String ERR_FAILED_COMPARE_ISS_DN3 = "err.failed.compare.iss.dn.3";
    public static final String ERR_INVALID_BLOCK_SIZE = "err.invalid.block.size";
    public static final String ERR_UNKNOWN_ALGORITHM = "err.unknown.algorithm";
    public static final String ERR_INVALID_CIPHER_TEXT = "err.invalid.cipher.text";
    public static final String ERR_INVALID_PADDING_DATA = "err.invalid.padding.data";
    public static final String ERR_INVALID_MASTER_KEY_SIZE = "err.invalid.master.key.size";
    public static final String ERR_INVALID_ROUNDS = "err.invalid.rounds";
    public static final String ERR_INVALID_ALG_FORMAT1 = "err.invalid.alg.format.1";
    public static final String ERR_INVALID_ALG_FORMAT2 = "err.invalid.alg.format.2";
    public static final String ERR_INVALID_ALG_FORMAT3 = "err.invalid.alg.format.3";
    public static final String ERR_INVALID_MODE1 = "err.invalid.mode.1";
    public static final String ERR_INVALID_MODE2 = "err.invalid.mode.2";
    public static final String ERR_INVALID_OID_FORMAT1 = "err.invalid.oid.format.1";
    public static final String ERR_INVALID_OID_FORMAT2 = "err.invalid.oid.format.2";
    public static final String ERR_DIFF_VALUE1 = "err.diff.value.1";
    public static final String ERR_DIFF_VALUE2 = "err.diff.value.2";
    public static final String ERR_DIFF_VALUE3 = "err.diff.value.3";
    public static final String ERR_NOT_FOR_CERT1 = "err.not.for.cert.1";
    public static final String ERR_NOT_FOR_CERT2 = "err.not.for.cert.2";
    public static final String ERR_NOT_FOR_CERT_STRICT2 = "err.not.for.cert.strict.2";
    public static final String ERR_NOT_EXIST_EXT_KEY_USAGE1 = "err.not.exist.ext.key.usage.1";
    public static final String ERR_NOT_EXIST_EXT_KEY_USAGE2 = "err.not.exist.ext.key.usage.2";
    public static final String ERR_NOT_EXIST_KEY_USAGE1 = "err.not.exist.key.usage.1";
    public static final String ERR_NOT_EXIST_KEY_USAGE2 = "err.not.exist.key.usage.2";
    public static final String ERR_NOT_CONTAIN_SOMETING_EXT_USAGE1 = "err.not.contain.something.ext.usage.1";
    public static final String ERR_NOT_CONTAIN_SOMETING_EXT_USAGE2 = "err.not.contain.something.ext.usage.2";
    public static final String ERR_NOT_CONTAIN_SOMETING_EXT_USAGE3 = "err.not.contain.something.ext.usage.3";
    public static final String ERR_UNKNOWN_USAGE1 = "err.unknown.usage.1";
    public static final String ERR_UNKNOWN_USAGE2 = "err.unknown.usage.2";
    public static final String ERR_NOT_YET_VALID1 = "err.not.yet.valid.1";
    public static final String ERR_NOT_YET_VALID2 = "err.not.yet.valid.2";
    public static final String ERR_NOT_YET_VALID3 = "err.not.yet.valid.3";
    public static final String ERR_EXPIRED_DATE = "err.expired.date";
    public static final String ERR_VALID_DATE = "err.valid.date";
    public static final String ERR_NOT_CA_CERT = "err.not.ca.cert";
    public static final String ERR_EXPIRED_CRL1 = "err.expired.crl.1";
    public static final String ERR_EXPIRED_CRL2 = "err.expired.crl.2";
    public static final String ERR_EXPIRED_CRL3 = "err.expired.crl.3";
    public static final String ERR_CUR_DATE = "err.cur.date";
    public static final String ERR_NOT_REVOKED_CERT = "err.not.revoked.cert";
    public static final String ERR_NOT_EQUALS_AUTH_CERT_SERIAL_NUM = "err.not.equals.auth.cert.serial.num";
    public static final String ERR_NOT_EQUALS_AUTH_CERT_ISS = "err.not.equals.auth.cert.iss";
    public static final String ERR_NOT_EXIST_MATCHED_DP = "err.not.exist.matched.dp";
    public static final String ERR_NOT_EXIST_CRLDP = "err.not.exist.crldp";
    public static final String ERR_CANT_USE_INDAYLIGHTTIME = "err.cant.use.indaylighttime";
    public static final String ERR_NOT_SET_CRL_SIGN = "err.not.set.crl.sign";
    public static final String ERR_NOT_SET_KEY_CERT_SIGN = "err.not.set.key.cert.sign";
    public static final String ERR_NOT_SUPPORT_FILTER = "err.not.support.filter";
    public static final String ERR_IDENTIFY_DATA_NOT_EXIST = "err.identify.data.not.exist";
    public static final String ERR_NOT_IDENTIFY_DATA = "err.not.identify.data";
    public static final String ERR_FAILED_IDENTIFY_USER = "err.failed.identify.user";
    public static final String ERR_INVALID_STATUS = "err.invalid.status";
    public static final String ERR_VID_NOT_EXIST = "err.vid.not.exist";
    public static final String ERR_ALREADY_EXIST_SIGNER = "err.already.exist.signer";
    public static final String ERR_UNKNOWN_OBJECT = "err.unknown.object";
    public static final String ERR_UNKNOWN_TAG = "err.unknown.tag";
    public static final String ERR_INVALID_FORMAT1 = "err.invalid.format.1";
    public static final String ERR_INVALID_FORMAT2 = "err.invalid.format.2";
    public static final String ERR_CANT_SET_REV_STAT = "err.cant.set.revoked.stat";
    public static final String ERR_UNKNOWN_PROTOCOL1 = "err.unknown.protocol.1";
    public static final String ERR_UNKNOWN_PROTOCOL2 = "err.unknown.protocol.2";
    public static final String ERR_OBJ_NOT_EXIST = "err.obj.not.exist";
    public static final String ERR_REQ_REJECTED = "err.req.rejected";
    public static final String ERR_INVALID_TAG_NUM1 = "err.invalid.tag.number.1";
    public static final String ERR_INVALID_TAG_NUM2 = "err.invalid.tag.number.2";
    public static final String ERR_INVALID_TAG_NUM3 = "err.invalid.tag.number.3";
    public static final String ERR_NOT_OTHER_NAME = "err.not.other.name";
    public static final String ERR_AKI_NOT_EXIST = "err.aki.not.exist";
    public static final String ERR_WRONG_URL = "err.wrong.url";
    public static final String ERR_CONNECT_FAILED1 = "err.connect.failed.1";
    public static final String ERR_CONNECT_FAILED2 = "err.connect.failed.2";
    public static final String ERR_UNKNOWN_ATTR_TYPE1 = "err.unknown.attr.type.1";
    public static final String ERR_UNKNOWN_ATTR_TYPE2 = "err.unknown.attr.type.2";
    public static final String ERR_UNKNOWN_ENCODING_TYPE1 = "err.unknown.encoding.type.1";
    public static final String ERR_UNKNOWN_ENCODING_TYPE2 = "err.unknown.encoding.type.2";
    public static final String ERR_VERIFY_FAILED_SIGN1 = "err.verify.failed.signature.1";
    public static final String ERR_VERIFY_FAILED_SIGN2 = "err.verify.failed.signature.2";
    public static final String ERR_VERIFY_FAILED_SIGN3 = "err.verify.failed.signature.3";
    public static final String ERR_VERIFY_FAILED_SIGN_ATTR1 = "err.verify.failed.sign.attr.1";
    public static final String ERR_VERIFY_FAILED_SIGN_ATTR2 = "err.verify.failed.sign.attr.2";
    public static final String ERR_VERIFY_FAILED_SIGN_ATTR3 = "err.verify.failed.sign.attr.3";
    public static final String ERR_PROCESS_OBJ = "err.process.obj";
    public static final String ERR_SIGNER_CERT_NOT_EXIST = "err.signer.cert.not.exist";
    public static final String ERR_NOT_SIGN_CERT = "err.not.sign.cert";
    public static final String ERR_NOT_KM_CERT = "err.not.km.cert";
    public static final String ERR_MSG_ID_NOT1 = "err.msg.id.not.1";
    public static final String ERR_MSG_ID_NOT2 = "err.msg.id.not.2";
    public static final String ERR_BINDING_FAILED1 = "err.binding.failed.1";
    public static final String ERR_BINDING_FAILED2 = "err.binding.failed.2";
    public static final String ERR_PROTOCOL_OP_NOT_BIND_RESPONSE = "err.protocol.op.not.bind.response";
    public static final String ERR_PROTOCOL_OP_NOT_SEARCH_RES_ENTRY = "err.protocol.op.not.search.res.entry";
    public static final String ERR_UNKNOWN_RES_TYPE = "err.unknown.res.type";
    public static final String ERR_WRONG_RECV_DATA = "err.wrong.recv.data";
    public static final String ERR_CERT_BAG_NOT_X509_CERT = "err.cert.bag.not.x509.cert";
    public static final String ERR_FAILED_VERIFY_POLICY = "err.failed.verify.policy";
    public static final String ERR_NOT_WORK = "err.not.work";
    public static final String ERR_SUB_ALT_NAME_NOT_EXIST = "err.sub.alt.name.not.exist";
    public static final String ERR_ELEMENT_NOT_INTEGER = "err.elment.not.integer";
    public static final String ERR_NOT_SETTED_CAPUBS = "err.not.setted.capubs";
    public static final String ERR_MUST_SET_CONTENT = "err.must.set.content";
    public static final String ERR_FIND_ISSUER = "err.cant.find.issuer";
    public static final String ERR_FAILED_CERT_SIGN_VERIFY = "err.failed.cert.sign.verify";
    public static final String ERR_INVALID_DATE_FORMAT = "err.invalid.date.format";
    public static final String ERR_MUST_ADD_RECIP = "err.must.add.recip";
    public static final String ERR_ILLEGAL_CHARS1 = "err.illegal.characters.1";
    public static final String ERR_ILLEGAL_CHARS2 = "err.illegal.characters.2";
    public static final String ERR_INVALID_PKCS7_FORMAT = "err.invalid.pkcs7.format";
    public static final String ERR_NOT_EXPLICIT = "err.not.explicit";
    public static final String ERR_INVALID_REASON_CODE = "err.invalid.reason.code";
    public static final String ERR_CONTENT_NOT_ASN1_FORMAT = "err.content.not.asn1.format";
    public static final String ERR_NOT_EQUALS_ISS_DN = "err.not.equals.iss.dn";
    public static final String ERR_MUST_NOT_USE_CA_BOOL = "err.must.not.use.ca.bool";
    public static final String ERR_VERIFY_SIGN_FAILED = "err.verify.sign.failed";
    public static final String ERR_SIGN_OR_KM_CERT_NOT_SETTED = "err.sign.or.km.cert.not.setted";
    public static final String ERR_SET_IDN = "err.set.idn";
    public static final String ERR_VERIFY_MAC_FAILED = "err.verify.mac.failed";
    public static final String ERR_INVALID_VERSION = "err.invalid.version";
    public static final String ERR_NOT_PBKDF2 = "err.not.pbkdf2";
    public static final String ERR_NOT_EQUALS_KEY_ID = "err.not.equals.keyid";
    public static final String ERR_INVALID_UTF16 = "err.invalid.utf16";
    public static final String ERR_INVALID_TAG_FOR_IMPLICIT1 = "err.invalid.tag.for.implicit.1";
    public static final String ERR_INVALID_TAG_FOR_IMPLICIT2 = "err.invalid.tag.for.implicit.2";
    public static final String ERR_UNKNOWN_CERT_ENCODING = "err.unknown.certificate.encoding";

    /** Return of error message which matches key supplied
     *
     * @param key key of the error message
     *
     * @return Error message
     */
    public static String getErrMsg(String key) {
        // Returns null for a key that does not start with "err."; see getProperty for missing keys
        // and the Korean recoding.
        return getProperty(key);
    }

    /**
     * Returns the error message when the format isn't matched
     *
     * @param msg message which is the format isn't matched
     *
     * @return formatted error message
     */
    public static String getErrMsg_InvalidFormat(String msg) {
        // Result is FORMAT1, msg, a space, then FORMAT2. For example, msg "PEM" gives the first
        // fragment, then "PEM ", then the second fragment. A null msg is appended as the text
        // "null".
        StringBuffer sb = new StringBuffer();

        sb.append(getProperty(ERR_INVALID_FORMAT1));
        sb.append(msg);
        sb.append(" ");
        sb.append(getProperty(ERR_INVALID_FORMAT2));

        return sb.toString();
    }

    /**
     * Returns the error message when the tag number is invalid
     *
     * @param target message which has invalid tag number
     * @param tag tag number which is invalid
     *
     * @return error message
     */
    public static String getErrMsg_InvalidTagNo(String target, int tag) {
        StringBuffer sb = new StringBuffer();

        // Layout is TAG_NUM1, target, a space, TAG_NUM2, the tag in decimal, then TAG_NUM3. No
        // space is added on either side of the number, so target "SEQUENCE" and tag 16 give
        // "...SEQUENCE ..." then "16" directly between the last two fragments.
        sb.append(getProperty(ERR_INVALID_TAG_NUM1));
        sb.append(target);
        sb.append(" ");
        sb.append(getProperty(ERR_INVALID_TAG_NUM2));
        sb.append(tag);
        sb.append(getProperty(ERR_INVALID_TAG_NUM3));

        return sb.toString();
    }

    /**
     * Returns the error message when the length is invalid
     *
     * @param target message which has invalid length
     * @param len length which is valid
     *
     * @return error message
     */
    public static String getErrMsg_InvalidLength(String target, int len) {
        // The int is written in decimal with no added spaces. For example, len 32 puts "32"
        // directly between LENGTH2 and LENGTH3.
        StringBuffer sb = new StringBuffer();

        sb.append(getProperty(ERR_INVALID_LENGTH1));
        sb.append(target);
        sb.append(" ");
        sb.append(getProperty(ERR_INVALID_LENGTH2));
        sb.append(len);
        sb.append(getProperty(ERR_INVALID_LENGTH3));

        return sb.toString();
    }

    /**
     * Returns the error message when the length is invalid
     *
     * @param target message which has invalid length
     * @param len description of length which is valid
     *
     * @return error message
     */
    public static String getErrMsg_InvalidLength(String target, String len) {
        // Same layout as the int overload, but the caller can describe the valid length as text,
        // such as "16 or 32", which a single int cannot hold.
        StringBuffer sb = new StringBuffer();

        sb.append(getProperty(ERR_INVALID_LENGTH1));
        sb.append(target);
        sb.append(" ");
        sb.append(getProperty(ERR_INVALID_LENGTH2));
        sb.append(len);
        sb.append(getProperty(ERR_INVALID_LENGTH3));

        return sb.toString();
    }

    /**
     * Returns the error message when the something is not supported
     *
     * @param msg something which is not supported
     *
     * @return error message
     */
    public static String getErrMsg_NotSupported(String msg) {
        StringBuffer sb = new StringBuffer();

        sb.append(msg);
        sb.append(" ");
        // A comma anywhere in msg selects the plural fragment: "RSA" takes the "is" key, and "RSA,
        // DSA" takes the "are" key. msg must not be null: the append above writes "null", and then
        // indexOf throws NullPointerException.
        sb.append(getProperty(msg.indexOf(",") == -1 ? ERR_IS_NOT_SUPPORTED : ERR_ARE_NOT_SUPPORTED));

        return sb.toString();
    }

    /**
     * Returns the error message when the something is only supported
     *
     * @param msg something which is only supported
     *
     * @return error message
     */
    public static String getErrMsg_OnlySupported(String msg) {
        StringBuffer sb = new StringBuffer();

        sb.append(getProperty(ERR_ONLY_SUPPORT1));
        sb.append(msg);
        sb.append(" ");
        // Same comma rule as getErrMsg_NotSupported, choosing between ONLY_SUPPORT2_IS and
        // ONLY_SUPPORT2_ARE. A null msg throws NullPointerException here.
        sb.append(getProperty(msg.indexOf(",") == -1 ? ERR_ONLY_SUPPORT2_IS : ERR_ONLY_SUPPORT2_ARE));

        return sb.toString();
    }

    /**
     * Returns the error message when algorithm can't be recognized.
     *
     * @param oid OID of the algorithm
     *
     * @return error message
     */
    public static String getErrMsg_UnknownAlgorithm(String oid) {
        StringBuffer sb = new StringBuffer();

        // The OID follows the fragment directly inside parentheses, so "1.2.3" gives the fragment
        // followed by "(1.2.3)".
        sb.append(getProperty(ERR_UNKNOWN_ALGORITHM));
        sb.append("(");
        sb.append(oid);
        sb.append(")");

        return sb.toString();
    }

    /**
     * Returns the error message when process failed
     *
     * @param target name of the target
     *
     * @return error message
     */
    public static String getErrMsg_ProcessObj(String target) {
        StringBuffer sb = new StringBuffer();

        // target is appended straight after the fragment with no separator, so any gap must be in
        // the bundle text.
        sb.append(getProperty(ERR_PROCESS_OBJ));
        sb.append(target);

        return sb.toString();
    }

    /**
     * Returns the error message when can't implicit tagging
     *
     * @param tag tag number which isn't implicitly taggable
     *
     * @return error message
     */
    public static String getErrMsg_InvalidTag4Implicit(int tag) {
        StringBuffer sb = new StringBuffer();

        // The tag goes between the two fragments in decimal with no added spaces.
        sb.append(getProperty(ERR_INVALID_TAG_FOR_IMPLICIT1));
        sb.append(tag);
        sb.append(getProperty(ERR_INVALID_TAG_FOR_IMPLICIT2));

        return sb.toString();
    }

    /**
     * Returns the error message when can't convert to bytes
     *
     * @param oid OID of the object
     *
     * @return error message
     */
    public static String getErrMsg_ConvertOctets(String oid) {
        StringBuffer sb = new StringBuffer();

        // The OID is appended directly after the fragment with no separator.
        sb.append(getProperty(ERR_CANT_CONVERT_OCTETS));
        sb.append(oid);

        return sb.toString();
    }

    /**
     * Returns the error message when the format of date is invalid
     *
     * @param msg message which is invalid
     *
     * @return error message
     */
    public static String getErrMsg_InvalidDateFormat(String msg) {
        StringBuffer sb = new StringBuffer();

        // The offending text is appended directly after the fragment with no separator.
        sb.append(getProperty(ERR_INVALID_DATE_FORMAT));
        sb.append(msg);

        return sb.toString();
    }

    /**
     * Returns the error message when the certain characters aren't allowed
     *
     * @param msg message which has characters which aren't allowed
     *
     * @return error message
     */
    public static String getErrMsg_IllegalChars(String msg) {
        StringBuffer sb = new StringBuffer();

        // msg sits between the two fragments with no added spaces on either side.
        sb.append(getProperty(ERR_ILLEGAL_CHARS1));
        sb.append(msg);
        sb.append(getProperty(ERR_ILLEGAL_CHARS2));

        return sb.toString();
    }

    /**
     * Returns the error message when the format of OID is invalid
     * 
     * @param msg message is invalid for the format of OID
     * 
     * @return error message
     */
    public static String getErrMsg_InvalidOIDFormat(String msg) {
        StringBuffer sb = new StringBuffer();

        // Layout is OID_FORMAT1, msg, a space, then OID_FORMAT2.
        sb.append(getProperty(ERR_INVALID_OID_FORMAT1));
        sb.append(msg);
        sb.append(" ");
        sb.append(getProperty(ERR_INVALID_OID_FORMAT2));

        return sb.toString();
    }

    /**
     * Returns the error message when verify of signature which is an attribute
     * for CMS failed
     * 
     * @param ordinal ordinal number of the CMS signature object
     * @param target link between which are failed
     * 
     * @return error message
     */
    public static String getErrMsg_VeifySignAttr(int ordinal, String target) {
        StringBuffer sb = new StringBuffer();

        // Layout is ATTR1, the ordinal in decimal, ATTR2, target, a space, then ATTR3. The ordinal
        // has no added spaces, so ordinal 2 puts "2" directly between the first two fragments.
        sb.append(getProperty(ERR_VERIFY_FAILED_SIGN_ATTR1));
        sb.append(ordinal);
        sb.append(getProperty(ERR_VERIFY_FAILED_SIGN_ATTR2));
        sb.append(target);
        sb.append(" ");
        sb.append(getProperty(ERR_VERIFY_FAILED_SIGN_ATTR3));

        return sb.toString();
    }

    /**
     * Returns the error message when verify of signature failed
     * 
     * @param type type of signature
     * @param tDN DN of certificate which isn't verified
     * 
     * @return error message
     */
    public static String getErrMsg_VeifySignWithDN(String type, String tDN) {
        StringBuffer sb = new StringBuffer();

        // Layout is SIGN1, type, a space, SIGN2, tDN, a space, then SIGN3.
        sb.append(getProperty(ERR_VERIFY_FAILED_SIGN1));
        sb.append(type);
        sb.append(" ");
        sb.append(getProperty(ERR_VERIFY_FAILED_SIGN2));
        sb.append(tDN);
        sb.append(" ");
        sb.append(getProperty(ERR_VERIFY_FAILED_SIGN3));

        return sb.toString();
    }

    /**
     * Returns the error message when the format of algorithm doesn't match
     * 
     * @param target name of the target
     * @param alg algorithm which has a problem
     * 
     * @return error message
     */
    public static String getErrMsg_InvalidAlgFormat(String target, String alg) {
        StringBuffer sb = new StringBuffer();

        // No space is added between target and ALG_FORMAT2; only alg is followed by a space.
        sb.append(getProperty(ERR_INVALID_ALG_FORMAT1));
        sb.append(target);
        sb.append(getProperty(ERR_INVALID_ALG_FORMAT2));
        sb.append(alg);
        sb.append(" ");
        sb.append(getProperty(ERR_INVALID_ALG_FORMAT3));

        return sb.toString();
    }

    /**
     * Returns the error message when doen't support for mode
     * 
     * @param mode mode which isn't supported
     * 
     * @return error message
     */
    public static String getErrMsg_InvalidMode(String mode) {
        StringBuffer sb = new StringBuffer();

        sb.append(getProperty(ERR_INVALID_MODE1));
        sb.append(mode);
        sb.append(" ");
        sb.append(getProperty(ERR_INVALID_MODE2));

        return sb.toString();
    }

    /**
     * Returns the error message when doen't support for padding
     * 
     * @param padding padding type which has a problem
     * 
     * @return error message
     */
    public static String getErrMsg_InvalidPadding(String padding) {
        StringBuffer sb = new StringBuffer();

        sb.append(getProperty(ERR_INVALID_PADDING1));
        sb.append(padding);
        sb.append(" ");
        sb.append(getProperty(ERR_INVALID_PADDING2));

        return sb.toString();
    }

    /**
     * Returns the error message when the format of key doesn't match
     * 
     * @param type type of key which has a problem
     * 
     * @return error message
     */
    public static String getErrMsg_InvalidKey(String type) {
        StringBuffer sb = new StringBuffer();

        sb.append(getProperty(ERR_INVALID_KEY1));
        sb.append(type);
        sb.append(" ");
        sb.append(getProperty(ERR_INVALID_KEY2));

        return sb.toString();
    }

    /**
     * Returns the error message when message which takes an authentication
     * packet isn't matched for request.
     * 
     * @param expected which is expected
     * 
     * @return error message
     */
    public static String getErrMsg_MsgIDNot(int expected) {
        StringBuffer sb = new StringBuffer();

        // The expected ID is written in decimal directly between the two fragments.
        sb.append(getProperty(ERR_MSG_ID_NOT1));
        sb.append(expected);
        sb.append(getProperty(ERR_MSG_ID_NOT2));

        return sb.toString();
    }

    /**
     * Returns the error message when the binding of an authentication
     * packet failed.
     * 
     * @param msgID message id of authentication packet
     * 
     * @return error message
     */
    public static String getErrMsg_BindingFailed(int msgID) {
        StringBuffer sb = new StringBuffer();

        // msgID is written in decimal directly between the two fragments.
        sb.append(getProperty(ERR_BINDING_FAILED1));
        sb.append(msgID);
        sb.append(getProperty(ERR_BINDING_FAILED2));

        return sb.toString();
    }

    /**
     * Returns the error message when the given protocol version is unknown.
     * 
     * @param version which is unknown.
     * 
     * @return error message
     */
    public static String getErrMsg_UnknownProtocol(String version) {
        StringBuffer sb = new StringBuffer();

        sb.append(getProperty(ERR_UNKNOWN_PROTOCOL1));
        sb.append(version);
        sb.append(getProperty(ERR_UNKNOWN_PROTOCOL2));

        return sb.toString();
    }

    /**
     * Returns the error message when the attribute type is unknown
     * 
     * @param type OID of attribute type which is unknown
     * 
     * @return error message
     */
    public static String getErrMsg_UnknownAttrType(String type) {
        StringBuffer sb = new StringBuffer();

        sb.append(getProperty(ERR_UNKNOWN_ATTR_TYPE1));
        sb.append(type);
        sb.append(getProperty(ERR_UNKNOWN_ATTR_TYPE2));

        return sb.toString();
    }

    /**
     * Returns the error message when the encoding type is unknown.
     * 
     * @param encStr encoding type string which is unknown
     * 
     * @return error message
     */
    public static String getErrMsg_UnknownEncoding(String encStr) {
        StringBuffer sb = new StringBuffer();

        sb.append(getProperty(ERR_UNKNOWN_ENCODING_TYPE1));
        sb.append(encStr);
        sb.append(getProperty(ERR_UNKNOWN_ENCODING_TYPE2));

        return sb.toString();
    }

    /**
     * Returns the message when comparing belf DN and issuer DN above failed.
     * 
     * @param belf self DN
     * @param issuer DN of certificate which issued a leaf's certificate or CRL
     * 
     * @return error message
     */
    public static String getErrMsg_CompareIssDN(String belf, String issuer) {
        StringBuffer sb = new StringBuffer();

        // Both DNs are appended without added spaces, so the separators must come from the three
        // fragments.
        sb.append(getProperty(ERR_FAILED_COMPARE_ISS_DN1));
        sb.append(belf);
        sb.append(getProperty(ERR_FAILED_COMPARE_ISS_DN2));
        sb.append(issuer);
        sb.append(getProperty(ERR_FAILED_COMPARE_ISS_DN3));

        return sb.toString();
    }

    /**
     * Returns the message when the object is not for the certificate.
     * 
     * @param obj object which have to certain key usage
     * @param strict strict mode
     * 
     * @return error message
     */
    public static String getErrMsg_NotForCert(String obj, boolean strict) {
        StringBuffer sb = new StringBuffer();

        sb.append(getProperty(ERR_NOT_FOR_CERT1));
        sb.append(obj);
        // strict only chooses which closing fragment follows obj; the opening fragment is the same
        // in both modes.
        sb.append(getProperty(strict ? ERR_NOT_FOR_CERT_STRICT2 : ERR_NOT_FOR_CERT2));

        return sb.toString();
    }

    /**
     * Returns the message when there is no extended key usage in a extension of certificate
     * 
     * @param keyUsageName name of key usage which doesn't exist
     * 
     * @return error message
     */
    public static String getErrMsg_NotExistExtKeyUsage(String keyUsageName) {
        StringBuffer sb = new StringBuffer();

        sb.append(getProperty(ERR_NOT_EXIST_EXT_KEY_USAGE1));
        sb.append(keyUsageName);
        sb.append(getProperty(ERR_NOT_EXIST_EXT_KEY_USAGE2));

        return sb.toString();
    }

    /**
     * Returns the message when there is no key usage in a extension of certificate
     * 
     * @param keyUsageName name of key usage which doesn't exist
     * 
     * @return error message
     */
    public static String getErrMsg_NotExistKeyUsage(String keyUsageName) {
        StringBuffer sb = new StringBuffer();

        sb.append(getProperty(ERR_NOT_EXIST_KEY_USAGE1));
        sb.append(keyUsageName);
        sb.append(getProperty(ERR_NOT_EXIST_KEY_USAGE2));

        return sb.toString();
    }

    /**
     * Returns the message when does not contains some key usage in a extension of certificate
     * 
     * @param keyUsageName name of key usage which target has want
     * @param owned usages which target has
     * 
     * @return error message
     */
    public static String getErrMsg_NotContainSomeExtKeyUsage(String keyUsageName, String owned) {
        StringBuffer sb = new StringBuffer();

        // Layout is USAGE1, keyUsageName, USAGE2, owned, a space, then USAGE3.
        sb.append(getProperty(ERR_NOT_CONTAIN_SOMETING_EXT_USAGE1));
        sb.append(keyUsageName);
        sb.append(getProperty(ERR_NOT_CONTAIN_SOMETING_EXT_USAGE2));
        sb.append(owned);
        sb.append(" ");
        sb.append(getProperty(ERR_NOT_CONTAIN_SOMETING_EXT_USAGE3));

        return sb.toString();
    }

    /**
     * Returns the message when the key usage is unknown.
     * 
     * @param keyUsage OID of key usage which is unknown
     * 
     * @return error message
     */
    public static String getErrMsg_UnknownUsage(String keyUsage) {
        StringBuffer sb = new StringBuffer();

        sb.append(getProperty(ERR_UNKNOWN_USAGE1));
        sb.append(keyUsage);
        sb.append(getProperty(ERR_UNKNOWN_USAGE2));

        return sb.toString();
    }

    /**
     * Returns the message when a certificate is not yet valid which have compared to
     * the given date.
     * 
     * @param dn distinguished name of certificate
     * @param date date string
     * 
     * @return error message
     */
    public static String getErrMsg_NotYetValid(String dn, String date) {
        StringBuffer sb = new StringBuffer();

        // dn and date are each placed directly between fragments, with no added spaces.
        sb.append(getProperty(ERR_NOT_YET_VALID1));
        sb.append(dn);
        sb.append(getProperty(ERR_NOT_YET_VALID2));
        sb.append(date);
        sb.append(getProperty(ERR_NOT_YET_VALID3));

        return sb.toString();
    }

    /**
     * Returns the message when next update date of CRL is expired
     * 
     * @param tDN subject distinguished name of CRL
     * @param date date string
     * 
     * @return error message
     */
    public static String getErrMsg_ExpiredCRL(String tDN, String date) {
        StringBuffer sb = new StringBuffer();

        // tDN and date are each placed directly between fragments, with no added spaces.
        sb.append(getProperty(ERR_EXPIRED_CRL1));
        sb.append(tDN);
        sb.append(getProperty(ERR_EXPIRED_CRL2));
        sb.append(date);
        sb.append(getProperty(ERR_EXPIRED_CRL3));

        return sb.toString();
    }

    /**
     * Returns the message when does not both values do equal
     * 
     * @param value1 value to be compared
     * @param value2 valus which is compared from value1
     * 
     * @return error message
     */
    public static String getErrMsg_DiffValue(String value1, String value2){
        StringBuffer sb = new StringBuffer();

        // Layout is DIFF1, value1, a space, DIFF2, value2, then DIFF3 directly after value2.
        sb.append(getProperty(ERR_DIFF_VALUE1));
        sb.append(value1);
        sb.append(" ");
        sb.append(getProperty(ERR_DIFF_VALUE2));
        sb.append(value2);
        sb.append(getProperty(ERR_DIFF_VALUE3));

        return sb.toString();
    }

    /** Return of message which matches key supplied
     *
     * @param key key of the message
     *
     * @return message
     */
    public static String getProperty(String key) {
        ResourceBundle rb = null;
        // Starts empty, but every path below either overwrites it or returns null.
        String sResult = "";

        try {
            // Kept inside the try so that a MissingResourceException from loading the bundle is
            // caught below, just like one for an absent key.
            rb = getResourceBundle(key);
            if (rb == null) {
                // Reached only for keys without the "err." prefix.
                return null;
            } else {
                sResult = rb.getString(key);
                // 한글일 경우에, ISO-8859-1 바이트를 KSC5601로 다시 디코딩
                if (_locale.getLanguage().equals("ko")) {
                    // The bundle value is taken as one char per raw byte. Encoding it as 8859_1
                    // recovers those bytes, and KSC5601 then decodes them. Any char above 255 in
                    // the value becomes '?' in getBytes before the decode.
                    sResult = new String(sResult.getBytes("8859_1"), "KSC5601");
                }
            }
        } catch (MissingResourceException e) {
            // A missing key or missing bundle yields the exception's message text as the result
            // instead of propagating.
            sResult = e.getMessage();
        } catch (UnsupportedEncodingException e) {
            // 한글 변환 처리중 에러 발생시에는 영문으로 표시한다.
            sResult = ResourceBundle.getBundle(RES_BASE_ERRMSG, Locale.ENGLISH).getString(key);
        }

        // On the UnsupportedEncodingException path, the English lookup runs outside the try and
        // bypasses the cache. A key missing from the English bundle therefore propagates as
        // MissingResourceException instead of returning here.
        return sResult;
    }

    /** Return of resource bundle which holds the key supplied
    *
    * @param rid key of the message
    *
    * @return resource bundle, or null if the key isn't an error message key
    */
    public static ResourceBundle getResourceBundle(String rid) {
        ResourceBundle rb = null;
        // rid must not be null, because startsWith throws NullPointerException. Only "err." keys
        // map to a bundle; any other key returns null.
        if (rid.startsWith("err.")) {
            if (_rbErrorMsg == null) {
                // Loaded once, with _locale as it is at the first call, using getBundle's usual
                // locale fallback. A missing base bundle throws MissingResourceException, and
                // _rbErrorMsg then stays null, so the next call tries again.
                _rbErrorMsg = ResourceBundle.getBundle(RES_BASE_ERRMSG, _locale);
            }
            rb = _rbErrorMsg;
        }

        return rb;
    }
}
