/*
 * Shows a bottom sheet that promotes the Halloween 2024 quest. newInstance stores the Quest and a
 * fromQuest flag in the arguments, and setupView reads both once the view exists. Opened from
 * outside the quest, the button shows a call to action and starts QuestHostActivity with that
 * quest. Opened with fromQuest true, the button only reads OK. A click always logs an analytics
 * event carrying the quest id and then dismisses the sheet. Separately, every resume logs a screen
 * view.
 */
package de.dralelia.multiplication.table.ui.quest.ui.promo

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.analytics.monitoring.Event
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringEvent
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringScreen
import de.dralelia.multiplication.table.analytics.monitoring.Screen
import de.dralelia.multiplication.table.databinding.FragmentQuestHalloween2024PromoBinding
import de.dralelia.multiplication.table.ui.quest.QuestHostActivity
import de.dralelia.multiplication.table.ui.quest.model.Quest
import de.dralelia.multiplication.table.utils.ext.logEvent

class QuestHalloween2024PromoFragment : BottomSheetDialogFragment(R.layout.fragment_quest_halloween_2024_promo) {
    private val viewBinding by viewBinding(FragmentQuestHalloween2024PromoBinding::bind)

    /**
     * onCreateDialog reads this value through the theme property, so the BottomSheetDialog gets
     * this style too.
     */
    override fun getTheme(): Int = R.style.CatBottomSheetDialogTheme

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = BottomSheetDialog(
        requireContext(),
        theme
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.fragment_quest_halloween_2024_promo, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupView()
    }

    /**
     * Runs on every resume, so returning to the sheet logs another screen view.
     */
    override fun onResume() {
        super.onResume()
        logEvent(MonitoringScreen.QuestPromoScreen.instance.toAnalyticsEvent())
    }

    private fun setupView() = with(viewBinding) {
        // Bundle.getBoolean returns false for a missing key, so without the flag the sheet takes
        // the call-to-action path.
        val fromQuest = requireArguments().getBoolean(EXTRA_KEY_FROM_QUEST)
        promoActionButton.text = getString(
            if (fromQuest) {
                R.string.ok
            } else {
                R.string.quest_halloween_2024_promo_cta
            }
        )
        promoActionButton.setOnClickListener { view ->
            val bundle = requireArguments()
            // API 33 added the class-typed getParcelable, and older versions use the untyped call.
            // The cast throws if no quest was stored, so the fragment must be created through
            // newInstance.
            val quest = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                bundle.getParcelable(EXTRA_KEY_QUEST, Quest::class.java) as Quest
            } else {
                bundle.getParcelable<Quest>(EXTRA_KEY_QUEST) as Quest
            }
            logEvent(
                MonitoringEvent.ClickOpenQuestQuestPromo(
                    Event.OPEN_QUEST.apply {
                        setScreen(Screen.QUEST_PROMO)
                        setType("btn")
                    },
                    mapOf("quest_id" to quest.id)
                ).toAnalyticsEvent()
            )
            // When the sheet is shown from within the quest, nothing new is started and the sheet
            // only closes.
            if (!fromQuest) {
                QuestHostActivity.start(requireContext(), quest)
            }
            dismiss()
        }
        // Clips the logo's drawing to its outline, which by default comes from the view's
        // background shape.
        questLogo.clipToOutline = true
    }

    companion object {
        private const val EXTRA_KEY_QUEST = "quest"
        private const val EXTRA_KEY_FROM_QUEST = "from_quest"

        /**
         * fromQuest defaults to false, which gives the version of the sheet that opens the quest.
         */
        fun newInstance(quest: Quest, fromQuest: Boolean = false): QuestHalloween2024PromoFragment =
            QuestHalloween2024PromoFragment().apply {
                arguments = bundleOf(
                    EXTRA_KEY_QUEST to quest,
                    EXTRA_KEY_FROM_QUEST to fromQuest,
                )
            }
    }
}
