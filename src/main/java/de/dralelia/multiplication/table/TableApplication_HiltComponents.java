/*
 * Declares the app's Hilt component tree as Dagger component and subcomponent types. SingletonC is
 * the root, and each child is attached by listing its builder module in the parent's modules:
 * SingletonC holds ActivityRetainedC and ServiceC, ActivityRetainedC holds ActivityC and
 * ViewModelC, ActivityC holds FragmentC and ViewC, and FragmentC holds ViewWithFragmentC. Each
 * component extends the injector interfaces of the Android classes it serves, so it inherits one
 * inject method per class, and Dagger implements those methods. View models are wired in two
 * halves: a key module in ActivityRetainedC and a binds module in ViewModelC.
 */
package de.dralelia.multiplication.table;

import com.aldatra.arena.ArenaHostActivity_GeneratedInjector;
import com.aldatra.arena.ui.avatar.ArenaAvatarsFragment_GeneratedInjector;
import com.aldatra.arena.ui.avatar.dialog.ArenaUnlockAvatarDialog_GeneratedInjector;
import com.aldatra.arena.ui.battle.ArenaBattleFragment_GeneratedInjector;
import com.aldatra.arena.ui.gameover.ArenaGameOverFragment_GeneratedInjector;
import com.aldatra.arena.ui.loading.ArenaLoadingFragment_GeneratedInjector;
import com.aldatra.arena.ui.profile.ArenaProfileFragment_GeneratedInjector;
import com.aldatra.arrows.ui.MainActivity_GeneratedInjector;
import com.aldatra.arrows.ui.base.BaseActivity_GeneratedInjector;
import com.aldatra.arrows.ui.gameplay.GamePlayFragment_GeneratedInjector;
import com.aldatra.arrows.ui.gameplay.dialog.AddBoosterDialogFragment_GeneratedInjector;
import com.aldatra.arrows.ui.gameplay.dialog.OutOfAttemptsDialogFragment_GeneratedInjector;
import com.aldatra.arrows.ui.gameplay.dialog.OutOfLivesDialogFragment_GeneratedInjector;
import com.aldatra.arrows.ui.gameplay.winlevel.WinLevelFragment_GeneratedInjector;
import com.aldatra.arrows.ui.settings.ChooseLanguageFragment_GeneratedInjector;
import com.aldatra.arrows.ui.settings.SettingsFragment_GeneratedInjector;
import com.aldatra.courses.CourseHostActivity_GeneratedInjector;
import com.aldatra.courses.ui.course.CourseFragment_GeneratedInjector;
import com.aldatra.courses.ui.finish.CourseLevelFinishFragment_GeneratedInjector;
import com.aldatra.courses.ui.game.true_false.CourseGameTrueFalseFragment_GeneratedInjector;
import com.aldatra.courses.ui.game.two_phases.CourseGameTwoPhasesFragment_GeneratedInjector;
import com.aldatra.courses.ui.level.CourseLevelFragment_GeneratedInjector;

import dagger.Binds;
import dagger.Component;
import dagger.Subcomponent;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.HiltWrapper_ActivityModule;
import dagger.hilt.android.flags.HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_DefaultViewModelFactories_ActivityModule;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ViewModelModule;
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_LifecycleModule;
import dagger.hilt.android.internal.managers.HiltWrapper_SavedStateHandleModule;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.scopes.ActivityRetainedScoped;
import dagger.hilt.android.scopes.ActivityScoped;
import dagger.hilt.android.scopes.FragmentScoped;
import dagger.hilt.android.scopes.ServiceScoped;
import dagger.hilt.android.scopes.ViewModelScoped;
import dagger.hilt.android.scopes.ViewScoped;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.migration.DisableInstallInCheck;

