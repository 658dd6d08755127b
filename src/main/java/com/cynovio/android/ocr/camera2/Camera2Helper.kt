package com.cynovio.android.ocr.camera2

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.ImageFormat
import android.hardware.camera2.CameraAccessException
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraCharacteristics.INFO_SUPPORTED_HARDWARE_LEVEL
import android.hardware.camera2.CameraCharacteristics.LENS_FACING
import android.hardware.camera2.CameraCharacteristics.REQUEST_AVAILABLE_CAPABILITIES
import android.hardware.camera2.CameraDevice
import android.hardware.camera2.CameraManager
import android.hardware.camera2.CameraMetadata
import android.hardware.camera2.CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_3
import android.hardware.camera2.CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_FULL
import android.hardware.camera2.CameraMetadata.INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.media.Image
import android.media.ImageReader
import android.os.Handler
import android.text.TextUtils
import android.util.Range
import android.view.Surface

import androidx.core.content.ContextCompat

import com.cynovio.android.ocr.CameraUnavailableError
import com.cynovio.android.ocr.CameraUnavailableException
import com.cynovio.android.ocr.LensFacing
import com.cynovio.android.ocr.utils.SystemService

import java.io.IOException

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The helper that supports the Camera2 API.
 */
internal object Camera2Helper {

    /**
     * Checks whether can use the camera.
     *
     * @param context The context. If you specify the Application Context, it is automatically converted to the Application Context to avoid the [Context]'s leak.
     * @param lensFacing The [LensFacing] to which the camera is facing. It is used to select whether to check for the availability of 'CameraId' facing in the front or back.
     *
     * @throws [CameraUnavailableException] if the camera usage condition is not satisfied.
     */
    @JvmStatic
    @Throws(CameraUnavailableException::class)
    fun checkAvailability(context: Context, lensFacing: LensFacing) {
        val applicationContext = context.applicationContext

        // The checks run in this order, hardware, then camera id, then permission, and the first
        // one that fails decides which error is thrown.
        if (!checkCameraHardware(applicationContext)) {
            throw CameraUnavailableException(CameraUnavailableError.HARDWARE_NOT_SUPPORTED)
        }
        if (!checkCameraIdAvailability(context, lensFacing)) {
            throw CameraUnavailableException(CameraUnavailableError.CAMERA_ID_NOT_AVAILABLE)
        }
        if (!checkCameraPermission(context.applicationContext)) {
            throw CameraUnavailableException(CameraUnavailableError.CAMERA_PERMISSION_DENIED)
        }
    }

