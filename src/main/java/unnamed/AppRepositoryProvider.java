/*
 * Supplies, on each invoke, one object picked by the variant byte fixed at construction: the
 * contour, math crossword or sock-to-sock data source repository from its companion's getInstance,
 * or a QuestManager, all built from the stored Application. Instances share no state, so invoke
 * may be called any number of times.
 */
package unnamed;

import android.app.Application;

import de.dralelia.multiplication.table.ui.other_games.contour.data.ContourDataSourceRepository;
import de.dralelia.multiplication.table.ui.other_games.math_crossword.data.MathCrosswordDataSourceRepository;
import de.dralelia.multiplication.table.ui.other_games.sock_to_sock.data.SockToSockDataSourceRepository;
import de.dralelia.multiplication.table.ui.quest.manager.QuestManager;

import kotlin.jvm.functions.Function0;

public final class AppRepositoryProvider implements Function0 {
    /**
     * Values 0 and 1 select the contour repository, 3 and 4 math crossword, 2 and 5 QuestManager,
     * and 6 or any other byte, negative ones included, sock-to-sock.
     */
    public final byte variant;
    public final Application application;

    public AppRepositoryProvider(Application application, byte b) {
        this.variant = b;
        this.application = application;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ContourDataSourceRepository.Companion companion = ContourDataSourceRepository.Companion;
        MathCrosswordDataSourceRepository.Companion companion2 = MathCrosswordDataSourceRepository.Companion;
        SockToSockDataSourceRepository.Companion companion3 = SockToSockDataSourceRepository.Companion;
        Application application = this.application;
        switch (this.variant) {
            case 0:
                return companion.getInstance(application);
            case 1:
                return companion.getInstance(application);
            case 2:
                // Each call here constructs a fresh QuestManager instead of returning what a
                // getInstance call gives.
                return new QuestManager(application);
            case 3:
                return companion2.getInstance(application);
            case 4:
                return companion2.getInstance(application);
            case 5:
                return new QuestManager(application);
            case 6:
                return companion3.getInstance(application);
            default:
                return companion3.getInstance(application);
        }
    }
}
