/*
 * Serializable Gson model of a terms entry with four string fields. Each field is bound to the
 * JSON property of the same name and marked @Expose, so a Gson instance set to require that
 * annotation still reads it.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TermsAgreement2 implements Serializable {
    @SerializedName("termsName")
    @Expose
    public String termsName;
    @SerializedName("termsDetailUrl")
    @Expose
    public String termsDetailUrl;
    @SerializedName("needSaveAgreeYn")
    @Expose
    public String needSaveAgreeYn;
    @SerializedName("userAgreedYn")
    @Expose
    public String userAgreedYn;
}
