/*
 * Binds scheduled money-transfer alarms (AutoTradeAlarm) into RecyclerView rows, and lets the user
 * reorder those rows by dragging. For each row, bindItem fills in the memo, amount and receiver,
 * then uses the status parsed by ReserveStatusType.fromCode to set the checkbox, the colours, the
 * renew label and whether the date is shown. A drag starts from the row's handleView, whose touch
 * listener is a ReserveStatusHandler. isWithinBounds swaps the items in the backing list, and
 * onRangeChanged passes the reordered list to the presenter, so presenter must be assigned before
 * any drag. The companion flag isEnabled is shared by every instance and controls whether the
 * footer is visible.
 */
package app.ui

import com.milevo.payapp.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.menu.sendmoney.reserve.ReserveStatusType
import com.milevo.payapp.util.date.DateFormat
import java.util.Collections

/**
 * Also acts as an ItemMoveListener, so drag-to-reorder callbacks arrive here alongside the
 * ListAdapterBase binding hooks.
 */
class ReserveListAdapter(private val host: RecyclerItemBinder) : ListAdapterBase(), ItemMoveListener {

    /**
     * Held per adapter instance. Row checkboxes in bindItem take their state from each alarm's
     * status, not from this flag.
     */
    private var checked: Boolean = false
    fun isChecked() = checked
    fun setChecked(checked: Boolean) {
        this.checked = checked
    }

