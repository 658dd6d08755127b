/*
 * Sets up the membership registration web view screen's header and status bar colors. Every entry
 * point goes through dispatch. It reduces the incoming number to a key and runs one of two
 * branches. Each branch sets the close button and title, derives a default color, and reads a
 * header color and a secondary color from intent extras, with fallbacks. It then applies those
 * colors to the header theme and status bar, and replaces the title when the activity has its own
 * non-empty title that differs from a derived string. Keys that match neither branch go to the
 * superclass's onDispatch.
 */
package com.milevo.payapp.menu.payment.membership


import app.ui.IntMath
import android.app.Activity
import android.graphics.Color
import android.os.Bundle
import app.ui.AppUtils2
import app.ui.ByteUtils4
import app.ui.DualKeyCodec
import app.ui.KeyTable
import app.ui.MembershipRegisterCancelClickListener
import app.ui.MersenneRandom
import app.ui.PayloadCodec
import app.ui.PcgRandom
import app.ui.RandomGenerator
import app.ui.RegisterBank
import app.ui.ResourceIds6
import app.ui.SecureSeed
import app.ui.SeedGenerator
import app.ui.SeedProviderT
import app.ui.ShiftStrategy
import app.ui.ShortTable
import app.ui.StringCursor
import app.ui.TextCodec
import app.ui.ThemeManager2
import com.milevo.payapp.webview.v2.PaycoWebViewActivityV2
import java.util.Locale

/**
 * The lifecycle and reload entry points, and dispatch calls coming from the base class through
 * onDispatch, all end in the private dispatch method below.
 */
class MembershipRegisterWebViewActivity : PaycoWebViewActivityV2() {

