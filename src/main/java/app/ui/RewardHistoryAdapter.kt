/*
 * Backs a RecyclerView of reward history. Row 0 is always a filter header; the rows after it are
 * either a single error row, a single empty row, or a dashboard followed by one row per history
 * entry. getItemCount and getItemViewType both work out this layout from the shared content and
 * hasError fields, so the two fields must be set together for the counts and types to agree.
 * onCreateViewHolder maps each type code to a holder that keeps a reference back to this adapter,
 * and onBindViewHolder fills each holder according to its class. Error and empty rows also pass
 * their item view through hideItemView, which hands work to a Handler through reflection.
 */
package app.ui

import android.content.Context
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.milevo.payapp.error.NeloThrowableEnum
import com.milevo.payapp.menu.payment.all.renewal.v2.PaymentAllListV2KeyValueCancelView
import com.milevo.payapp.menu.payment.all.renewal.v2.PaymentAllListV2KeyValueLargeView
import com.milevo.payapp.menu.payment.all.renewal.v2.PaymentAllListV2KeyValueSmallView
import com.milevo.payapp.menu.payment.detail.v2.PaymentReceiptRewardKeyValueView

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date

/**
 * Each holder created here is given this adapter, and parts of the bind code read context and
 * content back through holder.adapter rather than through the outer fields.
 */
class RewardHistoryAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Only the filter row reads this; when it is null, the filter row gets neither a click
     * listener nor a subtitle.
     */
    var header: PointCardPeriod? = null
    /**
     * Null means only the filter row is shown; a non-null value whose histories are null still
     * produces two rows.
     */
    var content: RewardHistoryResponse? = null
    /**
     * When true, every row after the filter is a single error row, whatever the histories hold.
     */
    var hasError = false
    var callback : FinanceListener? = null


    /**
     * Builds a ListItemHeightAdjuster for the view and passes it, together with the long value
     * 200, to a method on a new Handler that is found by reflection from names assembled at
     * runtime. The signature searched for is (resolved class, primitive long), so getMethod throws
     * NoSuchMethodException if the assembled names do not match it. Handler() binds to the calling
     * thread's Looper, which is the thread running onBindViewHolder.
     */
    private fun hideItemView(view: View) {
        val handler = Handler()
        val task = ListItemHeightAdjuster(view)
        // 문자열로 찾은 메서드를 handler 에 대해 리플렉션으로 호출한다
        val targetClass = Class.forName(run {
            // Each code point of the source is shifted through its CharCodec by the key xor its
            // index. The codes array is sized by the source length, which leaves room for one
            // entry per code point.
            val key = (Wd.lR() xor 0x48b1).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointIterator("")
            var count = 0
            while (reader.hasNext()) {
                val unit = reader.next()
                val glyph = CharCodec.of(unit)
                codes[count] = glyph.fromCode((key xor count) + glyph.toCode(unit))
                count++
            }
            String(codes, 0, count)
        })
        val parameterClass = Class.forName(run {
            val key = (TJ.lR() xor -32152).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointIterator("")
            var count = 0
            while (reader.hasNext()) {
                val unit = reader.next()
                val glyph = CharCodec.of(unit)
                // Unlike the first loop, the shift also mixes in a repeating mask from Vl.lR,
                // cycled by the index modulo the mask's size.
                val mask = Vl.lR[count % Vl.lR.size].toInt()
                codes[count] = glyph.fromCode(((key + key + count) xor mask) + glyph.toCode(unit))
                count++
            }
            String(codes, 0, count)
        })
        val parameterTypes = arrayOf<Class<*>>(parameterClass, java.lang.Long.TYPE)
        val args = arrayOf<Any>(task, 200L)
        val method: Method = targetClass.getMethod(UCQ.KR("", (Kd.lR() xor 0x212f).toShort()), *parameterTypes)
        try {
            method.isAccessible = true
            method.invoke(handler, *args)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
    }

    /**
     * With three histories and hasError false this returns 5: the filter, the dashboard and three
     * content rows. With an empty list it returns 2, and getItemViewType then renders position 1
     * as EMPTY. When hasError is true, the size of histories is ignored.
     */
    override fun getItemCount(): Int {
        // content가 없으면 필터만, 에러가 있거나 history가 없으면 필터 + 1, 그 외에는 필터 + 대시보드 + history 수
        val itemCount = if (content == null) 1 else if (content?.histories != null && !hasError) content?.histories!!.size + 2 else 2
        return itemCount
    }

    /**
     * This must agree with getItemCount. Position 1 is DASHBOARD only when histories is non-empty
     * and there is no error, and every later position is CONTENT, which onBindViewHolder maps to
     * histories[position - 2].
     */
    override fun getItemViewType(position: Int): Int {

        return when (position) {
            0 -> RewardHistoryType.FILTER.code
            else -> {
                if (hasError) RewardHistoryType.ERROR.code
                else {
                    if (content?.histories == null) RewardHistoryType.EMPTY.code
                    else when (content?.histories?.size) {
                        0 -> RewardHistoryType.EMPTY.code
                        else -> return if (position == 1) RewardHistoryType.DASHBOARD.code else RewardHistoryType.CONTENT.code
                    }
                }
            }
        }
    }

    /**
     * Unknown type codes fall back to the empty holder, so any code not listed here still produces
     * a row that can be bound.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            RewardHistoryType.FILTER.code -> ListItemHolder2(this,LayoutInflater.from(context).inflate(ResourceIds6.layout.campus_reward_history_header_item, parent!!, false))
            RewardHistoryType.DASHBOARD.code -> MealTicketViewHolder(this, LayoutInflater.from(context).inflate(ResourceIds6.layout.campus_reward_history_dashboard_item, parent!!, false))
            RewardHistoryType.CONTENT.code -> ContentViewHolder(this, LayoutInflater.from(context).inflate(ResourceIds6.layout.campus_reward_history_content_item, parent!!, false))
            RewardHistoryType.ERROR.code -> RefreshViewHolder(this, LayoutInflater.from(context).inflate(ResourceIds6.layout.campus_reward_history_error_item, parent!!, false))
            RewardHistoryType.EMPTY.code -> ItemViewHolder32(this, LayoutInflater.from(context).inflate(ResourceIds6.layout.campus_reward_history_empty_item, parent!!, false))
            else -> ItemViewHolder32(this,LayoutInflater.from(context).inflate(ResourceIds6.layout.campus_reward_history_empty_item, parent!!, false))
        }
    }


    /**
     * Dispatch goes by holder class, not by position, so a holder's class has to match the type
     * getItemViewType returned for that position.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        when (holder) {
            is ListItemHolder2 -> {
                header?.let {
                    val layout: FrameLayout by holder.firstLabel
                    layout.setOnClickListener(ClickDelegateListener(holder.adapter))
                    val subTitleView: TextView by holder.secondLabel
                    subTitleView.setText(it.name)
                }
            }
            is MealTicketViewHolder -> {
                // The three texts are updated only when rewardInfo is present; the click listeners
                // below are attached either way.
                holder?.adapter?.content?.rewardInfo?.let { data->
                    val headerView : TextView by holder.titleView
                    headerView.setText(data.title)

                    val descriptionView : TextView by holder.subtitleView
                    descriptionView.setText(data.point)

                    val priceView : TextView by holder.priceView
                    priceView.setText(data.text)
                }

                val imageView : ImageView by holder.imageView
                imageView.setOnClickListener(ViewVisibilityClickListener(holder))

                val rewardPromoLayout : FrameLayout by holder.promotionLayout
                rewardPromoLayout.setOnClickListener(HideViewsClickListener(holder))


                // A new LncConfigurator is created every time the dashboard row is bound.
                val lnc = LncConfigurator()
                val launchKey = IntMath.decode("", (Wd.lR() xor 0x50ce).toShort(), (Wd.lR() xor 0xd73).toShort())
                lnc.launchWithKey(launchKey, RewardTooltipBinder(holder,holder.adapter))
            }
            is ContentViewHolder -> {

                // The offset of 2 skips the filter and dashboard rows, so position 2 reads the
                // first history entry.
                val data = content?.histories!!.get(position - 2)
                val item: PaymentDetail2 = data

                // Holders are recycled, so the dynamic containers are emptied first; otherwise
                // views left from a previous entry would pile up on rebinding.
                holder.listContainer.removeAllViews()
                holder.rewardsContainer.removeAllViews()
                holder.cancelContainer.removeAllViews()
                holder.cardRewardsContainer.removeAllViews()

                val cancel = item.cancelable

                // Cancelable entries hide the date label; the others show item.date in it.
                if(cancel) {
                    holder.dateLabelView.visibility = View.GONE
                }else if(!cancel) {
                    holder.dateLabelView.visibility = View.VISIBLE
                    holder.dateLabelView.setText(item.date)
                }

                val dateView: TextView by holder.dateView
                // The input pattern is built from code points, with each one lowered by (index *
                // step) xor key.
                val inputPattern = run {
                    val key = (DispatchSeed.get() xor 0x6a56).toShort().toInt()
                    val step = (DispatchSeed.get() xor 0x53bc).toShort().toInt()
                    val codes = IntArray("".length)
                    val reader = CodePointIterator("")
                    var count = 0
                    while (reader.hasNext()) {
                        val unit = reader.next()
                        val glyph = CharCodec.of(unit)
                        codes[count] = glyph.fromCode(glyph.toCode(unit) - (count * step xor key))
                        count++
                    }
                    String(codes, 0, count)
                }
                // item.dateTime is parsed with the input pattern and then reformatted with the
                // output pattern for dateView.
                val format = SimpleDateFormat(inputPattern)

                val outputFormat = SimpleDateFormat(fCQ.Kl("", (VY.lR() xor -30402).toShort(), (VY.lR() xor -2708).toShort()))
                var date: Date? = null

                // On a ParseException the stack trace is printed and the failure is reported to
                // ErrorLogger under CAMPUS_HISTORY, leaving date null.
                try {
                    date = format.parse(item.dateTime!!)
                } catch (e: ParseException) {
                    e.printStackTrace()

                    // 파싱 오류 리포트 필요.
                    val errorMessage = run {
                        val key = (VY.lR() xor -24946).toShort().toInt()
                        val codes = IntArray("".length)
                        val reader = CodePointIterator("")
                        var count = 0
                        while (reader.hasNext()) {
                            val unit = reader.next()
                            val glyph = CharCodec.of(unit)
                            codes[count] = glyph.fromCode((key xor count) + glyph.toCode(unit))
                            count++
                        }
                        String(codes, 0, count)
                    }
                    ErrorLogger.reportSimple(
                        HCQ.qR("", (Xd.lR() xor -21428).toShort()), NeloThrowableEnum.CAMPUS_HISTORY,
                        errorMessage
                    )

                }

                val out = outputFormat.format(date)

                dateView.setText(out)

                // An entry counts as prepay exactly when it has cancelInfo. This one flag sets the
                // amount view style, suppresses detail highlighting, routes reward views to the
                // card container and shows the cancel section.
                val prepay = if (item.cancelInfo != null) {
                    true
                } else {
                    false
                }

                val priceLabelView: PaymentAllListV2KeyValueLargeView by holder.amountView
                priceLabelView.setViewWithData(item.mainKey, item.mainValue, prepay)

                val historyList = item.details

                if (historyList != null) {
                    val adapter = holder.adapter
                    // Each detail becomes a small key-value view. It is flagged as matched only
                    // when its code equals matchCode, which is rebuilt on every iteration, and the
                    // entry is not prepay.
                    for (data in historyList) {
                        val component = PaymentAllListV2KeyValueSmallView(adapter.context)
                        val matchCode = run {
                            val key = (TJ.lR() xor -4345).toShort().toInt()
                            val codes = IntArray("".length)
                            val reader = CodePointIterator("")
                            var count = 0
                            while (reader.hasNext()) {
                                val unit = reader.next()
                                val glyph = CharCodec.of(unit)
                                codes[count] = glyph.fromCode(key + count + glyph.toCode(unit))
                                count++
                            }
                            String(codes, 0, count)
                        }
                        val isMatched = TextUtil.isEqual(matchCode, data.code) && !prepay
                        component.setViewWithDate(data.key, data.value, false, isMatched)
                        holder.listContainer.addView(component)
                    }
                }

                val rewardsList = item.rewards

                if (rewardsList != null) {
                    val adapter = holder.adapter
                    // There are three cases: an empty list hides both reward containers, prepay
                    // shows only the alternate container, and otherwise only rewardsContainer is
                    // shown. When rewards is null, this block is skipped and the containers keep
                    // the visibility they had before.
                    if (rewardsList.isEmpty()) {
                        holder.rewardsContainer.visibility = View.GONE
                        holder.altRewardsContainer.visibility = View.GONE
                    } else if(prepay) {
                        holder.rewardsContainer.visibility = View.GONE
                        holder.altRewardsContainer.visibility = View.VISIBLE
                    }
                    else {
                        holder.altRewardsContainer.visibility = View.GONE
                        holder.rewardsContainer.visibility = View.VISIBLE
                    }
                    for (data in rewardsList) {
                        val component = PaymentReceiptRewardKeyValueView(adapter.context)
                        component.setViewWithData(data.key, data.value, false)
                        // Reward views for prepay entries go into cardRewardsContainer, and those
                        // for all other entries go into rewardsContainer.
                        if(prepay)
                            holder.cardRewardsContainer.addView(component)
                        else
                            holder.rewardsContainer.addView(component)

                    }
                }

                // An empty memo hides the memo container.
                if (TextUtil.isEmpty(item.memo)) {
                    holder.memoContainer.visibility = View.GONE
                } else {
                    holder.memoContainer.visibility = View.VISIBLE
                    val memoView: TextView by holder.memoView
                    memoView.setText(item.memo)
                }

                // This branch is reached only with a non-null cancelInfo, because prepay was
                // derived from it. Cancel detail views pass true as the third flag and are never
                // marked as matched.
                if (prepay) {
                    holder.cancelSection.visibility = View.VISIBLE
                    val cancelView: PaymentAllListV2KeyValueCancelView by holder.cancelView
                    cancelView.setViewWithData(item.cancelInfo!!.key, item.cancelInfo!!.value, item.cancelInfo!!.subValue)

                    val cancelHistoryList = item.cancelInfo!!.details

                    for (data in cancelHistoryList) {
                        val component = PaymentAllListV2KeyValueSmallView(holder.adapter.context)
                        component.setViewWithDate(data.key, data.value, true, false)
                        holder.cancelContainer.addView(component)
                    }

                } else {
                    holder.cancelSection.visibility = View.GONE

                }
            }

            is RefreshViewHolder -> {
                // Clicking the error layout runs a RefreshClickListener with the holder's item;
                // the row then goes through hideItemView, as the empty row does.
                val layout: FrameLayout by holder.lazyBinding
                layout.setOnClickListener(RefreshClickListener(holder.item))
                hideItemView(holder.itemView)
            }
            is ItemViewHolder32 -> {
                // Empty rows only go through hideItemView; nothing else is bound on them.
                hideItemView(holder.itemView)
            }
        }
    }
}
