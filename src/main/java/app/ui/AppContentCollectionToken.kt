/*
 * Gson type token preserving the generic ApiResponse3<AppContentCollection> type for
 * deserialization.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.ixdatro.payco.entity.appapi.AppContentCollection

class AppContentCollectionToken : TypeToken<ApiResponse3<AppContentCollection>>()
