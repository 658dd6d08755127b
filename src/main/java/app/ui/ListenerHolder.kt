/*
 * Caches the child views of one list row, looked up once from the row view passed to the
 * constructor, together with a log tag and two colors decoded at construction. Getters and the
 * integer-coded dispatchCall hand these views to callers, which fill them in. getTitleText and
 * getSubtitleText pick a row's texts: the item's own when there is no detail or isWithinDay is
 * false, otherwise the detail's due or regular variant depending on isDue. The callback can be set
 * directly, through setCallback, or through dispatch code 40.
 */
package app.ui

import com.milevo.payapp.R
import android.graphics.Color
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

class ListenerHolder {
    /**
     * The holder never invokes this Navigator itself; it only stores it and returns it through
     * getCallback and dispatch code 26.
     */
    var callback: Navigator? = null
    private val root: View
    /**
     * Used as the tag for AppLogger.log in isWithinDay and fixed once the constructor decodes it.
     */
    private val logTag: String
    /**
     * Both colors are parsed once per holder and only returned to callers, through getters and
     * dispatch codes 3 and 2; this class applies neither to a view.
     */
    private val colorNormal: Int
    private val colorSelected: Int
    private val frameBottom: View
    private val frameLeftArea: View
    val selectCheckBox: CheckBox
    private val frameProfile: View
    private val imgProfile: ImageView
    private val frameTop: View
    private val frameTopDimmed: View
    private val frameCenter: View
    private val txtTopTitle: TextView
    private val txtTopDate: TextView
    private val txtCenterTop: TextView
    private val imgNoticeNew: ImageView
    private val frameBottomWrap: View
    private val frameBottomDimmed: View
    private val frameBottomNoneWrap: View
    private val frameBottomDimmedNone: View
    private val txtBottomTitle: TextView
    private val imgBottomRight: ImageView
    private val frameContents: View
    private val frameSubNoticeInfo: View
    private val imgCenterCenter: ImageView
    private val txtSubNoticeTitle: TextView
    private val imgSubNotice: ImageView
    private val txtSubNoticeInfoDesc: TextView
    private val txtExpireNoti: TextView
    private val bannerWrap: View
    private val grayBoxAreaWrap: View
    private val grayBoxAreaTxt: TextView
    private val redBoxAreaWrap: LinearLayout
    private val descAreaWrap: LinearLayout
    private val secondDescAreaWrap: LinearLayout

