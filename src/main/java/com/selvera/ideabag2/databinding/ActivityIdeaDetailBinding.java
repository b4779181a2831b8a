/*
 * Keeps the idea-detail screen's views in step with an IdeaDetailViewModel. The static factories
 * inflate or bind the layout, and the constructor collects its views. Calling setViewmodel, or a
 * change to the view model's note or idea fields, sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings later reads and clears those bits, re-registers on the note and idea fields the
 * current view model returns, and writes texts and visibilities. Note views and idea views are
 * tracked by separate bits, so a change to one leaves the other's views untouched.
 */
package com.selvera.ideabag2.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selvera.ideabag2.R;
import com.selvera.ideabag2.models.Category;
import com.selvera.ideabag2.models.Note;
import com.selvera.ideabag2.viewmodels.IdeaDetailViewModel;

public class ActivityIdeaDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views that have an id but no bound value get fixed slots 7 to 11 in the bindings array,
        // after the tagged views in slots 0 to 6.
        sViewsWithIds.put(R.id.toolbar, 7);
        sViewsWithIds.put(R.id.detailsView, 8);
        sViewsWithIds.put(R.id.imageView, 9);
        sViewsWithIds.put(R.id.editNoteBtn, 10);
        sViewsWithIds.put(R.id.deleteNote, 11);
    }
    @NonNull
    public final FloatingActionButton addNotefab;
    @NonNull
    public final ImageView deleteNote;
    @NonNull
    public final LinearLayout detailsView;
    @NonNull
    public final ImageView editNoteBtn;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView itemDescription;
    @NonNull
    public final TextView itemTitle;
    @NonNull
    public final TextView noteContent;
    @NonNull
    public final CardView noteHolder;
    @NonNull
    public final TextView textView2;
    @Nullable
    public final android.view.View toolbar;
    @Nullable
    private IdeaDetailViewModel mViewmodel;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x8. The
     * bits are 0x1 note field changed, 0x2 idea field changed, 0x4 view model replaced and 0x8
     * full refresh; 0x10 to 0x800 are only ever set on the local copy inside executeBindings.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    public ActivityIdeaDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observable fields this binding can listen to, matching local slot
        // 0 (note) and slot 1 (idea) used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // 12 is the total slot count: seven views located by their layout tags plus the five ids
        // from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.addNotefab = (FloatingActionButton) bindings[6];
        // Clearing the tag after lookup removes the binding marker the layout placed on the view;
        // views from sViewsWithIds were found by id and keep their tags.
        this.addNotefab.setTag(null);
        this.deleteNote = (ImageView) bindings[11];
        this.detailsView = (LinearLayout) bindings[8];
        this.editNoteBtn = (ImageView) bindings[10];
        this.imageView = (ImageView) bindings[9];
        this.itemDescription = (TextView) bindings[2];
        this.itemDescription.setTag(null);
        this.itemTitle = (TextView) bindings[1];
        this.itemTitle.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.noteContent = (TextView) bindings[5];
        this.noteContent.setTag(null);
        this.noteHolder = (CardView) bindings[3];
        this.noteHolder.setTag(null);
        this.textView2 = (TextView) bindings[4];
        this.textView2.setTag(null);
        this.toolbar = (android.view.View) bindings[7];
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules a first pass so the views show the initial view model state, or its absence,
        // without waiting for a change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, folding any pending bits into one full refresh; 0x8
                // lies in both the 0xd and 0xe masks, so every bound view is rewritten.
                mDirtyFlags = 0x8L;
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
        // Only id 5, the view model, is accepted; any other id leaves state untouched and returns
        // false, telling the caller this layout has no such variable.
        boolean variableSet = true;
        // 5 is the binding id of the "viewmodel" variable
        if (5 == variableId) {
            setViewmodel((IdeaDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewmodel(@Nullable IdeaDetailViewModel viewmodel) {
        // The field is written outside the lock; only the dirty bits are guarded.
        this.mViewmodel = viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies observers of this binding that its view model property changed, using the same
        // id 5.
        notifyPropertyChanged(5);
        // Only schedules a pass; the views change when executeBindings runs, not before this
        // method returns.
        super.requestRebind();
    }
    @Nullable
    public IdeaDetailViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the note field, 1 for the
        // idea field. Any other slot returns false and marks nothing dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelNote((ObservableField<Note>) object, fieldId);
            case 1 :
                return onChangeViewmodelIdea((ObservableField<Category.Item>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelNote(ObservableField<Note> ViewmodelNote, int fieldId) {
        // ObservableField reports fieldId 0 when its value is set; other ids are ignored and cause
        // no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIdea(ObservableField<Category.Item> ViewmodelIdea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a change arriving while views are being
        // written sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewmodelNoteGetNull = false;
        int viewmodelNoteGetNullViewGONEViewVISIBLE = 0;
        int viewmodelNoteGetNullViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<Note> viewmodelNote = null;
        Note viewmodelNoteGet = null;
        android.databinding.ObservableField<Category.Item> viewmodelIdea = null;
        Category.Item viewmodelIdeaGet = null;
        java.lang.String viewmodelIdeaGetDescription = null;
        java.lang.String viewmodelIdeaGetTitle = null;
        java.lang.String viewmodelNoteGetNoteDetails = null;
        java.lang.String viewmodelNoteGetNoteTitle = null;
        java.lang.String viewmodelNoteGetNullViewmodelNoteGetNoteDetails = null;
        java.lang.String viewmodelNoteGetNullViewmodelNoteGetNoteTitle = null;
        // Read once into a local so the whole pass works on one view model even if setViewmodel
        // runs meanwhile.
        com.selvera.ideabag2.viewmodels.IdeaDetailViewModel viewmodel = mViewmodel;

        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd means note changed, view model replaced or full refresh; a change to the
                // idea field alone (0x2) skips this block.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewmodel != null) {
                            // read viewmodel.note
                            viewmodelNote = viewmodel.getNote();
                        }
                        // Moves the slot-0 listener to the field the current view model returns
                        // and drops the old one; with a null view model or field, nothing stays
                        // registered for the note.
                        updateRegistration(0, viewmodelNote);


                        if (viewmodelNote != null) {
                            // read viewmodel.note.get()
                            viewmodelNoteGet = viewmodelNote.get();
                        }


                        // read viewmodel.note.get() == null
                        viewmodelNoteGetNull = (viewmodelNoteGet) == (null);
                    // Records which branch the null test took, so the note texts below are read
                    // only when a note exists: 0x10 gates the details and 0x100 gates the title.
                    if((dirtyFlags & 0xdL) != 0) {
                        if(viewmodelNoteGetNull) {
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                                dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                                dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                        }
                    }
                    // read viewmodel.note.get() == null ? View.GONE : View.VISIBLE
                    viewmodelNoteGetNullViewGONEViewVISIBLE = ((viewmodelNoteGetNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read viewmodel.note.get() == null ? View.VISIBLE : View.GONE
                    viewmodelNoteGetNullViewVISIBLEViewGONE = ((viewmodelNoteGetNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }


                // 0xe means idea changed, view model replaced or full refresh.
                if ((dirtyFlags & 0xeL) != 0) {


                    if (viewmodel != null) {
                        // read viewmodel.idea
                        viewmodelIdea = viewmodel.getIdea();
                    }
                    // Moves the slot-1 listener in the same way as the note's.
                    updateRegistration(1, viewmodelIdea);


                    if (viewmodelIdea != null) {
                        // read viewmodel.idea.get()
                        viewmodelIdeaGet = viewmodelIdea.get();
                    }


                    // With no idea, description and title stay null, and both TextViews are given
                    // null text.
                    if ((viewmodelIdeaGet) != (null)) {
                        // read viewmodel.idea.get().description
                        viewmodelIdeaGetDescription = viewmodelIdeaGet.getDescription();
                        // read viewmodel.idea.get().title
                        viewmodelIdeaGetTitle = viewmodelIdeaGet.getTitle();
                    }
                }
        }

        // This bit is set only when the note exists; the null check repeats that guard.
        if (((dirtyFlags & 0x10L) != 0)) {

                if ((viewmodelNoteGet) != (null)) {
                    // read viewmodel.note.get().noteDetails
                    viewmodelNoteGetNoteDetails = viewmodelNoteGet.getNoteDetails();
                }
        }

        if (((dirtyFlags & 0x100L) != 0)) {

                if ((viewmodelNoteGet) != (null)) {
                    // read viewmodel.note.get().noteTitle
                    viewmodelNoteGetNoteTitle = viewmodelNoteGet.getNoteTitle();
                }
        }

        // Example: a note titled "A" with details "B" yields "A" and "B". No note yields "" for
        // both, so text from an earlier note is cleared.
        if ((dirtyFlags & 0xdL) != 0) {
            // read viewmodel.note.get() == null ? "" : viewmodel.note.get().noteTitle
            viewmodelNoteGetNullViewmodelNoteGetNoteTitle = ((viewmodelNoteGetNull) ? ("") : (viewmodelNoteGetNoteTitle));
            // read viewmodel.note.get() == null ? "" : viewmodel.note.get().noteDetails
            viewmodelNoteGetNullViewmodelNoteGetNoteDetails = ((viewmodelNoteGetNull) ? ("") : (viewmodelNoteGetNoteDetails));
        }
        // The add button and the note card always get opposite visibility: with no note the button
        // shows and the card is GONE, and with a note the card shows and the button is GONE.
        if ((dirtyFlags & 0xdL) != 0) {
            this.addNotefab.setVisibility(viewmodelNoteGetNullViewVISIBLEViewGONE);
            TextViewBindingAdapter.setText(this.noteContent, viewmodelNoteGetNullViewmodelNoteGetNoteDetails);
            this.noteHolder.setVisibility(viewmodelNoteGetNullViewGONEViewVISIBLE);
            TextViewBindingAdapter.setText(this.textView2, viewmodelNoteGetNullViewmodelNoteGetNoteTitle);
        }
        // Written only on idea-related bits, so a note change leaves the idea title and
        // description as they are.
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.itemDescription, viewmodelIdeaGetDescription);
            TextViewBindingAdapter.setText(this.itemTitle, viewmodelIdeaGetTitle);
        }
    }
    @NonNull
    public static ActivityIdeaDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());    }
    @NonNull
    public static ActivityIdeaDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, attaching it to root only
        // when attachToRoot is true.
        return DataBindingUtil.<ActivityIdeaDetailBinding>inflate(inflater, com.selvera.ideabag2.R.layout.activity_idea_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityIdeaDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());    }
    @NonNull
    public static ActivityIdeaDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then checks and binds the result.
        return bind(inflater.inflate(com.selvera.ideabag2.R.layout.activity_idea_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityIdeaDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityIdeaDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag data binding gives this layout's root; a view from any other
        // layout fails here with a RuntimeException.
        if (!"layout/activity_idea_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityIdeaDetailBinding(bindingComponent, view);
    }
}
