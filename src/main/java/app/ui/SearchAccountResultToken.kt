/*
 * Captures the full generic type ApiResponse2<SearchAccountResult> so that Gson can deserialize
 * into it despite erasure.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SearchAccountResult

class SearchAccountResultToken : TypeToken<ApiResponse2<SearchAccountResult>>()
