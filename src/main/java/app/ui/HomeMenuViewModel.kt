/*
 * Loads the home menu info through HomeMenuApi in a coroutine and publishes it as LiveData: the
 * loaded selection, the tab lists with one item flagged as selected, and a subtitle built from the
 * personalized tab labels. menuInfo and personalizedTab keep the loaded selection as a baseline,
 * while selectedTab and personalizedSelection hold the current choice. updateHasChanges compares
 * the two pairs. fetchMenus has to finish before saveSelection, which reads both current choices
 * with !!. dispatch maps numeric ids onto the three public actions.
 */
package app.ui

import com.milevo.payapp.R
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.model.home.HomeMenu
import com.milevo.payapp.model.home.PaycoHomeMenuInfo
import kotlinx.coroutines.launch

class HomeMenuViewModel : BaseViewModel() {
    /**
     * Created on the first read of repository.value, then shared by every launched action and by
     * getRepository.
     */
    private val repository: Lazy<HomeMenuApi> = lazy { HomeMenuApi() }

    val menuInfo = MutableLiveData<HomeMenu>()
    val personalizedTab = MutableLiveData<HomeMenu>()
    val selectedTab = MutableLiveData<HomeMenu>()
    val personalizedSelection = MutableLiveData<HomeMenu>()
    val tabs = MutableLiveData<List<HomeMenu>>()
    val personalizedTabs = MutableLiveData<List<HomeMenu>>()
    val subtitle = MutableLiveData<String>()
    val hasChanges = MutableLiveData(false)
    val hasPersonalizedTabs = MutableLiveData(false)
    val isBusy = MutableLiveData(false)

    /**
     * Set by applyMenuInfo; stays -1 when the selected tab's code is not in its list.
     */
    private var selectedTabIndex = -1
    private var selectedPersonalizedTabIndex = -1

    fun fetchMenus() {
        viewModelScope.launch {
            applyMenuInfo(repository.value.getMenus())
        }
    }

    fun saveSelection() {
        viewModelScope.launch {
            // Throws NullPointerException if either choice is still unset. updateHasChanges runs
            // only after the update call returns, because both are in the same coroutine.
            repository.value.updateHomeMenuSelection(selectedTab.getValue()!!.tabCode, personalizedSelection.getValue()!!.tabCode)
            updateHasChanges()
        }
    }

    fun submitRequest(employeeId: String, uuidKey: String) {
        viewModelScope.launch {
            repository.value.submitRequest(employeeId, uuidKey)
        }
    }

    private fun applyMenuInfo(info: PaycoHomeMenuInfo) {
        // The baseline and the current choice start equal here, so hasChanges is false until one
        // of them changes.
        menuInfo.setValue(info.getSelectedTabCopy())
        personalizedTab.setValue(info.selectedPersonalizedTab)
        selectedTab.setValue(info.selectedTab)
        personalizedSelection.setValue(info.selectedPersonalizedTab)
        selectedTabIndex = indexOfTab(info.selectedTab, info.tabs)
        selectedPersonalizedTabIndex = indexOfTab(info.selectedPersonalizedTab, info.personalizedTabs)
        // An index of -1 publishes an empty list rather than the full list.
        tabs.setValue(selectTab(selectedTabIndex, info.tabs))
        personalizedTabs.setValue(selectTab(selectedPersonalizedTabIndex, info.personalizedTabs))

        val subTitle = PaycoApplication.instance.getString(
            R.string.setting_payco_home_selector_personalized_menu_subtitle,
            if (info.personalizedTabs.size > 1) {
                val labels = info.personalizedTabs.map { it.tabLabel }
                // Decode the separator placed between the tab labels
                val separatorKey = (KeyTable.getIntValue() xor 0x157d).toShort()
                val separatorCodes = IntArray("".length)
                val separatorCursor = CodePointCursor("")
                var separatorLength = 0
                while (separatorCursor.hasNext()) {
                    val codePoint = separatorCursor.next()
                    val mapper = CharMapper.of(codePoint)
                    val value = mapper.decode(codePoint)
                    // The offset grows with position: code point 0 gets 3*separatorKey added and
                    // code point 1 gets 3*separatorKey+1.
                    separatorCodes[separatorLength] = mapper.encode(value + (separatorKey + separatorKey + separatorKey + separatorLength))
                    separatorLength++
                }
                StringUtils2.join(labels, String(separatorCodes, 0, separatorLength))!!
            } else ""
        )
        subtitle.setValue(subTitle)
        hasPersonalizedTabs.setValue(info.personalizedTabs.size > 1)
    }

    private fun updateHasChanges() {
        // Null tab codes on both sides count as equal. Either pair differing gives true.
        hasChanges.setValue(
            selectedTab.getValue()?.tabCode != menuInfo.getValue()?.tabCode ||
                personalizedSelection.getValue()?.tabCode != personalizedTab.getValue()?.tabCode
        )
    }

    /**
     * Mutates the list in place. With i=1 on three tabs, the flags become false,true,false and the
     * same list is returned. With i=-1, the flags are untouched and an empty list comes back.
     */
    private fun selectTab(i: Int, list: List<HomeMenu>): List<HomeMenu> {
        if (i in 0..list.lastIndex) {
            list.forEach { it.isSelected = false }
            list[i].isSelected = true
            return list
        }
        return emptyList()
    }

    /**
     * Matches on tab code, not identity, and returns the first hit. A code found at the second
     * position gives 1.
     */
    private fun indexOfTab(menu: HomeMenu, list: List<HomeMenu>): Int {
        list.forEachIndexed { i, temp ->
            if (menu.getTabCode() == temp.tabCode) {
                return i
            }
        }
        return -1
    }

    override fun dispatch(id: Int, vararg args: Any?): Any? {
        // The id is reduced by a modulus taken from DispatchKey. Remainders 9, 10 and 11 are
        // handled here and return null; any other remainder goes to super.
        val index = id % (0x586c8949 xor DispatchKey.getIntValue())
        when (index) {
            9 -> fetchMenus()
            10 -> saveSelection()
            11 -> submitRequest(args[0] as String, args[1] as String)
            else -> return super.dispatch(index, *args)
        }
        return null
    }

    companion object {
        @JvmStatic
        fun getRepository(viewModel: HomeMenuViewModel) = viewModel.repository.value
        @JvmField
        val emptyText: String = SingleKeyCipher.decode("", (StringKey.getIntValue() xor 0x58b8.inv()).toShort())
    }
}
