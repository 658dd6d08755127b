/*
 * A Gson model whose fields are filled from the JSON keys companyList and exampleList. A missing
 * key leaves its list null.
 */
package app.ui

import com.google.gson.annotations.SerializedName

class SearchListData {
    @JvmField
    @SerializedName("companyList")
    var companyList: List<CompanyInfo>? = null

    @JvmField
    @SerializedName("exampleList")
    var exampleList: List<ProductSection>? = null
}
