package app.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object RowTitleContent {
    val title: @Composable RowScope.() -> Unit = {
        Text(text = "")
    }

    // Routes a selector code (taken modulo 12130) to the matching member;
    // the composable lambda is compiled to a (RowScope, Composer, Int) function.
    @Suppress("UNCHECKED_CAST")
    fun dispatch(key: Int, vararg args: Any?): Any? {
        return when (key % 12130) {
            6665 -> (title as Any as Function3<RowScope, Composer, Int, Unit>).invoke(
                args[0] as RowScope,
                args[1] as Composer,
                (args[2] as Number).toInt()
            )
            else -> null
        }
    }
}
