/*
 * Gson-bound holder for a list of term strings under the JSON key terms_list; subclasses supply
 * dispatch behavior.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public abstract class TermsListResponse {

    @SerializedName("terms_list")
    @Expose
    public List<String> termsList = null;

    public void setTermsList(List<String> termsList) {
        this.termsList = termsList;
    }

    public abstract Object dispatch(int id, Object... args);
}