    constructor(convertView: View) {
        root = convertView
        // the log tag is stored encoded and decoded character by character
        val tagKey = TagKey.value()
        // The shift comes from TagKey.value() mixed with two fixed masks and cut to 16 bits, so
        // the tag depends on that key at run time.
        val tagShift = ((-18380).inv() and tagKey or (tagKey.inv() and 0x47cb.inv())).toShort()
        // One slot per source character, because the loop below writes exactly one code for each
        // character it reads.
        val tagCodes = IntArray("".length)
        val tagReader = CharCursor("")
        var tagIndex = 0
        while (tagReader.hasMore()) {
            val ch = tagReader.nextChar()
            val mapper = CharMapper.of(ch)
            // Each character's code is raised by tagShift xor its position, so position 0 adds
            // tagShift itself and position 1 adds tagShift xor 1; CharMapper converts between the
            // character and its code.
            tagCodes[tagIndex] = mapper.fromCode((tagShift.toInt() xor tagIndex) + mapper.toCode(ch))
            tagIndex++
        }
        // Only the first tagIndex codes are used, which is the number of characters the cursor
        // returned.
        logTag = String(tagCodes, 0, tagIndex)
        val normalKey = NormalColorKey.value()
        // Color.parseColor throws IllegalArgumentException if the decoded text is not a color it
        // recognizes, which makes the constructor fail.
        colorNormal = Color.parseColor(
            StringDecoder.decode("", ((normalKey or 0x4e0f) and (normalKey.inv() or 19983.inv())).toShort())
        )
        val selectedKey = SelectedColorKey.value()
        colorSelected = Color.parseColor(
            StringUnscrambler.decode("", (12301.inv() and selectedKey or (selectedKey.inv() and 0x300d)).toShort())
        )
        // Each lookup runs once here, so binding a recycled row reuses these references; a cast on
        // a missing view or on a view of another type throws and stops the constructor.
        frameBottom = convertView.findViewById(R.id.frame_bottom)
        frameLeftArea = convertView.findViewById(R.id.frame_left_area)
        selectCheckBox = convertView.findViewById<View>(R.id.chk_select) as CheckBox
        frameProfile = convertView.findViewById(R.id.frame_profile)
        imgProfile = convertView.findViewById<View>(R.id.img_profile) as ImageView
        frameTop = convertView.findViewById(R.id.frame_top)
        frameTopDimmed = convertView.findViewById(R.id.frame_top_dimmed)
        frameCenter = convertView.findViewById(R.id.frame_center)
        txtTopTitle = convertView.findViewById<View>(R.id.txt_top_title) as TextView
        txtTopDate = convertView.findViewById<View>(R.id.txt_top_date) as TextView
        txtCenterTop = convertView.findViewById<View>(R.id.txt_center_top) as TextView
        imgNoticeNew = convertView.findViewById<View>(R.id.img_notice_new) as ImageView
        frameBottomWrap = convertView.findViewById(R.id.frame_bottom_wrap)
        frameBottomDimmed = convertView.findViewById(R.id.frame_bottom_dimmed)
        frameBottomNoneWrap = convertView.findViewById(R.id.frame_bottom_none_wrap)
        frameBottomDimmedNone = convertView.findViewById(R.id.frame_bottom_dimmed_none)
        txtBottomTitle = convertView.findViewById<View>(R.id.txt_bottom_title) as TextView
        imgBottomRight = convertView.findViewById<View>(R.id.img_bottom_right) as ImageView
        frameContents = convertView.findViewById(R.id.frame_contents)
        frameSubNoticeInfo = convertView.findViewById(R.id.frame_sub_notice_info)
        imgCenterCenter = convertView.findViewById<View>(R.id.img_center_center) as ImageView
        txtSubNoticeTitle = convertView.findViewById<View>(R.id.txt_sub_notice_title) as TextView
        imgSubNotice = convertView.findViewById<View>(R.id.img_sub_notice) as ImageView
        txtSubNoticeInfoDesc = convertView.findViewById<View>(R.id.txt_sub_notice_info_desc) as TextView
        txtExpireNoti = convertView.findViewById<View>(R.id.txt_expire_noti) as TextView
        bannerWrap = convertView.findViewById(R.id.bannerWrap)
        grayBoxAreaWrap = convertView.findViewById(R.id.grayBoxAreaWrap)
        grayBoxAreaTxt = convertView.findViewById<View>(R.id.grayBoxAreaTxt) as TextView
        redBoxAreaWrap = convertView.findViewById<View>(R.id.redBoxAreaWrap) as LinearLayout
        descAreaWrap = convertView.findViewById<View>(R.id.descAreaWrap) as LinearLayout
        secondDescAreaWrap = convertView.findViewById<View>(R.id.secondDescAreaWrap) as LinearLayout
    }

    /**
     * For example, a detail that isWithinDay accepts and whose time isDue accepts yields
     * detail.dueTitle, while the same detail outside the window yields item.title.
     */
    fun getTitleText(item: ListItem): String? {
        val detail = item.detail
        return if (detail == null) {
            item.title
        } else if (isWithinDay(detail)) {
            if (isDue(detail.time)) detail.dueTitle else detail.title
        } else {
            item.title
        }
    }

    /**
     * Uses the same three-way choice as getTitleText, reading the subtitle counterparts instead.
     */
    fun getSubtitleText(item: ListItem): String? {
        val detail = item.detail
        return if (detail == null) {
            item.subtitle
        } else if (isWithinDay(detail)) {
            if (isDue(detail.time)) detail.dueSubtitle else detail.subtitle
        } else {
            item.subtitle
        }
    }