import de.dralelia.multiplication.table.common.iq.dialog.IqBottomSheetFragment_GeneratedInjector;
import de.dralelia.multiplication.table.common.iq.dialog.IqResultBottomSheetFragment_GeneratedInjector;
import de.dralelia.multiplication.table.ui.adsdisabling.fragment.DisableAdsFragment_GeneratedInjector;
import de.dralelia.multiplication.table.ui.adsdisabling.fragment.SpecialDisableAdsFragment_GeneratedInjector;
import de.dralelia.multiplication.table.ui.adsdisabling.promo.DisableAdsPromoActivity_GeneratedInjector;
import de.dralelia.multiplication.table.ui.brainover.subscription.SubscriptionFragment_GeneratedInjector;
import de.dralelia.multiplication.table.ui.exercises.MoreExercisesActivity_GeneratedInjector;
import de.dralelia.multiplication.table.ui.exercises.MoreExercisesFragment_GeneratedInjector;
import de.dralelia.multiplication.table.ui.gameplay.BasePlayingFragment_GeneratedInjector;
import de.dralelia.multiplication.table.ui.gameplay.GameActivity_GeneratedInjector;
import de.dralelia.multiplication.table.ui.home.HomeActivity_GeneratedInjector;
import de.dralelia.multiplication.table.ui.courses.CoursesActivity_GeneratedInjector;
import de.dralelia.multiplication.table.ui.learn.MultiplicationTableLearnActivity_GeneratedInjector;
import de.dralelia.multiplication.table.ui.other_games.contour.ui.ContourActivity_GeneratedInjector;
import de.dralelia.multiplication.table.ui.other_games.contour.ui.dialog.ContourTutorialBottomSheetFragment_GeneratedInjector;
import de.dralelia.multiplication.table.ui.other_games.contour.ui.finish.ContourFinishActivity_GeneratedInjector;
import de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.MathCrosswordActivity_GeneratedInjector;
import de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.dialog.MathCrosswordTutorialBottomSheetFragment_GeneratedInjector;
import de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.finish.MathCrosswordFinishActivity_GeneratedInjector;
import de.dralelia.multiplication.table.ui.other_games.sudoku.ui.SudokuActivity_GeneratedInjector;
import de.dralelia.multiplication.table.ui.quest.ui.gameplay.QuestGamePlayFragment_GeneratedInjector;
import de.dralelia.multiplication.table.ui.quest.ui.result.QuestResultFragment_GeneratedInjector;
import de.dralelia.multiplication.table.ui.result.GameResultActivity_GeneratedInjector;
import de.dralelia.multiplication.table.ui.settings.SettingsHostActivity_GeneratedInjector;
import de.dralelia.multiplication.table.ui.start.StartActivity_GeneratedInjector;
import de.dralelia.multiplication.table.ui.statistics.ui.StatisticsActivity_GeneratedInjector;

import jakarta.inject.Singleton;

/**
 * Acts only as a namespace, with no members of its own; Dagger processes the nested types, and
 * their names (such as DaggerTableApplication_HiltComponents_SingletonC) are the ones the
 * application class refers to.
 */
public final class TableApplication_HiltComponents {
  @Subcomponent
  @ViewScoped
  public abstract static class ViewWithFragmentC implements ViewWithFragmentComponent, GeneratedComponent {
    /**
     * Bound to ViewWithFragmentComponentBuilder in ViewWithFragmentCBuilderModule. FragmentC hands
     * it out through ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, which is how
     * a view inside a fragment gets its component.
     */
    @Subcomponent.Builder
    interface Builder extends ViewWithFragmentComponentBuilder {
    }
  }

