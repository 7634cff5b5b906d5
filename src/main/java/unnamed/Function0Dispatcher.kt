package unnamed

import android.app.Application
import android.os.Bundle
import android.os.Trace
import android.view.View
import androidx.collection.mutableObjectListOf
import androidx.compose.foundation.gestures.Scrollable2DNode
import androidx.compose.runtime.saveable.SaveableStateRegistryWrapper
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.nestedscroll.NestedScrollNode
import androidx.compose.ui.modifier.ModifierLocal
import androidx.compose.ui.modifier.ModifierLocalManager
import androidx.compose.ui.node.BackwardsCompatNode
import androidx.compose.ui.spatial.RectManager
import androidx.compose.ui.window.PopupLayout
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandleSupport
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import androidx.navigation.NavBackStackEntryState
import androidx.navigation.NavHostController
import androidx.navigation.NavInflater
import androidx.navigation.NavViewModelStoreProviderKt
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import androidx.savedstate.Recreator
import androidx.savedstate.SavedStateReader
import androidx.savedstate.SavedStateReaderKt
import androidx.savedstate.SavedStateRegistryOwner
import androidx.window.SafeWindowExtensionsProvider
import com.aldatra.arrows.player.playlist.MusicItem
import com.aldatra.arrows.player.playlist.MusicPlaylistImpl
import com.aldatra.remoteconfig.localdebugconfig.ui.LocalDebugConfigActivity
import com.google.firebase.sessions.UuidGenerator
import de.dralelia.multiplication.table.config.ConfigRepository
import de.dralelia.multiplication.table.ui.exercises.MoreExercisesFragment
import de.dralelia.multiplication.table.ui.exercises.adapter.MoreExercisesAdapter
import de.dralelia.multiplication.table.ui.gameplay.PlayingQuickGameFragment
import de.dralelia.multiplication.table.ui.learn.MultiplicationTableLearnActivity
import de.dralelia.multiplication.table.ui.learn.adapter.MultiplicationTableRecyclerAdapter
import de.dralelia.multiplication.table.ui.learn.details.MultiplicationTableDetailsLearnActivity
import de.dralelia.multiplication.table.ui.other_games.core.PlayingQuickGameProgressFragment
import de.dralelia.multiplication.table.ui.other_games.math_crossword.ui.dialog.MathCrosswordTutorialBottomSheetViewModel
import de.dralelia.multiplication.table.ui.other_games.math_sprint.MathSprintHostActivity
import de.dralelia.multiplication.table.ui.other_games.memo.PowerMemoGameFragment
import de.dralelia.multiplication.table.ui.quest.data.QuestDataSourceRepository
import de.dralelia.multiplication.table.ui.quest.manager.QuestManager
import de.dralelia.multiplication.table.ui.quest.ui.hint.QuestHintDialogFragment
import de.dralelia.multiplication.table.ui.quest.ui.hint.QuestHintViewModel
import de.dralelia.multiplication.table.ui.test.PlayingQuickGameProgressTestFragment
import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.PolymorphicSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.withContext
import java.io.File
import java.lang.reflect.Method

/**
 * A single [Function0] implementation that runs one of several lambda bodies, selected by [kind].
 */
