/*
 * Takes a OneTimeEvent, claims its PointFamilyRoute, opens the matching point-family screen and
 * then finishes the bridge activity. IntroRoute, MemberHomeRoute and MasterHomeRoute each build an
 * explicit Intent. That Intent is started through a one-parameter method found by reflection on a
 * class loaded by name, and the class name, parameter type and method name are each assembled by a
 * code-point loop. MemberWaitRoute instead calls PointFamilyMemberWaitActivity.INSTANCE.open
 * directly. When the claim yields null, or the route is of none of these kinds, nothing opens and
 * the bridge stays up. invoke and dispatch reach this logic through handle, which picks its branch
 * from the given code.
 */
package app.ui

import android.content.Context
import android.content.Intent
import android.os.Parcelable

import com.milevo.payapp.menu.point.family.bridge.PointFamilyBridgeActivity
import com.milevo.payapp.menu.point.family.intro.PointFamilyIntroActivity
import com.milevo.payapp.menu.point.family.master.PointFamilyMasterActivity
import com.milevo.payapp.menu.point.family.member.PointFamilyMemberHomeActivity
import com.milevo.payapp.menu.point.family.member.PointFamilyMemberWaitActivity
import com.ixdatro.payco.point.family.base.model.PointFamilyHome

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

import kotlin.jvm.internal.Lambda

/**
 * The activity serves both as the Context that starts the next screen and as the screen that is
 * finished afterwards.
 */