    /**
     * Read by onRangeChanged. If that runs before this is assigned, Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: SendmoneyReserveListView

    companion object {

        /**
         * One value for the whole process, shared by every adapter. Changing it affects only rows
         * bound afterwards; rows already on screen are not refreshed.
         */
        private var isEnabled = true
        @JvmStatic
        fun setEnabled(isEnable: Boolean) {
            this.isEnabled = isEnable
        }
        @JvmStatic
        fun isEnabled(): Boolean {
            return isEnabled
        }
    }

    //region binder service
    override fun bindItem(holder: ViewHolderBase, pos: Int) {
        // Both casts throw ClassCastException if the row's holder or item is a different type.
        val viewHolder = holder as ReserveStatusViewHolder
        val alarm = item(pos) as AutoTradeAlarm

        // A new handler is created on every bind and attached to handleView further down, so a
        // recycled holder never keeps a listener from an earlier alarm.
        val callback = ReserveStatusHandler(this, holder)
        with(viewHolder) {
            // A non-empty sender message is shown in textColor. Otherwise the placeholder string
            // R.string.memo is shown in backgroundColor, so it reads as a hint. Inactive statuses
            // below recolour memoView again.
            if (!alarm.senderMessage.isNullOrEmpty()) {
                cycleInfo.memoView.setTextColor(textColor)
                cycleInfo.memoView.text = alarm.senderMessage
            } else {
                cycleInfo.memoView.setTextColor(backgroundColor)
                cycleInfo.memoView.text = PaycoApplication.instance.getString(R.string.memo)
            }

            cycleInfo.amountView.text = AmountFormatter.formatObject(alarm.tradeAmt)
                .appendText("")

            // takeLast(4) shows only the last four characters of accountNo, or the whole value if
            // it is shorter. For example, "1234567890" shows as "7890".
            val account = alarm.receiverInfo.bankAccount
            val separator = ""
            if (account != null) {
                cycleInfo.receiverView.text = alarm.receiverInfo.receiverName
                cycleInfo.bankView.text = account.bankName + separator + account.accountNo.takeLast(4)
            }

            // This runs after the bank-account block. If an alarm has both a bank account and a
            // phone request, the phone values overwrite receiverView and bankView.
            val phone = alarm.receiverInfo.phoneRequest
            if (phone != null) {
                if (alarm.receiverInfo.receiverName.isNullOrEmpty())
                    cycleInfo.receiverView.text =
                        PaycoApplication.instance.getString(R.string.sendmoney_phone_noname)
                else
                    cycleInfo.receiverView.text = alarm.receiverInfo.receiverName

                cycleInfo.bankView.text = PhoneFormatter.format(phone.phone)
            }

            val isLast = "" == alarm.scheduleInfo.code

            // The schedule text chosen here is what statusView shows for every status handled
            // below.
            val receiverNextExecutionYmd =
                if (isLast) alarm.scheduleInfo.text.replace("", "") else alarm.scheduleInfo.text
            val reserveStatusType: ReserveStatusType =
                ReserveStatusType.fromCode(alarm.statusType)
            reserveStatusType.let { type ->
                when (type) {
                    // Only the active statuses mark the checkbox and show dateView. Every other
                    // branch hides the date.
                    ReserveStatusType.USE_ONCE, ReserveStatusType.USE -> {
                        cycleInfo.checkBox.isChecked = true
                        cycleInfo.statusView.text = receiverNextExecutionYmd
                        cycleInfo.statusView.setTextColor(accentColor)
                        cycleInfo.receiverView.setTextColor(primaryColor)
                        cycleInfo.bankView.setTextColor(accentColor)
                        cycleInfo.amountView.setTextColor(primaryColor)
                        cycleInfo.renewView.setTextColor(primaryColor)
                        cycleInfo.renewView.text = PaycoApplication.instance
                            .getString(R.string.sendmoney_reserve_list_renew_type_sendmoney)

                        cycleInfo.dateView.visibility = View.VISIBLE
                        // Both the reformatted date and the weekday are read from nextExecutionYmd
                        // as YYYY_MM_DD, and are joined with separator into one label.
                        val yyyyMd = DateConverter.convert(
                            alarm.nextExecutionYmd,
                            DateFormat.YYYY_MM_DD,
                            DateFormat.M_D_DOT_SPACE
                        )
                        val day =
                            DateConverter.getDay(alarm.nextExecutionYmd, DateFormat.YYYY_MM_DD)
                        val dateStr = "$yyyyMd$separator$day"
                        cycleInfo.dateView.text = dateStr
                    }

                    // Uses the same active colours as USE, but leaves the checkbox unchecked and
                    // hides the date. memoView keeps the colour chosen by the memo check above.
                    ReserveStatusType.USE_ONLY_ALARM -> {
                        cycleInfo.checkBox.isChecked = false
                        cycleInfo.statusView.text = receiverNextExecutionYmd
                        cycleInfo.statusView.setTextColor(accentColor)
                        cycleInfo.receiverView.setTextColor(primaryColor)
                        cycleInfo.bankView.setTextColor(accentColor)
                        cycleInfo.amountView.setTextColor(primaryColor)
                        cycleInfo.renewView.setTextColor(primaryColor)
                        cycleInfo.renewView.text = PaycoApplication.instance
                            .getString(R.string.sendmoney_reserve_list_renew_type_alarm)
                        cycleInfo.dateView.visibility = View.GONE
                    }

                    // Inactive statuses grey out every text view with backgroundColor, memo
                    // included, which overrides the memo colour set earlier.
                    ReserveStatusType.NO_MATCH -> {
                        cycleInfo.checkBox.isChecked = false
                        cycleInfo.statusView.text = receiverNextExecutionYmd
                        cycleInfo.statusView.setTextColor(backgroundColor)
                        cycleInfo.receiverView.setTextColor(backgroundColor)
                        cycleInfo.memoView.setTextColor(backgroundColor)
                        cycleInfo.bankView.setTextColor(backgroundColor)
                        cycleInfo.amountView.setTextColor(backgroundColor)
                        cycleInfo.renewView.setTextColor(backgroundColor)
                        cycleInfo.renewView.text = PaycoApplication.instance
                            .getString(R.string.sendmoney_reserve_list_renew_type_expire)

                        cycleInfo.dateView.visibility = View.GONE
                    }
                    // Uses the same greyed styling and expire label as NO_MATCH.
                    ReserveStatusType.EXPIRED, ReserveStatusType.USE_ONLY_ALARM_EXPIRED -> {
                        cycleInfo.checkBox.isChecked = false
                        cycleInfo.statusView.text = receiverNextExecutionYmd
                        cycleInfo.statusView.setTextColor(backgroundColor)
                        cycleInfo.receiverView.setTextColor(backgroundColor)
                        cycleInfo.memoView.setTextColor(backgroundColor)
                        cycleInfo.bankView.setTextColor(backgroundColor)
                        cycleInfo.amountView.setTextColor(backgroundColor)
                        cycleInfo.renewView.setTextColor(backgroundColor)
                        cycleInfo.renewView.text = PaycoApplication.instance
                            .getString(R.string.sendmoney_reserve_list_renew_type_expire)

                        cycleInfo.dateView.visibility = View.GONE
                    }
                    ReserveStatusType.USE_ONLY_ALARM_ONCE_COMPLETED -> {
                        cycleInfo.checkBox.isChecked = false
                        cycleInfo.statusView.text = receiverNextExecutionYmd
                        cycleInfo.statusView.setTextColor(backgroundColor)
                        cycleInfo.receiverView.setTextColor(backgroundColor)
                        cycleInfo.memoView.setTextColor(backgroundColor)
                        cycleInfo.bankView.setTextColor(backgroundColor)
                        cycleInfo.amountView.setTextColor(backgroundColor)
                        cycleInfo.renewView.setTextColor(backgroundColor)
                        cycleInfo.renewView.text = PaycoApplication.instance
                            .getString(R.string.sendmoney_reserve_list_renew_type_expire)

                        cycleInfo.dateView.visibility = View.GONE
                    }

                    // Differs from the expired branches only in the label: it shows the stop text
                    // instead of the expire text.
                    ReserveStatusType.LEGACY_SEND_MONEY_ALARM_STOP -> {
                        cycleInfo.checkBox.isChecked = false
                        cycleInfo.statusView.text = receiverNextExecutionYmd
                        cycleInfo.statusView.setTextColor(backgroundColor)
                        cycleInfo.receiverView.setTextColor(backgroundColor)
                        cycleInfo.memoView.setTextColor(backgroundColor)
                        cycleInfo.bankView.setTextColor(backgroundColor)
                        cycleInfo.amountView.setTextColor(backgroundColor)
                        cycleInfo.renewView.setTextColor(backgroundColor)
                        cycleInfo.renewView.text = PaycoApplication.instance
                            .getString(R.string.sendmoney_reserve_list_renew_type_stop)

                        cycleInfo.dateView.visibility = View.GONE
                    }
                    ReserveStatusType.STOP -> {
                        cycleInfo.checkBox.isChecked = false
                        cycleInfo.statusView.text = receiverNextExecutionYmd
                        cycleInfo.statusView.setTextColor(backgroundColor)
                        cycleInfo.receiverView.setTextColor(backgroundColor)
                        cycleInfo.memoView.setTextColor(backgroundColor)
                        cycleInfo.bankView.setTextColor(backgroundColor)
                        cycleInfo.amountView.setTextColor(backgroundColor)
                        cycleInfo.renewView.setTextColor(backgroundColor)
                        cycleInfo.renewView.text = PaycoApplication.instance
                            .getString(R.string.sendmoney_reserve_list_renew_type_stop)

                        cycleInfo.dateView.visibility = View.GONE
                    }
                    else -> {

                    }
                }
            }
            // The footer listener receives the parsed status as well as the alarm, so it can act
            // according to the state shown in the row.
            cycleInfo.footer.setOnClickListener(
                ReserveStatusClickListener(
                    viewHolder,
                    reserveStatusType,
                    alarm
                )
            )

            cycleInfo.handleView.setOnTouchListener(
                callback
            )

            // Read-only alarms and editable alarms get different toggle handlers. The same flag
            // also decides the visibility settings below.
            if (alarm.isReadOnly) {
                cycleInfo.toggleView.setOnClickListener(
                    ToggleClickListener4(alarm, viewHolder)
                )
            } else {
                cycleInfo.toggleView.setOnClickListener(
                    ToggleEditClickListener(viewHolder, alarm)
                )
            }


            // In read-only mode, the container and drag handle are shown and the footer is hidden.
            // In edit mode, the reverse applies.
            cycleInfo.container.visibility = if (alarm.isReadOnly) View.VISIBLE else View.GONE
            cycleInfo.handleView.visibility = if (alarm.isReadOnly) View.VISIBLE else View.GONE
            cycleInfo.footer.visibility = if (alarm.isReadOnly) View.GONE else View.VISIBLE
            // hiddenCheckBox mirrors alarm.isHidden on every bind, so a recycled view never shows
            // the previous row's value.
            cycleInfo.hiddenCheckBox.isChecked = alarm.isHidden
        }
    }

    /**
     * Casts to FaqViewHolder. Footer visibility comes from the shared companion flag.
     */
    override fun bindHeaderItem(holder: ViewHolderBase?, pos: Int) {
        val viewHolder = holder as FaqViewHolder
        viewHolder.footerView.visibility =
            if (isEnabled()) View.VISIBLE else View.GONE
        viewHolder.footerView.setOnClickListener(
            FooterClickListener(viewHolder)
        )
    }

    /**
     * Empty rows need no data, so nothing is bound.
     */
    override fun bindEmptyItem(holder: ViewHolderBase, pos: Int) {
    }

    //endregion

    //region factory service
    override fun createHeaderViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBase {
        val view = ReserveItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // The first and third callbacks both route to onSelect. The second passes only the start
        // and end positions to onRangeChanged and drops its last two arguments.
        val holder = ReserveStatusViewHolder(
            view,
            { pos -> onSelect(pos) },
            { start, end, _, _ -> onRangeChanged(start, end) },
            { pos -> onSelect(pos) }
        )

        return holder
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBase {
        // The !! throws a NullPointerException if inflate returns null.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.sendmoney_reserve_list_item_footer, parent, false)!!
        // A tap forwards to onRefreshStart, which does nothing in this adapter.
        return FaqViewHolder(view) { onRefreshStart() }
    }

    override fun createDividerViewHolder(parent: ViewGroup, viewType: Int): ViewHolderBase {
        val view = ViewWrapper.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Divider rows are wrapped without any data binding.
        return ViewHolderWrapper(view)
    }
    //endregion

    //region callback presenter service
    // hands the current item order to the presenter
    override fun onRangeChanged(first: Int, last: Int) {
        // The cast throws ClassCastException unless items is an ArrayList. The presenter receives
        // the order as left by the swaps made in isWithinBounds.
        presenter.updateOrder(items as ArrayList<ListItem>)
    }

    override fun onRefreshStart() {

    }

    override fun onSelect(pos: Int) {

    }
    //endregion

    //region callback recycler service
    override fun getItemTypeKey(pos: Int): Int {
        // Every position reports the same key, 0.
        return 0
    }

    /**
     * Always returns true.
     */
    override fun isReversed(): Boolean {
        return true
    }

    // swaps the two items and reports the move as handled
    override fun isWithinBounds(first: Int, last: Int): Boolean {
        // The data is swapped before notifyItemMoved so that RecyclerView animates the list as it
        // now stands. Collections.swap throws IndexOutOfBoundsException if either index is out of
        // range.
        Collections.swap(items, first, last)
        notifyItemMoved(first, last)
        return true
    }

    override fun onRecyclerScrolled(view: RecyclerView?, dx: Int, dy: Int) {
    }

    /**
     * Always returns false, so no header is enabled for this list.
     */
    override fun isHeaderEnabled(): Boolean {
        return false
    }
    //endregion
}
