/*
 * Carries four string values for a RequestDTO.Request as public fields only, with no accessors.
 */
package com.fenlera.kscc.sslio.dto.request;

public class AFLT0001RequestDTO implements RequestDTO.Request {

    public String tmcrNo; // TMONEY카드번호
    public String mbrsCardNo; // 회원권카드번호
    public String mbrsCardStaCd; // 회원권카드상태코드
    public String mbrsPrdId; // 회원권상품ID

}
