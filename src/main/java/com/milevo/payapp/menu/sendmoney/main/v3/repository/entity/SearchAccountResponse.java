package com.milevo.payapp.menu.sendmoney.main.v3.repository.entity;

import app.ui.ApiResponse;

/**
 * 계좌 조회 응답: 결과는 {@link SearchAccountResult}.
 */
public class SearchAccountResponse extends ApiResponse<SearchAccountResult> {
}
