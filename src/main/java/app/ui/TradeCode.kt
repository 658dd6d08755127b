/*
 * Wraps a trade code string as a TradeParam, with data-class equality on that string.
 */
package app.ui

data class TradeCode(val tradeCode: String) : TradeParam
