/*
 * Gson-mapped holder for the userManualList JSON field, which is nullable.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class UserManualResult(@SerializedName("userManualList") val userManualList: List<KeyValuePair6>?)
