/*
 * Forwards a child media source's timeline update to the parent CompositeMediaSource through f0.
 * The update is tagged with the key this caller was built with, so every callback from this caller
 * reaches the parent with that same key.
 */
package unnamed;

import androidx.media3.common.Timeline;
import androidx.media3.exoplayer.source.BaseMediaSource;
import androidx.media3.exoplayer.source.CompositeMediaSource;
import androidx.media3.exoplayer.source.MediaSource;

public final class CompositeSourceInfoCaller implements MediaSource.MediaSourceCaller {
    public final CompositeMediaSource compositeSource;
    /**
     * Key passed back unchanged with each timeline callback, alongside the reporting source and
     * its timeline.
     */
    public final Object childId;

    public CompositeSourceInfoCaller(CompositeMediaSource compositeMediaSource, Object obj) {
        this.compositeSource = compositeMediaSource;
        this.childId = obj;
    }

    @Override // androidx.media3.exoplayer.source.MediaSource.MediaSourceCaller
    public final void a(BaseMediaSource mediaSource, Timeline timeline) {
        this.compositeSource.f0(this.childId, mediaSource, timeline);
    }
}
