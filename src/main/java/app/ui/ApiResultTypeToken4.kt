/*
 * Gson type token for parsing ApiResponse3 replies that carry a PaymentInfoWithButtons.
 */
package app.ui

import com.google.gson.reflect.TypeToken

class ApiResultTypeToken4 : TypeToken<ApiResponse3<PaymentInfoWithButtons>>()
