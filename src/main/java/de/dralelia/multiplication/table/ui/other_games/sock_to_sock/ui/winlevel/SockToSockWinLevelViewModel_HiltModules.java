package de.dralelia.multiplication.table.ui.other_games.sock_to_sock.ui.winlevel;

import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;

/**
 * Groups the ViewModel's modules: KeyModule is installed in the singleton component, BindsModule
 * in the ViewModel component.
 */
@OriginatingElement(topLevelClass = SockToSockWinLevelViewModel.class)
public final class SockToSockWinLevelViewModel_HiltModules {

    @InstallIn({SingletonComponent.class})
    @Module
    public static final class KeyModule {
    }

    @InstallIn({ViewModelComponent.class})
    @Module
    public abstract static class BindsModule {
    }
}
