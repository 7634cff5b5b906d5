/*
 * Hosts the course screens. onCreate puts nav_graph_courses on the courseNavHost with the Intent's
 * extras as start arguments, so the course type stored by start() reaches the first screen. The
 * class also answers BaseCoursesActivityInterface for the fragments: a practice level opens
 * GameActivity with the level index, premium comes from AppUtils, and rewarded availability comes
 * from the rewarded-video manager. That manager is created only once observeInit on
 * ironSourceInitManager calls back. Until then, rewarded ads report as unavailable and
 * showRewardedVideo does nothing.
 */
package com.aldatra.courses

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.navigation.fragment.NavHostFragment
import com.aldatra.ads.rewarded.ironsource.IronSourceRewardedVideoManager
import com.aldatra.ads.rewarded.ironsource.RewardedAdCollector
import com.aldatra.ads.rewarded.ironsource.collectIn
import com.aldatra.courses.base.BaseCoursesActivityInterface
import com.aldatra.courses.data.CourseLevel
import com.aldatra.courses.model.CourseType
import com.aldatra.courses.ui.course.CourseViewModel
import com.aldatra.utils.Event
import com.unity3d.mediation.rewarded.LevelPlayReward
import dagger.hilt.android.AndroidEntryPoint
import de.dralelia.multiplication.table.R
import de.dralelia.multiplication.table.ads.observeInit
import de.dralelia.multiplication.table.analytics.AnalyticsManager
import de.dralelia.multiplication.table.ui.gameplay.GameActivity
import de.dralelia.multiplication.table.utils.AppUtils

/**
 * A course: its map, levels, games and finish in nav_graph_courses. The course type comes with
 * the Intent and reaches the map as its argument.
 */
@AndroidEntryPoint
class CourseHostActivity : Hilt_CourseHostActivity(R.layout.activity_course_host), BaseCoursesActivityInterface {

    /**
     * Scoped to this activity and kept across configuration changes, unlike rewardedVideoManager,
     * which is rebuilt with each new activity.
     */
    val viewModel: CourseHostActivityViewModel by viewModels()

    /**
     * Null until the init callback runs; every reader goes through ?. so a missing manager counts
     * as no ad.
     */
    var rewardedVideoManager: IronSourceRewardedVideoManager? = null
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (supportFragmentManager.findFragmentById(R.id.courseNavHost) as NavHostFragment).navController
            .setGraph(R.navigation.nav_graph_courses, intent.extras)
        // The video that unlocks a level: its reward goes to the course map through rewardEvent.
        ironSourceInitManager.observeInit(this) {
            rewardedVideoManager = IronSourceRewardedVideoManager.create(
                application, getString(R.string.ad_unit_id_video), AnalyticsManager.analytics
            ).also { manager ->
                collectIn(this, manager, object : RewardedAdCollector {
                    override fun onRewardEarned(reward: LevelPlayReward) {
                        // A new Event for each reward, so an observer that takes the content once
                        // handles each reward once.
                        viewModel.rewardEvent.value = Event(Unit)
                    }
                })
            }
        }
    }

    /** A practice level of simple multiplication is played in the app's game. */
    override fun createGameIntent(level: CourseLevel): Intent =
        Intent(this, GameActivity::class.java).putExtra(EXTRA_COURSE_LEVEL, level.index)

    /**
     * Fully qualified because this file also imports a different AppUtils from the app's own
     * package.
     */
    override fun hasPremiumAccess(): Boolean = com.aldatra.utils.AppUtils.isPremium(this)

    /**
     * == true maps a null manager to false.
     */
    override fun isRewardedAdAvailable(): Boolean = rewardedVideoManager?.isRewardedAvailable == true

    fun showRewardedVideo() {
        // REWARD_NAME is passed as the name of this show; without a manager the call is skipped.
        rewardedVideoManager?.showRewardedVideo(this, REWARD_NAME)
    }

    companion object {
        const val EXTRA_COURSE_LEVEL = "courseLevel"
        const val REWARD_NAME = "course_level_unlock"

        /**
         * The type is stored under CourseViewModel.ARG_COURSE_TYPE, and onCreate hands all extras
         * to the nav graph as its start arguments.
         */
        fun start(context: Context, type: CourseType) {
            context.startActivity(
                Intent(context, CourseHostActivity::class.java).putExtra(CourseViewModel.ARG_COURSE_TYPE, type)
            )
        }
    }
}
