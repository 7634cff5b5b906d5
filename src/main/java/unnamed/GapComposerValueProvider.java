/*
 * Wraps a GapComposer so a caller can fetch the result of its b0 on demand. Both branches make the
 * same call, so the variant byte never changes the result.
 */
package unnamed;

import androidx.compose.runtime.GapComposer;

import kotlin.jvm.functions.Function0;

public final class GapComposerValueProvider implements Function0 {
    public final byte variant;
    public final GapComposer composer;

    public GapComposerValueProvider(final GapComposer composer, final byte variant) {
        this.variant = variant;
        this.composer = composer;
    }

    @Override
    public final Object invoke() {
        final byte variant = this.variant;
        final GapComposer composer = this.composer;
        switch (variant) {
            case 0: {
                return composer.b0();
            }
            default: {
                return composer.b0();
            }
        }
    }
}
