/*
 * Keeps the generic ApiResponse<CampusMainV2Result> type at runtime so Gson can deserialize it.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.menu.campus.models.CampusMainV2Result

internal class CampusMainTypeToken : TypeToken<ApiResponse<CampusMainV2Result>>()
