/*
 * Shows the win screen of the sock game. Two socks drop in with a bounce while an animation plays,
 * and a reward title is shown. The view model's streak result arrives once as an Event through
 * LiveData and goes to analyzeGameResult. Each onResume waits 800 ms and then, if the level number
 * in the intent reaches the configured interval, shows an interstitial and preloads the next one.
 */
package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.winlevel

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.animation.BounceInterpolator
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.core.animation.doOnStart
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.aldatra.utils.bindings.bindImageView
import dagger.hilt.android.AndroidEntryPoint
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.config.ConfigRepository
import de.dralelia.multiplication.table.databinding.ActivitySockToSockWinLevelBinding
import de.dralelia.multiplication.table.ui.brainover.win.reward.GameRewardTitleProviderImpl
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import by.kirich1409.viewbindingdelegate.viewBinding
import unnamed.WinLevelClickListener

@AndroidEntryPoint
class SockToSockWinLevelActivity : Hilt_SockToSockWinLevelActivity(R.layout.activity_sock_to_sock_win_level) {
    val viewModel: SockToSockWinLevelViewModel by viewModels()
    private val viewBinding: ActivitySockToSockWinLevelBinding by viewBinding(
        ActivitySockToSockWinLevelBinding::bind,
        R.id.container
    )

    /**
     * Read from the intent on first access. If the extra is missing the value is 10, so with a
     * configured interval of 5 the interstitial check passes.
     */
    private val interstitialThreshold by lazy { intent.getIntExtra("extra_completed_level_number", 10) }

    /**
     * The callback is enabled from creation, so back always just finishes this screen instead of
     * using the default back handling.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
        bindImageView(viewBinding.imageView)

        with(viewBinding) {
            icLeftSock.setImageResource(R.drawable.ic_sock_to_sock_left)
            icRightSock.setImageResource(R.drawable.ic_sock_to_sock_right)
            animationView.apply {
                setAnimation(R.raw.sock_to_sock)
                repeatCount = 2 // повторюваність
                playAnimation()
                visibility = View.VISIBLE
            }

            val leftSock = icLeftSock
            val rightSock = icRightSock

            // The right sock stays hidden until its drop animation starts
            leftSock.setImageResource(R.drawable.ic_sock_to_sock_left)
            rightSock.setImageResource(R.drawable.ic_sock_to_sock_right)
            rightSock.isVisible = false
            leftSock.isVisible = true

            // Both socks start 500 px above their layout position and bounce down to it over 1000
            // ms. The right one starts 200 ms later, so it lands at 1200 ms.
            val animatorLeft = ObjectAnimator.ofFloat(
                leftSock, View.TRANSLATION_Y, -500f, 0f
            ).apply {
                duration = 1000
                interpolator = BounceInterpolator()
            }

            val animatorRight = ObjectAnimator.ofFloat(
                rightSock, View.TRANSLATION_Y, -500f, 0f
            ).apply {
                duration = 1000
                startDelay = 200
                interpolator = BounceInterpolator()
            }


            // This runs only once the start delay has passed. The finishing/destroyed check keeps
            // it from changing views of an activity that is ending.
            animatorRight.doOnStart {
                if (!isFinishing && !isDestroyed){
                    rightSock.isVisible = true
                }
            }
            // запуск
            AnimatorSet().apply {
                playTogether(animatorLeft, animatorRight)
                start()
            }
            gameRewardTitleTextView.text = GameRewardTitleProviderImpl(resources).getTitle()


            newGame.text = getString(R.string.win_level_activity_title)

            // Обробка результату
            viewModel.gameFinishedLiveData.observe(this@SockToSockWinLevelActivity) {
                // If getContentIfNotHandled yields null, nothing is analysed. Otherwise the pair
                // is split into the streak result and the durability, and the third argument is
                // always null here.
                it?.getContentIfNotHandled()?.let { (result, durability) ->
                    analyzeGameResult(result, durability, null)
                }
            }

            // Кнопки
            // Home closes this screen; New game starts the game screen at the saved level.
            ivHome.setOnClickListener(WinLevelClickListener(this@SockToSockWinLevelActivity, 0))
            newGame.setOnClickListener(WinLevelClickListener(this@SockToSockWinLevelActivity, 1))
        }
    }

    override fun onResume() {
        super.onResume()

        viewModel.onScreenResumed()

        // This is launched on every resume, so coming back to this screen repeats the ad attempt.
        // lifecycleScope cancels the pending delay if the activity is destroyed first.
        lifecycleScope.launch {
            delay(800)
            if (interstitialThreshold >= ConfigRepository.commonInterstitialEveryNLevel) {
                // The check is repeated after the delay because the user may have left during the
                // 800 ms. A null manager skips both showing and preloading.
                if (!isFinishing && !isDestroyed) {
                    ironSourceInterstitialAndActivityBannerManager?.let {
                        it.showInterstitial(getString(R.string.ad_unit_id_golovna_interstitial_google))
                        it.preloadInterstitial()
                    }
                }
            }

        }
    }

    companion object
}
