/*
 * Builds the app's Material theme with sizes that depend on screen width. EvolutionTheme maps the
 * current width in dp to a ScreenSize, then derives a Dimensions set and a scaled copy of the base
 * typography from it. Dimensions are provided through LocalDimension around MaterialTheme, so
 * content sees both. Medium is the baseline: Small uses fixed smaller values, and Large and Tablet
 * multiply the medium ones.
 */
package com.telvorix.evolution.ui.theme

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Typography
import androidx.compose.material.lightColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.telvorix.evolution.R
import kotlin.math.roundToInt

private val ColorPalette = lightColors(
    primary = Color(0xFFFCD745),
    primaryVariant = Color(0xFFF58126),
    secondary = Color(0xFFD6DEE9),
    secondaryVariant = Color(0xFF45669A),
    background = Color(0xFFB0C9E9),
    surface = Color(0xFF577FC0),
    // Text over primary is black
    onPrimary = Color.Black,
    // Text over secondary is white
    onSecondary = Color.White,
)

// Typography with Amaranth font
private val EvolutionTypography = Typography(
    defaultFontFamily = FontFamily(
        Font(R.font.amaranth_regular),
        Font(R.font.amaranth_bold, FontWeight.Bold)
    ),
    button =  TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 16.sp,
        letterSpacing = 0.25.sp
    ),
    caption = TextStyle(
        fontWeight = FontWeight.Bold,
        fontSize = 12.sp,
        letterSpacing = 0.4.sp
    )
)

@Composable
fun EvolutionTheme(
    content: @Composable () -> Unit
) {
    // Reading the configuration ties the theme to it, so a rotation or resize that changes the
    // width can switch category.
    val screenSize = getScreenSize(LocalConfiguration.current.screenWidthDp)
    val dimensions = createDimensions(screenSize)
    val typography = createTypography(screenSize)
    ProvideDimensions(dimensions) {
        MaterialTheme(
            colors = ColorPalette,
            typography = typography,
            content = content
        )
    }
}

@Composable
fun ProvideDimensions(
    dimensions: Dimensions,
    content: @Composable () -> Unit
) {
    CompositionLocalProvider(LocalDimension provides dimensions, content = content)
}

@Composable
private fun createDimensions(size: ScreenSize): Dimensions {
    val imageSize = when (size) {
        ScreenSize.Medium -> MEDIUM_IMAGE_SIZE
        ScreenSize.Small -> SMALL_IMAGE_SIZE
        // Scaled values are rounded to whole dp: 86 × 1.2 = 103.2 gives 103 for Large, and 86 ×
        // 1.8 = 154.8 gives 155 for Tablet.
        ScreenSize.Large -> (MEDIUM_IMAGE_SIZE * LARGE_MULTIPLE).roundToInt()
        ScreenSize.Tablet -> (MEDIUM_IMAGE_SIZE * TABLET_MULTIPLE).roundToInt()
    }

    val minButtonWidth = when (size) {
        ScreenSize.Medium -> MEDIUM_BUTTON_WIDTH
        ScreenSize.Small -> SMALL_BUTTON_WIDTH
        ScreenSize.Large -> (MEDIUM_BUTTON_WIDTH * LARGE_MULTIPLE).roundToInt()
        ScreenSize.Tablet -> (MEDIUM_BUTTON_WIDTH * TABLET_MULTIPLE).roundToInt()
    }

    // Integer division, so an odd width drops the half: 90 gives 45, 64 gives 32, 162 gives 81.
    val minButtonHeight = minButtonWidth / BUTTON_HEIGHT_TO_WIDTH_RATIO
    // Arguments are positional, so their order must match the Dimensions constructor; three are
    // fixed at 0 dp. The rest derive from the minimum width, e.g. for medium, 45 × 1.26 = 56.7 dp
    // and icon 0.22 × 90 = 19.8 dp.
    return Dimensions(
        minButtonHeight.dp,
        (minButtonHeight * BUTTON_MEDIUM_TO_LARGE_RATIO).toFloat().dp,
        minButtonWidth.dp,
        (minButtonWidth * BUTTON_MEDIUM_TO_LARGE_RATIO).toFloat().dp,
        imageSize.dp,
        0.0f.dp,
        0.0f.dp,
        0.0f.dp,
        (BUTTON_ICON_TO_WIDTH_RATIO * minButtonWidth).toFloat().dp,
        (BUTTON_ICON_TO_WIDTH_RATIO_LARGE * minButtonWidth).toFloat().dp,
        (BUTTON_ICON_SPACING_RATIO * minButtonWidth).toFloat().dp
    )
}

