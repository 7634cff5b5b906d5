/*
 * Binds one level card of the table-of-grow game: the item's size text and its best result,
 * formatted and wrapped in the game_best_result string, are shown in two text views. A click on
 * the card sends the current item to the view model's onLevelClick. The setters mark dirty bits
 * and request a rebind, and executeBindings recomputes both texts whenever the item bit or the
 * initial bit is set. The card's click listener is attached only under the initial bit. The click
 * handler reads the model and item fields at the moment of the click.
 */
package de.dralelia.multiplication.table.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import de.dralelia.multiplication.table.R;
import de.dralelia.multiplication.table.ui.other_games.tableofgrow.model.TableOfGrowTableSize;

import callback.ClickDelegate;

public class ItemTableOfGrowGameModeBindingImpl extends ItemTableOfGrowGameModeBinding implements ClickDelegate.ClickListenerOwner {

    private static final SparseIntArray sIncludes = null;public ItemTableOfGrowGameModeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots are collected: the card view at 0, the size text at 1 and the result text at
        // 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sIncludes));
    }
    private ItemTableOfGrowGameModeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.cardView.setTag(null);
        this.sizeView.setTag(null);
        this.resultView.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new ClickDelegate(this, 1);
        // This sets only 0x4 over the all-ones initializer. Because 0x4 & 0x6 is nonzero, the
        // first pass also fills both texts.
        markAllDirty();
    }

    public void markAllDirty() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist here (0 was passed to super), so there are no field changes
        // to handle.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 sets the model and id 2 sets the item; other ids are refused by returning false.
        if (1 == variableId) {
            setModel((de.dralelia.multiplication.table.ui.other_games.tableofgrow.TableOfGrowLevelsViewModel) variable);
        }
        else if (2 == variableId) {
            setItem((tableofgrowitems.TableOfGrowItem) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setModel(de.dralelia.multiplication.table.ui.other_games.tableofgrow.TableOfGrowLevelsViewModel Model) {
        this.model = Model;
        synchronized(this) {
            // Bit 0x1 falls outside both masks, so a new model updates no view and is picked up at
            // the next click.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setItem(tableofgrowitems.TableOfGrowItem Item) {
        this.item = Item;
        synchronized(this) {
            // Bit 0x2 is in the 0x6 mask, so a new item recomputes and sets both texts while
            // leaving the card listener untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared together under the lock so no setter's bit is lost
        // between the read and the reset.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TableOfGrowTableSize iemSize = null;
        tableofgrowitems.TableOfGrowItem iem = this.item;
        java.lang.String tableOfGrowTableSizeBestResult = null;
        java.lang.String iemSizeText = null;
        java.lang.String resultViewStringGameBestResult = null;
        long iemResult = 0L;

        if ((dirtyFlags & 0x6L) != 0) {



                // A null item leaves the result at 0 and the size at null.
                if (iem != null) {
                    // read item.result
                    iemResult = iem.getResult();
                    // read item.size
                    iemSize = iem.getSize();
                }


                // read TableOfGrowTableSize.formatBestResult(item.result)
                tableOfGrowTableSizeBestResult = TableOfGrowTableSize.formatBestResult(iemResult);


                // formatBestResult has already run, with 0 when there is no item, so a best-result
                // text is always built in this pass. The size text stays null when the item or its
                // size is null.
                if (iemSize != null) {
                    // read item.size.sizeText
                    iemSizeText = iemSize.getSizeText();
                }


                // read @string/game_best_result
                resultViewStringGameBestResult = this.resultView.getResources().getString(R.string.game_best_result, tableOfGrowTableSizeBestResult);
        }
        // Only the initial markAllDirty sets 0x4, so the card gets its click listener once.
        if ((dirtyFlags & 0x4L) != 0) {

            this.cardView.setOnClickListener(mCallback2);
        }
        // Both computed strings, possibly null, go to f0.e_2.b with their text views.
        if ((dirtyFlags & 0x6L) != 0) {

            f0.e_2.b(this.sizeView, iemSizeText);
            f0.e_2.b(this.resultView, resultViewStringGameBestResult);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void handleClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // item
        tableofgrowitems.TableOfGrowItem iem = this.item;
        // model
        de.dralelia.multiplication.table.ui.other_games.tableofgrow.TableOfGrowLevelsViewModel iemModel = this.model;
        // model != null
        boolean modelJavaLangObjectNull = false;



        // A missing model makes the click a no-op; a present model receives the item even when it
        // is null.
        modelJavaLangObjectNull = (iemModel) != (null);
        if (modelJavaLangObjectNull) {


            iemModel.onLevelClick(iem);
        }
    }
    // listeners
    private final View.OnClickListener mCallback2;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): item
        flag 2 (0x4L): null
    flag mapping end*/
}
