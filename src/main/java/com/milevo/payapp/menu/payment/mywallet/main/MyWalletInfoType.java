/*
 * Categories of wallet information, with NONE standing for no category.
 */
package com.milevo.payapp.menu.payment.mywallet.main;

public enum MyWalletInfoType {
    NONE,
    CARD,
    ACCOUNT,
    PHONE,
    PAYCO_POINT,
    ETC_INFO
}
