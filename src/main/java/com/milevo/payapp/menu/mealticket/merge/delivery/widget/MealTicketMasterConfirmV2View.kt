/*
 * Fills the three name fields of a MasterConfirmBinding by calling, through reflection on the
 * view's context, a method that takes an int resource id and an Object array of format arguments.
 * Each class and method name is rebuilt at runtime from seeds, key tables or a loop over
 * characters, then looked up with Class.forName and getMethod, and any failure there goes to the
 * caller. The calls run in order for nameText0, nameText1 and masterNameText, so a failure leaves
 * the later fields unchanged.
 */
package com.milevo.payapp.menu.mealticket.merge.delivery.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.CharCodec
import app.ui.CodePointIterator
import app.ui.KeyTable
import app.ui.MasterConfirmBinding
import app.ui.MersenneRandom
import app.ui.PcgRandom
import app.ui.ResourceIds5
import app.ui.SeedProviderH
import app.ui.SeedProviderQ
import app.ui.StringDecoderH
import app.ui.TextDecoder
import java.lang.reflect.InvocationTargetException

class MealTicketMasterConfirmV2View @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    LinearLayout(context, attrs, defStyleAttr) {
    var binding: MasterConfirmBinding?

    init {
        // 뷰 바인딩 사용
        binding = MasterConfirmBinding.inflate(
            LayoutInflater.from(
                context
            ), this, true
        )
    }

    fun setViewWithData(masterName: String, masterNo: String) {
        // binding is a public var, so if it was set to null this throws before any field is
        // filled.
        val viewBinding = binding!!

        // 인코딩된 클래스와 메서드 이름으로 리플렉션 호출
        val firstClass = Class.forName(
            StringDecoderH.decode("", (SeedProviderH.seed() xor 0x4137).toShort())
        )
        val firstMethod = firstClass.getMethod(
            TextDecoder.decodeWithTwoKeys(
                "",
                (SeedProviderH.seed() xor 0x3a1d).toShort(),
                (SeedProviderH.seed() xor 0x2ae1).toShort()
            ),
            Int::class.javaPrimitiveType, Array<Any>::class.java
        )
        // invoke takes varargs, so the arrayOf is passed as one element and lands in the method's
        // Object array parameter; an exception thrown inside the target is taken out of
        // InvocationTargetException and rethrown as itself.
        val firstResult = try {
            firstMethod.isAccessible = true
            firstMethod.invoke(
                context,
                ResourceIds5.string.mealticket_merge_multi_dialog_name_0,
                arrayOf<Any>(masterName)
            )
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // A non-null result that is not a String throws ClassCastException, and a null result
        // clears the text.
        viewBinding.nameText0.text = firstResult as String?

        // 인코딩된 클래스 이름 복원
        val secondKey = (SeedProviderQ.seed() xor 0xffffd053.toInt()).toShort()
        val secondOffset = (SeedProviderQ.seed() xor 0xffffb124.toInt()).toShort()
        // The UTF-16 length of the source is at least its code point count, so the index never
        // runs past the array, and only the filled part becomes the name.
        val secondClassCodes = IntArray("".length)
        val secondClassIterator = CodePointIterator("")
        var secondClassLength = 0
        while (secondClassIterator.hasNext()) {
            val codePoint = secondClassIterator.next()
            val codec = CharCodec.of(codePoint)
            secondClassCodes[secondClassLength] =
                codec.fromCode(codec.toCode(codePoint) - (secondKey + secondClassLength) - secondOffset)
            secondClassLength++
        }
        val secondClass = Class.forName(String(secondClassCodes, 0, secondClassLength))

        // 인코딩된 메서드 이름 복원
        val secondMethodKey = (SeedProviderH.seed() xor 0x14b4).toShort()
        val secondMethodCodes = IntArray("".length)
        val secondMethodIterator = CodePointIterator("")
        var secondMethodLength = 0
        while (secondMethodIterator.hasNext()) {
            val codePoint = secondMethodIterator.next()
            val codec = CharCodec.of(codePoint)
            secondMethodCodes[secondMethodLength] =
                codec.fromCode((secondMethodLength xor secondMethodKey.toInt()) + codec.toCode(codePoint))
            secondMethodLength++
        }
        val secondMethod = secondClass.getMethod(
            String(secondMethodCodes, 0, secondMethodLength),
            Int::class.javaPrimitiveType, Array<Any>::class.java
        )
        val secondResult = try {
            secondMethod.isAccessible = true
            // The only format argument is the boxed int 1.
            secondMethod.invoke(
                context,
                ResourceIds5.string.mealticket_merge_multi_dialog_name_1,
                arrayOf<Any>(1)
            )
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        viewBinding.nameText1.text = secondResult as String?

        // 인코딩된 클래스 이름 복원
        val masterKey = (MersenneRandom.seed() xor 0xffff8dfe.toInt()).toShort()
        val masterClassCodes = IntArray("".length)
        val masterClassIterator = CodePointIterator("")
        var masterClassLength = 0
        while (masterClassIterator.hasNext()) {
            val codePoint = masterClassIterator.next()
            val codec = CharCodec.of(codePoint)
            // The table repeats by the index modulo its size, so with four entries index 5 uses
            // entry 1.
            val tableKey = KeyTable.keys[masterClassLength % KeyTable.keys.size]
            // The key is doubled and the index is added to it before the XOR with the table entry.
            val mixedKey = masterKey + masterKey + masterClassLength
            masterClassCodes[masterClassLength] =
                codec.fromCode((mixedKey xor tableKey.toInt()) + codec.toCode(codePoint))
            masterClassLength++
        }
        val masterClass = Class.forName(String(masterClassCodes, 0, masterClassLength))
        val masterMethod = masterClass.getMethod(
            TextDecoder.decode("", (PcgRandom.seed() xor 0x543d.inv()).toShort()),
            Int::class.javaPrimitiveType, Array<Any>::class.java
        )
        val masterResult = try {
            masterMethod.isAccessible = true
            // This format takes two arguments, masterName first and then masterNo.
            masterMethod.invoke(
                context,
                ResourceIds5.string.mealticket_merge_multi_dialog_master_name,
                arrayOf<Any>(masterName, masterNo)
            )
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        viewBinding.masterNameText.text = masterResult as String?
    }
}
