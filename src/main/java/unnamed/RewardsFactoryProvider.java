/*
 * Builds, on each call, one of two objects for QuestRewardsFragment. kind 0 yields a
 * ViewModelProvider factory whose only initializer is registered for QuestRewardsViewModel. Any
 * other kind yields a QuestImageRewardAdapter given the fragment's view model. A new instance is
 * created on every invoke, so a caller that needs one shared factory or adapter must keep the
 * first result.
 */
package unnamed;

import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import de.dralelia.multiplication.table.ui.quest.ui.rewards.QuestRewardsFragment;
import de.dralelia.multiplication.table.ui.quest.ui.rewards.QuestRewardsViewModel;
import de.dralelia.multiplication.table.ui.quest.ui.rewards.adapter.QuestImageRewardAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

public final class RewardsFactoryProvider implements Function0 {

    public final byte kind;
    public final QuestRewardsFragment fragment;

    public RewardsFactoryProvider(QuestRewardsFragment fragment, byte b) {
        this.kind = b;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        byte b = kind;
        QuestRewardsFragment fragment = this.fragment;
        switch (b) {
            case 0: {
                final KProperty[] properties = QuestRewardsFragment.delegatedProperties;
                final InitializerViewModelFactoryBuilder initializerViewModelFactoryBuilder = new InitializerViewModelFactoryBuilder();
                // The initializer is stored, not run. The builder keeps it against the view
                // model's KClass, and the built factory calls it only when that class is
                // requested.
                final LambdaDispatcher initializer = new LambdaDispatcher(fragment, (byte) 24);
                final KClass viewModelClass = Reflection.a(QuestRewardsViewModel.class);
                initializerViewModelFactoryBuilder.addInitializer(viewModelClass, initializer);
                return initializerViewModelFactoryBuilder.build();
            }
            default: {
                final KProperty[] properties2 = QuestRewardsFragment.delegatedProperties;
                // The view model is fetched at the moment the adapter is created, so the fragment
                // must be able to supply it when this branch runs.
                return new QuestImageRewardAdapter(fragment.getViewModel());
            }
        }
    }
}
