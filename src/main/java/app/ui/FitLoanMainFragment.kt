/*
 * Serves as the view for FitLoanMainPresenter. onViewCreated starts the presenter and reports the
 * view ready, and the presenter then calls back into this fragment to fill the product list, show
 * the animated example products, open phone certification or terms screens, or show error dialogs.
 * Results from those screens come back through onActivityResult, which asks the presenter for user
 * info, and showUserInfo then chooses the next screen. Most callbacks return early when
 * isInvalid() is true. The example view is created in showExamples, restarted in onResume and
 * stopped in onPause.
 */
package app.ui

import app.AppResources5
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.milevo.payapp.menu.fitloan.FitLoanPhoneCertAuthActivity
import com.milevo.payapp.menu.fitloan.FitLoanTermsActivity
import com.milevo.payapp.menu.fitloan.model.LoanRequestUserInfo
import com.milevo.payapp.menu.fitloan.model.UserInputStorage
import com.milevo.payapp.menu.fitloan.v2.input.residentnumber.FitLoanResidentNumberInputActivity
import com.milevo.payapp.menu.fitloan.v2.lookup.FitLoanPossibleProductListActivity
import com.milevo.payapp.menu.fitloan.widget.FitLoanAnimatedExampleProductsView

class FitLoanMainFragment : BindingFragment<FitLoanMainBinding>(), FitLoanView {
    companion object {
        /**
         * Request codes let onActivityResult tell the two launched screens apart, so the two
         * values must stay different.
         */
        private const val REQUEST_PHONE_CERT_AUTH = 233
        private const val REQUEST_TERMS = 18932
    }

    // 컴포넌트 인스턴스
    private var productAdapter: ProductListAdapter? = null
    /**
     * Replaced whenever showExamples gets a non-empty list; an empty list hides the container but
     * keeps the previous reference, which onResume still starts.
     */
    private var exampleProductsView: FitLoanAnimatedExampleProductsView? = null
    /**
     * Created on first access, which is presenter.start() in onViewCreated, with this fragment as
     * its view.
     */
    private val presenter: FitLoanMainPresenter by lazy { FitLoanMainPresenter(this) }

    override fun showUnknownError() {
        if (isInvalid()) {
            return
        }
        // finish = true with cancelable = false; showNetworkError uses the same pair with a
        // different message.
        PaycoAlertDialog.show(
            requireActivity(),
            getString(AppResources5.string.common_error_unknown),
            finish = true,
            cancelable = false
        )
    }

    override fun showNetworkError() {
        if (isInvalid()) {
            return
        }
        PaycoAlertDialog.show(
            requireActivity(),
            getString(AppResources5.string.common_error_network),
            finish = true,
            cancelable = false
        )
    }

    override fun showLoanProduct(data: SearchListData) {
        productAdapter?.setItems(data.companyList)
        showExamples(data.exampleList)
    }

    override fun showUserInfo(info: LoanRequestUserInfo) {
        // The flag is read before the isInvalid() check, but nothing is started when the fragment
        // is invalid.
        val hasResidentNumber = info.hasResidentNumber()
        if (isInvalid()) {
            return
        }

        // 조건에 따라 조회 가능 상품 목록 또는 주민번호 입력 화면으로 이동
        if (hasResidentNumber) {
            startActivity(FitLoanPossibleProductListActivity.createIntent(requireActivity(), null))
            return
        }

        val intent = IntentFactory.createIntent(
            requireActivity(),
            FitLoanResidentNumberInputActivity::class.java,
            UserInputStorage(info)
        )
        startActivity(intent)
    }

    override fun showErrorMessage(message: String, finish: Boolean) {
        if (isInvalid()) {
            return
        }
        val context: Context = requireActivity()
        // TextUtils.isEmpty falls back to the generic network error text when the message is
        // empty.
        val text = if (TextUtils.isEmpty(message)) {
            getString(AppResources5.string.common_error_network)
        } else {
            message
        }
        // cancelable is always the opposite of finish, so a dialog that finishes cannot be
        // cancelled and one that can be cancelled does not finish.
        PaycoAlertDialog.show(
            context,
            text,
            finish = finish,
            cancelable = !finish
        )
    }

    override fun startPhoneCertAuth(argument: String) {
        if (isInvalid()) {
            return
        }
        // The result returns to onActivityResult under REQUEST_PHONE_CERT_AUTH.
        startActivityForResult(
            FitLoanPhoneCertAuthActivity.createIntent(requireActivity(), argument),
            REQUEST_PHONE_CERT_AUTH
        )
    }

    override fun startTerms(argument: String) {
        if (isInvalid()) {
            return
        }
        val intent = Intent(activity, FitLoanTermsActivity::class.java)
        // The extra key comes from StringCipher.decrypt with a short derived from KeySalt;
        // FitLoanTermsActivity has to read its argument under that same key.
        intent.putExtra(StringCipher.decrypt("", (KeySalt.value() xor 0xdd1).toShort()), argument)
        startActivityForResult(intent, REQUEST_TERMS)
        ActivityAnimator.animateOpen(activity)
    }

