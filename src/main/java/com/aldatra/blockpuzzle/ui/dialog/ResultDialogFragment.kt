/*
 * Reads won, score, stars and an optional message string resource from its arguments and fills one
 * shared layout for either outcome. It then returns the pressed button as a fragment result on
 * RESULT_RESULT. Callers must supply these arguments, since requireArguments throws when none were
 * set. The listener decides what "next", "retry" or "quit" actually do.
 */
package com.aldatra.blockpuzzle.ui.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.setFragmentResult
import com.aldatra.blockpuzzle.R
import com.aldatra.blockpuzzle.databinding.BpDialogResultBinding

/**
 * Two-state end-of-level dialog: won (stars, continue) and lost (optional
 * message, try again).
 */
internal class ResultDialogFragment : DialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = BpDialogResultBinding.inflate(inflater, container, false).root

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout((resources.displayMetrics.widthPixels * 0.86f).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back presses and outside taps cannot close it, so the dialog only goes away through one
        // of its buttons, each of which sends a result.
        isCancelable = false
        val binding = BpDialogResultBinding.bind(view)
        val args = requireArguments()
        val won = args.getBoolean(ARG_WON)
        val score = args.getInt(ARG_SCORE)
        if (won) {
            val stars = args.getInt(ARG_STARS)
            binding.messageText.setText(R.string.bp_game_won_prompt)
            binding.contentLayout.visibility = View.VISIBLE
            // Stars fill from the left: with stars = 2, icons 0 and 1 get bp_star and icon 2 gets
            // bp_star_empty. Any value of 3 or more fills all three, and 0 or less leaves all
            // empty.
            listOf(binding.starIcon1, binding.starIcon2, binding.starIcon3).forEachIndexed { i, iv ->
                val filled = i < stars
                iv.setColorFilter(
                    requireContext().getColor(
                        if (filled) R.color.bp_star else R.color.bp_star_empty
                    )
                )
            }
            binding.titleText.text = getString(R.string.bp_score_format, score)
            binding.primaryButton.setText(R.string.bp_continue_action)
            binding.primaryButton.setOnClickListener { sendResultAction("next") }
        }else {
            binding.messageText.setText(R.string.bp_game_lost_prompt)
            binding.contentLayout.visibility = View.GONE
            // Zero means no extra message, which is also what getInt returns when the key is
            // absent. In that case only the score line is shown.
            val body = args.getInt(ARG_MESSAGE_RES)
            binding.titleText.text = buildString {
                if (body != 0) {
                    append(getString(body))
                    append('\n')
                }
                append(getString(R.string.bp_score_format, score))
            }
            binding.primaryButton.setText(R.string.bp_try_again)
            binding.primaryButton.setOnClickListener { sendResultAction("retry") }
        }
        binding.secondaryButton.setOnClickListener { sendResultAction("quit") }
    }

    fun sendResultAction(action: String) {
        // The won flag is echoed back so the listener can tell whether "quit" came from the won or
        // the lost state.
        val won = requireArguments().getBoolean(ARG_WON)
        setFragmentResult(
            RESULT_RESULT,
            bundleOf(ARG_RESULT_ACTION to action, ARG_WON to won)
        )
        dismiss()
    }

    companion object {
        const val ARG_WON = "won"
        const val ARG_SCORE = "score"
        const val ARG_MESSAGE_RES = "message_res"
        const val ARG_STARS = "stars"
        const val ARG_RESULT_ACTION = "action"
        const val RESULT_RESULT = "bp_result_request"
    }
}
