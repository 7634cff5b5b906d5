/*
 * Supplies one of three objects for the quest host activity, by variant. These are a ViewModel
 * factory with a single initializer for QuestHostActivityViewModel, a prepared WebViewHolder built
 * on the application context, or the activity's default creation extras.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder;

import de.dralelia.multiplication.table.WebViewHolder;
import de.dralelia.multiplication.table.ui.quest.QuestHostActivity;
import de.dralelia.multiplication.table.ui.quest.QuestHostActivityViewModel;

import java.util.Objects;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

public final class QuestHostInitializer implements Function0 {
    public final byte variant;
    public final QuestHostActivity activity;

    public QuestHostInitializer(QuestHostActivity activity, byte variant) {
        this.variant = variant;
        this.activity = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                InitializerViewModelFactoryBuilder initializerViewModelFactoryBuilder = new InitializerViewModelFactoryBuilder();
                // The initializer is a LambdaDispatcher tagged 21 around the activity, registered
                // under the Kotlin class of QuestHostActivityViewModel; that class is the only one
                // added to this builder.
                LambdaDispatcher initializer = new LambdaDispatcher(this.activity, (byte) 21);
                initializerViewModelFactoryBuilder.addInitializer(Reflection.getOrCreateKotlinClass(QuestHostActivityViewModel.class), (Function1) initializer);
                return initializerViewModelFactoryBuilder.build();
            case 1:
                Context applicationContext = this.activity.getApplicationContext();
                // Fails fast with NullPointerException if the activity has no application context
                // yet.
                Objects.requireNonNull(applicationContext);
                WebViewHolder webViewHolder = new WebViewHolder(applicationContext);
                // prepare() is called on every new holder before it is returned, so callers never
                // receive a holder that has not gone through it.
                webViewHolder.prepare();
                return webViewHolder;
            default:
                return this.activity.getDefaultViewModelCreationExtras();
        }
    }
}
