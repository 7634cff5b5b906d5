/*
 * Enumerates the extra games, each with its icon and name resources, and keeps their best scores
 * in preferences. Score reads and writes both build the key from the mode's scorePrefix (or
 * nothing) followed by OtherGameHelper's score name. Because of this, reads and writes stay paired
 * for each game and mode. The companion lists which games are offered overall and which appear on
 * the home screen.
 */
package de.dralelia.multiplication.table.ui.other_games.core.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.ui.home.model.domain.IHomeGameType
import de.dralelia.multiplication.table.utils.PreferenceUtils
import java.util.Locale
import timber.log.Timber

enum class OtherGameType(
    @DrawableRes val gameImageResId: Int,
    @StringRes val gameNameResId: Int,
) : IHomeGameType {

    BALANCE(R.drawable.game_balance_72, R.string.title_other_game_type_balance),
    GAME_2048(R.drawable.game_2048_72, R.string.title_other_game_type_game_2048),
    POWER_MEMO(R.drawable.game_power_memo_72, R.string.title_other_game_type_power_memo),
    TABLE_OF_GROW(R.drawable.game_table_of_grow_72, R.string.title_other_game_type_table_of_grow),
    FIND_DIFFERENCES(
        R.drawable.game_find_differences_72,
        R.string.title_other_game_type_find_differences
    ),
    MATCHES(R.drawable.game_matches_72, R.string.title_other_game_type_matches),
    ARENA(R.drawable.game_arena_72, R.string.arena),
    HARD_MATH(R.drawable.game_hard_math_72, R.string.extra_hardmath),
    COURSES(R.drawable.game_courses_72, R.string.course),
    MERGE_BLOCKS(R.drawable.game_merge_blocks_72, R.string.title_other_game_type_merge_blocks),
    SUDOKU(R.drawable.game_sudoku_72, R.string.title_other_game_type_sudoku),
    QUICK_TEST(R.drawable.game_quick_test_72, R.string.quick_test),
    ;

    /**
     * Locale.ROOT keeps the result the same on every device; for example, GAME_2048 gives
     * "game_2048".
     */
    fun lowerName(): String = this.name.lowercase(Locale.ROOT)

    fun getBestScore(mode: OtherGameMode? = null): Long {
        val prefix = mode?.scorePrefix ?: ""
        val scoreName = prefix + OtherGameHelper.getScoreName(this@OtherGameType)
        // An empty key skips the preference lookup and reports 0.
        return if (scoreName.isNotEmpty()) PreferenceUtils.getBestScore(scoreName) else 0L
    }

    @StringRes
    fun extraTextResId(): Int = when (this) {
        BALANCE -> R.string.random_max_two_digit_operations
        HARD_MATH -> R.string.random_sign_IN_operations
        else -> 0
    }

    /**
     * Six types are featured: QUICK_TEST, MERGE_BLOCKS, BALANCE, GAME_2048, POWER_MEMO and
     * HARD_MATH.
     */
    fun isFeatured(): Boolean = when {
        this == QUICK_TEST -> true
        this == MERGE_BLOCKS -> true
        this == BALANCE -> true
        this == GAME_2048 -> true
        this == POWER_MEMO -> true
        this == HARD_MATH -> true
        else -> false
    }

    fun saveBestScore(
        score: Long,
        mode: OtherGameMode? = null,
        overwrite: Boolean = false
    ) {
        val prefix = mode?.scorePrefix ?: ""
        val scoreName = prefix + OtherGameHelper.getScoreName(this@OtherGameType)
        // With an empty key nothing is stored and only a log line is written; overwrite is passed
        // to PreferenceUtils unchanged.
        if (scoreName.isNotEmpty()) {
            PreferenceUtils.saveBestScore(score, scoreName, overwrite)
            Timber.tag(TAG).d("game_name = $name saveBestScore() score = $score")
        } else {
            Timber.tag(TAG).d("game_name = $name saveBestScore() ignored save process")
        }
    }

    companion object {

        private const val TAG = "OtherGameType"

        /**
         * Holds all twelve entries, starting with QUICK_TEST.
         */
        val supportedGames = listOf(
            QUICK_TEST,
            BALANCE,
            GAME_2048,
            POWER_MEMO,
            TABLE_OF_GROW,
            FIND_DIFFERENCES,
            MATCHES,
            ARENA,
            HARD_MATH,
            COURSES,
            MERGE_BLOCKS,
            SUDOKU
        )

        /**
         * Same order as supportedGames but without ARENA, for eleven entries.
         */
        val supportedForHome = listOf(
            QUICK_TEST,
            BALANCE,
            GAME_2048,
            POWER_MEMO,
            TABLE_OF_GROW,
            FIND_DIFFERENCES,
            MATCHES,
            HARD_MATH,
            COURSES,
            MERGE_BLOCKS,
            SUDOKU,
        )

    }
}
