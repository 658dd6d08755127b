/*
 * Gson-mapped holder for a company's name and logo URL, both nullable.
 */
package common

import com.google.gson.annotations.SerializedName

class CompanyInfo {
    @SerializedName("logoImageUrl")
    var logoImageUrl: String? = null

    @SerializedName("companyName")
    var companyName: String? = null
}
