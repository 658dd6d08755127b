/*
 * Captures the generic ApiResponse3 type so Gson can deserialize it.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.ixdatro.payco.mealticket.home.model.PaycoAppAvailableFeature

class AvailableFeatureListType : TypeToken<ApiResponse3<PaycoAppAvailableFeature>>()
