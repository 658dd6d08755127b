/*
 * The subclass keeps the generic type ApiResponse3<ShortSsul> at runtime for Gson.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.model.home.financev2.shortssul.ShortSsul

class ShortSsulListTypeToken : TypeToken<ApiResponse3<ShortSsul>>()
