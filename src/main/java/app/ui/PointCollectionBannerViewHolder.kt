/*
 * Binds a PointCollectionBanner to a RecyclerView row each time banner is assigned. Binding loads
 * an image sized to 130 by 130 and fills the title, subtitle and description views. It then builds
 * the row's accessibility description from that shown text and from the discount-rate and
 * discount-price strings. Those two strings come from methods looked up by reflection and called
 * on the adapter's context with a string resource id. Clicks on the banner layout go to the
 * adapter's click listener along with this holder.
 */
package app.ui

import com.milevo.payapp.R
import com.milevo.payapp.menu.main.v5.services.point.data.PointCollectionBanner

import java.lang.reflect.InvocationTargetException

class PointCollectionBannerViewHolder(private val adapter: PointCollectionBannerAdapter, val binding:
    PointCollectionBannerBinding) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)
{
    /**
     * Assigning null only clears the field, so the views keep showing the previous banner.
     */
    var banner: PointCollectionBanner? = null
        set(value) {
            field = value
            val bannerData = field
            if (bannerData != null) {
                // The !! below throws if hasImage returns true while imageUrl is null.
                if (bannerData.hasImage()) {
                    ImageLoader2.getInstance().loadImage(
                        adapter.context,
                        binding.bannerImage,
                        ImageLoader2.buildSizedUrl(bannerData.imageUrl!!, 130f, 130f)
                    )
                }

                // Null text fields are set to an empty string rather than skipped, so a recycled
                // holder does not keep the previous banner's text.
                bannerData.title?.let {
                    binding.titleText.text = StringUtils2.toDisplayText(it)
                } ?: run {
                    binding.titleText.text = ""
                }

                bannerData.subtitle?.let {
                    binding.subtitleText.text = StringUtils2.toDisplayText(it)
                } ?: run {
                    binding.subtitleText.text = ""
                }

                bannerData.description?.let {
                    binding.descriptionText.text = StringUtils2.toDisplayText(it)
                } ?: run {
                    binding.descriptionText.text = ""
                }


                // The description reads back text already set on the views, so the three
                // assignments above must run first.
                val description = StringBuilder()
                if (bannerData.hasTitleDescription()) {
                    description.append(binding.titleText.text)
                }

                // The separator is added before each discount string whether or not the title was
                // added, so the description can begin with it.
                val separator = StringDecoder.decode(
                    "",
                    (CipherSeed.get() xor -6706).toShort(),
                    (CipherSeed.get() xor -14673).toShort()
                )

                // The discount rate is formatted with the subtitle text as its only format
                // argument.
                if (bannerData.hasDiscountRate()) {
                    val context = adapter.context
                    val resId = R.string.payco_main_point_acc_discount_rate
                    val formatArgs = arrayOf<Any>(binding.subtitleText.text.toString())

                    // The formatting method is resolved and invoked reflectively
                    val classKey = (MixSeed.get() xor 0x57a1).inv().toShort().toInt()
                    val encodedClass = ""
                    val classChars = IntArray(encodedClass.length)
                    val classReader = CodePointReader(encodedClass)
                    var classLength = 0
                    // Each code point is mapped to a value by CharTransform, shifted up by
                    // classKey xor its index and mapped back, so index 2 adds classKey xor 2.
                    while (classReader.hasNext()) {
                        val code = classReader.next()
                        val transform = CharTransform.of(code)
                        classChars[classLength] = transform.fromValue(transform.toValue(code) + (classKey xor classLength))
                        classLength++
                    }
                    // Class.forName throws ClassNotFoundException if the rebuilt name matches no
                    // loadable class.
                    val contextClass = Class.forName(String(classChars, 0, classLength))

                    val nameKey = (TableSeed.get() xor 0x7161).toShort().toInt()
                    val encodedName = ""
                    val nameChars = IntArray(encodedName.length)
                    val nameReader = CodePointReader(encodedName)
                    var nameLength = 0
                    while (nameReader.hasNext()) {
                        val code = nameReader.next()
                        val transform = CharTransform.of(code)
                        // The key table is cycled by position, so with a four-entry table index 5
                        // uses entry 1.
                        val tableEntry = KeyTable.keys[nameLength % KeyTable.keys.size].toInt()
                        nameChars[nameLength] = transform.fromValue(((nameKey + nameKey + nameLength) xor tableEntry) + transform.toValue(code))
                        nameLength++
                    }
                    // getMethod finds only public methods taking an int and an Object array,
                    // matching resId and formatArgs below, and it throws NoSuchMethodException
                    // otherwise.
                    val method = contextClass.getMethod(String(nameChars, 0, nameLength), Integer.TYPE, Array<Any>::class.java)

                    // InvocationTargetException is unwrapped so the exception from the called
                    // method itself reaches whoever assigned banner.
                    val formatted = try {
                        method.isAccessible = true
                        method.invoke(context, resId, formatArgs)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    description.append(separator)
                    // The cast throws ClassCastException if the invoked method returns anything
                    // other than a String.
                    description.append(formatted as String)
                }

                // This block follows the same steps as the rate block but passes the description
                // text as the format argument.
                if (bannerData.hasDiscountPrice()) {
                    val context = adapter.context
                    val resId = R.string.payco_main_point_acc_discount_price
                    val formatArgs = arrayOf<Any>(binding.descriptionText.text.toString())

                    // The formatting method is resolved and invoked reflectively
                    val classKey = (OffsetSeed.get() xor -15178).toShort().toInt()
                    val encodedClass = ""
                    val classChars = IntArray(encodedClass.length)
                    val classReader = CodePointReader(encodedClass)
                    var classLength = 0
                    while (classReader.hasNext()) {
                        val code = classReader.next()
                        val transform = CharTransform.of(code)
                        // Here each code point is shifted down by twice classKey plus its index,
                        // so index 3 subtracts 2 * classKey + 3.
                        classChars[classLength] = transform.fromValue(transform.toValue(code) - (classKey + classKey + classLength))
                        classLength++
                    }
                    val contextClass = Class.forName(String(classChars, 0, classLength))

                    // The method name comes from ShiftDecoder with an OffsetSeed-derived key
                    // instead of a key-table loop.
                    val method = contextClass.getMethod(
                        ShiftDecoder.decode("", (OffsetSeed.get() xor 0x1cf5).inv().toShort()),
                        Integer.TYPE,
                        Array<Any>::class.java
                    )

                    val formatted = try {
                        method.isAccessible = true
                        method.invoke(context, resId, formatArgs)
                    } catch (e: InvocationTargetException) {
                        throw e.cause!!
                    }
                    description.append(separator)
                    description.append(formatted as String)
                }
                // Accessibility services read contentDescription, so the title and both discounts
                // are announced together as one string.
                binding.bannerLayout.contentDescription = description.toString()
            }
        }
    
    /**
     * The listener is registered once when the holder is created and passes the holder itself, so
     * it stays valid when banner is reassigned.
     */
    init {
        binding.bannerLayout.setOnClickListener { 
            adapter.clickListener.onBannerClick(this)             
        }
    }
}
