package unnamed;

import de.dralelia.multiplication.table.ui.test.PlayingInputGameProgressTestFragment;

public final class FragmentTask implements Runnable {

	public final byte kind;
	public final PlayingInputGameProgressTestFragment fragment;

	public FragmentTask(PlayingInputGameProgressTestFragment fragment, byte b) {
		this.kind = b;
		this.fragment = fragment;
	}

	@Override
	public final void run() {
		byte b = this.kind;
		PlayingInputGameProgressTestFragment fragment = this.fragment;
		switch (b) {
			case 0:
				// The task may run after the fragment has changed, so it closes the round only while
				// the fragment is still added and input is not locked. Otherwise it does nothing.
				if (fragment.isAdded() && !fragment.inputLocked) {
					fragment.showWrongAnswer();
					return;
				}
				return;
			// Any kind other than 0 runs the delayed action with no checks.
			default:
				fragment.showWrongAnswer();
				return;
		}
	}
}
