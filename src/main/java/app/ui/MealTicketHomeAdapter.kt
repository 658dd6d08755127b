/*
 * Feeds a RecyclerView on the meal-ticket home screen from a flat list of MealTicketItemBase
 * entries, each of which names its own row type. Each entry's type is turned into an int view
 * type, onCreateViewHolder inflates a matching binding and holder subclass for that int, and
 * onBindViewHolder casts the holder back and fills it from the entry. Both methods switch on
 * ItemTypes.ITEM_TYPE.fromIndex, so a type added to one must be paired with the same holder class
 * in the other or the cast in binding fails. The item list and the shared itemHelper are held on
 * the adapter and read at bind time, so changes reach rows only on the next bind.
 */
package app.ui

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.menu.mealticket.home.widgets.MealTicketHomeNewMerchantView
import com.milevo.payapp.menu.mealticket.home.widgets.MealTicketInformationItemView
import com.milevo.payapp.menu.mealticket.home.widgets.MealTicketLaunchingMenuView
import app.ui.ContactUs
import com.milevo.payapp.model.mealticket.EmployeeInformation
import com.milevo.payapp.model.mealticket.MealTicketHomeMerchant
import com.milevo.payapp.model.mealticket.MealTicketInformation
import com.milevo.payapp.model.mealticket.MealTicketItemBase
import com.milevo.payapp.model.mealticket.MealTicketLaunching
import com.milevo.payapp.model.mealticket.MealTicketNewMerchantsWrapper
import com.milevo.payapp.model.mealticket.MealTicketOnlineMerchantsWrapper
import com.milevo.payapp.model.mealticket.MealTicketTextBanner
import com.milevo.payapp.model.mealticket.WelfarePhysicalCardInfo
import com.milevo.payapp.model.mealticket.welfarepoint.WelfarePoint
import java.lang.reflect.InvocationTargetException

