/*
 * Binds one Comment to a row that shows its author, text and date string in three text views. The
 * constructor maps the row's views into fields and queues an initial bind. setComment stores the
 * model, sets a dirty bit and requests a rebind, and executeBindings then copies all three strings
 * in one pass. mDirtyFlags is read and written only inside synchronized blocks on the instance:
 * bit 1 marks a new comment and bit 2 a full refresh. Instances come from the static inflate and
 * bind helpers, and bind accepts only views tagged as the row_comment layout.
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
import android.widget.TextView;

import com.selvera.ideabag2.R;
import com.selvera.ideabag2.models.Comment;

public class RowCommentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final TextView authorLbl;
    @NonNull
    public final TextView commentLbl;
    @NonNull
    public final ConstraintLayout constraintLayout;
    @NonNull
    public final TextView dateLbl;
    @NonNull
    public final ImageView deleteBtn;
    @NonNull
    public final ConstraintLayout layoutRoot;
    /**
     * Bit 1 means the comment was replaced and bit 2 means a full refresh was requested; 0 means
     * nothing is pending.
     */
    private long mDirtyFlags;
    @Nullable
    private Comment mComment;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout, 4);
        sViewsWithIds.put(R.id.deleteBtn, 5);
    }

    public RowCommentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Walks the view tree into 6 slots: the root and the three tagged labels take 0 to 3, and
        // the two id-matched views take 4 and 5.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.authorLbl = (TextView) bindings[1];
        // Each tagged label's tag is cleared once captured, leaving only the root tag that
        // setRootTag sets.
        this.authorLbl.setTag(null);
        this.commentLbl = (TextView) bindings[3];
        this.commentLbl.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[4];
        this.dateLbl = (TextView) bindings[2];
        this.dateLbl.setTag(null);
        this.deleteBtn = (ImageView) bindings[5];
        this.layoutRoot = (ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Schedules a first bind; with no comment set yet, all three labels receive null text.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any pending bit 1 with 2; both values pass the mask 3 in executeBindings,
            // so a full refresh still covers a new comment.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Nonzero flags mean a change is waiting for executeBindings.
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
        // Only id 2 is the comment; other ids return false so the caller can tell the variable was
        // not taken. Passing a non-Comment for id 2 throws ClassCastException.
        if (2 != variableId) {
            return false;
        }
        setComment((Comment) variable);
        return true;
    }

    /**
     * The field is assigned before the lock; only the flag update is synchronized.
     */
    public void setComment(@Nullable Comment Comment) {
        this.mComment = Comment;
        synchronized (this) {
            // ORs in bit 1 so a pending full refresh (bit 2) is kept.
            this.mDirtyFlags |= 1;
        }
        // Fires property id 2, the same id setVariable accepts, then asks the base class to
        // schedule executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public Comment getComment() {
        return this.mComment;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taking and zeroing the flags atomically means a setComment that lands during this
            // method re-marks the binding for the next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Comment comment = this.mComment;
        String commentJavaLangString = null;
        String dateLblAndroidDatabindingAdaptersTextViewBindingAdapterGetTextStringCommentGetDateStringComment = null;
        String authorLblAndroidDatabindingAdaptersTextViewBindingAdapterGetTextStringCommentGetAuthorComment2 = null;
        if ((dirtyFlags & 3) != 0) {
            // With a null comment every string stays null, so all three labels are set to null
            // text.
            if (comment != null) {
                commentJavaLangString = comment.getComment();
                dateLblAndroidDatabindingAdaptersTextViewBindingAdapterGetTextStringCommentGetDateStringComment = comment.getDateString();
                authorLblAndroidDatabindingAdaptersTextViewBindingAdapterGetTextStringCommentGetAuthorComment2 = comment.getAuthor();
            }
        }
        // Example: after setComment on a clean binding the flags are 1, and 1 & 3 is nonzero, so
        // author, comment and date are all rewritten; with flags 0 nothing changes.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.authorLbl, authorLblAndroidDatabindingAdaptersTextViewBindingAdapterGetTextStringCommentGetAuthorComment2);
            TextViewBindingAdapter.setText(this.commentLbl, commentJavaLangString);
            TextViewBindingAdapter.setText(this.dateLbl, dateLblAndroidDatabindingAdaptersTextViewBindingAdapterGetTextStringCommentGetDateStringComment);
        }
    }

    @NonNull
    public static RowCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Goes through DataBindingUtil with the row_comment layout; root and attachToRoot have their
     * usual LayoutInflater meaning.
     */
    @NonNull
    public static RowCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RowCommentBinding) DataBindingUtil.inflate(inflater, R.layout.row_comment, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowCommentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowCommentBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent and never attaches, then validates the tag in bind.
        return bind(inflater.inflate(R.layout.row_comment, null, false), bindingComponent);
    }

    @NonNull
    public static RowCommentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowCommentBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A tag other than the row_comment marker, or a missing tag, ends in RuntimeException that
        // includes the tag found.
        if ("layout/row_comment_0".equals(view.getTag())) {
            return new RowCommentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Always false: no observable fields were registered (the constructor passed 0), so field
     * changes have nothing to update.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
