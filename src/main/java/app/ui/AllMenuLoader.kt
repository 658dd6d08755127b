/*
 * Loads the all-menu data from the server in a suspending call and sorts the returned sections
 * into four groups by section type. It then builds one ordered list that also holds two sections
 * made locally. load runs the whole flow: it turns on the view model's progress and loading flags
 * and suspends on a GET request until its callback resumes. It then publishes the finished list to
 * viewModel.sections. decodeString produces the strings used for the request parameter, for type
 * matching and for the local sections.
 */
package app.ui

import com.milevo.payapp.R
import com.google.gson.reflect.TypeToken
import com.milevo.payapp.PaycoApplication
import com.milevo.payapp.api.ApiUrlMethodType
import com.milevo.payapp.base.mvvm.coroutine.CoroutineApiStatus
import com.milevo.payapp.menu.main.v5.services.allmenu.data.PaycoMainAllMenu
import com.milevo.payapp.menu.main.v5.services.allmenu.data.PaycoMainAllMenuSection
import com.ixdatro.payco.api.ApiUrlV2
import kotlin.coroutines.suspendCoroutine

/**
 * 전체메뉴의 API 호출 및 데이터 처리 로직을 담당하는 클래스
 */
class AllMenuLoader(private val viewModel: AllMenuViewModel) {