class MealTicketHomeAdapter @JvmOverloads constructor(
    val context: Context,
    var items: List<MealTicketItemBase>? = null,
    var itemListener: MealTicketListener? = null
) : RecyclerView.Adapter<MealTicketViewHolder>() {
    /**
     * Replaces the list reference as a whole and rebinds every visible row; there is no per-item
     * diff, so any change, even to one entry, costs a full refresh.
     */
    fun replaceItems(newItems: List<MealTicketItemBase>?) {
        items = newItems
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // A null list and an empty list both report zero rows, so RecyclerView never asks for a
        // view type or binding while items is null or empty.
        return if (items.isNullOrEmpty()) 0 else items!!.size
    }

    /**
     * Position -1 (RecyclerView.NO_POSITION) maps to UNKNOWN; any other position reads the entry's
     * own type, which relies on items being non-null, as getItemCount guarantees whenever
     * positions exist.
     */
    override fun getItemViewType(position: Int): Int {
        val itemType = if (position == -1) {
            ItemTypes.ITEM_TYPE.UNKNOWN
        } else {
            items!![position].mItemType
        }
        return itemType.itemType
    }

    /**
     * The int type is mapped back to the enum so the branch below matches the holder class
     * onCreateViewHolder built for the same type. Types with no branch, including UNKNOWN, are
     * left as created.
     */
    override fun onBindViewHolder(holder: MealTicketViewHolder, position: Int) {
        val viewType = getItemViewType(position)
        val itemType = ItemTypes.ITEM_TYPE.fromIndex(viewType)
        items?.let { items ->
            when (itemType) {
                ItemTypes.ITEM_TYPE.EMPLOYEE_INFORMATION -> {
                    (holder as EmployeeInformationViewHolder).showEmployeeInformation(items[position] as EmployeeInformation)
                }

                ItemTypes.ITEM_TYPE.SUMMARY_INFORMATION -> {
                    // The entry supplies the summary data, but the employee number comes from
                    // elsewhere in the same list, so this row depends on its siblings.
                    val mealTicketInformation = items[position] as MealTicketInformation
                    val informationHolder = holder as InformationViewHolder
                    // employee number of the first employee information item
                    var employeeNo: String? = null
                    // Scans the whole list from the top and keeps only the first
                    // EmployeeInformation's number; if there is none, employeeNo stays null and
                    // the view is given null.
                    for (item in items) {
                        if (item is EmployeeInformation) {
                            employeeNo = item.mEmployeeNo
                            break
                        }
                    }
                    val binding = informationHolder.binding
                    val adapter = informationHolder.adapter
                    // The holder is reused, so a view added by an earlier bind is removed before a
                    // fresh one is built; without this, rows would stack up on each rebind.
                    if (binding.container.childCount > 0) {
                        binding.container.removeAllViews()
                    }
                    informationHolder.information = mealTicketInformation
                    // The view is refreshed after each property is set, first with the information
                    // alone and then with the employee number added.
                    val view = MealTicketInformationItemView(adapter.context, informationHolder)
                    view.mealTicketInformation = informationHolder.information
                    MealTicketInformationItemView.updateView(view)
                    view.employeeNo = employeeNo
                    MealTicketInformationItemView.updateView(view)
                    binding.container.addView(view)
                }

                ItemTypes.ITEM_TYPE.TEXT_BANNER -> {
                    val textBanner = items[position] as MealTicketTextBanner
                    (holder as TextBannerViewHolder).binding.textBanner.text = textBanner.text
                }

                ItemTypes.ITEM_TYPE.LAUNCHING_MENU -> {
                    val menuLaunching = items[position] as MealTicketLaunching
                    val launchingHolder = holder as LaunchingMenuViewHolder
                    launchingHolder.launching = menuLaunching
                    // A new menu view is built on every bind and receives the adapter's itemHelper
                    // as it is at this moment, which may be null if it has not been set yet.
                    val view = MealTicketLaunchingMenuView(launchingHolder.adapter.context, menuLaunching)
                    view.setOnMealTicketItemListener(launchingHolder.adapter.itemHelper)
                    val binding = launchingHolder.binding
                    binding.container.removeAllViews()
                    binding.container.addView(view)
                }

                ItemTypes.ITEM_TYPE.WELFARE_POINT -> {
                    val welfarePoint = items[position] as WelfarePoint
                    val welfarePointHolder = holder as WelfarePointViewHolder
                    val binding = welfarePointHolder.binding
                    val adapter = welfarePointHolder.adapter
                    // Data is pushed into the view before the listeners are wired; the click
                    // listener captures this bind's WelfarePoint, so a recycled holder always
                    // reacts for its current entry.
                    binding.welfarePointView.setWelfarePoint(welfarePoint)
                    val welfarePointView = binding.welfarePointView
                    val clickListener = WelfarePointClickListener(welfarePoint, adapter)
                    // Assumes the custom view has already created its inner binding, otherwise the
                    // !! throws here.
                    welfarePointView.binding!!.pointLayout.setOnClickListener(clickListener)
                    binding.welfarePointView.setOnMealTicketItemListener(adapter.itemHelper)
                }

                ItemTypes.ITEM_TYPE.H1 -> {
                    val h1Holder = holder as H1ViewHolder
                    // This row shows no entry data; binding only attaches fresh layout and icon
                    // listeners that hold the adapter.
                    h1Holder.binding.h1Layout.setOnClickListener(H1LayoutClickListener(h1Holder.adapter))
                    h1Holder.binding.h1Icon.setOnClickListener(H1IconClickListener(h1Holder.adapter))
                }

                ItemTypes.ITEM_TYPE.ONLINE_MERCHANTS -> {
                    val merchant = items[position] as MealTicketOnlineMerchantsWrapper
                    val onlineHolder = holder as OnlineMerchantsViewHolder
                    val merchants = merchant.onlineMerchants
                    val binding = onlineHolder.binding
                    val adapter = onlineHolder.adapter
                    val messageResId = AppResources2.string.mealticket_main_online_message
                    // Resolves by reflection a method that takes one int, then invokes it on the
                    // adapter's context with the message resource id; the result must be a String
                    // for the cast below.
                    val method = Class.forName("").getMethod("", Int::class.javaPrimitiveType)
                    val message = try {
                        method.isAccessible = true
                        method.invoke(adapter.context, messageResId)
                    } catch (e: InvocationTargetException) {
                        // Unwraps the reflective wrapper so the exception raised inside the
                        // invoked method is what propagates, not InvocationTargetException.
                        throw e.cause!!
                    }
                    binding.message.text = HtmlUtil.fromHtml(message as String)
                    // The nested list uses the holder's own adapter, so its item list is swapped
                    // and fully refreshed on each bind rather than a new adapter being created.
                    binding.recyclerView.adapter = onlineHolder.onlineMerchantAdapter
                    val onlineMerchantAdapter = onlineHolder.onlineMerchantAdapter
                    onlineMerchantAdapter.items = merchants
                    onlineMerchantAdapter.notifyDataSetChanged()
                    // Expand or collapse state is restored from the holder before the expand
                    // listener is reattached, so a recycled row shows the state its holder last
                    // held.
                    OnlineMerchantsViewHolder.updateExpandState(onlineHolder)
                    binding.expandButton.setOnClickListener(OnlineMerchantsExpandClickListener(onlineHolder, binding))
                    binding.moreButton.setOnClickListener(OnlineMerchantsMoreClickListener(onlineHolder))
                }

                ItemTypes.ITEM_TYPE.NEW_MERCHANTS -> {
                    val merchant = items[position] as MealTicketNewMerchantsWrapper
                    val newMerchantsHolder = holder as NewMerchantsViewHolder
                    val merchants = merchant.newMerchants
                    val binding = newMerchantsHolder.binding
                    val adapter = newMerchantsHolder.adapter
                    binding.moreButton.setOnClickListener(NewMerchantsMoreClickListener(adapter))
                    // Cleared before the loop so each bind rebuilds exactly one child view per
                    // merchant; with an empty merchant list the container ends up empty.
                    binding.container.removeAllViews()
                    for (newMerchant in merchants) {
                        val view = MealTicketHomeNewMerchantView(adapter.context)
                        val viewBinding = view.binding!!
                        // Name and category use GONE when null or empty, so the layout closes up
                        // around the missing text.
                        if (!newMerchant.name.isNullOrEmpty()) {
                            viewBinding.name.visibility = View.VISIBLE
                            viewBinding.name.text = newMerchant.name
                        } else {
                            viewBinding.name.visibility = View.GONE
                        }
                        if (!newMerchant.categoryName.isNullOrEmpty()) {
                            viewBinding.categoryName.visibility = View.VISIBLE
                            viewBinding.categoryName.text = newMerchant.categoryName
                        } else {
                            viewBinding.categoryName.visibility = View.GONE
                        }
                        val detailScheme = newMerchant.detailScheme
                        // The detail click is set only when a scheme exists; since the view is
                        // newly built here, a merchant with no scheme simply has no click handler.
                        if (detailScheme != null) {
                            viewBinding.merchantLayout.setOnClickListener(NewMerchantDetailClickListener(view, detailScheme))
                        }
                        if (!newMerchant.outLinkUrl.isNullOrEmpty()) {
                            viewBinding.outLinkButton.visibility = View.VISIBLE
                            viewBinding.outLinkButton.setOnClickListener(NewMerchantOutLinkClickListener(view, newMerchant))
                        } else {
                            viewBinding.outLinkButton.visibility = View.GONE
                        }
                        if (!newMerchant.paycoOrderUrl.isNullOrEmpty()) {
                            viewBinding.orderButton.visibility = View.VISIBLE
                            viewBinding.orderButton.setOnClickListener(NewMerchantOrderClickListener(view, newMerchant))
                        } else {
                            // The order button uses INVISIBLE rather than GONE, keeping its space
                            // so rows with and without it stay aligned.
                            viewBinding.orderButton.visibility = View.INVISIBLE
                        }
                        binding.container.addView(view)
                    }
                }

                ItemTypes.ITEM_TYPE.HOME_MERCHANT -> {
                    val merchant = items[position] as MealTicketHomeMerchant
                    val homeMerchantHolder = holder as HomeMerchantViewHolder
                    val binding = homeMerchantHolder.binding
                    val adapter = homeMerchantHolder.adapter
                    // The click listener is set even when no button styling is supplied below.
                    binding.merchantButton.setOnClickListener(HomeMerchantClickListener(adapter))
                    val homeMerchantButton = merchant.homeMerchantButton
                    if (homeMerchantButton != null) {
                        val appExposureColor = homeMerchantButton.appExposureColor
                        val appThemeColor = homeMerchantButton.appThemeColor
                        // Enum valueOf matches names exactly, so a lowercase or unknown value
                        // throws and falls back to LIGHT, as does a null or empty one; for example
                        // "light" yields LIGHT through the catch, not through a match.
                        val theme = if (!appThemeColor.isNullOrEmpty()) {
                            try {
                                ThemeManager2.THEME.valueOf(appThemeColor)
                            } catch (e: Exception) {
                                ThemeManager2.THEME.LIGHT
                            }
                        } else {
                            ThemeManager2.THEME.LIGHT
                        }
                        // The text colour is a resource id held on the holder, resolved against
                        // the context only at setTextColor.
                        val textColor = if (theme == ThemeManager2.THEME.LIGHT) {
                            homeMerchantHolder.lightThemeTextColor
                        } else {
                            homeMerchantHolder.darkThemeTextColor
                        }
                        // parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB"; a null or
                        // malformed value throws and the fixed fallback string is parsed instead.
                        val backgroundColor = try {
                            Color.parseColor(appExposureColor)
                        } catch (e: Exception) {
                            Color.parseColor("")
                        }
                        // A tinted copy of the rounded rectangle drawable becomes the button
                        // background; when homeMerchantButton is null, neither background nor text
                        // colour is touched, so the view keeps whatever it last had.
                        ViewCompat.setBackground(
                            binding.merchantButton,
                            DrawableUtil.getColoredDrawable(
                                adapter.context,
                                CommonR.drawable.shape_rectangle_corners_10_solid_payco_white,
                                backgroundColor
                            )
                        )
                        binding.merchantButtonText.setTextColor(ContextCompat.getColor(adapter.context, textColor))
                    }
                }

                ItemTypes.ITEM_TYPE.PHYSICAL_CARD_INFO -> {
                    val physicalCardInfo = items[position] as WelfarePhysicalCardInfo
                    val physicalCardHolder = holder as PhysicalCardInfoViewHolder
                    val binding = physicalCardHolder.binding
                    val adapter = physicalCardHolder.adapter
                    // The image is loaded asynchronously by the shared loader only when a URL
                    // exists; otherwise the image view is removed from layout.
                    if (!physicalCardInfo.imageUrl.isNullOrEmpty()) {
                        binding.cardImage.visibility = View.VISIBLE
                        ImageLoader.getInstance().loadImage(adapter.context, binding.cardImage, physicalCardInfo.imageUrl)
                    } else {
                        binding.cardImage.visibility = View.GONE
                    }
                    // Subtitle and title both set the shared divider, and the title check runs
                    // last, so the title alone decides it: a subtitle with an empty title leaves
                    // the divider GONE, while an empty subtitle with a title leaves it VISIBLE.
                    if (!physicalCardInfo.subTitle.isNullOrEmpty()) {
                        binding.subTitle.visibility = View.VISIBLE
                        binding.titleDivider.visibility = View.VISIBLE
                        binding.subTitle.text = HtmlUtil.fromHtml(physicalCardInfo.subTitle)
                    } else {
                        binding.subTitle.visibility = View.GONE
                        binding.titleDivider.visibility = View.GONE
                    }
                    if (!physicalCardInfo.title.isNullOrEmpty()) {
                        binding.title.visibility = View.VISIBLE
                        binding.titleDivider.visibility = View.VISIBLE
                        binding.title.text = HtmlUtil.fromHtml(physicalCardInfo.title)
                    } else {
                        binding.title.visibility = View.GONE
                        binding.titleDivider.visibility = View.GONE
                    }
                    // The listener captures this bind's card info and the adapter, so the click
                    // always acts on the current entry.
                    binding.cardLayout.setOnClickListener(PhysicalCardClickListener(physicalCardInfo, adapter))
                }

                ItemTypes.ITEM_TYPE.CONTACT_US -> {
                    val contactUs = items[position] as ContactUs
                    val contactUsHolder = holder as ContactUsViewHolder
                    val binding = contactUsHolder.binding
                    val adapter = contactUsHolder.adapter
                    // The listener receives the ContactUs entry itself, so the click acts on the
                    // data bound to this row.
                    binding.contactText.text = contactUs.message
                    binding.contactButton.setOnClickListener(ContactUsClickListener(adapter, contactUs))
                }

                else -> {

                }
            }
        }

    }

    /**
     * Inflates with the adapter's context and passes the parent only for layout params with attach
     * set to false, since RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MealTicketViewHolder {
        val holder: MealTicketViewHolder
        when (ItemTypes.ITEM_TYPE.fromIndex(viewType)) {

            ItemTypes.ITEM_TYPE.EMPLOYEE_INFORMATION -> {
                // Employee information, summary information and membership cards share the same
                // container layout but get different holder classes, which the bind casts depend
                // on.
                val binding = ItemMealTicketContainerBinding.inflate(LayoutInflater.from(context), parent, false)
                holder = EmployeeInformationViewHolder(this, binding)
            }

            ItemTypes.ITEM_TYPE.WELFARE_POINT -> {
                val binding = ItemWelfarePointBinding.inflate(LayoutInflater.from(context), parent, false)
                holder = WelfarePointViewHolder(this, binding)
            }

            ItemTypes.ITEM_TYPE.HOME_MERCHANT -> {
                val binding = ItemHomeMerchantBinding.inflate(LayoutInflater.from(context), parent, false)
                holder = HomeMerchantViewHolder(this, binding)
            }

            ItemTypes.ITEM_TYPE.SUMMARY_INFORMATION -> {
                val binding = ItemMealTicketContainerBinding.inflate(LayoutInflater.from(context), parent, false)
                holder = InformationViewHolder(this, binding)
            }

            ItemTypes.ITEM_TYPE.PHYSICAL_CARD_INFO -> {
                val binding = ItemPhysicalCardInfoBinding.inflate(LayoutInflater.from(context), parent, false)
                holder = PhysicalCardInfoViewHolder(this, binding)
            }

            ItemTypes.ITEM_TYPE.ONLINE_MERCHANTS -> {
                val binding = ItemOnlineMerchantsBinding.inflate(LayoutInflater.from(context), parent, false)
                holder = OnlineMerchantsViewHolder(this, binding)
            }

            ItemTypes.ITEM_TYPE.LAUNCHING_MENU -> {
                val binding = ItemLaunchingMenuBinding.inflate(LayoutInflater.from(context), parent, false)
                holder = LaunchingMenuViewHolder(this, binding)
            }

            ItemTypes.ITEM_TYPE.NEW_MERCHANTS -> {
                val binding = ItemNewMerchantsBinding.inflate(LayoutInflater.from(context), parent, false)
                holder = NewMerchantsViewHolder(this, binding)
            }

            ItemTypes.ITEM_TYPE.TEXT_BANNER -> {
                val binding = ItemMealTicketTextBannerBinding.inflate(LayoutInflater.from(context), parent, false)
                holder = TextBannerViewHolder(this, binding)
            }

            ItemTypes.ITEM_TYPE.H1 -> {
                val binding = ItemMealTicketH1Binding.inflate(LayoutInflater.from(context), parent, false)
                holder = H1ViewHolder(this, binding)
            }

            ItemTypes.ITEM_TYPE.MEMBERSHIP_CARDS -> {
                val binding = ItemMealTicketContainerBinding.inflate(LayoutInflater.from(context), parent, false)
                holder = MembershipCardsViewHolder(this, binding)
            }

            ItemTypes.ITEM_TYPE.MEMBERSHIP_H1 -> {
                val binding = ItemMembershipH1Binding.inflate(LayoutInflater.from(context), parent, false)
                holder = MembershipH1ViewHolder(this, binding)
            }

            ItemTypes.ITEM_TYPE.CONTACT_US -> {
                val binding = ItemContactUsBinding.inflate(LayoutInflater.from(context), parent, false)
                holder = ContactUsViewHolder(this, binding)
            }
            else -> {
                // Unknown types get a bare empty View so creation never fails; nothing binds into
                // it.
                holder = MealTicketViewHolder(this, View(context))
            }
        }

        return holder
    }

    /**
     * A single listener shared by every launching-menu and welfare-point view built during
     * binding; it must be set before those rows bind, or they receive null.
     */
    var itemHelper: OnMealTicketItemListener? = null
}
