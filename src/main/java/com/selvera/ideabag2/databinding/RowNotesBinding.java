/*
 * Binds one Note to a row, putting its title and details into two text views, while the view, edit
 * and delete icons are only exposed as fields. The constructor maps the row's views and queues a
 * first bind. setNote stores the note, marks it dirty and requests a rebind, and executeBindings
 * then clears the flags and writes both texts. mDirtyFlags is guarded by synchronizing on the
 * instance, with bit 1 for a replaced note and bit 2 for a full refresh. The static inflate and
 * bind helpers create instances, and bind throws unless the view is tagged as the row_notes
 * layout.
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
import com.selvera.ideabag2.models.Note;

public class RowNotesBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView deleteNoteBtn;
    @NonNull
    public final ImageView editNoteBtn;
    @NonNull
    public final LinearLayout layoutRoot;
    @NonNull
    public final TextView noteContent;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final ImageView viewNoteBtn;
    /**
     * Bit 1 is set by setNote and bit 2 by invalidateAll; zero means both texts are up to date.
     */
    private long mDirtyFlags;
    @Nullable
    private Note mNote;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.viewNoteBtn, 3);
        sViewsWithIds.put(R.id.editNoteBtn, 4);
        sViewsWithIds.put(R.id.deleteNoteBtn, 5);
    }

    public RowNotesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Six slots in total: the root at 0, textView2 at 1 and noteContent at 2 come from tags,
        // and the three buttons come from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.deleteNoteBtn = (ImageView) bindings[5];
        this.editNoteBtn = (ImageView) bindings[4];
        this.layoutRoot = (LinearLayout) bindings[0];
        // Captured views lose their binding tags here; setRootTag then tags the root with this
        // binding.
        this.layoutRoot.setTag(null);
        this.noteContent = (TextView) bindings[2];
        this.noteContent.setTag(null);
        this.textView2 = (TextView) bindings[1];
        this.textView2.setTag(null);
        this.viewNoteBtn = (ImageView) bindings[3];
        setRootTag(root);
        // Ensures a first bind even without setNote; both texts are then set to null.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets the flags to exactly 2, dropping bit 1; executeBindings checks the two bits
            // together with mask 3, so nothing is skipped.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Any set bit means a bind is still due.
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
        // Only id 4 refers to the note; other ids return false. A non-Note value for id 4 throws
        // ClassCastException.
        if (4 != variableId) {
            return false;
        }
        setNote((Note) variable);
        return true;
    }

    /**
     * Only the flag change is made under the lock; mNote itself is assigned before it.
     */
    public void setNote(@Nullable Note Note) {
        this.mNote = Note;
        synchronized (this) {
            // Example: from flags 0 this gives 1, and 1 & 3 is nonzero, so the next pass rewrites
            // the title and details.
            this.mDirtyFlags |= 1;
        }
        // Notifies property id 4, matching setVariable, and then schedules executeBindings through
        // the base class.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Nullable
    public Note getNote() {
        return this.mNote;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and zeroing in one lock lets a setNote that arrives during this pass set bit
            // 1 again and get its own rebind.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        Note note = this.mNote;
        String noteContentAndroidDatabindingAdaptersTextViewBindingAdapterGetTextStringNoteGetNoteDetailsNote = null;
        String textView2AndroidDatabindingAdaptersTextViewBindingAdapterGetTextStringNoteGetNoteTitleNote2 = null;
        if ((dirtyFlags & 3) != 0) {
            // When the note is null both strings stay null, so each text view is set to null text.
            if (note != null) {
                noteContentAndroidDatabindingAdaptersTextViewBindingAdapterGetTextStringNoteGetNoteDetailsNote = note.getNoteDetails();
                textView2AndroidDatabindingAdaptersTextViewBindingAdapterGetTextStringNoteGetNoteTitleNote2 = note.getNoteTitle();
            }
        }
        // Text views are written only when bit 1 or 2 was set; a pass with flags at 0 leaves them
        // unchanged.
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.noteContent, noteContentAndroidDatabindingAdaptersTextViewBindingAdapterGetTextStringNoteGetNoteDetailsNote);
            TextViewBindingAdapter.setText(this.textView2, textView2AndroidDatabindingAdaptersTextViewBindingAdapterGetTextStringNoteGetNoteTitleNote2);
        }
    }

    @NonNull
    public static RowNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil inflates row_notes and returns this binding; root and attachToRoot follow
     * LayoutInflater's rules.
     */
    @NonNull
    public static RowNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RowNotesBinding) DataBindingUtil.inflate(inflater, R.layout.row_notes, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static RowNotesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowNotesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and does not attach, then relies on bind to verify the tag.
        return bind(inflater.inflate(R.layout.row_notes, null, false), bindingComponent);
    }

    @NonNull
    public static RowNotesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RowNotesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal the row_notes marker; anything else, or no tag, raises
        // RuntimeException with the tag that was found.
        if ("layout/row_notes_0".equals(view.getTag())) {
            return new RowNotesBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * Always false: the constructor passed 0 observed fields to super, so there are no field
     * changes to react to.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
