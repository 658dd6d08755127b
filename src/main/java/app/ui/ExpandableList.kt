package app.ui

import com.milevo.payapp.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

/**
 * @brief 리스트의 개별 행(Row)을 구성하는 기본 라인 UI
 * @details 좌측에 제목 텍스트와 알림 아이콘, 우측에 펼침 상태를 나타내는 화살표 아이콘을 배치합니다.
 * @param label 화면에 노출될 항목의 메인 제목 텍스트
 * @param enabled 제목 옆 알림 아이콘 표시 여부
 * @param selected 펼침 여부 (펼쳐진 경우 모든 줄 출력, 접힌 경우 1줄 초과 시 말줄임표 처리)
 * @param onToggle 항목 클릭 시 반전된 펼침 상태를 상위 그룹에 알리는 콜백
 */
@Composable
fun ExpandableRow(
    label: String,
    enabled: Boolean,
    selected: Boolean = false,
    onToggle: (Boolean) -> Unit
) {
    // 펼침 상태에 따라 화살표 아이콘 회전
    val rotation by animateFloatAsState(
        targetValue = if (selected) 180f else 0f,
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioMediumBouncy,
            stiffness = Spring.StiffnessMedium
        )
    )

    Row(
        Modifier
            .fillMaxWidth()
            .clickable { onToggle(!selected) }
            .padding(horizontal = 20.dp, vertical = 22.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Row(
            Modifier.weight(1f),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                label,
                Modifier.weight(1f, fill = false),
                color = ListTitleColor,
                // 항목 명칭 (펼침) : 텍스트가 길어도 모든 줄 노출
                // 항목 명칭 (접힘) : 1줄 내외로 노출하며 이상 시 말줄임표... 처리
                maxLines = if (selected) Int.MAX_VALUE else 1,
                overflow = if (selected) TextOverflow.Clip else TextOverflow.Ellipsis,
                style = AppTypography.ListTitle
            )

            // 항목 알림 아이콘
            if (enabled) {
                Image(
                    painter = painterResource(id = R.drawable.icn_reward_noti),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(start = 4.dp)
                        .size(14.dp),
                    contentScale = ContentScale.FillBounds
                )
            }
        }

        Image(
            painter = painterResource(id = R.drawable.ic_resources_flexible_pds_icons_ic_pds_chevron_down_black_th_20),
            contentDescription = null,
            modifier = Modifier
                .size(16.dp)
                .rotate(rotation),
            contentScale = ContentScale.FillBounds,
            alpha = 0.4f
        )
    }
}

/**
 * @brief 확장형 리스트의 개별 행(ExpandableRow) 미리보기
 */
@Composable
@Preview(showBackground = true)
fun PreviewExpandableRow() {
    var isExpanded by remember { mutableStateOf(false) }

    ExpandableRow("", true, isExpanded) { isExpanded = it }
}

/**
 * @brief 리스트의 특정 항목 클릭 시 펼쳐지는 상세 UI 그룹을 구성하는 컴포저블
 * @details 클릭 가능한 중요 제목 영역(상단)과, 상태가 true일 때만 나타나는 상세 하위 항목(하단)을 수직(Column) 레이아웃으로 결합합니다.
 * @param modifier 전체 컬럼 블록의 외형 레이아웃 뷰 수정자
 * @param group 클릭 대상을 정의하는 상단 Row 구조 및 펼쳐질 하위 DotText 리스트가 포함된 데이터 모델
 */
@Composable
fun ExpandableItem(modifier: Modifier = Modifier, group: ExpandableGroup) {
    // 클릭 수신 및 ExpandableRow 클릭시 상태 설정
    var isExpanded by remember { mutableStateOf(false) }

    // 펼쳐진 항목 리스트 영역
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ExpandableRow(
            label = group.title,
            enabled = group.important,
            selected = isExpanded,
            onToggle = { isExpanded = it } // 클릭 시 상태 반전
        )

        AnimatedVisibility(
            visible = isExpanded,
            enter = expandVertically(
                animationSpec = spring(
                    dampingRatio = Spring.DampingRatioMediumBouncy,  // 튕김 정도 (HighBouncy ~ NoBouncy)
                    stiffness = Spring.StiffnessMedium     // 속도 (Low ~ High)
                 )
            ),
            exit = shrinkVertically()
        ) {
            // 펼쳐진 상태일 때 리스트 간 구분선과 함께 항목 노출
            ListSection(Modifier.fillMaxWidth(), items = group.dotTexts)
        }
    }
}

/**
 * @brief 확장형 리스트(Expandable List)의 개별 항목을 미리보기(Preview)하기 위한 샘플 함수
 */
@Composable
@Preview(showBackground = true)
fun PreviewExpandableList(){
    val temp = ArrayList<ListEntry>()
    temp.add(ListEntry(""))
    temp.add(ListEntry(""))
    temp.add(ListEntry(""))

    val rds = ExpandableGroup("", true, temp)

    ExpandableItem(Modifier.fillMaxWidth(), rds)
}

/**
 * @brief 확장형 리스트 목록 전체를 렌더링하는 컴포넌트
 * @details 개별적인 아이템들과 아이템 사이를 구분하는 Divider를 수직 컬럼 내에 일렬로 배열합니다.
 */

@Composable
fun ExpandableList(modifier: Modifier = Modifier, list: List<ExpandableGroup>) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // 마지막 항목을 제외한 각 항목 뒤에 구분선을 넣기 위한 인덱스 사용
        list.forEachIndexed { index, data ->
            ExpandableItem(Modifier.fillMaxWidth(), data)

            if (index != list.size - 1)
                HorizontalDivider(
                    modifier = Modifier.fillMaxWidth(),
                    thickness = 1.dp,
                    color = ListDividerColor
                )
        }
    }
}

/**
 * @brief 구분선을 포함하며 커스텀 아이템 목록을 묶어서 렌더링하는 보조 컴포저블
 * @details 주어진 리스트아이템들이 구분선에 묶일 수 있도록 HorizontalDivider과 같이 수직정렬
 */
@Composable
fun ListSection(modifier: Modifier = Modifier, items: List<ListEntry>) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = (1).dp,
            color = SectionDividerColor
        )

        DotTextList(Modifier.padding(vertical = 30.dp).fillMaxWidth(), items)
    }


}

/**
 * @brief 구분선을 포함하며 커스텀 아이템 목록을 묶어서 렌더링하는 보조 컴포저블
 * @details 주어진 리스트아이템들이 구분선에 묶일 수 있도록 HorizontalDivider과 같이 수직정렬
 */
@Composable
fun ListEntrySection(modifier: Modifier = Modifier, list: List<ListEntry>) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HorizontalDivider(
            modifier = Modifier.fillMaxWidth(),
            thickness = (1).dp,
            color = SectionDividerColor
        )

        DotTextList(Modifier.padding(vertical = 30.dp).fillMaxWidth(), list)
    }
}
