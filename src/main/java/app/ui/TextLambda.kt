/*
 * Captures the arguments of a ShowText call as a two-argument function of Composer and Int.
 * Invoking it calls ShowText again with those saved arguments and the given composer.
 */
package app.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle

import kotlin.Unit
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class TextLambda(@JvmField val modifier: Modifier, @JvmField val text: String, @JvmField val textStyle : TextStyle, @JvmField val flags : Long, @JvmField val enabled : Boolean, @JvmField val changedBits : Int, @JvmField val defaultBits : Int) : Lambda<Unit>(2),
    Function2<Composer,Int,Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        // The arithmetic sets the lowest bit of changedBits before updateChangedFlags: 4 becomes
        // 5, while 5 stays 5.
        ShowText(modifier, text, textStyle, flags, enabled, p1, updateChangedFlags(changedBits+1-(changedBits and 1)), defaultBits)
    }
}
