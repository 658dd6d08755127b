/*
 * Adds a Gson-mapped termsGroupCode string, null until set, to the ApiResponse3 response.
 */
package app.ui

import com.google.gson.annotations.SerializedName

class TermsGroupData<T> : ApiResponse3<T>() {

    @SerializedName("termsGroupCode")
    var termsGroupCode: String? = null

}
