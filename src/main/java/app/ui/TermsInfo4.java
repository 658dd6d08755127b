/*
 * A serializable holder for a terms list, which Gson fills from the JSON key "termsList".
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TermsInfo4 implements Serializable {
    @SerializedName("termsList")
    public List<TermsAgreement5> termsList;
}
