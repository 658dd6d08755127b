/*
 * Serializable holder whose one field maps the JSON key registration_terms to a
 * RegistrationTermsInfo.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RegistrationTermsData implements Serializable {
    @SerializedName("registration_terms")
    public RegistrationTermsInfo registrationTerms;
}
