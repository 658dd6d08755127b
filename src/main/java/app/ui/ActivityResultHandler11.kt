package app.ui

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.milevo.payapp.menu.point.card.issuance.anonymoususer.cardpassword.PaycoPointCardIssuanceAnonymousUserInputCardPasswordActivity

class ActivityResultHandler11(
    private val activity: PaycoPointCardIssuanceAnonymousUserInputCardPasswordActivity
) : ActivityResultCallback<ActivityResult> {

    private fun handleResult(i: Int, vararg os: Any?): Any? {
        return when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            7744 -> {
                val result = os[0] as ActivityResult
                val activity = activity
                val data = result.data
                if (data != null) {
                    val kr1 = SeedProviderT.getValue()
                    val key = (((-29183).inv() and kr1) or (kr1.inv() and 0x71fe.inv())).toShort().toInt()
                    val kc = IntArray("".length)
                    val k1 = StringCursor("")
                    var j = 0
                    while (k1.hasNext()) {
                        val c = k1.nextChar()
                        val strategy = CharStrategy.strategyFor(c)
                        val measured = strategy.measure(c)
                        val doubled = key + key
                        val shift = (doubled and j) + (doubled or j)
                        kc[j] = strategy.transform((shift and measured) + (shift or measured))
                        j += 1
                    }
                    val complete = data.getBooleanExtra(String(kc, 0, j), false)
                    if (complete) {
                        activity.setResult(result.resultCode, result.data)
                        activity.finish()
                    }
                }
                null
            }
            else -> null
        }
    }

    override fun onActivityResult(result: ActivityResult) {
        handleResult(699154, result)
    }

    /** Routes an operation code to [handleResult]. */
    fun dispatch(i: Int, vararg os: Any?): Any? = handleResult(i, *os)
}
