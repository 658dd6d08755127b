/*
 * Lays out a full-screen Compose view with an action button at the top that forwards clicks to the
 * caller's onClose, and below it a centred block holding an image, several text lines and two
 * AutoScrollRow logo rows. The only input is the onClose callback. No remember or state calls
 * appear here, so every recomposition rebuilds the logo lists and reads colours and drawables from
 * resources again. The second logo row passes reverse = true, while the first leaves that
 * parameter at its default. Two Canvas overlays are declared after the rows in the same Box, so
 * they paint white gradients on top of the rows' left and right edges.
 */
package app.ui

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.clipPath
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp
import com.nhn.sdk_visa.R

/**
 * Stateless entry point: onClose is the only way this content reports back to its caller.
 */
@Composable
fun ProvisioningScreenContent(
    onClose: () -> Unit
) {
    // The white background covers the whole screen. Children stack from the top, so the button
    // sits above the content box.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(PdsResources.color.pds_payco_white)),
        verticalArrangement = Arrangement.Top
    ) {
        // The button spans the full width and wraps onClose in a lambda, so each click calls the
        // caller's callback once.
        ThemedActionButton(
            modifier = Modifier.fillMaxWidth(),
            onClick = { onClose() }
        )
        // A Column measures this child against the height left after the button, so fillMaxSize
        // takes the rest of the screen. The column below is therefore centred in that remaining
        // area, not in the whole screen.
        Box(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // Center content
            Column(
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally,
                verticalArrangement = Arrangement.Top
            ) {
                // A null contentDescription marks the image as decorative, so accessibility
                // services skip it. The fixed 120×34dp size is used regardless of the drawable's
                // own dimensions.
                Image(
                    painter = painterResource(R.drawable.vts_token_loading_visa_logo),
                    contentDescription = null,
                    modifier = Modifier
                        .width(120.dp)
                        .height(34.dp)
                )
                Spacer(modifier = Modifier.Companion.height(30.dp))
                // The title line uses TextStyles.title, while the later lines use TextStyles.body,
                // all in the same black colour resource.
                Text(
                    text = "",
                    color = colorResource(PdsResources.color.pds_payco_black),
                    style = TextStyles.title,
                    modifier = Modifier.wrapContentSize()
                )
                Spacer(modifier = Modifier.height(51.dp))
                Text(
                    text = "",
                    color = colorResource(PdsResources.color.pds_payco_black),
                    style = TextStyles.body,
                    modifier = Modifier.wrapContentSize()
                )
                Spacer(modifier = Modifier.Companion.height(4.dp))
                // clearAndSetSemantics with an empty block removes the semantics of the two texts
                // and the image inside, so none of the three children are exposed to accessibility
                // services.
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                    modifier = Modifier
                        .wrapContentSize()
                        .clearAndSetSemantics { }
                )
                 {
                    Text(
                        text = "",
                        color = colorResource(PdsResources.color.pds_payco_black),
                        style = TextStyles.body,
                        modifier = Modifier.wrapContentSize()
                    )
                    // The image sits between the two texts as a 21dp square drawn at 30% opacity
                    // (alpha 0.3f).
                    Image(
                        painter = painterResource(PdsResources.drawable.pds_ic_24_close_black_th20),
                        contentDescription = null,
                        modifier = Modifier
                            .size(21.dp),
                        alpha = 0.3f
                    )

                    Text(
                        text = "",
                        color = colorResource(PdsResources.color.pds_payco_black),
                        style = TextStyles.body,
                        modifier = Modifier.wrapContentSize()
                    )
                }

                // Together with the Box's 26dp top padding just below, this leaves 52dp between
                // the row above and the logo rows.
                Spacer(modifier = Modifier.Companion.height(26.dp))

                // A Box takes the size of its largest child, here the logo column. The two Canvas
                // overlays come after that column, so they draw on top of it, aligned to the Box's
                // start and end at mid-height.
                Box(
                    modifier = Modifier
                        .padding(top = 26.dp)
                        .wrapContentSize(),
                ) {
                    // This column stacks the two logo rows with a 20dp gap between them. Every
                    // logo image in both rows is drawn at 52×64dp.
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.Top
                    ) {
                        // Logo list
                        val logos = buildLogoList()
                        // buildLogoList is called again on every recomposition of this block,
                        // since its result is not remembered. Each item's drawableRes and
                        // contentDescription go straight into an Image.
                        AutoScrollRow(
                            items = logos,
                            modifier = Modifier.fillMaxWidth()
                        ) { logo ->
                            Image(
                                painter = painterResource(logo.drawableRes),
                                contentDescription = logo.contentDescription,
                                modifier = Modifier.size(52.dp, 64.dp)
                            )
                        }

                        // 간격 20dp 추가
                        Spacer(modifier = Modifier.Companion.height(20.dp))

                        // 2) 두 번째 로고 목록 (역방향)
                        val logos2 = listOf(
                            LogoItem(
                                R.drawable.vts_provisioning_logo_mcdonalds,
                                null
                            ),
                            LogoItem(
                                R.drawable.vts_provisioning_logo_lotteria,
                                null
                            ),
                            LogoItem(
                                R.drawable.vts_provisioning_logo_kfc,
                                null
                            ),
                            LogoItem(
                                R.drawable.vts_provisioning_logo_shake_shack,
                                null
                            ),
                            LogoItem(
                                R.drawable.vts_provisioning_logo_tous_les_jours,
                                null
                            ),
                            LogoItem(
                                R.drawable.vts_provisioning_logo_paris_baguette,
                                null
                            ),
                            LogoItem(
                                R.drawable.vts_provisioning_logo_innisfree,
                                null
                            ),
                            LogoItem(
                                R.drawable.vts_provisioning_logo_kyobo,
                                null
                            ),
                            LogoItem(
                                R.drawable.vts_provisioning_logo_young_poong,
                                null
                            ),
                            LogoItem(
                                R.drawable.vts_provisioning_logo_ikea,
                                null
                            ),
                            LogoItem(
                                R.drawable.vts_provisioning_logo_homeplus,
                                null
                            ),
                            LogoItem(
                                R.drawable.vts_provisioning_logo_the_place,
                                null
                            ),
                            LogoItem(
                                R.drawable.vts_provisioning_logo_baskin_robbins,
                                null
                            )
                        )
                        // The second list is built inline with thirteen items, each with a null
                        // contentDescription, so all of these logos are decorative to
                        // accessibility. reverse = true is the only argument that differs from the
                        // first row.
                        AutoScrollRow(
                            items = logos2,
                            modifier = Modifier.fillMaxWidth(),
                            reverse = true
                        ) { logo ->
                            Image(
                                painter = painterResource(logo.drawableRes),
                                contentDescription = logo.contentDescription,
                                modifier = Modifier.Companion.size(52.dp, 64.dp)
                            )
                        }
                    }

                    // Left edge overlay (60dp × 140dp)
                    Canvas(
                        modifier = Modifier
                            .width(60.dp)
                            .height(140.dp)
                            .align(Alignment.CenterStart)
                    ) {
                        // The gradient centre sits on the canvas's left edge at mid-height, so
                        // each pixel's colour depends only on its distance from that point.
                        val cx = 0f        // left edge (left-center)
                        val cy = size.height / 2f
                        // The radius is 140dp converted to pixels at the current density. The
                        // stops therefore fall at 0.8771 × 140 ≈ 122.8dp and 0.8980 × 140 ≈
                        // 125.7dp from the centre. Default clamp tiling keeps everything nearer
                        // than the first stop transparent and everything beyond the second opaque
                        // white.
                        val radius = 140.dp.toPx()

                        // Radial gradient: transparent -> opaque white
                        val gradient = Brush.radialGradient(
                            0.8771f to Color(red = 255, green = 255, blue = 255, alpha = 0),    // fully transparent at 87.71%
                            0.8980f to Color(red = 255, green = 255, blue = 255, alpha = 255),  // opaque at 89.80%
                            center = Offset(cx, cy),
                            radius = radius
                        )

                        // Circle path centered at (cx, cy)
                        val ellipse = Path().apply {
                            // This circle shares its centre and 140dp radius with the gradient, so
                            // the clip boundary lies exactly where the gradient's radius ends.
                            addOval(Rect(left = cx - radius, top = cy - radius, right = cx + radius, bottom = cy + radius))
                        }

                        // Only pixels inside the circle receive the fill, even though drawRect
                        // covers the whole canvas size.
                        clipPath(ellipse) {
                            drawRect(brush = gradient)
                        }
                    }

                    // Right edge overlay (60dp × 140dp)
                    Canvas(
                        modifier = Modifier
                            .width(60.dp)
                            .height(140.dp)
                            .align(Alignment.CenterEnd)
                    ) {
                        // Gradient fills the entire area
                        val gradient = Brush.linearGradient(
                            0.2692f to Color(red = 255, green = 255, blue = 255, alpha = 255),  // 26.92% (중간)
                            0.4296f to Color(red = 255, green = 255, blue = 255, alpha = 0)     // 42.96% (끝 근처)
                        )

                        // With no start or end given, Brush.linearGradient runs from the rect's
                        // top-left corner to its bottom-right corner. Along that diagonal of about
                        // 152.3dp (√(60²+140²)), the fill is opaque white up to about 41dp
                        // (26.92%) and fades to transparent by about 65.4dp (42.96%). It stays
                        // transparent beyond that point. SrcOver paints the gradient over the
                        // logos beneath, which matches drawRect's default blend mode.
                        drawRect(brush = gradient, blendMode = BlendMode.SrcOver)
                    }
                }
            }
        }
    }
}
