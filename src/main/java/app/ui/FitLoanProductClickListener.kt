/*
 * Handles a click on a loan product row by building a detail-screen intent from the row's company,
 * product and loan request identifiers. It then rebuilds a class name and a method name code point
 * by code point from seed-derived keys, loads the class, and looks up a method that takes one
 * parameter whose type StringDecoder resolves. That method is invoked on the view holder's context
 * with the intent.
 */
package app.ui

import android.view.View
import com.milevo.payapp.menu.fitloan.FitLoanProductDetailActivity
import java.lang.reflect.InvocationTargetException

class FitLoanProductClickListener (private val viewHolderV2: FitLoanProductViewHolder, private val item: ListRowModel) : View.OnClickListener {
    override fun onClick(view: View?) {
        // The cast assumes the bound item is a LoanProductResponse.Product, so any other row model
        // throws ClassCastException; null identifiers become empty strings.
        val intent = FitLoanProductDetailActivity.newIntent(
            viewHolderV2.context,
            (item as LoanProductResponse.Product).companyId ?: "",
            item.productId ?: "",
            item.loanRequestNo ?: ""
        )

        // Resolves the target class and method from obfuscated names and invokes it with the intent
        val classKey = (SecondarySeed.get() xor 0x4e8a).toShort().toInt()
        val classNameCodes = IntArray("".length)
        val classNameChars = CodePointIterator("")
        var classNameLength = 0
        while (classNameChars.hasNext()) {
            val codePoint = classNameChars.next()
            val shifter = CodePointShifter.forCodePoint(codePoint)
            val offset = shifter.toOffset(codePoint)
            // Each code point's offset is shifted back by three times the key plus its position,
            // so the shift grows by one per character.
            classNameCodes[classNameLength] = shifter.fromOffset(offset - (classKey + classKey + classKey + classNameLength))
            classNameLength++
        }
        val targetClass = Class.forName(String(classNameCodes, 0, classNameLength))
        val parameterTypes = arrayOf<Class<*>>(
            Class.forName(StringDecoder.decode("", (TertiarySeed.get() xor 0x75f9).toShort()))
        )

        val nameKey = (PrimarySeed.get() xor 0xffffda4e.toInt()).toShort().toInt()
        val stepKey = (PrimarySeed.get() xor 0xffffd40b.toInt()).toShort().toInt()
        val methodNameCodes = IntArray("".length)
        val methodNameChars = CodePointIterator("")
        var methodNameLength = 0
        while (methodNameChars.hasNext()) {
            val codePoint = methodNameChars.next()
            val shifter = CodePointShifter.forCodePoint(codePoint)
            // Here the shift is the position times stepKey, XORed with nameKey, rather than a
            // simple running count.
            methodNameCodes[methodNameLength] = shifter.fromOffset(shifter.toOffset(codePoint) - (methodNameLength * stepKey xor nameKey))
            methodNameLength++
        }
        val method = targetClass.getMethod(String(methodNameCodes, 0, methodNameLength), *parameterTypes)
        try {
            method.isAccessible = true
            method.invoke(viewHolderV2.context, intent)
        } catch (e: InvocationTargetException) {
            // Rethrows the exception the invoked method threw, without the reflective wrapper
            // around it.
            throw e.cause!!
        }
    }

}