class Function0Dispatcher(
    @JvmField val target: Any?,
    @JvmField val kind: Byte,
) : Function0<Any?> {
    @OptIn(InternalSerializationApi::class)
    override fun invoke(): Any? {
        // Each branch casts target to the type that branch expects, so a kind paired with the
        // wrong target throws ClassCastException. Any kind outside 0..28 falls to the last branch
        // and is cast to Scrollable2DNode.
        return when (kind.toInt()) {
            0 -> LocalDebugConfigActivity.createLazyValue(target as LocalDebugConfigActivity)
            1 -> {
                val viewModel = target as MathCrosswordTutorialBottomSheetViewModel
                ConfigRepository.fromApplication(viewModel.getApplication<Application>())
            }

            2 -> (target as MathSprintHostActivity).finish()
            3 -> {
                var manager = target as ModifierLocalManager
                manager.f = false
                // A set, so a consumer reached from several providers or from both passes is
                // collected once.
                val invalidatedConsumers = HashSet<BackwardsCompatNode>()
                manager.d?.let { localSet ->
                    localSet.forEachIndexed { index, node ->
                        var providers = manager.e
                        if (providers == null) {
                            providers = mutableObjectListOf()
                            manager.e = providers
                        }
                        @Suppress("UNCHECKED_CAST")
                        val modifierLocal =
                            providers[index] as ModifierLocal<Any?>
                        val root: Modifier.Node = node.H.f
                        if (root.n) {
                            ModifierLocalManager.b(root, modifierLocal, invalidatedConsumers)
                        }
                    }
                    // Both parallel lists are cleared after the pass so the next run starts empty.
                    localSet.l()
                    manager.e?.l()
                }
                manager.b?.let { consumerSet ->
                    consumerSet.forEachIndexed { index, node ->
                        var consumerMap = manager.c
                        if (consumerMap == null) {
                            consumerMap = mutableObjectListOf()
                            manager.c = consumerMap
                        }
                        @Suppress("UNCHECKED_CAST")
                        val modifierLocal =
                            consumerMap[index] as ModifierLocal<Any?>
                        if (node.n) {
                            ModifierLocalManager.b(node, modifierLocal, invalidatedConsumers)
                        }
                    }
                    consumerSet.l()
                    manager.c?.l()
                }
                // Invalidation happens only after both passes, so each collected node gets z2
                // exactly once.
                invalidatedConsumers.forEach { it.z2() }
            }

            4 -> MoreExercisesAdapter((target as MoreExercisesFragment).viewModel)
            5 -> {
                (target as DisposableResource).dispose()
                Unit
            }
            // Defaults to 1 when the launching intent has no "multiply" extra.
            6 -> (target as MultiplicationTableDetailsLearnActivity).intent.getIntExtra(
                "multiply",
                1
            )

            7 -> {
                val activity = target as MultiplicationTableLearnActivity
                MultiplicationTableRecyclerAdapter(
                    activity.viewModel,
                    activity.showAd
                )
            }

            // Item ids are 1-based positions: the third track gets id "3". An empty track list
            // gives an empty result.
            8 -> (target as MusicPlaylistImpl).tracks.value.mapIndexed { index, it ->
                MusicItem(
                    (index + 1).toString(),
                    it,
                )
            }

            9 -> {
                val host = target as NavHostFragment
                val ctx = host.context
                // Returns null rather than throwing when the fragment has no context yet.
                if (ctx == null) {
                    Logger2.error("NavController cannot be created before the fragment is attached")
                    null
                } else {
                    val navHostController = NavHostController(ctx)
                    val controllerImpl = navHostController.b

                    val lifecycleObserver = controllerImpl.s
                    // Moves the shared lifecycle observer from the previous owner to this host.
                    // Running again with the same host adds no second observer.
                    if (host != controllerImpl.o) {
                        controllerImpl.o?.lifecycle?.removeObserver(lifecycleObserver)
                        controllerImpl.o = host
                        host.lifecycle.addObserver(lifecycleObserver)
                    }

                    val viewModelStore = host.viewModelStore
                    // The store provider is set only once. If the back stack in f already has
                    // entries, the branch returns null from invoke before any navigator is
                    // registered.
                    if (controllerImpl.p == null) {
                        if (!controllerImpl.f.isEmpty()) {
                            Logger2.error("ViewModelStore should be set before setGraph call")
                            return null
                        }
                        controllerImpl.p = NavViewModelStoreProviderKt.a(viewModelStore)
                    }
                    controllerImpl.t.a(
                        DialogFragmentNavigator(
                            host.requireContext(),
                            host.childFragmentManager,
                        )
                    )
                    val id = host.id
                    controllerImpl.t.a(
                        FragmentNavigator(
                            context = host.requireContext(),
                            fragmentManager = host.childFragmentManager,
                            containerId = if (id == 0 || id == View.NO_ID) 2131362935 else id
                        )
                    )
                    // Restore runs only when state was saved under this key earlier. On first
                    // creation it is absent and the whole block is skipped.
                    host.savedStateRegistry.a("android-support-nav:fragment:navControllerState")
                        ?.let { navStateBundle ->
                            navStateBundle.classLoader = ctx.classLoader
                            controllerImpl.d = if (navStateBundle.containsKey("android-support-nav:controller:navigatorState")) {
                                SavedStateReader.m(
                                    navStateBundle,
                                    "android-support-nav:controller:navigatorState"
                                )
                            } else null

                            controllerImpl.e = if (navStateBundle.containsKey("android-support-nav:controller:backStack")) {
                                @Suppress("DEPRECATION")
                                BundleCompat.c(
                                    navStateBundle,
                                    Bundle::class.java,
                                    "android-support-nav:controller:backStack",
                                )?.toTypedArray()
                                    ?: SavedStateReaderKt.a("android-support-nav:controller:backStack")
                            } else null

                            // Cleared first so that only back stacks present in this saved state
                            // remain.
                            controllerImpl.n.clear()
                            if (navStateBundle.containsKey("android-support-nav:controller:backStackDestIds") && navStateBundle.containsKey(
                                    "android-support-nav:controller:backStackIds"
                                )
                            ) {
                                val destArray = SavedStateReader.j(
                                    navStateBundle,
                                    "android-support-nav:controller:backStackDestIds"
                                )
                                val idArray = SavedStateReader.p(
                                    navStateBundle,
                                    "android-support-nav:controller:backStackIds"
                                )
                                // The two arrays are read by the same index, so idArray must be at
                                // least as long as destArray. An empty-string id is stored as
                                // null.
                                for (j in destArray.indices) {
                                    controllerImpl.m.put(
                                        destArray[j],
                                        if (idArray[j] != "") idArray[j] else null
                                    )
                                }
                            }

                            if (navStateBundle.containsKey("android-support-nav:controller:backStackStates")) {
                                val arrayOfNames = SavedStateReader.p(
                                    navStateBundle,
                                    "android-support-nav:controller:backStackStates"
                                )
                                // A name is restored only if its own bundle key exists; names
                                // without one are skipped. For the name "home" the key is
                                // "android-support-nav:controller:backStackStates:home".
                                for (name in arrayOfNames) {
                                    val backStackKey = name as String
                                    if (navStateBundle.containsKey("android-support-nav:controller:backStackStates:$backStackKey")) {
                                        val saveStateKey = StringHelpers.concatTwo(
                                            "android-support-nav:controller:backStackStates:",
                                            backStackKey
                                        )
                                        val savedBundle = BundleCompat.c(
                                            navStateBundle,
                                            Bundle::class.java,
                                            saveStateKey,
                                        ) ?: SavedStateReaderKt.a(saveStateKey)
                                        // Capacity is preset to the saved entry count, and addLast
                                        // keeps the saved order.
                                        val backStack = ArrayDeque<NavBackStackEntryState>(
                                            savedBundle.size,
                                        )
                                        for (state in savedBundle) {
                                            state as Bundle
                                            backStack.addLast(NavBackStackEntryState(state))
                                        }
                                        controllerImpl.n[backStackKey] = backStack
                                    }
                                }
                            }

                            val deepLinkHandled =
                                navStateBundle.getBoolean("android-support-nav:controller:deepLinkHandled")
                            navHostController.e =
                                deepLinkHandled
                                            || navStateBundle.getBoolean("android-support-nav:controller:deepLinkHandled")

                        }
                    // Registered under the same key that was read above.
                    val lambdaDispatcher = NavControllerSaveLambda(navHostController, 3)
                    host.savedStateRegistry.c("android-support-nav:fragment:navControllerState", lambdaDispatcher)
                    host.savedStateRegistry.a("android-support-nav:fragment:graphId")
                        ?.let { graphBackStackState ->
                            host.c =
                                graphBackStackState.getInt("android-support-nav:fragment:graphId")
                        }
                    val fragmentGraphIdObserver = NavControllerSaveLambda(host, 4)
                    host.savedStateRegistry.c("android-support-nav:fragment:graphId", fragmentGraphIdObserver)
                    // A graph id restored from saved state takes precedence over the one in the
                    // fragment arguments. A graph id of 0 in the arguments leaves the graph unset.
                    if (host.c != 0) controllerImpl.p(
                        (navHostController.h.value as NavInflater).b(host.c),
                        null
                    )
                    else host.arguments?.let { arguments ->
                        val graphId = arguments.getInt("android-support-nav:fragment:graphId")
                        val startDestinationArgs =
                            arguments.getBundle("android-support-nav:fragment:startDestinationArgs")
                        if (graphId != 0) {
                            navHostController.d(graphId, startDestinationArgs)
                        }
                    }

                    navHostController
                }

            }

            10 -> (target as NestedScrollDispatcher).d
            11 -> (target as NestedScrollNode).x2()
            12 -> {
                PlayingQuickGameFragment.continueAfterDelay(target as PlayingQuickGameFragment)
                Unit
            }
            13 -> {
                (target as Function0Dispatcher)()
                Unit
            }
            14 -> (target as PlayingQuickGameProgressFragment).let { fragment ->
                if (fragment.isAdded) {
                    fragment.resetButtonColors()
                    fragment.onStopState()
                }
            }

            15 -> {
                PlayingQuickGameProgressTestFragment.resetIfAdded(target as PlayingQuickGameProgressTestFragment)
                Unit
            }
            16 -> {
                (target as Function0Dispatcher)()
                Unit
            }
            17 -> (target as PolymorphicSerializer<*>).let { abstractSerializer ->
                val baseClass: KClass<*> = abstractSerializer.baseClass
                @Suppress("UNCHECKED_CAST")
                val builderAction =
                    LambdaDispatcher(abstractSerializer, 15) as ClassSerialDescriptorBuilder.() -> Unit
                buildSerialDescriptor(
                    serialName = "kotlinx.serialization.Polymorphic",
                    kind = PolymorphicKind.OPEN,
                    builder = builderAction,
                ).withContext(baseClass)
            }

            18 -> PopupLayout.m(target as PopupLayout)
            19 -> (target as PowerMemoGameFragment).requireArguments().getBoolean("is_from_home")
            20 -> {
                val file = (target as PromoInstallCallback).invoke() as File
                // Only the text after the last dot counts. "settings.preferences_pb" passes;
                // "settings.pb" and a name with no dot (which yields "") are reported and give
                // null.
                if (file.name.substringAfterLast('.', "") == "preferences_pb") {
                    file.absoluteFile
                } else {
                    ErrorReporter.report(
                        file,
                        " does not match required extension for Preferences file: preferences_pb",
                        "File extension for file: "
                    )
                    null
                }
            }

            21 -> (target as UuidGenerator).next().toString()
            22 -> (target as QuestHintDialogFragment).let { fragment ->
                val builder = InitializerViewModelFactoryBuilder()
                @Suppress("UNCHECKED_CAST")
                val initializer =
                    LambdaDispatcher(fragment, 20) as CreationExtras.() -> QuestHintViewModel
                builder.addInitializer(QuestHintViewModel::class, initializer)
                builder.build()
            }

            23 -> (target as QuestManager).let {
                QuestDataSourceRepository.Companion.getInstance(it.context)
            }

            24 -> {
                val rectManager = target as RectManager
                rectManager.i = null
                // try/finally keeps beginSection and endSection balanced even when a throws.
                Trace.beginSection("OnPositionedDispatch")
                try {
                    rectManager.a()
                } finally {
                    Trace.endSection()
                }
                Unit
            }

            25 -> (target as SafeWindowExtensionsProvider).let { safeProvider ->
                val classLoader: ClassLoader = safeProvider.a
                // A missing class or method throws out of invoke. The result is true only if the
                // method is public and returns exactly the WindowExtensions class from the same
                // loader.
                val providerClass =
                    classLoader.loadClass("androidx.window.extensions.WindowExtensionsProvider")
                val method: Method =
                    providerClass.getDeclaredMethod("getWindowExtensions")
                val extensionsClass =
                    classLoader.loadClass("androidx.window.extensions.WindowExtensions")
                // This return exits invoke directly with the Boolean.
                return method.returnType == extensionsClass && java.lang.reflect.Modifier.isPublic(
                    method.modifiers
                )
            }

            26 -> (target as SaveableStateRegistryWrapper).c?.let { controller ->
                val bundle = bundleOf()
                controller.performSave(bundle)
                // An empty bundle becomes null. When c is null the branch also gives null.
                if (!bundle.isEmpty) bundle else null
            }

            27 -> SavedStateHandleSupport.c(target as ViewModelStoreOwner)
            28 -> (target as SavedStateRegistryOwner).let {
                it.lifecycle.addObserver(Recreator(it))
            }

            else -> (target as Scrollable2DNode).n
        }
    }
}
