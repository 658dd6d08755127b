/*
 * Applies a loaded inquiry to its detail screen. The inquiry's detail items replace the adapter's
 * list, and the list is then redrawn. When the answer list is non-empty, a scroll runnable is
 * handed to a Handler method found by reflection, together with the value 400. A null inquiry
 * shows a network error dialog instead.
 */
package app.ui

import android.os.Handler
import com.milevo.payapp.menu.support.inquiry.detail.InquiryDetailActivity
import com.milevo.payapp.model.support.inquiry.Inquiry
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class InquiryDetailClickHandler(private val activity: InquiryDetailActivity) : Function1<Inquiry?, Unit> {
    override fun invoke(param: Inquiry?) {
        if (param != null) {
            val detailItems = param.getDetailItems()
            activity.adapter.items = detailItems
            activity.adapter.notifyDataSetChanged()
            val answerList = param.answerList
            if (answerList != null) {
                if (!answerList.isEmpty()) {
                    // Handler() binds to the calling thread's Looper, so this must run on a thread
                    // that has one.
                    val handler = Handler()
                    val scrollRunnable = InquiryScrollRunnable(activity)
                    val cls: Class<*> = Class.forName(SymbolDecoder.decode("", (MaskSeed.value() xor -6985).toShort()))
                    val key = (MaskSeed.value() xor -13407).toShort()
                    // The parameter class name is rebuilt by raising each code point's mapper
                    // index by key plus its position.
                    val encoded = ""
                    val codePoints = IntArray(encoded.length)
                    val reader = CodePointReader(encoded)
                    var length = 0
                    while (reader.hasNext()) {
                        val c = reader.next()
                        val mapper = CharMapper.forChar(c)
                        codePoints[length] = mapper.fromIndex(mapper.toIndex(c) + key + length)
                        length++
                    }
                    val parameterClass: Class<*> = Class.forName(String(codePoints, 0, length))
                    // The handler method is looked up by reflection and called with the runnable and 400L
                    val method: Method = cls.getMethod(
                        StringDecoder.decode("", (KeySeed.value() xor -26993).toShort()),
                        parameterClass,
                        Long::class.javaPrimitiveType
                    )
                    try {
                        method.isAccessible = true
                        method.invoke(handler, *arrayOf<Any>(scrollRunnable, 400L))
                        return
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                }
                return
            }
            return
        }
        // Reached only for a null inquiry; an absent or empty answer list returns quietly above.
        PaycoAlertDialog.Companion.showMessage(activity, activity.getString(ResourceIds6.string.network_not_connect_error), true)
    }
}
