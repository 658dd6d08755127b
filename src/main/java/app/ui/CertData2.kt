/*
 * Holds a single value that Gson maps to the JSON key certdata.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class CertData(@SerializedName("certdata") val certData: CertDataValue) {
}