    /**
     * 서버로부터 전체 메뉴 데이터를 로드하고 섹션 타입별로 정렬을 수행
     */
    suspend fun load() {
        // progress is cleared as soon as a response arrives. isLoading stays true until the
        // sections are published or the call fails.
        viewModel.progress.value = true
        viewModel.isLoading.value = true
        viewModel.sectionsLazy.value

        // 1. 목록 조회 API 호출
        val result = suspendCoroutine<ApiResult12<AllMenuService>> { continuation ->
            // 타입 토큰을 사용하여 API 응답 객체 타입 정의
            val type = object : TypeToken<ApiResponse<AllMenuService>>() {}.type
            // An insertion-ordered map that carries the single query parameter set below.
            val params: MutableMap<String, String> = LinkedHashMap()
            val paramName = mCQ.lR("", (Kd.lR() xor 0x4915).toShort())
            val paramValueKey = (hY.lR() xor 0x7fb0).toShort().toInt()
            // Each character code of the value is reduced by 3 * paramValueKey plus the
            // character's position.
            params[paramName] = decodeString("") { code, index -> code - (3 * paramValueKey + index) }

            val request = RequestBuilder3()
            request.reference = ApiUrlV2.MAIN_ALL_MENU.getUrl()
            request.setMethod(ApiUrlMethodType.GET)
            request.params = params
            // The callback receives the continuation, so the suspended load can only continue
            // through it. The TypeToken type describes the response shape it should parse.
            request.responseHandler = ApiResponseCallback(
                HCQ.QR("", (QR.lR() xor 0xffffddff.toInt()).toShort()),
                type,
                continuation
            )
            // The request is started inside the suspendCoroutine block, so load suspends until the
            // continuation is resumed with an ApiResult12.
            ApiRequest3(request).execute()
        }

        // 2. 결과 처리
        when (result.status) {
            CoroutineApiStatus.SUCCESS -> {
                viewModel.progress.value = false

                // With null data only progress is cleared. The sections are left unchanged and
                // isLoading remains true.
                result.data?.let { service ->
                    val sections = service.sections ?: mutableListOf()

                    // Each group keeps the server's order, and the groups are later joined in a
                    // fixed order independent of the response.
                    val topSections = ArrayList<PaycoMainAllMenuSection>()
                    val middleSections = ArrayList<PaycoMainAllMenuSection>()
                    val firstItemSections = ArrayList<PaycoMainAllMenuSection>()
                    val bottomSections = ArrayList<PaycoMainAllMenuSection>()

                    // 섹션 분류에 사용할 섹션 타입 문자열
                    val firstItemTypeKey = (TJ.lR() xor -5248).toShort().toInt()
                    val firstItemTypeStep = (TJ.lR() xor -14207).toShort().toInt()
                    // Every section type string is decoded once per load, each with its own key,
                    // step or table-driven shift per character position.
                    val firstItemType = decodeString("") { code, index ->
                        code - ((index * firstItemTypeStep) xor firstItemTypeKey)
                    }
                    val bottomTypeKey = (TJ.lR() xor 0xffff854a.toInt()).toShort().toInt()
                    val bottomType = decodeString("") { code, index ->
                        code + ((2 * bottomTypeKey + index) xor Vl.lR[index % Vl.lR.size].toInt())
                    }
                    val topType = rCQ.ZR("", (sJ.lR() xor 0x50a8).toShort())
                    val middleTypeKey = (VY.lR() xor -16508).toShort().toInt()
                    val middleTypeStep = (VY.lR() xor -17249).toShort().toInt()
                    val middleType = decodeString("") { code, index ->
                        code - (middleTypeKey + index) - middleTypeStep
                    }

                    // Only sections for which isMenusEmpty() returns true are sorted. A section
                    // whose type matches none of the four strings is dropped. If two type strings
                    // were equal, the first matching branch wins.
                    for (section in sections.filter { it.isMenusEmpty() }) {
                        when (section.sectionType) {
                            bottomType -> {
                                bottomSections.add(section)
                            }
                            topType -> {
                                topSections.add(section)
                            }
                            middleType -> {
                                middleSections.add(section)
                            }
                            firstItemType -> {
                                firstItemSections.add(section)
                            }
                        }
                    }

                    // 최종 리스트 조립 시작
                    val resultList: MutableList<PaycoMainAllMenuSection> = ArrayList()

                    if (topSections.isNotEmpty()) {
                        resultList.addAll(topSections)
                    }

                    // 단일 메뉴를 가진 섹션 추가
                    val menuNameKey = (Xd.lR() xor -6486).toShort().toInt()
                    // A locally built section with exactly one menu is always inserted after the
                    // top group, even when the server sends no sections.
                    val allMenuDtoList = listOf(
                        PaycoMainAllMenu(
                            menuName = decodeString("") { code, index -> code - (2 * menuNameKey + index) }
                        )
                    )
                    val sectionNameKey = (Xd.lR() xor -21403).toShort().toInt()
                    val sectionKeyKey = (VY.lR() xor -32312).toShort().toInt()
                    resultList.add(
                        PaycoMainAllMenuSection(
                            name = decodeString("") { code, index -> sectionNameKey + index + code },
                            key = decodeString("") { code, index -> 3 * sectionKeyKey + index + code },
                            menus = allMenuDtoList
                        )
                    )

                    if (middleSections.isNotEmpty()) {
                        resultList.addAll(middleSections)
                    }

                    // 최근 사용 섹션 추가 (메뉴는 비어 있는 상태로 시작)
                    val recentTitle = PaycoApplication.instance.getString(R.string.payco_main_all_menu_recent_usage_title)
                    val recentName = IntMath.decode(
                        "",
                        (sJ.lR() xor 0x3381).toShort(),
                        (sJ.lR() xor 0x755c).toShort()
                    )
                    val recentKeyBase = (Wd.lR() xor 0x6590).toShort().toInt()
                    val recentKeyStep = (Wd.lR() xor 0x4ea2).toShort().toInt()
                    // The recent-usage section always appears after the middle group. Its title
                    // comes from resources, and it starts with an empty mutable menu list.
                    resultList.add(
                        PaycoMainAllMenuSection(
                            title = recentTitle,
                            name = recentName,
                            key = decodeString("") { code, index -> ((index * recentKeyStep) xor recentKeyBase) + code },
                            menus = mutableListOf<PaycoMainAllMenu>()
                        )
                    )

                    if (firstItemSections.isNotEmpty()) {
                        resultList.addAll(firstItemSections)
                    }
                    if (bottomSections.isNotEmpty()) {
                        resultList.addAll(bottomSections)
                    }

                    // 해당 섹션 타입의 첫 번째 섹션에 플래그 설정
                    for (section in resultList) {
                        if (section.sectionType == firstItemType) {
                            section.isFirstItem = true
                            break
                        }
                    }

                    // Publishing the list and clearing isLoading happen together, only on success
                    // with non-null data.
                    viewModel.sections.value = resultList
                    viewModel.isLoading.value = false
                }
            }
            else -> {
                // 실패 시 로딩 종료
                viewModel.progress.value = false
                // Any status other than SUCCESS clears both flags and leaves the previous sections
                // in place.
                viewModel.isLoading.value = false
            }
        }
    }

    // 각 문자를 코드 값으로 바꾼 뒤 shift 결과로 다시 문자를 만든다
    private inline fun decodeString(encoded: String, shift: (code: Int, index: Int) -> Int): String {
        // The array is sized by UTF-16 length, which is never smaller than the code-point count,
        // so it cannot overflow. index counts the code points actually written.
        val codes = IntArray(encoded.length)
        val cursor = CodePointIterator(encoded)
        var index = 0
        while (cursor.hasNext()) {
            val ch = cursor.next()
            val codec = CharCodec.of(ch)
            // shift receives both the character's code and its position, so the same character can
            // map to different results at different positions.
            codes[index] = codec.fromCode(shift(codec.toCode(ch), index))
            index++
        }
        // Only the first index entries are used, which drops unused slots left by surrogate pairs.
        return String(codes, 0, index)
    }

}
