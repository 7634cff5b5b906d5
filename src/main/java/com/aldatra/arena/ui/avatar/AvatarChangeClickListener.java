/*
 * Handles taps on the change-avatar control. It logs ClickArenaChangeAvatar through the fragment's
 * view model and then, only when avatars holds a value, starts the change job and registers a
 * completion handler built from the model.
 */
package com.aldatra.arena.ui.avatar;

import android.view.View;


import com.aldatra.arena.analytics.MonitoringEvent;

import java.util.List;

import kotlinx.coroutines.Job;

import unnamed.DispatchFunction1;

public final class AvatarChangeClickListener implements View.OnClickListener {
    public final ArenaAvatarsFragment fragment;

    public AvatarChangeClickListener(ArenaAvatarsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        ArenaAvatarsViewModel model = fragment.getViewModel();
        model.trackEvent(MonitoringEvent.ClickArenaChangeAvatar.INSTANCE);
        List avatars = (List) model.avatars.getValue();
        // When avatars has no value yet, the tap is only logged and no job is started.
        if (avatars != null) {
            // Change the avatar in the view model's scope and react once the job completes
            Job job = model.onChangeAvatarClicked(avatars);
            DispatchFunction1 onCompletion = new DispatchFunction1(model, (byte) 12);
            job.invokeOnCompletion(onCompletion);
        }
    }
}
