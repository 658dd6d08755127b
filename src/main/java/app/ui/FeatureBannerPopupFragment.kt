/*
 * Shows a cancelable full-screen popup for a banner read from the fragment arguments. The popup
 * has an optional image, an optional title and text, an optional link button and a row of action
 * buttons. Every override and helper here forwards to one private dispatch method with a numeric
 * code, and the remainder of that code selects the branch that does the work. onCreate must run
 * first: it fills featureBanner and, when present, sourceLabel. onCreateView reads both through
 * bindContentViews and bindButtonViews once the binding exists.
 */
package app.ui

import com.milevo.payapp.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView

import androidx.viewbinding.ViewBindings

import com.milevo.payapp.model.common.banner.featurebanner.CommonPopupFeatureBanner
import com.milevo.payapp.model.common.banner.featurebanner.CommonPopupFeatureBannerTextContent
import com.milevo.payapp.model.common.dialog.PaycoDialogExposureSpec
import com.milevo.payapp.widget.common.banner.popup.widget.PaycoCommonPopupExposureSpecButtonView
import com.milevo.payapp.widget.common.banner.popup.widget.PaycoCommonPopupFeatureBannerLinkButtonView
import com.ixdatro.payco.entity.banner.FeatureBanner

class FeatureBannerPopupFragment : FullScreenDialogFragment() {

    /**
     * Set only after every required child view is found in onCreateView. The bind helpers read it
     * with !!, so they must not run before it is assigned.
     */
    private var binding: FeatureBannerPopupBinding? = null
    /**
     * Taken from the arguments in onCreate. The bind helpers dereference it with !!, so it must be
     * non-null before onCreateView runs.
     */
    var featureBanner: CommonPopupFeatureBanner? = null
    /**
     * Passed to every popup button listener. Because it is lateinit, it must be assigned in
     * onCreate before bindButtonViews reads it, or that read throws.
     */
    private lateinit var sourceLabel: String

