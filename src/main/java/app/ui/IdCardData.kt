/*
 * Holds one record of twelve mutable string properties, which Gson maps to and from JSON objects
 * whose keys match the property names.
 */
package app.ui

import com.google.gson.annotations.SerializedName

/**
 * Only licenseNumber and ocrInflowPathCode may be null, so Kotlin callers must pass non-null
 * strings for the other ten. As a data class it compares, hashes and copies by all twelve values.
 */
data class IdCardData(
    @SerializedName("version")
    var version: String,

    @SerializedName("ocrTypeCode")
    var ocrTypeCode: String,

    @SerializedName("fdsTransactionKey")
    var fdsTransactionKey: String,

    @SerializedName("name")
    var name: String,

    @SerializedName("residentNumber")
    var residentNumber: String,

    @SerializedName("licenseNumber")
    var licenseNumber: String?,

    @SerializedName("issueDate")
    var issueDate: String,

    @SerializedName("issueOrganization")
    var issueOrganization: String,

    @SerializedName("job")
    var job: String,

    @SerializedName("purpose")
    var purpose: String,

    @SerializedName("idCardImageText")
    var idCardImageText: String,

    @SerializedName("ocrInflowPathCode")
    var ocrInflowPathCode: String?
  )
