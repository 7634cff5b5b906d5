/*
 * Runs the finish screen of the sock game. It shows a list of cross-promo game items in a
 * RecyclerView and offers close and restart buttons. The activity observes three LiveData values
 * of its view model: items fills the list, restartEvent opens a new SockToSockActivity and closes
 * this screen, and crossPromoClickEvent passes the chosen game's package name to
 * CrossPromoManager. Back press and the close icon both just finish the activity. onResume reports
 * each return to the foreground to the view model.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.finish

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.aldatra.core.adapter.submitList
import dagger.hilt.android.AndroidEntryPoint
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.databinding.ActivitySockToSockFinishBinding
import de.dralelia.multiplication.table.ui.brainover.levelscompleted.adapter.LevelsCompletedAdapter
import de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.SockToSockActivity
import de.dralelia.multiplication.table.utils.CrossPromoManager

@AndroidEntryPoint
class SockToSockFinishActivity : Hilt_SockToSockFinishActivity(R.layout.activity_sock_to_sock_finish) {

    val viewModel: SockToSockFinishViewModel by viewModels()

    /**
     * Binds the view with id container inside the layout passed to the superclass constructor.
     */
    val viewBinding by viewBinding(ActivitySockToSockFinishBinding::bind, R.id.container)

    /**
     * The adapter gets the view model, which implements CrossPromoGameClickListeners.
     */
    private val adapter by lazy { LevelsCompletedAdapter(viewModel) }

    /**
     * Enabled from the start and registered with this activity as lifecycle owner, so it stops
     * taking back presses once the activity is destroyed.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)

        with(viewBinding.rvGames) {
            // With no animator, replacing the list does not play change animations.
            itemAnimator = null
            adapter = this@SockToSockFinishActivity.adapter
        }

        // The body runs only when getContentIfNotHandled returns content. The old finish screen is
        // closed after the new game starts, so it does not stay in the back stack.
        viewModel.restartEvent.observe(this) { event ->
            event?.getContentIfNotHandled()?.let {
                SockToSockActivity.start(this)
                finish()
            }
        }

        viewModel.items.observe(this) {
            viewBinding.rvGames.submitList(it)
        }

        viewModel.crossPromoClickEvent.observe(this) { event ->
            event?.getContentIfNotHandled()?.let {
                CrossPromoManager.handle(this, it.gameType.packageName)
            }
        }

        with(viewBinding) {
            ivClose.setOnClickListener { finish() }
            btnRestart.setOnClickListener(SockToSockFinishRestartListener(this@SockToSockFinishActivity))
        }
    }

    override fun onResume() {
        super.onResume()

        viewModel.onScreenResumed()
    }

    companion object
}
