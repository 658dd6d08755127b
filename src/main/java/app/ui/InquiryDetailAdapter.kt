/*
 * Fills a RecyclerView with one inquiry's detail: the question text, attached images, an answer
 * heading and answers with clickable attachment links. The adapter overrides and bindDetailItem
 * each pass a fixed integer code and their arguments to invoke. invoke reduces the code by a
 * modulus computed at runtime and picks a branch: view type lookup, holder creation, binding or
 * item count. Each position's view type decides which holder is created and how that item is cast
 * during binding. Several class names, method names and text fragments are decoded at runtime and
 * used through reflection.
 */
package app.ui

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.InquiryDetailTypes.ITEM_TYPE
import app.ui.InquiryDetailTypes.ITEM_TYPE.ANSWER
import app.ui.InquiryDetailTypes.ITEM_TYPE.ANSWER_TITLE
import app.ui.InquiryDetailTypes.ITEM_TYPE.ATTACHED_IMAGE
import app.ui.InquiryDetailTypes.ITEM_TYPE.DETAIL_CONTENT
import app.ui.InquiryDetailTypes.ITEM_TYPE.NONE
import com.milevo.payapp.menu.support.inquiry.detail.view.AttachmentListView
import com.milevo.payapp.model.support.inquiry.InquiryDetailAnswer
import com.milevo.payapp.model.support.inquiry.InquiryDetailImage
import com.milevo.payapp.model.support.inquiry.InquiryDetailQuestion
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method

class InquiryDetailAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Backing list for every branch; it starts empty, so the count branch reports 0 until another
     * list is assigned.
     */
    private var items = emptyList<InquiryAnswerItem>()

    // Routes every adapter call through a single operation code.
    operator fun invoke(code: Int, vararg args: Any?): Any? = when (code % (0x586c8949 xor CipherShift.value())) {
        // View type lookup: an exception while reading itemType, or a null type, falls back to
        // NONE's index, so an unusual item gets a blank placeholder. An out-of-range position is
        // read outside the try and still throws.
        7 -> {
            val item = items[args[0] as Int]
            val itemType = try {
                item.itemType
            } catch (e: Exception) {
                NONE
            }
            itemType?.itemType ?: NONE.itemType
        }
        24 -> {
            // Maps the requested view type back to ITEM_TYPE, and each known type inflates its own
            // layout with this adapter passed to the holder. Any other type, including NONE, gets
            // an empty View so RecyclerView still receives a holder.
            val parent = args[0] as ViewGroup
            val itemType = ITEM_TYPE.fromIndex(args[1] as Int)
            when (itemType) {
                DETAIL_CONTENT -> QuestionViewHolder(this, QuestionItemViews.inflate(LayoutInflater.from(parent.context), parent, false))
                ATTACHED_IMAGE -> InquiryDetailImageViewHolder(this, ItemViews.inflate(LayoutInflater.from(parent.context), parent, false))
                ANSWER -> InquiryAnswerViewHolder(this, AnswerItemViews.inflate(LayoutInflater.from(parent.context), parent, false))
                ANSWER_TITLE -> PlaceHolderViewHolder(this, LayoutInflater.from(parent.context).inflate(AppResources.layout.inquiry_answer_title_item, parent, false))
                else -> PlaceHolderViewHolder(this, View(parent.context))
            }
        }
        // Forwards to bindDetailItem and yields null, since binding produces no value.
        22 -> {
            bindDetailItem(args[0] as PlaceHolderViewHolder, args[1] as Int)
            null
        }
        // The empty check returns 0, which is the same value size would give for an empty list.
        5 -> if (items.isNotEmpty()) items.size else 0
        // Binding recomputes the view type through getItemViewType, so the casts of
        // items[position] and holder below match what holder creation produced for that type. A
        // mismatched item class throws ClassCastException.
        35 -> {
            val holder = args[0] as PlaceHolderViewHolder
            val position = args[1] as Int
            val itemType = ITEM_TYPE.fromIndex(getItemViewType(position))
            when (itemType) {
                DETAIL_CONTENT -> {
                    val item = items[position] as InquiryDetailQuestion
                    val viewHolder = holder as QuestionViewHolder
                    viewHolder.question = item
                    // The decoded string is compared with the question's notice flag, and exactly
                    // one of the two notice views is shown.
                    viewHolder.question?.let { question ->
                        val isPaycoNotice = TextMixer.decode("", (CipherOffset.value() xor 0x2150).toShort()) == question.paycoNoticeYn
                        ViewVisibility.setVisible(viewHolder.paycoNoticeView, isPaycoNotice)
                        ViewVisibility.setVisible(viewHolder.nonPaycoNoticeView, !isPaycoNotice)
                        viewHolder.serviceCategoryView.text = question.serviceCategoryName
                        viewHolder.questionCategoryView.text = question.questionCategoryName
                        viewHolder.registrationView.text = question.registrationYmdt
                        // Question content is parsed as HTML in compact mode before display.
                        viewHolder.contentView.text = Html.fromHtml(question.questionContent, Html.FROM_HTML_MODE_COMPACT)
                    }
                }
                ATTACHED_IMAGE -> {
                    val item = items[position] as InquiryDetailImage
                    val viewHolder = holder as InquiryDetailImageViewHolder
                    viewHolder.detailImage = item
                    viewHolder.detailImage?.let { image ->
                        val imageView: ImageView = viewHolder.imageView
                        // Image bytes come from a reflected static call that takes the image
                        // sequence and 0 and returns a byte array. Any exception here, including
                        // the cause unwrapped from InvocationTargetException, leaves the bitmap
                        // null.
                        val bitmap: Bitmap? = try {
                            val imageSeq = image.imageSeq
                            val decoderClass = Class.forName(TextRotator.decode("", (CipherPad.value() xor 0xffffd769.toInt()).toShort()))
                            val parameterTypes = arrayOfNulls<Class<*>>(2)
                            parameterTypes[0] = Class.forName(TextTwister.decode("", (CipherSeed.value() xor 0xffffb672.toInt()).toShort(), (CipherSeed.value() xor 0xffff94cc.toInt()).toShort()))
                            parameterTypes[1] = Int::class.java
                            val arguments = arrayOf<Any?>(imageSeq, 0)
                            // Decodes the name of the method that turns the image sequence into bytes.
                            val nameKey = (CipherSalt.value() xor 0x439e).toShort()
                            // Each code point is moved back within its own character table by
                            // nameKey plus its position. For example, the character at position 2
                            // is shifted back by nameKey + 2.
                            val nameCodes = IntArray("".length)
                            val nameReader = CodePointReader("")
                            var nameLength = 0
                            while (nameReader.hasNext()) {
                                val codePoint = nameReader.next()
                                val table = CharTable.of(codePoint)
                                nameCodes[nameLength] = table.fromIndex(table.toIndex(codePoint) - (nameKey + nameLength))
                                nameLength++
                            }
                            val methodName = String(nameCodes, 0, nameLength)
                            // getDeclaredMethod also finds non-public methods, which is why
                            // isAccessible is set before invoking. The null receiver works only
                            // because the method is static.
                            val decodeMethod: Method = decoderClass.getDeclaredMethod(methodName, *parameterTypes)
                            val result = try {
                                decodeMethod.isAccessible = true
                                decodeMethod.invoke(null, *arguments)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            val bytes = result as ByteArray
                            // decodeByteArray returns null for bytes it cannot decode, and that
                            // null takes the same path as a failed fetch.
                            BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
                        } catch (e: Exception) {
                            null
                        }
                        // With a bitmap, it is wrapped in an anti-aliased rounded drawable with a
                        // 4 dp corner radius. Without one, a null drawable clears any image left
                        // on a recycled holder.
                        val drawable: RoundedBitmapDrawable?
                        if (bitmap != null) {
                            val radius = DpConverter.dpToPx(viewHolder.presenter.context, 4.0f)
                            val adapterContext = viewHolder.presenter.context
                            // Resources are fetched by a reflected no-argument method called on
                            // the presenter's context. This call sits outside the bitmap try, so
                            // its exceptions propagate out of binding.
                            val contextClass = Class.forName(TextMixer.restore("", (CipherMask.value() xor 0x4ed7).toShort()))
                            val noTypes = arrayOfNulls<Class<*>>(0)
                            val noArgs = arrayOfNulls<Any>(0)
                            val methodKey = (CipherBias.value() xor 0x7841).toShort()
                            val methodKey2 = CipherBias.value()
                            val resourcesMethod: Method = contextClass.getMethod(TextWeaver.decode("", methodKey, (methodKey2 xor 0x268d).toShort()), *noTypes)
                            val resources = try {
                                resourcesMethod.isAccessible = true
                                resourcesMethod.invoke(adapterContext, *noArgs)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            drawable = RoundedBitmapDrawableFactory.create(resources as Resources, bitmap)
                            drawable.cornerRadius = radius.toFloat()
                            drawable.setAntiAlias(true)
                        } else {
                            drawable = null
                        }
                        imageView.setImageDrawable(drawable)
                    }
                }
                ANSWER -> {
                    val item = items[position] as InquiryDetailAnswer
                    val viewHolder = holder as InquiryAnswerViewHolder
                    viewHolder.answer = item
                    // Answer content, parsed as legacy HTML, goes into dateView, and the
                    // registration date goes into titleView. answerContent must be non-null, or
                    // the !! throws.
                    viewHolder.answer?.let { answer ->
                        viewHolder.dateView.text = HtmlCompat.fromHtml(answer.answerContent!!, HtmlCompat.FROM_HTML_MODE_LEGACY)
                        viewHolder.titleView.text = answer.registrationYmdt
                        // The new-answer icon is visible only when isNewAnswer is true.
                        ViewVisibility.setVisible(viewHolder.iconView, answer.isNewAnswer)
                        val attachmentList: AttachmentListView = viewHolder.attachmentList
                        // For each attachment, a body-styled TextView is built and appended to the
                        // list.
                        attachmentList.attachments = answer.attachments
                        for (attachment in attachmentList.attachments) {
                            val textContext = attachmentList.context
                            val textView = TextView(textContext)
                            textView.setTextAppearance(DesignResources.style.PDS_TextAppearance_Body2)
                            val colorContext = attachmentList.context
                            val colorRes = DesignResources.color.pds_payco_blue
                            val classKey = CipherOffset.value()
                            val classKey2 = CipherOffset.value()
                            // The text color comes from a reflected one-int method called on the
                            // list's context with the color resource id, and the result is cast to
                            // Int.
                            val colorClass = Class.forName(TextFolder.decode("", (classKey xor 0x324d).toShort(), (classKey2 xor 0xa8d).toShort()))
                            val colorTypes = arrayOf<Class<*>>(Int::class.java)
                            val colorArgs = arrayOf<Any>(colorRes)
                            val colorKey = (CipherShift.value() xor 0xffffaaec.toInt()).toShort()
                            val colorKey2 = CipherShift.value()
                            val colorMethod: Method = colorClass.getMethod(TextTwister.restore("", colorKey, (colorKey2 xor 0xffffb6b4.toInt()).toShort()), *colorTypes)
                            val color = try {
                                colorMethod.isAccessible = true
                                colorMethod.invoke(colorContext, *colorArgs)
                            } catch (e: InvocationTargetException) {
                                throw e.cause!!
                            }
                            textView.setTextColor(color as Int)
                            textView.foreground = ContextCompat.getDrawable(attachmentList.context,
                                AppResources.drawable.common_clickable_effect_corner_round_2dp)
                            // The same 5 dp value is used for all four paddings and later for the
                            // top margin.
                            val padding = DpConverter.dpToPixels(5.0f)
                            textView.setPadding(padding, padding, padding, padding)
                            val fileName = attachment.fileName
                            // Decodes the markup placed before the attachment name.
                            val baseKey = (CipherStep.value() xor -22858).toShort()
                            val stepKey = (CipherStep.value() xor 0xffffd855.toInt()).toShort()
                            val prefixCodes = IntArray("".length)
                            val prefixReader = CodePointReader("")
                            var prefixLength = 0
                            while (prefixReader.hasNext()) {
                                val codePoint = prefixReader.next()
                                val table = CharTable.of(codePoint)
                                val shift = ShiftTable.shifts[prefixLength % ShiftTable.shifts.size]
                                val mixer = prefixLength * stepKey + baseKey
                                prefixCodes[prefixLength] = table.fromIndex(table.toIndex(codePoint) - (shift.toInt() xor mixer))
                                prefixLength++
                            }
                            val prefix = String(prefixCodes, 0, prefixLength)
                            val builder = StringBuilder(prefix).append(fileName)
                            val suffixKey = CipherSeed.value()
                            val suffixKey2 = CipherSeed.value()
                            // The final text is the prefix, the file name and a decoded suffix,
                            // parsed together as compact HTML.
                            textView.text = Html.fromHtml(builder.append(TextShuffler.decode("",
                                (suffixKey xor 0xffffaa05.toInt()).toShort(),
                                (suffixKey2 xor 0xffffcb30.toInt()).toShort())).toString(), Html.FROM_HTML_MODE_COMPACT)
                            // The click listener receives both the list view and its attachment.
                            textView.setOnClickListener(AttachmentClickListener(attachmentList, attachment))
                            // Margin and width are set after addView because the parent assigns
                            // default layout params to a view that has none at that point. The
                            // LinearLayout cast needs the list to produce LinearLayout params.
                            attachmentList.addView(textView)
                            (textView.layoutParams as LinearLayout.LayoutParams).topMargin = DpConverter.dpToPixels(5.0f)
                            (textView.layoutParams as LinearLayout.LayoutParams).width = ViewGroup.LayoutParams.WRAP_CONTENT
                        }
                    }
                }
                else -> {}
            }
            // Binding yields null; only the type, count and creation branches return values.
            null
        }
        else -> null
    }

    /**
     * Returns the list currently backing the adapter.
     */
    fun getItems() = items

    /**
     * Passes the holder and position to invoke under a fixed code.
     */
    fun bindDetailItem(holder: PlaceHolderViewHolder, position: Int) { this(946175, holder, position) }
    /**
     * Each override forwards its arguments to invoke with a fixed code and casts the result, which
     * relies on the chosen branch returning that type.
     */
    override fun getItemCount() = this(109175) as Int
    override fun getItemViewType(position: Int) = this(824847, position) as Int
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) { this(667172, holder, position) }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = this(545874, parent, viewType) as RecyclerView.ViewHolder

    companion object {
        /**
         * TAG is decoded once, when the companion object is initialised.
         */
        @JvmField
        val TAG: String = TextCipher.decode("", (CipherSeed.value() xor 0xffff84ee.toInt()).toShort(),
            (CipherSeed.value() xor 0xffffa098.toInt()).toShort())
    }
}
