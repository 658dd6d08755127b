/*
 * Keeps the generic type ApiResponse3<PointSwapRequest> available to Gson at runtime.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ResultTypeToken41 : TypeToken<ApiResponse3<PointSwapRequest>>()