    /**
     * Handles every call in this class. args carry the original call's parameters in their
     * original order, and the branch result comes back as Any? for the caller to cast. Remainders
     * that match no branch go to the parent's route.
     */
    private fun dispatch(code: Int, vararg args: Any?): Any? {
        // The member index is the call code reduced by a runtime modulus.
        val member = code % (0x586c8949 xor DispatchSeed.value())
        return when (member) {
            // Restores base state and makes the dialog cancelable before any argument is read.
            72 -> { // onCreate
                val savedInstanceState = args[0] as Bundle?
                super.onCreate(savedInstanceState)
                setCancelable(true)
                // With no arguments bundle nothing is read, so featureBanner stays null.
                arguments?.let { bundle ->
                    val bannerKey = StringMixer.decode(
                        "",
                        (PadSeed.value() xor 0xffffd67a.toInt()).toShort(),
                        (PadSeed.value() xor 0xffffc25b.toInt()).toShort()
                    )
                    // A bundle without the banner key counts as an error: the else branch throws
                    // instead of showing an empty popup.
                    if (bundle.containsKey(bannerKey)) {
                        featureBanner = bundle.getParcelable(bannerKey)
                        // Builds the title-argument key one character at a time, with each
                        // character shifted by the mask mixed with its position.
                        val mask = (MaskSeed.value() xor 0xffffc067.toInt()).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val point = reader.nextCodePoint()
                            val codec = CharCodec.of(point)
                            codes[index] = codec.charOf((mask.toInt() xor index) + codec.codeOf(point))
                            index++
                        }
                        val titleKey = String(codes, 0, index)
                        // The title is optional. A missing key leaves sourceLabel unassigned, and
                        // a null stored string becomes empty.
                        if (bundle.containsKey(titleKey)) sourceLabel = bundle.getString(titleKey) ?: ""
                    } else {
                        // Builds the error message one character at a time, using the key table in
                        // rotation plus the shift and the position.
                        val shift = (ShiftSeed.value() xor 0x225e).toShort()
                        val codes = IntArray("".length)
                        val reader = CodePointReader("")
                        var index = 0
                        while (reader.hasNext()) {
                            val point = reader.nextCodePoint()
                            val codec = CharCodec.of(point)
                            val key = KeyTable.keys[index % KeyTable.keys.size].toInt()
                            codes[index] = codec.charOf((key xor (shift + shift + index)) + codec.codeOf(point))
                            index++
                        }
                        // Aborts creation, so the fragment never reaches onCreateView without a
                        // banner.
                        throw RuntimeException(String(codes, 0, index))
                    }
                }
                null
            }

            // Inflates the layout, binds its required children, wires the image click, then fills
            // the content and the buttons.
            76 -> { // onCreateView
                val inflater = args[0] as LayoutInflater
                val container = args[1] as ViewGroup?
                val savedInstanceState = args[2] as Bundle?
                super.onCreateView(inflater, container, savedInstanceState)
                // Inflated without a parent, so the view is not attached here but returned to the
                // fragment.
                val root = inflater.inflate(R.layout.payco_common_popup_feature_banner_dialog_fragment, null, false)
                val attachToParent = false
                if (attachToParent) {
                    (null as ViewGroup?)!!.addView(root)
                }
                // viewId is updated before each lookup. If a lookup fails, it still holds the id
                // of that first missing view for the error below.
                var viewId = R.id.bottom_button_container
                val linearLayout0 = ViewBindings.findChildViewById<LinearLayout>(root, viewId)
                if (linearLayout0 != null) {
                    viewId = R.id.content_text_view
                    val textView = ViewBindings.findChildViewById<TextView>(root, viewId)
                    if (textView != null) {
                        viewId = R.id.image_content_holder
                        val frameLayout = ViewBindings.findChildViewById<FrameLayout>(root, viewId)
                        if (frameLayout != null) {
                            viewId = R.id.image_content_image_view
                            val imageView = ViewBindings.findChildViewById<ImageView>(root, viewId)
                            if (imageView != null) {
                                viewId = R.id.text_content_container
                                val linearLayout1 = ViewBindings.findChildViewById<LinearLayout>(root, viewId)
                                if (linearLayout1 != null) {
                                    viewId = R.id.text_content_holder
                                    val scrollView = ViewBindings.findChildViewById<ScrollView>(root, viewId)
                                    if (scrollView != null) {
                                        viewId = R.id.title_text_view
                                        val textView0 = ViewBindings.findChildViewById<TextView>(root, viewId)
                                        if (textView0 != null) {
                                            // Casts root to FrameLayout, so the layout's top-level
                                            // view must be a FrameLayout.
                                            binding = FeatureBannerPopupBinding(
                                                root as FrameLayout,
                                                linearLayout0,
                                                textView,
                                                frameLayout,
                                                imageView,
                                                linearLayout1,
                                                scrollView,
                                                textView0
                                            )
                                            // The listener receives this fragment. The holder it
                                            // sits on is hidden later when the banner has no image
                                            // content.
                                            binding!!.imageContentHolder.setOnClickListener(ImageContentClickListener(this))
                                            // Content comes before buttons, and both rely on the
                                            // binding assigned just above.
                                            bindContentViews()
                                            bindButtonViews()
                                            return binding!!.root
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when some lookup returned null. The message ends with the resource
                // name of that missing view.
                val resourceName = root.resources.getResourceName(viewId)
                throw NullPointerException(
                    StringFolder.decode("", (OffsetSeed.value() xor 0x3caf).toShort()) + resourceName
                )
            }

            // Makes a 1dp by 32dp dimmed vertical line that goes between buttons. Returns null
            // when the fragment has no activity.
            188 -> { // createDividerView
                if (activity != null) {
                    val view = View(requireActivity())
                    val width = DpConverter.toPx(1.0f)
                    val height = DpConverter.toPx(32.0f)
                    view.layoutParams = LinearLayout.LayoutParams(width, height)
                    view.setBackgroundResource(R.color.payco_black_dim_8)
                    view
                } else null
            }

            // Shows the image and text holders only for the parts the banner has. It then fills
            // them, but only while an activity is attached.
            189 -> { // bindContentViews
                ViewVisibility.setVisible(binding!!.imageContentHolder, featureBanner!!.mImageContent != null)
                ViewVisibility.setVisible(binding!!.textContentHolder, featureBanner!!.mTextContent != null)
                activity?.let {
                    val imageContent: FeatureBanner? = featureBanner!!.mImageContent
                    if (imageContent != null) {
                        // Loads the banner's image URL into the bound image view.
                        ImageLoader.getInstance().loadImage(requireActivity(), binding!!.imageContentImageView, imageContent.mImageUrl)
                    }
                    val textContent: CommonPopupFeatureBannerTextContent? = featureBanner!!.mTextContent
                    if (textContent != null) {
                        // The title view is hidden when hasTitle is false. Its text is still set
                        // whenever mTitle is non-null.
                        ViewVisibility.setVisible(binding!!.titleTextView, textContent.hasTitle())
                        textContent.mTitle?.let { binding!!.titleTextView.text = SafeText.safeText(it) }
                        binding!!.contentTextView.text = SafeText.safeText(textContent.mText)
                        val linkBanner: FeatureBanner? = textContent.mLinkText
                        // A link banner adds one link button, appended after the existing children
                        // of the text container. Its listener gets this fragment and the link
                        // banner.
                        if (linkBanner != null) {
                            val linkButton = PaycoCommonPopupFeatureBannerLinkButtonView(requireActivity())
                            linkButton.banner = linkBanner
                            PaycoCommonPopupFeatureBannerLinkButtonView.refreshTitle(linkButton)
                            linkButton.setOnClickListener(LinkButtonClickListener(this, linkBanner))
                            binding!!.textContentContainer.addView(linkButton)
                        }
                    }
                }
                null
            }

            // Rebuilds the button row from mButtons, adding one view per spec in list order.
            190 -> { // bindButtonViews
                activity?.let {
                    val mainId: String = featureBanner!!.mBannerSeq
                    val source = sourceLabel
                    val buttons: List<PaycoDialogExposureSpec> = featureBanner!!.mButtons
                    // Clearing first keeps a repeat call from doubling the row.
                    if (binding!!.buttonContainer.childCount > 0) binding!!.buttonContainer.removeAllViews()
                    val size = buttons.size
                    var index = 0
                    while (index < size) {
                        val buttonView = PaycoCommonPopupExposureSpecButtonView(requireActivity())
                        buttonView.exposureSpec = buttons[index]
                        buttonView.exposureSpec?.let { button -> buttonView.binding.button.text = button.mButtonText }
                        // Each listener gets this fragment, the source label and the banner
                        // sequence.
                        buttonView.setOnClickListener(PopupButtonClickListener(this, source, mainId))
                        // Width 0 with weight 1 shares the row evenly. With three buttons, each
                        // takes a third of the width left after the two fixed 1dp dividers.
                        val layoutParams = LinearLayout.LayoutParams(0, DpConverter.toPx(48.0f), 1.0f)
                        buttonView.layoutParams = layoutParams
                        binding!!.buttonContainer.addView(buttonView)
                        // A divider goes between buttons, not after the last one.
                        if (index < buttons.size - 1) binding!!.buttonContainer.addView(createDividerView())
                        index++
                    }
                }
                null
            }

            else -> super.route(member, *args)
        }
    }

    /**
     * Runs the content-binding branch. It needs binding and featureBanner set.
     */
    private fun bindContentViews() {
        dispatch(339829)
    }

    /**
     * Runs the button-row branch. It needs binding, featureBanner and sourceLabel set.
     */
    private fun bindButtonViews() {
        dispatch(206400)
    }

    /**
     * Gives the divider view, or null when the fragment is detached.
     */
    private fun createDividerView(): View? = dispatch(679468) as View?

    override fun onCreate(savedInstanceState: Bundle?) {
        // super.onCreate is called inside the dispatch branch, not here.
        dispatch(72852, savedInstanceState)
    }

    /**
     * Returns the bound root. It throws if the layout lacks any required child.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = dispatch(48596, inflater, container, savedInstanceState) as View?

    override fun route(code: Int, vararg args: Any?): Any? = dispatch(code, *args)

    companion object {
        // Public constants built once, when the companion object is initialized, from runtime seed
        // values.
        @JvmField
        val ARGUMENT_KEY: String = StringShifter.decode("", (BaseSeed.value() xor 0x5565).toShort())

        @JvmField
        val DEFAULT_TAG: String = run {
            val shift = (MaskSeed.value() xor -26600).toShort()
            val offset = (MaskSeed.value() xor -24670).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val point = reader.nextCodePoint()
                val codec = CharCodec.of(point)
                codes[index] = codec.charOf(shift + index + codec.codeOf(point) + offset)
                index++
            }
            String(codes, 0, index)
        }

        @JvmField
        val TITLE_ARGUMENT_KEY: String = run {
            val key = (OffsetSeed.value() xor 0x1ac).toShort()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val point = reader.nextCodePoint()
                val codec = CharCodec.of(point)
                val tableKey = KeyTable.keys[index % KeyTable.keys.size].toInt()
                codes[index] = codec.charOf(codec.codeOf(point) - (tableKey xor (key + index)))
                index++
            }
            String(codes, 0, index)
        }

        const val MAX_BUTTON_COUNT: Int = 8
    }
}
