/*
 * Supplies one of two string resources, picked by a byte code, and reads it from the view model's
 * Application on every call instead of caching it.
 */
package unnamed;

import androidx.lifecycle.AndroidViewModel;

import de.dralelia.multiplication.table.TableApplication;
import de.dralelia.multiplication.table.ui.quest.ui.gameplay.QuestGamePlayViewModel;

import kotlin.jvm.functions.Function0;

public final class AppStringProvider implements Function0 {

	public final byte kind;
	public final QuestGamePlayViewModel viewModel;

	public AppStringProvider(QuestGamePlayViewModel viewModel, byte b) {
		this.kind = b;
		this.viewModel = viewModel;
	}

	@Override
	public final Object invoke() {
		byte b = this.kind;
		AndroidViewModel androidViewModel = this.viewModel;
		switch (b) {
			case 0:
				// The cast requires the Application to be a TableApplication; any other
				// Application type makes invoke throw ClassCastException.
				return ((TableApplication) androidViewModel.getApplication()).getString(2132019178);
			// Every code other than 0 returns the second resource.
			default:
				return ((TableApplication) androidViewModel.getApplication()).getString(2132019179);
		}
	}
}
