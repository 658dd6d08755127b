/*
 * Keeps the full generic response type so Gson can deserialize into it despite type erasure.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.model.home.financev2.usagereport.FinanceHomeUserReport

class UserReportTypeToken : TypeToken<ApiResponse3<FinanceHomeUserReport>>()
