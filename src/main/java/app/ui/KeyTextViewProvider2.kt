package app.ui

import com.milevo.payapp.R
import android.widget.TextView
import com.milevo.payapp.menu.point.history.custom_view.PaycoPointHistoryListV2DashboardKeyValueView

/**
 * Looks up the `key_textview` text view within the key-value composite view.
 */
@Suppress("UNCHECKED_CAST")
class KeyTextViewProvider2(
    val view: PaycoPointHistoryListV2DashboardKeyValueView,
) : () -> TextView? {

    // Modulus for the keyed dispatch, recomputed on every call.
    private val mtXorIdentity: Int
        get() = 0x586C8949 xor MersenneRandom.nextInt()
    private val dispatchKey: Int = 261392
    override fun invoke(): TextView? = dispatch(dispatchKey)
    fun dispatch(i: Int, vararg a: Any?): TextView? {
        // Only the matching key performs the lookup; any other key yields null.
        return when (i % mtXorIdentity) {
            6662 -> view.findViewById<TextView>(R.id.key_textview)
            else -> null
        }
    }
}
