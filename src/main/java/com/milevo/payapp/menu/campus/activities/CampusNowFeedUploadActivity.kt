/*
 * Lets the user write a campus feed post of text plus photos picked from the gallery, then sends
 * it. onCreate builds the screen and binds the photo grid to a CampusPhotoAdapter whose photos
 * list holds JPEG bytes. onActivityResult decodes each picked image, shrinks it to at most 1280 px
 * wide, rotates it by its EXIF orientation, compresses it and appends it to that list.
 * refreshPhotoPanel and the two submit-state methods then reflect how many photos exist and
 * whether one was added. uploadFeed Base64-encodes the same list and hands it, with the text, to
 * CampusNowApi.
 */
package com.milevo.payapp.menu.campus.activities
import app.ui.ProgressDialogs

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Matrix
import android.media.ThumbnailUtils
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.text.TextWatcher
import android.util.Base64
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import androidx.exifinterface.media.ExifInterface
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.milevo.payapp.base.compat.PaycoCompatActivity
import com.milevo.payapp.error.NeloThrowableEnum
import com.ixdatro.payco.permission.Permission
import com.milevo.payapp.widget.button.WhiteFlatBtnView
import com.milevo.payapp.widget.common.appbar.PaycoAppBar
import com.milevo.payapp.widget.edittext.InputUnderLineView
import java.io.ByteArrayOutputStream
import java.io.IOException
import java.io.OutputStream
import app.ui.AddPhotoClickListener
import app.ui.AppBarInitializer
import app.ui.AppLogger
import app.ui.BackConfirmListener
import app.ui.CampusNowApi
import app.ui.CampusPhotoAdapter
import app.ui.CodePointDecoder
import app.ui.CodePointReader
import app.ui.ContentEditTextInitializer
import app.ui.ContentFocusChangeListener
import app.ui.ContentTextWatcher
import app.ui.PaycoAlertDialog
import app.ui.FeedUploadCallback
import app.ui.GlyphCodec
import app.ui.GridSpacingDecoration
import app.ui.InputLineInitializer
import app.ui.SoftInputHelper
import app.ui.KeyedStringDecoder
import app.ui.PermissionRequests
import app.ui.PhotoAdapterListener
import app.ui.PhotoContainerInitializer
import app.ui.PhotoRecyclerInitializer
import app.ui.SeedProvider
import app.ui.SeedRegistry
import app.ui.SeedStore
import app.ui.SeedTable
import app.ui.StoragePermissionCallback
import app.ui.StringDecoder
import app.ui.StringUnmasker
import app.ui.SubmitButtonInitializer
import app.ui.SubmitClickListener
import app.ui.TextChecks
import app.ui.TransitionHelper

class CampusNowFeedUploadActivity : PaycoCompatActivity() {
    /**
     * Set true once a picked image has been processed and added; updatePhotoSubmitState copies it
     * into the submit button's enabled flag.
     */
    @JvmField
    var uploadSucceeded = false
    /**
     * Each Lazy view is built by its initializer on the first call to its typed getter below,
     * which casts the value; a value of another type fails there with ClassCastException.
     */
    @JvmField
    val appBar: Lazy<Any?> = lazy(AppBarInitializer(this))
    @JvmField
    var photoAdapter: CampusPhotoAdapter? = null
    @JvmField
    val photoContainer: Lazy<Any?> = lazy(PhotoContainerInitializer(this))
    @JvmField
    val photoRecycler: Lazy<Any?> = lazy(PhotoRecyclerInitializer(this))