    /**
     * Compares date with a reference string decoded from two shorts, each derived from its own
     * DueKey.value() read; a compare result of zero or below counts as due, so equal values are
     * due.
     */
    fun isDue(date: String): Boolean {
        val firstKey = DueKey.value()
        val secondKey = DueKey.value()
        return DateCompare.compare(
            date,
            PairDecoder.decode(
                "",
                ((firstKey or 0xffffb2f6.toInt()) and (firstKey.inv() or (-19722).inv())).toShort(),
                ((secondKey or 0xffffae52.toInt()) and (secondKey.inv() or (-20910).inv())).toShort()
            )
        ) <= 0
    }

    /**
     * Returns false without logging when detail is null. Otherwise it compares detail.time with a
     * decoded reference and logs the result; a result of 1440 or less gives true, so 1440 and any
     * negative result count as within, while 1441 does not.
     */
    fun isWithinDay(detail: ItemDetail?): Boolean {
        var within = false
        if (detail != null) {
            // The shift and the second decoder argument come from two separate PatternKey.value()
            // reads, each mixed with its own fixed mask.
            val patternShift = (PatternKey.value() xor 0xffff8f84.toInt()).toShort()
            val patternKey = PatternKey.value()
            val minutes = DateCompare.compare(
                detail.time,
                MaskedDecoder.decode(
                    "",
                    patternShift,
                    ((-11287).inv() and patternKey or (patternKey.inv() and 0x2c16.inv())).toShort()
                )
            )
            // the log message prefix is stored encoded and decoded character by character
            val prefixKey = PrefixKey.value()
            val prefixShift = ((prefixKey or 0x2e69) and (prefixKey.inv() or 11881.inv())).toShort()
            val prefixCodes = IntArray("".length)
            val prefixReader = CharCursor("")
            var prefixIndex = 0
            while (prefixReader.hasMore()) {
                val ch = prefixReader.nextChar()
                val mapper = CharMapper.of(ch)
                // Unlike the tag loop, this one subtracts prefixIndex xor prefixShift from each
                // code instead of adding it.
                prefixCodes[prefixIndex] = mapper.fromCode(mapper.toCode(ch) - (prefixIndex xor prefixShift.toInt()))
                prefixIndex++
            }
            // The logged line is the decoded prefix followed by the compare result as text.
            AppLogger.log(logTag, String(prefixCodes, 0, prefixIndex) + minutes)
            if (minutes <= 1440) {
                within = true
            }
        }
        return within
    }

    fun getFrameTopDimmed(): View {
        return frameTopDimmed
    }

    /**
     * Same effect as assigning the public callback property or sending dispatch code 40.
     */
    fun setCallback(callback: Navigator?) {
        this.callback = callback
    }

    fun getColorNormal(): Int {
        return colorNormal
    }

    fun getTxtTopDate(): TextView {
        return txtTopDate
    }

    fun getTxtTopTitle(): TextView {
        return txtTopTitle
    }

    fun getFrameContents(): View {
        return frameContents
    }

    fun getSelectCheckBox(): CheckBox {
        return selectCheckBox
    }

    fun getFrameBottomDimmed(): View {
        return frameBottomDimmed
    }

    fun getDescAreaWrap(): LinearLayout {
        return descAreaWrap
    }

    fun getFrameBottomNoneWrap(): View {
        return frameBottomNoneWrap
    }

    fun getFrameSubNoticeInfo(): View {
        return frameSubNoticeInfo
    }

    fun getImgProfile(): ImageView {
        return imgProfile
    }

    fun getCallback(): Navigator? {
        return callback
    }

    fun getFrameBottomWrap(): View {
        return frameBottomWrap
    }

    fun getRedBoxAreaWrap(): LinearLayout {
        return redBoxAreaWrap
    }

    fun getImgBottomRight(): ImageView {
        return imgBottomRight
    }

