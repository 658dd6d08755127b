/*
 * Seven two-letter constants with no fields or methods.
 */
package com.milevo.payapp.pag.detect;

public enum DeType {
    DE,
    ED,
    HO,
    RO,
    SI,
    VC,
    VI
}
