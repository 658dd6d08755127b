/*
 * Gson response type adding termsGroupCode; reading it before it is set throws.
 */
package app.ui

import com.google.gson.annotations.SerializedName

class TermsGroupItem<T> : ApiResponse3<T>(), Marker8 {

    @SerializedName("termsGroupCode")
    lateinit var termsGroupCode: String

}
