/*
 * Shows membership cards in a horizontal list on a light or dark screen, driven by a banner view
 * model. The fragment reads its theme flag from its arguments, colors the header views and builds
 * the adapter, then subscribes to the view model's streams before it starts the first load.
 * Progress, error, loading and dialog streams each switch the visibility of separate wrappers, so
 * whichever stream emits last decides whether the card list or the empty-card panel is shown. The
 * point label follows the adapter's own card list, not the view model.
 */
package app.ui

import com.milevo.payapp.R
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class OfflineMembershipFragment : BaseFragment() {
    companion object {
        @JvmField
        val ARG_DARK_THEME: String = StringDecoder.decodeWithKey("", (SeedProvider.computeIntHash() xor 0x2E00).toShort())

        @JvmStatic
        fun getInstance(): OfflineMembershipFragment = newInstance(false)

        @JvmStatic
        fun newInstance(isDarkTheme: Boolean): OfflineMembershipFragment = OfflineMembershipFragment().apply {
            // Stores the flag under ARG_DARK_THEME so that onCreateView can read it back from the
            // fragment's arguments.
            arguments = Bundle().apply {
                putBoolean(ARG_DARK_THEME, isDarkTheme)
            }
        }
    }

    private var _binding: OfflinePaymentMembershipFragmentBinding? = null
    /**
     * Throws if it is read before onCreateView assigns _binding.
     */
    val binding get() = _binding!!
    private lateinit var cardAdapter: OfflineMembershipAdapter
    /**
     * Created on first use, which comes from the observers and the refresh button.
     */
    private val viewModel: BannerViewModel by lazy {
        BannerViewModel.getViewModel(this)
    }

    private var originalBrightness: Float = 0f
    private var darkTheme: Boolean = false
    private var clickListener: View.OnClickListener? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = OfflinePaymentMembershipFragmentBinding.inflate(layoutInflater)

        // If the arguments or the key are missing, the screen falls back to the light theme.
        darkTheme = arguments?.getBoolean(ARG_DARK_THEME, false) ?: false

        // setupViews must run before observeViewModel, because observeViewModel reads cardAdapter,
        // a lateinit that is assigned only in setupViews. In the reverse order it would throw
        // UninitializedPropertyAccessException.
        setupViews()
        observeViewModel()

        /**
         * 멤버쉽 조회
         */
        viewModel.load()

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun setupViews() {
        // In dark theme the background comes from parsing a color string with Color.parseColor. In
        // light theme it comes from a color resource.
        val upperWrapBgColor = if (darkTheme) {
            Color.parseColor(TextDecoder.decodeText("", (SeedProvider.computeIntHash() xor 0x376E).toShort()))
        } else {
            ContextCompat.getColor(requireContext(), R.color.payco_white)
        }
        val upperTitleTextColor = if (darkTheme) {
            ContextCompat.getColor(requireContext(), R.color.payco_white)
        } else {
            ContextCompat.getColor(requireContext(), R.color.payco_black)
        }

        val upperSubtitleTextColor = if (darkTheme) {
            ContextCompat.getColor(requireContext(), R.color.payco_white_dark)
        } else {
            ContextCompat.getColor(requireContext(), R.color.payco_black_dark)
        }

        binding.upperWrap.setBackgroundColor(upperWrapBgColor)
        binding.membershipWrap.setBackgroundColor(upperWrapBgColor)

        binding.membershipTitleView.setTextColor(upperTitleTextColor)
        binding.membershipPointView.setTextColor(upperSubtitleTextColor)
        binding.noMembershipTitle.setTextColor(upperTitleTextColor)
        binding.noMembershipMessage.setTextColor(upperSubtitleTextColor)

        binding.membershipRefreshButtonView.setTextColor(upperTitleTextColor)

        val viewNotNull = requireContext()
        // The adapter gets the same theme flag as the header views.
        cardAdapter = OfflineMembershipAdapter(viewNotNull, isDarkTheme = darkTheme)

        binding.recyclerView.run {
            // The list scrolls horizontally and is not reversed.
            layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            addItemDecoration(MealTicketItemSpacingDecoration())
            adapter = cardAdapter
        }

        binding.membershipRefreshButtonView.setOnClickListener {
            viewModel.refreshMembershipCard()
        }
    }

    private fun observeViewModel() {
        /**
         * 멤버쉽 코드 조회
         */
        viewModel.membershipHome.observe(viewLifecycleOwner) {
            // The whole membership area is hidden whenever membershipHome emits null.
            binding.membershipWrap.visibility = if (it != null) View.VISIBLE else View.GONE
        }

        /**
         * 멤버쉽 상세 정보
         */
        viewModel.card.observe(viewLifecycleOwner) { item ->
            cardAdapter.setItem(item)
        }

        /**
         * 로딩 프로그레스
         */
        viewModel.progress.observe(viewLifecycleOwner) {
            binding.loadingWrap.visibility = if (it) View.VISIBLE else View.GONE
        }

        /**
         * 다이얼로그 메시지
         */
        viewModel.showDialogMessage.observe(viewLifecycleOwner) {
            // A new dialog is inflated and built on each emission. Its confirm button only asks
            // the view model to reload the membership home.
            val dialogBinding = MembershipDisableDialogBinding.inflate(layoutInflater)
            dialogBinding.message.text = it.toString()
            dialogBinding.confirmButton.setOnClickListener { viewModel.refreshMembershipHome() }

            AlertDialog.Builder(requireContext())
                .setView(dialogBinding.root)
                .create()
                .apply {
                    // The rounded background is set between create() and show(), and its drawable
                    // is chosen by the theme flag.
                    window?.decorView?.setBackgroundResource(if (darkTheme) R.drawable.payco_dialog_radius_dark else R.drawable.payco_dialog_radius_white)
                }
                .show()
        }

        /**
         * 멤버쉽 에러 메시지
         */
        viewModel.errorText.observe(viewLifecycleOwner) {
            // An error hides the list and shows the empty-card panel with the error text.
            binding.recyclerView.visibility = View.GONE
            binding.noMemberhsipCardWrap.visibility = View.VISIBLE
            binding.noMembershipMessage.text = it
        }

        /**
         * 멤버쉽 상태 초기화
         */
        viewModel.loading.observe(viewLifecycleOwner) {
            // Every loading emission, whatever its value, shows the list again and hides the
            // empty-card and error panels.
            binding.recyclerView.visibility = View.VISIBLE
            binding.noMemberhsipCardWrap.visibility = View.GONE
            binding.membershipErrorWrap.visibility = View.GONE
        }

        /**
         * 멤버쉽 포인트
         */
        cardAdapter.cardList.observe(viewLifecycleOwner) {
            // A null list value clears the point label.
            binding.membershipPointView.text = it?.totalPoint
        }
    }
}
