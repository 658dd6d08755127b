/*
 * Receives campus main-screen states from a flow and draws each one into the owning fragment's
 * binding. Every emission first logs the state's class name, then branches on the state's type.
 * Banner states fill a rolling feature banner, mission states rebuild a titled list of mission
 * rows, and benefit states rebuild a list of benefit rows. An empty list hides its section, and
 * any other state type throws. Each branch uses owner.binding!!, so emit throws
 * NullPointerException if the binding is null when a value arrives.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.milevo.payapp.menu.campus.customviews.CampusMainV2BannerView
import com.milevo.payapp.menu.campus.customviews.CampusMainV2BenefitView
import com.milevo.payapp.menu.campus.customviews.CampusMainV2MissionView
import com.milevo.payapp.menu.campus.models.CampusMissionResult
import com.milevo.payapp.toast.logger.Log2
import com.milevo.payapp.widget.common.banner.featurebanner.RollingFeatureBannerView
import com.ixdatro.payco.entity.appapi.Banner
import com.ixdatro.payco.entity.banner.FeatureBanner

import java.lang.reflect.InvocationTargetException

import kotlinx.coroutines.flow.FlowCollector

class CampusMainCollector<T>(val owner: CampusMainV2Fragment) : FlowCollector<CampusMainData> {
    /**
     * Each branch changes only its own section view, so the other sections keep whatever an
     * earlier emission put there.
     */
    override suspend fun emit(value: CampusMainData) {
        val state = value
        val simpleName = state.javaClass.simpleName
        // The log message is a decoded prefix followed by the state's simple class name, so the
        // log shows which state type arrived.
        val builder = StringBuilder(ShiftDecoder.decode("", (CipherSalt.value() xor -80).toShort())).append(simpleName)
        // Decodes the obfuscated log message suffix
        val suffixKey = (CipherSeed.value() xor 0xffffe134.toInt()).toShort()
        // The buffer has one slot per char of the source, and each code point fills one slot, so
        // surrogate pairs leave unused slots; String(codes, 0, length) keeps only the filled ones.
        val suffixCodes = IntArray("".length)
        val suffixIterator = GlyphIterator("")
        var suffixLength = 0
        while (suffixIterator.hasNext()) {
            val codePoint = suffixIterator.next()
            val glyph = Glyph.of(codePoint)
            // Each code point is shifted down by twice the key plus its index, so the shift grows
            // by one per position; with key 3, index 2 subtracts 8.
            suffixCodes[suffixLength] = glyph.fromCode(glyph.toCode(codePoint) - (suffixKey + suffixKey + suffixLength))
            suffixLength++
        }
        val message = builder.append(String(suffixCodes, 0, suffixLength)).toString()
        // Decodes the obfuscated log tag
        val tagKey = (CipherSeed.value() xor 0xfffff42d.toInt()).toShort()
        val tagCodes = IntArray("".length)
        val tagIterator = GlyphIterator("")
        var tagLength = 0
        while (tagIterator.hasNext()) {
            val codePoint = tagIterator.next()
            val glyph = Glyph.of(codePoint)
            // Unlike the message loop, the tag loop shifts upward by the key plus the index; with
            // key 3, index 0 adds 3 and index 1 adds 4.
            tagCodes[tagLength] = glyph.fromCode(glyph.toCode(codePoint) + (tagKey + tagLength))
            tagLength++
        }
        Log2.d.print(String(tagCodes, 0, tagLength), message)
        val owner = this.owner
        if (state is MainBanners) {
            val items = state.items
            if (items.isNotEmpty()) {
                // The whole banner section is shown before it is filled; the visibility of the
                // inner container is decided below from the item count.
                owner.binding!!.bannerView.visibility = View.VISIBLE
                val bannerView: CampusMainV2BannerView = owner.binding!!.bannerView
                val rollingBanner = bannerView.binding.rollingBanner
                // The list is replaced wholesale with one FeatureBanner per Banner, in the same
                // order.
                rollingBanner.featureBanners = items.map { banner: Banner ->
                    FeatureBanner().apply {
                        mTitle = banner.getTitleText()
                        // A null title or description becomes an empty string, so a title "Sale"
                        // with no description gives "Sale".
                        mContentDescription = (banner.title ?: "") + (banner.description ?: "")
                        mImageUrl = banner.imageUrl
                        mLinkUrl = banner.url
                        // Decodes the obfuscated login type
                        val loginKey = (CipherSalt.value() xor -11484).toShort()
                        val loginMask = (CipherSalt.value() xor -2839).toShort()
                        val loginCodes = IntArray("".length)
                        val loginIterator = GlyphIterator("")
                        var loginLength = 0
                        while (loginIterator.hasNext()) {
                            val codePoint = loginIterator.next()
                            val glyph = Glyph.of(codePoint)
                            // Each code point becomes its code minus (key + index) plus the mask.
                            loginCodes[loginLength] =
                                glyph.fromCode(glyph.toCode(codePoint) - (loginKey + loginLength) + loginMask)
                            loginLength++
                        }
                        mLoginType = String(loginCodes, 0, loginLength)
                        // Decodes the obfuscated link type
                        val linkKey = (CipherShift.value() xor 30531).toShort()
                        val linkStep = (CipherShift.value() xor 30610).toShort()
                        val linkCodes = IntArray("".length)
                        val linkIterator = GlyphIterator("")
                        var linkLength = 0
                        while (linkIterator.hasNext()) {
                            val codePoint = linkIterator.next()
                            val glyph = Glyph.of(codePoint)
                            linkCodes[linkLength] =
                                glyph.fromCode(((linkLength * linkStep) xor linkKey.toInt()) + glyph.toCode(codePoint))
                            linkLength++
                        }
                        mLinkType = String(linkCodes, 0, linkLength)
                        mRoundEdgeYn = DualKeyDecoder.decode(
                            " ",
                            (CipherShift.value() xor 0x7d09).toShort(),
                            (CipherShift.value() xor 0x1d95).toShort(),
                        )
                        gaLabel = banner.gaEventName
                    }
                }
                // Rolling starts only after featureBanners is assigned, so it runs over the new
                // list.
                RollingFeatureBannerView.startRolling(rollingBanner)
                // With fewer than two banners, for example one, the container is GONE; with two or
                // more it is VISIBLE.
                if (items.size < 2) {
                    bannerView.binding.container.visibility = View.GONE
                } else {
                    bannerView.binding.container.visibility = View.VISIBLE
                }
            } else {
                owner.binding!!.bannerView.visibility = View.GONE
            }
        } else if (state is MainMission) {
            val result: CampusMissionResult = state.result
            val title = result.title
            val items = result.missions
            if (items.isEmpty()) {
                owner.binding!!.missionView.visibility = View.GONE
            } else {
                owner.binding!!.missionView.visibility = View.VISIBLE
                val missionView: CampusMainV2MissionView = owner.binding!!.missionView
                var titleText: CharSequence = title
                val titleView = missionView.binding.titleView
                // A title that is empty or only whitespace falls back to the
                // campus_main_mission_title resource.
                if (titleText.isBlank()) {
                    val context: Context = missionView.context
                    val titleRes = R.string.campus_main_mission_title
                    // Decodes the obfuscated name of the class that resolves the string resource
                    val classKey = (CipherOffset.value() xor 30842).toShort()
                    val classCodes = IntArray("".length)
                    val classIterator = GlyphIterator("")
                    var classLength = 0
                    while (classIterator.hasNext()) {
                        val codePoint = classIterator.next()
                        val glyph = Glyph.of(codePoint)
                        classCodes[classLength] = glyph.fromCode(glyph.toCode(codePoint) - (classLength xor classKey.toInt()))
                        classLength++
                    }
                    // A class is loaded by its decoded name, and a public method with a decoded
                    // name that takes one primitive int is looked up on it; both calls throw if
                    // either lookup fails.
                    val resourceClass = Class.forName(String(classCodes, 0, classLength))
                    val getter = resourceClass.getMethod(
                        TwinKeyDecoder.decode(
                            "",
                            (CipherSalt.value() xor -19486).toShort(),
                            (CipherSalt.value() xor 0xffffdcbd.toInt()).toShort(),
                        ),
                        Int::class.javaPrimitiveType,
                    )
                    // The method is called with the view's context as receiver and the resource id
                    // as its argument; an InvocationTargetException is unwrapped so that the
                    // exception thrown inside the method reaches the collector.
                    val resolved = try {
                        getter.isAccessible = true
                        getter.invoke(context, titleRes)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    // The cast throws ClassCastException if the method returns anything other than
                    // a String.
                    titleText = resolved as String
                }
                titleView.text = titleText
                val missionListView: CampusMainV2MissionView = owner.binding!!.missionView
                // Old rows are cleared first, so repeated emissions replace the list instead of
                // appending duplicates.
                missionListView.binding.container.removeAllViews()
                for (item in items) {
                    // Rows are inflated with attachToParent false and added to the container by
                    // addView only after their content and click listener are set.
                    MissionItemBinding.inflate(
                        LayoutInflater.from(missionListView.context),
                        missionListView.binding.container,
                        false,
                    ).also { missionItem ->
                        ImageLoader2.getInstance().loadImageWithPlaceholder(
                            missionListView.context,
                            missionItem.image,
                            item.getIconUrl(),
                            -1,
                        )
                        // Mission titles and descriptions pass through StringUtils2.format, but
                        // benefit texts below are set as they are; null becomes an empty string in
                        // both cases.
                        missionItem.title.text = StringUtils2.format(item.title ?: "")
                        missionItem.description.text = StringUtils2.format(item.description ?: "")
                        val layout: View = missionItem.layout
                        // Each row's listener gets the mission view and its own item, so a click
                        // is handled for that one mission.
                        layout.setOnClickListener(MissionClickListener(missionListView, item))
                        missionListView.binding.container.addView(layout)
                    }
                }
            }
        } else if (state is MainBenefit) {
            val items = state.items
            if (items.isEmpty()) {
                owner.binding!!.benefitView.visibility = View.GONE
            } else {
                owner.binding!!.benefitView.visibility = View.VISIBLE
                val benefitView: CampusMainV2BenefitView = owner.binding!!.benefitView
                // As with missions, the benefit rows are cleared before the new list is added.
                benefitView.binding.container.removeAllViews()
                for (item in items) {
                    BenefitItemBinding.inflate(
                        LayoutInflater.from(benefitView.context),
                        benefitView.binding.container,
                        false,
                    ).also { benefitItem ->
                        ImageLoader2.getInstance().loadImageWithPlaceholder(
                            benefitView.context,
                            benefitItem.image,
                            item.getIconUrl(),
                            -1,
                        )
                        benefitItem.description.text = item.description ?: ""
                        benefitItem.title.text = item.title ?: ""
                        val layout: View = benefitItem.layout
                        // Each benefit row's listener gets the benefit view and its own item.
                        layout.setOnClickListener(BenefitClickListener(benefitView, item))
                        benefitView.binding.container.addView(layout)
                    }
                }
            }
        } else {
            // Any CampusMainData subtype other than these three ends the collection with this
            // exception.
            throw NoWhenBranchMatchedException()
        }
    }
}
