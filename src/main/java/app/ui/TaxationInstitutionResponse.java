/*
 * Response body whose institution list Gson fills from the taxationInstitutionList key. The list
 * stays null when that key is absent.
 */
package app.ui;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TaxationInstitutionResponse extends BaseResponse {
    @SerializedName("taxationInstitutionList")
    @Expose
    public List<TypedStringList> taxationInstitutions = null;

    public void setTaxationInstitutionList(List<TypedStringList> list) {
        this.taxationInstitutions = list;
    }
}
