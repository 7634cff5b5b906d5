/*
 * Restores a table cell's normal background: it rebuilds a drawable from the adapter's
 * normalBackground through createBackground, using the text view's own context, and sets it on the
 * view. TableItemTouchListener posts it after showing the pressed background.
 */
package de.dralelia.multiplication.table.ui.other_games.tableofgrow.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

public final class ResetBackgroundRunnable implements Runnable {
    public final TextView textView;
    public final TableOfGrowTableView.TableOfGrowTableRecyclerAdapter adapter;

    public ResetBackgroundRunnable(TextView textView, TableOfGrowTableView.TableOfGrowTableRecyclerAdapter adapter) {
        this.textView = textView;
        this.adapter = adapter;
    }

    @Override
    public void run() {
        Context context = textView.getContext();
        Drawable normal = TableOfGrowTableView.TableOfGrowTableRecyclerAdapter.createBackground(context, adapter.normalBackground);
        textView.setBackground(normal);
    }
}
