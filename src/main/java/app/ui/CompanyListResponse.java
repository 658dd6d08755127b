/*
 * Gson-serializable response that holds a list of company entries under the JSON key companies.
 * Its code-keyed dispatch is left abstract for subclasses.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public abstract class CompanyListResponse implements Serializable {
    @SerializedName("companies")
    public List<CompanyInfo2> companies;

    public void setCompanies(List<CompanyInfo2> companies) {
        this.companies = companies;
    }

    public abstract Object dispatch(int i, Object... objArr);
}