  /**
   * Fragment-level component: it is a child of ActivityC via FragmentCBuilderModule and the parent
   * of ViewWithFragmentC because it installs ViewWithFragmentCBuilderModule. Each injected
   * fragment or dialog fragment needs its _GeneratedInjector in this list, since that interface is
   * what adds its inject method here. GamePlayFragment and WinLevelFragment injectors exist in two
   * packages: the arrows ones are imported by simple name and the brainover ones are written in
   * full, so the full names must stay to avoid a clash. FragmentEntryPoint gives fragments the
   * default view model factory.
   */
  @Subcomponent(
      modules = ViewWithFragmentCBuilderModule.class
  )
  @FragmentScoped
  public abstract static class FragmentC implements ArenaAvatarsFragment_GeneratedInjector, ArenaUnlockAvatarDialog_GeneratedInjector, ArenaBattleFragment_GeneratedInjector, ArenaGameOverFragment_GeneratedInjector, ArenaLoadingFragment_GeneratedInjector, ArenaProfileFragment_GeneratedInjector, GamePlayFragment_GeneratedInjector, AddBoosterDialogFragment_GeneratedInjector, OutOfAttemptsDialogFragment_GeneratedInjector, OutOfLivesDialogFragment_GeneratedInjector, WinLevelFragment_GeneratedInjector, ChooseLanguageFragment_GeneratedInjector, SettingsFragment_GeneratedInjector, CourseFragment_GeneratedInjector, CourseLevelFinishFragment_GeneratedInjector, CourseGameTrueFalseFragment_GeneratedInjector, CourseGameTwoPhasesFragment_GeneratedInjector, CourseLevelFragment_GeneratedInjector, com.aldatra.courses.ui.course.dialog.CourseRewardedDialog_GeneratedInjector, com.aldatra.courses.ui.course.dialog.CourseSubscriptionAndRewardedDialog_GeneratedInjector, com.aldatra.courses.ui.subscription.CourseSubscriptionFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, GeneratedComponent, IqBottomSheetFragment_GeneratedInjector, IqResultBottomSheetFragment_GeneratedInjector, DisableAdsFragment_GeneratedInjector, SpecialDisableAdsFragment_GeneratedInjector, de.dralelia.multiplication.table.ui.brainover.gameplay.GamePlayFragment_GeneratedInjector, SubscriptionFragment_GeneratedInjector, de.dralelia.multiplication.table.ui.brainover.win.WinLevelFragment_GeneratedInjector, MoreExercisesFragment_GeneratedInjector, BasePlayingFragment_GeneratedInjector, ContourTutorialBottomSheetFragment_GeneratedInjector, de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.dialog.StsTutorialBottomSheetFragment_GeneratedInjector, MathCrosswordTutorialBottomSheetFragment_GeneratedInjector, QuestGamePlayFragment_GeneratedInjector, QuestResultFragment_GeneratedInjector, de.dralelia.multiplication.table.ui.test.BasePlayingProgressTestFragment_GeneratedInjector, de.dralelia.multiplication.table.ui.statistics.ui.subscription.StatisticsSubscriptionFragment_GeneratedInjector, de.dralelia.multiplication.table.ui.other_games.memo.PowerMemoGameFragment_GeneratedInjector {
    // ActivityC exposes this builder through
    // FragmentComponentManager.FragmentComponentBuilderEntryPoint, and FragmentCBuilderModule
    // binds it to FragmentComponentBuilder.
    @Subcomponent.Builder
    interface Builder extends FragmentComponentBuilder {
    }
  }

  /**
   * Child of ActivityC through ViewCBuilderModule, for views attached directly to an activity
   * rather than to a fragment. Like ViewWithFragmentC, it installs nothing and lists no injectors,
   * so as the code stands no view class is member-injected from it.
   */
  @Subcomponent
  @ViewScoped
  public abstract static class ViewC implements ViewComponent, GeneratedComponent {
    /**
     * ActivityC hands this out through ViewComponentManager.ViewComponentBuilderEntryPoint.
     */
    @Subcomponent.Builder
    interface Builder extends ViewComponentBuilder {
    }
  }

