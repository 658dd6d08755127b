/*
 * Trade history filter: both directions, incoming only, or outgoing only.
 */
package com.milevo.payapp.menu.scraping.account.tradehistory;

public enum ScrapingInOutType {
    IN_OUT,
    IN,
    OUT
}
