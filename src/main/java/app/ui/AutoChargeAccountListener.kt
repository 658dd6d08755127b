package app.ui

interface AutoChargeAccountListener {
    /**
     * 포인트 충전 계좌 정보가 업데이트된경우 호출됩니다.
     *
     * @param autoChargeInfo 포인트 자동충전 계좌 정보
     */
    fun onPointAutoChargeAccountUpdated(autoChargeInfo: AutoChargeInfo)
}
