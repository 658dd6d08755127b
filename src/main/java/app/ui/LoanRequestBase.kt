/*
 * Holds an optional context and the loan request info for subclasses.
 */
package app.ui

import android.content.Context
import com.milevo.payapp.menu.fitloan.model.ClientLoanRequestInfo

abstract class LoanRequestBase(
    val context: Context?,
    val requestInfo: ClientLoanRequestInfo,
)
