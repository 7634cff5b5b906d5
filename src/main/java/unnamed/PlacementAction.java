/*
 * Holds one list captured at construction and, when invoked, either places every Placeable in it
 * within the given PlacementScope or, for kind 3, appends the given String to that list. Kinds 0
 * and 1 both call p at offset 0, 0, kind 4 calls r with a null Function1 and 12, and any other
 * kind calls l; every branch returns Unit.
 */
package unnamed;

import androidx.compose.ui.layout.Placeable;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Places each captured Placeable in the given PlacementScope; kind 2 lays them out
// side by side, kind 3 instead adds the given string to the captured list.
public final class PlacementAction implements Function1 {
	public final byte kind;
	public final ArrayList placeables;

	/**
	 * The list is stored, not copied, so strings added by kind 3 are visible to every other holder
	 * of the same list.
	 */
	public PlacementAction(ArrayList placeables, byte kind) {
		this.kind = kind;
		this.placeables = placeables;
	}

	@Override
	public final Object invoke(Object argument) {
		Unit unit = Unit.INSTANCE;
		ArrayList placeables = this.placeables;
		switch(this.kind) {
		case 0: {
			Placeable.PlacementScope scope = (Placeable.PlacementScope)argument;
			int size = placeables.size();

			for(int index = 0; index < size; ++index) {
				Placeable placeable = (Placeable)placeables.get(index);
				Placeable.PlacementScope.p(scope, placeable, 0, 0);
			}

			return unit;
		}
		case 1: {
			Placeable.PlacementScope scope = (Placeable.PlacementScope)argument;
			int size = placeables.size();

			for(int index = 0; index < size; ++index) {
				Placeable placeable = (Placeable)placeables.get(index);
				Placeable.PlacementScope.p(scope, placeable, 0, 0);
			}

			return unit;
		}
		case 2: {
			Placeable.PlacementScope scope = (Placeable.PlacementScope)argument;
			int size = placeables.size();
			int x = 0;

			for(int index = 0; index < size; ++index) {
				Placeable placeable = (Placeable)placeables.get(index);
				Placeable.PlacementScope.p(scope, placeable, x, 0);
				// Each item's x offset is the sum of the a values of the items before it: with a
				// values 10 and 20, the third item lands at x 30.
				x += placeable.a;
			}

			return unit;
		}
		case 3: {
			String text = (String)argument;
			placeables.add(text);
			return unit;
		}
		case 4: {
			Placeable.PlacementScope scope = (Placeable.PlacementScope)argument;
			int size = placeables.size();

			for(int index = 0; index < size; ++index) {
				Placeable placeable = (Placeable)placeables.get(index);
				Placeable.PlacementScope.r(scope, placeable, 0, 0, (Function1)null, 12);
			}

			return unit;
		}
		default: {
			Placeable.PlacementScope scope = (Placeable.PlacementScope)argument;
			int size = placeables.size();

			for(int index = 0; index < size; ++index) {
				Placeable placeable = (Placeable)placeables.get(index);
				Placeable.PlacementScope.l(scope, placeable, 0, 0);
			}

			return unit;
		}
		}
	}
}
