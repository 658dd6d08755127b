/*
 * Shows online merchants in a RecyclerView that lists every merchant when there are fewer than
 * four, and otherwise shows three merchant rows plus a toggle row until expanded, after which all
 * merchants are followed by the toggle. Item count and view type both derive from merchants and
 * expanded, so the two must stay consistent. onCreateViewHolder picks a binding per view type, and
 * onBindViewHolder fills merchant rows or the toggle label. The placeholder image and the toggle
 * text are fetched by reflection on the adapter's context, using class and method names rebuilt
 * character by character when each row is bound.
 */
package app.ui

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.milevo.payapp.model.mealticket.OnlineMerchant

import java.lang.reflect.InvocationTargetException

class MerchantListAdapter(val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list is read at every count, type and bind call, and assigning it here does not notify
     * the RecyclerView by itself.
     */
    var merchants: List<OnlineMerchant>? =  null
        public set(value){
            field = value
        }

    /**
     * Switches the layout between three merchants plus the toggle and all merchants plus the
     * toggle, and is read by getItemCount, getItemViewType and onBindViewHolder alike.
     */
    var expanded: Boolean = false

    override fun getItemCount(): Int {
        // A null or empty list yields 0 rows, so getItemViewType and onBindViewHolder are never
        // reached for it.
        if (merchants != null && merchants!!.isNotEmpty()) {
            // For example, 3 merchants give 3 rows and no toggle, 10 collapsed give 4 (three
            // merchants and the toggle), and 10 expanded give 11 (ten merchants and the toggle at
            // position 10).
            return if (merchants!!.size < 4) {
                merchants!!.size
            } else if (expanded) {
                merchants!!.size + 1
            } else {
                4
            }
        }
        return 0
    }

    // Type 1 is a merchant row, type 2 the expand/collapse toggle row
    override fun getItemViewType(position: Int): Int {
        val list = merchants
        if (list != null) {
            // Positions 0 to 2 are always merchants, and when expanded any position below the list
            // size is too. With 10 merchants, position 3 is the toggle when collapsed, and
            // position 10 is the toggle when expanded.
            return if (position == 0 || position == 1 || position == 2 || expanded && position < list.size) 1 else 2
        }
        return super.getItemViewType(position)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 1) {
            OnlineMerchantViewHolder(this, OnlineMerchantItemBinding.inflate(LayoutInflater.from(this.context), parent, false))
        } else {
            ToggleViewHolder(this, OnlineMerchantToggleBinding.inflate(LayoutInflater.from(this.context), parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is OnlineMerchantViewHolder) {
            val list = merchants
            if (list != null) {
                // The position indexes the list directly, which holds because merchant view types
                // are only assigned to positions below the list size.
                val merchant = list.get(position)
                val adapter = holder.adapter
                with(holder.binding) {
                    val imageUrl: CharSequence? = merchant.getImageUrl()
                    // A null or zero-length image URL falls back to the bundled empty placeholder.
                    // Otherwise, the image loader is given merchant.biUrl.
                    if (imageUrl == null || imageUrl.length == 0) {
                        val imageView = merchantImage
                        val adapterContext = adapter.context
                        val emptyImageId = ImageResources.drawable.img_empty_mealticket_online
                        // The class and method names are decoded at runtime and invoked through reflection
                        val classKey = (MaskSeed.value() xor 0xffffa9cb.toInt()).toShort()
                        val classMask = (MaskSeed.value() xor -30060).toShort()
                        val classNameChars = IntArray("".length)
                        val classNameReader = CodePointReader("")
                        var classNameLength = 0
                        while (classNameReader.hasNext()) {
                            val codePoint = classNameReader.next()
                            val codec = CharCodec.of(codePoint)
                            // Each code point is shifted by the key plus its index minus the mask
                            // and written back through its codec. The filled prefix of the array
                            // becomes the class name.
                            classNameChars[classNameLength] = codec.fromValue(classKey + classNameLength + codec.toValue(codePoint) - classMask)
                            classNameLength++
                        }
                        val contextClass = Class.forName(String(classNameChars, 0, classNameLength))
                        val methodKey = (OffsetSeed.value() xor 0xffffbbbc.toInt()).toShort()
                        val methodNameChars = IntArray("".length)
                        val methodNameReader = CodePointReader("")
                        var methodNameLength = 0
                        while (methodNameReader.hasNext()) {
                            val codePoint = methodNameReader.next()
                            val codec = CharCodec.of(codePoint)
                            // Here each code point has the key plus its index subtracted, giving
                            // the name of a method that takes one int.
                            methodNameChars[methodNameLength] = codec.fromValue(codec.toValue(codePoint) - (methodKey + methodNameLength))
                            methodNameLength++
                        }
                        // The method is looked up by its rebuilt name with a single primitive int
                        // parameter. It is then called on the adapter's context with the drawable
                        // resource id.
                        val method = contextClass.getMethod(String(methodNameChars, 0, methodNameLength), Int::class.javaPrimitiveType)
                        val drawable = try {
                            method.isAccessible = true
                            method.invoke(adapterContext, emptyImageId)
                        } catch (e: InvocationTargetException) {
                            // Unwrapping InvocationTargetException rethrows whatever the invoked
                            // method itself threw, instead of the reflection wrapper.
                            throw e.cause!!
                        }
                        // The invocation result is cast to a nullable Drawable, so a null result
                        // clears the image.
                        imageView.setImageDrawable(drawable as Drawable?)
                    } else {
                        ImageLoader.getInstance().loadImage(adapter.context, merchantImage, merchant.biUrl)
                    }
                    merchantName.text = merchant.name
                    // Each bind installs a new click listener carrying this merchant and the
                    // adapter, replacing the one left by a recycled row.
                    root.setOnClickListener(MerchantClickListener(merchant, adapter))
                }
            }
        } else if (holder is ToggleViewHolder) {
            // The label text depends only on expanded: one string resource for the expanded state
            // and another for the collapsed state.
            if (expanded) {
                val label = holder.binding.label
                val labelContext = holder.adapter.context
                val textId = TextResources.string.mealticket_main_online_expand_to_close
                // The class and method names are decoded at runtime and invoked through reflection
                val contextClass = Class.forName(StringDecoder.decode("", (DecoderSeed.value() xor -17628).toShort()))
                val methodKey = (ShiftSeed.value() xor 9161).toShort()
                val methodNameChars = IntArray("".length)
                val methodNameReader = CodePointReader("")
                var methodNameLength = 0
                while (methodNameReader.hasNext()) {
                    val codePoint = methodNameReader.next()
                    val codec = CharCodec.of(codePoint)
                    // This decoder adds the key twice plus the index to each code point, unlike
                    // the subtraction used for the merchant image.
                    methodNameChars[methodNameLength] = codec.fromValue(methodKey + methodKey + methodNameLength + codec.toValue(codePoint))
                    methodNameLength++
                }
                val method = contextClass.getMethod(String(methodNameChars, 0, methodNameLength), Int::class.javaPrimitiveType)
                val text = try {
                    method.isAccessible = true
                    method.invoke(labelContext, textId)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                // The reflected call's result is cast to a nullable String before it becomes the
                // label.
                label.text = text as String?
            } else {
                val label = holder.binding.label
                val labelContext = holder.adapter.context
                val textId = TextResources.string.mealticket_main_online_expand_to_open
                // The class and method names are decoded at runtime and invoked through reflection
                val classKey = (StepSeed.value() xor 0xffffcb64.toInt()).toShort()
                val classStep = (StepSeed.value() xor 0xffff8688.toInt()).toShort()
                val classNameChars = IntArray("".length)
                val classNameReader = CodePointReader("")
                var classNameLength = 0
                while (classNameReader.hasNext()) {
                    val codePoint = classNameReader.next()
                    val codec = CharCodec.of(codePoint)
                    // Each code point is reduced by its index times the step, XORed with the key,
                    // so every position gets a different offset.
                    classNameChars[classNameLength] = codec.fromValue(codec.toValue(codePoint) - ((classNameLength * classStep) xor classKey.toInt()))
                    classNameLength++
                }
                val contextClass = Class.forName(String(classNameChars, 0, classNameLength))
                // The method name comes from a decoder that takes two keys, both derived from the
                // same seed, and names a method with one int parameter.
                val method = contextClass.getMethod(
                    DualKeyStringDecoder.decode("",
                        (DecoderSeed.value() xor 0xffff94d1.toInt()).toShort(),
                        (DecoderSeed.value() xor 0xffffc721.toInt()).toShort()),
                    Int::class.javaPrimitiveType
                )
                val text = try {
                    method.isAccessible = true
                    method.invoke(labelContext, textId)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                label.text = text as String?
            }
        }
    }
}
