/*
 * Implements ActionCallback3 by routing onMessage and onFail through a private dispatch. Dispatch
 * picks a branch from the call number's remainder against a divisor taken from
 * MersenneRandom.nextInt().
 */
package app.ui

import android.util.Log

class DebugLogListener : ActionCallback3 {
    private fun dispatch(number: Int, vararg objArr: Any?): Any? {
        when (number % (0x586c8949 xor MersenneRandom.nextInt())) {
            // Parses the JSON argument as ShareInfo and prefixes its message with decoded text. It
            // writes the result to the debug log under a decoded tag. Both keys are seed xor
            // constant, e.g. messageSeed xor 0x75bf.
            677 -> {
                val str: String = objArr[0] as String
                val message = JsonParser2.fromJson11(str, ShareInfo::class.java).message
                val messageSeed = KeyTable.getIntValue()
                val logMessage = StringBuilder(
                    ApkCertLoader.decodeString("", ((messageSeed or 0x75bf) and (messageSeed.inv() or 30143.inv())).toShort())
                ).append(message).toString()
                val tagSeed = MersenneRandom.nextInt()
                Log.d(
                    ByteUtils4.decodeText("", ((tagSeed or 0xffffa5ba.toInt()) and (tagSeed.inv() or (-23110).inv())).toShort()),
                    logMessage
                )
                return null
            }
            8054 -> return null
            else -> return null
        }
    }

    override fun onMessage(str: String) {
        dispatch(485877, str)
    }

    override fun onFail() {
        dispatch(869284)
    }

    override fun dispatchCall(i: Int, vararg objArr: Any?): Any? {
        return dispatch(i, *objArr)
    }
}