  /**
   * Hilt creates one of these per view model, as a child of ActivityRetainedC via
   * ViewModelCBuilderModule. HiltWrapper_HiltViewModelFactory_ViewModelModule and each BindsModule
   * contribute the view model bindings that HiltViewModelFactory reads through
   * ViewModelFactoriesEntryPoint. Every BindsModule here has a KeyModule for the same view model
   * in ActivityRetainedC, in the same order. Adding or removing a view model means editing both
   * lists; otherwise the factory either lacks the key or lacks the binding.
   */
  @Subcomponent(
      modules = {
          HiltWrapper_HiltViewModelFactory_ViewModelModule.class,
          com.aldatra.arena.ArenaHostActivityViewModel_HiltModules.BindsModule.class,
          com.aldatra.arena.ui.avatar.ArenaAvatarsViewModel_HiltModules.BindsModule.class,
          com.aldatra.arena.ui.avatar.dialog.ArenaUnlockAvatarViewModel_HiltModules.BindsModule.class,
          com.aldatra.arena.ui.battle.ArenaBattleViewModel_HiltModules.BindsModule.class,
          com.aldatra.arena.ui.gameover.ArenaGameOverViewModel_HiltModules.BindsModule.class,
          com.aldatra.arena.ui.loading.ArenaLoadingViewModel_HiltModules.BindsModule.class,
          com.aldatra.arena.ui.profile.ArenaProfileViewModel_HiltModules.BindsModule.class,
          com.aldatra.arrows.ui.gameplay.GamePlayViewModel_HiltModules.BindsModule.class,
          com.aldatra.arrows.ui.gameplay.dialog.AddBoosterDialogViewModel_HiltModules.BindsModule.class,
          com.aldatra.arrows.ui.gameplay.dialog.OutOfAttemptsDialogViewModel_HiltModules.BindsModule.class,
          com.aldatra.arrows.ui.gameplay.dialog.OutOfLivesDialogViewModel_HiltModules.BindsModule.class,
          com.aldatra.arrows.ui.gameplay.winlevel.WinLevelViewModel_HiltModules.BindsModule.class,
          com.aldatra.arrows.ui.settings.ChooseLanguageViewModel_HiltModules.BindsModule.class,
          com.aldatra.arrows.ui.settings.SettingsViewModel_HiltModules.BindsModule.class,
          com.aldatra.courses.CourseHostActivityViewModel_HiltModules.BindsModule.class,
          com.aldatra.courses.ui.course.CourseViewModel_HiltModules.BindsModule.class,
          com.aldatra.courses.ui.finish.CourseLevelFinishViewModel_HiltModules.BindsModule.class,
          com.aldatra.courses.ui.game.true_false.CourseGameTrueFalseViewModel_HiltModules.BindsModule.class,
          com.aldatra.courses.ui.game.two_phases.CourseGameTwoPhasesViewModel_HiltModules.BindsModule.class,
          com.aldatra.courses.ui.level.CourseLevelViewModel_HiltModules.BindsModule.class,
          de.dralelia.multiplication.table.ui.courses.CoursesViewModel_HiltModules.BindsModule.class,
          de.dralelia.multiplication.table.common.iq.dialog.IqBottomSheetViewModel_HiltModules.BindsModule.class,
          de.dralelia.multiplication.table.streak.ui.days.StreakDaysViewModel_HiltModules.BindsModule.class,
          de.dralelia.multiplication.table.streak.ui.finish.StreakFinishViewModel_HiltModules.BindsModule.class,
          de.dralelia.multiplication.table.streak.ui.repair.StreakRepairViewModel_HiltModules.BindsModule.class,
          de.dralelia.multiplication.table.streak.ui.streak.StreakViewModel_HiltModules.BindsModule.class,
          de.dralelia.multiplication.table.streak.ui.track.StreakTrackDayViewModel_HiltModules.BindsModule.class,
          de.dralelia.multiplication.table.ui.other_games.contour.ui.ContourViewModel_HiltModules.BindsModule.class,
          de.dralelia.multiplication.table.ui.other_games.mergeblocks.MergeBlocksViewModel_HiltModules.BindsModule.class,
          de.dralelia.multiplication.table.ui.other_games.game2048.Main2048ViewModel_HiltModules.BindsModule.class,
          de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.SockToSockViewModel_HiltModules.BindsModule.class,
          de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.dialog.StsTutorialBottomSheetViewModel_HiltModules.BindsModule.class,
          de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.winlevel.SockToSockWinLevelViewModel_HiltModules.BindsModule.class,
          de.dralelia.multiplication.table.ui.other_games.contour.ui.dialog.ContourTutorialBottomSheetViewModel_HiltModules.BindsModule.class,
          de.dralelia.multiplication.table.ui.other_games.contour.ui.finish.ContourFinishViewModel_HiltModules.BindsModule.class,
          de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.MathCrosswordViewModel_HiltModules.BindsModule.class,
          de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.dialog.MathCrosswordTutorialBottomSheetViewModel_HiltModules.BindsModule.class,
          de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.finish.MathCrosswordFinishViewModel_HiltModules.BindsModule.class,
          de.dralelia.multiplication.table.ui.statistics.ui.StatisticsViewModel_HiltModules.BindsModule.class,
          de.dralelia.multiplication.table.ui.test.BasePlayingProgressTestViewModel_HiltModules.BindsModule.class
      }
  )
  @ViewModelScoped
  public abstract static class ViewModelC implements ViewModelComponent, HiltViewModelFactory.ViewModelFactoriesEntryPoint, GeneratedComponent {
    // ViewModelCBuilderModule binds this to ViewModelComponentBuilder, which HiltViewModelFactory
    // uses to build a fresh ViewModelC each time it constructs a Hilt view model.
    @Subcomponent.Builder
    interface Builder extends ViewModelComponentBuilder {
    }
  }

