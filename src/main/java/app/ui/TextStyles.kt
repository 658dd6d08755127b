/*
 * Shared Compose TextStyle constants held in a Kotlin object, so each is built once on first
 * access and every caller gets the same instance. Each explicit style sets only font size and
 * weight and leaves every other attribute unspecified. Weight follows size throughout: 12, 13 and
 * 14 sp are Normal, 15 sp is Medium, and 16, 17, 18 and 24 sp are Bold, so many names are exact
 * duplicates of one another.
 */
package app.ui

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * Compose 화면의 공통 글자 모양. 이름이 용도를 나타낸다.
 */
object TextStyles {
    /**
     * TextStyle.Default has every attribute unspecified, so unlike the rest it fixes no size or
     * weight, and the text falls back to whatever defaults apply where it is used.
     */
    val DEFAULT: TextStyle = TextStyle.Default

    /**
     * 14 sp Normal is the most common pair here, shared by 51 members including body, regular and
     * textStyle; changing one of them leaves the others as they are.
     */
    val actionText: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

    val actionTextStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

    /**
     * Same 16 sp Bold pair as button, counterValue and valueStyle.
     */
    val amount: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)

    val availablePointAmount: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)

    /**
     * 12 sp Normal is the smallest size in this object, shared by the badge trio, caption,
     * captionStyle, hintStyle and noticeStyle.
     */
    val badge: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)

    val badgeStyle: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)

    val badgeTextStyle: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)

    val bellStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

    /**
     * 17 sp Bold, the pair shared with title, cardTitle, sheetTitle and the name styles.
     */
    val benefitTitle: TextStyle = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.Bold)

    val benefitTitleStyle: TextStyle = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.Bold)

    val body: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

    /**
     * YR carries the same 14 sp Normal values as body and body1.
     */
    val YR: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

    val body1: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

    /**
     * body2 matches body1 exactly; the numeric suffix brings no size step here.
     */
    val body2: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

    val bodyStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

    val bodyText: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

    val bodyTextStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

    /**
     * The five button names all resolve to 16 sp Bold.
     */
    val button: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)

    val buttonLabel: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)

    val buttonStyle: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)

    val buttonText: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)

    val buttonTextStyle: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)

    val caption: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)

    val captionStyle: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)

    /**
     * 13 sp Normal sits one step below body text and is shared with description, label and the
     * secondary trio.
     */
    val cardDescription: TextStyle = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Normal)

    val cardTitle: TextStyle = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.Bold)

    val chipLabel: TextStyle = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Normal)

    /**
     * chipText is 14 sp while chipLabel above is 13 sp, so the two chip names render at different
     * sizes.
     */
    val chipText: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

    val contactUsStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

    val countTextStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

    /**
     * counterLabel is 13 sp Normal but counterValue is 16 sp Bold, so a value set in counterValue
     * renders larger and bolder than its label.
     */
    val counterLabel: TextStyle = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Normal)

    val counterValue: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)

    val dateStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

    val defaultStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

    val defaultTextStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

    /**
     * descStyle is 14 sp, one size above description and descriptionStyle at 13 sp.
     */
    val descStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

    val description: TextStyle = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Normal)

    val descriptionStyle: TextStyle = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Normal)

    val detailLinkStyle: TextStyle = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Normal)

    val detailStyle: TextStyle = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Normal)

    /**
     * 24 sp Bold is the largest size here, shared by display and all the headline names.
     */
    val display: TextStyle = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold)

    val emphasis: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

    val emphasisText: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

    val expirationStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

    val firstStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

    val fourthStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

    val guideText: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

    /**
     * 18 sp Bold, shared only with headerTextStyle and sectionTitle.
     */
    val headerStyle: TextStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold)

    val headerTextStyle: TextStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold)

    /**
     * headingStyle stays at 14 sp Normal, while headerStyle above is 18 sp Bold.
     */
    val headingStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

    val headline: TextStyle = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold)

    val headline1: TextStyle = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold)

    val headline2: TextStyle = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold)

    /**
     * headline6 matches headline1 and headline2 at 24 sp Bold; the suffix does not scale the size.
     */
    val headline6: TextStyle = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold)

    val headlineStyle: TextStyle = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold)

    val highlighted: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

    /**
     * hintStyle is 12 sp, smaller than inputText at 14 sp.
     */
    val hintStyle: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)

    val idStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

    val inputText: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

    val itemLabel: TextStyle = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Normal)

    val itemStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

    val keyLabel: TextStyle = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Normal)

    /**
     * The label, labelStyle and labelTextStyle trio is 13 sp Normal.
     */
    val label: TextStyle = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Normal)

    val labelStyle: TextStyle = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Normal)

    val labelTextStyle: TextStyle = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Normal)

    val link: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

    val linkBaseStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

    val linkStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

    val listItemTextStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

    val listStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

    val listTextStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

    val menuTitleStyle: TextStyle = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.Bold)

    val nameStyle: TextStyle = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.Bold)

    val nameTextStyle: TextStyle = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.Bold)

    val normalText: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

    val noticeStyle: TextStyle = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal)

    val numberStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

    val pointAmount: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)

    /**
     * pointLabel is 16 sp Bold like pointAmount, unlike label and itemLabel at 13 sp Normal.
     */
    val pointLabel: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)

    /**
     * pointName is 17 sp Bold, one step above pointAmount and pointLabel at 16 sp.
     */
    val pointName: TextStyle = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.Bold)

    val primaryTextStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

    val regular: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

    val searchBarText: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

    val second: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

    val secondStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

    /**
     * The secondary trio is 13 sp Normal, but secondaryValueTextStyle below jumps to 16 sp Bold.
     */
    val secondary: TextStyle = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Normal)

    val secondaryStyle: TextStyle = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Normal)

    val secondaryTextStyle: TextStyle = TextStyle(fontSize = 13.sp, fontWeight = FontWeight.Normal)

    val secondaryValueTextStyle: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)

    val sectionTitle: TextStyle = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.Bold)

    /**
     * selectedStyle and unselectedStyle are identical at 14 sp Normal, so these styles alone do
     * not tell selected from unselected; the same holds for selectedTab and tab.
     */
    val selectedStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

    val selectedTab: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

    val sheetTitle: TextStyle = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.Bold)

    val signStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

    val statusStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

    val style: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

    /**
     * 15 sp Medium is the only Medium weight in the object, used solely by the five subtitle
     * names.
     */
    val subTitle: TextStyle = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Medium)

    val subTitleStyle: TextStyle = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Medium)

    val subtitle1: TextStyle = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Medium)

    val subtitle2: TextStyle = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Medium)

    val subtitleStyle: TextStyle = TextStyle(fontSize = 15.sp, fontWeight = FontWeight.Medium)

    val tab: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

    val textStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

    val thirdStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

    val ticketNameStyle: TextStyle = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.Bold)

    /**
     * title, titleStyle and titleTextStyle all resolve to 17 sp Bold, as do the name styles.
     */
    val title: TextStyle = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.Bold)

    val titleStyle: TextStyle = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.Bold)

    val titleTextStyle: TextStyle = TextStyle(fontSize = 17.sp, fontWeight = FontWeight.Bold)

    val unselectedStyle: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)

    /**
     * valueStyle and valueTextStyle match the 16 sp Bold of amount and button.
     */
    val valueStyle: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)

    val valueTextStyle: TextStyle = TextStyle(fontSize = 16.sp, fontWeight = FontWeight.Bold)

    /**
     * widMainContent uses the 14 sp Normal body values.
     */
    val widMainContent: TextStyle = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal)
}
