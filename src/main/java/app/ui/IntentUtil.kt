package app.ui

import android.content.Intent

object IntentUtil {
    @JvmStatic
    fun copyExtras(target: Intent, source: Intent?) {
        source?.extras?.let { target.putExtras(it) }
    }
}

fun copyExtras(target: Intent, source: Intent?) = IntentUtil.copyExtras(target, source)