    // 호출 번호에 따라 화면 초기화/테마 재적용을 분기
    private fun dispatch(
        id: Int, vararg args: Any?
    ): Any? {
        // The divisor comes from a constant xor'd with MersenneRandom.nextInt(), so which branch a
        // given id reaches depends on that call's result. Changing the numbers passed by
        // reloadTheme or onCreate changes the branch that runs.
        val key = id % (0x586c8949 xor MersenneRandom.nextInt())
        when (key) {
            52 -> {
                // args[0] is cast to Bundle?, so a null saved state is accepted. The base onCreate
                // runs here, before any header setup. The other branch skips this call and uses
                // binding directly.
                super.onCreate(args[0] as Bundle?)

                // setLeftButton returns an object whose setTitle is chained. The close label and
                // the register title both come from string resources, and the click listener
                // receives this activity.
                binding.header
                    .setLeftButton(getString(ResourceIds6.string.close), MembershipRegisterCancelClickListener(this))
                    .setTitle(getString(ResourceIds6.string.membership_register_title), null)

                // 기본 헤더 색상
                val defaultColor = run {
                    // toShort().toInt() keeps the low 16 bits as a signed value, so shift lies in
                    // -32768..32767. For example, 0x12345 becomes 0x2345, which is 9029.
                    val seedA = RandomGenerator.getSeedInt()
                    val shift = (((-23519).inv() and seedA) or (seedA.inv() and 0x5bde.inv())).toShort().toInt()
                    val seedB = RandomGenerator.getSeedInt()
                    val offset = ((seedB or 0xffff8fb1.toInt()) and (seedB.inv() or (-28751).inv())).toShort().toInt()
                    // Each character code is measured by its ShiftStrategy, moved by an
                    // index-dependent amount and transformed back. codes is sized to the source
                    // length, so index cannot run past it.
                    val cursor = StringCursor("")
                    val codes = IntArray("".length)
                    var index = 0
                    while (cursor.hasNext()) {
                        val code = cursor.next()
                        val strategy = ShiftStrategy.forCode(code)
                        // At index 2, a measured value m becomes m - (shift + 2) + offset before
                        // transform.
                        codes[index] = strategy.transform(strategy.measure(code) - (shift + index) + offset)
                        index++
                    }
                    String(codes, 0, index)
                }

                // 인텐트에 색상이 없으면 기본 색상 사용
                val headerColor = run fallback@{
                    run lookup@{
                        // Reading intent is guarded, so any exception here gives the default color
                        // instead of failing creation.
                        val currentIntent = try {
                            intent
                        } catch (e: Exception) {
                            return@lookup
                        }
                        val extraKey = run {
                            val seedA = RegisterBank.computeIntHash()
                            val shift = ((seedA or 0xfffff8c2.toInt()) and (seedA.inv() or (-1854).inv())).toShort().toInt()
                            val seedB = RegisterBank.computeIntHash()
                            val step = ((seedB or 0xffffa791.toInt()) and (seedB.inv() or (-22639).inv())).toShort().toInt()
                            val cursor = StringCursor("")
                            val codes = IntArray("".length)
                            var index = 0
                            while (cursor.hasNext()) {
                                val code = cursor.next()
                                val strategy = ShiftStrategy.forCode(code)
                                codes[index] = strategy.transform((index * step xor shift) + strategy.measure(code))
                                index++
                            }
                            String(codes, 0, index)
                        }
                        val value = try {
                            // getStringExtra returns null when the extra is absent. Null falls
                            // through to defaultColor, and an exception takes the same path.
                            currentIntent.getStringExtra(extraKey)
                        } catch (e: Exception) {
                            return@lookup
                        }
                        if (value != null) return@fallback value
                    }
                    defaultColor
                }

                // There are three outcomes: the extra's value; a derived string when the extra is
                // null; or the decodeTextAlt result when reading the intent or the extra throws.
                val secondaryColor = run fallback@{
                    run lookup@{
                        val currentIntent = try {
                            intent
                        } catch (e: Exception) {
                            return@lookup
                        }
                        val keyShift = (SeedGenerator.getCachedInt() xor 0x3d45).toShort()
                        val keySeed = SeedGenerator.getCachedInt()
                        val extraKey = AppUtils2.decodeWithKey(
                            "", keyShift,
                            ((22271.inv() and keySeed) or (keySeed.inv() and 0x56ff)).toShort()
                        )
                        val value = try {
                            currentIntent.getStringExtra(extraKey)
                        } catch (e: Exception) {
                            return@lookup
                        }
                        // Once the lookup succeeds, this always returns from the fallback, so the
                        // decodeTextAlt line runs only after an exception.
                        return@fallback value ?: run {
                            val seedA = RandomGenerator.getSeedInt()
                            val shift = (((-32089).inv() and seedA) or (seedA.inv() and 0x7d58.inv())).toShort().toInt()
                            val seedB = RandomGenerator.getSeedInt()
                            val step = (((-14319).inv() and seedB) or (seedB.inv() and 0x37ee.inv())).toShort().toInt()
                            val cursor = StringCursor("")
                            val codes = IntArray("".length)
                            var index = 0
                            while (cursor.hasNext()) {
                                val code = cursor.next()
                                val strategy = ShiftStrategy.forCode(code)
                                // The mask cycles through ShortTable.values by index. With a table
                                // of 4 entries, index 5 uses values[1].
                                val mask = ShortTable.values[index % ShortTable.values.size].toInt()
                                // The amount added to the measured code is mask xor (2·shift +
                                // index·step). For example, with shift 3, step 2 and index 1, that
                                // is mask xor 8.
                                codes[index] = strategy.transform((mask xor (shift + shift + index * step)) + strategy.measure(code))
                                index++
                            }
                            String(codes, 0, index)
                        }
                    }
                    // This line is reached only when the intent or the extra lookup threw an
                    // exception.
                    val seed = SeedProviderT.getSeedInt()
                    ByteUtils4.decodeTextAlt("", ((seed or 0x62be) and (seed.inv() or 25278.inv())).toShort())
                }

                // Unlike the lookups above, this reads intent and the boolean extra without a try.
                // The extra defaults to false, which selects secondaryColor.
                val themeCode = run {
                    val currentIntent = intent
                    val seedA = PcgRandom.nextInt()
                    val seedB = PcgRandom.nextInt()
                    if (currentIntent.getBooleanExtra(
                            DualKeyCodec.decode(
                                "",
                                ((23818.inv() and seedA) or (seedA.inv() and 0x5d0a)).toShort(),
                                ((seedB or 0x77d) and (seedB.inv() or 1917.inv())).toShort()
                            ), false
                        )
                    ) defaultColor else secondaryColor
                }

                // 헤더메뉴 컬러조정
                binding.header.setTheme(headerColor, themeCode)

                val activity: Activity = this
                // Color.parseColor throws IllegalArgumentException for text it cannot parse as a
                // color, and that includes whatever string the intent supplied.
                ThemeManager2.setStatusBarColor(
                    activity,
                    Color.parseColor(headerColor)
                )


                // Only headerColor is uppercased, using Locale.ROOT so that locale case rules do
                // not change letters. An extra that differs from defaultColor only in letter case
                // therefore counts as a match when defaultColor is already uppercase.
                if (headerColor.uppercase(Locale.ROOT) == defaultColor) {
                    ThemeManager2.setLightStatusBar(activity, true)
                } else {
                    ThemeManager2.setLightStatusBar(activity, false)
                }


                // The header title is replaced only when the activity title is non-null, non-empty
                // and not equal to the derived string. Otherwise the resource title set above
                // stays.
                if (!this.title.isNullOrEmpty() && !this.title.equals(run {
                        val shift = (SeedGenerator.getCachedInt() xor 0x67d9).toShort().toInt()
                        val offset = (SeedGenerator.getCachedInt() xor 0x1012).toShort().toInt()
                        val cursor = StringCursor("")
                        val codes = IntArray("".length)
                        var index = 0
                        while (cursor.hasNext()) {
                            val code = cursor.next()
                            val strategy = ShiftStrategy.forCode(code)
                            // Each measured code gets shift + index added and offset subtracted.
                            // At index 0, m becomes m + shift - offset.
                            codes[index] = strategy.transform(shift + index + strategy.measure(code) - offset)
                            index++
                        }
                        String(codes, 0, index)
                    })
                ) {
                    binding.header.setTitle(this.title, null)
                }

            }

            // Same sequence as the other branch, but without calling super.onCreate. It relies on
            // binding and intent already being usable, and uses different seed sources and
            // derivations for each string.
            47 -> {
                binding.header
                    .setLeftButton(getString(ResourceIds6.string.close), MembershipRegisterCancelClickListener(this))
                    .setTitle(getString(ResourceIds6.string.membership_register_title), null)

                // 기본 헤더 색상
                val defaultColor = run {
                    val seed = RandomGenerator.getSeedInt()
                    // The seed is masked with two constants and truncated to 16 bits, as in the
                    // other branch.
                    val shift = (((-25014).inv() and seed) or (seed.inv() and 0x61b5.inv())).toShort().toInt()
                    val cursor = StringCursor("Txyz{|}")
                    val codes = IntArray("Txyz{|}".length)
                    var index = 0
                    while (cursor.hasNext()) {
                        val code = cursor.next()
                        val strategy = ShiftStrategy.forCode(code)
                        // Each code is lowered by shift + index. At index 3, m becomes m - (shift
                        // + 3).
                        codes[index] = strategy.transform(strategy.measure(code) - (shift + index))
                        index++
                    }
                    String(codes, 0, index)
                }

                // 인텐트에 색상이 없으면 기본 색상 사용
                val headerColor = run fallback@{
                    run lookup@{
                        val currentIntent = try {
                            intent
                        } catch (e: Exception) {
                            return@lookup
                        }
                        val extraKey = run {
                            val seed = RandomGenerator.getSeedInt()
                            val shift = (((-21357).inv() and seed) or (seed.inv() and 0x536c.inv())).toShort().toInt()
                            // The shift is applied three times per character, so each code is
                            // lowered by 3·shift + index.
                            val tripled = shift + shift + shift
                            val cursor = StringCursor("")
                            val codes = IntArray("".length)
                            var index = 0
                            while (cursor.hasNext()) {
                                val code = cursor.next()
                                val strategy = ShiftStrategy.forCode(code)
                                codes[index] = strategy.transform(strategy.measure(code) - (tripled + index))
                                index++
                            }
                            String(codes, 0, index)
                        }
                        val value = try {
                            currentIntent.getStringExtra(extraKey)
                        } catch (e: Exception) {
                            return@lookup
                        }
                        if (value != null) return@fallback value
                    }
                    defaultColor
                }

                val secondaryColor = run fallback@{
                    run lookup@{
                        val currentIntent = try {
                            intent
                        } catch (e: Exception) {
                            return@lookup
                        }
                        // The key for this lookup is decoded with a seed from SecureSeed instead
                        // of the generators used in the other branch.
                        val keySeed = SecureSeed.randomInt()
                        val extraKey = PayloadCodec.decode(
                            "",
                            (((-24932).inv() and keySeed) or (keySeed.inv() and 0x6163.inv())).toShort()
                        )
                        val value = try {
                            currentIntent.getStringExtra(extraKey)
                        } catch (e: Exception) {
                            return@lookup
                        }
                        // As above, a successful lookup always returns here, using the derived
                        // string when the extra is null.
                        return@fallback value ?: run {
                            val seedA = KeyTable.getIntValue()
                            val shift = ((19679.inv() and seedA) or (seedA.inv() and 0x4cdf)).toShort().toInt()
                            val seedB = KeyTable.getIntValue()
                            val step = ((10214.inv() and seedB) or (seedB.inv() and 0x27e6)).toShort().toInt()
                            val cursor = StringCursor("")
                            val codes = IntArray("".length)
                            var index = 0
                            while (cursor.hasNext()) {
                                val code = cursor.next()
                                val strategy = ShiftStrategy.forCode(code)
                                // The subtracted amount is (index·step) xor shift. With step 2 and
                                // shift 1 at index 2, that is 4 xor 1 = 5.
                                codes[index] = strategy.transform(strategy.measure(code) - (index * step xor shift))
                                index++
                            }
                            String(codes, 0, index)
                        }
                    }
                    // Reached only when the intent or extra lookup threw an exception. This
                    // derived string then becomes secondaryColor.
                    val shift = (RandomGenerator.getSeedInt() xor 0xffff9cdb.toInt()).toShort().toInt()
                    val seed = RandomGenerator.getSeedInt()
                    val offset = (((-21029).inv() and seed) or (seed.inv() and 0x5224.inv())).toShort().toInt()
                    val cursor = StringCursor("L[\\]^_`")
                    val codes = IntArray("L[\\]^_`".length)
                    var index = 0
                    while (cursor.hasNext()) {
                        val code = cursor.next()
                        val strategy = ShiftStrategy.forCode(code)
                        // Here offset is subtracted, while the first branch's default color adds
                        // it.
                        codes[index] = strategy.transform(strategy.measure(code) - (shift + index) - offset)
                        index++
                    }
                    String(codes, 0, index)
                }

                // The intent is read here without a try. A true boolean extra makes the theme use
                // defaultColor.
                val themeCode = if (intent.getBooleanExtra(
                        IntMath.decode("", (SeedGenerator.getCachedInt() xor 0x6afa).toShort()),
                        false
                    )
                ) defaultColor else secondaryColor

                // 헤더메뉴 컬러조정
                binding.header.setTheme(headerColor, themeCode)

                val activity: Activity = this
                ThemeManager2.setStatusBarColor(
                    activity,
                    Color.parseColor(headerColor)
                )


                // Same case handling as the first branch: the light status bar is chosen only when
                // the uppercased header color equals defaultColor.
                if (headerColor.uppercase(Locale.ROOT) == defaultColor) {
                    ThemeManager2.setLightStatusBar(activity, true)
                } else {
                    ThemeManager2.setLightStatusBar(activity, false)
                }


                // The comparison string comes from TextCodec, using a 16-bit value masked from a
                // RandomGenerator seed.
                if (!this.title.isNullOrEmpty() && !this.title.equals(run {
                        val seed = RandomGenerator.getSeedInt()
                        TextCodec.decode("", (((-14085).inv() and seed) or (seed.inv() and 0x3704.inv())).toShort())
                    })
                ) {
                    binding.header.setTitle(this.title, null)
                }

            }

            else -> return super.onDispatch(key, *args)
        }
        // Both handled branches end here with null. Only unmatched keys return the superclass's
        // result.
        return null
    }

    /**
     * Re-runs the branch selected for this fixed number. It does not pass a Bundle, so whichever
     * branch it reaches must not need args[0].
     */
    fun reloadTheme() {
        dispatch(558027)
    }

    public override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        // Forwards savedInstanceState as args[0]. The base onCreate is called only from inside
        // dispatch, not directly here.
        dispatch(84962, savedInstanceState)
    }

    /**
     * Base-class dispatch calls come back into this class's dispatch. Unmatched ids reach
     * super.onDispatch as the reduced key, not the original id.
     */
    override fun onDispatch(
        id: Int,
        vararg args: Any?
    ): Any? = this.dispatch(id, *args)
}
