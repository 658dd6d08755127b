/*
 * A ConstraintLayout that inflates a list row for received points and fills its text views from a
 * GiftInfo3. setViewWithData and dispatch both pass a selector and their arguments to the private
 * bindData, which does the binding only in its branch 28. The child views are found lazily, after
 * init has inflated the layout into this view. The label and description rows are hidden when the
 * sender message is empty. A click on the root frame goes to the given listener together with the
 * same GiftInfo3.
 */
package com.milevo.payapp.menu.point.history.custom_view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.KeyTable
import app.ui.ActionClickListener19
import app.ui.AmountFormatter
import app.ui.ApkCertLoader
import app.ui.CharTransformer
import app.ui.EventListener2
import app.ui.GiftInfo3
import app.ui.MersenneRandom
import com.milevo.payapp.R
import app.ui.SeedGenerator
import app.ui.StringCursor
import app.ui.StringUtils2

class PaycoPointHistoryListV2ReceiveView : ConstraintLayout {
    companion object {
        // The branch is chosen by the selector modulo a runtime key.
        @JvmStatic
        fun lookupView(selector: Int, vararg args: Any?): Any? = when (selector % (0x586c8949 xor MersenneRandom.nextInt())) {
            // Both branches cast args[0] to this class, so passing any other type throws
            // ClassCastException.
            34 -> (args[0] as PaycoPointHistoryListV2ReceiveView).descriptionView
            35 -> (args[0] as PaycoPointHistoryListV2ReceiveView).pointLabelView
            else -> null
        }

        /**
         * Gets the description view through lookupView rather than reading the private field
         * directly.
         */
        @JvmStatic
        fun getDescriptionView(view: PaycoPointHistoryListV2ReceiveView): TextView =
            lookupView(84944, view) as TextView

        @JvmStatic
        fun getPointLabelView(view: PaycoPointHistoryListV2ReceiveView): TextView =
            lookupView(715705, view) as TextView
    }

    /**
     * Each lazy lookup runs findViewById once, on first access, and caches the result. It must not
     * be read before init has inflated the layout.
     */
    private val nameView by lazy { findViewById<TextView>(R.id.tv_receive_name_list_item) }
    private val dateView by lazy { findViewById<TextView>(R.id.tv_receive_point_date_receive_point_item) }
    private val amountView by lazy { findViewById<TextView>(R.id.tv_receive_point_point_receive_point_item) }
    private val memoView by lazy { findViewById<TextView>(R.id.tv_receive_point_memo_receive_point_item) }
    private val pointLabelView by lazy { findViewById<TextView>(R.id.tv_point_label_receive_point_item) }
    private val descriptionView by lazy { findViewById<TextView>(R.id.tv_description_receive_point_item) }
    private val rootView by lazy { findViewById<FrameLayout>(R.id.fl_receive_point_item) }

    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * The shorter constructors delegate here with a null AttributeSet and a default style of 0.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        // Passing this as the root attaches the inflated item as a child, so the lazy findViewById
        // calls can find its ids.
        inflate(context, R.layout.point_history_list_v2_receive_point_item, this)
    }

    /**
     * Only branch 28 binds anything. Every other branch, and branch 28 itself, returns null.
     */
    private fun bindData(selector: Int, vararg args: Any?): Any? {
        when (selector % (0x586c8949 xor MersenneRandom.nextInt())) {
            28 -> {
                // args must be a GiftInfo3 followed by an EventListener2, or these casts throw.
                val info = args[0] as GiftInfo3
                val listener: EventListener2 = args[1] as EventListener2
                // Decodes the text appended after the expiry date.
                val suffixKey = (KeyTable.currentKey() xor 0x3d33).toShort()
                // The array is sized to the source length, and the loop writes one code per
                // position.
                val suffixCodes = IntArray("".length)
                val suffixCursor = StringCursor("")
                var suffixLength = 0
                while (suffixCursor.hasNext()) {
                    val code = suffixCursor.next()
                    val transformer = CharTransformer.of(code)
                    // Each output code adds (position xor key) to the transformer's decoded value,
                    // so the same input character gives different codes at different positions.
                    suffixCodes[suffixLength] = transformer.encode((suffixLength xor suffixKey.toInt()) + transformer.decode(code))
                    suffixLength++
                }
                (nameView as TextView).text = info.expireDate + String(suffixCodes, 0, suffixLength)
                (dateView as TextView).text = info.senderName
                (amountView as TextView).text = AmountFormatter.formatObject(
                    info.giftMileage.toString()
                ) + ApkCertLoader.decodeString("", (SeedGenerator.getCachedInt() xor 0x7dd0).toShort())
                (memoView as TextView).text = info.regDate
                if (StringUtils2.isEmpty(info.senderMessage)) {
                    // GONE also removes the rows' space from the layout, not just their content.
                    getPointLabelView(this).visibility = View.GONE
                    getDescriptionView(this).visibility = View.GONE
                } else {
                    getPointLabelView(this).visibility = View.VISIBLE
                    getDescriptionView(this).visibility = View.VISIBLE
                    getDescriptionView(this).text = info.senderMessage
                }
                (rootView as FrameLayout).setOnClickListener(ActionClickListener19(listener, info))
                return null
            }
            else -> return null
        }
    }

    fun setViewWithData(info: GiftInfo3, listener: EventListener2) {
        // This goes through bindData's selector arithmetic instead of binding directly.
        bindData(1006818, info, listener)
    }

    /**
     * Forwards any selector and arguments unchanged, and returns bindData's result.
     */
    fun dispatch(selector: Int, vararg args: Any?): Any? = bindData(selector, *args)

}
