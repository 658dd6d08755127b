package com.milevo.payapp.menu.scraping.card;

/**
 * Currency of a scraped card/account transaction; KRW is the default when none is given.
 */
public enum CurrencyType {
    KRW
}
