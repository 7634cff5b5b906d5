package unnamed;

import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import de.dralelia.multiplication.table.R;
import de.dralelia.multiplication.table.ui.quest.ui.result.QuestResultFragment;
import de.dralelia.multiplication.table.ui.quest.ui.result.QuestResultFragment$startRewardAnimation$1$1;
import de.dralelia.multiplication.table.ui.quest.ui.result.QuestResultFragment$startRewardAnimation$1$2;
import de.dralelia.multiplication.table.ui.quest.ui.result.QuestResultViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * Variant 0 builds the view-model factory. Any other variant starts the reward animation and
 * returns Unit.
 */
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
                KProperty[] kPropertyArr = QuestResultFragment.$$delegatedProperties;
                InitializerViewModelFactoryBuilder initializerViewModelFactoryBuilder = new InitializerViewModelFactoryBuilder();
                // The factory has a single initializer, registered for QuestResultViewModel.
                initializerViewModelFactoryBuilder.addInitializer(Reflection.getOrCreateKotlinClass(QuestResultViewModel.class), new LambdaDispatcher(this.fragment, (byte) 22));
                return initializerViewModelFactoryBuilder.build();
            default:
                KProperty[] kPropertyArr2 = QuestResultFragment.$$delegatedProperties;
                // requireContext throws if the fragment is not attached, so this variant must run
                // while attached.
                Animation loadAnimation = AnimationUtils.loadAnimation(this.fragment.requireContext(), R.anim.alpha_one_to_null_start);
                // This first animation is never started here. It is handed to the second
                // animation's listener.
                loadAnimation.setAnimationListener(new QuestResultFragment$startRewardAnimation$1$1(this.fragment));
                Animation loadAnimation2 = AnimationUtils.loadAnimation(this.fragment.requireContext(), R.anim.reward_text_scale_and_disappear);
                loadAnimation2.setAnimationListener(new QuestResultFragment$startRewardAnimation$1$2(this.fragment, loadAnimation));
                // 0 is View.VISIBLE. The reward view is shown before its animation starts.
                this.fragment.getBinding().rewardView.setVisibility(0);
                this.fragment.getBinding().rewardView.startAnimation(loadAnimation2);
                return Unit.INSTANCE;
        }
    }


}
