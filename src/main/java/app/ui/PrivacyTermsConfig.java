/*
 * Gson model that holds a privacy-terms agreement URL and a list of membership name color sets,
 * read from JSON keys that differ from the field names.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PrivacyTermsConfig {
    /**
     * Parsing follows the annotation, so renaming the field is harmless but changing the key
     * string is not.
     */
    @SerializedName("privacyTermsAgreeUrl")
    public String privacyTermsUrl;
    @SerializedName("membershipNameColorSetList")
    public List<NamedColorItem> membershipColorSets;

    public void setPrivacyTermsUrl(String privacyTermsUrl) {
        this.privacyTermsUrl = privacyTermsUrl;
    }

    public void setMembershipColorSets(List<NamedColorItem> membershipColorSets) {
        this.membershipColorSets = membershipColorSets;
    }
}
