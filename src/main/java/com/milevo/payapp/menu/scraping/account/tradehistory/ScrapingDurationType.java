/*
 * Three trade history periods: a week, a month, three months.
 */
package com.milevo.payapp.menu.scraping.account.tradehistory;

public enum ScrapingDurationType {
    A_WEEK,
    A_MONTH,
    THREE_MONTH
}
