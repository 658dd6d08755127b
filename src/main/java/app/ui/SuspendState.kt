/*
 * Holds one boolean flag that Gson maps to the JSON key "suspend", defaulting to false.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class SuspendState(@SerializedName("suspend") var isSuspend: Boolean = false)
