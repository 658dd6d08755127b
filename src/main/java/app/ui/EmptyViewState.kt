/*
 * Pairs a SendMoneyEmptyView type with an optional message that may also be null.
 */
package app.ui

import app.ui2.SendMoneyEmptyView

class EmptyViewState(
    val viewType: SendMoneyEmptyView.ViewType,
    val message: String? = ""
)
