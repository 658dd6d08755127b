package com.pridalio.android.fidouaf.uaf.common.uafmsg.tag;

/**
 * A UAF TLV field: a 2-byte tag, a 2-byte length and the value bytes.
 */
public interface Tag {

    /**
     * Serialize to the TLV byte form.
     *
     * @return the encoded bytes, header included
     */
    byte[] encode();

    /**
     * Validate that the fields of the instance meet the validation rule.
     */
    void validate();
}
