/*
 * Runs one quest question screen: it shows the current question either in a shared web view or as
 * a native question view, mirrors the view model's state into the layout, and moves to the next
 * question or ends the level once moves are finished. The quest and question item come in through
 * navigation arguments, and the view model publishes LiveData values and one-shot events.
 * Observers registered in onViewCreated turn those into view changes, ad calls, JavaScript calls
 * or navigation. The host activity's view model owns the question list and the current index,
 * which stay shared as a new instance of this fragment is opened for each question.
 */
package de.dralelia.multiplication.table.ui.quest.ui.gameplay

import android.app.Application
import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.webkit.WebView
import android.widget.Toast
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import by.kirich1409.viewbindingdelegate.viewBinding
import com.aldatra.ads.rewarded.ironsource.IronSourceRewardedVideoManager
import com.aldatra.ads.rewarded.ironsource.RewardedAdCollector
import com.aldatra.ads.rewarded.ironsource.collectIn
import com.aldatra.utils.bindings.setImage
import com.aldatra.utils.bindings.setDebouncedClickListener
import com.aldatra.utils.extensions.EventResumedObserver
import com.aldatra.utils.extensions.dpToPx
import com.unity3d.mediation.rewarded.LevelPlayReward
import dagger.hilt.android.AndroidEntryPoint
import de.dralelia.multiplication.table.NavGraphQuestDirections
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.WebViewHolder
import de.dralelia.multiplication.table.ads.IronSourceInitManager
import de.dralelia.multiplication.table.analytics.AnalyticsManager
import de.dralelia.multiplication.table.base.fragments.observeNavigation
import de.dralelia.multiplication.table.databinding.FragmentQuestGameplayBinding
import de.dralelia.multiplication.table.ui.quest.QuestHostActivityViewModel
import de.dralelia.multiplication.table.ui.quest.model.QuestQuestionItem
import de.dralelia.multiplication.table.ui.quest.view.QuestBaseQuestionView
import de.dralelia.multiplication.table.ui.quest.view.QuestInputMathQuestionView
import de.dralelia.multiplication.table.ui.quest.view.QuestQuestionBalanceView
import de.dralelia.multiplication.table.ui.quest.view.QuestQuestionTrueFalseView
import de.dralelia.multiplication.table.ui.quest.view.QuestQuestionWithVariantsView
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import unnamed.QuestGameClickListener
import unnamed.QuestViewModelInitializer2

@AndroidEntryPoint
class QuestGamePlayFragment : Hilt_QuestGamePlayFragment() {

    /**
     * The factory comes from QuestViewModelInitializer2 with index 2 and is cast to
     * ViewModelProvider.Factory, so a result of any other type throws ClassCastException on first
     * access to viewModel.
     */
    override val viewModel: QuestGamePlayViewModel
            by viewModels(factoryProducer = {
                QuestViewModelInitializer2(this, 2).invoke() as ViewModelProvider.Factory
            })
    /**
     * Activity-scoped, so the same instance serves every question fragment of the quest; the
     * movesFinished observer below advances its currentQuestionIndex.
     */
    val hostViewModel: QuestHostActivityViewModel by activityViewModels()
    val navArgs: QuestGamePlayFragmentArgs by navArgs()
    private val viewBinding by viewBinding(FragmentQuestGameplayBinding::bind)

    @Inject
    lateinit var ironSourceInitManager: IronSourceInitManager

    /**
     * Stays null until the IronSource init manager reports ready, so the show and load ad events,
     * which use safe calls, do nothing before then.
     */
    private var rewardedVideoManager: IronSourceRewardedVideoManager? = null

