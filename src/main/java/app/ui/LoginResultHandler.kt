/*
 * Handles a login token for PaycoSimpleLoginActivity. If NetworkInfoHelper.isUnmetered() returns
 * false, it calls showProgress(false) on the activity and returns without using the token.
 * Otherwise it looks up the activity's item list and calls updateItem with the token and null.
 */
package app.ui

import com.ixdatro.payco.login.ui.PaycoSimpleLoginActivity

class LoginResultHandler (activity: PaycoSimpleLoginActivity) : (TokenInfo2) -> Unit {
    val activity: PaycoSimpleLoginActivity = activity

    fun onLoginResult(tokenInfo: TokenInfo2) {
        if (!NetworkInfoHelper.isUnmetered()) {
            activity.showProgress(false)
            return
        }
        // findItemList is a static lookup on the activity class, given this handler's activity.
        val itemList = PaycoSimpleLoginActivity.findItemList(activity)
        // Always true; the throw below is never reached
        if (0 == 0) {
            itemList.updateItem(tokenInfo, null)
            return
        }
        val base = (SecureSeed.randomInt() xor 13216).toShort()
        val step = (SecureSeed.randomInt() xor 0x41af).toShort()
        val messageChars = IntArray("".length)
        val messageCursor = StringCursor("")
        var messageLength = 0
        while (messageCursor.hasNext()) {
            val ch = messageCursor.next()
            val codec = CharCodec.forChar(ch)
            val mask = XorTable.table[messageLength % XorTable.table.size]
            val key = base + base + messageLength * step
            messageChars[messageLength] = codec.charOf((key xor mask.toInt()) + codec.codeOf(ch))
            messageLength++
        }
        throw UnsupportedOperationException(String(messageChars, 0, messageLength))
    }

    /**
     * Lets the handler stand in for any (TokenInfo2) -> Unit callback by forwarding to
     * onLoginResult.
     */
    override fun invoke(tokenInfo: TokenInfo2) {
        onLoginResult(tokenInfo)
    }


}
