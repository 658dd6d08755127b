/*
 * Captures PointResponse as a full generic Type for Gson deserialization by subclassing.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class PointResponseTypeToken : TypeToken<PointResponse>()
