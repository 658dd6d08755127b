/*
 * Holds a send-money request's real name, requesting phone number and optional fdsMessage.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.FdsMessage

data class SendMoneyRequest2(
    val realName: String,
    val requestPhoneNumber: String,
    val fdsMessage: FdsMessage?,
)
