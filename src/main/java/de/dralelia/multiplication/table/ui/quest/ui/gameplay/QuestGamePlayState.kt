package de.dralelia.multiplication.table.ui.quest.ui.gameplay

/**
 * What the hint button of a question does next.
 */
class QuestGamePlayState {
    sealed class HintState {
        /** Already paid for this question: shows the hint again. */
        data object HintAvailableToShow : HintState()

        /** No hints left: a rewarded video would pay for one. */
        data object AdState : HintState()

        data object ShopState : HintState()

        /** Hints left to spend. */
        data class HintCountToShow(val count: Int) : HintState()
    }
}
