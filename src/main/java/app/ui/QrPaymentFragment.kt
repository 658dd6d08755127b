/*
 * Scans QR codes with CameraX and turns scan and view model events into UI changes. onCreateView
 * inflates the binding, wires views and LiveData observers, and may start an input-type login from
 * an argument code. onResume binds the preview and analysis use cases to the view lifecycle only
 * when the permission check passes, and otherwise shows the permission layout. onPause unbinds
 * them again. The view model's progress, auth request, call info and dialog LiveData each reach
 * the UI through a ChangeEventObserver wrapper.
 */
package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.core.content.PermissionChecker
import androidx.lifecycle.MutableLiveData
import com.google.common.util.concurrent.ListenableFuture
import com.milevo.payapp.base.compat.PaycoCompatActivity
import com.milevo.payapp.menu.qrcode.PcAppLoginMethodType
import com.ixdatro.payco.permission.Permission

class QrPaymentFragment : BaseFragment2() {

    lateinit var binding: FragmentQrPaymentBinding
    /**
     * Filled by initViews from the fragment arguments, so it stays null until initViews has run.
     */
    private var inputCode: String? = null

    val viewModel: QrPaymentViewModel by lazy(QrPaymentViewModelProvider.INSTANCE)

    private val cameraProviderFuture: ListenableFuture<ProcessCameraProvider> by lazy(CameraProviderLoader(this))
    private val previewView: PreviewView by lazy(PreviewViewFactory(this))
    private val cameraController: LifecycleCameraController by lazy(CameraControllerProvider(this))
    private val cameraSelector: CameraSelector by lazy(BackCameraSelectorProvider())

    /**
     * Built once per fragment instance, so every resume rebinds these same two use cases.
     */
    private val preview: Preview = Preview.Builder().build()
    private val imageAnalysis: ImageAnalysis = ImageAnalysis.Builder().build()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val inflate: FragmentQrPaymentBinding = FragmentQrPaymentBinding.inflate(layoutInflater)
        this.binding = inflate
        // initViews must run before the check below because it is what reads inputCode. Swapping
        // the order would always skip the login request.
        initViews()
        observeViewModel()
        // A null or blank code skips the request. The ?: "" fallback only satisfies the non-null
        // parameter type.
        if (this.inputCode.isNullOrBlank().not()) {
            viewModel.requestLogin(requireContext(), PcAppLoginMethodType.INPUT, this.inputCode ?: "")
        }
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Releasing the camera on pause pairs with the rebind in onResume.
        bindCamera(false)
    }

    override fun onResume() {
        super.onResume()
        // When the check fails, the method returns before bindCamera, so the camera stays unbound
        // until a later resume passes.
        if (PermissionChecker.checkSelfPermission(requireContext(), "") != PermissionChecker.PERMISSION_GRANTED) {
            showPermissionLayout(true)
            return
        }
        showPermissionLayout(false)
        bindCamera(true)
    }

    private fun initViews() {
        inputCode = arguments?.getString(ARG_KEY)
        binding.authCodeButton.setOnClickListener(AuthCodeClickListener(this))
        binding.invoiceAvailableButton.setOnClickListener(InvoiceClickListener(this))
        binding.permissionTextView.setOnClickListener(PermissionClickListener(this))
        cameraController.cameraSelector = cameraSelector
        previewView.controller = cameraController
        preview.setSurfaceProvider(previewView.surfaceProvider)
        // The analyzer runs on the main executor, so its scan result and state callbacks arrive on
        // the UI thread.
        imageAnalysis.setAnalyzer(
            ContextCompat.getMainExecutor(requireContext()),
            QrCodeAnalyzer(requireContext(), ScanResultCallback(this), ScanStateCallback(this))
        )
        binding.qrCodeReaderWrap.addView(previewView)
    }

    private fun observeViewModel() {
        val progress: MutableLiveData<Boolean> = viewModel.getProgress()
        // Observing with viewLifecycleOwner ties each observer to the view, so observers stop when
        // the view is destroyed and are added again on the next onCreateView.
        progress.observe(
            viewLifecycleOwner,
            ChangeEventObserver(SwapTermsToggleLambda(this))
        )
        val requestInfo: MutableLiveData<AuthRequestBody> = viewModel.authRequestBody
        requestInfo.observe(
            viewLifecycleOwner,
            ChangeEventObserver(SchemeBridgeLauncher(this))
        )
        val info: MutableLiveData<ArsCallInfo> = viewModel.arsCallInfo
        info.observe(
            viewLifecycleOwner,
            ChangeEventObserver(TermsDialogFunction(this))
        )
        val showDialogMessage: MutableLiveData<ConfirmRequest> = viewModel.getShowDialogMessage()
        showDialogMessage.observe(
            viewLifecycleOwner,
            ChangeEventObserver(ResultHandler4(this))
        )
    }

    private fun requestCameraPermission() {
        val builder: PermissionRequestBuilder = PermissionRequester.request(requireContext(), Permission.CAMERA)
        // The flag is set on the builder before the request is sent. The outcome is delivered to
        // PermissionResultListener.
        builder.isForceSettings = true
        builder.requestPermissions(PermissionResultListener(this))
    }

    fun showProgress(isLoading: Boolean) {
        if (isLoading) {
            (activity as? PaycoCompatActivity)?.showProgressDialog()
            return
        }
        (activity as? PaycoCompatActivity)?.dismissProgressDialog()
    }

    fun showAlert(title: String, message: String, onConfirm: () -> Unit) {
        PaycoAlertDialog.alert(requireContext(), title, message, false, onConfirm = onConfirm)
    }

    fun bindCamera(bind: Boolean) {
        if (bind) {
            // get() blocks until the provider future completes. The binding follows the view
            // lifecycle, so it also ends when the view is destroyed.
            cameraProviderFuture.get().bindToLifecycle(viewLifecycleOwner, cameraSelector, preview, imageAnalysis)
            return
        }
        // unbindAll removes every use case bound to this provider, not only the preview and
        // analysis ones.
        cameraProviderFuture.get().unbindAll()
    }

    // 카메라 권한이 없을 때 버튼 영역과 QR 리더 대신 권한 안내 레이아웃을 보여준다.
    fun showPermissionLayout(show: Boolean) {
        binding.additionalButtonWrap.visibility = if (show) View.GONE else View.VISIBLE
        binding.qrCodeReaderWrap.visibility = if (show) View.GONE else View.VISIBLE
        binding.permissionLayout.visibility = if (show) View.VISIBLE else View.GONE
    }

    companion object {

        const val ARG_KEY = ""
        const val EXTRA_KEY = ""

    }

}
