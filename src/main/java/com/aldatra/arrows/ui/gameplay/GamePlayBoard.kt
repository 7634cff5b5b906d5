/*
 * Hosts an ArrowsBoardView inside Compose. The view is built once per config value and set up with
 * its speed and collision settings. An effect then hands it to onBoardReady, and AndroidView
 * embeds it. The update block pushes the current board width and height into the view on each
 * update pass. In inspection mode only a background-colored box is drawn.
 */
package com.aldatra.arrows.ui.gameplay

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.viewinterop.AndroidView
import com.aldatra.arrows.ui.gameplay.view.ArrowsBoardView

@Composable
fun GamePlayBoard(
    config: GamePlayBoardViewConfig,
    boardWidth: Int,
    boardHeight: Int,
    onBoardReady: (ArrowsBoardView) -> Unit,
    modifier: Modifier = Modifier
) {
    if (LocalInspectionMode.current) {
        Box(
            modifier = modifier
                .fillMaxSize()
                .background(MaterialTheme.colorScheme.background, RectangleShape)
        )
        return
    }

    val context = LocalContext.current
    // Configs that are equal as data classes reuse the same view, while a different config builds
    // a new one.
    val boardView = remember(config) {
        ArrowsBoardView(context).apply {
            setAnimSpeedPxPerSec(config.animSpeedPxPerSec)
            // The alternative arrow logic is always switched off here, whatever the config holds.
            setArrowsAlternativeLogicEnabled(false)
            setCollisionDefaultLogicEnabled(config.isCollisionDefaultLogicEnabled)
        }
    }

    // The effect is keyed on the view, so onBoardReady runs again only when a new view is built.
    // The dispose step does nothing.
    DisposableEffect(boardView) {
        onBoardReady(boardView)
        onDispose { }
    }

    // The key makes AndroidView create a fresh node when the view instance changes, because the
    // factory runs only once per node.
    key(boardView) {
        AndroidView(
            factory = { boardView },
            modifier = modifier.fillMaxSize(),
            update = { view -> view.setBoardSize(boardWidth, boardHeight) }
        )
    }
}
