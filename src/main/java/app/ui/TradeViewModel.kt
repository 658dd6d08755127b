/*
 * Fetches mileage records for a date range in the view model's coroutine scope and posts each
 * result to resultLiveData.
 */
package app.ui

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class TradeViewModel : BaseViewModel() {

	val repository by lazy { TradeRepository }

	//거래 기록 조회 결과 데이터
	val resultLiveData = MutableLiveData<ApiResultItem>()

	/**
	 * Every call launches its own coroutine.
	 */
	fun fetchMileage(fromYearMonthDate: String, toYearMonthDate: String) {

		viewModelScope.launch {
			resultLiveData.postValue(repository.fetchMileage(fromYearMonthDate, toYearMonthDate))
		}
	}

	companion object {
		val TAG = "S2y4nmvzeooq1hWft".decrypt()
	}
}
