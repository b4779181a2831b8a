/*
 * Keeps the idea-list screen's progress bar in step with an IdeaListViewModel. Calling
 * setViewmodel, or a change to the view model's progress field, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then uses the size of the ideas list as the bar's maximum and
 * the progress value as its position. Only the progress field is observed, so the list size is
 * re-read only when the view model is replaced or everything is invalidated.
 */
package com.selvera.ideabag2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.selvera.ideabag2.R;
import com.selvera.ideabag2.models.Category;
import com.selvera.ideabag2.viewmodels.IdeaListViewModel;

import java.util.List;

public class ActivityIdeaListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar and recycler view are found by id into slots 2 and 3 and get no bound values
        // here.
        sViewsWithIds.put(R.id.toolbar, 2);
        sViewsWithIds.put(R.id.itemRecyclerView, 3);
    }
    @NonNull
    public final ProgressBar completedIdeasBar;
    @NonNull
    public final RecyclerView itemRecyclerView;
    @Nullable
    public final android.view.View toolbar;
    @Nullable
    private IdeaListViewModel mViewmodel;

    /**
     * The bits are 0x1 progress field changed, 0x2 view model replaced and 0x4 full refresh. All
     * bits start set until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityIdeaListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, 0, used for the progress field.
        super(bindingComponent, root, 1);
        // Four slots: the root and the progress bar located by layout tags (0 and 1), then the two
        // ids from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.completedIdeasBar = (ProgressBar) bindings[1];
        this.completedIdeasBar.setTag(null);
        this.itemRecyclerView = (RecyclerView) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolbar = (android.view.View) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both the 0x6 and 0x7 masks, so both the maximum and the progress are
                // rewritten.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts only id 5, the view model, and returns false for any other id.
        boolean variableSet = true;
        // 5 is the binding id of the "viewmodel" variable
        if (5 == variableId) {
            setViewmodel((IdeaListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable IdeaListViewModel viewmodel) {
        this.mViewmodel = viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public IdeaListViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelProgress((ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelProgress(ObservableField<java.lang.Integer> ViewmodelProgress, int fieldId) {
        // Only fieldId 0, sent when the field's value is set, marks bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock so that later changes schedule a new pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewmodelProgressGet = 0;
        List<Category.Item> viewmodelIdeas = null;
        android.databinding.ObservableField<java.lang.Integer> viewmodelProgress = null;
        int viewmodelIdeasSize = 0;
        com.selvera.ideabag2.viewmodels.IdeaListViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0x7L) != 0) {


                // 0x6 covers view model replaced or full refresh but not a progress change, so a
                // plain progress update does not re-read the list.
                if ((dirtyFlags & 0x6L) != 0) {

                            if (viewmodel != null) {
                                // read viewmodel.ideas
                                viewmodelIdeas = viewmodel.getIdeas();
                            }


                            // With no view model or no list, the size stays 0 and the bar's
                            // maximum becomes 0.
                            if (viewmodelIdeas != null) {
                                // read viewmodel.ideas.size()
                                viewmodelIdeasSize = viewmodelIdeas.size();
                            }
                }


                if (viewmodel != null) {
                    // read viewmodel.progress
                    viewmodelProgress = viewmodel.getProgress();
                }
                // Moves the slot-0 listener to the current progress field, or removes it when
                // there is none; safeUnbox below turns a null field or null value into 0.
                updateRegistration(0, viewmodelProgress);


                // read viewmodel.progress.get()
                viewmodelProgressGet = android.databinding.ViewDataBinding.safeUnbox((viewmodelProgress != null) ? viewmodelProgress.get() : null);
        }
        // The maximum is set before the progress in the same pass because ProgressBar clamps
        // progress to its current maximum. Example: 10 ideas and progress 3 give max 10, then
        // progress 3. In the other order, starting from a maximum of 0, the 3 would be clamped to
        // 0.
        if ((dirtyFlags & 0x6L) != 0) {

            this.completedIdeasBar.setMax(viewmodelIdeasSize);
        }
        // Runs for any of the three bits, so a progress change alone still updates the position.
        if ((dirtyFlags & 0x7L) != 0) {

            this.completedIdeasBar.setProgress(viewmodelProgressGet);
        }
    }
    @NonNull
    public static ActivityIdeaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());    }
    @NonNull
    public static ActivityIdeaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityIdeaListBinding>inflate(inflater, com.selvera.ideabag2.R.layout.activity_idea_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityIdeaListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());    }
    @NonNull
    public static ActivityIdeaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.selvera.ideabag2.R.layout.activity_idea_list, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityIdeaListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityIdeaListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a root whose tag does not mark it as this layout's root.
        if (!"layout/activity_idea_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityIdeaListBinding(bindingComponent, view);
    }
}
