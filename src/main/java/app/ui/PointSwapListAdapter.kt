/*
 * Fills a RecyclerView with a mixed list of point-swap rows. ListAdapter diffs each submitted
 * ViewItem list, and getItemViewType passes on each item's own viewType. onCreateViewHolder turns
 * that number into one of four holder kinds, handing each its binding and click callbacks.
 * onBindViewHolder picks a branch by the holder's class and casts the item at that position to the
 * model that branch expects, so an item's viewType must match its model class. Holders are
 * recycled, so each bind sets visibility, text and listeners again instead of relying on the
 * inflated layout.
 */
package app.ui

import com.milevo.payapp.R
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.menu.point.swap.PointSwapExportOrderType
import com.milevo.payapp.menu.point.swap.PointSwapPartnerStatus
import com.milevo.payapp.menu.point.swap.model.PointPartner
import com.milevo.payapp.toast.logger.Log2
import java.lang.reflect.InvocationTargetException

/**
 * The header and swap-order holders receive the information, notice, import-all and change-order
 * callbacks, and the last three may be null. Partner rows receive the four String callbacks, which
 * are required.
 */
class PointSwapListAdapter(
    private val onClickInformation: () -> Unit,
    private val onClickImportAll: ((List<PointPartner>) -> Unit)? = null,
    private val onClickChangeSwapOrder: (() -> Unit)? = null,
    private val onClickNotice: ((title: String?) -> Unit)? = null,
    private val onNeedToCheckPoint: (String) -> Unit,
    private val onRequiredTermsAgree: (String) -> Unit,
    private val onRequiredScTermsAgree: (String) -> Unit,
    private val onClickAvailablePoint: (String) -> Unit
) : ListAdapter<ViewItem, RecyclerView.ViewHolder>(DIFF_CALLBACK) {
    companion object {
        /**
         * Zero is not one of the types 2, 3 or 6 handled in onCreateViewHolder, so an item
         * reporting it is given a partner row.
         */
        const val TYPE_UNKNOWN = 0

        /**
         * This one callback is shared by every adapter instance, and ListAdapter uses it to
         * compare the old and new lists whenever a list is submitted.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<ViewItem> = ListDiffCallback()

        /**
         * The icon is loaded once from the application context when the companion is first
         * initialized, and every row reuses it. It may be null, and a null drawable just leaves
         * the status text without an icon.
         */
        val WARNING_ICON: Drawable? = ContextCompat.getDrawable(
            PaycoApplication.instance,
            R.drawable.layer_list_point_swap_main_linking_warning_size_14
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val viewTypeName = when (viewType) {
            2 -> ""
            3 -> ""
            6 -> ""
            else -> ""
        }
        Log2.d.print("", "" + viewTypeName + "" + parent.childCount + "")

        // Types 2, 6 and 3 build the header, banner and swap-order holders. Every other value
        // builds a partner row, so an item with any unlisted viewType must be a PointPartner, or
        // the cast in onBindViewHolder throws.
        val viewHolder = when (viewType) {
            2 -> {
                val binding = ImportHeaderBinding.inflate(layoutInflater, parent, false)
                ImportHeaderHolder(this, binding, onClickInformation, onClickNotice, onClickImportAll)
            }

            6 -> {
                val banner = BannerBinding.inflate(layoutInflater, parent, false)
                BannerHolder(this, banner)
            }

            3 -> {
                val exportOrderBinding = ExportOrderBinding.inflate(layoutInflater, parent, false)
                SwapOrderViewHolder(
                    this,
                    exportOrderBinding,
                    onClickInformation,
                    onClickChangeSwapOrder,
                    onClickNotice
                )
            }

            else -> {
                val binding = PartnerItemBinding.inflate(layoutInflater, parent, false)
                PointSwapItemHolder(
                    this, binding,
                    onNeedToCheckPoint, onRequiredTermsAgree, onRequiredScTermsAgree, onClickAvailablePoint
                )
            }
        }

        return viewHolder
    }

    /**
     * The value returned here comes back as viewType in onCreateViewHolder, which ties each item's
     * model to its holder kind.
     */
    override fun getItemViewType(position: Int): Int =
        getItem(position).viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PointSwapItemHolder -> {
                val item = getItem(position) as PointPartner

                // 로고
                ImageLoader.getInstance().loadImage(
                    holder.binding.container.context,
                    holder.binding.logoImage,
                    item.logoImageUrl(),
                    -1
                )

                // 포인트 이름
                holder.binding.typeName.text = item.partnerPointTypeName

                // 추가 텍스트
                if (item.eventText.isNullOrBlank()) {
                    // GONE removes the view's space, and both branches set visibility because a
                    // reused holder may still show the last row's event text.
                    holder.binding.eventText.visibility = View.GONE
                } else {
                    holder.binding.eventText.text = item.eventText
                    holder.binding.eventText.visibility = View.VISIBLE
                }

                with(holder.binding) {
                    // Every listed status branch sets the visibility of availableBadge, statusSub
                    // and statusLabel, so no state from a previously bound partner survives.
                    when (PartnerStatusLookup.findByCode(item.statusCode())) {
                        PointSwapPartnerStatus.UNCERTIFICATION,
                        PointSwapPartnerStatus.NEED_AGREE -> {
                            availableBadge.visibility = View.GONE

                            statusSub.text = item.statusText
                            // This clears the warning icon that an error-status row may have left
                            // on this recycled view.
                            statusSub.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
                            statusSub.visibility = View.VISIBLE
                            statusLabel.visibility = View.GONE
                        }

                        PointSwapPartnerStatus.NEED_JOIN,
                        PointSwapPartnerStatus.SCBANK_NEED_AGREE,
                        PointSwapPartnerStatus.SCBANK_UNREGISTERED,
                        PointSwapPartnerStatus.SYSTEM_CHECK,
                        PointSwapPartnerStatus.FAIL -> {
                            availableBadge.visibility = View.GONE

                            statusLabel.setTextAppearance(PdsResources.style.PDS_TextAppearance_Caption1)
                            statusLabel.text = item.statusText
                            statusSub.visibility = View.GONE
                            statusLabel.visibility = View.VISIBLE
                        }

                        PointSwapPartnerStatus.AVAILABLE -> {
                            availableBadge.visibility = View.VISIBLE
                            statusSub.visibility = View.GONE
                            statusLabel.visibility = View.VISIBLE
                            // The label stays visible but is emptied, so a previous row's status
                            // text does not appear next to the badge.
                            statusLabel.text = ""
                        }

                        PointSwapPartnerStatus.COMPL_SEARCH -> {
                            availableBadge.visibility = View.GONE
                            statusLabel.setTextAppearance(PdsResources.style.PDS_TextAppearance_Body1_Bold)
                            statusLabel.text = item.statusText
                            statusSub.visibility = View.GONE
                            statusLabel.visibility = View.VISIBLE
                        }

                        PointSwapPartnerStatus.PARTNER_ERROR,
                        PointSwapPartnerStatus.INTERNAL_ERROR -> {
                            availableBadge.visibility = View.GONE
                            statusSub.text = item.statusText
                            // The first argument is the left drawable, so error rows show the
                            // shared warning icon before the status text.
                            statusSub.setCompoundDrawablesWithIntrinsicBounds(
                                WARNING_ICON, null, null, null
                            )
                            statusSub.visibility = View.VISIBLE
                            statusLabel.visibility = View.GONE
                        }

                        else -> {
                            // A status not listed above is only logged, and the three status views
                            // keep whatever a previous bind set on this holder.
                            Log2.e.printSend("", "$item")
                        }
                    }
                }

                // A new listener is made on each bind and replaces the previous one, so a click
                // always acts on the partner bound last.
                holder.binding.container.setOnClickListener(PartnerClickListener(item, holder))
            }

            is BannerHolder -> {
                val item = getItem(position) as BannerKey
                // The banner view receives only the key and loads its content itself.
                holder.binding.bannerView.setBannerKey(item.bannerKey)
            }

            is ImportHeaderHolder -> {
                val item = getItem(position) as PointSwapItem
                val binding = holder.binding

                Log2.d.print("", "")
                binding.totalPointText.setOnClickListener(ImportPointClickListener(holder))
                binding.informationButton.setOnClickListener(ImportInformationClickListener(holder))

                val totalPoint = item.totalPoint
                // A total of 1500 shows formatted text and enables import-all, while a total of 0
                // shows the text but disables the button because 0 > 0L is false.
                if (totalPoint != null) {
                    binding.totalPointText.visibility = View.VISIBLE
                    binding.noPointView.visibility = View.GONE
                    binding.totalPointText.text = NumberFormatUtil.format(totalPoint, "")
                    binding.importAllButton.setOnClickListener(ImportAllClickListener(holder))
                    binding.importAllButton.isEnabled = totalPoint > 0L
                } else {
                    // INVISIBLE keeps the text's layout space while noPointView is shown, and
                    // import-all stays disabled, so its earlier listener cannot fire.
                    binding.totalPointText.visibility = View.INVISIBLE
                    binding.noPointView.visibility = View.VISIBLE
                    binding.importAllButton.isEnabled = false
                }

                val notice = item.notice
                // With no notice, the binding goes to ImportNoticeFallback instead of showing the
                // notice text.
                if (notice != null) {
                    binding.noticeText.text = TextFormatUtil.format(notice.title)
                    binding.noticeText.setOnClickListener(ImportNoticeClickListener(holder, notice))
                    binding.noticeText.visibility = View.VISIBLE
                } else {
                    ImportNoticeFallback(binding)
                }
            }

            is SwapOrderViewHolder -> {
                val item = getItem(position) as SwapOrderUiModel
                val binding = holder.binding

                // The title and info button get new listeners on every bind, like the header's, so
                // clicks use this holder.
                binding.titleText.setOnClickListener(SwapOrderTitleClickListener(holder))
                binding.infoButton.setOnClickListener(SwapOrderInformationClickListener(holder))
                binding.subText.visibility = View.GONE
                binding.titleText.text = item.title
                binding.titleText.visibility = View.VISIBLE

                val context = holder.binding.container.context
                val type = PointSwapExportOrderType.find(item.exportSwapOrderInfo?.useOrderType)
                Log2.d.print("", "$type")

                // NONE shows the tooltip and starts the holder's animator, and the change-order
                // text uses the default string.
                if (type == PointSwapExportOrderType.NONE) {
                    binding.orderTooltip.visibility = View.VISIBLE
                    holder.animator.start()
                    val textView = binding.changeOrderText
                    val orderTextResId = R.string.point_swap_export_change_swap_order_default
                    // the text is looked up by reflection on the context
                    val method = Class.forName("").getMethod("", Int::class.javaPrimitiveType)
                    val text = try {
                        method.isAccessible = true
                        method.invoke(context, orderTextResId)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    textView.text = text as String
                } else {
                    binding.orderTooltip.visibility = View.GONE
                    val textView = binding.changeOrderText
                    // FREE and PAID each have their own string, and any other non-NONE type falls
                    // back to the default string.
                    val orderTextResId = when (type) {
                        PointSwapExportOrderType.FREE -> R.string.point_swap_export_change_swap_order_free
                        PointSwapExportOrderType.PAID -> R.string.point_swap_export_change_swap_order_paid
                        else -> R.string.point_swap_export_change_swap_order_default
                    }
                    // the text is looked up by reflection on the context
                    val method = Class.forName("").getMethod("", Int::class.javaPrimitiveType)
                    val text = try {
                        method.isAccessible = true
                        method.invoke(context, orderTextResId)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    textView.text = text as String
                }

                // These listeners are set after both branches, so they apply whatever the order
                // type is.
                binding.changeOrderText.setOnClickListener(ChangeSwapOrderClickListener(holder))
                binding.orderTooltip.setOnClickListener(SwapOrderTooltipClickListener(holder))

                val notice = item.notice
                // The notice title goes through TextFormatUtil before display, and its listener
                // captures this notice. With no notice, the binding goes to
                // SwapOrderNoticeFallback.
                if (notice != null) {
                    binding.noticeText.text = TextFormatUtil.format(notice.title)
                    binding.noticeText.setOnClickListener(SwapOrderNoticeClickListener(holder, notice))
                    binding.noticeText.visibility = View.VISIBLE
                } else {
                    SwapOrderNoticeFallback(binding)
                }
            }
        }
    }
}
