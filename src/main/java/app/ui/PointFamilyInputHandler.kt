/*
 * Turns store events from the point family input screen into screen actions. It can close with a
 * result, open the master member screen and then close, send a charge order and show a passcode
 * dialog, or show an alert that cannot be cancelled. invoke takes an untyped argument, as a
 * one-argument function object does, and casts it. onResult takes a typed ActionEvent. Both follow
 * the same four branches and read their state from the activity's view model. Class names, a
 * method name and text labels are built at runtime from seeded keys, either by decoder calls or by
 * code-point loops, just before they are used.
 */
package app.ui

import android.content.Context
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.milevo.payapp.menu.point.family.input.PointFamilyInputActivity
import com.milevo.payapp.menu.point.family.master.PointFamilyMasterMemberActivity
import com.ixdatro.payco.api.ApiUrlV2
import com.ixdatro.payco.point.family.input.PointFamilyInputScreenType
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import kotlin.jvm.internal.Lambda

/**
 * Keeps only the activity. It implements Function1 so an instance can be passed wherever a
 * one-argument function is expected.
 */
class PointFamilyInputHandler(
    private val activity: PointFamilyInputActivity
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    override fun invoke(event: Any?): Any? {
        // The argument must be an ActionEvent, or the cast throws ClassCastException. The payload
        // may be null, and then no branch runs.
        val action = (event as ActionEvent<*>).claim() as StoreEvents?
        if (action != null) {
            when (action) {
                CloseScreenEvent -> {
                    // The result code is set before finish() so that it is already in place when
                    // the activity closes.
                    activity.setResult(9999)
                    activity.finish()
                }
                StatelessSingleton -> {
                    activity.setResult(9999)
                    // The member screen opens only when openMasterMember is true. In both cases
                    // the activity finishes afterwards.
                    if (activity.getViewModel().openMasterMember) {
                        val context: Context = activity
                        // The intent carries the view model's familyInfo and familyId to the
                        // member screen.
                        val intent: Intent = PointFamilyMasterMemberActivity.COMPANION.createMemberIntent(
                            context,
                            activity.getViewModel().familyInfo,
                            activity.getViewModel().familyId
                        )
                        val classSeed = RuntimeSeed.value()
                        val targetClass = Class.forName(
                            NameDecoder.decode(
                                "",
                                (((-8146).inv() and classSeed) or (classSeed.inv() and 0x1fd1.inv())).toShort()
                            )
                        )
                        val typeSeed = TypeSeed.value()
                        // Each output character's code is the source code plus three times typeKey
                        // plus its index. For example, with a key of 1, the character at index 2
                        // with code 100 becomes 100 + 3 + 2 = 105.
                        val typeKey = ((typeSeed or 0x5a7f) and (typeSeed.inv() or 23167.inv())).toShort()
                        // The array is sized by the source's UTF-16 length. Each code point fills
                        // at most one slot, so the array cannot overflow.
                        val typeChars = IntArray("".length)
                        val typeReader = CodePointReader("")
                        var typeLength = 0
                        while (typeReader.hasNext()) {
                            val codePoint = typeReader.next()
                            val codec = GlyphCodec.forCodePoint(codePoint)
                            typeChars[typeLength] =
                                codec.fromCode(typeKey + typeKey + typeKey + typeLength + codec.toCode(codePoint))
                            typeLength++
                        }
                        // Only the filled prefix, up to typeLength, is turned into the class name.
                        val parameterClass = Class.forName(String(typeChars, 0, typeLength))
                        val nameSeed = VectorSeed.value()
                        val nameSeed2 = VectorSeed.value()
                        // The method is looked up on the decoded class by its decoded name, with
                        // exactly one parameter of parameterClass. If either does not match,
                        // getMethod throws NoSuchMethodException.
                        val method: Method = targetClass.getMethod(
                            SymbolDecoder.decode(
                                "",
                                (((-748).inv() and nameSeed) or (nameSeed.inv() and 0x2eb.inv())).toShort(),
                                (((-2561).inv() and nameSeed2) or (nameSeed2.inv() and 0xa00.inv())).toShort()
                            ),
                            parameterClass
                        )
                        // Opens the member screen through a method looked up at runtime
                        try {
                            // setAccessible is applied before invoke so that Java access checks do
                            // not block the call.
                            method.isAccessible = true
                            method.invoke(context, intent)
                        } catch (e: InvocationTargetException) {
                            // The reflection wrapper is removed, so callers see the exception the
                            // invoked method actually threw.
                            throw e.cause!!
                        }
                    }
                    activity.finish()
                }
                is NoneValue5 -> {
                    // The charge order is sent with the family id and a decoded label before the
                    // passcode dialog is shown.
                    val sender = ChargeOrderSender()
                    val familyId = activity.getViewModel().familyId.toString()
                    val labelSeed = TokenSeed.value()
                    val labelKey =
                        ((labelSeed or 0xffffe59c.toInt()) and (labelSeed.inv() or (-6756).inv())).toShort()
                    val stepSeed = TokenSeed.value()
                    // Each character is shifted by (index * labelStep) xor labelKey. At index 0
                    // this leaves labelKey alone, because 0 * labelStep is 0.
                    val labelStep = (((-27133).inv() and stepSeed) or (stepSeed.inv() and 0x69fc.inv())).toShort()
                    val labelChars = IntArray("".length)
                    val labelReader = CodePointReader("")
                    var labelLength = 0
                    while (labelReader.hasNext()) {
                        val codePoint = labelReader.next()
                        val codec = GlyphCodec.forCodePoint(codePoint)
                        labelChars[labelLength] = codec.fromCode(
                            ((labelLength * labelStep) xor labelKey.toInt()) + codec.toCode(codePoint)
                        )
                        labelLength++
                    }
                    sender.send(activity, familyId, String(labelChars, 0, labelLength))
                    // This cast requires the activity to be a FragmentActivity at runtime.
                    PassCodeAuthDialog(activity as FragmentActivity).apply {
                        // A REGISTER screen type uses the register endpoint. Every other screen
                        // type uses the input endpoint.
                        setRequestUrl(
                            if (activity.getViewModel().getScreenType() == PointFamilyInputScreenType.REGISTER) {
                                ApiUrlV2.POINT_FAMILY_REGISTER.getUrl()
                            } else {
                                ApiUrlV2.POINT_FAMILY_INPUT.getUrl()
                            }
                        )
                        accountId = activity.getViewModel().accountId
                        userName = activity.getViewModel().userName
                        // Both callbacks hold the activity, so the dialog's outcome can act on the
                        // screen.
                        onComplete = PointFamilyAuthCompleteCallback(activity)
                        onError = PointFamilyAuthErrorCallback(activity)
                    }.show()
                }
                AlertEvent -> {
                    // The key and the step come from two separate VectorSeed reads.
                    val alertKey = (VectorSeed.value() xor 0xffffd455.toInt()).toShort()
                    val alertSeed = VectorSeed.value()
                    val alertStep =
                        ((alertSeed or 0xfffff88f.toInt()) and (alertSeed.inv() or (-1905).inv())).toShort()
                    val alertChars = IntArray("".length)
                    val alertReader = CodePointReader("")
                    var alertLength = 0
                    while (alertReader.hasNext()) {
                        val codePoint = alertReader.next()
                        val codec = GlyphCodec.forCodePoint(codePoint)
                        // The table index wraps with a modulo, so text of any length reuses the
                        // table. With a four-entry table, index 5 uses entry 1.
                        val tableValue = KeyTable.VALUES[alertLength % KeyTable.VALUES.size]
                        alertChars[alertLength] = codec.fromCode(
                            codec.toCode(codePoint) - (tableValue.toInt() xor (alertLength * alertStep + alertKey))
                        )
                        alertLength++
                    }
                    // The decoded text is passed as the alert message, with cancelable set to
                    // false.
                    PaycoAlertDialog.Companion.showWithListener(
                        activity,
                        String(alertChars, 0, alertLength),
                        cancelable = false
                    )
                }
                else -> Unit
            }
        }
        // Always returns Unit, whichever branch ran.
        return Unit
    }

    /**
     * This is the typed entry point. It branches on the claimed payload the same way invoke does,
     * but it has no null check of its own, so a null payload falls through to the else branch.
     */
    fun onResult(event: ActionEvent<out StoreEvents>) {
        when (event.claim()) {
            CloseScreenEvent -> {
                activity.setResult(9999)
                activity.finish()
            }
            StatelessSingleton -> {
                activity.setResult(9999)
                if (activity.getViewModel().openMasterMember) {
                    val context: Context = activity
                    val intent: Intent = PointFamilyMasterMemberActivity.COMPANION.createMemberIntent(
                        context,
                        activity.getViewModel().familyInfo,
                        activity.getViewModel().familyId
                    )
                    // classKey and classStep come from two separate VectorSeed reads and are both
                    // added to every character.
                    val classKey = (VectorSeed.value() xor 0xffffcf85.toInt()).toShort()
                    val classSeed = VectorSeed.value()
                    val classStep =
                        ((classSeed or 0xffffde93.toInt()) and (classSeed.inv() or (-8557).inv())).toShort()
                    val classChars = IntArray("".length)
                    val classReader = CodePointReader("")
                    var classLength = 0
                    while (classReader.hasNext()) {
                        val codePoint = classReader.next()
                        val codec = GlyphCodec.forCodePoint(codePoint)
                        // The output code is the source code plus classKey, classStep and the
                        // index. For example, with key 2 and step 3, code 100 at index 1 becomes
                        // 106.
                        classChars[classLength] =
                            codec.fromCode(classKey + classLength + codec.toCode(codePoint) + classStep)
                        classLength++
                    }
                    val targetClass = Class.forName(String(classChars, 0, classLength))
                    // The parameter type comes from LabelDecoder, not from a code-point loop as in
                    // invoke.
                    val parameterClass = Class.forName(
                        LabelDecoder.decode("", (TypeSeed.value() xor 0x3e1b).toShort())
                    )
                    // nameKey is added and nameOffset is subtracted, so only their difference and
                    // the index shift each character.
                    val nameKey = (HashSeed.value() xor 0x61a0).toShort()
                    val nameOffset = (HashSeed.value() xor 0x6c2d).toShort()
                    val nameChars = IntArray("".length)
                    val nameReader = CodePointReader("")
                    var nameLength = 0
                    while (nameReader.hasNext()) {
                        val codePoint = nameReader.next()
                        val codec = GlyphCodec.forCodePoint(codePoint)
                        nameChars[nameLength] =
                            codec.fromCode(nameKey + nameLength + codec.toCode(codePoint) - nameOffset)
                        nameLength++
                    }
                    // The method name is taken from the filled prefix of nameChars.
                    val method: Method = targetClass.getMethod(String(nameChars, 0, nameLength), parameterClass)
                    // Opens the member screen through a method looked up at runtime
                    try {
                        method.isAccessible = true
                        method.invoke(context, intent)
                    } catch (e: InvocationTargetException) {
                        // As in invoke, the reflection wrapper is removed and the original cause
                        // is rethrown.
                        throw e.cause!!
                    }
                }
                activity.finish()
            }
            is NoneValue5 -> {
                val sender = ChargeOrderSender()
                val familyId = activity.getViewModel().familyId.toString()
                // Here the label comes from TextDecoder with a seed-derived key, instead of a
                // loop.
                val labelSeed = QuerySeed.value()
                sender.send(
                    activity,
                    familyId,
                    TextDecoder.decode(
                        "",
                        ((labelSeed or 0xffff8c47.toInt()) and (labelSeed.inv() or (-29625).inv())).toShort()
                    )
                )
                // The dialog is set up the same way as in invoke: it needs a FragmentActivity,
                // picks the endpoint by screen type, and uses the same two callbacks.
                PassCodeAuthDialog(activity as FragmentActivity).apply {
                    setRequestUrl(
                        if (activity.getViewModel().getScreenType() == PointFamilyInputScreenType.REGISTER) {
                            ApiUrlV2.POINT_FAMILY_REGISTER.getUrl()
                        } else {
                            ApiUrlV2.POINT_FAMILY_INPUT.getUrl()
                        }
                    )
                    accountId = activity.getViewModel().accountId
                    userName = activity.getViewModel().userName
                    onComplete = PointFamilyAuthCompleteCallback(activity)
                    onError = PointFamilyAuthErrorCallback(activity)
                }.show()
            }
            AlertEvent -> {
                PaycoAlertDialog.Companion.showWithListener(
                    activity,
                    LabelDecoder.decodeMessage("", (TypeSeed.value() xor 0x7f7a).toShort()),
                    cancelable = false
                )
            }
            else -> Unit
        }
    }
}
