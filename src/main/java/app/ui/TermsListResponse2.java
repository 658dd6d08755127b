/*
 * Holds the terms_list JSON field as a list of strings.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class TermsListResponse2 {
    @SerializedName("terms_list")
    @Expose
    public List<String> termsList = null;

    /**
     * A missing list is replaced by an empty ArrayList that is kept, so later calls return the
     * same list.
     */
    public List<String> getTermsList() {
        if (termsList == null) {
            termsList = new ArrayList<>();
        }
        return termsList;
    }

    public void setTermsList(List<String> termsList) {
        this.termsList = termsList;
    }

    /**
     * Returns null for every code and argument.
     */
    public Object invoke(int code, Object... args) {
        return null;
    }
}
