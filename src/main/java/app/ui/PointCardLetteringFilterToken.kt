/*
 * Captures the generic ApiResponse2 type so Gson can deserialize lettering-filter results.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.model.point.card.issuance.PaycoPointCardLetteringFilterResult

class PointCardLetteringFilterToken :
    TypeToken<ApiResponse2<PaycoPointCardLetteringFilterResult>>()
