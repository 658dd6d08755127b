/*
 * Collects a transfer receiver's bank, account number and name, then returns them to the host
 * activity as a SearchAccountResult. The bank arrives either from a picker activity launched for
 * result or from the view model's bankName LiveData, and both paths go through applyBankSelection.
 * That function fills in the bank button, then either focuses the account field or asks the view
 * model to process the transfer. Text listeners keep the submit button enabled only while all
 * three inputs are present, and a submit click runs onAccountSearchClick, which checks the name
 * and finishes the activity. The companion functions read the fragment's binding, so they need
 * onCreateView to have run first.
 */
package app.ui

import com.milevo.payapp.R
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView

import androidx.lifecycle.Observer

import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.Codelist
import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SearchAccountResult
import com.milevo.payapp.menu.sendmoney.main.v3.view.SendMoneySelectBankTabActivity
import com.milevo.payapp.menu.sendmoney.widget.AccountSearchMaxErrorDialogView
import com.milevo.payapp.toast.logger.Log2

/**
 * Hosts the receiver-input form; observers in bindObservers pass view-model state into its views
 * and dialogs.
 */
class ReceiverAccountInputFragment : BaseFragment4() {
    val TAG: String = ""
    /**
     * Set together with maxErrorDialog in createMaxErrorDialog; the totalErrorCount observer shows
     * it, so it must exist before a count is emitted.
     */
    lateinit var dialog: DialogEnums
    /**
     * Passed with setHintText for both the candidate-name hint and the name error hint.
     */
    val hintColor: Int =
        Color.parseColor("")
    val highlightColor: Int =
        Color.parseColor("")
    lateinit var rootView: View
    lateinit var binding: FragmentSendmoneyReceiverInputAccountBinding
    /**
     * Built on first access and held by this fragment instance, not obtained through a
     * ViewModelProvider.
     */
    private val viewModelLazy = lazy { SendMoneyBankCodeViewModel() }
    val viewModel: SendMoneyBankCodeViewModel by viewModelLazy
    var isAccountSearchEnabled = false
    /**
     * The first access calls requireActivity(), so it must happen while the fragment is attached.
     */
    private val presenterLazy = lazy { AccountSearchViewModel(requireActivity().application) }
    val presenter: AccountSearchViewModel by presenterLazy
    /**
     * Read from arguments; it is sent to processTransfer and stored as a Long in the
     * SearchAccountResult.
     */
    var sourceType: Int = 0
    lateinit var maxErrorDialog: AccountSearchMaxErrorDialogView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Inflated with the fragment's own layoutInflater and no parent, so the root is not
        // attached here.
        binding = FragmentSendmoneyReceiverInputAccountBinding.inflate(layoutInflater)
        rootView = binding.root
        // requireArguments throws if no arguments bundle was set; a missing key gives 0 or false.
        sourceType = requireArguments().getInt("", 0)
        isAccountSearchEnabled = requireArguments().getBoolean("", false)
        Log2.d.print(TAG, "" + requireArguments())

        // 은행 미선택 상태로 시작
        val bankSelectBtnView = binding.bankSelectBtnView
        bankSelectBtnView.emptyView.visibility = View.VISIBLE
        bankSelectBtnView.selectedView.visibility = View.GONE
        binding.submitBtn.visibility = View.GONE
        binding.submitBtn.setButtonLabel(getString(R.string.next))

        // Listeners are wired before the observers, so a bank emitted by bankName finds the views
        // ready.
        setupViews()
        bindObservers()
        return rootView
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        AppLogger.debug(TAG, "", arrayOf(requestCode, resultCode, data))

