/*
 * Function1 with two roles chosen by a byte code. Code 0 turns a source-center supplier into a
 * magnifier modifier; any other code acts as a size callback that writes a packed IntSize into the
 * shared MutableState. The code-0 path builds its own size callback as a second instance over the
 * same density and state, so sizes passed to that callback land in the same MutableState.
 */
package unnamed;

import android.os.Build;

import androidx.compose.foundation.MagnifierElement;
import androidx.compose.foundation.Magnifier_androidKt;
import androidx.compose.foundation.PlatformMagnifierFactory;
import androidx.compose.foundation.PlatformMagnifierFactoryApi28Impl;
import androidx.compose.foundation.PlatformMagnifierFactoryApi29Impl;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DpSize;
import androidx.compose.ui.unit.IntSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class MagnifierModifierFactory implements Function1 {

	public final byte kind;
	public final Density density;
	public final MutableState state;

	public MagnifierModifierFactory(Density density, MutableState mutableState, byte b) {
		this.kind = b;
		this.density = density;
		this.state = mutableState;
	}

	@Override
	public final Object invoke(Object obj) {
		Object modifier;
		byte b = this.kind;
		MutableState mutableState = this.state;
		Density density = this.density;
		switch (b) {
			case 0:
				// The argument must be a Function0; anything else throws ClassCastException. It is
				// wrapped in an adapter with code 2.
				FunctionAdapter sourceCenter = new FunctionAdapter((Function0) obj, (byte) 2);
				MagnifierModifierFactory sizeCallback = new MagnifierModifierFactory(density, mutableState, (byte) 1);
				if (Magnifier_androidKt.a()) {
					// API 28 gets its own platform factory; every other level that passes the
					// check uses the API 29 one.
					PlatformMagnifierFactory factory = Build.VERSION.SDK_INT == 28
							? PlatformMagnifierFactoryApi28Impl.a : PlatformMagnifierFactoryApi29Impl.a;
					// If the second check fails, Modifier.Companion.a is returned in place of a
					// MagnifierElement.
					modifier = Magnifier_androidKt.a() ? new MagnifierElement(sourceCenter, sizeCallback, factory) : Modifier.Companion.a;
				} else {
					ErrorHelper.fail("Magnifier is only supported on API level 28 and higher.");
					modifier = null;
				}
				return modifier;
			default:
				// Width goes into the high 32 bits and height into the low 32 bits: if the two
				// density results are 200 and 100, the value is (200 << 32) | 100. The mask stops
				// a negative height from filling the high half.
				DpSize dpSize = (DpSize) obj;
				// Packs width and height in pixels into a single IntSize value.
				mutableState.setValue(new IntSize(((long) density.O0(DpSize.d(dpSize.a)) << 32) | (4294967295L & density.O0(DpSize.c(dpSize.a)))));
				return Unit.INSTANCE;
		}
	}
}
