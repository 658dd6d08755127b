package com.ellazo.security.asn1;

/**
 * Marks the types that stand for an ASN.1 CHOICE: they are never wrapped implicitly in a tag.
 */
public interface ASN1Choice {
}
