/*
 * Gson-mapped server response that adds a base64-encoded attestation string, read from the JSON
 * key base64EncodedAttestation, to the header-based result that BaseResponse carries.
 */
package com.pridalio.android.fidouaf.uaf.authenticator.model;

import com.google.gson.annotations.SerializedName;

/**
 * 인증서 관련
 */
public class AttestationResponse extends BaseResponse {
    @SerializedName("base64EncodedAttestation")
    public String base64EncodedAttestation;

    public String getBase64EncodedAttestation() {
        return base64EncodedAttestation;
    }

    public void setBase64EncodedAttestation(String base64EncodedAttestation) {
        this.base64EncodedAttestation = base64EncodedAttestation;
    }
}
