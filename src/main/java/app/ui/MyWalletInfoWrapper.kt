/*
 * Holds one MyWalletInfoType value under the EmptyMarker20 type and adds no behavior.
 */
package app.ui

import com.milevo.payapp.menu.payment.mywallet.main.MyWalletInfoType

class MyWalletInfoWrapper(@JvmField val walletInfo: MyWalletInfoType) : EmptyMarker20
