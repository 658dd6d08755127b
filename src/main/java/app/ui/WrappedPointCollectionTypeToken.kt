/*
 * Captures WrappedApiResponse<PointCollectionResponse> as a full generic type for Gson.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class WrappedPointCollectionTypeToken : TypeToken<WrappedApiResponse<PointCollectionResponse>>()