  /**
   * Activity-level component: it is the parent of FragmentC and ViewC through their builder
   * modules and is itself a child of ActivityRetainedC. It installs Hilt's activity module and the
   * default view model factory module, and each injected activity's _GeneratedInjector must appear
   * in the implements list. There are two BaseActivity injectors, one imported from the arrows
   * package and one from base.activities written in full, so that full name is needed to keep them
   * apart.
   */
  @Subcomponent(
      modules = {
          FragmentCBuilderModule.class,
          ViewCBuilderModule.class,
          HiltWrapper_ActivityModule.class,
          HiltWrapper_DefaultViewModelFactories_ActivityModule.class
      }
  )
  @ActivityScoped
  public abstract static class ActivityC implements de.dralelia.multiplication.table.ui.other_games.blockpuzzle.BlockPuzzleHostActivity_GeneratedInjector, de.dralelia.multiplication.table.ui.other_games.math_sprint.MathSprintHostActivity_GeneratedInjector, ArenaHostActivity_GeneratedInjector, MainActivity_GeneratedInjector, BaseActivity_GeneratedInjector, CourseHostActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, GeneratedComponent, de.dralelia.multiplication.table.base.activities.BaseActivity_GeneratedInjector, DisableAdsPromoActivity_GeneratedInjector, CoursesActivity_GeneratedInjector, MoreExercisesActivity_GeneratedInjector, GameActivity_GeneratedInjector, HomeActivity_GeneratedInjector, MultiplicationTableLearnActivity_GeneratedInjector, ContourActivity_GeneratedInjector, ContourFinishActivity_GeneratedInjector, de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.SockToSockActivity_GeneratedInjector, de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.finish.SockToSockFinishActivity_GeneratedInjector, de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.winlevel.SockToSockWinLevelActivity_GeneratedInjector, MathCrosswordActivity_GeneratedInjector, MathCrosswordFinishActivity_GeneratedInjector, SudokuActivity_GeneratedInjector, GameResultActivity_GeneratedInjector, SettingsHostActivity_GeneratedInjector, StartActivity_GeneratedInjector, StatisticsActivity_GeneratedInjector, de.dralelia.multiplication.table.ui.test.ProgressTestGameOverActivity_GeneratedInjector, de.dralelia.multiplication.table.ui.statistics.ui.subscription.StatisticsSubscriptionActivity_GeneratedInjector, de.dralelia.multiplication.table.ui.other_games.core.OtherGameOverActivity_GeneratedInjector {
    // ActivityRetainedC exposes this through
    // ActivityComponentManager.ActivityComponentBuilderEntryPoint, so each activity's component is
    // built from its retained parent and activity-scoped bindings last only as long as that
    // activity instance.
    @Subcomponent.Builder
    interface Builder extends ActivityComponentBuilder {
    }
  }

