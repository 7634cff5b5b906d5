/*
 * Zero-argument factory: a byte code chosen at construction decides which object invoke builds or
 * fetches. The results range from Compose defaults and coroutine scopes to a main-thread Handler,
 * a layout-direction flag and values from ServiceProvider and other SDK accessors. Each call runs
 * its branch afresh, so branches that construct objects return a new instance every time, while
 * others hand back shared static values. Codes 9, 11, 16, 20 and 22 return null, so callers must
 * accept a null result.
 */
package unnamed;

import android.graphics.PathMeasure;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.compose.foundation.OverscrollConfiguration;
import androidx.compose.foundation.OverscrollConfiguration_androidKt;
import androidx.compose.foundation.ScrollState;
import androidx.compose.foundation.text.selection.PlatformSelectionBehaviors_androidKt;
import androidx.compose.foundation.text.selection.SelectionRegistrarKt;
import androidx.compose.material3.DefaultNavigationBarOverride;
import androidx.compose.material3.DefaultNavigationRailOverride;
import androidx.compose.material3.NavigationBarKt;
import androidx.compose.material3.NavigationRailKt;
import androidx.compose.material3.RippleConfiguration;
import androidx.compose.material3.RippleKt;
import androidx.compose.runtime.DynamicProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.saveable.SaveableStateRegistryKt;
import androidx.compose.ui.graphics.AndroidPathMeasure;
import androidx.compose.ui.layout.PinnableContainerKt;
import androidx.compose.ui.platform.PlatformTextInputModifierNodeKt;
import androidx.lifecycle.SavedStateViewModelFactory;

import com.ironsource.Ne;
import com.ironsource.Rf;
import com.unity3d.services.core.di.ServiceProvider;

import de.dralelia.multiplication.table.utils.AppUtils;

import java.util.Locale;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.internal.ContextScope;
import kotlinx.coroutines.scheduling.DefaultIoScheduler;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class DependencyProvider implements Function0 {

	public final byte kind;

	public DependencyProvider(byte b) {
		this.kind = b;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0:
				return CollectionsKt.F("https://pub-cb15a1bb41c74fb09f0d616b40e503ba.r2.dev/music/arrows_background_music_1.mp3");
			case 1:
				return new SavedStateViewModelFactory();
			case 2: {
				// Reading the static field makes sure the holder class is initialized first.
				int navigationBarValue = NavigationBarKt.a;
				return DefaultNavigationBarOverride.a;
			}
			case 3: {
				int navigationRailValue = NavigationRailKt.a;
				return DefaultNavigationRailOverride.a;
			}
			case 4:
				return Ne.t();
			case 5:
				return Ne.u();
			case 6: {
				ContextScope scope = CoroutineScopeKt.a(EmptyCoroutineContext.INSTANCE);
				CoroutineScopeKt.c(scope, null);
				return scope;
			}
			case 7: {
				DynamicProvidableCompositionLocal overscrollLocal = OverscrollConfiguration_androidKt.a;
				return new OverscrollConfiguration();
			}
			case 8:
				return new AndroidPathMeasure(new PathMeasure());
			// Like codes 11, 20 and 22, this branch only reads the composition local for its
			// class-initialization effect and then returns null, so code 9 supplies no object.
			case 9: {
				DynamicProvidableCompositionLocal pinnableLocal = PinnableContainerKt.a;
				return null;
			}
			case 10: {
				StaticProvidableCompositionLocal selectionLocal = PlatformSelectionBehaviors_androidKt.a;
				DefaultScheduler defaultScheduler = Dispatchers.a;
				// Returns the shared IO scheduler instance; both reads before it matter only for
				// class initialization, as in code 2.
				return DefaultIoScheduler.c;
			}
			case 11: {
				StaticProvidableCompositionLocal textInputLocal = PlatformTextInputModifierNodeKt.a;
				return null;
			}
			case 12:
				// A new Handler bound to the main looper on each call, so anything posted through
				// it runs on the UI thread.
				return new Handler(Looper.getMainLooper());
			case 13:
				return Unit.INSTANCE;
			case 14:
				return AppUtils.obtainValue();
			case 15:
				// TextUtils reports 1 for a right-to-left locale, so the result is true for a
				// default locale such as Arabic and false for English.
				return Boolean.valueOf(TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == 1);
			case 16:
				return null;
			case 17:
				return Rf.f();
			case 18:
				return Rf.e();
			case 19: {
				DynamicProvidableCompositionLocal rippleLocal = RippleKt.a;
				return new RippleConfiguration();
			}
			case 20: {
				StaticProvidableCompositionLocal saveableLocal = SaveableStateRegistryKt.a;
				return null;
			}
			case 21:
				// A new scroll state starting at offset 0 on each call.
				return new ScrollState(0);
			case 22: {
				DynamicProvidableCompositionLocal selectionRegistrarLocal = SelectionRegistrarKt.a;
				return null;
			}
			case 23:
				// Codes 23 to 28 and the default each forward to a different ServiceProvider
				// static accessor.
				return ServiceProvider.o2();
			case 24:
				return ServiceProvider.y2();
			case 25:
				return ServiceProvider.h0();
			case 26:
				return ServiceProvider.N1();
			case 27:
				return ServiceProvider.Z();
			case 28:
				return ServiceProvider.S();
			// Every code above 28, and any negative code, reaches J.
			default:
				return ServiceProvider.J();
		}
	}
}
