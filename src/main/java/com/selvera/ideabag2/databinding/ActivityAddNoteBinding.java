/*
 * Binds the add-note screen's title field, detail field and save button to an AddNoteViewModel, in
 * both directions. Going from model to views, the view model's title, details and isInEditMode
 * observables are registered in slots 0 to 2; any change sets a bit in mDirtyFlags and requests a
 * rebind. executeBindings then reads and clears those bits and updates only the views they affect.
 * Going from views to model, text watchers call two InverseBindingListeners, which copy the typed
 * text back into the view model's fields. The bits are: 0x1 isInEditMode, 0x2 details, 0x4 title,
 * 0x8 view model replaced, and 0x10 full refresh.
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
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.selvera.ideabag2.BR;
import com.selvera.ideabag2.R;
import com.selvera.ideabag2.viewmodels.AddNoteViewModel;

/**
 * Created by the constructor (through bind or inflate) on a view tagged
 * "layout/activity_add_note_0"; that tag is what ties the view tree to this class.
 */
public class ActivityAddNoteBinding extends ViewDataBinding {
    /**
     * Stays null because this layout contains no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that mapBindings finds by their id rather than by a binding tag; the values are
     * their positions in the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final EditText noteDetail;
    /**
     * Runs when noteDetail's text changes and pushes the new text into viewmodel.details. It reads
     * mViewmodel at call time, so after setViewmodel the text goes to the new model. If the model
     * or its details field is null, the edit is silently dropped.
     */
    private InverseBindingListener noteDetailandroidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(noteDetail);
            AddNoteViewModel viewmodel = mViewmodel;
            boolean viewmodelJavaLangObjectNull = false;
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                ObservableField<String> viewmodelDetails = viewmodel.getDetails();
                boolean viewmodelDetailsJavaLangObjectNull = false;
                viewmodelDetailsJavaLangObjectNull = (viewmodelDetails) != (null);
                if (viewmodelDetailsJavaLangObjectNull) {
                    // Setting the field notifies its observers, including this binding's slot-1
                    // registration, which leads to onChangeViewmodelDetails.
                    viewmodelDetails.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    @NonNull
    public final TextInputEditText noteTitle;
    /**
     * Same as the detail listener, but it copies noteTitle's text into viewmodel.title.
     */
    private InverseBindingListener noteTitleandroidTextAttrChanged = new InverseBindingListener() {
        public void onChange() {
            String callbackArg_0 = TextViewBindingAdapter.getTextString(noteTitle);
            AddNoteViewModel viewmodel = mViewmodel;
            boolean viewmodelJavaLangObjectNull = false;
            viewmodelJavaLangObjectNull = (viewmodel) != (null);
            if (viewmodelJavaLangObjectNull) {
                ObservableField<String> viewmodelTitle = viewmodel.getTitle();
                boolean viewmodelTitleJavaLangObjectNull = false;
                viewmodelTitleJavaLangObjectNull = (viewmodelTitle) != (null);
                if (viewmodelTitleJavaLangObjectNull) {
                    viewmodelTitle.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    @NonNull
    public final Button saveBtn;
    /**
     * Reached through sViewsWithIds at position 4; no binding expression writes to it.
     */
    @Nullable
    public final View toolbar;
    /**
     * Found by id at position 5; like toolbar, nothing is ever written to it.
     */
    @NonNull
    public final TextInputLayout textInputLayout3;
    /**
     * May be null; every read in the listeners and in executeBindings checks for null first.
     */
    @Nullable
    private AddNoteViewModel mViewmodel;
    /**
     * Starts with all bits set, but the constructor's call to invalidateAll immediately replaces
     * that with 0x10. Every access is made while holding the lock on this object.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Positions 4 and 5 follow the four tagged views, which take positions 0 to 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.textInputLayout3, 5);
    }

    public ActivityAddNoteBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable registration slots: 0 for isInEditMode, 1 for details
        // and 2 for title.
        super(bindingComponent, root, 3);
        // Walks the view tree once and fills six positions: tagged views go to positions 0 to 3
        // and id-listed views to 4 and 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = ((ConstraintLayout) (bindings[0]));
        // Once mapBindings has placed a view by its tag, the tag is cleared so the view's tag is
        // free again.
        this.mboundView0.setTag(null);
        this.noteDetail = ((EditText) (bindings[2]));
        this.noteDetail.setTag(null);
        this.noteTitle = ((TextInputEditText) (bindings[1]));
        this.noteTitle.setTag(null);
        this.saveBtn = ((Button) (bindings[3]));
        this.saveBtn.setTag(null);
        // These two views were found by id, not by tag, so their tags are left as they are.
        this.textInputLayout3 = ((TextInputLayout) (bindings[5]));
        this.toolbar = ((View) (bindings[4]));
        setRootTag(root);
        // Guarantees that the first executeBindings pass is a full one, which is what installs the
        // text watchers.
        invalidateAll();
    }

    /**
     * Overwrites any pending bits with 0x10. That bit is included in every mask executeBindings
     * tests, so every view is refreshed and the watchers are attached again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit counts as pending; there are no child bindings to ask as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only BR.viewmodel (5) is accepted. Any other id returns false and leaves the binding
     * untouched. A non-null value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.viewmodel == variableId) {
            setViewmodel(((AddNoteViewModel) (variable)));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * The field is assigned before the dirty bit is set. Bit 0x8 is included in masks 0x19, 0x1a
     * and 0x1c, so the next pass reads all three observables again and moves the registrations
     * over to the new model, or drops them if the model is null.
     */
    public void setViewmodel(@Nullable AddNoteViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Nullable
    public AddNoteViewModel getViewmodel() {
        return mViewmodel;
    }

    /**
     * localFieldId is the slot number given to updateRegistration. Returning true tells the caller
     * that a rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewmodelIsInEditMode(((ObservableField<Boolean>) (object)), fieldId);
            case 1:
                return onChangeViewmodelDetails(((ObservableField<String>) (object)), fieldId);
            case 2:
                return onChangeViewmodelTitle(((ObservableField<String>) (object)), fieldId);
        }
        return false;
    }

    private boolean onChangeViewmodelIsInEditMode(ObservableField<Boolean> ViewmodelIsInEditMode, int fieldId) {
        // ObservableField reports a value change with fieldId 0, which is BR._all. Any other
        // fieldId leaves the flags unchanged and returns false.
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewmodelDetails(ObservableField<String> ViewmodelDetails, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewmodelTitle(ObservableField<String> ViewmodelTitle, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking a copy of the flags and clearing them under the lock means changes that arrive
        // during this pass set new bits, which leads to another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewmodelDetailsGet = null;
        java.lang.String viewmodelTitleGet = null;
        com.selvera.ideabag2.viewmodels.AddNoteViewModel viewmodel = mViewmodel;
        java.lang.Boolean viewmodelIsInEditModeGet = null;
        java.lang.String viewmodelStringAndroidStringSaveBtnAndroidStringUpdateViewmodelStringAndroidStringSaveBtnAndroidStringSave = null;
        boolean viewmodelIsInEditModeGetSafeUnbox = false;
        android.databinding.ObservableField<java.lang.Boolean> viewmodelIsInEditMode = null;
        android.databinding.ObservableField<java.lang.String> viewmodelDetails = null;
        android.databinding.ObservableField<java.lang.String> viewmodelTitle = null;
        // 0x1f is the union of all five input bits; if none of them is set, no model values are
        // read at all.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 is 0x10, 0x8 and 0x1. The button label depends only on isInEditMode: a null
            // model or a null value unboxes to false and gives R.string.save, while TRUE gives
            // R.string.update.
            if ((dirtyFlags & 0x19L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.isInEditMode
                    viewmodelIsInEditMode = viewmodel.isInEditMode();
                }
                // Points slot 0 at the current observable, or clears it when the observable is
                // null, so changes from an old model no longer reach this binding.
                updateRegistration(0, viewmodelIsInEditMode);

                if (viewmodelIsInEditMode != null) {
                    // read viewmodel.isInEditMode.get()
                    viewmodelIsInEditModeGet = viewmodelIsInEditMode.get();
                }


                // read safeUnbox(viewmodel.isInEditMode.get())
                viewmodelIsInEditModeGetSafeUnbox = android.databinding.ViewDataBinding.safeUnbox(viewmodelIsInEditModeGet);
                if ((dirtyFlags & 0x19L) != 0) {
                    if (viewmodelIsInEditModeGetSafeUnbox) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }


                // read (safeUnbox(viewmodel.isInEditMode.get())) ? (@string/update) : (@string/save)
                viewmodelStringAndroidStringSaveBtnAndroidStringUpdateViewmodelStringAndroidStringSaveBtnAndroidStringSave = ((viewmodelIsInEditModeGetSafeUnbox) ? (saveBtn.getResources().getString(R.string.update)) : (saveBtn.getResources().getString(R.string.save)));
            }
            // 0x1a is 0x10, 0x8 and 0x2, meaning a full refresh, a new model, or a change to
            // details.
            if ((dirtyFlags & 0x1aL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.details
                    viewmodelDetails = viewmodel.getDetails();
                }
                updateRegistration(1, viewmodelDetails);

                if (viewmodelDetails != null) {
                    // read viewmodel.details.get()
                    viewmodelDetailsGet = viewmodelDetails.get();
                }
            }
            // 0x1c is 0x10, 0x8 and 0x4, covering title in the same way.
            if ((dirtyFlags & 0x1cL) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.title
                    viewmodelTitle = viewmodel.getTitle();
                }
                updateRegistration(2, viewmodelTitle);

                if (viewmodelTitle != null) {
                    // read viewmodel.title.get()
                    viewmodelTitleGet = viewmodelTitle.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1aL) != 0) {
            // With a null model this passes null text to the adapter.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.noteDetail, viewmodelDetailsGet);
        }
        // The watchers are attached only on a full refresh. Because the listeners read mViewmodel
        // when they run, they do not need to be attached again when the model changes.
        if ((dirtyFlags & 0x10L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.noteDetail, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, noteDetailandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.noteTitle, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged) null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged) null, noteTitleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.noteTitle, viewmodelTitleGet);
        }
        // Uses the same 0x19 mask that computed the label, so the button is only updated when that
        // label was computed in this pass.
        if ((dirtyFlags & 0x19L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.saveBtn, viewmodelStringAndroidStringSaveBtnAndroidStringUpdateViewmodelStringAndroidStringSaveBtnAndroidStringSave);
        }
    }

    /**
     * Uses the default binding component.
     */
    @NonNull
    public static ActivityAddNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Both inflating and binding are handed to DataBindingUtil, and attachToRoot decides whether
     * the new tree is added to root.
     */
    @NonNull
    public static ActivityAddNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityAddNoteBinding>inflate(inflater, R.layout.activity_add_note, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAddNoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and then binds through bind, which applies the tag check.
     */
    @NonNull
    public static ActivityAddNoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_add_note, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAddNoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Applies the same check as the mapper. A wrong tag, or a missing one (equals on the literal
     * handles null), throws RuntimeException with the tag in the message.
     */
    @NonNull
    public static ActivityAddNoteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/activity_add_note_0".equals(view.getTag())) {
            return new ActivityAddNoteBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