    /**
     * Read only by updateSubmitState, which copies it into the button's enabled flag.
     */
    @JvmField
    var submitEnabled: Boolean = false
    /**
     * Column count for the photo grid's GridLayoutManager.
     */
    @JvmField
    val spanCount = 3
    @JvmField
    val contentEditText: Lazy<Any?> = lazy(ContentEditTextInitializer(this))
    @JvmField
    val inputLine: Lazy<Any?> = lazy(InputLineInitializer(this))
    @JvmField
    val submitButton: Lazy<Any?> = lazy(SubmitButtonInitializer(this))
    /**
     * Both listeners are created with the activity and attached to the content field at the end of
     * onCreate.
     */
    @JvmField
    val textWatcher: TextWatcher = ContentTextWatcher(this)
    @JvmField
    val focusListener: View.OnFocusChangeListener =
        ContentFocusChangeListener(this)

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every lazy view getter in onCreate runs after this layout is set.
        this.setContentView(2131493458)
        this.getAppBar().setLeftButton(null).setTitleText(
            this.resources.getString(2131820968)
        ).setTheme(2131100260, 2131100230)
        photoAdapter = CampusPhotoAdapter(this as Context, PhotoAdapterListener(this))
        this.getPhotoRecycler()
            .layoutManager = GridLayoutManager(this as Context, this.spanCount)
        this.getPhotoRecycler().addItemDecoration(GridSpacingDecoration(5.0f))
        this.getPhotoRecycler().adapter = photoAdapter
        // Focus goes to the content field and its underline is marked focused, then
        // updateSubmitState sets the starting button style from submitEnabled before any listener
        // is attached.
        this.getContentEditText().requestFocus()
        this.getInputLine().setFocused(true)
        updateSubmitState()
        this.getContentEditText().addTextChangedListener(this.textWatcher)
        this.getContentEditText().onFocusChangeListener = this.focusListener
        this.getPhotoContainer().setOnClickListener(AddPhotoClickListener(this))
        this.getSubmitButton().setOnClickListener(SubmitClickListener(this))
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Acts only on the REQUEST_PICK_IMAGE request with RESULT_OK (-1) and non-null data; any
        // other result leaves the photo list and the button untouched.
        if (requestCode == 9009 && resultCode == -1 && data != null) {
            // Two layers: an IOException from loading the bitmap or EXIF data is logged and the
            // refresh steps below still run, while any other exception, such as a
            // NullPointerException from a null path or bitmap, goes to the outer catch and skips
            // them.
            try {
                try {
                    val imageUri: Uri? = data.data
                    val imagePath = this.getPathFromUri(imageUri)
                    var bitmap =
                        MediaStore.Images.Media.getBitmap(this.contentResolver, imageUri)
                    // imagePath!! throws when getPathFromUri finds no row, which lands in the
                    // outer catch.
                    val exifInterface = ExifInterface(imagePath!!)
                    val firstSeed = SeedStore.current()
                    val secondSeed = SeedStore.current()
                    // The EXIF attribute name comes from KeyedStringDecoder and two SeedStore
                    // values; the int read under it, defaulting to ORIENTATION_NORMAL, becomes the
                    // rotation.
                    val attributeTag = KeyedStringDecoder.decode(
                        "",
                        ((firstSeed or 0xffffc4f9.toInt()) and (firstSeed.inv() or (-15111).inv())).toShort(),
                        (((-31766).inv() and secondSeed) or (secondSeed.inv() and 0x7c15.inv())).toShort()
                    )
                    val orientation =
                        exifInterface.getAttributeInt(attributeTag, ExifInterface.ORIENTATION_NORMAL)
                    val rotate = this.getRotationDegrees(orientation)
                    val matrix = Matrix()
                    matrix.preRotate(rotate.toFloat())
                    // Width is capped at MAX_IMAGE_DIMENSION with the aspect ratio kept: a 4000 x
                    // 3000 bitmap becomes 1280 x 960 (3000 * 1280 / 4000). Integer division
                    // truncates the height, and narrower images keep their size.
                    if (bitmap!!.width > 1280) {
                        bitmap = ThumbnailUtils.extractThumbnail(
                            bitmap,
                            1280,
                            bitmap.height * 1280 / bitmap.width
                        )
                    }
                    // Rotation runs after the resize, so it works on the smaller bitmap; with
                    // rotate 90, that 1280 x 960 result becomes 960 x 1280.
                    if (rotate != 0) {
                        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap!!.width, bitmap.height, matrix, false)
                    }
                    val baos = ByteArrayOutputStream()
                    // JPEG at quality 40; only these bytes are kept, so each stored photo costs
                    // its compressed size rather than a full bitmap.
                    bitmap!!.compress(Bitmap.CompressFormat.JPEG, 40, baos as OutputStream)
                    val adapter = photoAdapter
                    if (adapter != null) {
                        adapter.photos.add(baos.toByteArray())
                        adapter.notifyDataSetChanged()
                    }
                    // The flag is set only on this success path.
                    this.uploadSucceeded = true
                } catch (e: IOException) {
                    AppLogger.log(
                        StringUnmasker.unmask("", KeyedStringDecoder.mixKey(SeedRegistry.current(), -15984).toShort()),
                        e.message
                    )
                }
                // Focus moves to the app bar, the submit button switches to its photo style, and
                // the grid and add-photo container are shown or hidden.
                this.getAppBar().requestFocus()
                this.updatePhotoSubmitState()
                this.refreshPhotoPanel()
            } catch (e: Exception) {
                // Builds the message prefix: each code point read is shifted down by key + index
                // through its GlyphCodec, and index counts the filled slots, so only those go into
                // the String.
                val seed = SeedRegistry.current()
                val key = (((-12739).inv() and seed) or (seed.inv() and 0x31c2.inv())).toShort()
                val codes = IntArray("".length)
                val reader = CodePointReader("")
                var index = 0
                while (reader.hasNext()) {
                    val codePoint = reader.next()
                    val codec = GlyphCodec.forCodePoint(codePoint)
                    codes[index] = codec.fromValue(codec.toValue(codePoint) - (key + index))
                    index++
                }
                val messageText = String(codes, 0, index) + e.message
                AppLogger.sendNelo(
                    StringUnmasker.unscramble("", StringUnmasker.mixKey(SeedProvider.current(), -9233).toShort()),
                    NeloThrowableEnum.CAMPUS_NOW,
                    messageText
                )
            }
        }
    }

    override fun onBackPressed() {
        // The keyboard is hidden before the confirm dialog. super.onBackPressed is not called, so
        // leaving depends on BackConfirmListener, while the other listener does nothing.
        SoftInputHelper.hideKeyboard(this as Activity)
        PaycoAlertDialog.showConfirmDialog(
            this as Context,
            this.resources.getString(2131820961),
            this.resources.getString(2131820959),
            true,
            this.resources.getString(2131823093),
            this.resources.getString(2131820960),
            DialogInterface.OnClickListener { _, _ -> },
            BackConfirmListener(this)
        )
    }

    /**
     * Repeats the grid setup done in onCreate with a fresh adapter, so photos held by an earlier
     * adapter are no longer shown.
     */
    private fun setupPhotoRecycler() {
        photoAdapter = CampusPhotoAdapter(this as Context, PhotoAdapterListener(this))
        this.getPhotoRecycler()
            .layoutManager = GridLayoutManager(this as Context, this.spanCount)
        this.getPhotoRecycler().addItemDecoration(GridSpacingDecoration(5.0f))
        this.getPhotoRecycler().adapter = photoAdapter
    }

    /**
     * The rationale is set before request is called, and the outcome goes to
     * StoragePermissionCallback.
     */
    private fun requestStoragePermission() {
        val selfDynamicPermission =
            PermissionRequests.create(
                this as Context,
                Permission.STORAGE_READ_WRITE
            )
        selfDynamicPermission.rationale = this.resources.getString(2131820966)
        selfDynamicPermission.request(
            StoragePermissionCallback(
                this
            )
        )
    }

    /**
     * Shows a loading dialog, then sends the text and each stored photo in list order; blank text
     * is sent as an empty string, and FeedUploadCallback receives the result.
     */
    private fun uploadFeed() {
        ProgressDialogs.showLoading(this as Activity, false)
        val content = this.getContentEditText().text.toString()
        val images: MutableList<String> = ArrayList()
        val adapter = this.photoAdapter
        if (adapter != null) {
            val photos = adapter.photos
            if (photos != null) {
                for (bytes in photos) {
                    // Base64.DEFAULT wraps long output with line breaks, so each image string
                    // spans several lines.
                    images.add(Base64.encodeToString(bytes, Base64.DEFAULT))
                }
            }
        }
        CampusNowApi.uploadFeed(
            this as Context,
            if (TextChecks.isBlankText(content)) "" else content,
            images,
            FeedUploadCallback(this)
        )
    }

    private fun getContentEditText(): EditText {
        return this.contentEditText.value as EditText
    }

    private fun getPhotoContainer(): FrameLayout {
        return this.photoContainer.value as FrameLayout
    }

    private fun getInputLine(): InputUnderLineView {
        return this.inputLine.value as InputUnderLineView
    }

    private fun refreshPhotoPanel() {
        // The photo count drives both views: 0 hides the grid, 1 to 5 show the grid and the
        // add-photo container, and 6 or more hide the container so no further photos can be added
        // through it.
        val photoCount = this.photoAdapter!!.photos.size
        if (photoCount > 0) {
            this.getPhotoRecycler().visibility = View.VISIBLE
        } else {
            this.getPhotoRecycler().visibility = View.GONE
        }
        if (photoCount >= 6) {
            this.getPhotoContainer().visibility = View.GONE
        } else {
            this.getPhotoContainer().visibility = View.VISIBLE
        }
    }

    private fun getAppBar(): PaycoAppBar {
        return this.appBar.value as PaycoAppBar
    }

    /**
     * Primary style, enabled from uploadSucceeded, with different text from updateSubmitState.
     */
    private fun updatePhotoSubmitState() {
        this.getSubmitButton().setPrimaryStyle()
        this.getSubmitButton().setEnabled(this.uploadSucceeded)
        this.getSubmitButton().setText(2131825284)
    }

    /**
     * Default style, enabled from submitEnabled; called once in onCreate.
     */
    private fun updateSubmitState() {
        this.getSubmitButton().setDefaultStyle()
        this.getSubmitButton().setEnabled(this.submitEnabled)
        this.getSubmitButton().setText(2131821241)
    }

    /**
     * Queries all columns of the URI and reads, from the first row, one column whose name comes
     * from CodePointDecoder; returns null when the cursor is null or has no row.
     */
    private fun getPathFromUri(uri: Uri?): String? {
        val cursor: Cursor? = this.contentResolver
            .query(uri!!, null as Array<String?>?, null, null, null)
        if (cursor != null && cursor.moveToNext()) {
            val seed = SeedProvider.current()
            val path = cursor.getString(
                cursor.getColumnIndex(
                    CodePointDecoder.decode("", (((-4956).inv() and seed) or (seed.inv() and 0x135b.inv())).toShort())
                )
            )
            cursor.close()
            return path
        }
        return null
    }

    private fun getPhotoRecycler(): RecyclerView {
        return this.photoRecycler.value as RecyclerView
    }

    private fun getSubmitButton(): WhiteFlatBtnView {
        return this.submitButton.value as WhiteFlatBtnView
    }

    // Maps an EXIF orientation value to the clockwise rotation it needs.
    private fun getRotationDegrees(orientation: Int): Int {
        var rotateDegrees = 0
        // Any other value, including the mirrored EXIF orientations, gives 0, so those images are
        // neither rotated nor flipped.
        when (orientation) {
            3 -> rotateDegrees = 180
            6 -> rotateDegrees = 90
            8 -> rotateDegrees = 270
        }
        return rotateDegrees
    }

    /**
     * The exit transition is applied right after super.finish, where Android expects a pending
     * transition for this close.
     */
    override fun finish() {
        super.finish()
        TransitionHelper.applyFinishTransition(this as Activity)
    }

    companion object {
        /**
         * Decoded once, when the companion object is initialized.
         */
        @JvmField
        val STATIC_TEXT: String =
            StringDecoder.decode("", KeyedStringDecoder.mixKey(SeedTable.current(), 21676).toShort())
        /**
         * Same value as the literal that onActivityResult compares requestCode against.
         */
        const val REQUEST_PICK_IMAGE = 9009
        const val MAX_IMAGE_DIMENSION = 1280
        const val MAX_TEXT_LENGTH = 100
    }
}
