/*
 * Draws a start screen where the player picks a difficulty and then starts the game.
 * MathSprintDifficultyScreen sets the view model's screenTracked flag while it is in composition
 * and passes everything else to the stateless content. The content turns off bottom insets on its
 * host view while shown and reads the inset sizes to pad its own layout. It splits the height
 * between a title sized from the space left over and a bottom panel of equal-width difficulty
 * options plus a start button. Selection is not held here: a tap only reports through
 * onDifficultySelected, so the caller must pass the new difficulty back for the highlight to move.
 */
@file:JvmName("MathSprintDifficultyScreenKt")

package com.aldatra.mathsprint.ui.start

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredWidthIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.aldatra.mathsprint.MathSprintDifficulty
import com.aldatra.mathsprint.R
import com.aldatra.mathsprint.ui.BottomInsetBackground
import com.aldatra.mathsprint.ui.findBottomInsetView
import com.aldatra.mathsprint.ui.setBottomInsetsEnabled
import com.aldatra.mathsprint.ui.components.difficultyBars
import com.aldatra.mathsprint.ui.components.difficultyLabelRes
import com.aldatra.mathsprint.ui.components.primaryButton
import com.aldatra.mathsprint.ui.theme.currentPalette

/**
 * Difficulty picker screen. Starting the game hands the chosen difficulty to [onStartGame].
 */
@Composable
fun MathSprintDifficultyScreen(
    difficulty: MathSprintDifficulty,
    viewModel: MathSprintDifficultyViewModel,
    onDifficultySelected: (MathSprintDifficulty) -> Unit,
    onStartGame: (MathSprintDifficulty) -> Unit,
) {
    // Keyed on Unit, so the flag is set once on entering composition and cleared only when the
    // screen leaves it, not when it recomposes with a new difficulty.
    DisposableEffect(Unit) {
        viewModel.screenTracked = true
        onDispose {
            viewModel.screenTracked = false
        }
    }
    // The start callback captures the difficulty of the current composition, so it hands over
    // whatever value the caller last passed in.
    MathSprintDifficultyScreenContent(
        difficulty = difficulty,
        onDifficultySelected = onDifficultySelected,
        onStartClick = { onStartGame(difficulty) },
    )
}

/**
 * Each family wraps one font resource at one weight; the title, the sheet heading and the option
 * labels pick among them.
 */
internal val regularFontFamily: FontFamily = FontFamily(Font(R.font.barlowcondensed_regular, FontWeight.Normal))
internal val mediumFontFamily: FontFamily = FontFamily(Font(R.font.barlowcondensed_medium, FontWeight.Medium))
internal val semiBoldFontFamily: FontFamily = FontFamily(Font(R.font.barlowcondensed_semibold, FontWeight.SemiBold))
internal val boldFontFamily: FontFamily = FontFamily(Font(R.font.barlowcondensed_bold, FontWeight.Bold))

/**
 * Shared gap above the option row and again above the start button.
 */
private val contentSpacing = 32.dp

@Composable
fun MathSprintDifficultyScreenContent(
    difficulty: MathSprintDifficulty,
    onDifficultySelected: (MathSprintDifficulty) -> Unit,
    onStartClick: () -> Unit,
) {
    val view = LocalView.current
    // Keyed on the view, so insets are disabled while this content is shown and turned back on
    // when it is disposed or the host view changes.
    DisposableEffect(view) {
        view.setBottomInsetsEnabled(false)
        onDispose {
            view.setBottomInsetsEnabled(true)
        }
    }
    val palette = currentPalette()
    // Inset sizes come from the background of the view that findBottomInsetView returns, and only
    // if that background is a BottomInsetBackground; otherwise both insets below fall back to
    // zero.
    val insets = (view.findBottomInsetView()?.background as? BottomInsetBackground)?.insets
    val density = LocalDensity.current
    // Pixel insets become Dp through the current density, so 72 px at a density of 3 gives 24.dp.
    val statusInsetDp = density.run { (insets?.top?.intValue ?: 0).toDp() }
    val navInsetDp = density.run { (insets?.bottom?.intValue ?: 0).toDp() }
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(palette.screenBackground),
    ) {
        // Cropped to fill the whole box behind the column; it is decorative, so it has no content
        // description.
        Image(
            painter = painterResource(R.drawable.background_image),
            contentDescription = null,
            contentScale = ContentScale.Crop,
            modifier = Modifier.fillMaxSize(),
        )
        // Only the top inset pads the column; the bottom inset goes to the panel, so the panel's
        // surface colour still reaches the screen edge and only the button is raised.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(top = statusInsetDp),
        ) {
            // weight(1f) gives the title area all the height the panel does not take, which pushes
            // the panel to the bottom at its natural height.
            BoxWithConstraints(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
            ) {
                // Title scaled to the space left above the panel.
                val titleFontSize = density.run { (maxHeight / 4).toSp().value }
                // The font size is a quarter of this area's height, converted to sp: 200.dp of
                // height gives 50.sp at a font scale of 1.
                BasicText(
                    text = stringResource(R.string.math_sprint_title),
                    modifier = Modifier.align(Alignment.Center),
                    style = titleTextStyle(titleFontSize, palette.difficultyTitle),
                )
            }
            DifficultyPanel(
                difficulty = difficulty,
                onDifficultySelected = onDifficultySelected,
                onStartClick = onStartClick,
                bottomInset = navInsetDp,
            )
        }
    }
}

