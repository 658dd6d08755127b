/*
 * Supplies the rows of a ListView of notice messages, choosing between two row families per
 * position. Custom-scheme rows inflate their own layout, keep a ListenerHolder in the view tag,
 * and are filled from the message's JSON parsed into PopupContent. All other rows hand most of
 * their binding to a destination object from NoticeLinkHelper or BaseContents, then set frames,
 * badges and link parts here. The backing list mNotices and the shared ListHolder mSelection are
 * the state every bind reads: mSelection.expanded and each message's hidden and selected flags
 * decide checkboxes, dimming and badges. setNotices attaches the ListView to mSelection and fills
 * the list, and setSelectionMode flips those flags before asking the list to redraw.
 */
package app.ui

import app.DensityUtil
import com.milevo.payapp.R
import android.app.Activity
import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.CheckBox
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.gson.GsonBuilder
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.menu.alarm.NoticeType
import com.milevo.payapp.menu.alarm.renew.typecustomscheme.widget.CustomSchemeDescItemView
import com.milevo.payapp.menu.alarm.renew.typecustomscheme.widget.CustomSchemeRedboxItemView
import com.milevo.payapp.toast.logger.Log2
import com.milevo.payapp.widget.DashedLineView
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * The Activity passed in here is the one handed to the shared ItemEventHandler built in init.
 */
