/*
 * Builds a tall payment card view that offers point-card issuance. Construction resolves a class
 * and a method by name through reflection and calls that method on the context to get a
 * LayoutInflater. It then inflates the binding, runs initViews and attaches the root.
 * setPaymentInfo and setAccessibilityFocusEnabled both read the binding, so they rely on
 * construction having finished.
 */
package com.milevo.payapp.menu.payment.offline.renewal.card

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import app.ui.ClassNameSeed
import app.ui.CodePointCodec
import app.ui.CodePointReader
import app.ui.DecodeKeys
import app.ui.ImageLoader
import app.ui.KeyPairDecoder
import app.ui.MethodNameSeed
import app.ui.DispatchSeed
import app.ui.PaycoPointCardClickListener2
import app.ui.PaymentMethod
import app.ui.StringDecoder
import app.ui.VerticalIssuancePaycoPointCardViewBinding
import java.lang.reflect.InvocationTargetException

/**
 * 세로 길이가 긴 결제수단 카드 중 payco point 카드 발급 view
 */
class VerticalIssuancePaycoPointCardView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : VerticalCardView(context, attrs) {
    companion object {
        const val MAX_ITEMS: Int = 8
    }

    /**
     * Assigned only in init; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var binding: VerticalIssuancePaycoPointCardViewBinding
    init {
        // LayoutInflater는 인코딩된 이름의 메서드를 리플렉션으로 context에서 호출해 얻는다
        val serviceName = StringDecoder.decode("", (DispatchSeed.get() xor 0x3b20).toShort())

        val classKey = (ClassNameSeed.value() xor 0xffffe4f9.toInt()).toShort()
        val classOffset = (ClassNameSeed.value() xor 0xffffa71d.toInt()).toShort()
        // Sized by char count, which is never less than the code point count, so every entry fits;
        // classLength records how many were filled.
        val classCodes = IntArray("".length)
        val classReader = CodePointReader("")
        var classLength = 0
        while (classReader.hasNext()) {
            val codePoint = classReader.next()
            val codec = CodePointCodec.of(codePoint)
            // Each value is shifted by its index; for example, with key 5 and offset 2, index 3
            // turns 100 into 100 - (5 + 3) + 2 = 94.
            classCodes[classLength] = codec.encode(codec.decode(codePoint) - (classKey + classLength) + classOffset)
            classLength++
        }
        val contextClass = Class.forName(String(classCodes, 0, classLength))

        val parameterType = Class.forName(
            KeyPairDecoder.decode(
                "",
                (DispatchSeed.get() xor -3381).toShort(),
                (DispatchSeed.get() xor -21019).toShort()
            )
        )

        val methodKey = (MethodNameSeed.value() xor 0x1b8f).toShort()
        val methodStep = (MethodNameSeed.value() xor 0x204c).toShort()
        val methodCodes = IntArray("".length)
        val methodReader = CodePointReader("")
        var methodLength = 0
        while (methodReader.hasNext()) {
            val codePoint = methodReader.next()
            val codec = CodePointCodec.of(codePoint)
            // Keys repeat through DecodeKeys.keys by index modulo its size, and the mask grows by
            // methodStep per index, so step 3 and key 1 give mask 7 at index 2.
            val key = DecodeKeys.keys[methodLength % DecodeKeys.keys.size]
            val mask = methodLength * methodStep + methodKey
            methodCodes[methodLength] = codec.encode(codec.decode(codePoint) - (key.toInt() xor mask))
            methodLength++
        }
        // getMethod finds only public methods, inherited ones included, whose single parameter is
        // exactly parameterType.
        val method = contextClass.getMethod(String(methodCodes, 0, methodLength), parameterType)

        val inflater = try {
            method.isAccessible = true
            method.invoke(context, serviceName)
        } catch (e: InvocationTargetException) {
            // Rethrows what the invoked method threw, instead of the reflection wrapper.
            throw e.cause!!
        }

        // Inflated without a parent, which is why the root is added to this view explicitly below.
        binding = VerticalIssuancePaycoPointCardViewBinding.inflate(inflater as LayoutInflater)
        initViews()
        addView(binding.root)
    }

    override fun initViews() {
        super.initViews()
    }

    override fun setAccessibilityFocusEnabled(isEnabled: Boolean) {
        super.setAccessibilityFocusEnabled(isEnabled)
        // Title and issuance layout always switch together, between YES and NO.
        binding.titleView.importantForAccessibility = if (isEnabled) { View.IMPORTANT_FOR_ACCESSIBILITY_YES } else { View.IMPORTANT_FOR_ACCESSIBILITY_NO }
        binding.cardIssuanceLayout.importantForAccessibility = if (isEnabled) { View.IMPORTANT_FOR_ACCESSIBILITY_YES } else { View.IMPORTANT_FOR_ACCESSIBILITY_NO }
    }

    override fun setPaymentInfo(paymentInfo: PaymentMethod) {
        super.setPaymentInfo(paymentInfo)
        ImageLoader.getInstance().loadImage(context, binding.cardImageView, paymentInfo.paymentMethodView.paymentMethodImageUrl)
        binding.titleView.text = paymentInfo.linkInfo.title
        // Each call replaces the previous listener with one bound to the latest paymentInfo.
        binding.cardIssuanceLayout.setOnClickListener(PaycoPointCardClickListener2(this, paymentInfo))
    }
}