    /**
     * Lazy, so it is first created in onAttach when it is handed to the view model.
     */
    val webViewHolder: WebViewHolder by lazy {
        QuestViewModelInitializer2(this, 0).invoke() as WebViewHolder
    }
    /**
     * Lazy and touched only on the web view question path, by loadUrl, evaluateJavascript and
     * showFocusViewForDifference.
     */
    private val webView: WebView by lazy {
        QuestViewModelInitializer2(this, 1).invoke() as WebView
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Assigned here, before onViewCreated, so the view model already has the holder when the
        // observers below start receiving values.
        viewModel.webViewHolder = webViewHolder
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches whatever view was placed in the container, so a web view kept by the lazy
        // properties is no longer attached to the old layout.
        viewBinding.webViewContainer.removeAllViews()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The rewarded video setup runs only when the view model reports a rewarded ad for this
        // question.
        if (viewModel.hasRewardedAd) {
            // This observer runs on every initState change while the view exists: true builds the
            // manager, false asks for initialisation.
            ironSourceInitManager.initState.observe(viewLifecycleOwner) {
                if (it) {
                    val manager = IronSourceRewardedVideoManager.create(
                        requireContext().applicationContext as Application,
                        getString(R.string.ironsource_rewarded_ad_id),
                        AnalyticsManager.analytics
                    )
                    // Availability changes go into isRewardedVideoAvailable and earned rewards
                    // into onRewardedVideoAdRewarded, for as long as the view lifecycle lasts.
                    collectIn(viewLifecycleOwner, manager,
                        object : RewardedAdCollector {
                            override fun onRewardedAvailabilityChanged(isAvailable: Boolean) {
                                viewModel.isRewardedVideoAvailable.value = isAvailable
                            }

                            override fun onRewardEarned(reward: LevelPlayReward) {
                                viewModel.onRewardedVideoAdRewarded(reward)
                            }
                        })
                    rewardedVideoManager = manager
                } else {
                    // The first request starts at once with delay 0; if one was already requested
                    // and the state is still false, the next start waits DELAY_INIT_READY, that is
                    // 30000 ms.
                    ironSourceInitManager.startInit(
                        if (ironSourceInitManager.initRequested) {
                            DELAY_INIT_READY
                        } else {
                            0L
                        }
                    )
                }
            }
        }
        // Only web view questions let the holder place the web view into the container.
        if (navArgs.questQuestionItem.questionItem is QuestQuestionItem.QuestionWebView) {
            webViewHolder.setParentView(viewBinding.webViewContainer)
        }
        // A scaleX of -1 mirrors the question text horizontally for right-to-left layouts.
        viewBinding.questionTextView.scaleX = if (viewModel.isRightToLeftVar) -1F else 1F
        // Color.parseColor throws on a string it cannot parse; any throwable here is ignored and
        // the background image is left untinted.
        try {
            val color = Color.parseColor(navArgs.quest.getBackgroundColor())
            // SRC_IN paints the parsed color over the image's non-transparent pixels only.
            viewBinding.mainBackgroundImageView.setColorFilter(color, PorterDuff.Mode.SRC_IN)
        } catch (ignored: Throwable) {
        }
        observeNavigation(viewModel.navigationCommand)

        viewModel.isQuestionTextVisibleLiveData.observe(viewLifecycleOwner) {
            viewBinding.questionContainerHorizontalScrollView.isVisible = it
        }
        viewModel.questionTextLiveData.observe(viewLifecycleOwner) {
            viewBinding.questionTextView.setText(it)
        }
        viewModel.isQuestionVisibleLiveData.observe(viewLifecycleOwner) {
            viewBinding.questionTextView.isVisible = it
        }
        viewModel.answerTextLiveData.observe(viewLifecycleOwner) {
            viewBinding.answerTextView.setText(it)
        }
        viewModel.isAnswerVisibleLiveData.observe(viewLifecycleOwner) {
            viewBinding.answerTextView.isVisible = it
        }
        viewModel.isAnswerCorrectLiveData.observe(viewLifecycleOwner) {
            viewBinding.answerResultStatus.setImage(if (it) {
                R.drawable.ic_answer_correct
            } else {
                R.drawable.ic_answer_wrong
            })
        }
        viewModel.isAnswerStatusVisibleLiveData.observe(viewLifecycleOwner) {
            viewBinding.answerResultStatus.isVisible = it
        }
        viewModel.livesTextLiveData.observe(viewLifecycleOwner) {
            viewBinding.hintTextMarqueue.setText(it)
        }
        viewModel.isHintVisibleLiveData.observe(viewLifecycleOwner) {
            viewBinding.hintTextMarqueue.isVisible = it
        }
        viewModel.showToastEvent.observe(viewLifecycleOwner) {
            // isInvisible hides the main container but keeps its layout space, unlike isVisible,
            // which uses GONE.
            viewBinding.mainContainer.isInvisible = it
        }
        viewModel.isProgressVisibleLiveData.observe(viewLifecycleOwner) {
            viewBinding.progressBar.isVisible = it
        }
        viewModel.errorEvent.observe(viewLifecycleOwner) {
            viewBinding.errorTextView.text = it
        }
        // Each one-shot event is acted on only when getContentIfNotHandled returns a non-null
        // value.
        viewModel.rewardedAdLiveEvent.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let {
                rewardedVideoManager?.showRewardedVideo(requireActivity(), it)
            }
        }
        // The Hint and Skip taps answer with a tooltip text; with a video ready it also offers it.
        viewModel.getTooltipEvent().observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let {
                Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
                viewModel.offerRewardedVideo(it)
            }
        }
        viewModel.isAdProgressVisible.observe(viewLifecycleOwner) {
            if (it) {
                // A fresh infinite rotation starts on every true value; false stops it with
                // clearAnimation.
                val rotateAnimation = AnimationUtils.loadAnimation(
                    requireContext(), R.anim.infinite_rotation
                )
                viewBinding.adProgress.startAnimation(rotateAnimation)
            } else {
                viewBinding.adProgress.clearAnimation()
            }
        }
        viewModel.hideKeyboardLiveEvent.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let {
                // The keyboard is hidden only while both the fragment's view and its activity
                // still exist.
                getView()?.let { currentView ->
                    activity?.let { hostActivity ->
                        (hostActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                            .hideSoftInputFromWindow(currentView.windowToken, 0)
                    }
                }
            }
        }
        if (navArgs.questQuestionItem.questionItem is QuestQuestionItem.QuestionWebView) {
            // The URL to show comes from the view model as an event and is loaded into the lazily
            // created web view.
            viewModel.loadUrlLiveEvent.observe(viewLifecycleOwner) { event ->
                event?.getContentIfNotHandled()?.let {
                    webView.loadUrl(it)
                }
            }
            // Completion, wrong taps and progress reported from the web view are forwarded to the
            // view model, which decides what follows.
            webViewHolder.questionCompleteEvent.observe(viewLifecycleOwner) { event ->
                event?.getContentIfNotHandled()?.let {
                    viewModel.onQuestionComplete()
                }
            }
            webViewHolder.wrongClickEvent.observe(viewLifecycleOwner) { event ->
                event?.getContentIfNotHandled()?.let {
                    viewModel.onWrongClick()
                }
            }
            webViewHolder.progressChangedEvent.observe(viewLifecycleOwner) { event ->
                event?.getContentIfNotHandled()?.let {
                    viewModel.onWebViewProgressChanged(it)
                }
            }
            viewModel.showNextDifferenceLiveEvent.observe(
                viewLifecycleOwner,
                EventResumedObserver(viewLifecycleOwner) { event ->
                    event.getContentIfNotHandled()?.let {
                        // The coordinates come back through FocusDifferenceCallback. The
                        // second call is formatted to "showNextDifferenceDelay(0,true);".
                        webView.evaluateJavascript(
                            "getNextDifferenceCoordinates();",
                            FocusDifferenceCallback(this)
                        )
                        // A null callback means the result of this script is not read.
                        webView.evaluateJavascript(
                            "showNextDifferenceDelay(%s,%s);".format(0, true.toString()),
                            null
                        )
                    }
                }
            )
        } else {
            // For native questions, each question event clears the container and builds a view
            // matching the item's subtype; any other subtype gives null, so bind is skipped.
            viewModel.questionLiveEvent.observe(viewLifecycleOwner) { event ->
                event?.getContentIfNotHandled()?.let { questionItem ->
                    val container = viewBinding.webViewContainer
                    container.removeAllViews()
                    val context = requireContext()
                    // The two callbacks, indexes 0 and 1, are passed together to the question
                    // view's bind.
                    val firstCallback = QuestGamePlayCallback(this, 0)
                    val secondCallback = QuestGamePlayCallback(this, 1)
                    val questionView: QuestBaseQuestionView? = when (questionItem.questionItem) {
                        is QuestQuestionItem.QuestionWithVariants -> QuestQuestionWithVariantsView(context)
                        is QuestQuestionItem.QuestionMathInput -> QuestInputMathQuestionView(context)
                        is QuestQuestionItem.QuestionTrueFalse -> QuestQuestionTrueFalseView(context)
                        is QuestQuestionItem.QuestionBalance -> QuestQuestionBalanceView(context)
                        else -> null
                    }
                    questionView?.bind(questionItem, firstCallback, secondCallback)
                    container.addView(questionView)
                }
            }
        }
        viewModel.movesFinishedLiveEvent.observe(viewLifecycleOwner) { event ->
            if (event?.getContentIfNotHandled() == null) return@observe
            // The index is advanced first, so it then points at the candidate next question. For
            // example, with 3 questions, index 0 becomes 1 and questions[1] is opened with the
            // same quest, while index 2 becomes 3, which is not below 3, so the level is finished.
            hostViewModel.currentQuestionIndex++
            val nextQuestion = if (hostViewModel.currentQuestionIndex < hostViewModel.questions.size) {
                hostViewModel.questions[hostViewModel.currentQuestionIndex]
            } else {
                null
            }
            if (nextQuestion == null) {
                viewModel.finishQuestLevel()
            } else {
                viewModel.navigate(
                    NavGraphQuestDirections.toQuestGamePlayFragment(nextQuestion, viewModel.quest)
                )
            }
        }
        viewModel.loadRewardedAdLiveEvent.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let {
                // Loading is requested only if a manager exists; before IronSource is ready this
                // does nothing.
                rewardedVideoManager?.loadRewardedVideo()
            }
        }
        viewBinding.mainBackgroundImageView.setOnClickListener(QuestGameClickListener(this, 0))
        viewBinding.mainContainer.setOnClickListener(QuestGameClickListener(this, 1))
        // Both action buttons use a 1000 ms debounce window passed to setDebouncedClickListener.
        viewBinding.actionButton.setDebouncedClickListener(QuestGamePlayClickListener(this, 0), 1000)
        viewBinding.extraActionButton.setDebouncedClickListener(QuestGamePlayClickListener(this, 1), 1000)
        // The first question is requested only after every observer above is registered, so the
        // values it produces reach them.
        viewModel.showQuestion(false)
    }

    // Highlights the area of the next difference on top of the web view for a short time.
    fun showFocusViewForDifference(coordinates: List<Float>) {
        // Launched in the view lifecycle scope, so the delay and the hiding step are cancelled if
        // the view is destroyed first.
        viewLifecycleOwner.lifecycleScope.launch {
            val topOffset = webView.y + viewBinding.mainBackgroundImageView.height +
                webView.context.resources.getDimensionPixelSize(R.dimen.page_margin_padding_x)
            viewBinding.focusView.visibility = View.VISIBLE
            // While shown, the focus view is clickable and focusable, so it receives the taps that
            // reach it.
            viewBinding.focusView.isClickable = true
            viewBinding.focusView.isFocusable = true
            val left = webView.context.dpToPx(coordinates[0])
            val top = webView.context.dpToPx(coordinates[1]) + topOffset
            val right = webView.context.dpToPx(coordinates[2])
            val bottom = webView.context.dpToPx(coordinates[3]) + topOffset
            val focusView = viewBinding.focusView
            focusView.focusLeft = left
            focusView.focusTop = top
            focusView.focusRight = right
            focusView.focusBottom = bottom
            focusView.invalidate()
            // The highlight stays for 1500 ms, then the view is set to GONE.
            delay(1500L)
            viewBinding.focusView.visibility = View.GONE
        }
    }

    companion object {
        /**
         * The wait, in milliseconds, before retrying IronSource initialisation when a request was
         * already made.
         */
        private const val DELAY_INIT_READY = 30000L
    }
}