class NoticeListAdapter(
        @JvmField var mActivity: Activity
) : BaseAdapter() {

    @JvmField var mHelper: ViewDispatcher? = null
    /**
     * Built once in init from the activity and this adapter. Every custom-scheme holder gets this
     * same instance as its callback when its view is first inflated.
     */
    @JvmField var mSchemeHelper: ItemEventHandler
    @JvmField var mListener: NoticeListener2? = null
    /**
     * Shared selection state. init points its adapter back here, and setNotices sets its listView.
     * Its expanded flag is read in getView and also passed into each destination's bindHeader and
     * bindFooter.
     */
    @JvmField val mSelection = ListHolder()
    /**
     * Row positions index this list directly, so getItem, getItemViewType and getView all use the
     * position unchanged.
     */
    @JvmField var mNotices = ArrayList<NoticeMessage>()

    /**
     * mSchemeHelper is a non-null property with no initializer, so it must be assigned here.
     * Building it also needs the finished activity field.
     */
    init {
        mSelection.adapter = this
        mSchemeHelper = ItemEventHandler(mActivity, this)
    }

    override fun getCount(): Int {
        return mNotices.size
    }

    override fun getItem(position: Int): Any {
        return mNotices[position]
    }


    /**
     * The id is the position itself, so ids move when items are added or cleared.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Passing false lets a caller clear and refill the list, for example before setNotices, with
     * only one redraw at the end.
     */
    fun clearNotices(notifyChanged: Boolean) {
        mNotices.clear()

        if (notifyChanged) {
            notifyDataSetChanged()
        }
    }

    /**
     * Enters or leaves selection mode. Every message gets hidden equal to isSelected and selected
     * reset to false, so each change of mode starts with nothing checked.
     */
    fun setSelectionMode(listView: ListView, isSelected: Boolean) {

        if (mNotices.size > 0) {
            for (noticeMessage in mNotices) {
                noticeMessage.hidden = isSelected
                noticeMessage.selected = false
            }
        }

        // expanded mirrors the per-message hidden flags. Normal rows read expanded, while
        // custom-scheme rows read hidden.
        mSelection.expanded = isSelected

        // The selected position is read before notifyDataSetChanged and restored afterwards, so
        // the list stays where it was after the redraw.
        val selection = listView.selectedItemPosition

        notifyDataSetChanged()

        listView.setSelection(selection)
    }

    /**
     * Appends to the list rather than replacing it. To replace the contents, call
     * clearNotices(false) first. The ListView is also stored on mSelection for later use by
     * ListHolder.
     */
    fun setNotices(notices: ListView, items: ArrayList<NoticeMessage>) {
        mSelection.listView = notices
        mNotices.addAll(items)
        notifyDataSetChanged()
    }

    /**
     * Picks the row layout for a position. If layoutType equals the string computed below, the row
     * is TYPE_NORMAL whatever its notice type. Otherwise CUSTOM_SCHEME maps to TYPE_CUSTOM_SCHEME,
     * CUSTOM_SCHEME_AD maps to TYPE_CUSTOM_SCHEME_AD, and every other type maps to TYPE_NORMAL.
     */
    override fun getItemViewType(position: Int): Int {
        val noticeMessage = mNotices[position]
        val noticeType = NoticeType.getNoticeType(noticeMessage.type)
        // decode the layout value that forces the normal layout
        val layoutKey = (StepSeed.value() xor 0x2f2f).toShort().toInt()
        // toShort().toInt() keeps only the low 16 bits and sign-extends them. For example, 0x18000
        // becomes 0x8000, which reads back as -32768.
        val layoutStep = (StepSeed.value() xor 0x3136).toShort().toInt()
        val layoutChars = IntArray("".length)
        val layoutReader = CodePointReader("")
        var layoutCount = 0
        while (layoutReader.hasNext()) {
            val codePoint = layoutReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Each code point is moved down by key xor (index * step). With a key of 5 and a step
            // of 3, index 2 subtracts 5 xor 6 = 3. The codec turns the code point into a code and
            // back, so the shift is applied in the codec's code space.
            layoutChars[layoutCount] = codec.fromCode(codec.toCode(codePoint) - (layoutKey xor (layoutCount * layoutStep)))
            layoutCount++
        }
        // The comparison is exact and case-sensitive. A null layoutType never matches, so that row
        // falls through to the notice-type switch.
        val isNormalLayout = String(layoutChars, 0, layoutCount) == noticeMessage.layoutType
        var viewType = TYPE_NORMAL
        if (!isNormalLayout) {
            viewType = when (noticeType) {
                NoticeType.CUSTOM_SCHEME -> TYPE_CUSTOM_SCHEME
                NoticeType.CUSTOM_SCHEME_AD -> TYPE_CUSTOM_SCHEME_AD
                else -> TYPE_NORMAL
            }
        }
        return viewType
    }

    /**
     * The ids 0, 2 and 3 used by getItemViewType all lie below 4. BaseAdapter requires every view
     * type to be in the range 0 to count-1.
     */
    override fun getViewTypeCount(): Int {
        return VIEW_TYPE_COUNT
    }

    /**
     * Binds one row. The type is computed first because it decides both which layout to inflate
     * and which binding branch runs. A recycled view is reused only for the same type, which the
     * ListView guarantees through getItemViewType.
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        val noticeMessage = mNotices[position]
        val type = getItemViewType(position)
        // A view is inflated only when there is nothing to recycle. For custom types, a recycled
        // view therefore always carries the ListenerHolder stored in its tag below.
        if (convertView == null) {
            if (type == TYPE_CUSTOM_SCHEME || type == TYPE_CUSTOM_SCHEME_AD) {
                convertView = LayoutInflater.from(parent.context).inflate(R.layout.talk_notice_list_item_type_custom_scheme, null)
                // The holder finds its child views once per inflated view. Later binds read it
                // back from the tag instead of searching the layout again.
                val holder = ListenerHolder(convertView!!)
                holder.callback = mSchemeHelper
                convertView.tag = holder
            } else {
                convertView = LayoutInflater.from(parent.context).inflate(R.layout.talk_notice_list_item, null)
            }
        }
        if (type == TYPE_CUSTOM_SCHEME || type == TYPE_CUSTOM_SCHEME_AD) {
            val h = convertView!!.tag as ListenerHolder
            // The whole custom-scheme bind is wrapped in one try. A failure while parsing the
            // JSON, loading views or doing the reflective lookup is logged together with the raw
            // JSON, and the row keeps whatever was bound before the failure.
            try {
                val context: Context = parent.context
                // A new Gson instance parses the message body into PopupContent on every bind.
                // Every section below is driven by this model.
                val model = GsonBuilder().create().fromJson(noticeMessage.noticeMessage, PopupContent::class.java)
                // Dims and background are reset first, because a recycled view may still show the
                // selected state of another row.
                h.selectionDimTop.visibility = View.GONE
                h.selectionDimBottom.visibility = View.GONE
                h.contentBackground.setBackgroundColor(h.normalBackgroundColor)
                var extraDescItems: List<ExtraDescItem>? = null
                // hidden is set by setSelectionMode, so this branch is the selection-mode layout:
                // the checkbox replaces the icon.
                if (noticeMessage.hidden) {
                    h.selectCheckBox.visibility = View.VISIBLE
                    h.iconWrap.visibility = View.INVISIBLE
                    h.selectCheckBox.setChecked(noticeMessage.selected)
                    // Both the checkbox and the wider select area get listeners bound to this
                    // holder and position, so tapping either one reaches the same row.
                    h.selectCheckBox.setOnClickListener(
                            ButtonClickListener13(h, position)
                    )
                    h.selectArea.setOnClickListener(
                            PositionClickListener(h, position)
                    )
                    val params = h.selectCheckBox.layoutParams as FrameLayout.LayoutParams
                    // A 0 dp margin rounds to 0 px, so the checkbox's top margin is cleared on
                    // every bind in selection mode.
                    val margin = DensityUtil.roundPx(0f)
                    params.topMargin = margin
                    // A checked row gets the dim overlay, the selected background color, and both
                    // edge dims. An unchecked row hides only the overlay, since the rest was reset
                    // above.
                    if (noticeMessage.selected) {
                        h.selectedDimView.visibility = View.VISIBLE
                        h.contentBackground.setBackgroundColor(h.selectedBackgroundColor)
                        h.selectionDimTop.visibility = View.VISIBLE
                        h.selectionDimBottom.visibility = View.VISIBLE
                    } else {
                        h.selectedDimView.visibility = View.GONE
                    }
                    // In selection mode the content area gets a different listener, so the
                    // NoticeClickListener from normal mode is not left on a recycled view.
                    h.contentClickArea.setOnClickListener(
                            EmptyClickListener2()
                    )
                } else {
                    h.selectCheckBox.visibility = View.INVISIBLE
                    h.iconWrap.visibility = View.VISIBLE
                    // Removes the handlers set in selection mode, so a recycled row in normal mode
                    // does not keep reacting to selection taps.
                    h.selectCheckBox.setOnCheckedChangeListener(null)
                    h.selectArea.setOnClickListener(null)
                    h.selectedDimView.visibility = View.GONE
                    val iconUrl = noticeMessage.senderBiUrl
                    // The icon loads only for a non-empty URL. Otherwise the drawable is cleared
                    // and its wrap hidden, so a recycled view never shows another row's icon.
                    if (!TextUtils.isEmpty(iconUrl)) {
                        ImageLoader2.getInstance().loadImage(context, h.iconImage, iconUrl)
                    } else {
                        h.iconImage.setImageDrawable(null)
                        h.iconWrap.visibility = View.INVISIBLE
                    }
                    // The normal-mode click listener gets the message, the parsed model and the
                    // view type, so it can act without parsing the JSON again.
                    h.contentClickArea.setOnClickListener(
                            NoticeClickListener(h, position, noticeMessage, model, type)
                    )
                }

                NoticeLinkHelper.setHtmlText(h.titleText, noticeMessage.title)
                NoticeLinkHelper.setMaskedText(h.dateText, noticeMessage.displayDateStr)
                // The new badge is never shown in selection mode. Outside it, the badge shows
                // unless readYN matches the computed flag.
                if (noticeMessage.hidden) {
                    h.newBadge.visibility = View.GONE
                } else {
                    // decode the read flag value
                    val readKey = (ShiftSeed.value() xor 0x6b5e).toShort().toInt()
                    val readStep = (ShiftSeed.value() xor 0x583c).toShort().toInt()
                    val readChars = IntArray("".length)
                    val readReader = CodePointReader("")
                    var readCount = 0
                    while (readReader.hasNext()) {
                        val codePoint = readReader.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        // Unlike the layout check, this loop adds the shift, (key xor (index *
                        // step)), to each code.
                        readChars[readCount] = codec.fromCode((readKey xor (readCount * readStep)) + codec.toCode(codePoint))
                        readCount++
                    }
                    val readFlag = String(readChars, 0, readCount)
                    // equals with true ignores case. A null readYN never matches, so an unread or
                    // missing flag shows the badge.
                    if (!readFlag.equals(noticeMessage.readYN, true)) {
                        h.newBadge.visibility = View.VISIBLE
                    } else {
                        h.newBadge.visibility = View.GONE
                    }
                }

                // The "more" link needs both a detail object and a non-empty linkUrl. If either is
                // missing, a placeholder keeps its space instead.
                val detail = model.detail
                val linkUrl = detail?.linkUrl
                if (detail == null || linkUrl == null || linkUrl.length <= 0) {
                    h.detailMoreWrap.visibility = View.GONE
                    h.detailMorePlaceholder.visibility = View.VISIBLE
                } else {
                    val detailMoreText = h.detailMoreText
                    // If the detail supplies no link text, a fallback is fetched by passing the
                    // detail_more_view_split string id to a method looked up at runtime.
                    var linkText: String? = detail.linkText
                    if (linkText == null) {
                        val detailMoreViewSplit = R.string.detail_more_view_split
                        // the fallback text is read through reflection
                        val classKey = (StepSeed.value() xor 0x5150).toShort().toInt()
                        val classStep = (StepSeed.value() xor 0x66e0).toShort().toInt()
                        val classChars = IntArray("".length)
                        val classReader = CodePointReader("")
                        var classCount = 0
                        while (classReader.hasNext()) {
                            val codePoint = classReader.next()
                            val codec = CharCodec.forCodePoint(codePoint)
                            // The table key repeats with index mod the table size. For a table of
                            // 4 entries, index 5 uses entry 1.
                            val tableKey = KeyTable.values[classCount % KeyTable.values.size].toInt()
                            classChars[classCount] = codec.fromCode(codec.toCode(codePoint) - ((classCount * classStep + classKey) xor tableKey))
                            classCount++
                        }
                        val className = String(classChars, 0, classCount)
                        // Class.forName resolves the class by name at runtime. getMethod then
                        // needs a public method that takes exactly one primitive int.
                        val targetClass = Class.forName(className)
                        val parameterTypes = arrayOf<Class<*>?>(Int::class.javaPrimitiveType)
                        val arguments = arrayOf<Any?>(detailMoreViewSplit)
                        val methodName = XorDecoder.decode("",
                                (SaltSeed.value() xor 0xffffe961.toInt()).toShort(),
                                (SaltSeed.value() xor -26037).toShort())
                        val method: Method = targetClass.getMethod(methodName, *parameterTypes)
                        val result: Any?
                        try {
                            method.isAccessible = true
                            // The method is invoked on the row's context, with the string resource
                            // id as its only argument.
                            result = method.invoke(context, *arguments)
                        } catch (e: InvocationTargetException) {
                            // The wrapped cause is rethrown so the outer catch logs the real
                            // exception instead of the reflection wrapper.
                            throw e.cause!!
                        }
                        // The result is cast to a nullable String, so a null result simply leaves
                        // the link text empty.
                        linkText = result as String?
                    }
                    detailMoreText.text = linkText
                    h.detailMoreWrap.visibility = View.VISIBLE
                    h.detailMorePlaceholder.visibility = View.GONE
                }

                NoticeLinkHelper.setHtmlText(h.contentText, model.content)
                val imageUrl = model.imageUrl
                // The content image appears only for a non-empty URL and is loaded through the
                // application context rather than the row's context.
                if (imageUrl != null && imageUrl.length != 0) {
                    h.contentImage.visibility = View.VISIBLE
                    ImageLoader2.getInstance().loadImage(PaycoApplication.appContext as Context, h.contentImage, model.imageUrl)
                } else {
                    h.contentImage.visibility = View.GONE
                }
                // All extraInfo parts are read with safe calls. A missing extraInfo leaves every
                // part null, and each section below is hidden.
                val redboxItems = model.extraInfo?.redboxItems
                val descItems = model.extraInfo?.descItems
                val notice = model.extraInfo?.notice
                val extraInfo = model.extraInfo
                if (extraInfo != null) {
                    extraDescItems = extraInfo.extraDescItems
                }
                if (redboxItems == null || redboxItems.isEmpty()) {
                    h.redboxContainer.visibility = View.GONE
                } else {
                    h.redboxContainer.visibility = View.VISIBLE
                    // Children are removed before adding, so a recycled row does not pile up boxes
                    // from earlier binds. The same is done for both desc containers.
                    h.redboxContainer.removeAllViews()
                    for (redboxItem in redboxItems) {
                        val redboxView = CustomSchemeRedboxItemView(context)
                        ImageLoader2.getInstance().loadImage(redboxView.context, redboxView.binding.redboxImage, redboxItem.imageUrl)
                        redboxView.binding.redboxTitle.text = redboxItem.title
                        redboxView.binding.redboxValue.text = redboxItem.value
                        h.redboxContainer.addView(redboxView as View)
                    }
                }

                if (descItems != null && !descItems.isEmpty()) {
                    h.descContainer.visibility = View.VISIBLE
                    h.descContainer.removeAllViews()
                    for (descItem in descItems) {
                        // Null entries in descItems are skipped. Items in extraDescItems are not
                        // null-checked.
                        if (descItem != null) {
                            val descView = CustomSchemeDescItemView(context)
                            descView.setContent(descItem.title, descItem.value)
                            h.descContainer.addView(descView as View)
                        }
                    }
                } else {
                    h.descContainer.visibility = View.GONE
                }
                if (extraDescItems != null && !extraDescItems.isEmpty()) {
                    h.extraDescContainer.visibility = View.VISIBLE
                    h.extraDescContainer.removeAllViews()
                    val dashedLine = DashedLineView(context)
                    // A width of -1 is MATCH_PARENT, so the separator spans the container. It is 1
                    // dp tall with a 10 dp gap below it, and sits above the extra items.
                    val lineParams = LinearLayout.LayoutParams(-1, DensityUtil.roundPx(1.0f))
                    lineParams.bottomMargin = DensityUtil.roundPx(10.0f)
                    dashedLine.layoutParams = lineParams as ViewGroup.LayoutParams
                    dashedLine.setDashColor(ContextCompat.getColor(context, R.color.gray_bcbcbc))
                    dashedLine.setDashGap(2.0f)
                    dashedLine.setDashLength(2.0f)
                    dashedLine.setDashThickness(2.0f)
                    h.extraDescContainer.addView(dashedLine as View)
                    for (extraDescItem in extraDescItems) {
                        val descView = CustomSchemeDescItemView(context)
                        descView.setContent(extraDescItem.title, extraDescItem.value)
                        h.extraDescContainer.addView(descView as View)
                    }
                } else {
                    h.extraDescContainer.visibility = View.GONE
                }
                // The notice line shows only for non-empty text, which is converted for display by
                // NoticeTextUtil.
                if (notice != null && notice.length != 0) {
                    h.noticeWrap.visibility = View.VISIBLE
                    h.noticeText.text = NoticeTextUtil.toDisplayText(notice)
                } else {
                    h.noticeWrap.visibility = View.GONE
                }

                // The item block exists only when the detail carries itemInfo. Its image, title
                // and description come from holder helpers and the itemInfo fields.
                val itemInfo = model.detail?.itemInfo
                if (itemInfo == null) {
                    h.itemInfoWrap.visibility = View.GONE
                } else {
                    h.itemInfoWrap.visibility = View.VISIBLE
                    val itemImageUrl = h.getItemImageUrl(itemInfo)
                    if (itemImageUrl != null && itemImageUrl.length != 0) {
                        h.itemInfoImage.visibility = View.VISIBLE
                        ImageLoader2.getInstance().loadImage(PaycoApplication.appContext as Context, h.itemInfoImage, itemImageUrl)
                    } else {
                        h.itemInfoImage.visibility = View.GONE
                    }
                    NoticeLinkHelper.setHtmlText(h.itemInfoTitle, itemInfo.title)
                    NoticeLinkHelper.setHtmlText(h.itemInfoDescription, h.getItemDescription(itemInfo))
                    val button = itemInfo.button
                    if (button != null && h.hasButton(button)) {
                        // setTextSize unit 1 is TypedValue.COMPLEX_UNIT_DIP. A disabled button
                        // uses 10 dip, and an enabled one uses 9 dip.
                        if (h.isDisabledState(button.state)) {
                            h.itemInfoButton.isEnabled = false
                            h.itemInfoButton.setTextSize(1, 10.0f)
                        } else {
                            h.itemInfoButton.isEnabled = true
                            h.itemInfoButton.setTextSize(1, 9.0f)
                        }
                        // The label follows the same disabled check, choosing disabledText or
                        // enabledText. It is applied only when that text is non-empty.
                        val buttonText = if (h.isDisabledState(button.state)) button.disabledText else button.enabledText
                        if (!TextUtils.isEmpty(buttonText)) {
                            h.itemInfoButton.visibility = View.VISIBLE
                            NoticeLinkHelper.setHtmlText(h.itemInfoButton, buttonText)
                        }
                    }
                }

                val banner = model.banner
                // A banner is shown through the shared helper with a listener bound to this
                // holder. Without a banner, the wrap is hidden so a recycled row drops its old
                // banner.
                if (banner != null) {
                    NoticeViewHelper.showBanner(h.itemView, banner.url, BannerClickListener(h))
                } else {
                    val wrap = h.itemView.findViewById<View>(R.id.bannerWrap)
                    wrap.visibility = View.GONE
                }
            } catch (e: Exception) {
                // The log message is a fixed prefix followed by the raw JSON, so the exact input
                // that failed to bind can be seen.
                val message = StringBuilder(PairDecoder.decode("",
                        (OffsetSeed.value() xor -19720).toShort(),
                        (OffsetSeed.value() xor 0xfffff6de.toInt()).toShort())).append(noticeMessage.noticeMessage).toString()
                Log2.e.printSend(TableDecoder.decode("", (OffsetSeed.value() xor -27866).toShort()), message, e)
            }
        } else {
            // Normal rows first ask NoticeLinkHelper for a destination. Only if that returns null
            // is the message body parsed by BaseContents.
            var noticeDestination = NoticeLinkHelper.getNoticeDestination(noticeMessage)
            if (noticeDestination == null) {
                noticeDestination = BaseContents.fromMessage(noticeMessage.noticeMessage)
            }
            // With no destination from either source, the row is hidden and an error is logged in
            // the else branch below.
            if (noticeDestination != null) {
                convertView!!.visibility = View.VISIBLE

                // Checkbox binding gets a callback that carries this adapter and the position.
                NoticeViewHelper.bindCheckboxItem(convertView, noticeMessage, noticeDestination, ListPositionCallback(this,position))

                // The destination picks which sub-view of the row is used as the header. Every
                // findViewById below searches inside that header.
                val header = NoticeViewHelper.findViewForType(convertView, noticeDestination.getViewType(noticeMessage))
                noticeDestination.bindHeader(convertView, header, noticeMessage, mSelection)

                val frameTop = header.findViewById<View>(R.id.frame_top)
                val frameTopDimmed = header.findViewById<View>(R.id.frame_top_dimmed)
                // The second theme switches each frame and arrow drawable below to its _2 variant.
                var isSecondTheme = false
                isSecondTheme = noticeDestination.isSecondTheme(noticeMessage)
                frameTop.setBackgroundResource(if (isSecondTheme) R.drawable.noti_balloon_bg_top_2 else R.drawable.noti_balloon_bg_top)
                // The top dim is cleared first and shown again only for a checked row in selection
                // mode, which undoes any state left by recycling.
                frameTopDimmed.visibility = View.GONE
                if (mSelection.expanded) {
                    val select = convertView.findViewById<CheckBox>(R.id.chk_select)
                    if (noticeMessage.selected) {
                        frameTopDimmed.visibility = View.VISIBLE
                        frameTopDimmed.setBackgroundResource(if (isSecondTheme) R.drawable.noti_balloon_bg_top_diemd_2 else R.drawable.noti_balloon_bg_top_diemd)
                    }
                }

                val contentView = header.findViewById<TextView>(R.id.txt_top_title)
                if (contentView != null) {
                    // The title text comes from NoticeLinkHelper.getNoticeUrl and is rendered as
                    // HTML.
                    val readMore = NoticeLinkHelper.getNoticeUrl(noticeMessage)
                    NoticeLinkHelper.setHtmlText(contentView, readMore)
                }

                val dateView = header.findViewById<TextView>(R.id.txt_top_date)
                NoticeLinkHelper.setMaskedText(dateView, noticeMessage.displayDateStr)

                val newImageView = header.findViewById<ImageView>(R.id.img_notice_new)
                if (newImageView != null) {
                    // As in the custom branch, the new badge is hidden in selection mode. Outside
                    // it, the badge follows a case-insensitive readYN check.
                    if (!mSelection.expanded) {
                        // decode the read flag value
                        val readKey = (MaskSeed.value() xor -31230).toShort().toInt()
                        val readChars = IntArray("".length)
                        val readReader = CodePointReader("")
                        var readCount = 0
                        while (readReader.hasNext()) {
                            val codePoint = readReader.next()
                            val codec = CharCodec.forCodePoint(codePoint)
                            // Here each code is shifted up by (key xor index). For example, index
                            // 3 with key 8 adds 11.
                            readChars[readCount] = codec.fromCode((readKey xor readCount) + codec.toCode(codePoint))
                            readCount++
                        }
                        val isRead = String(readChars, 0, readCount).equals(noticeMessage.readYN, true)
                        if (isRead) {
                            newImageView.visibility = View.GONE
                        } else {
                            newImageView.visibility = View.VISIBLE
                        }
                    } else {
                        newImageView.visibility = View.GONE
                    }
                }

                // The footer is bound after the header. Then the bottom frame defaults to the link
                // wrap being visible and the none-wrap hidden.
                noticeDestination.bindFooter(convertView, header, noticeMessage, mSelection)
                val frameBottomWrap = header.findViewById<View>(R.id.frame_bottom_wrap)

                val frameBottom = header.findViewById<View>(R.id.frame_bottom)
                val frameBottomDimmed = header.findViewById<View>(R.id.frame_bottom_dimmed)

                val frameBottomNoneWrap = header.findViewById<View>(R.id.frame_bottom_none_wrap)
                val frameBottomDimmedNone = header.findViewById<View>(R.id.frame_bottom_dimmed_none)

                frameBottomWrap?.visibility = View.VISIBLE
                frameBottomNoneWrap?.visibility = View.GONE

                isSecondTheme = noticeDestination.isSecondTheme(noticeMessage)
                frameBottom.setBackgroundResource(if (isSecondTheme) R.drawable.bt_talk_notice_bottom_link_2 else R.drawable.bt_talk_notice_bottom_link)

                var linkInfo = noticeDestination.getLinkInfo(noticeMessage)

                // An INVISIBLE link type swaps these defaults, showing the frame without a link
                // button. A null link info keeps the defaults.
                if (linkInfo?.linkType === LinkAction.LinkType.INVISIBLE) {
                    frameBottomWrap?.visibility = View.GONE
                    frameBottomNoneWrap?.visibility = View.VISIBLE
                }

                // Both bottom dims are cleared before the selection check, for the same recycling
                // reason as the top dim.
                frameBottomDimmed?.visibility = View.GONE
                frameBottomDimmedNone?.visibility = View.GONE

                if (mSelection.expanded) {
                    val select = convertView.findViewById<CheckBox>(R.id.chk_select)
                    if (noticeMessage.selected) {

                        if (frameBottomDimmed != null) {
                            frameBottomDimmed.visibility = View.VISIBLE
                            frameBottomDimmed.setBackgroundResource(if (isSecondTheme) R.drawable.noti_balloon_btn_diemd_2 else R.drawable.noti_balloon_btn_diemd)
                        }

                        frameBottomDimmedNone?.visibility = View.VISIBLE
                    }
                }


                // Link info is fetched again here. This second result feeds the bottom title and
                // image.
                linkInfo = noticeDestination.getLinkInfo(noticeMessage)
                val linkTitle = header.findViewById<TextView>(R.id.txt_bottom_title)
                if (linkTitle != null && linkInfo != null) {
                    linkTitle.text = linkInfo.titleText
                    // The link info's bold flag picks between a bold and a normal typeface for the
                    // bottom title.
                    linkTitle.setTypeface(null, if (linkInfo.bold) Typeface.BOLD else Typeface.NORMAL)
                }
                val linkImage = header.findViewById<ImageView>(R.id.img_bottom_right)
                if (linkImage != null) {
                    val imageRes = linkInfo!!.imageRes
                    // An imageRes of -1 means no explicit icon. The theme's default arrow is used
                    // instead.
                    if (imageRes != -1) {
                        linkImage.setImageResource(imageRes)
                    } else {
                        if (noticeDestination.isSecondTheme(noticeMessage)) {
                            linkImage.setImageResource(R.drawable.noti_icon_arrow_2)
                        } else {
                            linkImage.setImageResource(R.drawable.noti_icon_arrow_right)
                        }
                    }
                }

                // A destination banner is shown through the shared helper. Otherwise bannerWrap is
                // hidden.
                if (noticeDestination.banner != null) {
                    NoticeViewHelper.showBanner(convertView, noticeDestination.banner!!.url, ToastCallback(this))
                } else {
                    val wrap = convertView.findViewById<View>(R.id.bannerWrap)
                    wrap.visibility = View.GONE
                }
            } else {
                convertView!!.visibility = View.GONE
                val logTag = RotateDecoder.decode("", (StepSeed.value() xor 0x14b7).toShort())
                Log2.e.printSend(logTag, OffsetDecoder.decode("", (StepSeed.value() xor 0x7ee7).toShort()))
            }
        }

        // The view is never null here, because it was either recycled or inflated above.
        return convertView!!
    }

    companion object {
        /**
         * View type ids. Type 1 is never returned by getItemViewType.
         */
        const val TYPE_NORMAL = 0
        const val TYPE_CUSTOM_SCHEME = 2
        const val TYPE_CUSTOM_SCHEME_AD = 3
        const val VIEW_TYPE_COUNT = 4

        @JvmField
        val TEXT_CONSTANT: String = run {
            val mask = BaseSeed.value() xor 0x491cb9da
            val key = (KeySeed.value() xor 0x33f2).toShort().toInt()
            val offset = (KeySeed.value() xor mask).toShort().toInt()
            val chars = IntArray("".length)
            val reader = CodePointReader("")
            var count = 0
            while (reader.hasNext()) {
                val codePoint = reader.next()
                val codec = CharCodec.forCodePoint(codePoint)
                // Each code point moves by key + index - offset. With a key of 10 and an offset of
                // 4, index 3 shifts by 9.
                chars[count] = codec.fromCode(key + count + codec.toCode(codePoint) - offset)
                count++
            }
            String(chars, 0, count)
        }
    }

    /**
     * Repeats the normal-row binding from getView for a given view and item. It returns early once
     * the banner is handled. Its mSelection parameter hides the field of the same name.
     */
    private fun bindNoticeView(position: Int, item: NoticeMessage, convertView: View, mSelection: ListHolder) {
        var noticeDestination = NoticeLinkHelper.getNoticeDestination(item)
        if (noticeDestination == null) {
            noticeDestination = BaseContents.fromMessage(item.noticeMessage)
        }
        if (noticeDestination != null) {
            convertView.visibility = View.VISIBLE

            NoticeViewHelper.bindCheckboxItem(convertView, item, noticeDestination, ListPositionCallback(this, position))

            val header = NoticeViewHelper.findViewForType(convertView, noticeDestination.getViewType(item))
            noticeDestination.bindHeader(convertView, header, item, mSelection)

            val frameTop = header.findViewById<View>(R.id.frame_top)
            val frameTopDimmed = header.findViewById<View>(R.id.frame_top_dimmed)
            val isSecondTheme = noticeDestination.isSecondTheme(item)
            frameTop.setBackgroundResource(if (isSecondTheme) R.drawable.noti_balloon_bg_top_2 else R.drawable.noti_balloon_bg_top)
            frameTopDimmed.visibility = View.GONE
            if (mSelection.expanded) {
                val select = convertView.findViewById<CheckBox>(R.id.chk_select)
                if (item.selected) {
                    frameTopDimmed.visibility = View.VISIBLE
                    frameTopDimmed.setBackgroundResource(if (isSecondTheme) R.drawable.noti_balloon_bg_top_diemd_2 else R.drawable.noti_balloon_bg_top_diemd)
                }
            }

            val contentView = header.findViewById<TextView>(R.id.txt_top_title)
            if (contentView != null) {
                NoticeLinkHelper.setHtmlText(contentView, NoticeLinkHelper.getNoticeUrl(item))
            }
            NoticeLinkHelper.setMaskedText(header.findViewById<TextView>(R.id.txt_top_date), item.displayDateStr)

            val newImageView = header.findViewById<ImageView>(R.id.img_notice_new)
            if (newImageView != null) {
                if (!mSelection.expanded) {
                    // decode the read flag value
                    val readKey = (MaskSeed.value() xor -10033).toShort().toInt()
                    val readChars = IntArray("".length)
                    val readReader = CodePointReader("")
                    var readCount = 0
                    while (readReader.hasNext()) {
                        val codePoint = readReader.next()
                        val codec = CharCodec.forCodePoint(codePoint)
                        // Here each code moves down by key + index. For example, index 2 with key
                        // 7 subtracts 9.
                        readChars[readCount] = codec.fromCode(codec.toCode(codePoint) - (readKey + readCount))
                        readCount++
                    }
                    if (!String(readChars, 0, readCount).equals(item.readYN, true)) {
                        newImageView.visibility = View.VISIBLE
                    } else {
                        newImageView.visibility = View.GONE
                    }
                } else {
                    newImageView.visibility = View.GONE
                }
            }

            noticeDestination.bindFooter(convertView, header, item, mSelection)
            val frameBottom = header.findViewById<View>(R.id.frame_bottom)
            val frameBottomWrap = header.findViewById<View>(R.id.frame_bottom_wrap)
            val frameBottomDimmed = header.findViewById<View>(R.id.frame_bottom_dimmed)
            val frameBottomNoneWrap = header.findViewById<View>(R.id.frame_bottom_none_wrap)
            val frameBottomDimmedNone = header.findViewById<View>(R.id.frame_bottom_dimmed_none)

            frameBottomWrap?.visibility = View.VISIBLE
            frameBottomNoneWrap?.visibility = View.GONE

            val isSecondThemeBottom = noticeDestination.isSecondTheme(item)
            frameBottom.setBackgroundResource(if (isSecondThemeBottom) R.drawable.bt_talk_notice_bottom_link_2 else R.drawable.bt_talk_notice_bottom_link)

            // Here the INVISIBLE check and the later title and image read two separate getLinkInfo
            // results.
            val linkAction = noticeDestination.getLinkInfo(item)
            if (linkAction?.linkType === LinkAction.LinkType.INVISIBLE) {
                frameBottomWrap?.visibility = View.GONE
                frameBottomNoneWrap?.visibility = View.VISIBLE
            }

            frameBottomDimmed?.visibility = View.GONE
            frameBottomDimmedNone?.visibility = View.GONE

            if (mSelection.expanded) {
                val select = convertView.findViewById<CheckBox>(R.id.chk_select)
                if (item.selected) {
                    if (frameBottomDimmed != null) {
                        frameBottomDimmed.visibility = View.VISIBLE
                        frameBottomDimmed.setBackgroundResource(if (isSecondThemeBottom) R.drawable.noti_balloon_btn_diemd_2 else R.drawable.noti_balloon_btn_diemd)
                    }
                    frameBottomDimmedNone?.visibility = View.VISIBLE
                }
            }

            val linkInfo = noticeDestination.getLinkInfo(item)
            val linkTitle = header.findViewById<TextView>(R.id.txt_bottom_title)
            if (linkTitle != null && linkInfo != null) {
                linkTitle.text = linkInfo.titleText
                linkTitle.setTypeface(null, if (linkInfo.bold) Typeface.BOLD else Typeface.NORMAL)
            }
            val linkImage = header.findViewById<ImageView>(R.id.img_bottom_right)
            if (linkImage != null) {
                val imageRes = linkInfo!!.imageRes
                if (imageRes != -1) {
                    linkImage.setImageResource(imageRes)
                } else if (noticeDestination.isSecondTheme(item)) {
                    linkImage.setImageResource(R.drawable.noti_icon_arrow_2)
                } else {
                    linkImage.setImageResource(R.drawable.noti_icon_arrow_right)
                }
            }

            // After a banner is shown the method returns, so the bannerWrap hiding below runs only
            // when there is no banner.
            if (noticeDestination.banner != null) {
                NoticeViewHelper.showBanner(convertView, noticeDestination.banner!!.url, ToastCallback(this))
                return
            }
            convertView.findViewById<View>(R.id.bannerWrap).visibility = View.GONE
            return
        }
        // A message with no destination hides its row and logs an error, as in getView.
        convertView.visibility = View.GONE
        val logTag = ShiftDecoder.decode("", (SaltSeed.value() xor 0xffffe809.toInt()).toShort())
        val messageKey = (MaskSeed.value() xor 0xffffb3ec.toInt()).toShort().toInt()
        val messageChars = IntArray("".length)
        val messageReader = CodePointReader("")
        var messageCount = 0
        while (messageReader.hasNext()) {
            val codePoint = messageReader.next()
            val codec = CharCodec.forCodePoint(codePoint)
            // Each code moves up by twice the key plus the index. For example, key 3 at index 1
            // adds 7.
            messageChars[messageCount] = codec.fromCode(messageKey + messageKey + messageCount + codec.toCode(codePoint))
            messageCount++
        }
        Log2.e.printSend(logTag, String(messageChars, 0, messageCount))
    }

}
