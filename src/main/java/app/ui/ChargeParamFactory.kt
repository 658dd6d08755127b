package app.ui

/**
 * accessToken, apiKey, uuid 공통 파라미터를 구성하는 클래스
 */
object ChargeParamFactory {
    
    /**
     * 공통 파라미터 구성 메소드
     * 
     * @return 구성된 파라미터 맵
     */
    fun buildParams(
        isContainAccessToken: Boolean = false, //params에 accessToken이 포함되었는지 확인하는 변수. true면 포함됨
        isContainApiKey: Boolean = false,      //params에 apiKey가 포함되었는지 확인하는 변수. true면 포함됨
        isContainUuid: Boolean = false,        //params에 uuid가 포함되었는지 확인하는 변수. true면 포함됨
        preAccessToken: String? = null,        //null이면 로그인 정보의 accessToken 사용
        preApiKey: String? =null              //null이면 설정 값 사용
    ): Map<String, String?> {
        val params = HashMap<String, String?>()

        if (!isContainAccessToken) {
            val key = ""
            val value = preAccessToken ?: LoginManager.getInstance().accessToken
            params[key] = value
        }

        if (!isContainApiKey) {
            val key = ""
            val value = preApiKey ?: AppHolder.instance.config.baseUrl
            params[key] = value
        }

        if (!isContainUuid) {
            val key = ""
            val value = DeviceInfo2.getSystemInfo(false)
            params[key] = value
        }

        return params
    }
}
