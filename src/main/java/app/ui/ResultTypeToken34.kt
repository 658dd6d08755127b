/*
 * Captures the generic type ApiResponse3 of PointFamilyInfo for Gson deserialization.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ResultTypeToken34 : TypeToken<ApiResponse3<PointFamilyInfo>>()
