/*
 * Renders a home screen as a vertical list: one header row followed by one row per
 * ViewTemplateBase item. Position 0 is always the header, with view type -1, and shows the
 * adapter's title. Positions 1 to n map to items[position - 1], and each item's viewTemplateType
 * supplies the row's view type. createItemViewHolder uses that type to pick a holder class and a
 * wrapper layout. bindViewHolder turns the same type back into a VIEW_TYPE, casts the item to the
 * collection model that type expects, and hands it to the holder. Campus rows either draw banners
 * the collection already holds or ask ViewTemplateLoader to fetch them through a callback object
 * that keeps the holder.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.ui.HomeViewTypes.VIEW_TYPE
import app.ui.HomeViewTypes.VIEW_TYPE.*

import com.milevo.payapp.model.common.collection.SubTitleBannerCollection
import com.milevo.payapp.model.common.collection.TitleBannerCollection
import com.milevo.payapp.model.common.collection.TitleBannerCollectionForSwipeObjectSet
import com.milevo.payapp.model.common.collection.ViewTemplateBase
import com.milevo.payapp.model.home.collection.AppHomeTextLink
import com.milevo.payapp.model.home.collection.ShortcutWrapper

/**
 * Adapter for the header-plus-items list. context inflates the header and campus rows, title fills
 * the header, menuId is copied into campus holders and passed to ViewTemplateLoader, and
 * clickHandler is given to every non-header holder. A null items list yields no rows at all, not
 * even the header.
 */
