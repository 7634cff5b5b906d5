/*
 * Plays one level inside the web view that the host keeps, handing its container to that view when
 * the view is created and clearing the container when the view is destroyed. URLs from this
 * screen's view model and JavaScript commands from the activity-scoped host view model are loaded
 * into the web view. The page's completion, wrong taps and load progress flow back into the view
 * model and the progress bar. Rewarded videos are set up once the ad init manager reports in; they
 * play on the view model's reward requests and report availability and earned rewards back. The
 * life dialog's answer arrives as a fragment result under LIFE_DIALOG_REQUEST_KEY.
 */
package de.dralelia.multiplication.table.ui.brainover.gameplay

import android.os.Bundle
import android.view.View
import android.webkit.ValueCallback
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.os.BundleCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.airbnb.lottie.LottieAnimationView
import com.aldatra.ads.rewarded.ironsource.IronSourceRewardedVideoManager
import com.aldatra.ads.rewarded.ironsource.RewardedAdCollector
import com.aldatra.ads.rewarded.ironsource.collectIn
import com.unity3d.mediation.rewarded.LevelPlayReward
import dagger.hilt.android.AndroidEntryPoint
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.WebViewHolder
import de.dralelia.multiplication.table.ads.IronSourceInitManager
import de.dralelia.multiplication.table.ads.observeInit
import de.dralelia.multiplication.table.analytics.AnalyticsManager
import de.dralelia.multiplication.table.base.fragments.observeNavigation
import de.dralelia.multiplication.table.databinding.FragmentBrainOverGameplayBinding
import de.dralelia.multiplication.table.ui.brainover.BrainOverHostViewModel
import de.dralelia.multiplication.table.ui.brainover.life.model.GetLifeResult
import de.dralelia.multiplication.table.ui.brainover.remote.QuestionDownloadManager
import unnamed.FocusRectCallback
import unnamed.GamePlayClickListener
import unnamed.GamePlayProviderLambda
import unnamed.TaggedCallbackAdapter
import unnamed.TaggedFunction2
import unnamed.TutorialFunction
import unnamed.ViewTouchDispatcher
import javax.inject.Inject

/**
 * Plays one level of a JS game in the host's shared web view.
 */
@AndroidEntryPoint
class GamePlayFragment : Hilt_GamePlayFragment() {

    /**
     * Holds the level and game this screen plays; the hint navigation passes both on unchanged.
     */
    private val navArgs: GamePlayFragmentArgs by navArgs()

    @Inject
    lateinit var ironSourceInitManager: IronSourceInitManager

    /**
     * Null until the init callback in onCreate has run. Every use is a safe call, so a reward
     * request that comes earlier shows nothing.
     */
    var rewardedVideoManager: IronSourceRewardedVideoManager? = null

    fun gamePlayArgs() = navArgs

    /**
     * Built on first use, because requireContext needs an attached fragment.
     */
    val questionDownloadManager by lazy { QuestionDownloadManager.create(requireContext()) }

    /**
     * Scoped to the activity, so it is shared with the host screen and outlives this fragment.
     */
    fun hostViewModel() = activityViewModels<BrainOverHostViewModel>().value

    /**
     * The factory comes from GamePlayProviderLambda with selector 1 and is cast. It is asked for
     * only when the view model is first used.
     */
    override val viewModel: GamePlayViewModel by viewModels {
        GamePlayProviderLambda(this, 1).invoke() as ViewModelProvider.Factory
    }

    val tutorialViewBinding by viewBinding(FragmentBrainOverGameplayBinding::bind)

    /**
     * The tutorial base class works on this same instance, so GamePlayViewModel has to be a
     * GamePlayTutorialViewModel.
     */
    override val tutorialViewModel: GamePlayTutorialViewModel
        get() = viewModel

    /**
     * Looked up from the current view on each access, so it can be read only while the view
     * exists.
     */
    override val zoomTutorialView: View
        get() = requireView().findViewById(R.id.zoomTutorial)

    /**
     * Made once per host activity and kept there, so every level reuses the same web view.
     */
    private val webViewHolder: WebViewHolder by lazy { GamePlayProviderLambda(this, 0).invoke() as WebViewHolder }

    /**
     * removeTutorialViews takes these markers, and the hand animation below, out of the tutorial
     * container.
     */
    var firstMarkerView: View? = null
    var secondMarkerView: View? = null
    var handAnimationView: LottieAnimationView? = null
    var tutorialPopup: PopupWindow? = null

    fun requireWebView() = webViewHolder.webView

    fun removeTutorialViews() = listOf(firstMarkerView, secondMarkerView, handAnimationView).forEach {
        tutorialViewBinding.tutorialContainer.removeView(it)
    }

