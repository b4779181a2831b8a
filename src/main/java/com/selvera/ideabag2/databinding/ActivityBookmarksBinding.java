/*
 * Binding class for activity_bookmarks, whose views have ids but no expressions. It only maps the
 * toolbar, recycler view and empty view into fields, which BookmarksActivity then uses directly.
 * executeBindings has no views to write and just clears the pending bit. The inflate and bind
 * overloads work as in the other binding classes and end in the constructor after a layout-tag
 * check.
 */
package com.selvera.ideabag2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.selvera.ideabag2.R;

/**
 * Binds activity_bookmarks. It has no variables, so the only dirty bit is 0x1, a full rebind, and
 * a pass writes nothing.
 */
public class ActivityBookmarksBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These views have ids but no expressions. They take slots 1 to 3, after the root (0).
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.bookmarksRecyclerView, 2);
        sViewsWithIds.put(R.id.empty, 3);
    }
    @NonNull
    public final RecyclerView bookmarksRecyclerView;
    /**
     * The empty view is typed as a nullable View; BookmarksActivity asserts it non-null with !!
     * before setting its visibility.
     */
    @Nullable
    public final android.view.View empty;
    /**
     * The toolbar is a plain View; BookmarksActivity casts it to Toolbar.
     */
    @Nullable
    public final android.view.View toolbar;
    @NonNull
    private final LinearLayout mboundView0;

    /**
     * Every bit is set so that hasPendingBindings reports true before invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityBookmarksBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // No observed fields.
        super(bindingComponent, root, 0);
        // There are 4 slots: the root at 0, then the three views with ids at the indices
        // registered above.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Apart from the root, no view here carries a binding tag, so only the root's tag is
        // cleared.
        this.bookmarksRecyclerView = (RecyclerView) bindings[2];
        this.empty = (android.view.View) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar = (android.view.View) bindings[1];
        // This stores the binding on the root so that DataBindingUtil.getBinding can find it
        // later.
        setRootTag(root);
        // A pass is scheduled even though it writes nothing; running it clears the bit so
        // hasPendingBindings turns false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this class uses.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction, when the flags are -1, until the first pass runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout declares no variable, so every id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variable to set, BookmarksActivity puts its data on the views directly.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so there is never a change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound by an expression; clearing the bits ends the pending pass.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static ActivityBookmarksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload uses the default component that DataBindingUtil holds for the whole app.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());    }
    @NonNull
    public static ActivityBookmarksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaching it when attachToRoot is set, and binds it
        // through the root's layout tag.
        return DataBindingUtil.<ActivityBookmarksBinding>inflate(inflater, com.selvera.ideabag2.R.layout.activity_bookmarks, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityBookmarksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());    }
    @NonNull
    public static ActivityBookmarksBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with no parent means the root's layout_ params from the XML are not applied.
        return bind(inflater.inflate(com.selvera.ideabag2.R.layout.activity_bookmarks, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityBookmarksBinding bind(@NonNull View view) {
        // This uses the default component, like the inflate overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityBookmarksBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view inflated from activity_bookmarks carries this tag. Any other view throws.
        if (!"layout/activity_bookmarks_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Reached only after the tag check, so the constructor's casts match this layout's views.
        return new ActivityBookmarksBinding(bindingComponent, view);
    }
}
