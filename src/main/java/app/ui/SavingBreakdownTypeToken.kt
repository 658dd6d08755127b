/*
 * Captures ResponseEnvelope<SavingBreakdown> as a runtime type for Gson deserialization.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.model.shoppingsaving.SavingBreakdown

class SavingBreakdownTypeToken : TypeToken<ResponseEnvelope<SavingBreakdown>>()
