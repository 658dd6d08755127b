/*
 * Binds one coupon collection row. The constructor wires click listeners on the more icon and the
 * more button, and caps the title and subtitle widths. It attaches a lazily created banner adapter
 * to the recycler with a linear layout and item spacing. It then calls a string getter on the
 * context through reflection and sets the result as the content description of both more controls.
 * Both controls also get one shared accessibility delegate. The companion exposes the adapter and
 * a tracking action built from the currently bound coupon.
 */
package app.ui

import app.DensityUtil
import com.milevo.payapp.R
import android.content.Context
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.banners.CouponCollectionBannerBase
import com.milevo.payapp.menu.main.v5.services.coupon.subview.home.collections.collection.CouponCollectionViral
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class CouponLaunchingHolder : ItemViewHolder58 {

    /**
     * Assigned after construction; shareCoupon does nothing while it is still null.
     */
    var coupon: CouponCollectionViral? = null
    val binding: CouponLaunchingBinding

    private val context: Context
    private val onBannerClick: (CouponCollectionBannerBase) -> Unit
    val onTextResult: (String) -> Unit

    /**
     * Created on first read, which happens in the constructor when it becomes the recycler's
     * adapter, so onTextResult must already be assigned before the recycler setup runs.
     */
    private val viewModel: CouponCollectionBannerAdapter3 by lazy { CouponCollectionBannerAdapter3(onTextResult, DEFAULT_COUNT, false) }

    /**
     * One instance serves both the more icon and the more button.
     */
    private val accessibilityDelegate = RoleButtonAccessibilityDelegate()

    constructor(binding: CouponLaunchingBinding, context: Context, onBannerClick: (CouponCollectionBannerBase) -> Unit, onResultReceived: (String) -> Unit) : super(binding.rootLayout) {
        this.binding = binding
        this.context = context
        this.onBannerClick = onBannerClick
        this.onTextResult = onResultReceived

        // Each listener is handed this holder itself rather than the coupon.
        binding.moreIcon.setOnClickListener(ActionClickListener24(this))
        binding.moreButton.setOnClickListener(OnClickDelegate(this))

        // Computed once and applied to both title and subtitle, so the two lines are capped at the
        // same maximum width.
        val dynamicLength = DensityUtil.getContentHeightPx(context, 20f, 50f)

        binding.titleView.apply {
            maxWidth = dynamicLength
        }

        binding.subTitleView.apply {
            maxWidth = dynamicLength
        }

        // Inside this block, this.context is the RecyclerView's own context, not the constructor
        // parameter.
        with(binding.recyclerView) {
            addItemDecoration(MerchantItemDecoration(this.context, 12f))

            layoutManager = LinearLayoutManager(this.context)

            // Reading viewModel here triggers its lazy creation with DEFAULT_COUNT.
            adapter = viewModel
        }

        /*
        * 접근성 - 보기 문구
        * */
        // The label text is looked up reflectively through names kept encoded.
        val labelRes = R.string.coupon_launching_popup_more_view_coupon_label
        // The class that owns the getter is resolved by name at runtime; Class.forName throws
        // ClassNotFoundException if the decoded name matches no loadable class.
        val classSeed = ProcessKey.value()
        val contextClass = Class.forName(TextCodec.decode("", ((classSeed or 0xffffd51e.toInt()) and (classSeed.inv() or (-10978).inv())).toShort()))
        val nameSeed = SessionKey.value()
        val nameKey = ((nameSeed or 0xffffaf3f.toInt()) and (nameSeed.inv() or (-20673).inv())).toShort().toInt()
        val nameCodes = IntArray("".length)
        val nameReader = CodePointReader("")
        var nameLength = 0
        // Each code point is shifted by three times the key plus its index, so equal characters at
        // different positions yield different results.
        while (nameReader.hasNextCodePoint()) {
            val code = nameReader.nextCodePoint()
            val codec = CodePointCodec.forCodePoint(code)
            nameCodes[nameLength] = codec.fromValue(codec.toValue(code) + nameKey + nameKey + nameKey + nameLength)
            nameLength++
        }
        // getMethod finds only public methods, here one taking a single primitive int, and
        // labelRes is passed as that argument.
        val getter: Method = contextClass.getMethod(String(nameCodes, 0, nameLength), Int::class.javaPrimitiveType)
        // An exception raised inside the invoked getter is rethrown unwrapped, so callers see the
        // original error rather than InvocationTargetException.
        val label = try {
            getter.isAccessible = true
            getter.invoke(context, labelRes)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        // Throws ClassCastException if the getter returns anything other than a String.
        binding.moreIcon.contentDescription = label as String

        // Same resource as the icon label, so the icon and the button announce identical text.
        val buttonLabelRes = R.string.coupon_launching_popup_more_view_coupon_label
        val classShift = (RuntimeKey.value() xor 0xffffb549.toInt()).toShort().toInt()
        val offsetSeed = RuntimeKey.value()
        val classOffset = ((offsetSeed or 0xfffff5f4.toInt()) and (offsetSeed.inv() or (-2572).inv())).toShort().toInt()
        val classCodes = IntArray("".length)
        val classReader = CodePointReader("")
        var classLength = 0
        while (classReader.hasNextCodePoint()) {
            val code = classReader.nextCodePoint()
            val codec = CodePointCodec.forCodePoint(code)
            // Here each code point is adjusted by an offset minus a shift that grows with the
            // index, unlike the first name's additive key.
            classCodes[classLength] = codec.fromValue(codec.toValue(code) - (classShift + classLength) + classOffset)
            classLength++
        }
        val buttonContextClass = Class.forName(String(classCodes, 0, classLength))
        val methodMask = (SessionKey.value() xor 0xffffbae2.toInt()).toShort().toInt()
        val methodFactor = (SessionKey.value() xor 0xffff8de6.toInt()).toShort().toInt()
        val methodCodes = IntArray("".length)
        val methodReader = CodePointReader("")
        var methodLength = 0
        while (methodReader.hasNextCodePoint()) {
            val code = methodReader.nextCodePoint()
            val codec = CodePointCodec.forCodePoint(code)
            // The adjustment is the index times a factor, XORed with a mask, then added to the
            // code point.
            methodCodes[methodLength] = codec.fromValue(((methodLength * methodFactor) xor methodMask) + codec.toValue(code))
            methodLength++
        }
        val buttonGetter: Method = buttonContextClass.getMethod(String(methodCodes, 0, methodLength), Int::class.javaPrimitiveType)
        val buttonLabel = try {
            buttonGetter.isAccessible = true
            buttonGetter.invoke(context, buttonLabelRes)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        binding.moreButton.contentDescription = buttonLabel as String

        // Applied after the content descriptions are set; both views share the one delegate
        // instance.
        ViewCompat.setAccessibilityDelegate(binding.moreIcon, accessibilityDelegate)
        ViewCompat.setAccessibilityDelegate(binding.moreButton, accessibilityDelegate)
    }

    companion object {
        @JvmField
        val EMPTY_STRING: String = RuntimeKey.value().let { seed ->
            StringCodec.decode("", ((-26955).inv() and seed or (seed.inv() and 0x694a.inv())).toShort())
        }
        /**
         * Passed to the banner adapter when it is created.
         */
        const val DEFAULT_COUNT = 8

        @JvmStatic
        fun shareCoupon(holder: CouponLaunchingHolder) {
            // Nothing is tracked when no coupon is bound; a missing title or subtitle is treated
            // as an empty string.
            holder.coupon?.let {
                val title = Constants17.INSTANCE.buildMoreText(it.titleText.orEmpty(), it.subText.orEmpty())
                GaTracker.trackPage(title)
            }
        }

        @JvmStatic
        fun getViewModel(holder: CouponLaunchingHolder): CouponCollectionBannerAdapter3 {
            return holder.viewModel
        }
    }
}
