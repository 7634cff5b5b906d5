/*
 * Touch listener for one table cell that acts only on ACTION_DOWN. It reports the cell's number to
 * the adapter's number click listener, then shows the pressed background and posts a
 * ResetBackgroundRunnable that restores the normal one 100 ms later. It returns true for every
 * event.
 */
package de.dralelia.multiplication.table.ui.other_games.tableofgrow.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import de.dralelia.multiplication.table.ui.views.InputTypeView.OnNumberClickListener;

public final class TableItemTouchListener implements View.OnTouchListener {
    public final TableOfGrowTableView.TableOfGrowTableRecyclerAdapter.TableItemViewHolder itemViewHolder;
    public final TableOfGrowTableView.TableOfGrowTableRecyclerAdapter adapter;

    public TableItemTouchListener(TableOfGrowTableView.TableOfGrowTableRecyclerAdapter.TableItemViewHolder itemViewHolder, TableOfGrowTableView.TableOfGrowTableRecyclerAdapter adapter) {
        this.itemViewHolder = itemViewHolder;
        this.adapter = adapter;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // Handle item touch
            if (itemViewHolder.getBindingAdapterPosition() >= 0) {
                OnNumberClickListener listener = adapter.onNumberClickListener;
                if (listener != null) {
                    int position = itemViewHolder.getBindingAdapterPosition();
                    // The item at the bound position is read as a Number and passed on as an int.
                    Object item = adapter.items.get(position);
                    int number = ((Number) item).intValue();
                    listener.onNumberClick(number);
                }
            }

            // Show the pressed background, then restore the normal one after a short delay
            TextView textView = itemViewHolder.textView;
            Context context = textView.getContext();
            Drawable pressed = TableOfGrowTableView.TableOfGrowTableRecyclerAdapter.createBackground(context, adapter.pressedBackground);
            textView.setBackground(pressed);

            textView.postDelayed(new ResetBackgroundRunnable(textView, adapter), 100);
        }
        // Returning true for move and up events as well consumes them, so the view's own touch
        // handling, including any click listener, never runs.
        return true;
    }
}
