/*
 * Captures ApiResponse3<List<CouponInfo2>> so Gson keeps the generic element type.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ItemListTypeToken : TypeToken<ApiResponse3<List<CouponInfo2>>>()