    fun getFrameBottom(): View {
        return frameBottom
    }

    fun getTxtCenterTop(): TextView {
        return txtCenterTop
    }

    fun getFrameTop(): View {
        return frameTop
    }

    fun getImgCenterCenter(): ImageView {
        return imgCenterCenter
    }

    fun getTxtSubNoticeInfoDesc(): TextView {
        return txtSubNoticeInfoDesc
    }

    fun getSecondDescAreaWrap(): LinearLayout {
        return secondDescAreaWrap
    }

    fun getImgSubNotice(): ImageView {
        return imgSubNotice
    }

    fun getGrayBoxAreaTxt(): TextView {
        return grayBoxAreaTxt
    }

    fun getFrameLeftArea(): View {
        return frameLeftArea
    }

    fun getBannerWrap(): View {
        return bannerWrap
    }

    fun getTxtBottomTitle(): TextView {
        return txtBottomTitle
    }

    fun getFrameProfile(): View {
        return frameProfile
    }

    fun getTxtExpireNoti(): TextView {
        return txtExpireNoti
    }

    fun getTxtSubNoticeTitle(): TextView {
        return txtSubNoticeTitle
    }

    fun getFrameBottomDimmedNone(): View {
        return frameBottomDimmedNone
    }

    fun getGrayBoxAreaWrap(): View {
        return grayBoxAreaWrap
    }

    fun getImgNoticeNew(): ImageView {
        return imgNoticeNew
    }

    fun getFrameCenter(): View {
        return frameCenter
    }

    fun getRootView(): View {
        return root
    }

    fun getColorSelected(): Int {
        return colorSelected
    }

    /**
     * Selects by the remainder of i over 0x586c8949 xor DispatchKey.value(): remainders 1 to 26
     * and 29 to 37 return a stored field, 27, 28, 38 and 39 call a method with args[0], and 40
     * stores args[0] as the callback and returns null. Any other remainder returns null. Codes
     * that read args[0] throw if no argument is passed or it has another type; the colors come
     * back boxed as Int.
     */
    private fun dispatch(i: Int, vararg args: Any?): Any? {
        return when (i % (0x586c8949 xor DispatchKey.value())) {
            1 -> bannerWrap
            2 -> colorSelected
            3 -> colorNormal
            4 -> selectCheckBox
            5 -> root
            6 -> descAreaWrap
            7 -> frameBottom
            8 -> frameBottomDimmed
            9 -> frameBottomDimmedNone
            10 -> frameBottomNoneWrap
            11 -> frameBottomWrap
            12 -> frameCenter
            13 -> frameContents
            14 -> frameLeftArea
            15 -> frameProfile
            16 -> frameSubNoticeInfo
            17 -> frameTop
            18 -> frameTopDimmed
            19 -> grayBoxAreaTxt
            20 -> grayBoxAreaWrap
            21 -> imgBottomRight
            22 -> imgCenterCenter
            23 -> imgNoticeNew
            24 -> imgProfile
            25 -> imgSubNotice
            26 -> callback
            27 -> getTitleText(args[0] as ListItem)
            28 -> getSubtitleText(args[0] as ListItem)
            29 -> redBoxAreaWrap
            30 -> secondDescAreaWrap
            31 -> txtBottomTitle
            32 -> txtCenterTop
            33 -> txtTopDate
            34 -> txtExpireNoti
            35 -> txtSubNoticeInfoDesc
            36 -> txtSubNoticeTitle
            37 -> txtTopTitle
            38 -> isDue(args[0] as String)
            39 -> isWithinDay(args[0] as ItemDetail?)
            40 -> {
                callback = args[0] as Navigator?
                null
            }
            else -> null
        }
    }

    /**
     * Public entry into dispatch; the spread forwards the caller's arguments unchanged, so args[0]
     * is the caller's first argument.
     */
    fun dispatchCall(i: Int, vararg args: Any?): Any? {
        return dispatch(i, *args)
    }
}
