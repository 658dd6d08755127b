/*
 * Builds an Intent for a point swap export detail screen, carrying a URL under a key decoded from
 * a seed at call time. Both public methods route through handleEvent, where only remainder 1
 * yields an Intent.
 */
package app.ui

import android.content.Context
import android.content.Intent
import com.milevo.payapp.menu.point.swap.export.PointSwapExportDetailActivity

class PointSwapDetailIntentFactory {

    private fun handleEvent(eventId: Int, vararg data: Any?): Any? {
        when (eventId % (0x586c8949 xor Seed2.nextInt())) {
            1 -> {
                val activity = data[0] as Context
                val url = data[1] as String
                val probe = SaltProvider.nextInt()
                val key = StringDecoder.decode("", ((19849.inv() and probe) or (probe.inv() and 0x4d89)).toShort())

                return Intent(activity, PointSwapExportDetailActivity::class.java).apply {
                    putExtra(key, url)
                }
            }

            else -> return null
        }
    }

    fun createDetailIntent(activity: Context, url: String): Intent {
        // Throws when the remainder is not 1, because null cannot be cast to Intent.
        return handleEvent(1176611, activity, url) as Intent
    }

    fun dispatch(eventId: Int, vararg data: Any?): Any? {
        return handleEvent(eventId, *data)
    }
}
