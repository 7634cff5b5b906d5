/*
 * Binds one DayStatistics object to a day row: an image whose level follows the statistics level,
 * an indicator view sized and drawn from the indicator fields, a date text whose visibility
 * follows the highlight flag, and a value text with its own color and scaled size. setStatistics
 * stores the object, marks it dirty and requests a rebind. executeBindings later reads and clears
 * the dirty bits under the lock, pulls each field from the object once and pushes the values to
 * the views. No click handling or observable fields are involved, so the views change only when
 * statistics is set again or invalidateAll is called.
 */
package de.dralelia.multiplication.table.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import bindingadapters.TextBindingAdapters;

import com.aldatra.utils.bindings.CommonDataBindingsKt;

import daystats.DayStatistics;

import de.dralelia.multiplication.table.R;

import indicator.IndicatorBindingAdapters;

public class ItemDetailedStatisticsDayBindingImpl extends ItemDetailedStatisticsDayBinding {

    /**
     * Null: mapBindings gets no extra id-to-index map, so only the tagged views land in the
     * bindings array.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public ItemDetailedStatisticsDayBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a five-slot array from the root's view tree. The private constructor
        // casts slot 0 to the root ConstraintLayout, slot 1 to the value text, slot 2 to the
        // image, slot 3 to the indicator and slot 4 to the date text.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemDetailedStatisticsDayBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (View) bindings[3]
            , (TextView) bindings[4]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Clears the tags that mapBindings used to find each view; setRootTag then tags the root
        // with this binding.
        this.imageView.setTag(null);
        this.indicatorView.setTag(null);
        this.dateTextView.setTag(null);
        this.rootLayout.setTag(null);
        this.valueTextView.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit, so the first executeBindings pass fills every view even
        // if statistics is never set.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit, including the all-ones start value, means executeBindings still has work to
        // do.
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the flags rather than ORing them: 0x2 alone passes the 0x3 test in
            // executeBindings, so every view is rewritten from the current statistics.
            mDirtyFlags = 0x2L;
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
        // Variable id 2 is the only one this layout accepts; any other id leaves state untouched
        // and returns false, so the caller can tell the value was not consumed.
        if (2 == variableId) {
            setStatistics((DayStatistics) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatistics(DayStatistics Statistics) {
        this.statistics = Statistics;
        synchronized(this) {
            // Bit 0x1 marks statistics as changed; the lock keeps this OR from racing with
            // executeBindings clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        // Tells property listeners that variable 2 changed, then schedules executeBindings instead
        // of writing views here.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock: a setter that runs during the rest of this pass sets
            // a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String statisticsDate = null;
        String statisticsValue = null;
        boolean statisticsHighlighted = false;
        int statisticsIndicatorValue = 0;
        int statisticsIndicatorLevel = 0;
        int statisticsLevel = 0;
        int statisticsValueColor = 0;
        int valueTextColor = 0;
        // Reads the field once, so one pass uses a single statistics object even if setStatistics
        // swaps it mid-pass.
        DayStatistics statistics = this.statistics;

        // Mask 0x3 matches both the statistics bit and the full-rebind bit. After setStatistics
        // alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so the values are recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null statistics the locals keep their defaults: null texts, a false
                // highlight and zero for every level, value and color id.
                if (statistics != null) {
                    statisticsDate = statistics.getDate();
                    statisticsIndicatorValue = statistics.getIndicatorValue();
                    statisticsValue = statistics.getValue();
                    statisticsLevel = statistics.getLevel();
                    statisticsValueColor = statistics.getValueColor();
                    statisticsIndicatorLevel = statistics.getIndicatorLevel();
                    statisticsHighlighted = statistics.isHighlighted();
                }
                // the value color is a color resource id
                valueTextColor = ContextCompat.getColor(getRoot().getContext(), statisticsValueColor);
        }

        if ((dirtyFlags & 0x3L) != 0) {
            CommonDataBindingsKt.setImageLevel(this.imageView, statisticsLevel);
            // Both sized views use dimension m4 as the base; the indicator scales by the indicator
            // level and the value text by the statistics level.
            CommonDataBindingsKt.setScaledSize(this.indicatorView, R.dimen.m4, statisticsIndicatorLevel);
            IndicatorBindingAdapters.bindIndicator(this.indicatorView, statisticsIndicatorValue, statisticsHighlighted);
            TextBindingAdapters.setText(this.dateTextView, statisticsDate);
            // The date's visibility uses the same highlight flag that the indicator receives
            // above.
            CommonDataBindingsKt.setVisible(this.dateTextView, statisticsHighlighted);
            TextBindingAdapters.setText(this.valueTextView, statisticsValue);
            this.valueTextView.setTextColor(valueTextColor);
            CommonDataBindingsKt.setScaledSize(this.valueTextView, R.dimen.m4, statisticsLevel);
        }
    }
    // dirty flags: 0x1L statistics, 0x2L full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
