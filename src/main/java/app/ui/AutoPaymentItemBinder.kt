/*
 * Fills one auto-payment list row from a PaymentSummary: the seller title, an optional go-site
 * link, a list of key/value summary rows, the payment card image and name, an optional
 * change-method button and an optional underlined cancellation link. bind casts the holder and
 * hands it to bindLabels, which calls bindRows partway through and ends by attaching click
 * listeners. When a button's text is empty, the fallback label comes from a string resource, read
 * through a method found by reflection whose class and method names are decoded at runtime from
 * seed values. The decoded tag and key are fixed when the class and each instance are created.
 */
package app.ui

import app.DensityUtil
import app.AppResources5
import android.content.Context
import android.content.res.Resources
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout

import com.milevo.payapp.menu.payment.autopayment.AutoPaymentItemKeyValueView

import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

/**
 * The context goes to AbstractContextHolder, and the summary passed as pws becomes item in init,
 * so item is always set before bind runs.
 */
class AutoPaymentItemBinder(context: Context, pws: PaymentSummary) : AbstractContextHolder(context) {
    lateinit var item: PaymentSummary
    /**
     * Worked out again for each new instance; each key keeps only the low 16 bits of the hash xor
     * a constant.
     */
    val lookupKey: String = AppUtils2.decodeWithKey("", (RegisterBank.computeIntHash() xor 0x6d8d).toShort(), (RegisterBank.computeIntHash() xor 0x6344).toShort())

