/*
 * Keeps the full generic type ApiResponse3<PointLink> at runtime for Gson deserialization.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class PointLinkResponseTypeToken : TypeToken<ApiResponse3<PointLink>>() {}