@Composable
private fun DifficultyPanel(
    difficulty: MathSprintDifficulty,
    onDifficultySelected: (MathSprintDifficulty) -> Unit,
    onStartClick: () -> Unit,
    bottomInset: Dp,
) {
    val palette = currentPalette()
    // Only the top corners are rounded because the panel's lower edge meets the screen bottom;
    // clip comes before background so the fill takes the rounded shape.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp))
            .background(palette.surface)
            .padding(top = 20.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        BasicText(
            text = stringResource(R.string.math_sprint_select_difficulty),
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp),
            style = TextStyle(
                color = palette.sheetTitle,
                fontSize = 24.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = mediumFontFamily,
                textAlign = TextAlign.Center,
            ),
        )
        BoxWithConstraints(
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = contentSpacing),
        ) {
            // Each option gets an equal share of the measured width, so with four entries 360.dp
            // gives 90.dp each and the row needs no spacing of its own.
            val optionWidth = maxWidth / MathSprintDifficulty.entries.size
            Row(modifier = Modifier.fillMaxWidth()) {
                // Options appear in the enum's declaration order, and the highlighted one is the
                // entry equal to the difficulty passed in.
                MathSprintDifficulty.entries.forEach { option ->
                    DifficultyOption(
                        difficulty = option,
                        selected = option == difficulty,
                        onClick = { onDifficultySelected(option) },
                        modifier = Modifier.width(optionWidth),
                    )
                }
            }
        }
        // The bottom padding adds the navigation inset to 30.dp so the button stays above the
        // system bar; requiredWidthIn caps it at 400.dp on wide screens, while fillMaxWidth fills
        // narrower ones.
        primaryButton(
            text = stringResource(R.string.math_sprint_tap_to_start),
            onClick = onStartClick,
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    top = contentSpacing,
                    bottom = bottomInset + 30.dp,
                )
                .requiredWidthIn(max = 400.dp)
                .fillMaxWidth(),
        )
    }
}

@Composable
private fun DifficultyOption(
    difficulty: MathSprintDifficulty,
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier,
) {
    val palette = currentPalette()
    val shape = RoundedCornerShape(16.dp)
    // clip comes before background and clickable, so both the fill and the touch indication keep
    // the 16.dp rounded shape.
    Column(
        modifier = modifier
            .clip(shape)
            .background(if (selected) palette.fieldBackground else Color.Transparent)
            .clickable(onClick = onClick),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        difficultyBars(
            difficulty = difficulty,
            modifier = Modifier.size(40.dp),
        )
        // The label stays on a single line and ends in an ellipsis when a narrow option cannot fit
        // it; selection changes its colour, weight and font family together.
        BasicText(
            text = stringResource(difficultyLabelRes(difficulty)),
            modifier = Modifier
                .padding(start = 4.dp, top = 8.dp, end = 4.dp)
                .fillMaxWidth(),
            style = TextStyle(
                color = if (selected) palette.selectedLabel else palette.difficultyTitle,
                fontSize = 20.sp,
                fontWeight = if (selected) FontWeight.SemiBold else FontWeight.Bold,
                fontFamily = if (selected) semiBoldFontFamily else boldFontFamily,
                textAlign = TextAlign.Center,
            ),
            overflow = TextOverflow.Ellipsis,
            softWrap = false,
            maxLines = 1,
        )
    }
}

/**
 * Line height is about 1.18 times the font size, so a 50 sp title gets roughly 59 sp of line
 * height.
 */
fun titleTextStyle(
    fontSize: Float,
    color: Color,
): TextStyle = TextStyle(
    color = color,
    fontFamily = regularFontFamily,
    fontWeight = FontWeight.Normal,
    fontSize = fontSize.sp,
    lineHeight = (fontSize * 1.1818181f).sp,
    textAlign = TextAlign.Center,
)
