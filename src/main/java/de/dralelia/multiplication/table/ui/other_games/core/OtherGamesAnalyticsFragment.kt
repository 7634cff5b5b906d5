package de.dralelia.multiplication.table.ui.other_games.core

import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.config.ConfigRepository
import unnamed.HintClickListener

/** The base of the Power Memo and exam playing screens: messages and the hint button. */
abstract class OtherGamesAnalyticsFragment(layoutId: Int = 0) : Fragment(layoutId) {

    fun showMessage(messageRes: Int) = Toast.makeText(requireContext(), messageRes, Toast.LENGTH_SHORT).show()

    /** Shows the hints left on [hintView]; the bought hints go first, then the free ones of this game. */
    fun bindHint(hintView: TextView, count: Int, freeHintsUsed: Int, kind: Int) {
        hintView.text = getString(R.string.quest_hints_left, if (count > 0) count else ConfigRepository.getFreeHintsLimit() - freeHintsUsed)
        hintView.setOnClickListener(HintClickListener(this, count <= 0, kind.toByte()))
    }
}
