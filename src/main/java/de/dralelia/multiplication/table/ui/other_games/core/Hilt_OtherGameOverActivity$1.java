package de.dralelia.multiplication.table.ui.other_games.core;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

class Hilt_OtherGameOverActivity$1 implements OnContextAvailableListener {
    public final OtherGameOverActivity activity;

    public Hilt_OtherGameOverActivity$1(OtherGameOverActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(ComponentActivity componentActivity) {
        this.activity.inject();
    }
}
