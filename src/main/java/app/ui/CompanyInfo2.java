/*
 * Serializable company record whose two fields Gson maps from the JSON keys companyCode and
 * companyName.
 */
package app.ui;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CompanyInfo2 implements Serializable {
    @SerializedName("companyCode")
    public String companyCode;
    @SerializedName("companyName")
    public String companyName;
}
