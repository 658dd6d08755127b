package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public abstract class TermsResponse4 {
    @Expose
    @SerializedName("termsList")
    public List<TermsAgreement2> termsList=new ArrayList();


    /**
     * Set terms list.
     *
     * @param termsList the terms list
     */
    public void setTermsList(List<TermsAgreement2> termsList) {
        this.termsList = termsList;
    }

    /**
     * Get terms list
     *
     * @return terms list
     */
    public List<TermsAgreement2> getTermsList() {
        return this.termsList;
    }


    public abstract Object call(int methodId, Object... args);
}
