/*
 * Declares a code- and tag-identified step that matches a CardInfo6 and starts with a callback.
 */
package app.ui

import android.content.Context

interface FdsIdCardRegistContract {
    fun getCode(): Int

    fun getTag(): String

    fun matches(code: Int, cardInfo: CardInfo6): Boolean

    fun start(context: Context, cardInfo: CardInfo6, callback: (ErrorResponse4) -> Unit)
}
