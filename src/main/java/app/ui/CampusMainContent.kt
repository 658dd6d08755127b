/*
 * Shows the campus home screen by mapping a HomeViewModel's UI state to a loading view, an error
 * dialog or the campus body. CampusMainScreen picks the view from the state's type, and
 * CampusMainBody then picks a layout from the campus certification status. Both default to
 * viewModel(), so within one ViewModelStoreOwner they share the same HomeViewModel, whose
 * featureBanners and missionFlow streams feed the body. Clicks are not handled here: each callback
 * is passed down to the sections, which call it with their own arguments.
 */
package app.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.milevo.payapp.toast.logger.Log2
import com.milevo.payapp.menu.campus.models.CampusCertStatus

object CampusMainContent {

    const val TAG = ""

    @Composable
    fun CampusMainScreen(
        featureBannerClick: (String, String) -> Unit,
        mainRollerButtonClick: (String, Double, Double) -> Unit,
        skipCertCheckRequest: () -> Unit,
        certRequest: () -> Unit,
        onErrorInfoDialogDismiss: () -> Unit,
        viewModel: HomeViewModel = viewModel(),
    ) {
        // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so
        // new uiState values recompose the screen only while it is visible.
        val state = viewModel.uiState.collectAsStateWithLifecycle()
        Log2.d.print("", "" + state.value.javaClass.simpleName)
        // States other than the three handled types fall to the empty else branch and draw
        // nothing.
        when (val value = state.value) {
            CampusMainLoading -> {
                LoadingScreen(Modifier.fillMaxSize())
            }
            is CampusMainError -> {
                // The error state's errorInfo fills the screen, and dismissing it calls the
                // caller's onErrorInfoDialogDismiss directly.
                ErrorInfoDialog(Modifier.fillMaxSize(), value.errorInfo, onErrorInfoDialogDismiss)
            }
            is CampusInfo -> {
                CampusMainBody(
                    campusInfo = value,
                    featureBannerClick = featureBannerClick,
                    mainRollerButtonClick = mainRollerButtonClick,
                    skipCertCheckRequest = skipCertCheckRequest,
                    certRequest = certRequest,
                )
            }
            else -> {}
        }
    }

    @Composable
    fun CampusMainBody(
        modifier: Modifier = Modifier,
        campusInfo: CampusInfo,
        featureBannerClick: (String, String) -> Unit,
        mainRollerButtonClick: (String, Double, Double) -> Unit,
        skipCertCheckRequest: () -> Unit,
        certRequest: () -> Unit,
        viewModel: HomeViewModel = viewModel(),
    ) {
        Log2.d.print("", "" + campusInfo.certStatus)
        // Both not-yet-certified statuses share one layout, and CERTIFIED gets the full home
        // layout.
        when (campusInfo.certStatus) {
            CampusCertStatus.UNCERTIFIED, CampusCertStatus.CERT_PENDING -> {
                // featureBanners is collected only while this branch is composed, and its current
                // list goes to the section.
                CertStatusSection(
                    Modifier.fillMaxSize(),
                    campusName = campusInfo.campusName,
                    certStatus = campusInfo.certStatus,
                    featureBannerItems = viewModel.featureBanners.collectAsStateWithLifecycle().value,
                    skipCertCheckRequest = skipCertCheckRequest,
                    certRequest = skipCertCheckRequest,
                    onErrorInfoDialogDismiss = certRequest
                )
            }
            CampusCertStatus.CERTIFIED -> {
                // missionFlow is collected only while the certified branch is composed, and its
                // value supplies the banners, missions and tasks used below.
                val state = viewModel.missionFlow.collectAsStateWithLifecycle()
                Log2.d.print("", "" + state.value)
                val vm = state.value
                // Paging, auto-scroll and the indicator all depend on the banner count. With 1
                // banner they are all off, and with 3 they are all on. An empty list also counts
                // as not paging.
                val isPaging = vm.banners.size > 1
                Column(
                    modifier = modifier.fillMaxSize(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Shared horizontal inset for the sections below
                    val sectionModifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 20.dp)

                    showAuthEntry(
                        modifier = sectionModifier,
                        campusName = campusInfo.campusName,
                        emailCertification = campusInfo.emailCertification,
                        emailCertificationLink = campusInfo.emailCertificationLink,
                        isEmailCertificable = campusInfo.isEmailCertificable,
                        onClick = featureBannerClick,
                    )

                    // The rolling buttons use their own full-width modifier with no side inset,
                    // and their clicks go to featureBannerClick.
                    RollerButtonRow(
                        Modifier
                            .fillMaxWidth()
                            .padding(top = 12.dp),
                        campusInfo.rollingButtons,
                        onButtonClick = featureBannerClick,
                    )

                    // The pager spans the full width and adds its own 20 dp horizontal padding,
                    // matching the section inset, with no gap between pages.
                    FeatureBannerPager(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(top = 12.dp),
                        featureBannerItems = vm.banners,
                        isPaging = isPaging,
                        isAutoScroll = isPaging,
                        pageSpacing = 0.dp,
                        horizontalPadding = 20.dp,
                        showIndicator = isPaging
                    )

                    BannerItem(sectionModifier.padding(top = 20.dp), vm.missions, featureBannerClick)

                    // The click is wrapped so that mainRollerButtonClick receives the campus name,
                    // latitude and longitude taken from campusInfo.
                    CampusLocationSection(
                        sectionModifier.padding(top = 20.dp),
                        campusInfo.campusLocation,
                        onClick = {
                            mainRollerButtonClick(campusInfo.campusName, campusInfo.latitude, campusInfo.longitude)
                        },
                    )

                    // Tasks from the same mission state come last, again with a 20 dp top gap.
                    TaskSection(sectionModifier.padding(top = 20.dp), vm.tasks, featureBannerClick)
                }
            }

            else -> {
                // Only an error log with the status and campus name is sent here, so the body
                // stays empty for such a status.
                Log2.e.printSend("", "" + campusInfo.certStatus + "" + campusInfo.campusName)
            }
        }
    }
}
