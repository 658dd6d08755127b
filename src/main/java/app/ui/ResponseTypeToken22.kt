/*
 * A Gson type token that keeps the full generic type ApiResponse3<PointSwapMainAvailablePoint> for
 * deserialization.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.menu.point.swap.model.PointSwapMainAvailablePoint

class ResponseTypeToken22 : TypeToken<ApiResponse3<PointSwapMainAvailablePoint>>()
