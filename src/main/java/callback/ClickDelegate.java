package callback;

import android.view.View;

/**
 * The click listener that data binding generates for a layout's click expressions: it hands the
 * click and its source id back to the binding that owns it.
 */
public final class ClickDelegate implements View.OnClickListener {
    private final ClickListenerOwner owner;
    private final int sourceId;

    public ClickDelegate(ClickListenerOwner owner, int sourceId) {
        this.owner = owner;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        owner.onClick(sourceId, view);
    }

    public interface ClickListenerOwner {
        void onClick(int sourceId, View view);
    }
}
