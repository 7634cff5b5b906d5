/*
 * Returns a constant default chosen by caseId when invoked with no arguments. The cases fall into
 * groups: some return Unit, some return null, one returns a new LayoutNode, one returns a new
 * sound-effect object and two return a fixed Boolean. Several cases instead pass a
 * composition-local name to CompositionLocalsKt.b and then end in throw null. No state is shared
 * between calls, and every call on the same instance takes the same branch.
 */
package unnamed;

import androidx.compose.runtime.StaticProvidableCompositionLocal;
import androidx.compose.runtime.tooling.CompositionErrorContextKt;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.platform.CompositionLocalsKt$LocalSoundEffect$1$1;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CompositionLocalDefaultFactory implements Function0 {
    /**
     * Fixed at construction. Values 0 through 28 have their own branches, and anything else,
     * including negative bytes, takes the default branch.
     */
    public final byte caseId;

    public CompositionLocalDefaultFactory(byte b) {
        this.caseId = b;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        byte b = this.caseId;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            // Cases 0 through 15 all share this branch, which returns Unit.INSTANCE.
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
            case 14:
            case 15:
                return unit;
            case 16:
                // Each call builds a fresh LayoutNode, passing it the constant 2, so callers never
                // share an instance.
                return new LayoutNode(2);
            case 17: {
                StaticProvidableCompositionLocal local = CompositionErrorContextKt.a;
                return null;
            }
            // These three cases and case 17 all return null.
            case 18:
            case 20:
            case 24: {
                StaticProvidableCompositionLocal local = CompositionLocalsKt.a;
                return null;
            }
            // The name is passed to CompositionLocalsKt.b, and the throw null that follows means
            // this case never returns a value normally; cases 21, 22, 27, 28 and the default
            // branch use the same pattern.
            case 19:
                CompositionLocalsKt.b("LocalUriHandler");
                throw null;
            case 21:
                CompositionLocalsKt.b("LocalViewConfiguration");
                throw null;
            case 22:
                CompositionLocalsKt.b("LocalWindowInfo");
                throw null;
            case 23: {
                StaticProvidableCompositionLocal local = CompositionLocalsKt.a;
                // A new CompositionLocalsKt$LocalSoundEffect$1$1 is created on each call.
                return new CompositionLocalsKt$LocalSoundEffect$1$1();
            }
            case 25: {
                StaticProvidableCompositionLocal local = CompositionLocalsKt.a;
                // Case 25 returns Boolean.FALSE and case 26 returns Boolean.TRUE.
                return Boolean.FALSE;
            }
            case 26: {
                StaticProvidableCompositionLocal local = CompositionLocalsKt.a;
                return Boolean.TRUE;
            }
            case 27:
                CompositionLocalsKt.b("LocalAutofillTree");
                throw null;
            case 28:
                CompositionLocalsKt.b("LocalAutofillManager");
                throw null;
            // Reached for caseId 29 and above and for negative values, so every unlisted id ends
            // here.
            default:
                CompositionLocalsKt.b("LocalFontFamilyResolver");
                throw null;
        }
    }
}
