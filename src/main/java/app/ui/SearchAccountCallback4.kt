/*
 * Declares two callbacks for an account search result, one for acceptance and one for rejection.
 */
package app.ui

import com.milevo.payapp.menu.sendmoney.main.v3.repository.entity.SearchAccountResult

/**
 * 계좌 조회 콜백 인터페이스.
 */
interface SearchAccountCallback4 {
    fun onSearchAccepted(result: SearchAccountResult)
    fun onSearchRejected(result: SearchAccountResult)
}
