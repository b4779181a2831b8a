/*
 * Binding class for activity_bookmark_detail. The constructor maps the inflated views into fields
 * and calls invalidateAll to schedule a first pass. setIdea stores the idea, sets the 0x1 dirty
 * bit and requests another pass. executeBindings takes and clears mDirtyFlags under the lock, then
 * copies the idea's title and description into the two labels. The static inflate and bind
 * overloads all end in the constructor, and bind first checks the root's layout tag.
 */
package com.selvera.ideabag2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvera.ideabag2.BR;
import com.selvera.ideabag2.R;
import com.selvera.ideabag2.models.Category.Item;

/**
 * Binds an Item to activity_bookmark_detail, writing its title and description. Dirty bits: 0x1 a
 * replaced idea and 0x2 a full rebind.
 */
public class ActivityBookmarkDetailBinding extends ViewDataBinding {
    /**
     * With no included layouts, mapBindings resolves only views that belong to this layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The toolbar has an id but no expression, so it takes slot 3 after the root and the two
        // bound labels.
        sViewsWithIds.put(R.id.toolbar, 3);
    }
    @NonNull
    public final TextView itemDescription;
    @NonNull
    public final TextView itemTitle;
    /**
     * The root LinearLayout is kept only so its tag can be cleared after mapping.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * The toolbar is typed as a plain View; BookmarkDetailActivity casts it to Toolbar.
     */
    @Nullable
    public final android.view.View toolbar;
    @Nullable
    private Item mIdea;

    /**
     * Every bit is set so that hasPendingBindings reports true before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityBookmarkDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed fields: the idea is a plain variable.
        super(bindingComponent, root, 0);
        // There are 4 slots: the root at 0, the title at 1, the description at 2 and the toolbar
        // at 3. mapBindings fills the array by walking the inflated view tree.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.itemDescription = (TextView) bindings[2];
        // The binding tags used to find these views are removed once the views are mapped.
        this.itemDescription.setTag(null);
        this.itemTitle = (TextView) bindings[1];
        this.itemTitle.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (android.view.View) bindings[3];
        // This stores the binding on the root so that DataBindingUtil.getBinding can find it
        // later.
        setRootTag(root);
        // Nothing is written to the views until this first scheduled pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies in the 0x3 mask, so assigning it covers any other pending bit.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, including the initial -1 left by construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the idea variable is accepted. Any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returning false tells a generic caller that the variable id does not belong to this
        // layout.
        if (BR.idea != variableId) {
            return false;
        }
        setIdea((Item) variable);
        return true;
    }

    public void setIdea(@Nullable Item Idea) {
        // The field is written before the bit is set, and executeBindings reads it after clearing
        // the bits, so the pass always shows the newest idea.
        this.mIdea = Idea;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This tells listeners registered on the binding itself that the idea property changed.
        notifyPropertyChanged(BR.idea);
        // The labels keep their old text until the scheduled pass runs or executePendingBindings
        // is called.
        super.requestRebind();
    }
    @Nullable
    public Item getIdea() {
        return mIdea;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits in one locked step means a setIdea that races with this
            // pass sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The idea is read once into a local so both labels come from the same object.
        Item idea = mIdea;
        java.lang.String ideaDescription = null;
        java.lang.String ideaTitle = null;

        // With no idea, both labels get null text and are cleared.
        if ((dirtyFlags & 0x3L) != 0) {

                if (idea != null) {
                    // read idea.description
                    ideaDescription = idea.getDescription();
                    // read idea.title
                    ideaTitle = idea.getTitle();
                }
        }
        // After only setIdea, dirtyFlags is 0x1 and 0x1 & 0x3 is nonzero; after invalidateAll it
        // is 0x2, which also passes. In both cases the two labels are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.itemDescription, ideaDescription);
            TextViewBindingAdapter.setText(this.itemTitle, ideaTitle);
        }
    }
    @NonNull
    public static ActivityBookmarkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload uses the default component that DataBindingUtil holds for the whole app.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());    }
    @NonNull
    public static ActivityBookmarkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it when attachToRoot is set, and binds it
        // through the root's layout tag.
        return DataBindingUtil.<ActivityBookmarkDetailBinding>inflate(inflater, com.selvera.ideabag2.R.layout.activity_bookmark_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBookmarkDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());    }
    @NonNull
    public static ActivityBookmarkDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent means the root's layout_ params from the XML are not applied.
        return bind(inflater.inflate(com.selvera.ideabag2.R.layout.activity_bookmark_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBookmarkDetailBinding bind(@NonNull View view) {
        // This uses the default component, like the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBookmarkDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from activity_bookmark_detail carries this tag. Any other view
        // throws.
        if (!"layout/activity_bookmark_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Reached only after the tag check, so the constructor's casts match this layout's views.
        return new ActivityBookmarkDetailBinding(bindingComponent, view);
    }
}
