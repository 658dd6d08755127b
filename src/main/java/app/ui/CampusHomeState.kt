/*
 * Holds one snapshot of the campus home screen: feature banners, the mission result and benefit
 * banners. Its toString reports only counts and the mission title, joined by label fragments that
 * are decoded from seeds read at call time. EMPTY supplies a starting state with no content.
 */
package app.ui

import com.milevo.payapp.menu.campus.models.CampusMissionResult
import com.ixdatro.payco.entity.appapi.Banner
import com.ixdatro.payco.entity.banner.FeatureBanner

internal data class CampusHomeState(
    val banners: List<FeatureBanner>,
    val missions: CampusMissionResult,
    val benefits: List<Banner>,
) {
    // Prints only the sizes and the mission title; the labels are decoded at runtime.
    override fun toString(): String {
        val bannerCount = banners.size
        val title = missions.title
        val missionCount = missions.missions.size
        val benefitCount = benefits.size

        val prefixSeed = KeySeed.current()
        // The mask equals seed xor -21779, cut to 16 bits; each code is raised by this key, its
        // index and the step.
        val prefixKey = ((prefixSeed or -21779) and (prefixSeed.inv() or (-21779).inv())).toShort().toInt()
        val prefixStep = (KeySeed.current() xor -30847).toShort().toInt()
        val prefixCodes = IntArray("".length)
        val prefixCursor = StringCursor("")
        var prefixLength = 0
        while (prefixCursor.hasNext()) {
            val c = prefixCursor.next()
            val codec = CharCodec.forChar(c)
            prefixCodes[prefixLength] = codec.fromCode(prefixKey + prefixLength + codec.toCode(c) + prefixStep)
            prefixLength++
        }
        // Output order is prefix, banner count, separator, title, middle fragment, mission count,
        // benefit separator, benefit count, suffix.
        val builder = StringBuilder(String(prefixCodes, 0, prefixLength)).append(bannerCount)
            .append(TextUnmasker.unmask("", (KeySeed.current() xor -3791).toShort())).append(title)

        val middleKey = (MaskSeed.current() xor 0x41cb).toShort().toInt()
        val middleStep = (MaskSeed.current() xor 0x106d).toShort().toInt()
        val middleCodes = IntArray("".length)
        val middleCursor = StringCursor("")
        var middleLength = 0
        while (middleCursor.hasNext()) {
            val c = middleCursor.next()
            val codec = CharCodec.forChar(c)
            // Unlike the prefix, the step is subtracted here, so each code becomes key plus index
            // plus original minus step.
            middleCodes[middleLength] = codec.fromCode(middleKey + middleLength + codec.toCode(c) - middleStep)
            middleLength++
        }
        val withMissions = builder.append(String(middleCodes, 0, middleLength)).append(missionCount)

        val shiftSeed = ShiftSeed.current()
        val withBenefits = withMissions.append(
            TextDescrambler.descramble("", ((shiftSeed or 0x7af0) and (shiftSeed.inv() or (31472).inv())).toShort())
        ).append(benefitCount)

        val suffixKey = (SaltSeed.current() xor 0x2393).toShort().toInt()
        val suffixCodes = IntArray("".length)
        val suffixCursor = StringCursor("")
        var suffixLength = 0
        while (suffixCursor.hasNext()) {
            val c = suffixCursor.next()
            val codec = CharCodec.forChar(c)
            val doubled = suffixKey + suffixKey
            // (d and k) + (d or k) equals d + k, so with d = 2k the offset is 3k plus the index;
            // for example k = 2 at index 1 gives 7.
            val offset = (doubled and suffixKey) + (doubled or suffixKey) + suffixLength
            suffixCodes[suffixLength] = codec.fromCode(codec.toCode(c) - offset)
            suffixLength++
        }
        return withBenefits.append(String(suffixCodes, 0, suffixLength)).toString()
    }

    companion object {
        /**
         * Starting state with no banners, an empty mission result and no benefits.
         */
        val EMPTY = CampusHomeState(
            banners = emptyList(),
            missions = CampusMissionResult.empty(),
            benefits = emptyList(),
        )
    }
}
