/*
 * Shows a quest's promotional bottom sheet. newInstance packs the quest and a from-quest flag into
 * the arguments, and onViewCreated reads them back to fill the sheet's button, images and texts.
 * The dialog is built with the fragment's own bottom-sheet theme, and the content view is inflated
 * from the same layout given to the constructor. Taps on the join button go to PromoClickListener,
 * which receives this fragment, the quest and the flag. Each resume logs a screen event.
 */
package de.dralelia.multiplication.table.ui.quest.ui.promo

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import by.kirich1409.viewbindingdelegate.viewBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.R.layout
import de.dralelia.multiplication.table.R.string
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringScreen
import de.dralelia.multiplication.table.databinding.FragmentQuestPromoBinding
import de.dralelia.multiplication.table.ui.quest.model.Quest
import de.dralelia.multiplication.table.ui.quest.uitl.QuestUtils
import de.dralelia.multiplication.table.utils.ext.logEvent
import unnamed.PromoClickListener

class QuestPromoFragment :
    BottomSheetDialogFragment(layout.fragment_quest_promo) {

    companion object {

        /**
         * The keys "quest" and "from_quest" must match the ones read in onViewCreated. A true
         * fromQuest makes the button show the already-joined text instead of the join-now text.
         */
        fun newInstance(quest: Quest, fromQuest: Boolean): QuestPromoFragment {
            val fragment = QuestPromoFragment()
            fragment.arguments = bundleOf(
                "quest" to quest,
                "from_quest" to fromQuest
            )
            return fragment
        }
    }

    override fun getTheme(): Int =
        R.style.BottomSheetDialogStyle

    /**
     * Passing theme here applies the style returned by getTheme to the dialog itself.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme)

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(layout.fragment_quest_promo, container)

    /**
     * Binds lazily to the fragment's root view, which is why it is read only inside onViewCreated
     * below.
     */
    private val viewBinding by viewBinding(FragmentQuestPromoBinding::bind)

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to the sheet from the background logs the screen
        // again.
        logEvent(MonitoringScreen.QuestPromoScreen.instance.toAnalyticsEvent())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.apply {
            // API 33 and later use the typed getParcelable, while older versions use the untyped
            // one and cast. Either way, the non-null cast fails if the argument is missing.
            val quest: Quest =
                requireArguments().let { if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) it.getParcelable("quest", Quest::class.java) as Quest else it.getParcelable<Parcelable>("quest") as Quest }
            val fromQuest = requireArguments().getBoolean("from_quest")
            btnJoin.text = if (fromQuest) getString(string.event_already_joined) else getString(string.event_join_now)
            btnJoin.setOnClickListener(PromoClickListener(this@QuestPromoFragment, quest, fromQuest))
            layoutContent.setClipToOutline(true)
            // The format call builds keys such as "ic_quest_promo_item_1", which are passed
            // together with the quest to getEventImageUrl.
            QuestUtils.setQuestDrawableStartFromUrl(ivQuestItem1, QuestUtils.getEventImageUrl(quest, String.format("ic_quest_promo_item_%s", "1")))
            QuestUtils.setQuestDrawableStartFromUrl(ivQuestItem2, QuestUtils.getEventImageUrl(quest, String.format("ic_quest_promo_item_%s", "2")))
            QuestUtils.setQuestDrawableStartFromUrl(ivQuestItem3, QuestUtils.getEventImageUrl(quest, String.format("ic_quest_promo_item_%s", "3")))
            QuestUtils.setQuestImageFromUrl(ivQuest, QuestUtils.getEventImageUrl(quest, "ic_quest_promo"))
            // Only the ids "christmas" and "halloween" have their own texts. Any other id, such as
            // "easter" or an unknown one, falls back to the Easter strings, both here and for the
            // first item below.
            tvQuestText.text = getString(
                when (quest.id) {
                    "christmas" -> string.event_x_mas_now_available
                    "halloween" -> string.event_halloween_now_available
                    else -> string.event_easter_now_available
                })
            ivQuestItem1.text = getString(
                when (quest.id) {
                    "christmas" -> string.event_write_a_christmas_letter_txt
                    "halloween" -> string.event_knock_on_doors_txt
                    else -> string.event_find_easter_eggs_txt
                }
            )
        }
    }

}
