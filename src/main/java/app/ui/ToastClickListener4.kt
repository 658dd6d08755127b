/*
 * A click listener that transforms a message using a 16-bit key from SecureSeed.randomInt() and
 * shows the result as a long Toast.
 */
package app.ui

import android.view.View
import android.widget.Toast
import com.milevo.payapp.menu.test.java8.TestJava8Activity

class ToastClickListener4(private val activity: TestJava8Activity) : View.OnClickListener {

    override fun onClick(v: View?) {
        handleClick(v)
    }

    private fun handleClick(v: View?) {
        val key = SecureSeed.randomInt().toShort()
        val encodedText = ""
        // The table key passed is 0x6426 xor the key, truncated back to 16 bits.
        val formatted = PayloadParser.transformStringWithTable(encodedText, (0x6426 xor key.toInt()).toShort())
        Toast.makeText(activity.baseContext, formatted, Toast.LENGTH_LONG).show()
    }
}
