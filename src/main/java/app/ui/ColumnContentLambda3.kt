/*
 * Provides a composable lambda that lays out a full-width Column, as tall as its content and
 * aligned top-start, and shows a MessageDialog inside it. The dialog's second text comes from
 * TextDecoder with a key derived from SeedSource. Its first text is rebuilt one code point at a
 * time, using a key and a step derived from SeedProvider2.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * 가로를 채우는 `Column` 안에 [MessageDialog]를 배치하는 컴포저블 람다
 */
val ColumnContentLambda3: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
            val secondText = TextDecoder.decode("", (SeedSource.seed() xor 0xffffd36d.toInt()).toShort())
            val firstKey = (SeedProvider2.seedInt() xor 0x77e0.inv()).toShort()
            val firstStep = (SeedProvider2.seedInt() xor 0xffffcdd2.toInt()).toShort()
            // 난독화된 문자열 복원
            val codes = IntArray("".length)
            val cursor = CodePointCursor("")
            var length = 0
            while (cursor.hasNext()) {
                val point = cursor.next()
                val transform = CharTransform.of(point)
                // CharTransform maps each code point into its key space, subtracts (index times
                // firstStep) XOR firstKey, and maps the result back; with a step of 3 and a key of
                // 1, index 2 subtracts 6 xor 1 = 7. The codes array has one slot per UTF-16 unit
                // of the source, so the code-point count always fits.
                codes[length] = transform.fromKey(transform.toKey(point) - ((length * firstStep) xor firstKey.toInt()))
                length++
            }
            MessageDialog(String(codes, 0, length), secondText)
        }
    )
}
