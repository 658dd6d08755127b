/*
 * Gson data model for a terms screen: a title, content, a nested list of terms, a view-type
 * string, and an email-authentication flag kept as a string. All five fields carry @Expose, so
 * they stay included when Gson is set to honour that annotation. The setters simply assign.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TermsInfo3 {
    @SerializedName("content")
    @Expose
    public String content;
    @SerializedName("title")
    @Expose
    public String title;
    @SerializedName("emailAuthenticationRequiredYn")
    @Expose
    public String emailAuthenticationRequiredYn;
    @SerializedName("terms")
    @Expose
    public List<TermsInfo2> terms = null;
    @SerializedName("termsViewType")
    @Expose
    public String termsViewType;

    public void setContent(String content) {
        this.content = content;
    }

    public void setEmailAuthenticationRequiredYn(String emailAuthenticationRequiredYn) {
        this.emailAuthenticationRequiredYn = emailAuthenticationRequiredYn;
    }

    public void setTerms(List<TermsInfo2> terms) {
        this.terms = terms;
    }

    public void setTermsViewType(String termsViewType) {
        this.termsViewType = termsViewType;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
