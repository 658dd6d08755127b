/*
 * Builds the Compose pieces of a family-member screen: an empty-state block with an add-member
 * FilledButton, a pill-shaped add-member icon button, a text button with a chevron, and a
 * member-count row. The preview functions render these pieces inside AppTheme with fixed
 * arguments. Each enabled flag from the caller drives both the colors or alpha and the clickable
 * enabled state, so a disabled control dims and also ignores taps. MemberCount assembles its label
 * at composition time from keyed code-point transforms and adds a pair of caption texts only when
 * extraCount is positive.
 */
package app.ui

import com.milevo.payapp.R
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

/**
 * Renders the enabled EmptyState inside AppTheme with a no-op click handler.
 */
@Composable
fun EmptyStatePreview() {
    AppTheme {
        EmptyState(modifier = Modifier, isEnabledAddMemberButton = true, onClickAddMember = {})
    }
}

/**
 * Matches the enabled preview but passes false, so the disabled button colors appear.
 */
@Composable
fun DisabledEmptyStatePreview() {
    AppTheme {
        EmptyState(modifier = Modifier, isEnabledAddMemberButton = false, onClickAddMember = {})
    }
}

@Composable
fun AddMemberButtonPreview() {
    AppTheme {
        AddMemberButton(modifier = Modifier, enabled = true, onClick = {})
    }
}

@Composable
fun MemberCountPreview() {
    AppTheme {
        MemberCount(modifier = Modifier, count = 1, extraCount = 1)
    }
}

/**
 * The text and the chevron share one click target. The row draws no indication, so the only
 * visible feedback is the unbounded 14dp ripple on the chevron, which the shared interaction
 * source triggers whether the press lands on the text or on the icon.
 */
@Composable
fun ChevronTextButton(
    modifier: Modifier,
    text: String,
    enabled: Boolean,
    onClick: () -> Unit
) {
    // Shared by the row and the chevron so both react to the same press
    val interactionSource = remember { MutableInteractionSource() }
    Box(modifier = modifier) {
        Row(
            modifier = Modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                onClick = onClick
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = text,
                modifier = Modifier.padding(bottom = 1.dp),
                color = if (enabled) TextPrimary else TextSecondary,
                style = AppTypography.body
            )
            Image(
                painter = painterResource(id = PdsResources.drawable.pds_ic_24_chevron_right_black_th20),
                contentDescription = null,
                modifier = Modifier
                    .clickable(
                        interactionSource = interactionSource,
                        indication = rememberRipple(bounded = false, radius = 14.dp),
                        enabled = enabled,
                        onClick = onClick
                    )
                    .alpha(0.4f)
                    .size(12.dp)
            )
        }
    }
}

@Composable
fun AddMemberButton(
    modifier: Modifier,
    enabled: Boolean = true,
    onClick: () -> Unit
) {
    // The caller's modifier goes on the outer Box, so size or placement modifiers never change the
    // clip or ripple of the inner pill.
    Box(modifier = modifier) {
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(40.dp))
                .clickable(enabled = enabled, onClick = onClick)
                .background(Color(0xFFECEEF4), RoundedCornerShape(40.dp))
                .padding(horizontal = 11.dp, vertical = 4.dp),
            contentAlignment = Alignment.Center
        ) {
            // A disabled icon drops to 0.2 alpha, and clickable with enabled = false already
            // blocks the tap.
            Image(
                painter = painterResource(id = R.drawable.ic_addmember),
                contentDescription = null,
                modifier = Modifier
                    .alpha(if (enabled) 1.0f else 0.2f)
                    .size(24.dp)
            )
        }
    }
}

