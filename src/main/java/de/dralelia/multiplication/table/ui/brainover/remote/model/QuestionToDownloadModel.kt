/*
 * Pairs a game with the level number of a question to download.
 */
package de.dralelia.multiplication.table.ui.brainover.remote.model

import de.dralelia.multiplication.table.ui.brainover.JsGame

data class QuestionToDownloadModel(val game: JsGame, val levelNumber: Int)
