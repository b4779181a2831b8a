/*
 * Binds one Category to a list row. The constructor captures the row's views. setCategory stores
 * the model and marks it dirty, and executeBindings later copies the category label and a
 * formatted idea count into the two text views. Pending work lives in mDirtyFlags, which is
 * guarded by synchronizing on the instance: bit 1 means the category was replaced and bit 2 means
 * a full refresh was asked for. The static inflate and bind helpers create instances, and bind
 * rejects any view whose tag does not name the row_category layout.
 */
package com.selvera.ideabag2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvera.ideabag2.R;
import com.selvera.ideabag2.models.Category;

public class RowCategoryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView categoryIcon;
    @NonNull
    public final TextView categoryLbl;
    @NonNull
    public final ConstraintLayout categoryRoot;
    @NonNull
    public final TextView ideaCountLbl;
    @NonNull
    public final LinearLayout imageBg;
    /**
     * Bit 1 is set when the category is replaced and bit 2 when a full refresh is requested; zero
     * means the views already match the model.
     */
    private long mDirtyFlags;
    @Nullable
    private Category mCategory;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageBg, 3);
        sViewsWithIds.put(R.id.categoryIcon, 4);
    }

    public RowCategoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Starts with every bit set, but invalidateAll at the end of the constructor narrows this
        // to 2 before any binding runs.
        this.mDirtyFlags = -1;
        // Fills 5 slots: the root and the two tagged labels land at 0 to 2, and the id-matched
        // views land at 3 and 4 from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.categoryIcon = (ImageView) bindings[4];
        this.categoryLbl = (TextView) bindings[1];
        // Tags on captured views are cleared; the root gets its tag back from setRootTag below.
        this.categoryLbl.setTag(null);
        this.categoryRoot = (ConstraintLayout) bindings[0];
        this.categoryRoot.setTag(null);
        this.ideaCountLbl = (TextView) bindings[2];
        this.ideaCountLbl.setTag(null);
        this.imageBg = (LinearLayout) bindings[3];
        setRootTag(root);
        // Queues the first bind so the labels are filled even if setCategory is never called; they
        // then show null text and "Ideas count: 0".
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, which drops bit 1; this changes nothing because
            // executeBindings tests both bits with the mask 3.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * True from any change until the next executeBindings clears the flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Only variable id 1 maps to the category; any other id is ignored and returns false. A
     * non-Category value for id 1 throws ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet;
        if (1 == variableId) {
            variableSet = true;
            setCategory((Category) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCategory(@Nullable Category Category) {
        this.mCategory = Category;
        synchronized (this) {
            // Example: with flags at 0 this makes them 1, and 1 & 3 is nonzero, so the next pass
            // refreshes both labels.
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public Category getCategory() {
        return this.mCategory;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared together under the lock, so a setCategory arriving
            // mid-bind sets a fresh bit and triggers another pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Category category = this.mCategory;
        String ideaCountLblJavaLangStringIdeaCount = null;
        String categoryLblJavaLangString = null;
        if ((3 & dirtyFlags) != 0) {
            int ideaCount = 0;
            // A null category leaves the label null and the count 0.
            if (category != null) {
                categoryLblJavaLangString = category.getCategoryLbl();
                ideaCount = category.getCategoryCount();
            }
            // For example, a count of 12 gives "Ideas count: 12".
            ideaCountLblJavaLangStringIdeaCount = "Ideas count: " + ideaCount;
        }
        // The views are written only when bit 1 or 2 was set; otherwise they keep their previous
        // text.
        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.categoryLbl, categoryLblJavaLangString);
            TextViewBindingAdapter.setText(this.ideaCountLbl, ideaCountLblJavaLangStringIdeaCount);
        }
    }

    @NonNull
    public static RowCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RowCategoryBinding) DataBindingUtil.inflate(inflater, R.layout.row_category, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowCategoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowCategoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the view's tag through bind.
        return bind(inflater.inflate(R.layout.row_category, null, false), bindingComponent);
    }

    @NonNull
    public static RowCategoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowCategoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal the row_category marker; any other tag, or none, throws
        // RuntimeException.
        if ("layout/row_category_0".equals(view.getTag())) {
            return new RowCategoryBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Always false: the constructor registered no observed fields (the 0 passed to super), so no
     * field change needs handling.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
