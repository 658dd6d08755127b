package app.ui

import com.milevo.payapp.menu.sendmoney.reserve.SelectCyclePeriodType

/**
 * 주기 송금 > 주기 기간 선택 > listener
 */
interface CyclePeriodListener {

    /**
     * 선택한 주기 기간 유형 전달
     */
    fun onCyclePeriodTypeSelected(cyclePeriodType: SelectCyclePeriodType)
}