  /**
   * Sits between SingletonC and the activity and view model components, and is reached from the
   * root through ActivityRetainedCBuilderModule. It survives configuration changes of its
   * activity, so the ActivityC and ViewModelC instances created for that activity share one
   * retained parent. The lifecycle and SavedStateHandle wrapper modules supply retained lifecycle
   * and saved-state bindings. Each KeyModule adds one view model's key, which is what makes the
   * factory treat that view model as a Hilt one.
   */
  @Subcomponent(
      modules = {
          ActivityCBuilderModule.class,
          ViewModelCBuilderModule.class,
          HiltWrapper_ActivityRetainedComponentManager_LifecycleModule.class,
          HiltWrapper_SavedStateHandleModule.class,
          com.aldatra.arena.ArenaHostActivityViewModel_HiltModules.KeyModule.class,
          com.aldatra.arena.ui.avatar.ArenaAvatarsViewModel_HiltModules.KeyModule.class,
          com.aldatra.arena.ui.avatar.dialog.ArenaUnlockAvatarViewModel_HiltModules.KeyModule.class,
          com.aldatra.arena.ui.battle.ArenaBattleViewModel_HiltModules.KeyModule.class,
          com.aldatra.arena.ui.gameover.ArenaGameOverViewModel_HiltModules.KeyModule.class,
          com.aldatra.arena.ui.loading.ArenaLoadingViewModel_HiltModules.KeyModule.class,
          com.aldatra.arena.ui.profile.ArenaProfileViewModel_HiltModules.KeyModule.class,
          com.aldatra.arrows.ui.gameplay.GamePlayViewModel_HiltModules.KeyModule.class,
          com.aldatra.arrows.ui.gameplay.dialog.AddBoosterDialogViewModel_HiltModules.KeyModule.class,
          com.aldatra.arrows.ui.gameplay.dialog.OutOfAttemptsDialogViewModel_HiltModules.KeyModule.class,
          com.aldatra.arrows.ui.gameplay.dialog.OutOfLivesDialogViewModel_HiltModules.KeyModule.class,
          com.aldatra.arrows.ui.gameplay.winlevel.WinLevelViewModel_HiltModules.KeyModule.class,
          com.aldatra.arrows.ui.settings.ChooseLanguageViewModel_HiltModules.KeyModule.class,
          com.aldatra.arrows.ui.settings.SettingsViewModel_HiltModules.KeyModule.class,
          com.aldatra.courses.CourseHostActivityViewModel_HiltModules.KeyModule.class,
          com.aldatra.courses.ui.course.CourseViewModel_HiltModules.KeyModule.class,
          com.aldatra.courses.ui.finish.CourseLevelFinishViewModel_HiltModules.KeyModule.class,
          com.aldatra.courses.ui.game.true_false.CourseGameTrueFalseViewModel_HiltModules.KeyModule.class,
          com.aldatra.courses.ui.game.two_phases.CourseGameTwoPhasesViewModel_HiltModules.KeyModule.class,
          com.aldatra.courses.ui.level.CourseLevelViewModel_HiltModules.KeyModule.class,
          de.dralelia.multiplication.table.ui.courses.CoursesViewModel_HiltModules.KeyModule.class,
          de.dralelia.multiplication.table.common.iq.dialog.IqBottomSheetViewModel_HiltModules.KeyModule.class,
          de.dralelia.multiplication.table.streak.ui.days.StreakDaysViewModel_HiltModules.KeyModule.class,
          de.dralelia.multiplication.table.streak.ui.finish.StreakFinishViewModel_HiltModules.KeyModule.class,
          de.dralelia.multiplication.table.streak.ui.repair.StreakRepairViewModel_HiltModules.KeyModule.class,
          de.dralelia.multiplication.table.streak.ui.streak.StreakViewModel_HiltModules.KeyModule.class,
          de.dralelia.multiplication.table.streak.ui.track.StreakTrackDayViewModel_HiltModules.KeyModule.class,
          de.dralelia.multiplication.table.ui.other_games.contour.ui.ContourViewModel_HiltModules.KeyModule.class,
          de.dralelia.multiplication.table.ui.other_games.mergeblocks.MergeBlocksViewModel_HiltModules.KeyModule.class,
          de.dralelia.multiplication.table.ui.other_games.game2048.Main2048ViewModel_HiltModules.KeyModule.class,
          de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.SockToSockViewModel_HiltModules.KeyModule.class,
          de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.dialog.StsTutorialBottomSheetViewModel_HiltModules.KeyModule.class,
          de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.winlevel.SockToSockWinLevelViewModel_HiltModules.KeyModule.class,
          de.dralelia.multiplication.table.ui.other_games.contour.ui.dialog.ContourTutorialBottomSheetViewModel_HiltModules.KeyModule.class,
          de.dralelia.multiplication.table.ui.other_games.contour.ui.finish.ContourFinishViewModel_HiltModules.KeyModule.class,
          de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.MathCrosswordViewModel_HiltModules.KeyModule.class,
          de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.dialog.MathCrosswordTutorialBottomSheetViewModel_HiltModules.KeyModule.class,
          de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.finish.MathCrosswordFinishViewModel_HiltModules.KeyModule.class,
          de.dralelia.multiplication.table.ui.statistics.ui.StatisticsViewModel_HiltModules.KeyModule.class,
          de.dralelia.multiplication.table.ui.test.BasePlayingProgressTestViewModel_HiltModules.KeyModule.class
      }
  )
  @ActivityRetainedScoped
  public abstract static class ActivityRetainedC implements ActivityRetainedComponent, ActivityComponentManager.ActivityComponentBuilderEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, GeneratedComponent {
    // SingletonC hands this out through
    // HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint.
    // ActivityRetainedC itself implements the lifecycle entry point, so callers can reach its
    // retained lifecycle.
    @Subcomponent.Builder
    interface Builder extends ActivityRetainedComponentBuilder {
    }
  }

