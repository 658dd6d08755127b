/*
 * Binds finance service shortcuts into RecyclerView rows: getItemCount reports items.size,
 * onCreateViewHolder builds a ServiceShortcutViewHolder on an inflated ServiceShortcutBinding, and
 * onBindViewHolder hands items[position] to that holder's setShortcut. The attached RecyclerView
 * is kept in recyclerView, and callDispatch reaches the same members by op code.
 */
package app.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.model.home.financev2.serviceshortcut.FinanceServiceShortcut
import java.util.ArrayList

/**
 * 금융 서비스 바로가기 아이템을 RecyclerView에 바인딩하는 어댑터.
 *
 * @param context 뷰 인플레이션에 사용되는 컨텍스트
 * @param onClickItem 아이템 클릭 콜백
 */
class PaymentShortcutAdapter(
    val context: Context,
    val onClickItem: (item: FinanceServiceShortcut) -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /** 난독화된 문자열에서 복원한 텍스트. */
        @JvmField
        val LABEL_TEXT: String = run {
            // Both values are GammaSeed.value() XORed with a constant and narrowed to a signed
            // 16-bit value; each character then gets base, offset and its own index added.
            val base = (GammaSeed.value() xor 0x8cf).toShort().toInt()
            val offset = (GammaSeed.value() xor 0x7e6e).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var length = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.of(codePoint)
                codes[length] = codec.encode(base + length + codec.decode(codePoint) + offset)
                length++
            }
            String(codes, 0, length)
        }
    }

    /** 서비스 바로가기 아이템 목록. */
    var items: List<FinanceServiceShortcut> = ArrayList()

    /** 어댑터가 연결된 RecyclerView. */
    var recyclerView: RecyclerView? = null

    override fun getItemCount(): Int {
        return items.size
    }

    /** 어댑터가 RecyclerView에 연결될 때 참조를 저장한다. */
    override fun onAttachedToRecyclerView(recyclerView: androidx.recyclerview.widget.RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        this.recyclerView = recyclerView
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // Inflates with the adapter's context and attachToParent false, because RecyclerView adds
        // the row view itself.
        val layoutInflater = LayoutInflater.from(context)
        val binding = ServiceShortcutBinding.inflate(layoutInflater, parent, false)
        return ServiceShortcutViewHolder(this, binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates ServiceShortcutViewHolder; any
        // other holder type would throw ClassCastException.
        bindViewHolder(holder as ServiceShortcutViewHolder, position)
    }

    /**
     * ViewHolder에 해당 위치의 아이템을 바인딩한다.
     * 위치가 -1이면 아무것도 하지 않는다.
     */
    fun bindViewHolder(holder: ServiceShortcutViewHolder, position: Int) {
        // -1 is RecyclerView.NO_POSITION; any other position must be a valid index into items, or
        // the lookup throws.
        if (position == -1) {
            return
        }
        holder.setShortcut(items[position])
    }

    fun callDispatch(op: Int, vararg args: Any?): Any? {
        // The op is reduced modulo a divisor derived from DispatchSeed.value(); only the size and
        // onCreateViewHolder branches return a value, the others run their member and return null.
        when (op % (0x586c8949 xor DispatchSeed.value())) {
            5 -> return items.size
            21 -> onAttachedToRecyclerView(args[0] as RecyclerView)
            22 -> onBindViewHolder(args[0] as RecyclerView.ViewHolder, args[1] as Int)
            24 -> return onCreateViewHolder(args[0] as ViewGroup, args[1] as Int)
            35 -> bindViewHolder(args[0] as ServiceShortcutViewHolder, args[1] as Int)
            else -> return null
        }
        return null
    }
}
