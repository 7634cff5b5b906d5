package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import de.dralelia.multiplication.table.WebViewHolder;
import de.dralelia.multiplication.table.ui.quest.QuestHostActivity;
import de.dralelia.multiplication.table.ui.quest.ui.gameplay.QuestGamePlayFragment;
import de.dralelia.multiplication.table.ui.quest.ui.gameplay.QuestGamePlayViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Variant 0 yields the host activity's WebViewHolder, 1 its creation extras, and any other a view
 * model factory.
 */
public final class QuestViewModelInitializer2 implements Function0 {
    public final byte variant;
    public final QuestGamePlayFragment fragment;

    public QuestViewModelInitializer2(QuestGamePlayFragment questGamePlayFragment, byte variant) {
        this.variant = variant;
        this.fragment = questGamePlayFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        QuestGamePlayFragment questGamePlayFragment = this.fragment;
        switch (variant) {
            case 0:
                // requireActivity throws when the fragment is detached, and the cast fails unless
                // the host is a QuestHostActivity.
                FragmentActivity activity = questGamePlayFragment.requireActivity();
                return (WebViewHolder) ((QuestHostActivity) activity).webViewHolderLazy.getValue();
            case 1:
                return questGamePlayFragment.getWebViewHolder().getCreationExtras();
            default:
                KProperty[] kPropertyArr = QuestGamePlayFragment.delegatedProperties;
                InitializerViewModelFactoryBuilder initializerViewModelFactoryBuilder = new InitializerViewModelFactoryBuilder();
                // The factory can only create QuestGamePlayViewModel, through LambdaDispatcher
                // variant 19 bound to this fragment.
                initializerViewModelFactoryBuilder.addInitializer(Reflection.a(QuestGamePlayViewModel.class), new LambdaDispatcher(questGamePlayFragment, (byte) 19));
                return initializerViewModelFactoryBuilder.build();
        }
    }
}
