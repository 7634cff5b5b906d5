/*
 * Binds the exam preview screen to an ExamplePreviewViewModel. Five observed values from the model
 * (title, difficulty, item list, subtitle and stats label) fill two texts, the recycler view, the
 * stats label and the opacity of three difficulty choices. Each observed value owns one dirty bit:
 * 0x1 title, 0x2 difficulty, 0x4 items, 0x8 subtitle, 0x10 stats label. setModel sets 0x20 and
 * invalidateAll sets 0x40. executeBindings tests each value against its own bit plus 0x60, so a
 * new model or a full invalidation refreshes everything, while a single observed change refreshes
 * only its own views.
 */
package de.dralelia.multiplication.table.databinding;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.c0_2;
import androidx.lifecycle.g0_2;

import bindings.CourseBindingAdapters;

import de.dralelia.multiplication.table.ui.exampreview.ExamplePreviewViewModel;

import java.util.List;

import tablecallback.ClickDelegate;

public class ActivityExamPreviewBindingImpl extends ActivityExamPreviewBinding implements ClickDelegate.ClickListenerOwner {

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five views found by id rather than by binding tag go to slots 12 to 16; slot 12 is the
        // included toolbar.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.dralelia.multiplication.table.R.id.toolbar, 12);
        sViewsWithIds.put(de.dralelia.multiplication.table.R.id.labelStatistics, 13);
        sViewsWithIds.put(de.dralelia.multiplication.table.R.id.btnStatistics, 14);
        sViewsWithIds.put(de.dralelia.multiplication.table.R.id.statsCardView, 15);
        sViewsWithIds.put(de.dralelia.multiplication.table.R.id.labelComplexity, 16);
    }
    // variables
    private final android.view.View.OnClickListener mCallback4;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback1;

    public ActivityExamPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seventeen slots in total: slots 0 to 11 come from binding tags, slots 12 to 16 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private ActivityExamPreviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Five observed local fields, numbered 0 to 4 in the order executeBindings registers them.
        super(bindingComponent, root, 5
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , bindings[12] != null ? ViewToolbarBinding.bind((View) bindings[12]) : null
            , (android.widget.TextView) bindings[4]
            );
        this.button.setTag(null);
        this.titleText.setTag(null);
        this.container.setTag(null);
        this.hardImage.setTag(null);
        this.hardText.setTag(null);
        this.middleImage.setTag(null);
        this.middleText.setTag(null);
        this.statsLabelText.setTag(null);
        this.recyclerView.setTag(null);
        this.easyImage.setTag(null);
        this.easyText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new ClickDelegate(this, 4);
        mCallback2 = new ClickDelegate(this, 2);
        mCallback3 = new ClickDelegate(this, 3);
        mCallback1 = new ClickDelegate(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object model) {
        boolean variableSet = true;
        if (3 == variableId) {
            setModel((de.dralelia.multiplication.table.ui.exampreview.ExamplePreviewViewModel) model);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x40 alone matches every mask in executeBindings, so the first pass reads all five
            // values and attaches the listeners.
            dirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int id, Object fieldObj, int fieldId) {
        switch (id) {
            case 0 :
                // Field ids follow the registration order in executeBindings: 0 title, 1
                // difficulty, 2 items, 3 subtitle, 4 stats label.
                return onChangeTitleState((c0_2) fieldObj, fieldId);
            case 1 :
                return onChangeListState((g0_2) fieldObj, fieldId);
            case 2 :
                return onChangeItemsList((g0_2) fieldObj, fieldId);
            case 3 :
                return onChangeSubtitleState((c0_2) fieldObj, fieldId);
            case 4 :
                return onChangeStatsLabelState((c0_2) fieldObj, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleState(c0_2 titleState, int fieldId) {
        // Only field id 0 counts as a change for any of these handlers; each sets the bit its
        // value is tested with below.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeStatsLabelState(c0_2 statsLabelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 1, which executeBindings registers with getDifficulty(); bit 0x2 re-runs
     * the opacity block.
     */
    private boolean onChangeListState(g0_2 listState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
            return true;
        }
        return false;
    }
    /**
     * Handles local field 2, the items; bit 0x4 re-reads the list for the recycler view.
     */
    private boolean onChangeItemsList(g0_2 itemsList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
            return true;
        }
        return false;
    }
    private boolean onChangeSubtitleState(c0_2 subtitleState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
            return true;
        }
        return false;
    }

    // setters
    public void setModel(de.dralelia.multiplication.table.ui.exampreview.ExamplePreviewViewModel model) {
        this.viewModel = model;
        synchronized(this) {
            // 0x20 is part of every value's mask below, so a new model re-reads and re-registers
            // all five values.
            dirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    // callback impls
    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        // An unknown sourceId falls through and does nothing; each case re-reads the model and
        // ignores the click if none is set.
        switch(sourceId) {
            case 4: {
                // localize variables for thread safety
                ExamplePreviewViewModel model = this.viewModel;
                if (model != null) {
                    model.onButtonClick();
                }
                break;
            }
            case 3: {
                ExamplePreviewViewModel model = this.viewModel;
                if (model != null) {
                    model.selectDifficulty(ExamplePreviewViewModel.TestDifficulty.HARD);
                }
                break;
            }
            case 2: {
                ExamplePreviewViewModel model = this.viewModel;
                if (model != null) {
                    model.selectDifficulty(ExamplePreviewViewModel.TestDifficulty.MIDDLE);
                }
                break;
            }
            case 1: {
                ExamplePreviewViewModel model = this.viewModel;
                if (model != null) {
                    model.selectDifficulty(ExamplePreviewViewModel.TestDifficulty.EASY);
                }
                break;
            }
        }
    }
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot-and-clear runs under the lock, so a change arriving mid-pass sets fresh
            // bits for another rebind.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // localize variables for thread safety
        ExamplePreviewViewModel model = this.viewModel;
        // Initialised here because the else branch at the difficulty test assigns only hardAlpha
        // and easyAlpha, and Java requires a definite value.
        float middleAlpha = 0.0F;
        float hardAlpha;
        float easyAlpha;
        // model.getItems().getValue()
        List modelItemsListGetValue;
        // model.getStatsLabel().getValue()
        String modelStatsLabelGetValue;
        // model.getTitle().getValue()
        String modelTitleGetValue;
        // model.getSubtitle().getValue()
        String modelSubtitleGetValue;

        // 0x7f is the union of the seven meaningful bits; with none set, every local takes a
        // default and no view is touched.
        if ((dirtyFlags & 0x7fL) != 0) {
            // 0x61 is title 0x1 plus model 0x20 plus invalidate 0x40. The same pattern repeats for
            // each value below, so a subtitle change (0x8) matches only 0x68.
            if ((dirtyFlags & 0x61L) != 0) {
                c0_2 modelTitle = null;
                if (model != null) {
                    modelTitle = model.getTitle();
                }
                // Registering the current title, or null, replaces what field 0 observed, so an
                // old model's title stops triggering rebinds.
                updateLiveDataRegistration(0, modelTitle);
                if (modelTitle != null) {
                    modelTitleGetValue = (String) modelTitle.e();
                } else {
                    modelTitleGetValue = null;
                }
            } else {
                modelTitleGetValue = null;
            }

            long difficultyDirtyFlags = dirtyFlags & 0x62L;
            if (difficultyDirtyFlags != 0) {
                c0_2 modelDifficulty = null;
                if (model != null) {
                    modelDifficulty = model.getDifficulty();
                }
                // Registering the difficulty on every model change keeps the opacity in step with
                // the model currently set.
                updateLiveDataRegistration(1, modelDifficulty);
                ExamplePreviewViewModel.TestDifficulty difficulty;
                if (modelDifficulty != null) {
                    difficulty = (ExamplePreviewViewModel.TestDifficulty) modelDifficulty.e();
                } else {
                    difficulty = null;
                }
                // A null difficulty, from a missing model or value, makes all three flags false.
                // For example, HARD gives hard 1.0 and middle and easy 0.5, while null gives 0.5
                // for all three.
                boolean hardSelected = difficulty == ExamplePreviewViewModel.TestDifficulty.HARD;
                boolean easySelected = difficulty == ExamplePreviewViewModel.TestDifficulty.EASY;
                boolean middleSelected = difficulty == ExamplePreviewViewModel.TestDifficulty.MIDDLE;
                if (difficultyDirtyFlags != 0) {
                    dirtyFlags |= hardSelected ? 256L : 128L;
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    dirtyFlags |= easySelected ? 1024L : 512L;
                }
                if ((dirtyFlags & 0x62L) != 0) {
                    dirtyFlags |= middleSelected ? 4096L : 2048L;
                }
                // the selected difficulty is fully opaque, the others half transparent
                hardAlpha = hardSelected ? 1.0F : 0.5F;
                easyAlpha = easySelected ? 1.0F : 0.5F;
                middleAlpha = middleSelected ? 1.0F : 0.5F;
            } else {
                // These zeros are never applied, because the alpha block below also needs a bit of
                // 0x62, which is clear on this path.
                hardAlpha = 0.0F;
                easyAlpha = 0.0F;
            }

            if ((dirtyFlags & 0x64L) != 0) {
                c0_2 modelItemsList = null;
                if (model != null) {
                    modelItemsList = model.getItems();
                }
                // A null list still gets registered, so the previous list is no longer observed.
                updateLiveDataRegistration(2, modelItemsList);
                if (modelItemsList != null) {
                    modelItemsListGetValue = (List) modelItemsList.e();
                } else {
                    modelItemsListGetValue = null;
                }
            } else {
                modelItemsListGetValue = null;
            }

            if ((dirtyFlags & 0x68L) != 0) {
                c0_2 modelSubtitle = null;
                if (model != null) {
                    modelSubtitle = model.getSubtitle();
                }
                updateLiveDataRegistration(3, modelSubtitle);
                if (modelSubtitle != null) {
                    modelSubtitleGetValue = (String) modelSubtitle.e();
                } else {
                    modelSubtitleGetValue = null;
                }
            } else {
                modelSubtitleGetValue = null;
            }

            if ((dirtyFlags & 0x70L) != 0) {
                c0_2 modelStatsLabel = null;
                if (model != null) {
                    modelStatsLabel = model.getStatsLabel();
                }
                // Field 4 must match the stats-label case in onFieldChange.
                updateLiveDataRegistration(4, modelStatsLabel);
                if (modelStatsLabel != null) {
                    modelStatsLabelGetValue = (String) modelStatsLabel.e();
                } else {
                    modelStatsLabelGetValue = null;
                }
            } else {
                modelStatsLabelGetValue = null;
            }
        } else {
            // All values fall back to null or zero here, but none is applied, because every apply
            // block below needs a bit inside 0x7f.
            modelStatsLabelGetValue = null;
            modelSubtitleGetValue = null;
            modelItemsListGetValue = null;
            hardAlpha = 0.0F;
            modelTitleGetValue = null;
            middleAlpha = 0.0F;
            easyAlpha = 0.0F;
        }
        if ((dirtyFlags & 0x40L) != 0) {
            // The listeners never change, so they are attached only on a full invalidation (0x40).
            this.button.setOnClickListener(mCallback4);
            this.hardImage.setOnClickListener(mCallback3);
            this.middleImage.setOnClickListener(mCallback2);
            this.easyImage.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, modelTitleGetValue);
        }
        // View.setAlpha needs API 11, so the opacity update is skipped on older builds; each
        // difficulty image and its text share one alpha.
        if ((dirtyFlags & 0x62L) != 0 && getBuildSdkInt() >= 11) {
            this.hardImage.setAlpha(hardAlpha);
            this.hardText.setAlpha(hardAlpha);
            this.middleImage.setAlpha(middleAlpha);
            this.middleText.setAlpha(middleAlpha);
            this.easyImage.setAlpha(easyAlpha);
            this.easyText.setAlpha(easyAlpha);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            TextViewBindingAdapter.setText(this.statsLabelText, modelStatsLabelGetValue);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // A null list, from a missing model or value, is still passed to setItems.
            CourseBindingAdapters.setItems(this.recyclerView, modelItemsListGetValue, false);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, modelSubtitleGetValue);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
