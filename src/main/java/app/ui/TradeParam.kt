/*
 * Marker interface with no members; any class can implement it to be typed as TradeParam.
 */
package app.ui

interface TradeParam
