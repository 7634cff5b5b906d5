/*
 * Renders the language picker from view-model state. ChooseLanguageScreen collects the view
 * model's item list and passes it, with the back and selection callbacks, to a stateless content
 * composable. The content places a toolbar above a column that takes the remaining height and
 * holds a scrollable, evenly spaced list with one row per item. Tapping a row only reports that
 * item's id back to the view model, so the selected mark changes only when new list state flows
 * down.
 */
package com.aldatra.arrows.ui.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.aldatra.arrows.R
import com.aldatra.arrows.ui.base.WidthLimitedContentColumn

@Composable
fun ChooseLanguageScreen(
    model: ChooseLanguageViewModel,
    modifier: Modifier = Modifier,
) {
    // Collection pauses while the lifecycle is below STARTED and resumes with the latest value.
    // The first value is the view model's empty list, so no rows are drawn until its init assigns
    // items.
    val languages by model.languageItems.collectAsStateWithLifecycle()
    ChooseLanguageScreenContent(
        languages = languages,
        onBack = model::onBackClick,
        onLanguageSelected = model::onLanguageSelected,
        modifier = modifier,
    )
}

@Composable
fun ChooseLanguageScreenContent(
    languages: List<ChooseLanguageItem>,
    onBack: () -> Unit,
    onLanguageSelected: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // The same colour fills both the outer column and the inner width-limited column, so no seam
    // shows beside the limited width.
    val backgroundColor = colorResource(R.color.block_022326_main)
    val horizontalPadding = dimensionResource(R.dimen.language_list_horizontal_padding)
    val topPadding = dimensionResource(R.dimen.language_list_top_padding)
    val bottomPadding = dimensionResource(R.dimen.language_list_bottom_padding)
    val verticalSpace = dimensionResource(R.dimen.language_list_item_spacing)
    Column(
        modifier
            .fillMaxSize()
            .background(backgroundColor, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        SettingsToolbar(
            title = stringResource(R.string.settings_choose_language).uppercase(),
            onNavigationClick = onBack
        )
        // weight(1f, true) makes this column fill exactly the height left under the toolbar, so
        // the list scrolls while the toolbar stays fixed.
        WidthLimitedContentColumn(
            backgroundColor = backgroundColor,
            modifier = Modifier.weight(1f, true),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Padding is applied after verticalScroll, so the top and bottom padding scroll with
            // the rows instead of staying fixed at the edges.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = horizontalPadding)
                    .padding(top = topPadding, bottom = bottomPadding),
                verticalArrangement = Arrangement.spacedBy(verticalSpace),
                horizontalAlignment = Alignment.Start,
            ) {
                // Rows follow list order; an empty list leaves only the toolbar visible.
                for (language in languages) {
                    // Each row's click lambda captures its own item id, so a tap passes, for
                    // example, that row's languageId to onLanguageSelected.
                    SettingsLanguageListItem(
                        title = language.label,
                        selected = language.isSelected,
                        onClick = { onLanguageSelected(language.id) },
                    )
                }
            }
        }
    }
}