  /**
   * Child of SingletonC via ServiceCBuilderModule. Its implements list holds no injectors, so as
   * the code stands no service is injected from it, though ServiceComponentManager can still build
   * one.
   */
  @Subcomponent
  @ServiceScoped
  public abstract static class ServiceC implements ServiceComponent, GeneratedComponent {
    /**
     * Obtained through ServiceComponentManager.ServiceComponentBuilderEntryPoint on SingletonC.
     */
    @Subcomponent.Builder
    interface Builder extends ServiceComponentBuilder {
    }
  }

  @Component(
      modules = {
          ApplicationContextModule.class,
          ActivityRetainedCBuilderModule.class,
          ServiceCBuilderModule.class,
          HiltWrapper_FragmentGetContextFix_FragmentGetContextFixModule.class,
          com.aldatra.arrows.di.DataSourceModule.class,
          com.aldatra.courses.di.CoursesModule.class,
          de.dralelia.multiplication.table.di.DatabaseModule.class,
          de.dralelia.multiplication.table.streak.di.StreakDataSourceModule.class
      }
  )
  @Singleton
  @javax.inject.Singleton
  public abstract static class SingletonC implements FragmentGetContextFix.FragmentGetContextFixEntryPoint, HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, ServiceComponentManager.ServiceComponentBuilderEntryPoint, SingletonComponent, GeneratedComponent, TableApplication_GeneratedInjector {
  }

