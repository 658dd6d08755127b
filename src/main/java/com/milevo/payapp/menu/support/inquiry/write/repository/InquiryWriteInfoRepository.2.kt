package com.milevo.payapp.menu.support.inquiry.write.repository

import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.ixdatro.payco.api.ApiUrlV2
import com.milevo.payapp.model.support.inquiry.write.InquiryWriteInfo
import app.ui.ApiResult
import app.ui.BaseRepository
import app.ui.SaltProvider
import app.ui.SeedProvider
import app.ui.StringCipher
import app.ui.StringDecoder
import app.ui.WriteInfoByIdRequest
import app.ui.WriteInfoIdTypeToken
import app.ui.WriteInfoRequest
import app.ui.WriteInfoTypeToken
import kotlin.coroutines.suspendCoroutine

class InquiryWriteInfoRepository(val inquiryContent: String) : BaseRepository() {
    suspend fun fetchWriteInfo(): ApiResult<InquiryWriteInfo> = suspendCoroutine { continuation ->
        val seed = SeedProvider.seed()
        val label = StringDecoder.decode("", ((seed or 0xffffe95a.toInt()) and (seed.inv() or (-5798).inv())).toShort())
        ApiUrlV2.INQUIRY_WRITE_INFO.requestAuthHeader(
            PaycoApplication.context,
            ApiUrlMethodType.GET, null, WriteInfoRequest(label, typeToken = WriteInfoTypeToken().type, callback = continuation)
        )
    }

    suspend fun fetchWriteInfoById(): ApiResult<InquiryWriteInfo> = suspendCoroutine { continuation ->
        val label = StringCipher.decode("", StringCipher.combine(SaltProvider.seed(), 18809).toShort())
        ApiUrlV2.INQUIRY_WRITE_INFO.requestAuthHeader(
            PaycoApplication.context,
            ApiUrlMethodType.GET, null, WriteInfoByIdRequest(label, typeToken = WriteInfoIdTypeToken().type, id = inquiryContent, callback = continuation)
        )
    }
}
