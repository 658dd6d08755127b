/*
 * Gson response model that maps the "result" JSON field to a list of ServiceCategory.
 */
package app.ui

import com.google.gson.annotations.SerializedName

data class ResultResponse37(
	@SerializedName("result")
	val result: List<ServiceCategory>
) : BaseResponse()
