/*
 * Captures the generic response type so Gson can deserialize ApiResponse3<FinanceTip>.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.model.home.financev2.tip.FinanceTip

class FinanceTipTypeToken : TypeToken<ApiResponse3<FinanceTip>>()