        // Only this fragment's picker request with RESULT_OK is handled; a cancel leaves the form
        // as it was.
        if (requestCode == BANK_SELECT_REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                val codelist =
                    data?.getParcelableExtra<Codelist>(SendMoneySelectBankTabActivity.EXTRA_SELECTED_BANK)
                // Null data or a missing extra gives a null codelist, which applyBankSelection
                // ignores.
                applyBankSelection(this, codelist)
            }
        }
    }

    private fun setupViews() {
        val bankSelectBtnView = binding.bankSelectBtnView
        // Opens the bank picker; its answer returns through onActivityResult under
        // BANK_SELECT_REQUEST_CODE.
        bankSelectBtnView.setOnClickListener(DebouncedClickListener(bankSelectBtnView) {
            startActivityForResult(
                Intent(
                    activity,
                    SendMoneySelectBankTabActivity::class.java
                ),
                BANK_SELECT_REQUEST_CODE
            )
        })

        // Enables submit only when the bank code is non-empty, the account number is neither null
        // nor blank, and the name is non-blank; for example, bank and account "123" with name "  "
        // stays disabled.
        binding.inputAccountEditView.textChangeListener = object : LabeledEditTextListener {
            override fun onTextChanged(text: String) {
                binding.submitBtn.setButtonActivate(
                    !binding.bankSelectBtnView.bankCode.isNullOrEmpty() &&
                        !binding.inputAccountEditView.getAccountNumber().isNullOrBlank() &&
                        binding.inputReceiverNameEditView.getReceiverName().isNotBlank()
                )
            }

        }

        // Repeats the same rule, so editing either field re-checks all three inputs.
        binding.inputReceiverNameEditView.actionListener = object : ActionListener12 {
            override fun onTextChange() {
                binding.submitBtn.setButtonActivate(
                    !binding.bankSelectBtnView.bankCode.isNullOrEmpty() &&
                        !binding.inputAccountEditView.getAccountNumber().isNullOrBlank() &&
                        binding.inputReceiverNameEditView.getReceiverName().isNotBlank()
                )
            }

        }


        // Only the start button acts; an end-button click is ignored.
        binding.submitBtn.setButtonClickListener(object : BundleSheetCallback() {
            override fun onStartButtonClick() {
                onAccountSearchClick(this@ReceiverAccountInputFragment)
            }

            override fun onEndButtonClick() {
            }
        })
    }

    /**
     * The custom view is the dialog's content, and its text is updated before each show.
     */
    private fun createMaxErrorDialog() {
        maxErrorDialog = AccountSearchMaxErrorDialogView(activity as Context)
        val config = DialogOptions(DialogType2.DIALOG_TYPE.SUBMIT)
        dialog = DialogHelper5.createDialog(activity as Context, config, object : ScreenRefreshCallback {}, maxErrorDialog as View)
    }

    override fun onResume() {
        super.onResume()
        // The 100 ms delay lets layout finish, so scrollToBottom measures final child positions.
        binding.scrollView.postDelayed({ scrollToBottom(binding.scrollView) }, 100)
    }

    override fun onPause() {
        super.onPause()
        // Moving focus to the holder view and hiding the keyboard keeps it from staying open after
        // the fragment leaves the foreground.
        binding.inputAccountEditView.apply {
            focusHolderView.requestFocus()
            underlineView.setFocused(false)
            SoftInputHelper.hideKeyboardForView(editText)
        }
    }

    private fun bindObservers() {
        with(viewModel) {
            progress.observe(
                viewLifecycleOwner,
                object :
                    Observer<Boolean> {
                    override
                    /**
                     * This method will be invoked when the data of the observed LiveData changes.
                     *
                     * @param value the new data
                     */
                    fun onChanged(value: Boolean) {
                        // With no host activity the cast gives null and the !! throws a
                        // NullPointerException.
                        if (value) {
                            (activity as BaseActivity7?)!!.showProgress()
                        } else {
                            (activity as BaseActivity7?)!!.hideProgress()
                        }
                    }
                })

            showDialogMessage.observe(
                viewLifecycleOwner,
                object :
                    Observer<ApiContent3?> {
                    override
                    /**
                     * This method will be invoked when the data of the observed LiveData changes.
                     *
                     * @param value the new data
                     */
                    fun onChanged(value: ApiContent3?) {
                        if (value == null) return

                        val exception = value.exception
                        // Only a NoNetworkError or a content error is shown; all other errors are
                        // dropped silently.
                        if (exception !is NoNetworkError && !exception.isContentError) return

                        value.showError(activity)
                    }
                })

            bankName.observe(viewLifecycleOwner, object : Observer<Codelist?> {
                override
                /**
                 * This method will be invoked when the data of the observed LiveData changes.
                 *
                 * @param value the new data
                 */
                fun onChanged(value: Codelist?) {
                    // Uses the same path as a picker result, so both sources update the form the
                    // same way.
                    applyBankSelection(this@ReceiverAccountInputFragment, value)
                }
            })

            connectionEstablishFail.observe(viewLifecycleOwner, Observer {
            })
            timeoutEvent.observe(viewLifecycleOwner, Observer {
            })
            initFrndInfo.observe(
                viewLifecycleOwner,
                object :
                    Observer<RegisterFriendInfo?> {
                    override
                    /**
                     * This method will be invoked when the data of the observed LiveData changes.
                     *
                     * @param value the new data
                     */
                    fun onChanged(value: RegisterFriendInfo?) {
                        if (value == null) return

                        // Non-null friend info is handed on to the presenter.
                        presenter.setRegisterFriendInfo(value)
                    }
                })
            // Any emitted result sets the candidate hint and enables submit, even while the name
            // field is empty.
            searchAccountResult.observe(viewLifecycleOwner) {
                binding.inputReceiverNameEditView.setHintText(
                    getString(R.string.sendmoney_friend_received_cand), hintColor
                )
                binding.submitBtn.setButtonActivate(true)
            }
            // The count is formatted into the dialog text before the dialog is shown.
            totalErrorCount.observe(viewLifecycleOwner) { count ->
                maxErrorDialog.setMaxTxt(
                    String.format(
                        getString(R.string.sendmoney_search_account_error_dialog_max_count), count
                    )
                )
                DialogProcessor5.execute(dialog, DialogAction5.SHOW)
            }
        }
        // Null messages are skipped.
        presenter.totalErrorCntAlert.observe(viewLifecycleOwner) { message ->
            if (message == null) return@observe

            DialogHelper5.showDialog(this, message)
        }
    }

    companion object {
        /**
         * Matched in onActivityResult to recognise the picker's result.
         */
        const val BANK_SELECT_REQUEST_CODE: Int = 10000

        /**
         * Shared by the picker result and the bankName observer; a null codelist changes nothing.
         */
        fun applyBankSelection(receiver: ReceiverAccountInputFragment, codelist: Codelist?) {
            if (codelist != null) {
                // 선택결과
                val bankSelectBtnView = receiver.binding.bankSelectBtnView
                val bankName = codelist.getBankName()
                val bankCode = codelist.bankCode
                val bankImageUrl = codelist.imageUrl

                bankSelectBtnView.emptyView.visibility = View.GONE
                bankSelectBtnView.selectedView.visibility = View.VISIBLE
                bankSelectBtnView.bankNameTextView.setText(bankName)
                bankSelectBtnView.underlineView.setFocused(false)
                bankSelectBtnView.bankCode = bankCode
                bankSelectBtnView.imageUrl = bankImageUrl
                // The bank name is stored on the view because onAccountSearchClick reads it back
                // into the result.
                bankSelectBtnView.bankName = bankName
                // The oval background with clipToOutline clips the bank icon to a circle.
                bankSelectBtnView.bankIconLayout.background = ShapeDrawable(OvalShape())
                bankSelectBtnView.bankIconLayout.clipToOutline = true
                ImageLoadManager.getInstance().loadImage(bankSelectBtnView.bankIconView, bankImageUrl)

                // With no account typed yet, focus moves to the account field after 200 ms;
                // otherwise the new bank code and the current number are processed at once. For
                // example, changing the bank after typing an account re-runs processTransfer.
                val sequence = receiver.binding.inputAccountEditView.getAccountNumber() as CharSequence?
                if (sequence == null || sequence.isBlank()) {
                    // The no-argument Handler uses the calling thread's Looper; callers here run
                    // on the main thread.
                    Handler().postDelayed(FocusEditTask(receiver), 200)
                } else {
                    receiver.viewModel.processTransfer(
                        bankCode,
                        receiver.binding.inputAccountEditView.getAccountNumber(),
                        receiver.sourceType,
                        receiver.isAccountSearchEnabled
                    )
                }
            }
        }

        fun onAccountSearchClick(receiver: ReceiverAccountInputFragment) {
            // 입금대상자
            val accountDepositee =
                Regex("").replace(receiver.binding.inputReceiverNameEditView.getReceiverName(), "")
            val isAccepted = Regex("").matches(accountDepositee)
            val isRejected = Regex("").matches(accountDepositee)

            if (isAccepted && !isRejected) {
                val result = SearchAccountResult(
                    receiver.binding.inputReceiverNameEditView.getReceiverName().replace("", ""),
                    receiver.binding.bankSelectBtnView.bankCode!!,
                    receiver.binding.bankSelectBtnView.bankName,
                    null,
                    null,
                    null,
                    receiver.sourceType.toLong(),
                    receiver.binding.inputAccountEditView.getAccountNumber(),
                    false
                )
                // The result travels as a Parcelable extra; when the fragment is detached, no
                // result is set and nothing finishes.
                val intent = Intent().putExtra("", result as Parcelable)
                val activity = receiver.activity
                if (activity != null) {
                    activity.setResult(20001, intent)
                    activity.finish()
                }
            } else {
                // On a rejected name the error hint is shown and submit stays disabled until a
                // text listener re-checks the inputs.
                receiver.binding.inputReceiverNameEditView.setHintText(
                    receiver.getString(R.string.sendmoney_receiver_tab_account_receiver_hint_error),
                    receiver.hintColor
                )
                receiver.binding.submitBtn.setButtonActivate(false)
            }
        }

        /**
         * Expects at least one child, because a null child cannot be stored in a non-null View.
         */
        fun scrollToBottom(scrollView: ScrollView) {
            val lastChild: View = scrollView.getChildAt(scrollView.childCount - 1)
            val bottom = lastChild.bottom
            // The scroll distance is last-child bottom + paddingBottom − (scrollY + height); for
            // example, 1500 + 20 − (0 + 1000) scrolls by 520, and it scrolls by 0 when already at
            // the bottom.
            scrollView.smoothScrollBy(0, bottom + scrollView.paddingBottom - (scrollView.scrollY + scrollView.height))
        }

    }
}
