/*
 * Asks the user for permissions held by a context. One path takes raw manifest names and shows an
 * explanatory dialog first. The other uses the Permission array: it keeps only the supported ones,
 * may send a blocked request to settings when forceSettings is set, and otherwise hands off to a
 * fragment-based or context-based PermissionRequest. awaitPermissions suspends a coroutine on that
 * second path. forceSettings, shouldShowRationale and rationale are read when a request starts, so
 * set them beforehand.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.milevo.payapp.toast.logger.Log2
import com.ixdatro.payco.permission.Permission
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.suspendCancellableCoroutine

class PermissionRequester(
    context: Context?,
    permissions: Array<Permission>
) {
    @JvmField
    val context: Context? = context
    @JvmField
    val permissions: Array<Permission> = permissions
    /**
     * Computed once in init; used as the tag when requestPermissions has no context to work with.
     */
    @JvmField
    val fLog: String
    /**
     * When true and the context is an Activity, a blocked permission sends the user to settings
     * instead of showing the system prompt.
     */
    @JvmField
    var forceSettings = false
    @JvmField
    var shouldShowRationale = false
    @JvmField
    var rationale: String? = null

    init {
        // dekodowanie znacznika logu
        val offset = (TagSeed.value() xor 0x1adf).toShort().toInt()
        val shift = (TagSeed.value() xor 0x2cb7).toShort().toInt()
        val codes = IntArray("".length)
        val cursor = StringCursor("")
        var index = 0
        while (cursor.hasNext()) {
            val codePoint = cursor.nextCodePoint()
            val transformer: CharTransformer = CharTransformer.forCodePoint(codePoint)
            codes[index] =
                transformer.transform(
                    transformer.measure(codePoint)
                            -
                            (offset + index) - shift
                )
            index++
        }
        fLog = String(codes, 0, index)
    }

    /**
     * Builds a requester with no Permission objects, for callers that only use request with
     * manifest names.
     */
    constructor(context: Context?) : this(context, emptyArray())

    /**
     * Asks for the named manifest permissions the screen lacks: a dialog with [title] and [message]
     * explains why, then the system request runs and its result reaches the activity's
     * onRequestPermissionsResult. [callback] hears when all are already granted or the dialog is declined.
     */
    fun request(names: Array<String>, title: String?, message: String?, callback: PermissionCallback6?) {
        // Without a context, nothing happens and the callback is never called.
        val ctx = context ?: return
        val denied = names.filter {
            ContextCompat.checkSelfPermission(ctx, it) != PackageManager.PERMISSION_GRANTED
        }.toTypedArray()
        if (denied.isEmpty()) {
            callback?.onAllPermissionGranted()
            return
        }
        // Only an Activity can host the dialog and the system request, so other contexts report
        // every missing name as denied at once.
        if (ctx !is Activity) {
            callback?.onPermissionDenied(denied)
            return
        }
        // The dialog cannot be cancelled, so the user must press a button; only the negative
        // button calls the callback.
        AlertDialog.Builder(ctx)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                ActivityCompat.requestPermissions(ctx, denied, PERMISSION_REQUEST_CODE)
            }
            .setNegativeButton(android.R.string.cancel) { _, _ -> callback?.onPermissionDenied(denied) }
            .setCancelable(false)
            .show()
    }

    fun requestPermissions(callback: PermissionCallback6? = null) {
        val ctx = context
            // A null context logs and sends an error under fLog, then returns without calling the
            // callback.
            if (ctx == null) {
                val key = (ErrorSeed.value() xor 0x29d).inv().toShort().toInt()
                val codes = IntArray("".length)
                val cursor = StringCursor("")
                var index = 0
                while (cursor.hasNext()) {
                    val codePoint = cursor.nextCodePoint()
                    val transformer = CharTransformer.forCodePoint(codePoint)
                    // Each measured value is raised by its index XOR key.
                    codes[index] = transformer.transform((index xor key) + transformer.measure(codePoint))
                    index++
                }
                Log2.e.printSend(fLog, String(codes, 0, index))
                return
            }
            // The same filtered array drives the grant check, the settings redirect keys and the
            // actual request, so all three see one set.
            val resolvedPermissions =
                PermissionHelper2.filterSupported(permissions)
            if (PermissionChecker2.hasPermissions(ctx, *resolvedPermissions)) {
                // Mamy wszystkie uprawnienia
                if (callback != null) {
                    callback.onAllPermissionGranted()
                }
                return
            }
            if (forceSettings) {
                if (ctx is Activity) {
                    val settingsHelper = PermissionSettingsHelper()
                    // Only a true result from the redirect stops here; otherwise the normal
                    // request still runs.
                    if (settingsHelper.redirectIfBlocked(ctx, settingsHelper.toRequestKeys(resolvedPermissions))) {
                        return
                    }
                }
            }
            val permissionRequest: PermissionRequest
            // A FragmentActivity gets the fragment-based request; any other context, including a
            // plain Activity, gets the context-based one.
            if (ctx is FragmentActivity) {
                permissionRequest = FragmentPermissionRequest(ctx)
            } else {
                permissionRequest = ContextPermissionRequest(ctx)
            }
            permissionRequest.setRationale(rationale)
            permissionRequest.setShowRationale(shouldShowRationale)
            permissionRequest.setCallback(callback)
            permissionRequest.request(resolvedPermissions)
    }

    /**
     * Żąda uprawnień i zawiesza do otrzymania wyniku.
     */
    suspend fun awaitPermissions(): PermissionResult =
        suspendCancellableCoroutine { cont ->
            if (cont.isActive) {
                val ctx = context
                if (ctx != null) {
                    // PermissionContinuation acts as the callback, so the request's result resumes
                    // the waiting coroutine.
                    requestPermissions(
                        PermissionContinuation(cont)
                    )
                    return@suspendCancellableCoroutine
                }
            }
        }

    /**
     * Remainder 1 runs requestPermissions and returns null. Remainder 2 starts awaitPermissions on
     * the given continuation and returns either the result or the coroutine-suspended marker.
     */
    fun dispatch(id: Int, vararg args: Any?): Any? =
        when (id % (0x586c8949 xor DispatchSeed.value())) {
            1 -> {
                requestPermissions(args[0] as PermissionCallback6?)
                null
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val continuation = args[0] as Continuation<PermissionResult>
                val await: suspend () -> PermissionResult = { awaitPermissions() }
                await.startCoroutineUninterceptedOrReturn(continuation)
            }
            else -> null
        }
}

/**
 * Passed to ActivityCompat.requestPermissions so onRequestPermissionsResult can recognise the
 * dialog's request.
 */
private const val PERMISSION_REQUEST_CODE = 1