@Composable
fun EmptyState(
    modifier: Modifier,
    isEnabledAddMemberButton: Boolean = true,
    onClickAddMember: () -> Unit
) {
  Box(modifier = modifier) {
      Column(horizontalAlignment = Alignment.CenterHorizontally) {
          Text(
              modifier = Modifier.padding(bottom = 8.dp),
              text = stringResource(id = R.string.point_family_master_empty_title),
              color = TextSecondary,
              style = AppTypography.title
          )
          Text(
              modifier = Modifier.padding(bottom = 28.dp),
              text = stringResource(id = R.string.point_family_master_empty_description),
              color = TextTertiary,
              style = AppTypography.body
          )
          // The arguments are positional. One flag selects both the text color and the background
          // color, and the same flag goes into ButtonContent together with the click handler.
          FilledButton(
              Modifier,
              if (isEnabledAddMemberButton) ButtonTextEnabled else ButtonTextDisabled,
              AppTypography.button,
              RoundedCornerShape(10.dp),
              if (isEnabledAddMemberButton) ButtonBackgroundEnabled else ButtonBackgroundDisabled,
              PaddingValues(horizontal = 16.dp, vertical = 12.dp),
              ButtonContent(
                  stringResource(id = R.string.point_family_master_empty_button),
                  isEnabledAddMemberButton,
                  onClickAddMember
              )
          )
      }
  }
}

@Composable
fun MemberCount(
    modifier: Modifier,
    count: Int,
    extraCount: Int
) {
    Box(modifier = modifier) {
        Row(
            modifier = Modifier.padding(horizontal = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(3.dp)
        ) {
            // Text placed before the count
            val prefixBase = (BaseKey.get() xor 0x81d6).toShort().toInt()
            val prefixStep = (BaseKey.get() xor 0xd0b1).toShort().toInt()
            val encodedPrefix = ""
            // The array is sized by UTF-16 length, which is never less than the code-point count,
            // so the loop cannot overrun it. The String constructor below keeps only the first
            // prefixLength entries.
            val prefixChars = IntArray(encodedPrefix.length)
            val prefixReader = CodePointIterator(encodedPrefix)
            var prefixLength = 0
            while (prefixReader.hasNext()) {
                val codePoint = prefixReader.next()
                val codec = CodePointCodec.forCodePoint(codePoint)
                // The key cycles through KeyTable.keys by index. For example, index 3 with a
                // three-entry table uses keys[0].
                val key = KeyTable.keys[prefixLength % KeyTable.keys.size].toInt()
                // The codec turns the code point into a value, the value is lowered by key xor
                // (index * step + base), and the codec maps the result back.
                prefixChars[prefixLength] =
                    codec.fromValue(codec.toValue(codePoint) - (key xor (prefixLength * prefixStep + prefixBase)))
                prefixLength++
            }
            val prefix = String(prefixChars, 0, prefixLength)

            // Text placed after the count
            val suffixBase = (ShiftKey.get() xor 0x1b7).toShort().toInt()
            val suffixStep = (ShiftKey.get() xor 0x4834).toShort().toInt()
            val encodedSuffix = ""
            val suffixChars = IntArray(encodedSuffix.length)
            val suffixReader = CodePointIterator(encodedSuffix)
            var suffixLength = 0
            while (suffixReader.hasNext()) {
                val codePoint = suffixReader.next()
                val codec = CodePointCodec.forCodePoint(codePoint)
                val key = KeyTable.keys[suffixLength % KeyTable.keys.size].toInt()
                suffixChars[suffixLength] =
                    codec.fromValue((key xor (suffixBase + suffixBase + suffixLength * suffixStep)) + codec.toValue(codePoint))
                suffixLength++
            }
            val suffix = String(suffixChars, 0, suffixLength)

            // The Int count is joined between the two strings through its string form.
            Text(
                text = prefix + count + suffix,
                modifier = Modifier.alignByBaseline(),
                color = TextPrimary,
                style = AppTypography.label
            )
            // A zero or negative extraCount shows the main count alone.
            if (extraCount > 0) {
                Text(
                    text = StringCipher.decode("", (ShiftKey.get() xor 0x199a).toShort()),
                    modifier = Modifier.alignByBaseline(),
                    color = TextCaption,
                    style = AppTypography.caption
                )
                Text(
                    text = extraCount.toString() + DualKeyCipher.decode(
                        "",
                        (ShiftKey.get() xor 0x7ba3).toShort(),
                        (ShiftKey.get() xor 0x2eb3).toShort()
                    ),
                    modifier = Modifier.alignByBaseline(),
                    color = TextCaption,
                    style = AppTypography.caption
                )
            }
        }
    }
}
