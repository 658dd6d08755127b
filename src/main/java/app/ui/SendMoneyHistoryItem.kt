/*
 * Empty class with no properties or behavior; instances carry no data.
 */
package app.ui

class SendMoneyHistoryItem
