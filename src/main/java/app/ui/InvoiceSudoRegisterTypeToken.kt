/*
 * Captures the full generic type of the nullable ApiResponse3 of InvoiceSeoulSudoRegisterInfo, so
 * that Gson can deserialize into it.
 */
package app.ui

import com.google.gson.reflect.TypeToken
import com.milevo.payapp.menu.invoice.main.model.v2.sudo.InvoiceSeoulSudoRegisterInfo

class InvoiceSudoRegisterTypeToken : TypeToken<ApiResponse3<InvoiceSeoulSudoRegisterInfo?>?>()
