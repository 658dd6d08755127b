/*
 * Maps the common-name attribute of a certificate subject DN to its key "CN", which getField
 * returns.
 */
package com.milevo.payapp.menu.certification.enums;

public enum PaycoCertificationDnAttributeType {
    COMMON_NAME("CN");

    private final String field;

    PaycoCertificationDnAttributeType(String field) {
        this.field = field;
    }

    public String getField() {
        return field;
    }
}
