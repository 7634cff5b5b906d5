/*
 * Binds a CrossPromoItem to a card that shows the promo image, and sends card clicks with that
 * item to a MultiplicationTableLearnViewModel. Each setter stores its variable, sets dirty bit 0x1
 * or 0x2 and requests a rebind. executeBindings copies and clears the bits under the lock. It sets
 * the image when the promo bit or the full-rebind bit 0x4 is set, and attaches the click listener
 * only on full rebinds. onClick reads the view model and the promo at click time.
 */
package de.dralelia.multiplication.table.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickDelegate;

import com.aldatra.utils.bindings.CommonDataBindingsKt;

import crosspromo.CrossPromoItem;

import de.dralelia.multiplication.table.ui.learn.MultiplicationTableLearnViewModel;

public class ItemMultiplicationTableCrossPromoBindingImpl extends ItemMultiplicationTableCrossPromoBinding implements ClickDelegate.ClickListenerOwner {

    private static final SparseIntArray sViewsWithIds = null;
    private final CardView mboundView0;
    private final View.OnClickListener mCallback6;

    public ItemMultiplicationTableCrossPromoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root card, kept in a private field, and 1 is the image view, passed
        // to the base class.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private ItemMultiplicationTableCrossPromoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Click callback id 1; onClick does not look at it.
        mCallback6 = new ClickDelegate(this, 1);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // The full-rebind bit 0x4 satisfies both the 0x6 image test and the 0x4 listener test.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }
    
    @Override
    protected boolean onFieldChange(int localFieldId, Object variable, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 1 is the view model and id 2 is the promo; other ids return false.
        if (1 == variableId) {
            setViewModel((MultiplicationTableLearnViewModel) variable);
        }
        else if (2 == variableId) {
            setPromo((CrossPromoItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(MultiplicationTableLearnViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is outside the 0x6 mask, so a new view model leaves the image alone.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setPromo(CrossPromoItem Promo) {
        this.promo = Promo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int promoImage = 0;
        CrossPromoItem promo = this.promo;

        // For example, setPromo gives flags 0x2, and 0x2 & 0x6 = 0x2, so the image is read again;
        // a null promo passes image 0 to setImage.
        if ((dirtyFlags & 0x6L) != 0) {

                if (promo != null) {
                    // read promo.image
                    promoImage = promo.getImage();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            CommonDataBindingsKt.setImage(this.imageView, promoImage);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The listener is on the whole card, so a tap anywhere on it reaches onClick.
            this.mboundView0.setOnClickListener(this.mCallback6);
        }
    }

    @Override
    public final void onClick(int callbackId, View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        MultiplicationTableLearnViewModel viewModel = this.viewModel;
        CrossPromoItem promo = this.promo;

        // A null view model drops the click; the promo goes to onPromoClick as it is, whether null
        // or not.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onPromoClick(promo);
        }
    }
    // dirty flags: 0x1L viewModel, 0x2L promo, 0x4L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
