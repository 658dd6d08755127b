/*
 * Two certificate versions, V1 and V2, with no data attached to either.
 */
package com.milevo.payapp.menu.certification.enums;

public enum PaycoCertificateVersion {
    V1,
    V2
}