    /**
     * Checks whether the camera hardware is available.
     *
     * @param context The context.
     * @return Whether the camera hardware is available.
     */
    @JvmStatic
    fun checkCameraHardware(context: Context): Boolean {
        // FEATURE_CAMERA denotes a camera facing away from the screen, so a device with only a
        // front camera fails here even when FRONT is requested.
        return context.packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)
    }

    /**
     * Checks whether the camera ID seems to be available.
     *
     * @param context The context. If you specify the Application Context, it is automatically converted to the Application Context to avoid the [Context]'s leak.
     * @param lensFacing The [LensFacing] to which the camera is facing. It is used to select whether to check for the availability of 'CameraId' facing in the front or back.
     * @return Whether the camera ID seems to be available.
     */
    @JvmStatic
    fun checkCameraIdAvailability(context: Context, lensFacing: LensFacing): Boolean {
        return try {
            // No camera for the lens surfaces as CameraAccessException, which is mapped to false
            // here, while isEmpty covers an empty id string.
            !TextUtils.isEmpty(getAvailableCameraId(getCameraManager(context), lensFacing))
        } catch (e: CameraAccessException) {
            false
        }
    }

    /**
     * Checks whether the runtime permissions for the camera have been granted.
     *
     * @param context The context.
     * @return Whether the runtime permissions for the camera have been granted.
     */
    @JvmStatic
    fun checkCameraPermission(context: Context): Boolean {
        return ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Returns the 'CameraId' that is available.
     *
     * @param cameraManager The [CameraManager] obtained from the [SystemService].
     * @param lensFacing The [LensFacing] to which the camera is facing. It is used to select whether to check for the availability of 'CameraId' facing in the front or back.
     * @return The 'CameraId' that is available.
     *
     * @throws [CameraAccessException] if the camera cannot be accessed or no camera is available.
     */
    @JvmStatic
    @SuppressLint("InlinedApi")
    @Throws(CameraAccessException::class)
    fun getAvailableCameraId(cameraManager: CameraManager, lensFacing: LensFacing): String {
        for (cameraId in cameraManager.cameraIdList) {
            val characteristics = cameraManager.getCameraCharacteristics(cameraId)

            // A camera must report the BACKWARD_COMPATIBLE capability and a matching facing. A
            // missing capability list counts as no match, and the first match in cameraIdList
            // order wins.
            if (characteristics[REQUEST_AVAILABLE_CAPABILITIES]?.contains(
                    CameraMetadata.REQUEST_AVAILABLE_CAPABILITIES_BACKWARD_COMPATIBLE
                ) == true && characteristics[LENS_FACING] == lensFacingValue(lensFacing)
            ) {
                return cameraId
            }
        }

        // This is reached on an empty id list or when nothing matches, so a returned id always
        // comes from a matching camera.
        throw CameraAccessException(CameraAccessException.CAMERA_ERROR, "No camera available.")
    }

    /**
     * Returns the [CameraManager] via the [SystemService].
     *
     * @param context The context. If you specify the Application Context, it is automatically converted to the Application Context to avoid the [Context]'s leak.
     * @return [CameraManager] via the [SystemService].
     */
    @JvmStatic
    fun getCameraManager(context: Context): CameraManager {
        return context.applicationContext.getSystemService(Context.CAMERA_SERVICE) as CameraManager
    }

    /**
     * Returns whether the terminal supports Camera2 API.
     *
     * @param context The context. If you specify the Application Context, it is automatically converted to the Application Context to avoid the [Context]'s leak.
     * @return Whether the terminal supports Camera2 API.
     *
     * @throws IOException if we fail to access camera characteristics
     */
    @JvmStatic
    @SuppressLint("InlinedApi")
    @Throws(IOException::class)
    fun isSupportCamera2(context: Context, lensFacing: LensFacing): Boolean {
        val cameraManager = getCameraManager(context)
        // CameraAccessException is rewrapped as IOException so callers handle the single exception
        // type this method declares.
        val cameraId = try {
            getAvailableCameraId(cameraManager, lensFacing)
        } catch (e: CameraAccessException) {
            throw IOException(e)
        }

        val characteristics = try {
            cameraManager.getCameraCharacteristics(cameraId)
        } catch (e: CameraAccessException) {
            throw IOException(e)
        }

        // A null or unlisted level, such as LEGACY, makes the result false. Only LIMITED, FULL and
        // LEVEL_3 count as Camera2 support.
        val deviceLevel = characteristics[INFO_SUPPORTED_HARDWARE_LEVEL]

        return deviceLevel == INFO_SUPPORTED_HARDWARE_LEVEL_LIMITED
                || deviceLevel == INFO_SUPPORTED_HARDWARE_LEVEL_FULL
                || deviceLevel == INFO_SUPPORTED_HARDWARE_LEVEL_3
    }

    /**
     * Returns the value of 'LensFacing'.
     *
     * @param lensFacing The [LensFacing] to which the camera is facing. It is used to select whether to check for the availability of 'CameraId' facing in the front or back.
     * @return The value of [LensFacing].
     */
    private fun lensFacingValue(lensFacing: LensFacing) = when(lensFacing) {
        // Every value other than FRONT maps to the back-facing lens.
        LensFacing.FRONT -> CameraCharacteristics.LENS_FACING_FRONT
        else -> CameraCharacteristics.LENS_FACING_BACK
    }

    /**
     * Creates a [CameraCaptureSession] object for the [CameraDevice].
     *
     * @param cameraDevice The [CameraDevice].
     * @param surfaces The set of [Surface]s into which this session will capture images.
     * @param backgroundHandler The [Handler] on which the callbacks will be invoked.
     * @return An instance of [CameraCaptureSession].
     *
     * @throws [CameraAccessException] if the camera device is no longer connected or has encountered a fatal error.
     */
    @Suppress("BlockingMethodInNonBlockingContext")
    @Throws(CameraAccessException::class)
    internal suspend fun createCaptureSession(
        cameraDevice: CameraDevice,
        surfaces: List<Surface>,
        backgroundHandler: Handler
    ) = suspendCancellableCoroutine<CameraCaptureSession> { cont ->
        val cameraStateCallback = object: CameraCaptureSession.StateCallback() {
            override fun onConfigured(session: CameraCaptureSession) {
                cont.resume(session)
            }

            override fun onConfigureFailed(session: CameraCaptureSession) {
                // The failed session is closed before the exception is raised, so the caller never
                // receives or holds it.
                session.close()
                cont.resumeWithException(
                    CameraAccessException(CameraAccessException.CAMERA_ERROR, "Failed to create capture session.")
                )
            }
        }

        // Both state callbacks run on backgroundHandler's thread, and the coroutine stays
        // suspended until one of them fires.
        cameraDevice.createCaptureSession(surfaces, cameraStateCallback, backgroundHandler)
    }

    /**
     * Sets the mode of focusing of image-frame.
     *
     * @param request The [CaptureRequest.Builder].
     */
    fun enableAutoFocus(request: CaptureRequest.Builder) {
        // Continuous-picture mode lets the lens refocus on its own across frames without a trigger
        // request.
        request[CaptureRequest.CONTROL_AF_MODE] = CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE
    }

    /**
     * Returns the auto focus state of the image-frame.
     *
     * @param result The metadata of the image-frame.
     * @return 'false' if the camera has passively focused, otherwise 'true'.
     */
    fun getAutoFocusState(result: CaptureResult): Boolean {
        // Only PASSIVE_FOCUSED yields false, and a missing AF state is treated like any other
        // unfocused state.
        return when (val afState = result[CaptureResult.CONTROL_AF_STATE]) {
            null -> true
            CaptureResult.CONTROL_AF_STATE_PASSIVE_FOCUSED -> false
            else -> true
        }
    }

    /**
     * Returns the flow from the [ImageReader]'s callback.
     *
     * @param imageReader The [ImageReader].
     * @param backgroundHandler The [Handler] on which the callbacks will be invoked.
     * @return A [Flow] from the [ImageReader]'s callback.
     */
    @ExperimentalCoroutinesApi
    internal fun getAvailableImageFlow(imageReader: ImageReader, backgroundHandler: Handler): Flow<ImageReader> {
        return callbackFlow {
            // The reader itself is emitted, not an Image, so the collector must acquire the image.
            // When the flow's buffer is full, trySend fails and that notification is
            // dropped.
            imageReader.setOnImageAvailableListener({ trySend(it) }, backgroundHandler)
            // This suspends until the collector cancels, then detaches the listener so the reader
            // stops signalling a closed channel.
            awaitClose { imageReader.setOnImageAvailableListener(null, null) }
        }
    }

    /**
     * Returns a rotation degree of image-frame.
     *
     * @param context The context.
     * @param characteristics The [CameraCharacteristics] obtained from the [CameraManager].
     * @return The rotation degree of image-frame.
     */
    fun getRotationDegree(context: Context, characteristics: CameraCharacteristics): Int {
        val rotation = when (SystemService.getDisplayRotation(context)) {
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }
        // Both keys are dereferenced with !!, so characteristics lacking either one throw
        // NullPointerException instead of producing a default degree.
        val facing = characteristics[CameraCharacteristics.LENS_FACING]!!
        val sensorOrientation = characteristics[CameraCharacteristics.SENSOR_ORIENTATION]!!

        // Kotlin's % keeps the sign of the dividend, so the back-facing branch adds 360 to stay in
        // 0..359. For example, a front sensor at 270 with display rotation 90 gives (270 + 90) %
        // 360 = 0, and a back sensor at 90 with rotation 270 gives (90 - 270 + 360) % 360 = 180.
        return if (facing == CameraCharacteristics.LENS_FACING_FRONT) {
            (sensorOrientation + rotation) % 360
        } else {
            (sensorOrientation - rotation + 360) % 360
        }
    }

    /**
     * Converts from the image of JPEG format to byte array.
     *
     * @return [ByteArray] converted from the image of JPEG format.
     */
    internal fun Image.jpegImageToByteArray(): ByteArray {
        // Only JPEG images are accepted, and any other format throws before the planes are
        // touched.
        if (format != ImageFormat.JPEG) {
            throw IllegalStateException("This image is not JPEG format.")
        }

        return planes?.get(0)?.buffer?.let {
            // The buffer is rewound so the copy starts at position 0 even if it was read before,
            // and capacity() is taken as the JPEG length.
            it.rewind()
            val byteArray = ByteArray(it.capacity())
            it.get(byteArray)
            byteArray
        } ?: throw IllegalStateException("Planes or buffer is null.")
    }

    /**
     * Attempts to establish a connection the camera device.
     *
     * @param cameraManager The [CameraManager].
     * @param cameraId The unique identifier of the camera device.
     * @param backgroundHandler The [Handler] on which the callbacks will be invoked.
     * @return An instance of [CameraDevice].
     *
     * @throws [CameraAccessException] if the camera device is no longer connected or has encountered a fatal error.
     */
    @Suppress("BlockingMethodInNonBlockingContext")
    @Throws(CameraAccessException::class)
    internal suspend fun openCamera(
        cameraManager: CameraManager,
        cameraId: String,
        backgroundHandler: Handler
    ) = suspendCancellableCoroutine<CameraDevice> { cont ->
        val cameraStateCallback = object: CameraDevice.StateCallback() {
            override fun onOpened(camera: CameraDevice) {
                cont.resume(camera)
            }

            // The device is closed before the failure is reported, so a camera that disconnects
            // while opening is not left open.
            override fun onDisconnected(camera: CameraDevice) {
                camera.close()
                cont.resumeWithException(CameraAccessException(CameraAccessException.CAMERA_DISCONNECTED))
            }

            override fun onError(camera: CameraDevice, error: Int) {
                camera.close()

                // onError can arrive after the continuation has already resumed or been cancelled,
                // and resuming it a second time would throw. The camera is closed either way.
                if (!cont.isActive) {
                    return
                }

                cont.resumeWithException(
                    CameraAccessException(error)
                )
            }
        }

        cameraManager.openCamera(cameraId, cameraStateCallback, backgroundHandler)
    }

    /**
     * Sets the target FPS range of auto-exposure.
     *
     * @param request The [CaptureRequest.Builder].
     * @param fpsRange The range of target FPS.
     */
    fun setFpsFrame(request: CaptureRequest.Builder, fpsRange: Range<Int>) {
        request[CaptureRequest.CONTROL_AE_TARGET_FPS_RANGE] = fpsRange
    }

    /**
     * Sets whether turn off/on the camera torch.
     *
     * @param request The [CaptureRequest.Builder].
     * @param enabled [Boolean] whether turn off/on the camera torch.
     */
    fun setTorchMode(request: CaptureRequest.Builder, enabled: Boolean) {
        request[CaptureRequest.FLASH_MODE] = if (enabled) {
            CaptureRequest.FLASH_MODE_TORCH
        } else {
            CaptureRequest.FLASH_MODE_OFF
        }
    }
}
