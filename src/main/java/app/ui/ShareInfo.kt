/*
 * Gson-mapped share data: button and view titles, message text, image URL and share URL, each
 * declared as a non-null string.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class ShareInfo(

	@SerializedName("btnTitle")
	val btnTitle: String,

	@SerializedName("message")
	val message: String,

	@SerializedName("shareImageUrl")
	val shareImageUrl: String,

	@SerializedName("shareUrl")
	val shareUrl: String,

	@SerializedName("viewTitle")
	val viewTitle: String
)
