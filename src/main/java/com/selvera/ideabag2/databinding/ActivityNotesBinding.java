/*
 * Switches the notes screen between its list and its empty-state view, based on a NotesViewModel's
 * showEmptyState field. Calling setViewmodel, or a change to that field, sets bits in mDirtyFlags
 * and requests a rebind. executeBindings then reads the flag and gives the two views opposite
 * visibilities. No text or list content is bound here.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.selvera.ideabag2.R;
import com.selvera.ideabag2.viewmodels.NotesViewModel;

public class ActivityNotesBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 3);
        // The toolbar and the empty view are found by id into slots 3 and 4.
        sViewsWithIds.put(R.id.empty, 4);
    }
    @Nullable
    public final android.view.View empty;
    @NonNull
    private final FrameLayout notesFrame;
    @NonNull
    public final RecyclerView notesRecyclerView;
    @NonNull
    public final LinearLayout notesSwitcher;
    @Nullable
    public final android.view.View toolbar;
    @Nullable
    private NotesViewModel mViewmodel;

    /**
     * The bits are 0x1 showEmptyState changed, 0x2 view model replaced and 0x4 full refresh. Bits
     * 0x8 to 0x40 are only ever set on the local copy in executeBindings.
     */
    private long mDirtyFlags = -1L;

    public ActivityNotesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot, 0, used for showEmptyState.
        super(bindingComponent, root, 1);
        // Five slots: the root, the frame and the recycler view located by layout tags in slots 0
        // to 2, then the two ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.empty = (android.view.View) bindings[4];
        this.notesFrame = (FrameLayout) bindings[1];
        // notesFrame is private and gets no bound value; this lookup only clears its binding tag.
        this.notesFrame.setTag(null);
        this.notesRecyclerView = (RecyclerView) bindings[2];
        this.notesRecyclerView.setTag(null);
        this.notesSwitcher = (LinearLayout) bindings[0];
        this.notesSwitcher.setTag(null);
        this.toolbar = (android.view.View) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so the next pass rewrites both visibilities.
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
            setViewmodel((NotesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable NotesViewModel viewmodel) {
        this.mViewmodel = viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public NotesViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelShowEmptyState((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelShowEmptyState(ObservableField<java.lang.Boolean> ViewmodelShowEmptyState, int fieldId) {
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
        // Takes and clears the flags under the lock so that changes arriving during the pass
        // schedule another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.Boolean> viewmodelShowEmptyState = null;
        int viewmodelShowEmptyStateViewGONEViewVISIBLE = 0;
        int viewmodelShowEmptyStateViewVISIBLEViewGONE = 0;
        com.selvera.ideabag2.viewmodels.NotesViewModel viewmodel = mViewmodel;
        boolean viewmodelShowEmptyStateViewmodelShowEmptyStateGet = false;

        // 0x7 covers all three reasons, so any pass with a bit set recomputes both visibilities.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.showEmptyState
                    viewmodelShowEmptyState = viewmodel.getShowEmptyState();
                }
                // Moves the slot-0 listener to the current showEmptyState field, or removes it
                // when there is none.
                updateRegistration(0, viewmodelShowEmptyState);


                // read viewmodel.showEmptyState.get()
                viewmodelShowEmptyStateViewmodelShowEmptyStateGet = android.databinding.ViewDataBinding.safeUnbox((viewmodelShowEmptyState != null) ? viewmodelShowEmptyState.get() : null);
            // safeUnbox above yields false for a missing view model, field or value, so by default
            // the list shows and the empty view is hidden.
            if((dirtyFlags & 0x7L) != 0) {
                if(viewmodelShowEmptyStateViewmodelShowEmptyStateGet) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }
            // read viewmodel.showEmptyState.get() ? View.GONE : View.VISIBLE
            viewmodelShowEmptyStateViewGONEViewVISIBLE = ((viewmodelShowEmptyStateViewmodelShowEmptyStateGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read viewmodel.showEmptyState.get() ? View.VISIBLE : View.GONE
            viewmodelShowEmptyStateViewVISIBLEViewGONE = ((viewmodelShowEmptyStateViewmodelShowEmptyStateGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: showEmptyState true makes the empty view VISIBLE and the list GONE; false or
        // null makes the empty view GONE and the list VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.empty.setVisibility(viewmodelShowEmptyStateViewVISIBLEViewGONE);
            this.notesRecyclerView.setVisibility(viewmodelShowEmptyStateViewGONEViewVISIBLE);
        }
    }
    @NonNull
    public static ActivityNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());    }
    @NonNull
    public static ActivityNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityNotesBinding>inflate(inflater, com.selvera.ideabag2.R.layout.activity_notes, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNotesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());    }
    @NonNull
    public static ActivityNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.selvera.ideabag2.R.layout.activity_notes, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityNotesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNotesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a root whose tag does not mark it as this layout's root, throwing a
        // RuntimeException.
        if (!"layout/activity_notes_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNotesBinding(bindingComponent, view);
    }
}
