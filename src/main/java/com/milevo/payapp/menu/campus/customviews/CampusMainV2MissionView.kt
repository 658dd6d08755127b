/*
 * Custom FrameLayout that inflates a mission section into itself, fills its container with one row
 * per Banner (icon, title, description, click listener) and sets a section title. A blank title
 * falls back to a string resource, fetched by calling, through reflection on the context, a method
 * whose class and method names are decoded at runtime from seeds. onClickMission is a public
 * two-string callback, set directly or through setOnClickMission.
 */
package com.milevo.payapp.menu.campus.customviews

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout

import com.ixdatro.payco.entity.appapi.Banner

import app.ui.BannerClickListener21
import app.ui.CampusMainV2MissionBinding
import app.ui.ImageLoader2
import app.ui.KeyTable
import app.ui.MissionItemBinding
import app.ui.PairKeyDecoder
import com.milevo.payapp.R
import app.ui.RuntimeSeed
import app.ui.SeedProviderT
import app.ui.ShiftStrategy
import app.ui.StaticSeed
import app.ui.StringCursor
import app.ui.StringDecoder2
import app.ui.StringUtils2

import java.lang.reflect.InvocationTargetException

class CampusMainV2MissionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {
    lateinit var binding: CampusMainV2MissionBinding

    @JvmField
    var onClickMission: ((String, String) -> Unit)? =  null

    companion object {
        @JvmField
        val DEFAULT_TEXT: String = StringDecoder2.decode("", (StaticSeed.value() xor 0x6afe).toShort())
    }

    init {
        // Passing true attaches the inflated layout as this view's child.
        binding = CampusMainV2MissionBinding.inflate(LayoutInflater.from(context), this as ViewGroup, true)
    }

    fun setMissions(missions: List<Banner>){
        // Clearing first makes each call replace the rows rather than append them.
        binding.missionContainer.removeAllViews()

        missions.forEach{
            // The container is passed only for layout params; addView below does the attaching.
            val bind = MissionItemBinding.inflate(LayoutInflater.from(this.context), binding.missionContainer, false)
            ImageLoader2.getInstance().loadImageWithPlaceholder(context,bind.icon, it.imageUrl(), -1)
            bind.title.text = StringUtils2.toSafeText(it.title?: "")
            bind.description.text = StringUtils2.toSafeText(it.description?: "")

            val itemView = bind.root.apply {
                // Each row's listener gets this view and its own banner.
                setOnClickListener(BannerClickListener21(this@CampusMainV2MissionView, it))
            }

            binding.missionContainer.addView(itemView)
        }
    }

    fun setOnClickMission(onClick: (String, String) -> Unit) {
        onClickMission = onClick
    }

    fun setTitle(titleStr: CharSequence){
        // isBlank also treats whitespace-only text such as "  " as empty, so the resource title is
        // used.
        binding.missionTitle.text = if(titleStr.isBlank()) resolveString(R.string.campus_main_mission_title) else titleStr
    }

    // Resolves the resource id through a method whose class and name are stored encoded
    private fun resolveString(resId: Int): String {
        val classSeed = RuntimeSeed.value()
        val classKey = (classSeed xor 0x5454).inv().toShort()
        val classChars = IntArray("".length)
        val classCursor = StringCursor("")
        var index = 0
        while (classCursor.hasNext()) {
            val codePoint = classCursor.next()
            val strategy = ShiftStrategy.of(codePoint)
            val code = strategy.toCode(codePoint)
            // Keys cycle by index: with four keys, index 5 uses keys[1].
            val tableKey = KeyTable.keys[index % KeyTable.keys.size]
            val shift = classKey + index
            // Each character's code is shifted back by (classKey + index) xor the table key, then
            // turned back into a character.
            classChars[index] = strategy.fromCode(code - (shift xor tableKey.toInt()))
            index++
        }
        val targetClass = Class.forName(String(classChars, 0, index))
        val firstSeed = SeedProviderT.value()
        val secondSeed = SeedProviderT.value()
        val method = targetClass.getMethod(
            PairKeyDecoder.decode("", (firstSeed xor 0x7a1a).inv().toShort(), (secondSeed xor -29341).toShort()),
            Int::class.javaPrimitiveType
        )
        val result = try {
            method.isAccessible = true
            method.invoke(context, resId)
        } catch (e: InvocationTargetException) {
            // Rethrows the invoked method's own exception instead of the reflection wrapper.
            throw e.cause!!
        }
        // A non-String result throws ClassCastException.
        return result as String
    }
}
