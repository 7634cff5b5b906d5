/*
 * Deferred work for a QuestResultFragment. Variant 0 builds a ViewModelProvider factory whose only
 * initializer creates QuestResultViewModel. Any other variant starts the fragment's reward
 * animation and returns Unit, so the value this returns has a different type in each branch.
 */
package unnamed;

import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import de.dralelia.multiplication.table.ui.quest.ui.result.QuestResultFragment;
import de.dralelia.multiplication.table.ui.quest.ui.result.QuestResultViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

public final class QuestResultLazyInit implements Function0 {
    public final byte variant;

    public QuestResultLazyInit(QuestResultFragment questResultFragment, byte variant) {
        this.variant = variant;
        this.fragment = questResultFragment;
    }

    public final QuestResultFragment fragment;
    @Override
    public final Object invoke() {


        switch (this.variant) {
            case 0:
                InitializerViewModelFactoryBuilder initializerViewModelFactoryBuilder = new InitializerViewModelFactoryBuilder();
                // The initializer is a LambdaDispatcher on the same fragment with variant 22. The
                // built factory calls it when asked for QuestResultViewModel, and a request for
                // any other class has no initializer registered here.
                initializerViewModelFactoryBuilder.addInitializer(Reflection.getOrCreateKotlinClass(QuestResultViewModel.class), (Function1) new LambdaDispatcher(this.fragment, (byte) 22));
                return initializerViewModelFactoryBuilder.build();
            default:
                this.fragment.startRewardAnimation();
                return Unit.INSTANCE;
        }
    }


}
