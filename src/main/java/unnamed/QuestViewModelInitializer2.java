/*
 * Lazily supplies objects that the quest gameplay fragment needs, choosing which by the variant
 * byte. Each call reads the fragment at that moment, so it must be attached to its activity when
 * invoked.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import de.dralelia.multiplication.table.WebViewHolder;
import de.dralelia.multiplication.table.ui.quest.QuestHostActivity;
import de.dralelia.multiplication.table.ui.quest.ui.gameplay.QuestGamePlayFragment;
import de.dralelia.multiplication.table.ui.quest.ui.gameplay.QuestGamePlayViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

/**
 * Variant 0 yields the host activity's WebViewHolder, 1 its web view, and any other a view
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
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // and the cast fails unless the host is a QuestHostActivity.
                FragmentActivity activity = questGamePlayFragment.requireActivity();
                // Reads the activity's lazy holder, creating it on its first access, so fragments
                // of that activity share one holder.
                return (WebViewHolder) ((QuestHostActivity) activity).getWebViewHolderLazy().getValue();
            case 1:
                return questGamePlayFragment.getWebViewHolder().getWebView();
            default:
                InitializerViewModelFactoryBuilder initializerViewModelFactoryBuilder = new InitializerViewModelFactoryBuilder();
                // Registers the only initializer, so the factory can create QuestGamePlayViewModel
                // alone; LambdaDispatcher variant 19 receives the fragment to build it.
                initializerViewModelFactoryBuilder.addInitializer(Reflection.getOrCreateKotlinClass(QuestGamePlayViewModel.class), (Function1) new LambdaDispatcher(questGamePlayFragment, (byte) 19));
                return initializerViewModelFactoryBuilder.build();
        }
    }
}
