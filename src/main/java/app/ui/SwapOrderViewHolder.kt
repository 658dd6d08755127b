/*
 * Binds one point-swap export order to its row. It shows the exportable point text, picks a
 * change-order label from the order type and shows the notice when there is one. Labels come from
 * a method that is looked up by name through reflection; the class and method names come from the
 * decoder calls. Every click target forwards to one of the constructor callbacks.
 */
package app.ui

import com.milevo.payapp.R
import android.animation.ObjectAnimator
import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.menu.point.swap.PointSwapExportOrderType
import com.milevo.payapp.toast.logger.Log2
import java.lang.reflect.InvocationTargetException

class SwapOrderViewHolder(
    private val adapter: SwapOrderAdapter?,
    private val binding: ExportOrderBinding,
    private val onItemClick: () -> Unit,
    val onCancelClick: (() -> Unit)?,
    private val onLinkSelected: ((linkUrl: String) -> Unit)?,
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Created on the first bind of an order with no type and reused after that; it slides the
     * pending text sideways between -3.3 and 3.3 pixels.
     */
    private val blinkAnimator =
        lazy { ObjectAnimator.ofFloat(binding.pendingText, View.TRANSLATION_X, -3.3f, 3.3f) }

    /**
     * Returns the notice when the item has one. The listeners on the text, item area, label and
     * pending view are replaced on every bind, so a recycled holder drops the previous row's
     * handlers.
     */
    fun bind(item: SwapOrderSummary): Any {

        binding.exportableText.setOnClickListener { onItemClick.invoke() }
        binding.itemArea.setOnClickListener { onItemClick.invoke() }

        binding.warningLabel.visibility = View.GONE
        binding.exportableText.text = item.exportablePointText
        binding.exportableText.visibility = View.VISIBLE

        val context = binding.root.context

        // findByCode gets null when the item has no export swap order. The result drives both the
        // log line and the label choice.
        val orderType = PointSwapExportOrderType.findByCode(item.exportSwapOrder?.useOrderType)
        val message = decodeMessagePrefix() + orderType
        Log2.d.print(
            TextDecoder.decode("", (StringKey.value() xor -8343).toShort(), (StringKey.value() xor -12907).toShort()),
            message,
        )
        // Without an order type the pending view is shown and the default label is used
        if (orderType == PointSwapExportOrderType.NONE) {
            binding.pendingView.visibility = View.VISIBLE
            blinkAnimator.value.start()
            binding.changeOrderText.text = invokeNamedMethod(
                context,
                decodeClassName(),
                NameDecoder.decode("", (StringSalt.value() xor -11205).toShort()),
                R.string.point_swap_export_change_swap_order_default,
            )
        } else {
            binding.pendingView.visibility = View.GONE
            // For example, a PAID order hides the pending view and selects the paid label. Any
            // type other than FREE or PAID falls back to the default label.
            val resId = when (orderType) {
                PointSwapExportOrderType.FREE -> R.string.point_swap_export_change_swap_order_free
                PointSwapExportOrderType.PAID -> R.string.point_swap_export_change_swap_order_paid
                else -> R.string.point_swap_export_change_swap_order_default
            }
            binding.changeOrderText.text = invokeNamedMethod(
                context,
                LabelDecoder.decode("", (StringMask.value() xor -20349).toShort()),
                SymbolDecoder.decode("", (StringShift.value() xor 0x311c).toShort()),
                resId,
            )
        }

        // Both views call the cancel callback. When that callback is null, taps do nothing.
        binding.changeOrderText.setOnClickListener { onCancelClick?.invoke() }
        binding.pendingView.setOnClickListener { onCancelClick?.invoke() }

        // When a notice exists, its title is shown, with null turned into empty text, and a tap
        // passes its link to onLinkSelected.
        return item.notice?.also { notice ->
            binding.noticeText.text = StringUtils.nullToEmpty(notice.title)
            binding.noticeText.setOnClickListener { onLinkSelected?.invoke(notice.link) }
            binding.noticeText.visibility = View.VISIBLE
        } ?: { binding.noticeText.hide() }
    }

    // Looks up a method taking one int by name and calls it on the context
    private fun invokeNamedMethod(context: Context, className: String, methodName: String, resId: Int): String? {
        // getMethod finds only public methods that take one int. A ClassNotFoundException or
        // NoSuchMethodException propagates out of bind.
        val method = Class.forName(className).getMethod(methodName, Int::class.java)
        val result = try {
            method.isAccessible = true
            method.invoke(context, resId)
        } catch (e: InvocationTargetException) {
            // Rethrows the exception raised inside the invoked method rather than the reflection
            // wrapper, so callers see the real failure.
            throw e.cause!!
        }
        // A ClassCastException is thrown if the method returns anything other than a String or
        // null.
        return result as String?
    }

    // Decodes an obfuscated string literal
    private fun decodeMessagePrefix(): String {
        val key = (StringSeed.value() xor -14425).toShort()
        val step = (StringSeed.value() xor -18198).toShort()
        val codes = IntArray("".length)
        val reader = EncodedStringReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Each code point is shifted down by (index * step) xor key. For example, with step 2
            // and key 5, index 3 subtracts 6 xor 5, which is 3.
            codes[index] = codec.fromValue(codec.toValue(codePoint) - (index * step xor key.toInt()))
            index++
        }
        return String(codes, 0, index)
    }

    // Decodes an obfuscated string literal
    private fun decodeClassName(): String {
        val key = (StringSeed.value() xor -8353).toShort()
        val codes = IntArray("".length)
        val reader = EncodedStringReader("")
        var index = 0
        while (reader.hasNext()) {
            val codePoint = reader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Each code point is shifted up by key xor index. For example, key 4 at index 1 adds
            // 5.
            codes[index] = codec.fromValue((key.toInt() xor index) + codec.toValue(codePoint))
            index++
        }
        return String(codes, 0, index)
    }
}