class PointFamilyRouteHandler(
    @JvmField val activity: PointFamilyBridgeActivity
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    // Runs the operation selected by the given code.
    private fun handle(i: Int, vararg os: Any?): Any? {
        // The branch comes from the remainder of i divided by 0x586c8949 xor the next
        // MersenneRandom value.
        when (i % (0x586c8949 xor MersenneRandom.nextInt())) {
            6663 -> {
                // A non-null payload that is not a PointFamilyRoute makes this cast throw a
                // ClassCastException.
                val route = (os[0] as OneTimeEvent).claim() as PointFamilyRoute?
                if (route != null) {
                    if (route is IntroRoute) {
                        val introStarter = PointFamilyIntroActivity.INSTANCE
                        val context: Context = activity
                        // The intro intent carries no extras or flags, unlike the two home routes.
                        val intent = Intent(context, PointFamilyIntroActivity::class.java)
                        // Class.forName throws ClassNotFoundException if the name matches no
                        // loadable class, and nothing has been started yet at that point.
                        val contextClass = Class.forName(
                            StringVault.decode(
                                "",
                                (MaskSeed.value() xor 0xffffc8bf.toInt()).toShort(),
                                (MaskSeed.value() xor 0xffffdcc8.toInt()).toShort()
                            )
                        )
                        // The lookup expects exactly one parameter, whose type the loop below
                        // produces.
                        val parameterTypes = arrayOfNulls<Class<*>>(1)
                        val typeKey = (MaskSeed.value() xor 0xffff9f2e.toInt()).toShort().toInt()
                        val typeOffset = (MaskSeed.value() xor 0xffffc8fc.toInt()).toShort().toInt()
                        val typeCodes = IntArray("".length)
                        val typeReader = CodePointReader("")
                        var typeLength = 0
                        while (typeReader.hasMore()) {
                            val code = typeReader.next()
                            val glyph = GlyphMap.of(code)
                            // Each code point is shifted down by typeKey plus its position, then
                            // by typeOffset.
                            typeCodes[typeLength] = glyph.fromCode(glyph.toCode(code) - (typeKey + typeLength) - typeOffset)
                            typeLength++
                        }
                        parameterTypes[0] = Class.forName(String(typeCodes, 0, typeLength))
                        // The intent is the only argument, which matches the one-entry
                        // parameterTypes.
                        val args = arrayOf<Any?>(intent)
                        val nameKey = (XorSeed.value() xor 0xffff888e.toInt()).toShort().toInt()
                        val nameCodes = IntArray("".length)
                        val nameReader = CodePointReader("")
                        var nameLength = 0
                        while (nameReader.hasMore()) {
                            val code = nameReader.next()
                            val glyph = GlyphMap.of(code)
                            // Each code point is shifted up by nameKey xor its position.
                            nameCodes[nameLength] = glyph.fromCode((nameKey xor nameLength) + glyph.toCode(code))
                            nameLength++
                        }
                        // getMethod finds only public methods, inherited ones included, and throws
                        // NoSuchMethodException when there is no match.
                        val method: Method = contextClass.getMethod(String(nameCodes, 0, nameLength), *parameterTypes)
                        // The activity is started through a reflectively resolved method.
                        try {
                            method.isAccessible = true
                            method.invoke(context, *args)
                        } catch (e: InvocationTargetException) {
                            // Rethrows the exception raised inside the invoked method rather than
                            // the reflection wrapper. A missing cause makes !! throw instead.
                            throw e.cause!!
                        }
                        // finish runs only if the start call returned normally, so a failed start
                        // leaves the bridge activity open.
                        activity.finish()
                    } else if (route is MemberWaitRoute) {
                        // Only the familySeq from the route is passed on, and the open call itself
                        // builds the screen.
                        PointFamilyMemberWaitActivity.INSTANCE.open(activity, route.familySeq)
                        activity.finish()
                    } else if (route is MemberHomeRoute) {
                        val homeStarter = PointFamilyMemberHomeActivity.INSTANCE
                        val context: Context = activity
                        // The home data is put on the intent as a Parcelable, so the cast throws
                        // if it is not one.
                        val home: PointFamilyHome = route.result
                        val intent = Intent(context, PointFamilyMemberHomeActivity::class.java)
                        // 536870912 is Intent.FLAG_ACTIVITY_SINGLE_TOP, so an instance already on
                        // top of the task is reused rather than stacked again.
                        intent.addFlags(536870912)
                        intent.putExtra(
                            StringDecoder2.decode("", (MersenneRandom.nextInt() xor 0x20dd.inv()).toShort()),
                            home as Parcelable
                        )
                        val classKey = (XorSeed.value() xor 0xffffb03d.toInt()).toShort().toInt()
                        val classCodes = IntArray("".length)
                        val classReader = CodePointReader("")
                        var classLength = 0
                        while (classReader.hasMore()) {
                            val code = classReader.next()
                            val glyph = GlyphMap.of(code)
                            // Each code point is shifted up by three times classKey plus its
                            // position.
                            classCodes[classLength] = glyph.fromCode(3 * classKey + classLength + glyph.toCode(code))
                            classLength++
                        }
                        val contextClass = Class.forName(String(classCodes, 0, classLength))
                        val parameterTypes = arrayOfNulls<Class<*>>(1)
                        val typeKey = (OffsetSeed.value() xor 0x2be7).toShort().toInt()
                        val typeShift = (OffsetSeed.value() xor 26).toShort().toInt()
                        val typeCodes = IntArray("".length)
                        val typeReader = CodePointReader("")
                        var typeLength = 0
                        while (typeReader.hasMore()) {
                            val code = typeReader.next()
                            val glyph = GlyphMap.of(code)
                            // Each code point is shifted down by typeKey plus its position, then
                            // up by typeShift.
                            typeCodes[typeLength] = glyph.fromCode(glyph.toCode(code) - (typeKey + typeLength) + typeShift)
                            typeLength++
                        }
                        parameterTypes[0] = Class.forName(String(typeCodes, 0, typeLength))
                        val args = arrayOf<Any?>(intent)
                        val nameKey = (XorSeed.value() xor 0xffff887e.toInt()).toShort().toInt()
                        val nameStep = (XorSeed.value() xor 0xffffff17.toInt()).toShort().toInt()
                        val nameCodes = IntArray("".length)
                        val nameReader = CodePointReader("")
                        var nameLength = 0
                        while (nameReader.hasMore()) {
                            val code = nameReader.next()
                            val glyph = GlyphMap.of(code)
                            // The shift is position times nameStep, xor nameKey, added to the
                            // code.
                            nameCodes[nameLength] = glyph.fromCode(((nameLength * nameStep) xor nameKey) + glyph.toCode(code))
                            nameLength++
                        }
                        val method: Method = contextClass.getMethod(String(nameCodes, 0, nameLength), *parameterTypes)
                        try {
                            method.isAccessible = true
                            method.invoke(context, *args)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        // As in the other branches, the bridge finishes only after a successful
                        // start.
                        activity.finish()
                    } else if (route is MasterHomeRoute) {
                        val masterStarter = PointFamilyMasterActivity.INSTANCE
                        val context: Context = activity
                        val home: PointFamilyHome = route.result
                        val intent = Intent(context, PointFamilyMasterActivity::class.java)
                        intent.putExtra(
                            StringDecoder2.decode("", (ShiftSeed.value() xor 0x68b.inv()).toShort()),
                            home as Parcelable
                        )
                        // Flags and extras are independent, so setting the extra first does not
                        // change the result.
                        intent.addFlags(536870912)
                        // Two fresh MersenneRandom values feed the decoder arguments, so the
                        // decoded name depends on that generator's sequence at this point.
                        val firstSeed = MersenneRandom.nextInt()
                        val secondSeed = MersenneRandom.nextInt()
                        val contextClass = Class.forName(
                            StringDecoder2.decode(
                                "",
                                (firstSeed xor 0xffffb476.toInt()).toShort(),
                                (secondSeed xor 0xffff85a7.toInt()).toShort()
                            )
                        )
                        val parameterTypes = arrayOfNulls<Class<*>>(1)
                        val typeKey = (XorSeed.value() xor 0xffff93a4.toInt()).toShort().toInt()
                        val typeCodes = IntArray("".length)
                        val typeReader = CodePointReader("")
                        var typeLength = 0
                        while (typeReader.hasMore()) {
                            val code = typeReader.next()
                            val glyph = GlyphMap.of(code)
                            // KeyTable is indexed by position modulo its size, so longer inputs
                            // wrap around the table. An empty table makes this modulo throw
                            // ArithmeticException.
                            val tableEntry = KeyTable.table[typeLength % KeyTable.table.size].toInt()
                            typeCodes[typeLength] = glyph.fromCode(glyph.toCode(code) - (tableEntry xor (typeKey + typeLength)))
                            typeLength++
                        }
                        parameterTypes[0] = Class.forName(String(typeCodes, 0, typeLength))
                        val args = arrayOf<Any?>(intent)
                        val nameKey = (ShiftSeed.value() xor 0xffffa2a0.toInt()).toShort().toInt()
                        val nameOffset = (ShiftSeed.value() xor 0xffffe7d7.toInt()).toShort().toInt()
                        val nameCodes = IntArray("".length)
                        val nameReader = CodePointReader("")
                        var nameLength = 0
                        while (nameReader.hasMore()) {
                            val code = nameReader.next()
                            val glyph = GlyphMap.of(code)
                            // Each code point is shifted by nameKey plus its position, minus
                            // nameOffset.
                            nameCodes[nameLength] = glyph.fromCode(nameKey + nameLength + glyph.toCode(code) - nameOffset)
                            nameLength++
                        }
                        val method: Method = contextClass.getMethod(String(nameCodes, 0, nameLength), *parameterTypes)
                        try {
                            method.isAccessible = true
                            method.invoke(context, *args)
                        } catch (e: InvocationTargetException) {
                            throw e.cause!!
                        }
                        activity.finish()
                    }
                }
                // Unit is returned whether or not a screen was opened.
                return Unit
            }
            else -> return null
        }
    }

    /**
     * The Function1 entry point, which sends the event to handle with a fixed code.
     */
    override fun invoke(p1: Any?): Any? = handle(1207533, p1)

    fun dispatch(i: Int, vararg os: Any?): Any? = handle(i, *os)
}
