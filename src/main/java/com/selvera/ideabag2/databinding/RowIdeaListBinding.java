/*
 * Binds one idea Item to a list row. The idea's numeric id, title and difficulty are shown as
 * text, and the progressState view and bookmarkIndicator are only exposed for outside code.
 * setIdea stores the item, sets a dirty bit and requests a rebind, and executeBindings reads the
 * flags, clears them and writes the three text views. The flags are shared state guarded by
 * synchronizing on the instance: bit 1 stands for a new idea and bit 2 for a full refresh. The
 * static inflate and bind helpers build instances, and bind checks that the view's tag names the
 * row_idea_list layout.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvera.ideabag2.R;
import com.selvera.ideabag2.models.Category.Item;

public class RowIdeaListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView bookmarkIndicator;
    @NonNull
    public final TextView difficulty;
    @NonNull
    public final TextView itemId;
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final View progressState;
    @NonNull
    public final TextView title;
    /**
     * Bit 1 marks a replaced idea and bit 2 a requested full refresh; binding runs while either is
     * set.
     */
    private long mDirtyFlags;
    @Nullable
    private Item mIdea;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressState, 4);
        sViewsWithIds.put(R.id.bookmarkIndicator, 5);
    }

    public RowIdeaListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Allocates 6 slots: the root and the tagged itemId, title and difficulty take 0 to 3, and
        // the id-matched views take 4 and 5.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.bookmarkIndicator = (ImageView) bindings[5];
        this.difficulty = (TextView) bindings[3];
        // Binding tags are removed from captured views; only the root is re-tagged, by setRootTag.
        this.difficulty.setTag(null);
        this.itemId = (TextView) bindings[1];
        this.itemId.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.progressState = (View) bindings[4];
        this.title = (TextView) bindings[2];
        this.title.setTag(null);
        setRootTag(root);
        // Triggers a first bind, so an unbound row shows "0" as its id and null title and
        // difficulty.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the flags; the mask 3 used in executeBindings treats 1 and
            // 2 alike.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * True while any bit awaits executeBindings.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Variable id 3 is the only one handled; anything else returns false. For id 3, a value
        // that is not an Item throws ClassCastException.
        if (3 != variableId) {
            return false;
        }
        setIdea((Item) variable);
        return true;
    }

    public void setIdea(@Nullable Item Idea) {
        this.mIdea = Idea;
        synchronized (this) {
            // ORs in bit 1, keeping any pending refresh bit, then notifies property id 3 and
            // requests a rebind.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Nullable
    public Item getIdea() {
        return this.mIdea;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The copy and reset happen under one lock, so a setIdea racing with this pass leaves
            // fresh flags and schedules another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Item idea = this.mIdea;
        String difficultyJavaLangString = null;
        String titleJavaLangString = null;
        String itemIdAndroidDatabindingAdaptersTextViewBindingAdapterGetTextStringIdeaIdJavaLangString = null;
        if ((dirtyFlags & 3) != 0) {
            int ideaId = 0;
            // A null idea keeps ideaId at 0 and leaves the title and difficulty null.
            if (idea != null) {
                ideaId = idea.getId();
                difficultyJavaLangString = idea.getDifficulty();
                titleJavaLangString = idea.getTitle();
            }
            // Concatenating with an empty string turns the int into text; for example, an id of 57
            // becomes "57", and a null idea gives "0".
            itemIdAndroidDatabindingAdaptersTextViewBindingAdapterGetTextStringIdeaIdJavaLangString = "" + ideaId;
        }
        // The three views are touched only if bit 1 or 2 was set; otherwise they keep their last
        // values.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.difficulty, difficultyJavaLangString);
            TextViewBindingAdapter.setText(this.itemId, itemIdAndroidDatabindingAdaptersTextViewBindingAdapterGetTextStringIdeaIdJavaLangString);
            TextViewBindingAdapter.setText(this.title, titleJavaLangString);
        }
    }

    @NonNull
    public static RowIdeaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates row_idea_list and returns its binding; attachToRoot decides whether
     * the row is added to root.
     */
    @NonNull
    public static RowIdeaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RowIdeaListBinding) DataBindingUtil.inflate(inflater, R.layout.row_idea_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowIdeaListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowIdeaListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.row_idea_list, null, false), bindingComponent);
    }

    @NonNull
    public static RowIdeaListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowIdeaListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than the row_idea_list marker, including none, is rejected with a
        // RuntimeException naming the tag.
        if ("layout/row_idea_list_0".equals(view.getTag())) {
            return new RowIdeaListBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Returns false because the constructor registered zero observed fields, so no field change is
     * ever tracked.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