    override fun clearInputs() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            REQUEST_PHONE_CERT_AUTH -> {
                // Any result code other than RESULT_OK is ignored without feedback.
                if (resultCode == Activity.RESULT_OK) {
                    var certResult: String? = null
                    if (data != null) {
                        // 결과 extra 키 문자열 복원
                        val keyBase = (KeySeed.value() xor 0x6b6f).toShort()
                        val keyStep = (KeySeed.value() xor 0x21de).toShort()
                        val codePoints = IntArray("".length)
                        val cursor = CodePointCursor("")
                        var index = 0
                        while (cursor.hasNext()) {
                            val codePoint = cursor.next()
                            val codec = CodePointCodec.of(codePoint)
                            val decoded = codec.decode(codePoint)
                            val mask = KeyTable.entries[index % KeyTable.entries.size]
                            val shift = (keyBase + keyBase + index * keyStep) xor mask.toInt()
                            codePoints[index] = codec.encode(shift + decoded)
                            index++
                        }
                        // getStringExtra returns null when the intent has no such extra, so
                        // certResult may stay null.
                        certResult = data.getStringExtra(String(codePoints, 0, index))
                    }

                    // A null data intent still reaches the presenter, with a null certResult.
                    if (!isInvalid()) {
                        activity?.let { presenter.requestUserInfo(it, certResult) }
                    }
                }
            }

            REQUEST_TERMS -> {
                if (resultCode == Activity.RESULT_OK && !isInvalid()) {
                    // After the terms screen succeeds, user info is requested with no
                    // certification result.
                    activity?.let { presenter.requestUserInfo(it, null) }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // start() runs before onViewReady, so the presenter is started by the time it receives the
        // activity.
        presenter.start()

        activity?.let { presenter.onViewReady(it) }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        attachToRoot: Boolean
    ): FitLoanMainBinding =
        FitLoanMainBinding.inflate(inflater, parent, attachToRoot)

    override fun onResume() {
        super.onResume()

        // Restarts the example animation when the fragment returns to the foreground.
        exampleProductsView?.let {
            it.start()
        }
    }

    override fun onPause() {
        super.onPause()

        // 예시 상품 애니메이션 중지
        exampleProductsView?.let {
            // Detaches the listener, clears animations on the container and on each of its three
            // product views, then resets isAnimating to false.
            it.animationListener = null
            it.clearAnimation()
            it.binding.firstProductView.clearAnimation()
            it.binding.secondProductView.clearAnimation()
            it.binding.thirdProductView.clearAnimation()
            it.isAnimating.set(false)
        }
    }

    // 예시 상품 애니메이션 뷰 표시
    private fun showExamples(data: List<ExampleListData>?) {
        // Null or empty data hides the example container and returns without touching
        // exampleProductsView.
        if (data.isNullOrEmpty()) {
            binding!!.innerLayout.visibility = View.GONE

            return
        }

        binding!!.innerLayout.visibility = View.VISIBLE
        // Removing old children keeps only one example view in the container across repeated
        // calls.
        binding!!.innerLayout.removeAllViews()

        exampleProductsView = activity?.let { activity ->
            FitLoanAnimatedExampleProductsView(activity, data)
        }
        binding!!.innerLayout.addView(exampleProductsView)
        exampleProductsView?.start()
    }

    /**
     * Sets up the product list with its adapter and decoration, the HTML title, and the bottom
     * button; only the OK type triggers onNextClicked.
     */
    override fun init() {
        // 상품 리스트 뷰
        productAdapter = ProductListAdapter()
        binding!!.productList.adapter = productAdapter
        val decoration = ProductItemDecoration()
        binding!!.productList.addItemDecoration(decoration)

        // 타이틀
        binding!!.headerTitle.text =
            StringUtils2.fromHtml(getString(AppResources5.string.fit_loan_main_title))

        // 리스너 등록
        binding!!.bottomButton.setOnBottomActionButtonListener { type ->
            if (type == DialogListener.Type.OK) {
                activity?.let {
                    presenter.onNextClicked(it)
                }
            }
        }
    }

    /**
     * Clears the footer, then fills it from the saved main policy list, or from the resource array
     * when settings are missing or the list is empty.
     */
    override fun initFooter() {
        // footer init
        activity?.let { ctx ->
            binding!!.footer.clear()
            val policySettings = PolicySettings.load(ctx)
            if (policySettings?.mainPolicyList.isNullOrEmpty()) {
                resources.getStringArray(AppResources5.array.fit_loan_main_footer_array).forEach { policy ->
                    binding!!.footer.add(policy)
                }
            } else {
                policySettings?.mainPolicyList?.forEach { policy ->
                    binding!!.footer.add(policy)
                }
            }
        }
    }

    /**
     * Skipped when invalid and uses the fragment's activity rather than the context argument.
     */
    override fun showProgressDialog2(context: Context) {
        if (!isInvalid()) {
            ProgressDialogHelper2.showProgress(activity)
        }
    }

    /**
     * Dismisses without the isInvalid() guard, so it also runs after the fragment becomes invalid.
     */
    override fun dismissProgressDialog() {
        ProgressDialogHelper2.dismissProgress()
    }
}
