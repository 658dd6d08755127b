/*
 * Gson type token that keeps the full generic ApiResponse3 type of a nullable FinanceNotice for
 * parsing.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.model.home.financev2.notice.FinanceNotice

class FinanceNoticeTypeToken : TypeToken<ApiResponse3<FinanceNotice?>?>()