@Composable
private fun createTypography(size: ScreenSize): Typography {
    return when (size) {
        ScreenSize.Medium -> EvolutionTypography
        // Medium keeps the base styles, while the others rescale every font size by the factor, so
        // the 16 sp button becomes 9.6 sp on Small.
        ScreenSize.Small -> EvolutionTypography.resizeTypography(0.6)
        ScreenSize.Large -> EvolutionTypography.resizeTypography(1.1)
        ScreenSize.Tablet -> EvolutionTypography.resizeTypography(1.5)
    }
}

/**
 * Bounds are inclusive: 360 dp is still Small, 361 to 400 Medium, 401 to 480 Large, and anything
 * wider Tablet, so a 411 dp phone counts as Large.
 */
fun getScreenSize(screenWidthDp: Int): ScreenSize {
    return when {
        screenWidthDp <= SMALL_WIDTH ->  ScreenSize.Small
        screenWidthDp <= MED_WIDTH -> ScreenSize.Medium
        screenWidthDp <= TAB_WIDTH -> ScreenSize.Large
        else -> ScreenSize.Tablet
    }
}

/**
 * Copies all thirteen Material styles, changing only font size; letter spacing and weight keep
 * their original values.
 */
@Composable
private fun Typography.resizeTypography(factor: Double): Typography  = copy(
    h1 = scaleTextStyle(this.h1, factor),
    h2 = scaleTextStyle(this.h2, factor),
    h3 = scaleTextStyle(this.h3, factor),
    h4 = scaleTextStyle(this.h4, factor),
    h5 = scaleTextStyle(this.h5, factor),
    h6 = scaleTextStyle(this.h6, factor),
    subtitle1 = scaleTextStyle(this.subtitle1, factor),
    subtitle2 = scaleTextStyle(this.subtitle2, factor),
    body1 = scaleTextStyle(this.body1, factor),
    body2 = scaleTextStyle(this.body2, factor),
    button = scaleTextStyle(this.button, factor),
    caption = scaleTextStyle(this.caption, factor),
    overline = scaleTextStyle(this.overline, factor)
)

@Composable
private fun scaleTextStyle(style: TextStyle, factor: Double): TextStyle =
    style.copy(fontSize = style.fontSize * factor)

/**
 * Multipliers applied to the medium image and button sizes for Large and Tablet screens.
 */
private const val TABLET_MULTIPLE = 1.8
private const val LARGE_MULTIPLE = 1.2
private const val MEDIUM_IMAGE_SIZE = 86
private const val MEDIUM_BUTTON_WIDTH = 90
private const val SMALL_IMAGE_SIZE = 58
private const val SMALL_BUTTON_WIDTH = 64

// Screen widths that determine size
private const val SMALL_WIDTH = 360
private const val MED_WIDTH = 400
private const val TAB_WIDTH = 480

/**
 * Divides the minimum button width to get its height, as an Int so the division truncates.
 */
private const val BUTTON_HEIGHT_TO_WIDTH_RATIO = 2
private const val BUTTON_MEDIUM_TO_LARGE_RATIO = 1.26
/**
 * Icon sizes and spacing are fractions of the minimum button width.
 */
private const val BUTTON_ICON_TO_WIDTH_RATIO = 0.22
private const val BUTTON_ICON_TO_WIDTH_RATIO_LARGE = 0.33
private const val BUTTON_ICON_SPACING_RATIO = 0.06
