/*
 * Handles a page selection by writing the index into the view model's selectedIndex, passing the
 * matching title to setSelectedMessage and putting the matching image into selectedImage. invoke
 * sends a fixed number to selectPage, whose branch follows from a remainder against a
 * MersenneRandom-derived divisor.
 */
package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.painter.BitmapPainter

class PageSelectAction(
    val owner: PaymentRequestViewModel,
    val titles: State<List<String>?>,
    val images: State<List<BitmapPainter>?>,
    val selectedImage: MutableState<BitmapPainter>,
) : Function1<Int, Unit> {
    private fun selectPage(mark: Int, vararg args: Any?): Any? {
        return when (mark % (0x586c8949 xor MersenneRandom.nextInt())) {
            6663 -> {
                // The Number cast accepts any numeric argument; titles and images must be non-null
                // and hold an entry at page, or the !! or the index lookup throws.
                val page = (args[0] as Number).toInt()
                owner.selectedIndex.value = page
                owner.setSelectedMessage(titles.value!![page])
                selectedImage.value = images.value!![page]
                Unit
            }

            else -> {
                null
            }
        }
    }

    override fun invoke(page: Int) {
        selectPage(30923, page)
    }

    fun dispatch(mark: Int, vararg args: Any?): Any? {
        return selectPage(mark, *args)
    }
}
