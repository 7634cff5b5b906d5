/*
 * Applies $action to the item at $index in $items, passes the counter's current value plus one to
 * its e method, and then runs $onComplete if the counter, read again, is at or above $limit.
 */
package unnamed;

import androidx.compose.runtime.MutableIntState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CountedRepeatAction implements Function0 {
    public final Function1<Object, Unit> $action;
    public final MutableIntState $counter;
    public final int $index;
    public final List<Object> $items;
    public final int $limit;
    public final Function0<Unit> $onComplete;

    public CountedRepeatAction(Function1<Object, Unit> action, List items, int index, int limit, Function0<Unit> onComplete, MutableIntState counter) {
        this.$action = action;
        this.$items = items;
        this.$index = index;
        this.$limit = limit;
        this.$onComplete = onComplete;
        this.$counter = counter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // $items.get throws IndexOutOfBoundsException when $index is outside the list, and that
        // happens before the counter is touched.
        this.$action.invoke(this.$items.get(this.$index));
        this.$counter.e(this.$counter.getIntValue() + 1);
        // With >= the completion callback is not limited to the call that first reaches $limit. It
        // runs again on every later invoke while the value stays at or past it.
        if (this.$counter.getIntValue() >= this.$limit) {
            this.$onComplete.invoke();
        }
        return Unit.a;
    }
}
