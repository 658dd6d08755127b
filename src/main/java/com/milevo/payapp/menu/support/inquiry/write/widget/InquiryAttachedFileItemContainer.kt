/*
 * Turns a picked image Uri into an attachment view, and later gathers every attached image into
 * upload entries. createInquirySelectedImageData decodes the bitmap, scales it to 720 pixels wide
 * and picks a title. It wraps the result in a BitmapFileEntry shown by an
 * InquiryAttachedImageView, which is added as a child together with an AttachedFileRemover bound
 * to this container. collectAttachedFiles walks the children in order and re-encodes each image as
 * JPEG into a FileAttachment. The child views are the only state the two methods share, so
 * collection reflects whatever image views are present when it runs.
 */
package com.milevo.payapp.menu.support.inquiry.write.widget

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.os.Build
import android.provider.MediaStore
import android.util.AttributeSet
import android.widget.LinearLayout
import app.ui.BitmapFileEntry
import app.ui.PayloadCodec
import app.ui.FileAttachment
import app.ui.SeedGenerator
import app.ui.ByteUtils2
import app.ui.AttachedFileRemover
import app.ui.RandomGenerator
import app.ui.SeedProviderT
import app.ui.ApkCertLoader
import app.ui.PcgRandom
import app.ui.SecureSeed
import app.ui.MersenneRandom
import app.ui.Sha256Util
import app.ui.ShiftStrategy
import app.ui.KeyTable
import app.ui.StringCursor
import app.ui.StringDecoder2
import app.ui.CertificateUtil
import app.ui.AppUtils2
import app.ui.PayloadParser
import com.milevo.payapp.toast.logger.Log2
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.util.Date
import java.util.LinkedHashMap

class InquiryAttachedFileItemContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * 최근 첨부요청한 이미지를 생성합니다.
     */
    fun createInquirySelectedImageData(serviceIntent: Intent, contentResolver: ContentResolver) {
        // Computed before the try so it is ready for the success log that pairs it with the chosen
        // title.
        val addedMessagePrefix = CertificateUtil.decode("", (SeedProviderT.seed() xor -22721).toShort())
        try {
            val imageUri = serviceIntent.data
            if (imageUri != null) {
                // MediaStore.Images.Media.getBitmap is used below Android P, and ImageDecoder from
                // P on, since ImageDecoder only exists from API 28.
                val bitmap = if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                    MediaStore.Images.Media.getBitmap(contentResolver, imageUri)
                } else {
                    val source = ImageDecoder.createSource(contentResolver, imageUri)
                    ImageDecoder.decodeBitmap(source)
                }

                // 리사이징
                val width = 720
                // Keeps the aspect ratio at a fixed width of 720; for a 1440x1080 image the ratio
                // is 0.5 and the height becomes 540, while a 360x480 image is upscaled to 720x960.
                val ratio = width / bitmap.width.toFloat()
                val height = (bitmap.height * ratio).toInt()

                val resizedBitmap = Bitmap.createScaledBitmap(bitmap, width, height, true)

                val columnName = PayloadParser.decode("", (SecureSeed.seed() xor 0x79b1).toShort())

                // 제목은 timestamp
                var title: String = Date().time.toString()

                // Builds a string code point by code point, shifting each through its
                // ShiftStrategy by twice the key plus its position; the array is sized to the
                // input length, so the output never has more code points than the input.
                val schemeKey = (SecureSeed.seed() xor 0x4ac7).toShort()
                val schemeCursor = StringCursor("")
                val schemeChars = IntArray("".length)
                var schemeLength = 0
                while (schemeCursor.hasNext()) {
                    val codePoint = schemeCursor.next()
                    val strategy = ShiftStrategy.forChar(codePoint)
                    schemeChars[schemeLength] =
                        strategy.fromCode(schemeKey + schemeKey + schemeLength + strategy.toCode(codePoint))
                    schemeLength++
                }
                val pathSegmentScheme = String(schemeChars, 0, schemeLength)

                // scheme 이 일치하면 URI 의 마지막 경로를, 아니면 조회한 컬럼 값을 제목으로 사용한다.
                // 찾지 못하면 그냥 위에서 설정한 title 을 사용.
                if (imageUri.scheme == pathSegmentScheme) {
                    // When the Uri scheme matches, the last path segment becomes the title without
                    // any query.
                    title = imageUri.lastPathSegment.toString()
                } else {
                    var cursor: Cursor? = null
                    try {
                        // Queries only the single column; a null cursor or an empty result leaves
                        // the timestamp title in place.
                        cursor = contentResolver.query(imageUri, arrayOf(columnName), null, null, null)
                        // 쿼리의 결과로, 적어도 하나의 데이터 행이 존재하는지 확인한다.
                        if (cursor != null && cursor.moveToFirst()) {
                            // 조회한 컬럼 값을 가져온다.
                            val index = cursor.getColumnIndex(columnName)
                            title = cursor.getString(index.coerceAtMost(0))
                        }
                    } catch (e: Exception) {
                        // A failed query is logged and sent, but the timestamp title is kept and
                        // the attachment is still created.
                        Log2.e.printSend(
                            Sha256Util.decode(
                                "",
                                (PcgRandom.seed() xor -19762).toShort(),
                                (PcgRandom.seed() xor 0xffffa05d.toInt()).toShort()
                            ),
                            e.message
                        )
                    } finally {
                        // Closes the cursor whether or not the query or read threw.
                        cursor?.close()
                    }

                }

                // 첨부 항목 생성
                val attachment = BitmapFileEntry(title, resizedBitmap)

                // 이미지 첨부 Item View 생성
                val attachedImageView = InquiryAttachedImageView(context, attachment, AttachedFileRemover(this))

                // 레이아웃에 표시
                addView(attachedImageView)

                // Logged only after the view is added, so the message marks a completed
                // attachment.
                Log2.d.print(
                    PayloadCodec.decode("", (SeedGenerator.seed() xor 0x49ec).toShort()),
                    addedMessagePrefix + title
                )
            }

        } catch (e: IOException) {
            // Only IOException is caught here; a missing Uri skips all work without logging.
            Log2.e.printSend(
                ApkCertLoader.decode("", (SeedGenerator.seed() xor 0x4710).toShort()),
                e.message,
                e
            )
        }
    }

    /**
     * 업로드 할 파일 리스트를 조회합니다.
     */
    fun collectAttachedFiles(): LinkedHashMap<String, FileAttachment>? {

        // LinkedHashMap keeps the entries in child order, which is the order the images were
        // added.
        val items = LinkedHashMap<String, FileAttachment>()

        // No children yields null rather than an empty map; callers must tell the two apart.
        if (childCount > 0) {
            val max = childCount
            for (i in 0 until max) {
                // Children of other types are skipped, but their index still advances i, so keys
                // may have gaps.
                if (getChildAt(i) is InquiryAttachedImageView) {

                    val attachedImageView = getChildAt(i) as InquiryAttachedImageView

                    val attachment = attachedImageView.attachment

                    val fileName = attachment.fileName

                    // Same per-character shifting as the scheme string, here with three times the
                    // key plus the position.
                    val separatorKey = (MersenneRandom.seed() xor -23194).toShort()
                    val separatorCursor = StringCursor("")
                    val separatorChars = IntArray("".length)
                    var separatorLength = 0
                    while (separatorCursor.hasNext()) {
                        val codePoint = separatorCursor.next()
                        val strategy = ShiftStrategy.forChar(codePoint)
                        separatorChars[separatorLength] = strategy.fromCode(
                            separatorKey + separatorKey + separatorKey + separatorLength + strategy.toCode(codePoint)
                        )
                        separatorLength++
                    }
                    val nameSeparator = String(separatorChars, 0, separatorLength)

                    // Keeps the file name up to the last occurrence of the separator and appends a
                    // fixed suffix.
                    val name = fileName.substring(
                        0,
                        fileName.lastIndexOf(nameSeparator)
                    ) + StringDecoder2.decode(
                        "",
                        (KeyTable.seed() xor 0x555f).toShort(),
                        (KeyTable.seed() xor 0x4fa9).toShort()
                    )

                    val byteArray = ByteArrayOutputStream().apply {
                        // Re-encodes the scaled bitmap as JPEG at quality 80 each time files are
                        // collected.
                        attachment.bitmap.compress(Bitmap.CompressFormat.JPEG, 80, this)
                    }.toByteArray()

                    val keyInfix = AppUtils2.decode(
                        "",
                        (RandomGenerator.seed() xor -22332).toShort(),
                        (RandomGenerator.seed() xor -5302).toShort()
                    )
                    // Including the child index i keeps keys distinct when two attachments share a
                    // title, for example two images titled with the same timestamp.
                    val key = name + keyInfix + i + ByteUtils2.decode(
                        "",
                        (SeedProviderT.seed() xor -9244).toShort(),
                        (SeedProviderT.seed() xor -31375).toShort()
                    )

                    val tagKey = (SeedGenerator.seed() xor 0x350c).toShort()
                    val tagCursor = StringCursor("")
                    val tagChars = IntArray("".length)
                    var tagLength = 0
                    while (tagCursor.hasNext()) {
                        val codePoint = tagCursor.next()
                        val strategy = ShiftStrategy.forChar(codePoint)
                        // Unlike the other two strings, each code point is shifted down by the key
                        // XORed with its position.
                        tagChars[tagLength] = strategy.fromCode(strategy.toCode(codePoint) - (tagKey.toInt() xor tagLength))
                        tagLength++
                    }
                    val fileTag = String(tagChars, 0, tagLength)

                    // A repeated key would overwrite the earlier entry, but the index in the key
                    // prevents that within one call.
                    items[key] = FileAttachment(name, byteArray, fileTag)
                }
            }

        } else {
            return null
        }

        // Returns a map that is empty when children exist but none is an InquiryAttachedImageView.
        return items
    }
}
