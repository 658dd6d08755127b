package app.ui2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import app.ui.RecentUsedListItemBinding
import app.ui.ShiftProvider
import app.ui.ShiftStrategy
import app.ui.StringCursor

class RecentUsedListItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttrs: Int = 0) : FrameLayout(context, attrs, defStyleAttrs) {
    @JvmField
    val binding: RecentUsedListItemBinding
    @JvmField
    val tag: String

    init {
        val firstSeed = ShiftProvider.nextInt()
        val firstKey = (((-7319).inv() and firstSeed) or (firstSeed.inv() and 0x1c96.inv())).toShort().toInt()
        val secondSeed = ShiftProvider.nextInt()
        val secondKey = (((-10249).inv() and secondSeed) or (secondSeed.inv() and 0x2808.inv())).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var length = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val strategy = ShiftStrategy.of(ch)
            var code = strategy.codeOf(ch)
            var sum = (firstKey and length) + (firstKey or length)
            while (code != 0) {
                val partial = sum xor code
                code = (sum and code) shl 1
                sum = partial
            }
            codes[length] = strategy.charOf((sum and secondKey) + (sum or secondKey))
            length = (length and 1) + (length or 1)
        }
        tag = String(codes, 0, length)
        binding = RecentUsedListItemBinding.inflate(LayoutInflater.from(context), this, true)
    }

}
