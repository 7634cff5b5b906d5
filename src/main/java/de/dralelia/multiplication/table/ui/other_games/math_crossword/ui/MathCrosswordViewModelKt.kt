package de.dralelia.multiplication.table.ui.other_games.math_crossword.ui
