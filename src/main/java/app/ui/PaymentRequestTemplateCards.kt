/*
 * Builds a picker of payment request template cards. It gets a Resources object by reflectively
 * calling a method on the current context, reads a string array of template messages, and pairs
 * the messages with five card backgrounds. The selected index, template text and background live
 * in remembered Compose state, which is handed to CardCarousel along with handlers that receive
 * those state objects. The message list and the background list are read with the same selected
 * index.
 */
package app.ui

import android.content.res.Resources
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import java.lang.reflect.InvocationTargetException

@Composable
fun PaymentRequestTemplateCards() {
    val context = LocalContext.current

    // Resources are fetched reflectively through an encoded class name and method name.
    val resourcesOwner = Class.forName(run {
        val key = (KeySeed.current() xor 0x485c).toShort()
        val codes = IntArray("".length)
        val iterator = CodePointIterator("")
        var index = 0
        while (iterator.hasNext()) {
            val codePoint = iterator.next()
            val strategy = ShiftStrategy.forCode(codePoint)
            codes[index] = strategy.transform(key + index + strategy.measure(codePoint))
            index++
        }
        // Only the first index entries of codes were filled, so the string is cut to that length.
        String(codes, 0, index)
    })
    // A reflective failure arrives wrapped in InvocationTargetException; it is unwrapped so the
    // caller sees the underlying cause.
    val resources = resourcesOwner
        .getMethod(
            ByteUtils2.decodeWithShift("", (SeedProvider3.computeIntHash() xor 0xc05).toShort())
        )
        .apply { isAccessible = true }
        .runCatching { invoke(context) }
        .getOrElse { ex ->
            throw (ex as? InvocationTargetException)
                ?.cause ?: ex
        } as Resources

    val originalList = resources.getStringArray(
        ResourceIds6.array.paymentrequest_template_message
    ).toMutableList()

    val cardBackgrounds = mutableListOf(
        painterResource(ResourceIds6.drawable.please__card_1) as BitmapPainter,
        painterResource(ResourceIds6.drawable.please__card_2) as BitmapPainter,
        painterResource(ResourceIds6.drawable.please__card_3) as BitmapPainter,
        painterResource(ResourceIds6.drawable.please__card_4) as BitmapPainter,
        painterResource(ResourceIds6.drawable.please__card_5) as BitmapPainter
    )

    val buttonImages = mutableListOf(
        painterResource(ResourceIds6.drawable.please_card_btn_1) as BitmapPainter,
        painterResource(ResourceIds6.drawable.please_card_btn_2) as BitmapPainter,
        painterResource(ResourceIds6.drawable.please_card_btn_3) as BitmapPainter,
        painterResource(ResourceIds6.drawable.please_card_btn_4) as BitmapPainter,
        painterResource(ResourceIds6.drawable.please_card_btn_5) as BitmapPainter
    )

    // Starts at the first card; remember keeps the value across recompositions.
    val selectedCardIndex: MutableState<Int> = remember { mutableStateOf(0) }

    // Computed once at first composition; remember does not rerun this when originalList changes.
    val selectedTemplate: MutableState<String> = remember { mutableStateOf(originalList[getSelectedIndex(selectedCardIndex)]) }

    val selectedBackground: MutableState<BitmapPainter> = remember { mutableStateOf(cardBackgrounds[getSelectedIndex(selectedCardIndex)]) }

    CardCarousel(
        Modifier.padding(horizontal = 27.dp).fillMaxWidth(),
        getSelectedIndex(selectedCardIndex),
        selectedTemplate.value,
        selectedBackground.value,
        buttonImages,
        remember { CardSelectionHandler2(selectedTemplate) },
        CardCarouselSelectionUpdate(originalList, cardBackgrounds, selectedCardIndex, selectedTemplate, selectedBackground)
    )
}
