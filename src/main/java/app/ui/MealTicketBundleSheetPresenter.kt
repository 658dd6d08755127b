/*
 * Shows a bottom sheet whose title is a formatted string resource built from the bundle's seed
 * value. onStarted creates the sheet view, fills its title through resolveTitle and shows it in an
 * ActionSheetDialog with a custom view. dispatch routes integer ids to the two lifecycle
 * callbacks. resolveTitle finds a class and a method by name at runtime, then invokes that method
 * on the context with the resource id and a one-element argument array.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import com.milevo.payapp.menu.mealticket.bundle.MealTicketBundleActivity
import com.milevo.payapp.menu.mealticket.bundle.MealTicketBundleBottomSheetView
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class MealTicketBundleSheetPresenter(
    val activity: MealTicketBundleActivity,
    val bundleModel: ActivityMealTicketBundleBinding
) : PresenterCallback {

    override fun onStarted() {
        val sheetView = MealTicketBundleBottomSheetView(activity).apply {
            // resolveTitle's result is cast to String, so a non-String result throws
            // ClassCastException here; binding must already be set or the !! throws.
            binding!!.titleTextView.text = TextStyles.toCharSequence(
                resolveTitle(context, bundleModel.seedHolder.seed) as String
            )
        }
        ActionSheetDialog(
            activity,
            sheetView,
            ActionSheetDialog.ContentType.CUSTOM_VIEW,
            PokFactory.build(MealTicketDialogBuilder(activity, bundleModel))
        ).show()
    }

    override fun onStopped() {}

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        // The id is reduced modulo a value derived from PrimaryKey, and only two remainders do
        // anything; any other id is ignored, and every call returns null.
        when (id % (0x586c8949 xor PrimaryKey.value())) {
            1127 -> onStarted()
            7463 -> onStopped()
        }
        return null
    }

    private fun resolveTitle(context: Context, seed: Int): Any? {
        val titleRes = R.string.mealticket_bundle_bottom_sheet_title
        // This single slot, holding the seed, supplies the format arguments for the title
        // resource.
        val formatArgs = arrayOfNulls<Any>(1)
        formatArgs[0] = seed

        // The target class and method names are stored encoded and decoded at runtime.
        val key = PrimaryKey.value()
        val shift = ((key or 0xffff9a91.toInt()) and (key.inv() or (-25967).inv())).toShort()
        val classCodes = IntArray("".length)
        val classReader = CodePointReader("")
        var classLength = 0
        while (classReader.hasNext()) {
            val codePoint = classReader.next()
            val codec = CharCodec.of(codePoint)
            val value = codec.decode(codePoint)
            // Both carry loops add shift to sum bit by bit, so sum ends as three times shift
            // before the index and the decoded value are added.
            var sum = shift.toInt()
            var carry = shift.toInt()
            while (carry != 0) {
                val partial = sum xor carry
                carry = (sum and carry) shl 1
                sum = partial
            }
            var carryAgain = shift.toInt()
            while (carryAgain != 0) {
                val partial = sum xor carryAgain
                carryAgain = (sum and carryAgain) shl 1
                sum = partial
            }
            classCodes[classLength] = codec.encode(sum + classLength + value)
            // (x and 1) + (x or 1) equals x + 1, so this only advances the index by one.
            classLength = (classLength and 1) + (classLength or 1)
        }
        val targetClass = Class.forName(String(classCodes, 0, classLength))

        val offset = (SecondaryKey.value() xor 0xffffaafc.toInt()).toShort()
        val secondKey = SecondaryKey.value()
        val mask = ((secondKey or 0xffffa35f.toInt()) and (secondKey.inv() or (-23713).inv())).toShort()
        val methodCodes = IntArray("".length)
        val methodReader = CodePointReader("")
        var methodLength = 0
        while (methodReader.hasNext()) {
            val codePoint = methodReader.next()
            val codec = CharCodec.of(codePoint)
            val diff = codec.decode(codePoint) - (offset + methodLength)
            // (diff and mask) + (diff or mask) equals diff + mask.
            methodCodes[methodLength] = codec.encode((diff and mask.toInt()) + (diff or mask.toInt()))
            methodLength = (methodLength and 1) + (methodLength or 1)
        }
        // The lookup needs a public method that takes an int and an Object array.
        val method: Method = targetClass.getMethod(
            String(methodCodes, 0, methodLength),
            Int::class.javaPrimitiveType,
            Array<Any>::class.java
        )
        try {
            method.isAccessible = true
            return method.invoke(context, titleRes, formatArgs)
        } catch (e: InvocationTargetException) {
            // Rethrows the invoked method's own exception instead of the reflection wrapper.
            throw e.cause!!
        }
    }
}
