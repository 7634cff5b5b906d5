/*
 * Zero-argument supplier whose byte code picks one of many unrelated results: a Compose
 * navigation-rail default, Unit, app utility values, the current time, SDK lookups, and two window
 * helpers that probe device extensions at run time. The window branches load extension components
 * through a class loader and degrade instead of failing: the area branch falls back to an empty
 * controller, and the layout branch returns null. Codes 11, 14 and 15 throw rather than return.
 */
package unnamed;

import android.os.Build;
import android.util.Log;

import androidx.compose.material3.DefaultModalWideNavigationRailOverride;
import androidx.compose.material3.WideNavigationRailKt;
import androidx.window.area.EmptyWindowAreaControllerImpl;
import androidx.window.area.SafeWindowAreaComponentProvider;
import androidx.window.area.WindowAreaController;
import androidx.window.area.WindowAreaControllerImpl;
import androidx.window.core.BuildConfig;
import androidx.window.core.ConsumerAdapter;
import androidx.window.core.ExtensionsUtil;
import androidx.window.core.VerificationMode;
import androidx.window.extensions.layout.WindowLayoutComponent;
import androidx.window.layout.SafeWindowLayoutComponentProvider;
import androidx.window.layout.WindowInfoTracker;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi0;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi1;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi2;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi6;
import androidx.window.layout.adapter.extensions.ExtensionWindowBackendApi9;

import com.ironsource.Y7;

import de.dralelia.multiplication.table.utils.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ServiceSupplier2 implements Function0 {

	public final byte kind;

	public ServiceSupplier2(byte b) {
		this.kind = b;
	}

	@Override
	public final Object invoke() {
		switch (this.kind) {
			case 0: {
				int wideNavigationRailValue = WideNavigationRailKt.a;
				return DefaultModalWideNavigationRailOverride.a;
			}
			case 1:
			// Codes 1 through 6 share this branch, and each yields Unit.
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
				return Unit.INSTANCE;
			case 7:
				// Codes 7 and 8 both return the result of a new AppUtils.obtainValue call.
				return AppUtils.obtainValue();
			case 8:
				return AppUtils.obtainValue();
			case 9: {
				String tag = WindowAreaController.a;
				Object windowAreaComponent = null;
				// Any Throwable from loading is caught, which leaves the component null and forces
				// the empty controller below.
				try {
					ClassLoader classLoader = WindowAreaController.Companion.class.getClassLoader();
					if (classLoader != null) {
						windowAreaComponent = new SafeWindowAreaComponentProvider(classLoader).a();
					}
				} catch (Throwable e) {
					// The failure is logged only when the verification mode is LOG.
					if (BuildConfig.a == VerificationMode.LOG) {
						Log.d(WindowAreaController.a, "Failed to load WindowExtensions");
					}
				}
				// Window area support needs API 30+ and vendor extensions level 3 or higher.
				return Build.VERSION.SDK_INT > 29 && windowAreaComponent != null && ExtensionsUtil.a() >= 3
						? new WindowAreaControllerImpl() : new EmptyWindowAreaControllerImpl();
			}
			case 10: {
				WindowInfoTracker.Companion companion = WindowInfoTracker.Companion.a;
				Object backend = null;
				try {
					ClassLoader classLoader = WindowInfoTracker.class.getClassLoader();
					SafeWindowLayoutComponentProvider safeWindowLayoutComponentProvider;
					if (classLoader != null) {
						ConsumerAdapter consumerAdapter = new ConsumerAdapter(classLoader);
						safeWindowLayoutComponentProvider = new SafeWindowLayoutComponentProvider(classLoader, consumerAdapter);
					} else {
						safeWindowLayoutComponentProvider = null;
					}
					// A null class loader, or a provider that yields no layout component, leaves
					// backend null.
					if (safeWindowLayoutComponentProvider != null) {
						WindowLayoutComponent windowLayoutComponent = safeWindowLayoutComponentProvider.a();
						if (windowLayoutComponent != null) {
							ConsumerAdapter consumerAdapter = new ConsumerAdapter(classLoader);
							int a3 = ExtensionsUtil.a();
							// The backend follows the extensions level: 9 or more picks Api9, 6 to
							// 8 Api6, 2 to 5 Api2, exactly 1 Api1, and anything lower Api0. For
							// example, level 7 yields ExtensionWindowBackendApi6.
							backend = a3 >= 9 ? new ExtensionWindowBackendApi9(windowLayoutComponent, consumerAdapter) : a3 >= 6 ? new ExtensionWindowBackendApi6(windowLayoutComponent, consumerAdapter) : a3 >= 2 ? new ExtensionWindowBackendApi2(windowLayoutComponent, consumerAdapter) : a3 == 1 ? new ExtensionWindowBackendApi1(windowLayoutComponent, consumerAdapter) : new ExtensionWindowBackendApi0();
						}
					}
				} catch (Throwable e) {
				}
				// Null means no layout component was found or some step threw.
				return backend;
			}
			case 11:
				// Code 11 always throws instead of returning.
				throw new IllegalStateException("Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
			case 12:
				return Y7.h();
			case 13:
				return Y7.i();
			case 14:
				throw null;
			case 15:
				throw null;
			case 16:
				return com.ironsource.k3.e();
			case 17:
				return com.ironsource.k3.d();
			case 18:
				return com.ironsource.ke.c();
			case 19:
				// Current wall-clock time in milliseconds, boxed as a Long.
				return Long.valueOf(System.currentTimeMillis());
			case 20:
				return com.ironsource.ve.e();
			// Any code above 20, or any negative code, reaches x1.b.
			default:
				return com.ironsource.x1.b();
		}
	}

	public ServiceSupplier2(Object owner, byte b) {
		this.kind = b;
	}
}
