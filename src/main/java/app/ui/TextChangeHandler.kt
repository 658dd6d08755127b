/*
 * Flips a mall's favoriteYn between two values when invoked, then writes the result back to
 * textState and reports it through onChanged. The enable argument is not read.
 */
package app.ui

import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

class TextChangeHandler(
    val mallInfo: MallInfo,
    val onChanged: Function2<@ParameterName(name = "mallId") Int, @ParameterName(name = "favoriteYn") String, Unit>,
    val textState: MutableState<String>,
) : Lambda<Unit>(1), Function1<Boolean, Unit> {
    override fun invoke(enable: Boolean) {
        val favoriteYn = textState.value
        val favoriteYnY = ""
        val keySeed = KeySource.current()
        // favoriteYnN comes from StringDecoder2 with two keys, each built from
        // KeySource.current().
        val favoriteYnN = StringDecoder2.decodeWithKey(
            "",
            ((-25980).inv() and keySeed or (keySeed.inv() and 0x657b.inv())).toShort(),
            (KeySource.current() xor 0xffffc726.toInt()).toShort()
        );

        // Current text equal to favoriteYnY becomes favoriteYnN, and text equal to favoriteYnN
        // becomes favoriteYnY. Any other text falls back to favoriteYnN, so an unexpected value
        // ends up in the favoriteYnN state.
        if (favoriteYn == favoriteYnY) {
            mallInfo.favoriteYn = favoriteYnN;
        } else if (favoriteYn == favoriteYnN) {
            mallInfo.favoriteYn = favoriteYnY;
        } else {
            mallInfo.favoriteYn = favoriteYnN;
        }

        textState.value = mallInfo.favoriteYn;
        // onChanged gets the mall id and the value just stored in textState.
        onChanged(mallInfo.mallId, textState.value);
    }
}
