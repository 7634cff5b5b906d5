/*
 * Dagger members injector for MathSprintHostActivity. It holds a StreakManager provider, and each
 * injectMembers call fetches a value and writes it into the activity's streakManager field. The
 * static create builds the injector, and injectStreakManager sets the field directly.
 */
package de.dralelia.multiplication.table.ui.other_games.math_sprint;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import de.dralelia.multiplication.table.streak.manager.StreakManager;
import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
public final class MathSprintHostActivity_MembersInjector implements MembersInjector<MathSprintHostActivity> {
    private final Provider<StreakManager> streakManagerProvider;

    public MathSprintHostActivity_MembersInjector(Provider<StreakManager> streakManagerProvider) {
        this.streakManagerProvider = streakManagerProvider;
    }

    public static MembersInjector<MathSprintHostActivity> create(Provider<StreakManager> streakManagerProvider) {
        return new MathSprintHostActivity_MembersInjector(streakManagerProvider);
    }

    @Override
    public void injectMembers(MathSprintHostActivity instance) {
        // Calls get() on every injection, so whether activities share one StreakManager depends on
        // the provider's scope.
        injectStreakManager(instance, streakManagerProvider.get());
    }

    @InjectedFieldSignature("de.dralelia.multiplication.table.ui.other_games.math_sprint.MathSprintHostActivity.streakManager")
    public static void injectStreakManager(MathSprintHostActivity instance, StreakManager streakManager) {
        instance.streakManager = streakManager;
    }
}
