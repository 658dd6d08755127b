/*
 * Binds a PointCollection to the fragment's monthly brand card when invoked as a callback. invoke
 * goes through dispatch, which reaches updateCollection only on a matching remainder.
 * updateCollection stores the collection on the card, refills the banner adapter, sets the title
 * and its accessibility description, starts auto-scroll, then clears the card's pending flag.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import android.widget.FrameLayout
import com.milevo.payapp.menu.main.v5.services.point.data.PointCollection
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * 콜렉션 데이터를 UI에 바인딩하는 콜백
 */
class PointCollectionBinder(
    @JvmField val presenter: PointMainFragment
) : (PointCollection?) -> Unit {

    fun updateCollection(collection: PointCollection?) {
        // Returning here leaves isUpdatePending unchanged and auto-scroll unstarted.
        if (presenter.isViewDestroyed()) return
        val card = PointMainFragment.getBinding(presenter).monthlyBrandView

        card.monthlyBrand = collection

        val data = card.monthlyBrand
        if (data != null) {
            val banners = data.banners
            if (banners != null && banners.isNotEmpty()) {
                val adapter = card.adapter
                adapter.banners = banners
                adapter.notifyDataSetChanged()
                // Start near the middle of the list, on the first banner
                val position = Integer.MAX_VALUE / 2 - (Integer.MAX_VALUE / 2).rem(banners.size)
                card.binding.recyclerView.layoutManager?.scrollToPosition(position)
            }

            val title = data.header?.title
            if (title != null) {
                card.binding.titleView.text = StringUtils2.fromHtml(title)
                val container: FrameLayout = card.binding.containerView
                val text = card.binding.titleView.text
                val context: Context = card.context
                val shortcutRes = R.string.accessibility_shortcut
                val seed = SeedSupplier.get()
                val seed1 = SeedSupplier.get()
                // Loads a class whose name comes from StringDecoder with two seed-derived keys;
                // the method below is looked up on it.
                val contextClass = Class.forName(
                    StringDecoder.decode("", (seed xor 0x2861).toShort(), (seed1 xor 0x209).toShort())
                )

                // The shortcut description is fetched from the context through a reflective call
                val salt = (SaltSupplier.get() xor 0xB8BF).toShort()
                val saltKey = SaltSupplier.get()
                val step = (saltKey xor 0x850).inv().toShort()
                val codePoints = IntArray("".length)
                val reader = CodePointReader("")
                var count = 0
                // Each code point is shifted by count times step plus salt, xored with a KeyTable
                // key cycling by index, then re-encoded.
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = GlyphCodec.of(codePoint)
                    val decoded = codec.decode(codePoint)
                    val key = KeyTable.KEYS[count % KeyTable.KEYS.size]
                    val mask = count * step + salt
                    codePoints[count] = codec.encode(decoded - (mask xor key.toInt()))
                    count++
                }
                // The rebuilt name selects a method taking one int, called on the card's context
                // with the shortcut string resource id.
                val method = contextClass.getMethod(String(codePoints, 0, count), Int::class.javaPrimitiveType)
                val result = try {
                    method.isAccessible = true
                    method.invoke(context, shortcutRes)
                } catch (e: InvocationTargetException) {
                    // Rethrows the underlying cause instead of the reflection wrapper.
                    throw e.cause!!
                }
                // The description is the title followed by the returned string; a null result
                // appends the text null.
                val shortcutText = result as String?
                container.contentDescription = "$text$shortcutText"
            }
        }

        // Runs even when the collection or its banners are null.
        CoroutineScope(Dispatchers.Default).launch {
            card.startAutoScroll()
        }

        card.isUpdatePending = false
    }

    /**
     * The fixed selector reaches updateCollection only if its remainder is 1 or 6663.
     */
    override fun invoke(p1: PointCollection?) {
        dispatch(867893, p1)
    }

    fun dispatch(i: Int, vararg o: Any?): Any? = when (i % (MersenneRandom.nextInt() xor 0x586C8949)) {
        1 -> {
            updateCollection(o[0] as PointCollection?)
            null
        }
        6663 -> {
            this.updateCollection(o[0] as PointCollection?)
            Unit
        }
        else -> null
    }
}
