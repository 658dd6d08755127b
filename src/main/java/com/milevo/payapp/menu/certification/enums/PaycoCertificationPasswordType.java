/*
 * Three certificate password formats, each carrying a file-name string that getFileNmae hands back
 * unchanged.
 */
package com.milevo.payapp.menu.certification.enums;

public enum PaycoCertificationPasswordType {
    PKCS7(""),
    PKCS_MAC(""),
    PKCS_LOCAL_PASSWORD("");

    private final String fileNmae;

    PaycoCertificationPasswordType(String fileNmae) {
        this.fileNmae = fileNmae;
    }

    public String getFileNmae() {
        return fileNmae;
    }
}
