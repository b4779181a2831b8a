/*
 * Binds the comments screen to a CommentsViewModel: the comment box is two-way, and three Boolean
 * ObservableFields drive the visibility of the comment bar, the progress bar, and the list against
 * its empty view. A change to any of the four fields sets a bit in mDirtyFlags through
 * onFieldChange, and executeBindings recomputes and applies only the values behind the set bits.
 * The comment box's text watcher, installed on the first full pass, writes edits into
 * viewmodel.comment, which marks that field dirty so the send button's enabled state follows the
 * text. Instances come from the static inflate and bind methods, and the constructor ends with
 * invalidateAll so the first pass covers every view.
 */
package com.selvera.ideabag2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.selvera.ideabag2.BR;
import com.selvera.ideabag2.R;
import com.selvera.ideabag2.viewmodels.CommentsViewModel;

public class ActivityViewCommentsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // two-way binding: push the edited comment text back into viewmodel.comment
    private InverseBindingListener commentTbandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
        String textString = TextViewBindingAdapter.getTextString(commentTb);
        CommentsViewModel viewmodel = mViewmodel;
        if(viewmodel != null) {
            ObservableField<String> viewmodelComment = viewmodel.getComment();
            if(viewmodelComment != null){
                viewmodelComment.set(textString);
            }
        }
    }
};
    /**
     * Pending-update bits: 0x1 comment, 0x2 showEmptyState, 0x4 isLoggedIn, 0x8 isLoading, 0x10
     * the view model, 0x20 full rebind. It starts at -1 (all bits) until the constructor's
     * invalidateAll replaces it with 0x20; all access holds the instance lock.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private CommentsViewModel mViewmodel;
    @NonNull
    public final ImageButton commentBtn;
    @NonNull
    public final EditText commentTb;
    @NonNull
    public final ConstraintLayout commentsBar;
    @NonNull
    public final RecyclerView commentsRecyclerView;
    /**
     * Found by id rather than by tag, so its tag is never cleared; executeBindings gives it the
     * opposite visibility to the list.
     */
    @Nullable
    public final View empty;
    @NonNull
    public final ProgressBar loadingCircle;
    @NonNull
    private final ConstraintLayout mboundView1;
    @NonNull
    public final LinearLayout parent;
    @Nullable
    public final View toolbar;
    static {
        // toolbar and empty are the only views found by id, in slots 7 and 8; slots 0 to 6 come
        // from view tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.empty, 8);
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits in one locked step, so a change arriving during this
        // pass sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelCommentGet = null;
        boolean viewmodelCommentGetLengthInt0 = false;
        int viewmodelShowEmptyStateViewGONEViewVISIBLE = 0;
        int viewmodelShowEmptyStateViewVISIBLEViewGONE = 0;
        int viewmodelIsLoggedInViewVISIBLEViewGONE = 0;
        int viewmodelIsLoadingViewVISIBLEViewGONE = 0;
        CommentsViewModel viewmodel = mViewmodel;

        // 63 covers all six bits; each inner mask is a field's bit plus 0x10 and 0x20, e.g. 49 =
        // 0x1 | 0x10 | 0x20. If only isLoading changed, dirtyFlags = 8, so only the 56 branch runs
        // and only loadingCircle is touched.
        if ((dirtyFlags & 63L) != 0) {

                if ((dirtyFlags & 49L) != 0) {

                        ObservableField<String> viewmodelComment = null;
                        if (viewmodel != null) {
                            // read viewmodel.comment
                            viewmodelComment = viewmodel.getComment();
                        }
                        // Slots 0 to 3 must match the onFieldChange cases and the count of 4 given
                        // to the superclass; passing null drops the listener on the field this
                        // slot held before.
                        updateRegistration(0, viewmodelComment);

                        if (viewmodelComment != null) {
                            // read viewmodel.comment.get()
                            viewmodelCommentGet = viewmodelComment.get();
                        }

                        // read (viewmodel.comment.get().length()) > (0)
                        viewmodelCommentGetLengthInt0 = (viewmodelCommentGet != null ? viewmodelCommentGet.length() : 0) > 0;
                        if (viewmodelCommentGetLengthInt0) {
                                dirtyFlags |= 128L;
                        }
                        else {
                                dirtyFlags |= 64L;
                        }
                }
                if ((dirtyFlags & 50L) != 0) {

                        ObservableField<Boolean> viewmodelShowEmptyState = null;
                        if (viewmodel != null) {
                            // read viewmodel.showEmptyState
                            viewmodelShowEmptyState = viewmodel.getShowEmptyState();
                        }
                        updateRegistration(1, viewmodelShowEmptyState);

                        // safeUnbox turns a null Boolean, from a missing model or an unset field,
                        // into false, so by default the list is visible and the empty view is
                        // gone.
                        boolean viewmodelShowEmptyStateGet = ViewDataBinding.safeUnbox(viewmodelShowEmptyState != null ? viewmodelShowEmptyState.get() : null);
                        if (viewmodelShowEmptyStateGet) {
                                dirtyFlags |= 512L;
                                dirtyFlags |= 8192L;
                        }
                        else {
                                dirtyFlags |= 256L;
                                dirtyFlags |= 4096L;
                        }
                        // The two results are always opposite: true gives the list GONE and the
                        // empty view VISIBLE, false the reverse.
                        viewmodelShowEmptyStateViewGONEViewVISIBLE = viewmodelShowEmptyStateGet ? View.GONE : View.VISIBLE;
                        viewmodelShowEmptyStateViewVISIBLEViewGONE = viewmodelShowEmptyStateGet ? View.VISIBLE : View.GONE;
                }
                if ((dirtyFlags & 52L) != 0) {

                        ObservableField<Boolean> viewmodelIsLoggedIn = null;
                        if (viewmodel != null) {
                            // read viewmodel.isLoggedIn
                            viewmodelIsLoggedIn = viewmodel.isLoggedIn();
                        }
                        updateRegistration(2, viewmodelIsLoggedIn);

                        // False, including a null that unboxed to false, hides commentsBar with
                        // GONE rather than INVISIBLE, so it takes no layout space.
                        boolean viewmodelIsLoggedInGet = ViewDataBinding.safeUnbox(viewmodelIsLoggedIn != null ? viewmodelIsLoggedIn.get() : null);
                        viewmodelIsLoggedInViewVISIBLEViewGONE = viewmodelIsLoggedInGet ? View.VISIBLE : View.GONE;
                        if (viewmodelIsLoggedInGet) {
                                dirtyFlags |= 2048L;
                        }
                        else {
                                dirtyFlags |= 1024L;
                        }
                }
                if ((dirtyFlags & 56L) != 0) {

                        ObservableField<Boolean> viewmodelIsLoading = null;
                        if (viewmodel != null) {
                            // read viewmodel.isLoading
                            viewmodelIsLoading = viewmodel.isLoading();
                        }
                        updateRegistration(3, viewmodelIsLoading);

                        // Null unboxes to false, so the progress bar is GONE unless isLoading
                        // holds true.
                        boolean viewmodelIsLoadingGet = ViewDataBinding.safeUnbox(viewmodelIsLoading != null ? viewmodelIsLoading.get() : null);
                        if (viewmodelIsLoadingGet) {
                                dirtyFlags |= 32768L;
                        }
                        else {
                                dirtyFlags |= 16384L;
                        }
                        viewmodelIsLoadingViewVISIBLEViewGONE = viewmodelIsLoadingGet ? View.VISIBLE : View.GONE;
                }
        }
        // Apply phase: each view is written only when a bit in its mask was set, using the values
        // computed above.
        if ((dirtyFlags & 52L) != 0) {

                this.commentsBar.setVisibility(viewmodelIsLoggedInViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 49L) != 0) {

                // The send button is enabled only for non-empty text; a null field or a missing
                // model counts as length 0, so "" and null both disable it while "a" enables it.
                this.commentBtn.setEnabled(viewmodelCommentGetLengthInt0);
                TextViewBindingAdapter.setText(this.commentTb, viewmodelCommentGet);
        }
        // Installed only on a full rebind (0x20) and not again on setViewmodel, because the
        // listener reads mViewmodel itself.
        if ((dirtyFlags & 32L) != 0) {

                TextViewBindingAdapter.setTextWatcher(this.commentTb, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, commentTbandroidTextAttrChanged);
        }
        if ((dirtyFlags & 56L) != 0) {

                this.loadingCircle.setVisibility(viewmodelIsLoadingViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 50L) != 0) {

                this.commentsRecyclerView.setVisibility(viewmodelShowEmptyStateViewGONEViewVISIBLE);
                this.empty.setVisibility(viewmodelShowEmptyStateViewVISIBLEViewGONE);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x20 alone, which already matches every mask in executeBindings.
                mDirtyFlags = 32L;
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
        boolean variableSet = true;
        // 5 is the variable id of "viewmodel"
        if (5 == variableId) {
            setViewmodel((CommentsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted; the next pass then unregisters all four field listeners, gives the comment
     * box null text and applies the false defaults. Bit 0x10 makes every field re-read.
     */
    public void setViewmodel(@Nullable CommentsViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public CommentsViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelComment((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewmodelShowEmptyState((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewmodelIsLoggedIn((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewmodelIsLoading((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelComment(ObservableField<String> ViewmodelComment, int fieldId) {
        // ObservableField.set reports BR._all, so only that id marks bit 0x1; returning true
        // schedules the pass that updates the box and the send button.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelShowEmptyState(ObservableField<Boolean> ViewmodelShowEmptyState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsLoggedIn(ObservableField<Boolean> ViewmodelIsLoggedIn, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIsLoading(ObservableField<Boolean> ViewmodelIsLoading, int fieldId) {
        // Marks 0x8, which on the next pass touches only loadingCircle.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    @NonNull
    public static ActivityViewCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityViewCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding for it, attaching the view
        // to root only when attachToRoot is true.
        return DataBindingUtil.<ActivityViewCommentsBinding>inflate(inflater, R.layout.activity_view_comments, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityViewCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityViewCommentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind so the root tag check still applies.
        return bind(inflater.inflate(R.layout.activity_view_comments, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityViewCommentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityViewCommentsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view, untagged ones included,
        // throws RuntimeException.
        if (!"layout/activity_view_comments_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityViewCommentsBinding(bindingComponent, view);
    }
    public ActivityViewCommentsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 registration slots, one per observed field.
        super(bindingComponent, root, 4);
        // 9 slots: 0 to 6 from view tags, 7 and 8 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.commentBtn = (ImageButton) bindings[5];
        // Clears the tag mapBindings used to find this view; toolbar and empty, found by id, keep
        // theirs.
        this.commentBtn.setTag(null);
        this.commentTb = (EditText) bindings[4];
        this.commentTb.setTag(null);
        this.commentsBar = (ConstraintLayout) bindings[3];
        this.commentsBar.setTag(null);
        this.commentsRecyclerView = (RecyclerView) bindings[2];
        this.commentsRecyclerView.setTag(null);
        this.empty = (View) bindings[8];
        this.loadingCircle = (ProgressBar) bindings[6];
        this.loadingCircle.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.parent = (LinearLayout) bindings[0];
        this.parent.setTag(null);
        this.toolbar = (View) bindings[7];
        setRootTag(root);
        // Queues the first full pass; until a view model is set it applies the null and false
        // defaults.
        invalidateAll();
    }

}