    @Suppress("UNCHECKED_CAST")
    override fun showDifferenceTutorial() {
        // The page's answer string is passed to FocusRectCallback, together with this fragment and
        // the binding, on the main thread.
        requireWebView().evaluateJavascript(
            "getNextDifferenceCoordinates();", FocusRectCallback(this, tutorialViewBinding) as ValueCallback<String>
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Joined for the fragment's life, so a recreated view does not show the last request again.
        ironSourceInitManager.observeInit(this) {
            // The manager is created inside the init callback, so ads are requested only after
            // initialization. Its availability and reward callbacks are collected for this
            // fragment through the collector below.
            rewardedVideoManager = IronSourceRewardedVideoManager.create(
                requireActivity().application, getString(R.string.ad_unit_id_video), AnalyticsManager.analytics
            ).also { manager ->
                collectIn(this, manager, object : RewardedAdCollector {
                    override fun onRewardedAvailabilityChanged(isAvailable: Boolean) {
                        viewModel.isRewardedVideoAvailable.value = isAvailable
                    }

                    override fun onRewardEarned(reward: LevelPlayReward) = viewModel.onRewardReceived(reward)
                })
            }
        }
        // The hints' and the life dialog's request: the unit id comes back as the reward's name.
        viewModel.rewardRequest().observe(this) { rewardedVideoManager?.showRewardedVideo(requireActivity(), it.unitId) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The container is handed over before the observers below are registered, so any URL they
        // load goes into a web view that is already in place.
        webViewHolder.setParentView(tutorialViewBinding.webViewContainer)
        observeNavigation(viewModel.navigationCommand)

        viewModel.isLoading.observe(viewLifecycleOwner) {
            tutorialViewBinding.progressBar.isVisible = it
        }
        viewModel.livesLiveData.observe(viewLifecycleOwner) {
            tutorialViewBinding.livesText.text = getString(R.string.brainover_lives, it)
        }
        // URLs from the view model and commands from the host both go through loadUrl on the same
        // web view. getContentIfNotHandled lets each event through once, so a rebuilt view does
        // not replay it.
        viewModel.loadUrlEvent.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { webViewHolder.webView.loadUrl(it) }
        }
        hostViewModel().javascriptCommand.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { webViewHolder.webView.loadUrl(it) }
        }
        // Game over closes the whole activity, not just this screen.
        viewModel.gameOverEvent.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { requireActivity().finish() }
        }
        // The page's own signals come through the holder and are observed with the view's
        // lifecycle, so only a live view reacts to them.
        webViewHolder.questionCompleteEvent.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { viewModel.onQuestionComplete() }
        }
        webViewHolder.wrongClickEvent.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { viewModel.onWrongClick() }
        }
        // Shares the progress bar with isLoading, and whichever fires last decides. Progress 40
        // shows the bar; 100 hides it.
        webViewHolder.progressChangedEvent.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let { tutorialViewBinding.progressBar.isVisible = it < 100 }
        }
        // The listener is bound to the fragment rather than its view, so it stays registered while
        // the view is rebuilt.
        parentFragmentManager.setFragmentResultListener(LIFE_DIALOG_REQUEST_KEY, this, TaggedCallbackAdapter(TaggedFunction2(this, 9), 21))
        // The hint screen gets the same level and game that this screen was opened with.
        tutorialViewBinding.btnHint.setOnClickListener {
            viewModel.navigate(
                GamePlayFragmentDirections.actionGamePlayFragmentToHintFragment(
                    navArgs.getGameLevel(), navArgs.getJsGame()
                )
            )
        }
        tutorialViewBinding.btnBack.setOnClickListener { requireActivity().finish() }
        zoomTutorialView.setOnTouchListener(ViewTouchDispatcher(this, 1))
        // A tap on the difference (through the focus view) closes the tutorial.
        tutorialViewBinding.passThroughView.setOnClickListener { TutorialFunction(tutorialViewBinding, false, this)() }
        // Each id's position in the list becomes the kind byte given to GamePlayClickListener:
        // btnPause 0, btnResume 1, pauseMenu 2, btnRestart 3. Reordering the list changes what
        // each click does.
        listOf(R.id.btnPause, R.id.btnResume, R.id.pauseMenu, R.id.btnRestart).forEachIndexed { kind, id ->
            view.findViewById<View>(id).setOnClickListener(GamePlayClickListener(this, kind.toByte()))
        }
        viewModel.isPauseMenuShown.observe(viewLifecycleOwner) { view.findViewById<View>(R.id.pauseMenu).isVisible = it }
        // Set once, not observed, because the title is a plain property of the view model.
        view.findViewById<TextView>(R.id.pauseTitle).text = viewModel.title
    }

    override fun onDestroyView() {
        // The shared web view leaves this view so the next level's view can take it.
        tutorialViewBinding.webViewContainer.removeAllViews()
        super.onDestroyView()
    }

    companion object {
        /** The life dialog's answer: a life got from the dialog goes to the view model. */
        @JvmStatic
        fun result(fragment: GamePlayFragment, requestKey: String, bundle: Bundle) {
            // A bundle with no GetLifeResult under LIFE_RESULT_KEY is ignored, and requestKey is
            // not read.
            BundleCompat.getParcelable(bundle, LIFE_RESULT_KEY, GetLifeResult::class.java)
                ?.let { fragment.viewModel.onGetLifeResult(it) }
        }

        /**
         * The life dialog has to send its answer under this key, with the life stored under
         * LIFE_RESULT_KEY.
         */
        const val LIFE_DIALOG_REQUEST_KEY = "life_dialog_request_key"
        const val LIFE_RESULT_KEY = "get_life_result_key"
    }
}