    companion object {

        // JvmField makes this a plain static field for Java callers; it is assigned exactly once,
        // in the companion init below, when the class is loaded.
        @JvmField
        val TAG: String

        init {
            // the tag is decoded at runtime from keys derived from the seeds
            val mixedSeed = RegisterBank.computeIntHash() xor 0x316ad356
            // toShort().toInt() keeps the low 16 bits and sign-extends them, so a result whose low
            // bits are 0x8001 becomes -32767, not 32769.
            val offsetKey = (PrimaryKeySeed.value() xor (0x55dc9526 xor 0xaa231821.toInt())).toShort().toInt()
            val stepKey = (PrimaryKeySeed.value() xor mixedSeed).toShort().toInt()
            // The array is sized by the char length of the input, which is never less than its
            // code point count, so it is large enough; index counts the code points, and only the
            // filled prefix becomes the String.
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasMore()) {
                val codePoint = reader.nextCodePoint()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                // Each code point is shifted by (index * stepKey) xor offsetKey, so the shift
                // changes with position; with stepKey 3 and offsetKey 5, index 2 gives (6 xor 5) =
                // 3 added to its mapped value.
                codes[index] = mapper.fromValue(((index * stepKey) xor offsetKey) + mapper.toValue(codePoint))
                index++
            }
            TAG = String(codes, 0, index)
        }
    }

    init {
        this.item = pws
        // menuLookupMode is a member that is not declared in this class; each new binder starts it
        // at 0.
        this.menuLookupMode = 0
    }

    /**
     * Any holder that is not an AutoPaymentViewHolder makes this cast throw ClassCastException.
     */
    override fun bind(ppw: AutoPaymentItemHolder) {
        bindLabels(ppw as AutoPaymentViewHolder)
    }

    private fun bindLabels(opw: AutoPaymentViewHolder) {
        opw.titleText.setText(this.item.sellerName)
        val button = this.item.sellerVisitButtonInfo
        // A missing button or an empty url hides the whole go-site container (8 is View.GONE);
        // otherwise it is shown (0 is View.VISIBLE) and given a label.
        if (button == null || StringUtils2.isEmpty(button.url)) {
            opw.goSiteContainer.setVisibility(8)
        } else {
            opw.goSiteContainer.setVisibility(0)
            if (StringUtils2.isEmpty(button.text)) {
                val goSiteTextView = opw.goSiteText
                val context = context
                val goSiteRes = AppResources5.string.auto_payment_item_go_site
                // class and method names are decoded at runtime and called reflectively
                val classKey = (StringKeySeed.value() xor -19177).toShort().toInt()
                val classStep = (StringKeySeed.value() xor 0xffff90c2.toInt()).toShort().toInt()
                val classCodes = IntArray("".length)
                val classReader = CodePointReader("")
                var classIndex = 0
                while (classReader.hasMore()) {
                    val codePoint = classReader.nextCodePoint()
                    val mapper = GlyphMapper.forCodePoint(codePoint)
                    // Here the position-dependent amount is subtracted: with classStep 2 and
                    // classKey 1, index 3 gives (6 xor 1) = 7 taken off the mapped value.
                    classCodes[classIndex] = mapper.fromValue(mapper.toValue(codePoint) - ((classIndex * classStep) xor classKey))
                    classIndex++
                }
                // If the decoded name does not resolve, Class.forName throws
                // ClassNotFoundException, and it leaves bind uncaught.
                val targetClass = Class.forName(String(classCodes, 0, classIndex))
                val methodKey = (TextKeySeed.value() xor 0x5df5).toShort().toInt()
                val methodOffset = (TextKeySeed.value() xor 0x6ba2).toShort().toInt()
                val methodCodes = IntArray("".length)
                val methodReader = CodePointReader("")
                var methodIndex = 0
                while (methodReader.hasMore()) {
                    val codePoint = methodReader.nextCodePoint()
                    val mapper = GlyphMapper.forCodePoint(codePoint)
                    // The shift grows by one per position: with methodKey 10 and methodOffset 4,
                    // index 2 subtracts 12 and then 4, so 16 in all.
                    methodCodes[methodIndex] = mapper.fromValue(mapper.toValue(codePoint) - (methodKey + methodIndex) - methodOffset)
                    methodIndex++
                }
                // getMethod finds only public methods; this one must take a single int parameter,
                // which receives the string resource id.
                val method: Method = targetClass.getMethod(String(methodCodes, 0, methodIndex), Int::class.javaPrimitiveType)
                val pairD = try {
                    method.isAccessible = true
                    method.invoke(context, goSiteRes)
                } catch (e: InvocationTargetException) {
                    // Rethrowing the cause lets the exception raised inside the called method
                    // leave bind unchanged, instead of wrapped in InvocationTargetException.
                    throw e.cause!!
                }
                // Whatever the call returns must be a String, or this cast throws.
                goSiteTextView.setText(pairD as String)
            } else {
                opw.goSiteText.setText(button.text)
            }
        }
        // Summary rows are rebuilt before the card section, so a failure in the reflective code
        // above stops bind before any rows appear.
        this.bindRows(opw)
        val info = this.item.paymentMethodInfo
        // The card image URL goes through buildSizedUrlInt with 280 and 177 before loading.
        ImageLoader2.getInstance().loadWithAppContext(opw.cardImage, ImageLoader2.buildSizedUrlInt(info.imageUrl, 280, 177))
        // With an empty badge URL the badge view is not touched by this call at all.
        if (!StringUtils2.isEmpty(info.badgeUrl)) {
            ImageLoader2.getInstance().loadWithAppContext(opw.cardBadge, info.badgeUrl)
        }
        opw.paymentNameText.setText(info.nameText)
        val paymentNameParams = opw.paymentNameText.getLayoutParams() as ConstraintLayout.LayoutParams
        // Without useFirstText the name is pinned to the bottom of the card image and its
        // bottomToTop is cleared (-1 is ConstraintLayout's UNSET), then the priority text is
        // hidden.
        if (StringUtils2.isEmpty(this.item.useFirstText)) {
            paymentNameParams.bottomToBottom = AppResources5.id.auto_payment_item_card_imageview
            paymentNameParams.bottomToTop = -1
            opw.pointPriorityText.setVisibility(8)
            opw.paymentNameText.setLayoutParams(paymentNameParams)
        } else {
            opw.pointPriorityText.setVisibility(0)
            opw.pointPriorityText.setText(this.item.useFirstText)
            val priorityParams = opw.pointPriorityText.getLayoutParams() as ConstraintLayout.LayoutParams
            // View.post queues the constraint change to run later on the UI thread, so
            // TitleConstraintRunnable gets both sets of params after this method returns.
            opw.paymentNameText.post(TitleConstraintRunnable(this, opw, paymentNameParams, priorityParams))
        }
        if (this.item.changePaymentMethodButtonInfo == null) {
            opw.changeMethodButton.setVisibility(8)
        } else {
            opw.changeMethodButton.setVisibility(0)
            if (StringUtils2.isEmpty(this.item.changePaymentMethodButtonInfo.text)) {
                val changeMethodTextView = opw.changeMethodText
                val context = context
                // The class name uses one key, added to each mapped value after being xored with
                // the position.
                val classKey = (CharKeySeed.value() xor 0x5085).toShort().toInt()
                val classCodes = IntArray("".length)
                val classReader = CodePointReader("")
                var classIndex = 0
                while (classReader.hasMore()) {
                    val codePoint = classReader.nextCodePoint()
                    val mapper = GlyphMapper.forCodePoint(codePoint)
                    classCodes[classIndex] = mapper.fromValue(mapper.toValue(codePoint) + (classIndex xor classKey))
                    classIndex++
                }
                val targetClass = Class.forName(String(classCodes, 0, classIndex))
                val methodKey = (StringKeySeed.value() xor 0x759c).inv().toShort().toInt()
                val methodCodes = IntArray("".length)
                val methodReader = CodePointReader("")
                var methodIndex = 0
                while (methodReader.hasMore()) {
                    val codePoint = methodReader.nextCodePoint()
                    val mapper = GlyphMapper.forCodePoint(codePoint)
                    // The table is read in a cycle: with 4 entries, position 5 uses entry 1.
                    val tableValue = KeyTable.shorts[methodIndex % KeyTable.shorts.size].toInt()
                    // With methodKey 3 at index 1, the table entry is xored with 3 + 3 + 1 = 7,
                    // and that sum is added to the mapped value.
                    methodCodes[methodIndex] = mapper.fromValue((tableValue xor (methodKey + methodKey + methodIndex)) + mapper.toValue(codePoint))
                    methodIndex++
                }
                // Here the method must be public and take no arguments.
                val method: Method = targetClass.getMethod(String(methodCodes, 0, methodIndex))
                val resources = try {
                    method.isAccessible = true
                    method.invoke(context)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                // The returned object is cast to Resources, and the label is read from it by
                // resource id.
                changeMethodTextView.setText((resources as Resources).getString(AppResources5.string.auto_payment_change_payment_method))
            } else {
                opw.changeMethodText.setText(this.item.changePaymentMethodButtonInfo.text)
            }
        }
        if (this.item.cancellationButtonInfo == null) {
            opw.cancellationContainer.setVisibility(8)
        } else {
            opw.cancellationContainer.setVisibility(0)
            // Or-ing in 8 (Paint.UNDERLINE_TEXT_FLAG) underlines the text and keeps every paint
            // flag that was already set.
            opw.cancellationText.setPaintFlags(opw.cancellationText.getPaintFlags() or 8)
            var cancellationText = this.item.cancellationButtonInfo.text
            if (StringUtils2.isEmpty(cancellationText)) {
                val context2 = context
                // The class name comes from MaskedText.decode with one 16-bit key, in place of the
                // position loop used elsewhere.
                val targetClass = Class.forName(MaskedText.decode("", (TextKeySeed.value() xor 0xd98).toShort()))
                val methodKey = (PrimaryKeySeed.value() xor 0x1943).inv().toShort().toInt()
                val methodCodes = IntArray("".length)
                val methodReader = CodePointReader("")
                var methodIndex = 0
                while (methodReader.hasMore()) {
                    val codePoint = methodReader.nextCodePoint()
                    val mapper = GlyphMapper.forCodePoint(codePoint)
                    // Each position adds the key plus its index, so with methodKey 7, index 2 adds
                    // 9.
                    methodCodes[methodIndex] = mapper.fromValue(methodKey + methodIndex + mapper.toValue(codePoint))
                    methodIndex++
                }
                val method: Method = targetClass.getMethod(String(methodCodes, 0, methodIndex))
                val resources = try {
                    method.isAccessible = true
                    method.invoke(context2)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                cancellationText = (resources as Resources).getString(AppResources5.string.auto_payment_cancellation)
            }
            opw.cancellationText.setText(cancellationText)
            // This reads the visibility set earlier in this same call, so the layout follows
            // whether the change-method button is shown.
            if (opw.changeMethodButton.getVisibility() == 8) {
                val changeMethodContainerParams = opw.changeMethodContainer.getLayoutParams() as ConstraintLayout.LayoutParams
                changeMethodContainerParams.bottomToBottom = AppResources5.id.auto_payment_item_card_imageview
                opw.changeMethodContainer.setLayoutParams(changeMethodContainerParams)
                val cancellationContainerParams = opw.cancellationContainer.getLayoutParams() as LinearLayout.LayoutParams
                // With no change-method button, the change-method container is pinned to the card
                // image bottom and the cancellation link gets no top margin.
                cancellationContainerParams.topMargin = 0
                opw.cancellationContainer.setLayoutParams(cancellationContainerParams)
            } else {
                val changeMethodContainerParams2 = opw.changeMethodContainer.getLayoutParams() as ConstraintLayout.LayoutParams
                changeMethodContainerParams2.bottomToBottom = -1
                opw.changeMethodContainer.setLayoutParams(changeMethodContainerParams2)
                val cancellationContainerParams2 = opw.cancellationContainer.getLayoutParams() as LinearLayout.LayoutParams
                // With both buttons shown, that pin is cleared and the cancellation link sits
                // below with a margin from DensityUtil.roundPx(12.0f).
                cancellationContainerParams2.topMargin = DensityUtil.roundPx(12.0f)
                opw.cancellationContainer.setLayoutParams(cancellationContainerParams2)
            }
        }
        // Both listeners are new objects on every bind and are set even when their views are
        // hidden.
        opw.goSiteContainer.setOnClickListener(PresenterClickListener5(this))
        opw.changeMethodButton.setOnClickListener(ActivityClickListener14(this))
    }

    private fun bindRows(opw: AutoPaymentViewHolder) {
        // A null summary returns before removeAllViews, so rows from an earlier bind of this
        // holder stay in place; an empty list clears them.
        val summaryList = this.item.summary ?: return
        opw.infoContainer.removeAllViews()
        for (pkv in summaryList) {
            // Each entry gets a fresh view; rows are never reused across binds.
            val pkView = AutoPaymentItemKeyValueView(this.context)
            val key = pkv.key
            val value = pkv.value
            // Key and value both go through StringUtils2.normalize before display.
            pkView.keyView.value.setText(StringUtils2.normalize(key))
            pkView.valueView.value.setText(StringUtils2.normalize(value))
            opw.infoContainer.addView(pkView)
        }
    }

    /**
     * Attaches the same two listeners that bindLabels sets at its end.
     */
    private fun bindContent(opw: AutoPaymentViewHolder) {
        opw.goSiteContainer.setOnClickListener(PresenterClickListener5(this))
        opw.changeMethodButton.setOnClickListener(ActivityClickListener14(this))
    }

    /**
     * Runs the card, change-method and cancellation steps in the same order as bindLabels, but
     * leaves early with return where bindLabels uses else branches.
     */
    private fun bindPaymentMethod(opw: AutoPaymentViewHolder) {
        val info = this.item.paymentMethodInfo
        ImageLoader2.getInstance().loadWithAppContext(opw.cardImage, ImageLoader2.buildSizedUrlInt(info.imageUrl, 280, 177))
        if (!StringUtils2.isEmpty(info.badgeUrl)) {
            ImageLoader2.getInstance().loadWithAppContext(opw.cardBadge, info.badgeUrl)
        }
        opw.paymentNameText.setText(info.nameText)
        val paymentNameParams = opw.paymentNameText.getLayoutParams() as ConstraintLayout.LayoutParams
        if (StringUtils2.isEmpty(this.item.useFirstText)) {
            paymentNameParams.bottomToBottom = AppResources5.id.auto_payment_item_card_imageview
            paymentNameParams.bottomToTop = -1
            opw.pointPriorityText.setVisibility(8)
            opw.paymentNameText.setLayoutParams(paymentNameParams)
        } else {
            opw.pointPriorityText.setVisibility(0)
            opw.pointPriorityText.setText(this.item.useFirstText)
            val priorityParams = opw.pointPriorityText.getLayoutParams() as ConstraintLayout.LayoutParams
            opw.paymentNameText.post(TitleConstraintRunnable(this, opw, paymentNameParams, priorityParams))
        }
        if (this.item.changePaymentMethodButtonInfo == null) {
            opw.changeMethodButton.setVisibility(8)
        } else {
            opw.changeMethodButton.setVisibility(0)
            if (StringUtils2.isEmpty(this.item.changePaymentMethodButtonInfo.text)) {
                val changeMethodTextView = opw.changeMethodText
                val context = context
                val classKey = (StringKeySeed.value() xor 0xffffa871.toInt()).toShort()
                // The class name comes from ObscuredText.decode with two 16-bit keys, both derived
                // from StringKeySeed.
                val targetClass = Class.forName(ObscuredText.decode("", classKey, (StringKeySeed.value() xor -30201).toShort()))
                val methodKey = (CodeKeySeed.value() xor 0x12ef).inv().toShort().toInt()
                val methodCodes = IntArray("".length)
                val methodReader = CodePointReader("")
                var methodIndex = 0
                while (methodReader.hasMore()) {
                    val codePoint = methodReader.nextCodePoint()
                    val mapper = GlyphMapper.forCodePoint(codePoint)
                    // The amount taken off is the key xored with the position: with methodKey 6,
                    // index 3 subtracts 5.
                    methodCodes[methodIndex] = mapper.fromValue(mapper.toValue(codePoint) - (methodKey xor methodIndex))
                    methodIndex++
                }
                val method: Method = targetClass.getMethod(String(methodCodes, 0, methodIndex))
                val resources = try {
                    method.isAccessible = true
                    method.invoke(context)
                } catch (e: InvocationTargetException) {
                    throw e.cause!!
                }
                changeMethodTextView.setText((resources as Resources).getString(AppResources5.string.auto_payment_change_payment_method))
            } else {
                opw.changeMethodText.setText(this.item.changePaymentMethodButtonInfo.text)
            }
        }
        if (this.item.cancellationButtonInfo == null) {
            opw.cancellationContainer.setVisibility(8)
            // Returning here skips every later step, so hiding the cancellation link leaves the
            // change-method container's layout params as they were.
            return
        }
        opw.cancellationContainer.setVisibility(0)
        opw.cancellationText.setPaintFlags(opw.cancellationText.getPaintFlags() or 8)
        var cancellationText = this.item.cancellationButtonInfo.text
        if (StringUtils2.isEmpty(cancellationText)) {
            val context2 = context
            val classKey = (PrimaryKeySeed.value() xor 0x6d9a).inv().toShort().toInt()
            val classOffset = (PrimaryKeySeed.value() xor 0x4c9).inv().toShort().toInt()
            val classCodes = IntArray("".length)
            val classReader = CodePointReader("")
            var classIndex = 0
            while (classReader.hasMore()) {
                val codePoint = classReader.nextCodePoint()
                val mapper = GlyphMapper.forCodePoint(codePoint)
                // Key, offset and position are all added: with classKey 2 and classOffset 1, index
                // 4 adds 7.
                classCodes[classIndex] = mapper.fromValue(classKey + classIndex + mapper.toValue(codePoint) + classOffset)
                classIndex++
            }
            val targetClass = Class.forName(String(classCodes, 0, classIndex))
            // The method name comes from HiddenText.decode with one inverted 16-bit key.
            val method: Method = targetClass.getMethod(HiddenText.decode("", (ShortKeySeed.value() xor 0x1ba).inv().toShort()))
            val resources = try {
                method.isAccessible = true
                method.invoke(context2)
            } catch (e: InvocationTargetException) {
                throw e.cause!!
            }
            cancellationText = (resources as Resources).getString(AppResources5.string.auto_payment_cancellation)
        }
        opw.cancellationText.setText(cancellationText)
        if (opw.changeMethodButton.getVisibility() == 8) {
            val changeMethodContainerParams = opw.changeMethodContainer.getLayoutParams() as ConstraintLayout.LayoutParams
            changeMethodContainerParams.bottomToBottom = AppResources5.id.auto_payment_item_card_imageview
            opw.changeMethodContainer.setLayoutParams(changeMethodContainerParams)
            val cancellationContainerParams = opw.cancellationContainer.getLayoutParams() as LinearLayout.LayoutParams
            cancellationContainerParams.topMargin = 0
            opw.cancellationContainer.setLayoutParams(cancellationContainerParams)
            // Returning here keeps the margin branch below from undoing the pin just set.
            return
        }
        val changeMethodContainerParams2 = opw.changeMethodContainer.getLayoutParams() as ConstraintLayout.LayoutParams
        changeMethodContainerParams2.bottomToBottom = -1
        opw.changeMethodContainer.setLayoutParams(changeMethodContainerParams2)
        val cancellationContainerParams2 = opw.cancellationContainer.getLayoutParams() as LinearLayout.LayoutParams
        cancellationContainerParams2.topMargin = DensityUtil.roundPx(12.0f)
        opw.cancellationContainer.setLayoutParams(cancellationContainerParams2)
    }
}
