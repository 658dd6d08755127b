/*
 * Closes the point card issuance web view when the screen started with request code 400 returns
 * data whose boolean extra is true. The key for that extra is rebuilt one character at a time at
 * runtime. onActivityResult and dispatch forward their arguments with a numeric id to handle.
 * handle reduces the id modulo a seed-derived value, then either runs that check or passes the
 * reduced id to the superclass dispatch.
 */
package com.milevo.payapp.menu.point.card.issuance.webview

import android.content.Intent
import com.milevo.payapp.webview.content.PaycoContentWebViewActivity
import app.ui.MersenneRandom
import app.ui.SeedProviderT
import app.ui.ShiftStrategy
import app.ui.StringCursor

class PaycoPointCardIssuanceWebviewActivity : PaycoContentWebViewActivity() {
    companion object {
        const val REQUEST_CODE = 0
    }

    // Routes a call id to its handler; ids not handled here go to the superclass.
    private fun handle(id: Int, vararg args: Any?): Any? {
        val caseId = id % (0x586c8949 xor MersenneRandom.seed())
        when (caseId) {
            50 -> {
                val requestCode = args[0] as Int
                val resultCode = args[1] as Int
                val data = args[2] as Intent?
                super.onActivityResult(requestCode, resultCode, data)
                // Results for any other request code are handled only by the superclass.
                if (requestCode == 400) {
                    val shouldFinish: Boolean
                    if (data != null) {
                        val seed = SeedProviderT.getSeed()
                        // s and s1 are shift amounts derived from the seed and feed the
                        // per-character transform below.
                        val s = ((seed or -0x4875) and (seed.inv() or (-18549).inv())).toShort()
                        val seed1 = SeedProviderT.getSeed()
                        val s1 = ((-12537).inv() and seed1 or (seed1.inv() and 0x30f8.inv())).toShort()
                        // Decodes the extra's key character by character
                        val codes = IntArray("".length)
                        val cursor = StringCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val c = cursor.next()
                            val strategy = ShiftStrategy.forChar(c)
                            // (a and b) + (a or b) equals a + b, so shifted is s plus index plus
                            // the character's code, and the next line adds s1 before mapping back.
                            val shifted = (s.toInt() and index) + (s.toInt() or index) + strategy.charToCode(c)
                            codes[index] = strategy.codeToChar((shifted and s1.toInt()) + (shifted or s1.toInt()))
                            index++
                        }
                        // The extra must equal Boolean true; a missing extra or any other value
                        // leaves the activity open.
                        shouldFinish = data.getSerializableExtra(String(codes, 0, index)) == true
                    } else {
                        shouldFinish = false
                    }
                    if (shouldFinish) {
                        finish()
                    }
                }
                // This branch always returns null after the check.
                return null
            }
            else -> return super.dispatch(caseId, *args)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        handle(72830, requestCode, resultCode, data)
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        return handle(id, *args)
    }
}
