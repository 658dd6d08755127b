/*
 * Binds one home-menu entry to its row and builds the row's accessibility text. Clicks go to
 * HomeMenuClickListener2 with this holder and the adapter. Assigning menu redraws the icon, label,
 * selection indicator and bold weight, then attaches the holder's accessibility delegate. The
 * content description comes from a method found through reflection on a class whose name is
 * rebuilt at bind time. That method is called on the adapter's context with a string resource and
 * format arguments.
 */
package app.ui

import com.milevo.payapp.R
import android.content.Context
import android.graphics.Typeface
import android.widget.LinearLayout
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.model.home.HomeMenu
import java.lang.reflect.InvocationTargetException

class HomeMenuViewHolder(
    private val owner: HomeMenuAdapter,
    val binding: HomeMenuItemBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Each holder has one delegate, which is reattached on every bind rather than recreated.
     */
    var delegate: RadioButtonAccessibilityDelegate = RadioButtonAccessibilityDelegate()

    init {
        binding.itemLayout.setOnClickListener(HomeMenuClickListener2(this, owner))
    }

    var menu: HomeMenu? = null
        set(value) {
            field = value
            // Assigning null only stores it; the views keep whatever the previous menu drew.
            value?.let { menu ->
                binding.menuIcon.setImageResource(menu.getMenuType().getMenuIconDrawable())
                binding.menuLabel.text = menu.tabLabel
                ViewVisibility.setVisible(binding.selectedIndicator, menu.isSelected)

                // The font weight follows selection, so the selected entry reads bold and every
                // other entry reads normal.
                if(menu.isSelected) {
                    binding.menuLabel.setTypeface(null, Typeface.BOLD)
                } else {
                    binding.menuLabel.setTypeface(null, Typeface.NORMAL)
                }

                ViewCompat.setAccessibilityDelegate(binding.itemLayout, delegate)
                binding.itemLayout.isSelected = menu.isSelected
                val itemLayout: LinearLayout = binding.itemLayout
                val context: Context = owner.context
                // The arguments are the label, the total item count and the 1-based position. The
                // third row of five gives (label, 5, 3), and a holder with no position (-1) gives
                // 0.
                val formatArgs = arrayOf<Any?>(menu.tabLabel, owner.itemCount, absoluteAdapterPosition + 1)

                // 접근성 설명 문구는 리플렉션으로 찾은 메서드로 만든다
                val classKey = DispatchKey.get()
                val classShift = ((-20136).inv() and classKey or (classKey.inv() and 0x4ea7.inv())).toShort()
                val classNameCodes = IntArray("".length)
                val classNameReader = CodePointIterator("")
                var classNameLength = 0
                while (classNameReader.hasNext()) {
                    val codePoint = classNameReader.next()
                    val transform = CharTransform.of(codePoint)
                    val offset = transform.toOffset(codePoint)
                    // Each code point moves up by twice classShift plus its index before it is
                    // converted back.
                    classNameCodes[classNameLength] = transform.fromOffset(classShift + classShift + classNameLength + offset)
                    classNameLength++
                }
                val targetClass = Class.forName(String(classNameCodes, 0, classNameLength))

                val methodKey = MethodKey.get()
                val methodShift = ((methodKey or 0x723d) and (methodKey.inv() or 29245.inv())).toShort()
                val methodStepKey = MethodKey.get()
                val methodStep = ((methodStepKey or 0x7df7) and (methodStepKey.inv() or 32247.inv())).toShort()
                val methodNameCodes = IntArray("".length)
                val methodNameReader = CodePointIterator("")
                var methodNameLength = 0
                while (methodNameReader.hasNext()) {
                    val codePoint = methodNameReader.next()
                    val transform = CharTransform.of(codePoint)
                    val offset = transform.toOffset(codePoint)
                    val step = methodNameLength * methodStep
                    methodNameCodes[methodNameLength] = transform.fromOffset(
                        offset - (methodShift.toInt().inv() and step or (step.inv() and methodShift.toInt()))
                    )
                    methodNameLength++
                }
                // The method is looked up as a public method that takes an int and an Object
                // array, matching the resource id and formatArgs passed below.
                val method = targetClass.getMethod(
                    String(methodNameCodes, 0, methodNameLength),
                    Int::class.javaPrimitiveType,
                    Array<Any>::class.java
                )
                val description: Any?
                try {
                    method.isAccessible = true
                    description = method.invoke(
                        context,
                        R.string.setting_payco_home_selector_acc_item_content_description,
                        formatArgs
                    )
                } catch (e: InvocationTargetException) {
                    // The reflection wrapper is removed so callers see the exception that the
                    // invoked method threw.
                    throw e.cause!!
                }
                // A null result clears the description instead of failing the cast.
                itemLayout.contentDescription = description as String?
            }
        }
}
