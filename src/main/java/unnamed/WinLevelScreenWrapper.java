/*
 * Repeats one call to WinLevelScreenKt.winLevelProportionalSpacerRecomposable with the captured
 * column scope, count and flags whenever invoked with a Composer.
 */
package unnamed;

import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Composer;

import com.aldatra.arrows.ui.gameplay.winlevel.WinLevelScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WinLevelScreenWrapper implements Function2 {

  public final ColumnScope columnScope;

  public final int count;

  public final int changedFlags;

  public WinLevelScreenWrapper(ColumnScope columnScope, int count, int changedFlags) {
    this.columnScope = columnScope;
    this.count = count;
    this.changedFlags = changedFlags;
  }

  @Override
  public final Object invoke(Object composerArg, Object changedArg) {
    Composer composer = (Composer) composerArg;
    ((Integer) changedArg).intValue();

    // Unlike the wrappers that pass flags through RecomposeScopeImplKt.a, changedFlags reaches
    // this call exactly as stored.
    WinLevelScreenKt.winLevelProportionalSpacerRecomposable(
        columnScope,
        count,
        composer,
        changedFlags
    );
    return Unit.a;
  }
}
