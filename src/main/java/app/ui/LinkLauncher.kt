package app.ui

import android.content.Context
import kotlin.jvm.functions.Function2

class LinkLauncher : Function2<Context, String, Unit> {
    override fun invoke(
        context: Context,
        text: String,
    ) {
        handle(1207534, context, text)
    }

    fun dispatch(id: Int, vararg args: Any?): Any? = handle(id, *args)

    // Only an id that maps to 6664 under the current seed opens the screen; any other id yields null.
    private fun handle(id: Int, vararg args: Any?): Any? {
        return when (id % (0x586c8949 xor DispatchSeed.value())) {
            6664 -> {
                val context = args[0] as Context
                val text = args[1] as String
                ActivityLauncher7.openScreenWithText(context, text)
                Unit
            }
            else -> null
        }
    }

    companion object {
        @JvmField
        val INSTANCE = LinkLauncher()
    }
}
