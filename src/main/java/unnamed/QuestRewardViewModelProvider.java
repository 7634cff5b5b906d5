/*
 * Supplies the two inputs a QuestRewardViewModel lookup needs, chosen by the type byte. Type 0
 * returns the store owner, which is the first child fragment of this fragment's parent. Any other
 * type builds a factory whose only initializer for QuestRewardViewModel is a FragmentFunction made
 * with type 23. Each call does the lookup or the build again and keeps nothing.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import de.dralelia.multiplication.table.ui.quest.ui.reward.QuestRewardFragment;
import de.dralelia.multiplication.table.ui.quest.ui.reward.QuestRewardViewModel;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class QuestRewardViewModelProvider implements Function0 {
    public final byte type;
    public final QuestRewardFragment fragment;

    public QuestRewardViewModelProvider(QuestRewardFragment questRewardFragment, byte b) {
        this.type = b;
        this.fragment = questRewardFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ViewModelStoreOwner viewModelStoreOwner;
        switch (this.type) {
            case 0:
                KProperty[] kPropertyArr = QuestRewardFragment.$$delegatedProperties;
                // requireParentFragment throws IllegalStateException if the fragment has no
                // parent, so this branch works only for a fragment nested in another one.
                Fragment parentFragment = this.fragment.requireParentFragment();
                List fragments = parentFragment.getChildFragmentManager().M();
                // The owner is always index 0 of the parent's child list, so an empty list throws
                // IndexOutOfBoundsException, and when there are several children the first in the
                // list is used, whichever one that is.
                viewModelStoreOwner = (ViewModelStoreOwner) fragments.get(0);
                return viewModelStoreOwner;
            default:
                KProperty[] kPropertyArr2 = QuestRewardFragment.$$delegatedProperties;
                InitializerViewModelFactoryBuilder initializerViewModelFactoryBuilder = new InitializerViewModelFactoryBuilder();
                // Byte 23 selects the FragmentFunction branch that builds the view model, and it
                // runs only when the factory creates a QuestRewardViewModel.
                FragmentFunction initializer = new FragmentFunction(this.fragment, (byte) 23);
                initializerViewModelFactoryBuilder.addInitializer(Reflection.getOrCreateKotlinClass(QuestRewardViewModel.class), initializer);
                return initializerViewModelFactoryBuilder.build();
        }
    }
}
