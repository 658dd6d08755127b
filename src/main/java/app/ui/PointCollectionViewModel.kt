/*
 * Holds the screen state for a point collection page in separate LiveData fields, plus a StateFlow
 * for the section state. Each load method launches a task object in viewModelScope and hands it
 * this view model, so the task writes its result back into these fields. That work is cancelled
 * when the view model is cleared. loadAll starts six tasks and the header flow at once, with no
 * ordering between them. Collaborators sit behind lazy delegates and are built on first read.
 */
package app.ui

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.menu.main.v5.services.point.data.PointCollection
import com.milevo.payapp.menu.main.v5.services.point.data.PointCollectionBanner
import com.milevo.payapp.menu.main.v5.services.point.data.PointCollectionHeader
import com.milevo.payapp.menu.main.v5.services.point.data.PointPromotion
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * The callback defaults to a no-op, so callers that ignore terms-agreement results can omit it.
 */
class PointCollectionViewModel(
    val onLauncherTermsAgreement: (ApiResult<LauncherTermsAgreement>) -> Unit = {}
) : BaseViewModel() {
    // Each lazy delegate runs its initializer once, on first read, in the default synchronized
    // mode, so every later read returns the same instance.
    private val bannersLazy by lazy(BannersInitializer)
    private val headerLazy by lazy(HeaderInitializer)
    private val promotionLazy by lazy(PromotionInitializer)
    private val collectionLazy by lazy(CollectionInitializer)
    private val tabsLazy by lazy(TabsInitializer)
    private val stateLazy by lazy(StateInitializer)
    internal val pointsLazy by lazy(PointsInitializer)
    private val messagesLazy by lazy(MessagesInitializer)
    private val settingsLazy by lazy(SettingsInitializer)
    private val userLazy by lazy(UserInitializer)
    private val storeLazy by lazy(StoreInitializer)
    private val flowSourceLazy by lazy(FlowSourceInitializer)
    // errorMessage, tabIndex and pageIndex are var, so the LiveData object itself can be swapped
    // out, and observers already bound to the old object stay on it.
    var errorMessage = MutableLiveData<String>()
    val isLoading = MutableLiveData(false)
    val isRefreshing = MutableLiveData(false)
    var tabIndex = MutableLiveData<Int>()
    var pageIndex = MutableLiveData<Int>()
    val isEmpty = MutableLiveData<Boolean>()
    val isError = MutableLiveData<Boolean>()
    val isTopBannerVisible = MutableLiveData<Boolean>()
    val topBanners = MutableLiveData<List<PointCollectionBanner>>()
    val isMiddleBannerVisible = MutableLiveData<Boolean>()
    val middleBanners = MutableLiveData<List<PointCollectionBanner>>()
    val pointSummary = MutableLiveData<PointSummary>()
    val isEventBannerVisible = MutableLiveData<Boolean>()
    val eventBanners = MutableLiveData<List<PointCollectionBanner>>()
    val isBottomBannerVisible = MutableLiveData<Boolean>()
    val bottomBanners = MutableLiveData<List<PointCollectionBanner>>()
    val mainHeader = MutableLiveData<PointCollectionHeader>()
    val isSubSectionVisible = MutableLiveData<Boolean>()
    val subSectionHeader = MutableLiveData<PointCollectionHeader>()
    val subSectionBanners = MutableLiveData<List<PointCollectionBanner>>()
    val isCollectionVisible = MutableLiveData<Boolean>()
    val pointCollection = MutableLiveData<PointCollection>()
    val isPromotionVisible = MutableLiveData<Boolean>()
    val pointPromotion = MutableLiveData<PointPromotion>()
    val isGuideShown = MutableLiveData(false)
    val tabInfo = MutableLiveData<TabInfo>()
    val eventInfo = MutableLiveData<EventInfo>()
    // Starts as OfferWallState(false, null) before any load, and only this class can change it
    // because uiState exposes a read-only view.
    private val _uiState = MutableStateFlow<SectionState>(OfferWallState(false, null))
    val uiState: StateFlow<SectionState> = _uiState.asStateFlow()

    fun loadEventInfo() {
        viewModelScope.launch(block = EventInfoTask(this, null))
    }

    fun loadMiddleBanners() {
        viewModelScope.launch(block = MiddleBannersTask(this, null))
    }

    fun loadSubSection() {
        viewModelScope.launch(block = SubSectionTask(this, null))
    }

    fun loadTopBanners() {
        viewModelScope.launch(block = TopBannersTask(this, null))
    }

    // Replaces the whole pageIndex object rather than setting a value into the existing one.
    fun setPageIndex(index: MutableLiveData<Int>) {
        pageIndex = index
    }

    fun loadPromotion() {
        viewModelScope.launch(block = PromotionTask(this, null))
    }

    // Returns the mutable field typed as LiveData, so callers can observe it through this method
    // but cannot set it.
    fun guideShown(): LiveData<Boolean> {
        return isGuideShown
    }

    // onStart runs before the first emission, onEach handles each value, and catch handles
    // upstream failures, after which collection ends. Each call starts a separate collection.
    fun loadHeaders() {
        // reading the delegate creates the lazily built source before the flow starts
        val source = flowSourceLazy
        flow(HeaderFlowBlock(true, null))
            .onStart(HeaderFlowStart(this, null))
            .onEach(HeaderFlowEach(this, null))
            .catch(HeaderFlowCatch(this, null))
            .launchIn(viewModelScope)
    }

    fun loadPointCollection() {
        viewModelScope.launch(block = PointCollectionTask(this, null))
    }

    fun loadPointSummary() {
        viewModelScope.launch(block = PointSummaryTask(this, null))
    }

    // Covers the four banner lists, the collection, the promotion and the headers. Summary, event
    // info, sub-section, tab info, notices, messages and user each need their own call.
    fun loadAll() {
        viewModelScope.launch(block = TopBannersTask(this, null))
        viewModelScope.launch(block = MiddleBannersTask(this, null))
        viewModelScope.launch(block = EventBannersTask(this, null))
        viewModelScope.launch(block = BottomBannersTask(this, null))
        viewModelScope.launch(block = PointCollectionTask(this, null))
        viewModelScope.launch(block = PromotionTask(this, null))
        // reading the delegate creates the lazily built source before the flow starts
        val source = flowSourceLazy
        // This is the same pipeline as loadHeaders, so calling both runs two independent
        // collections.
        flow(HeaderFlowBlock(true, null))
            .onStart(HeaderFlowStart(this, null))
            .onEach(HeaderFlowEach(this, null))
            .catch(HeaderFlowCatch(this, null))
            .launchIn(viewModelScope)
    }

    fun setTabIndex(index: MutableLiveData<Int>) {
        tabIndex = index
    }

    // Launches the same task as loadPointSummary, and it does not cancel a summary load that is
    // already running.
    fun refreshPointSummary() {
        viewModelScope.launch(block = PointSummaryTask(this, null))
    }

    fun loadEventBanners() {
        viewModelScope.launch(block = EventBannersTask(this, null))
    }

    fun loadTabInfo() {
        viewModelScope.launch(block = TabInfoTask(this, null))
    }

    fun loadNotices() {
        viewModelScope.launch(block = NoticesTask(this, null))
    }

    fun loadBottomBanners() {
        viewModelScope.launch(block = BottomBannersTask(this, null))
    }

    fun loadMessages() {
        viewModelScope.launch(block = MessagesTask(this, null))
    }

    fun loadUser() {
        viewModelScope.launch(block = UserTask(this, null))
    }

    // Unlike the load methods, this request is not launched in viewModelScope, and its response
    // comes back through a callback that holds this view model.
    fun sendRequest() {
        ApiRequester().request("", ViewModelResponseCallback(this))
    }

    companion object {
        const val TAG: String = ""
    }

}
