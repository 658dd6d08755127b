/*
 * Builds a no-argument callable that, on its 6662 branch, looks up the confirm-label string
 * resource and opens a page via ActivityLauncher7.openPairPage with that text and holder.infoUrl.
 * It finds the lookup method by reflection: the class name is rebuilt one character at a time with
 * CharCodec and KeyTable, and MethodNameDecoder supplies the method name. invoke and dispatch both
 * route into applyConfirmLabel, which returns Unit when the branch runs and null otherwise.
 */
package app.ui

import app.AppResources5
import android.content.Context
import java.lang.reflect.InvocationTargetException

class ConfirmLabelAction(
    private val context: Context,
    private val holder: CompanyInfo5
) : () -> Any? {
    /**
     * The selector is reduced modulo 0x586C8949 xor the next MersenneRandom value, so which branch
     * runs depends on that generator's state as well as on the selector; every other result falls
     * through to null.
     */
    private fun applyConfirmLabel(selector: Int, vararg args: Any?): Any? {
        when (selector % (0x586C8949 xor MersenneRandom.nextInt())) {
            6662 -> {
                val labelResId = AppResources5.string.company_info_confirm_label
                // The label lookup goes through a class and method resolved by reflection from encoded names.
                val classKey = (StringKeySeed.nextInt() xor 0x59a0).toShort()
                val classStep = (StringKeySeed.nextInt() xor 0x5c52).toShort()
                val classNameChars = IntArray("".length)
                val classNameCursor = CharCursor("")
                var classNameLength = 0
                while (classNameCursor.hasNext()) {
                    val encoded = classNameCursor.next()
                    val codec = CharCodec.forChar(encoded)
                    val decoded = codec.decode(encoded)
                    val tableKey = KeyTable.values[classNameLength % KeyTable.values.size]
                    // Each character is decoded, reduced by the KeyTable entry at index mod table
                    // size xor (index * classStep + classKey), then re-encoded with the same
                    // codec; at index 0 the subtrahend is tableKey xor classKey.
                    classNameChars[classNameLength] =
                        codec.encode(decoded - (tableKey.toInt() xor (classNameLength * classStep + classKey)))
                    classNameLength++
                }
                val targetClass = Class.forName(String(classNameChars, 0, classNameLength))
                val methodSeed = NameKeySeed.nextInt()
                // The method is looked up with one int parameter, matching the resource id passed
                // to invoke below.
                val method = targetClass.getMethod(
                    MethodNameDecoder.decode(
                        "",
                        (methodSeed xor 0x3138).toShort(),
                        (NameKeySeed.nextInt() xor 0x4369).toShort()
                    ),
                    Integer.TYPE
                )
                val pairLabelText = try {
                    method.isAccessible = true
                    method.invoke(context, labelResId)
                } catch (e: InvocationTargetException) {
                    // The InvocationTargetException wrapper is removed, so callers see the
                    // resource lookup's own exception.
                    throw e.cause!!
                }
                // The reflective result is cast to String, so a non-String result throws
                // ClassCastException here.
                ActivityLauncher7.openPairPage(context, pairLabelText as String, holder.infoUrl)
                return Unit
            }
        }
        return null
    }

    override fun invoke(): Any? = applyConfirmLabel(152222)

    fun dispatch(selector: Int, vararg args: Any?): Any? = applyConfirmLabel(selector, *args)
}