  /**
   * Each builder module declares its subcomponent and binds the subcomponent's builder to the
   * builder type Hilt asks for. DisableInstallInCheck lets them exist without an InstallIn
   * annotation.
   */
  @dagger.Module(
      subcomponents = ViewWithFragmentC.class
  )
  @DisableInstallInCheck
  interface ViewWithFragmentCBuilderModule {
    /**
     * A request for ViewWithFragmentComponentBuilder resolves straight to
     * ViewWithFragmentC.Builder, with no extra object in between.
     */
    @Binds
    ViewWithFragmentComponentBuilder bind(ViewWithFragmentC.Builder builder);
  }

  /**
   * Installed only by FragmentC, which is what places ViewWithFragmentC under the fragment
   * component.
   */
  @dagger.Module(
      subcomponents = FragmentC.class
  )
  @DisableInstallInCheck
  interface FragmentCBuilderModule {
    /**
     * FragmentComponentManager asks for FragmentComponentBuilder, not FragmentC.Builder, so this
     * alias lets it build fragment components without referring to this class.
     */
    @Binds
    FragmentComponentBuilder bind(FragmentC.Builder builder);
  }

  /**
   * Installed by ActivityC next to FragmentCBuilderModule, which makes ViewC and FragmentC
   * siblings under the activity component.
   */
  @dagger.Module(
      subcomponents = ViewC.class
  )
  @DisableInstallInCheck
  interface ViewCBuilderModule {
    /**
     * This is the builder that ViewComponentBuilderEntryPoint on ActivityC returns.
     */
    @Binds
    ViewComponentBuilder bind(ViewC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC rather than ActivityC, so view model components hang off the
   * retained component and not off a single activity instance.
   */
  @dagger.Module(
      subcomponents = ViewModelC.class
  )
  @DisableInstallInCheck
  interface ViewModelCBuilderModule {
    /**
     * Exposed as ViewModelComponentBuilder so HiltViewModelFactory can build a ViewModelC without
     * naming this class.
     */
    @Binds
    ViewModelComponentBuilder bind(ViewModelC.Builder builder);
  }

  /**
   * Installed by ActivityRetainedC, so every ActivityC is created as a child of a retained
   * component.
   */
  @dagger.Module(
      subcomponents = ActivityC.class
  )
  @DisableInstallInCheck
  interface ActivityCBuilderModule {
    /**
     * This is the builder that ActivityComponentBuilderEntryPoint returns; ActivityRetainedC
     * implements that entry point.
     */
    @Binds
    ActivityComponentBuilder bind(ActivityC.Builder builder);
  }

  /**
   * Installed by SingletonC. It is the only link from the root to ActivityRetainedC and, through
   * it, to activities, fragments, views and view models.
   */
  @dagger.Module(
      subcomponents = ActivityRetainedC.class
  )
  @DisableInstallInCheck
  interface ActivityRetainedCBuilderModule {
    /**
     * Exposed as ActivityRetainedComponentBuilder for the retained component manager's entry point
     * on SingletonC.
     */
    @Binds
    ActivityRetainedComponentBuilder bind(ActivityRetainedC.Builder builder);
  }

  /**
   * Installed by SingletonC alongside ActivityRetainedCBuilderModule, which makes ServiceC a
   * direct child of the root.
   */
  @dagger.Module(
      subcomponents = ServiceC.class
  )
  @DisableInstallInCheck
  interface ServiceCBuilderModule {
    /**
     * This is the builder that ServiceComponentBuilderEntryPoint on SingletonC returns.
     */
    @Binds
    ServiceComponentBuilder bind(ServiceC.Builder builder);
  }
}
