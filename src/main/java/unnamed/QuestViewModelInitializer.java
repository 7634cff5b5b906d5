/*
 * Supplies one of two objects for a QuestFragment, chosen by the mode byte. Mode 0 builds a
 * ViewModel factory whose only initializer creates QuestViewModel through a LambdaDispatcher bound
 * to the fragment with selector 18. Any other mode wraps the result of the fragment's viewModel()
 * in a new EventQuestsAdapter. Each invoke creates a new object.
 */
package unnamed;

import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import de.dralelia.multiplication.table.ui.quest.ui.quest.QuestFragment;
import de.dralelia.multiplication.table.ui.quest.ui.quest.QuestViewModel;
import de.dralelia.multiplication.table.ui.quest.ui.quest.list.EventQuestsAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class QuestViewModelInitializer implements Function0 {
    public final byte mode;
    public final QuestFragment fragment;

    public QuestViewModelInitializer(QuestFragment questFragment, byte b) {
        this.mode = b;
        this.fragment = questFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            default -> {
                KProperty[] kPropertyArr = QuestFragment.delegatedProperties;
                QuestFragment questFragment = this.fragment;
                // viewModel() is called at invoke time, so the adapter gets whatever the fragment
                // returns at that moment.
                return new EventQuestsAdapter(questFragment.viewModel());
            }
            case 0 -> {
                KProperty[] kPropertyArr2 = QuestFragment.delegatedProperties;
                QuestFragment questFragment2 = this.fragment;
                InitializerViewModelFactoryBuilder initializerViewModelFactoryBuilder = new InitializerViewModelFactoryBuilder();
                LambdaDispatcher lambdaDispatcher = new LambdaDispatcher(questFragment2, (byte) 18);
                // Registered under the Kotlin class of QuestViewModel, so the built factory can
                // create only that class.
                initializerViewModelFactoryBuilder.addInitializer(Reflection.getOrCreateKotlinClass(QuestViewModel.class), lambdaDispatcher);
                return initializerViewModelFactoryBuilder.build();
            }
        }
    }
}
