package de.dralelia.multiplication.table

import com.google.firebase.Firebase
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.analytics
import androidx.work.Configuration
import dagger.hilt.android.HiltAndroidApp
import de.dralelia.multiplication.table.analytics.AnalyticsManager
import de.dralelia.multiplication.table.analytics.GameEngagementAnalyticsManager
import de.dralelia.multiplication.table.analytics.base.AnalyticsImpl
import de.dralelia.multiplication.table.analytics.firebase.FirebaseDriverImpl
import de.dralelia.multiplication.table.analytics.monitoring.MonitoringAction
import de.dralelia.multiplication.table.utils.PreferenceUtils
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The application: sets up Firebase, the preferences and analytics once the singletons are
 * injected.
 */
@HiltAndroidApp
class TableApplication : Hilt_TableApplication(), Configuration.Provider {

    @Inject
    lateinit var gameEngagementManager: GameEngagementAnalyticsManager

    /** Whether AdMob impressions are reported too; other networks always are. */
    val isAdmobImpressionLoggingEnabled = MutableStateFlow(false)

    /** WorkManager starts on first use (the reactivation notification) with its defaults. */
    override val workManagerConfiguration: Configuration
        get() = Configuration.Builder().build()

    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
        PreferenceUtils.init(this)
        AnalyticsManager.analytics = AnalyticsImpl(arrayListOf(FirebaseDriverImpl(Firebase.analytics)))

        PreferenceUtils.incrementSessionCount()
        if (PreferenceUtils.getSessionCount() == 1) {
            AnalyticsManager.analytics.logEvent(MonitoringAction.FirstSession.toAnalyticsEvent())
        }
    }
}