class HomeCollectionAdapter(
    var context: Context,
    var title: String?,
    var menuId: Int,
    var items: List<ViewTemplateBase>?,
    var clickHandler: FragmentBase
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val lastPosition = -1

    /**
     * Delegates to createItemViewHolder, whose narrower return type InvoiceItemViewHolder2 is the
     * type that onBindViewHolder casts back to.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return createItemViewHolder(parent, viewType)
    }

    /**
     * Every branch returns a subclass of InvoiceItemViewHolder2, so the cast in onBindViewHolder
     * always holds for holders this adapter created. Rows are inflated with attachToRoot false, so
     * RecyclerView can attach each view itself while the parent's layout params still apply.
     */
    fun createItemViewHolder(parent: ViewGroup, viewType: Int): InvoiceItemViewHolder2 {
        // -1 is the header type that getItemViewType returns for position 0. It is matched here,
        // before the enum lookup, and always gets a CampusNameViewHolder, which the header branch
        // of bindViewHolder relies on.
        if (viewType == -1) {
            return CampusNameViewHolder(
                LayoutInflater.from(this.context).inflate(
                    R.layout.campus_name_item, parent, false
                )
            )
        }
        // Converts the int back into the VIEW_TYPE enum that getItemViewType took it from. Each
        // type maps to exactly one holder class. Any type not listed falls through to a holder
        // around a bare empty View, and bindViewHolder's empty else branch leaves that row blank.
        when (VIEW_TYPE.fromViewType(viewType)) {
            // The two home-menu types each get their own container layout instead of one of the
            // shared collection wrappers.
            HOME_MENU_TEXT_LINK -> return HomeMenuTextLinkViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.app_home_menu_text_link_wrapper_container,
                    parent,
                    false
                )
            )

            HOME_MENU_CHOCOLATE_BUTTON_FLEXIBLE -> return ShortcutViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.app_home_menu_shortcut_wrapper_container,
                    parent,
                    false
                )
            )

            // The four non-V2 banner types from here down to ROLLING_IMAGE_HORIZONTALLY_FULL all
            // share the wrapper with top padding, so the spacing comes from the layout and not
            // from the holder.
            SWIPE_BI_SAVING_DISCOUNT -> return SwipeBiSavingDiscountHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.collection_menu_with_top_padding_wrapper_container,
                    parent,
                    false
                )
            )

            ROLLING_IMAGE_TEXT2_MORE_FIXED -> return CollectionBannerViewHolder4(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.collection_menu_with_top_padding_wrapper_container,
                    parent,
                    false
                )
            )

            SWIPE_IMAGE_TEXT2 -> return CollectionBannerViewHolder6(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.collection_menu_with_top_padding_wrapper_container,
                    parent,
                    false
                )
            )

            SWIPE_BIG_BANNER -> return TitleBannerViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.collection_menu_with_top_padding_wrapper_container,
                    parent,
                    false
                )
            )

            ROLLING_IMAGE_HORIZONTALLY_FULL -> return RollingImageFullViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.collection_menu_with_top_padding_wrapper_container,
                    parent,
                    false
                )
            )

            // From here through GRID_2COL_IMAGE_TEXT_V2, the V2 types use the wrapper without
            // added spacing, so each holder controls its own spacing.
            SWIPE_BIG_BANNER_V2 -> return SwipeBigBannerV2ViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.collection_none_space_item_view_wrapper,
                    parent,
                    false
                )
            )

            LIST_MENU_V2 -> return CollectionMenuHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.collection_none_space_item_view_wrapper,
                    parent,
                    false
                )
            )

            TEXT_MENU_V2 -> return CollectionTextMenuViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.collection_none_space_item_view_wrapper,
                    parent,
                    false
                )
            )

            SWIPE_IMAGE_TEXT_BIG_BANNER_V2 -> return BannerCollectionViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.collection_none_space_item_view_wrapper,
                    parent,
                    false
                )
            )

            SWIPE_BI_SAVING_DISCOUNT_V2 -> return BiSavingDiscountBannerHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.collection_none_space_item_view_wrapper,
                    parent,
                    false
                )
            )

            SWIPE_IMAGE_TEXT3_V2 -> return SwipeImageText3V2ViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.collection_none_space_item_view_wrapper,
                    parent,
                    false
                )
            )

            LIST_IMAGE_TEXT_V2 -> return ListImageTextV2ViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.collection_none_space_item_view_wrapper,
                    parent,
                    false
                )
            )

            SWIPE_OBJECT_SET_V2 -> return CollectionSwipeViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.collection_none_space_item_view_wrapper,
                    parent,
                    false
                )
            )

            ROLLING_IMAGE_HORIZONTALLY_FULL_V2 -> return CollectionBannerViewHolder3(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.collection_none_space_item_view_wrapper,
                    parent,
                    false
                )
            )

            EMPTY_SPACE_V2 -> return EmptySpaceCollectionHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.collection_none_space_item_view_wrapper,
                    parent,
                    false
                )
            )

            IMAGE_TEXT_CARD_V2 -> return CollectionBannerViewHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.collection_none_space_item_view_wrapper,
                    parent,
                    false
                )
            )

            LIST_ICON_TEXT_V2 -> return CollectionBannerHolder2(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.collection_none_space_item_view_wrapper,
                    parent,
                    false
                )
            )

            TEXT_BUTTON_V2 -> return TitleBannerCollectionHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.collection_none_space_item_view_wrapper,
                    parent,
                    false
                )
            )

            GRID_2COL_IMAGE_TEXT_V2 -> return CollectionBannerViewHolder5(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.collection_none_space_item_view_wrapper,
                    parent,
                    false
                )
            )

            // TITLE_V3 is the only type that uses the title_v3 wrapper layout.
            TITLE_V3 -> return TitleBannerViewHolder3(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.collection_title_v3_item_view_wrapper,
                    parent,
                    false
                )
            )

            // The campus types, through CAMPUS_REWARD_VIEW, inflate with the adapter's own
            // context, as the header does, rather than the RecyclerView's context, so these views
            // take the theme of the context passed to the constructor.
            CAMPUS_SHORTCUT_BUTTONS -> return CampusShortcutViewHolder(
                LayoutInflater.from(this.context).inflate(
                    R.layout.collection_none_space_item_view_wrapper,
                    parent,
                    false
                )
            )

            CAMPUS_ROLLING_BNNR -> return CampusRollingBannerHolder(
                LayoutInflater.from(this.context).inflate(
                    R.layout.collection_none_space_item_view_wrapper,
                    parent,
                    false
                )
            )

            CAMPUS_STORE_BNNR -> return CampusZoneBannerViewHolder(
                LayoutInflater.from(this.context).inflate(
                    R.layout.collection_none_space_item_view_wrapper,
                    parent,
                    false
                )
            )

            CAMPUS_SQUARE_IMG_TEXT_LIST -> return CampusSquareHolder(
                LayoutInflater.from(this.context).inflate(
                    R.layout.collection_none_space_item_view_wrapper,
                    parent,
                    false
                )
            )

            AROUND_COUPON_LIST -> return AroundCouponViewHolder(
                LayoutInflater.from(this.context).inflate(
                    R.layout.collection_none_space_item_view_wrapper,
                    parent,
                    false
                )
            )

            CAMPUS_COUPON_LIST -> return CampusCouponListHolder(
                LayoutInflater.from(this.context).inflate(
                    R.layout.collection_none_space_item_view_wrapper,
                    parent,
                    false
                )
            )

            CAMPUS_REWARD_VIEW -> return CampusRewardViewHolder(
                LayoutInflater.from(this.context).inflate(
                    R.layout.collection_none_space_item_view_wrapper,
                    parent,
                    false
                )
            )

            else -> return InvoiceItemViewHolder2(View(parent.context))
        }
    }

    /**
     * RecyclerView calls this with holders made by createItemViewHolder, so the downcast matches
     * what was created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        bindViewHolder(holder as InvoiceItemViewHolder2, position)
    }

    /**
     * Binds one row. The header gets only the title. Every other row gets the click handler plus
     * the item at position - 1, cast to the model class its view type requires. A mismatch between
     * an item's class and its template type fails with a ClassCastException at the cast.
     */
    fun bindViewHolder(holder: InvoiceItemViewHolder2, position: Int) {

        // NO_POSITION is -1. Returning early keeps a holder with no valid position from being
        // bound to any item.
        if (RecyclerView.NO_POSITION == position) return

        // Header row showing the campus name
        if (this.getItemViewType(position) == -1) {
            // Safe to cast because view type -1 is only ever created as a CampusNameViewHolder.
            holder as CampusNameViewHolder
            // A null or empty title hides the name view with GONE, so the header takes no space
            // but still counts as row 0. Both branches set visibility explicitly, so a rebind
            // after the title changes can show or hide the view again.
            if (StringUtils2.isEmpty(title)) {
                holder.nameView!!.visibility = View.GONE
            } else {
                holder.nameView!!.visibility = View.VISIBLE
                holder.nameView!!.text = title
            }
        } else {
            // The click handler is attached before the type-specific binding, so each holder has
            // it by the time its content is set.
            holder.setPlaceItem(clickHandler)
            // Uses the same int-to-enum mapping as createItemViewHolder, which keeps the holder
            // cast in each branch consistent with the class created for that type.
            val type: VIEW_TYPE = HomeViewTypes.VIEW_TYPE.fromViewType(getItemViewType(position))
            when (type) {
                HOME_MENU_TEXT_LINK -> {
                    // The header shifts every item down by one. For example, position 1 reads
                    // items[0] and position 5 reads items[4].
                    val link = items!![position - 1] as AppHomeTextLink
                    (holder as HomeMenuTextLinkViewHolder).setLink(link)
                }

                HOME_MENU_CHOCOLATE_BUTTON_FLEXIBLE -> {
                    val menu = items!![position - 1] as ShortcutWrapper
                    (holder as ShortcutViewHolder).setShortcut(menu)
                }

                // All campus types bind the same way. The holder stores menuId and the collection,
                // its container is emptied, and then banners are drawn right away if present or
                // requested from ViewTemplateLoader otherwise.
                CAMPUS_SHORTCUT_BUTTONS -> {
                    val bannerCollection = items!![position - 1] as SubTitleBannerCollection
                    holder as CampusShortcutViewHolder
                    // menuId is kept on the holder because the load call below passes
                    // holder.viewType, not the adapter field.
                    holder.viewType = menuId
                    holder.collection = bannerCollection
                    // A recycled holder still has the child views from the row it showed before.
                    // Removing them first stops old banners from piling up in front of the new
                    // ones.
                    if ((holder.contentContainer!!.getChildCount()) > 0) {
                        holder.contentContainer!!.removeAllViews()
                    }

                    // When the collection already carries banners, the buttons are built from it
                    // now. Otherwise the loader fetches the template for this menu and type, and
                    // hands the result to a BannerLoader that holds this holder.
                    if (bannerCollection.hasBanners()) {
                        CampusShortcutViewHolder.attachButtons(holder)
                    } else {
                        ViewTemplateLoader.load(
                            holder.itemView.context,
                            holder.viewType,
                            VIEW_TYPE.CAMPUS_SHORTCUT_BUTTONS,
                            BannerLoader(holder))
                    }
                }

                // Same flow as CAMPUS_SHORTCUT_BUTTONS, with a BannerLoadCallback0 as the load
                // callback and the collection stored in banners.
                CAMPUS_ROLLING_BNNR -> {
                    val bannerCollection = items!![position - 1] as SubTitleBannerCollection
                    holder as CampusRollingBannerHolder
                    holder.viewType = menuId
                    holder.banners = bannerCollection
                    if ((holder.contentContainer!!.getChildCount()) > 0) {
                        holder.contentContainer!!.removeAllViews()
                    }

                    if (bannerCollection.hasBanners()) {
                        CampusRollingBannerHolder.bindBanners(holder)
                    } else {
                        ViewTemplateLoader.load(
                            holder.itemView.context,
                            holder.viewType,
                            VIEW_TYPE.CAMPUS_ROLLING_BNNR,
                            BannerLoadCallback0(holder))
                    }
                }

                // Same flow, but this holder keeps menuId in index and its views in container.
                // index is what gets passed to the loader.
                CAMPUS_STORE_BNNR -> {
                    val bannerCollection = items!![position - 1] as SubTitleBannerCollection
                    holder as CampusZoneBannerViewHolder
                    holder.index = menuId
                    holder.bannerCollection = bannerCollection
                    if ((holder.container!!.getChildCount()) > 0) {
                        holder.container!!.removeAllViews()
                    }

                    if (bannerCollection.hasBanners()) {
                        CampusZoneBannerViewHolder.bindBanners(holder)
                    } else {
                        ViewTemplateLoader.load(
                            holder.itemView.context,
                            holder.index,
                            VIEW_TYPE.CAMPUS_STORE_BNNR,
                            StoreBannerLoader(holder))
                    }
                }

                // Same flow for the square image-text list. refreshCampusList draws existing
                // banners, and a BannerLoadTask receives loaded ones.
                CAMPUS_SQUARE_IMG_TEXT_LIST -> {
                    val bannerCollection = items!![position - 1] as SubTitleBannerCollection
                    holder as CampusSquareHolder
                    holder.viewType = menuId
                    holder.collection = bannerCollection
                    if ((holder.contentContainer!!.getChildCount()) > 0) {
                        holder.contentContainer!!.removeAllViews()
                    }

                    if (bannerCollection.hasBanners()) {
                        CampusSquareHolder.refreshCampusList(holder)
                    } else {
                        ViewTemplateLoader.load(
                            holder.itemView.context,
                            holder.viewType,
                            VIEW_TYPE.CAMPUS_SQUARE_IMG_TEXT_LIST,
                            BannerLoadTask(holder))
                    }
                }

                // Same flow for the nearby coupon list, with an AroundCouponLoader as the
                // callback.
                AROUND_COUPON_LIST -> {
                    val bannerCollection = items!![position - 1] as SubTitleBannerCollection
                    holder as AroundCouponViewHolder
                    holder.viewType = menuId
                    holder.collection = bannerCollection
                    if ((holder.contentContainer!!.getChildCount()) > 0) {
                        holder.contentContainer!!.removeAllViews()
                    }

                    if (bannerCollection.hasBanners()) {
                        AroundCouponViewHolder.addCouponList(holder)
                    } else {
                        ViewTemplateLoader.load(
                            holder.itemView.context,
                            holder.viewType,
                            VIEW_TYPE.AROUND_COUPON_LIST,
                            AroundCouponLoader(holder))
                    }
                }

                // Same flow for the campus coupon list, with a BannerLoader4 as the callback.
                CAMPUS_COUPON_LIST -> {
                    val bannerCollection = items!![position - 1] as SubTitleBannerCollection
                    holder as CampusCouponListHolder
                    holder.viewType = menuId
                    holder.collection = bannerCollection
                    if ((holder.contentContainer!!.getChildCount()) > 0) {
                        holder.contentContainer!!.removeAllViews()
                    }

                    if (bannerCollection.hasBanners()) {
                        CampusCouponListHolder.addCouponList(holder)
                    } else {
                        ViewTemplateLoader.load(
                            holder.itemView.context,
                            holder.viewType,
                            VIEW_TYPE.CAMPUS_COUPON_LIST,
                            BannerLoader4(holder))
                    }
                }

                // Same flow, but the reward holder stores menuId in rewardId, and its container is
                // reached through the companion's getContainerLayout. That call is made twice,
                // once to check the child count and once to clear it.
                CAMPUS_REWARD_VIEW -> {
                    val bannerCollection = items!![position - 1] as SubTitleBannerCollection
                    holder as CampusRewardViewHolder
                    holder.rewardId = menuId
                    holder.bannerCollection = bannerCollection
                    if ((CampusRewardViewHolder.Companion.getContainerLayout(holder)!!.getChildCount()) > 0
                    ) {
                        CampusRewardViewHolder.Companion.getContainerLayout(holder)!!
                            .removeAllViews()
                    }

                    // hasBanners decides between building the reward view now and loading it.
                    val rewardView = bannerCollection.hasBanners()
                    if (rewardView) {
                        CampusRewardViewHolder.Companion.addRewardView(holder)
                    } else {
                        if (!rewardView) {
                            // rewardId was set from menuId a few lines above, so the non-null
                            // assertion has a value to read here.
                            ViewTemplateLoader.load(
                                holder.itemView.context,
                                holder.rewardId!!,
                                VIEW_TYPE.CAMPUS_REWARD_VIEW,
                                BannerLoader3(holder))
                        }
                    }
                }

                // The non-campus types from here on take the item as a TitleBannerCollection and
                // pass it straight to the holder, with no loading step in this adapter.
                SWIPE_BI_SAVING_DISCOUNT -> {
                    val titleBannerCollection = items!![position - 1] as TitleBannerCollection
                    (holder as SwipeBiSavingDiscountHolder).setCollection(
                        titleBannerCollection
                    )
                }

                // This holder's method is setBannerCollection, not the setCollection used by most
                // other types.
                ROLLING_IMAGE_TEXT2_MORE_FIXED -> {
                    val titleBannerCollection1 = items!![position - 1] as TitleBannerCollection
                    (holder as CollectionBannerViewHolder4).setBannerCollection(
                        titleBannerCollection1
                    )
                }

                SWIPE_IMAGE_TEXT2 -> {
                    val titleBannerCollection2 = items!![position - 1] as TitleBannerCollection
                    (holder as CollectionBannerViewHolder6).setCollection(
                        titleBannerCollection2
                    )
                }

                SWIPE_BIG_BANNER -> {
                    val titleBannerCollection3 = items!![position - 1] as TitleBannerCollection
                    (holder as TitleBannerViewHolder).setCollection(
                        titleBannerCollection3
                    )
                }

                ROLLING_IMAGE_HORIZONTALLY_FULL -> {
                    val titleBannerCollection4 = items!![position - 1] as TitleBannerCollection
                    (holder as RollingImageFullViewHolder).setCollection(
                        titleBannerCollection4
                    )
                }

                SWIPE_BIG_BANNER_V2 -> {
                    val titleBannerCollection5 = items!![position - 1] as TitleBannerCollection
                    (holder as SwipeBigBannerV2ViewHolder).setCollection(
                        titleBannerCollection5
                    )
                }

                LIST_MENU_V2 -> {
                    val titleBannerCollection6 = items!![position - 1] as TitleBannerCollection
                    (holder as CollectionMenuHolder).setCollection(titleBannerCollection6)
                }

                TEXT_MENU_V2 -> {
                    val titleBannerCollection7 = items!![position - 1] as TitleBannerCollection
                    (holder as CollectionTextMenuViewHolder).setCollection(titleBannerCollection7)
                }

                SWIPE_IMAGE_TEXT_BIG_BANNER_V2 -> {
                    val titleBannerCollection8 = items!![position - 1] as TitleBannerCollection
                    (holder as BannerCollectionViewHolder).setCollection(titleBannerCollection8)
                }

                SWIPE_BI_SAVING_DISCOUNT_V2 -> {
                    val titleBannerCollection9 = items!![position - 1] as TitleBannerCollection
                    (holder as BiSavingDiscountBannerHolder).setCollection(titleBannerCollection9)
                }

                SWIPE_IMAGE_TEXT3_V2 -> {
                    val titleBannerCollection10 = items!![position - 1] as TitleBannerCollection
                    (holder as SwipeImageText3V2ViewHolder).setCollection(titleBannerCollection10)
                }

                LIST_IMAGE_TEXT_V2 -> {
                    val titleBannerCollection11 = items!![position - 1] as TitleBannerCollection
                    (holder as ListImageTextV2ViewHolder).setCollection(titleBannerCollection11)
                }

                // SWIPE_OBJECT_SET_V2 is the one type that needs the
                // TitleBannerCollectionForSwipeObjectSet subtype instead of a plain
                // TitleBannerCollection.
                SWIPE_OBJECT_SET_V2 -> {
                    val collection =
                        items!![position - 1] as TitleBannerCollectionForSwipeObjectSet
                    (holder as CollectionSwipeViewHolder).setCollection(collection)
                }

                ROLLING_IMAGE_HORIZONTALLY_FULL_V2 -> {
                    val titleBannerCollection12 = items!![position - 1] as TitleBannerCollection
                    (holder as CollectionBannerViewHolder3).setCollection(titleBannerCollection12)
                }

                EMPTY_SPACE_V2 -> {
                    val titleBannerCollection13 = items!![position - 1] as TitleBannerCollection
                    (holder as EmptySpaceCollectionHolder).setCollection(titleBannerCollection13)
                }

                IMAGE_TEXT_CARD_V2 -> {
                    val titleBannerCollection14 = items!![position - 1] as TitleBannerCollection
                    (holder as CollectionBannerViewHolder).setCollection(titleBannerCollection14)
                }

                LIST_ICON_TEXT_V2 -> {
                    val titleBannerCollection15 = items!![position - 1] as TitleBannerCollection
                    (holder as CollectionBannerHolder2).setCollection(titleBannerCollection15)
                }

                TEXT_BUTTON_V2 -> {
                    val titleBannerCollection16 = items!![position - 1] as TitleBannerCollection
                    (holder as TitleBannerCollectionHolder).setCollection(titleBannerCollection16)
                }

                GRID_2COL_IMAGE_TEXT_V2 -> {
                    val titleBannerCollection17 = items!![position - 1] as TitleBannerCollection
                    (holder as CollectionBannerViewHolder5).setCollection(titleBannerCollection17)
                }

                // Like ROLLING_IMAGE_TEXT2_MORE_FIXED, TITLE_V3 binds through setBannerCollection.
                TITLE_V3 -> {
                    val titleBannerCollection18 = items!![position - 1] as TitleBannerCollection
                    (holder as TitleBannerViewHolder3).setBannerCollection(
                        titleBannerCollection18
                    )
                }
                else -> {}
            }
        }
    }

    // One extra row for the campus name header
    override fun getItemCount(): Int {
        // Adds the header row to the item count. Three items give 4 rows, an empty list gives 1
        // row (the header alone), and a null list gives 0, so the header is then hidden as well.
        return items?.let { it.size + 1 } ?: 0
    }

    /**
     * Maps a position to a view type. -1 gives NONE's value, 0 gives the header type -1, and any
     * other position reads the template type of items[position - 1]. An item whose
     * viewTemplateType is null throws at the non-null assertion.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == -1) return VIEW_TYPE.NONE.viewType
        else if (position == 0) return -1
        else return items!![position - 1].viewTemplateType!!.viewType
    }

    /**
     * Swaps in the new list and redraws every row with notifyDataSetChanged, without computing
     * which rows changed. title and menuId stay as they were, so any header or campus change must
     * be made through those fields before this call.
     */
    fun setItems(items: List<ViewTemplateBase>?) {
        this.items = items
        notifyDataSetChanged()
    }

    companion object {
        val label: String = ""
    }
}
