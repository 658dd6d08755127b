package com.milevo.payapp.menu.coupon.renewal.detail

import android.content.Context
import android.content.res.TypedArray
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.LeadingMarginSpan
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import app.ui.CharCodec
import app.ui.CipherMask
import app.ui.CipherOffset
import app.ui.CipherPad
import app.ui.CipherSalt
import app.ui.CipherSeed
import app.ui.CipherShift
import app.ui.CipherTable
import app.ui.CodePointReader
import app.ui.CouponIndentingGuideItemBinding
import app.ui.GlyphCipher
import app.ui.IndentedGuideLine
import app.ui.MarkerCipher
import app.ui.MessageCipher
import app.ui.NameCipher
import com.milevo.payapp.R
import app.ui.TagCipher
import app.ui.TextCipher
import app.ui.dpToPx
import app.ui.toHtmlSpanned
import com.milevo.payapp.toast.logger.Log2
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class CouponIndentingGuideView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {
    private var lineSpacing = 0f
    private var marginVertical = 0f
    private var textSize = 0f

    init {
        setOrientation(VERTICAL)
        val styleable = R.styleable.CouponIndentingGuideView

        // 리플렉션으로 TypedArray를 얻습니다.
        val classKey = CipherOffset.key()
        val classStep = CipherOffset.key()
        val contextClass = Class.forName(
            NameCipher.decodeClassName(
                "",
                (classKey xor -12516).toShort(),
                (classStep xor -4544).toShort()
            )
        )
        val base = (CipherOffset.key() xor -8008).toShort().toInt()
        val step = (CipherOffset.key() xor -27089).toShort().toInt()
        val codes = IntArray("".length)
        val reader = CodePointReader("")
        var index = 0
        while (reader.hasNext()) {
            val point = reader.next()
            val codec = CharCodec.of(point)
            codes[index] = codec.encode((base xor (index * step)) + codec.decode(point))
            index++
        }
        val parameterTypes = arrayOf<Class<*>>(Class.forName(String(codes, 0, index)), IntArray::class.java)
        val arguments = arrayOf<Any?>(attrs, styleable)
        val methodKey = CipherSeed.key()
        val methodStep = CipherSeed.key()
        val method: Method = contextClass.getMethod(
            NameCipher.decodeMethodName(
                "",
                (methodKey xor -19414).toShort(),
                (methodStep xor -31271).toShort()
            ),
            *parameterTypes
        )
        val result: Any? = try {
            method.isAccessible = true
            method.invoke(context, *arguments)
        } catch (e: InvocationTargetException) {
            throw e.cause!!
        }
        val typedArray = result as TypedArray

        try {
            lineSpacing = typedArray.getDimensionPixelSize(
                R.styleable.CouponIndentingGuideView_lineSpacing,
                0
            )
                .toFloat()
            marginVertical = typedArray.getDimensionPixelSize(
                R.styleable.CouponIndentingGuideView_marginVertical,
                dpToPx(4f)
            )
                .toFloat()
            textSize = typedArray.getDimensionPixelSize(
                R.styleable.CouponIndentingGuideView_textSize,
                dpToPx(14f)
            )
                .toFloat()
        } catch (e: Exception) {
            Log2.e.printSend(
                TagCipher.decode("", (CipherSeed.key() xor -6548).toShort()),
                MessageCipher.decode(
                    "",
                    (CipherOffset.key() xor -15576).toShort(),
                    (CipherOffset.key() xor -23934).toShort()
                ),
                e
            )
        } finally {
            typedArray.recycle()
        }
    }

    fun setTexts(texts: List<String>) {
        texts.forEachIndexed { index, text ->
            // 연속된 들여쓰기 표시 개수를 셉니다.
            var indentLevel = 0
            while (text.startsWith(
                    (MarkerCipher.decode(
                        "",
                        (CipherPad.key() xor -31941).toShort(),
                        (CipherPad.key() xor -11886).toShort()
                    ) as CharSequence).repeat( // 문자열을 지정된 횟수만큼 반복하여 생성.
                        indentLevel + 1
                    )
                )
            ) {
                indentLevel++
            }

            // 들여쓰기 깊이에 맞는 접두사를 결정합니다.
            val prefix =
                runCatching { indentPrefixes[indentLevel] }.getOrDefault("")

            // 들여쓰기 표시 이후 텍스트를 가져옵니다. (접두사로 대체될 부분)
            val contentText =
                text.substring(indentLevel * 2)
            val plainText = prefix + contentText

            val span = toHtmlSpanned(plainText)

            val line = IndentedGuideLine(indentLevel, prefix, span)
            // 들여쓰기 깊이
            val finalIndentLevel = line.indentLevel
            // 앞에 붙는 접두사
            val finalDelimiter = line.delimiter
            // 텍스트
            val finalSpanned: CharSequence = line.text

            val binding =
                CouponIndentingGuideItemBinding.inflate(
                    LayoutInflater.from(
                        getContext()
                    ),
                    this,
                    false
                )
            binding.guideText.let {
                val textView = it
                val spannableString = SpannableStringBuilder(finalSpanned)

                // 사용된 Paint 객체의 measureText로 너비 측정
                val indentWidthPx = textView.paint.measureText(
                    GlyphCipher.decode(
                        "",
                        (CipherPad.key() xor -26578).toShort(),
                        (CipherPad.key() xor -6347).toShort()
                    )
                ).toInt() * indentUnit * finalIndentLevel
                val delimiterWidthPx = textView.paint.measureText(finalDelimiter).toInt()

                spannableString.setSpan(
                    LeadingMarginSpan.Standard(indentWidthPx, delimiterWidthPx + indentWidthPx),
                    0,
                    finalSpanned.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                textView.setText(spannableString)
                addView(textView)
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                textView.setLineSpacing(
                    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_PX, lineSpacing, resources.displayMetrics),
                    1f
                )

                // 두 번째 줄부터 깊이별 비율로 위쪽 여백을 줍니다.
                if (index > 0) {
                    val baseMargin = marginVertical
                    val ratio = runCatching { marginRatios[finalIndentLevel] }.getOrDefault(0.6f)
                    val topMarginPx = baseMargin * ratio
                    (textView.layoutParams as LinearLayout.LayoutParams).topMargin =
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_PX,
                            topMarginPx,
                            resources.displayMetrics
                        ).toInt()
                }
            }
        }

    }

    companion object {
        const val indentUnit = 5

        // 난독화된 문자열을 복원합니다.
        val PRIMARY_TEXT: String = run {
            val base = (CipherSeed.key() xor -29236).toShort().toInt()
            val step = (CipherSeed.key() xor -32064).toShort().toInt()
            val codes = IntArray("".length)
            val reader = CodePointReader("")
            var index = 0
            while (reader.hasNext()) {
                val point = reader.next()
                val codec = CharCodec.of(point)
                codes[index] = codec.encode(codec.decode(point) - ((index * step) xor base))
                index++
            }
            String(codes, 0, index)
        }

        val SECONDARY_TEXT: String = TextCipher.decode(
            "",
            (CipherMask.key() xor 0x4a5).toShort(),
            (CipherMask.key() xor 0x3a4c).toShort()
        )

        // 접두사를 담는 리스트
        val indentPrefixes: List<String> = run {
            val firstPrefix = run {
                val key = (CipherSalt.key() xor 0x74e7).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val point = reader.next()
                    val codec = CharCodec.of(point)
                    codes[index] = codec.encode((index xor key) + codec.decode(point))
                    index++
                }
                String(codes, 0, index)
            }
            val nestedPrefix = run {
                val key = (CipherShift.key() xor 0x5476).toShort().toInt()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val point = reader.next()
                    val codec = CharCodec.of(point)
                    val tableValue = CipherTable.values[index % CipherTable.values.size].toInt()
                    codes[index] = codec.encode((tableValue xor (key + key + index)) + codec.decode(point))
                    index++
                }
                String(codes, 0, index)
            }
            listOf(
                firstPrefix,
                nestedPrefix,
                nestedPrefix,
                nestedPrefix,
                nestedPrefix,
                nestedPrefix,
                nestedPrefix
            )
        }

        // 들여쓰기 깊이별 위쪽 여백 비율
        val marginRatios: List<Float> = listOf(1.0f, 0.5f, 0.5f, 0.5f)
    }

}
