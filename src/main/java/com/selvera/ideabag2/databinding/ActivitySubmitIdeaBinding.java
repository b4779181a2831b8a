/*
 * Binds the submit-idea screen's three text boxes to a SubmitIdeaViewModel in both directions. A
 * change to the view model's title, details or author ObservableField sets a bit in mDirtyFlags
 * through onFieldChange, and executeBindings then copies only the marked fields into the matching
 * TextInputEditText views. User edits go the other way: the text watchers installed on the first
 * full pass call the InverseBindingListeners, which write the text into those same fields, marking
 * them dirty again. Instances come from the static inflate and bind methods, and the constructor
 * ends with invalidateAll so the first pass writes every box and installs the watchers.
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
import android.widget.Spinner;
import android.widget.TextView;

import com.selvera.ideabag2.BR;
import com.selvera.ideabag2.R;
import com.selvera.ideabag2.viewmodels.SubmitIdeaViewModel;

public class ActivitySubmitIdeaBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // two-way binding: push the edited author text back into viewmodel.authorName
    private InverseBindingListener authorTbandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
        String textString = TextViewBindingAdapter.getTextString(authorTb);
        SubmitIdeaViewModel viewmodel = mViewmodel;
        if(viewmodel != null) {
            ObservableField<String> viewmodelAuthorName = viewmodel.getAuthorName();
            if(viewmodelAuthorName != null){
                viewmodelAuthorName.set(textString);
            }
        }
    }
};
    // two-way binding: push the edited description back into viewmodel.ideaDetails
    private InverseBindingListener ideaDescriptionandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
        String textString = TextViewBindingAdapter.getTextString(ideaDescription);
        SubmitIdeaViewModel viewmodel = mViewmodel;
        if(viewmodel != null) {
            ObservableField<String> viewmodelIdeaDetails = viewmodel.getIdeaDetails();
            if(viewmodelIdeaDetails != null){
                viewmodelIdeaDetails.set(textString);
            }
        }
    }
};
    // two-way binding: push the edited title back into viewmodel.ideaTitle
    private InverseBindingListener ideaTitleandroidTextAttrChanged = new InverseBindingListener() {
    @Override
    public void onChange() {
        String textString = TextViewBindingAdapter.getTextString(ideaTitle);
        SubmitIdeaViewModel viewmodel = mViewmodel;
        if(viewmodel != null) {
            ObservableField<String> viewmodelIdeaTitle = viewmodel.getIdeaTitle();
            if(viewmodelIdeaTitle != null){
                viewmodelIdeaTitle.set(textString);
            }
        }
    }
};
    /**
     * Pending-update bits: 0x1 ideaTitle, 0x2 ideaDetails, 0x4 authorName, 0x8 the view model
     * itself, 0x10 full rebind. It starts at -1 (all bits), and the constructor's invalidateAll
     * replaces that with 0x10; every read and write holds the instance lock.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private SubmitIdeaViewModel mViewmodel;
    @NonNull
    public final TextInputEditText authorTb;
    @NonNull
    public final TextInputEditText ideaDescription;
    @NonNull
    public final TextInputEditText ideaTitle;
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    public final Spinner spinner;
    @NonNull
    public final Button submitBtn;
    @NonNull
    public final TextInputLayout textInputLayout;
    @NonNull
    public final TextInputLayout textInputLayout2;
    @NonNull
    public final TextInputLayout textInputLayout4;
    @NonNull
    public final TextView textView;
    @Nullable
    public final View toolbar;
    static {
        // Only the views in slots 4 to 10 of the bindings array are found by id; slots 0 to 3 are
        // filled from view tags, which the constructor then clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.textInputLayout2, 5);
        sViewsWithIds.put(R.id.textInputLayout4, 6);
        sViewsWithIds.put(R.id.textView, 7);
        sViewsWithIds.put(R.id.spinner, 8);
        sViewsWithIds.put(R.id.textInputLayout, 9);
        sViewsWithIds.put(R.id.submitBtn, 10);
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits in one locked step, so a field change during this pass
        // sets a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewmodelIdeaDetailsGet = null;
        String viewmodelIdeaTitleGet = null;
        String viewmodelAuthorNameGet = null;
        SubmitIdeaViewModel viewmodel = mViewmodel;

        // 31 is the union of all five bits. Each inner mask is a field's own bit plus 0x8 and
        // 0x10, so a field is re-read when it changed, when the model was replaced, or on a full
        // rebind. Example: editing only the title leaves dirtyFlags = 1; 1 & 25 is nonzero but 1 &
        // 26 and 1 & 28 are zero, so only ideaTitle is read and written.
        if ((dirtyFlags & 31L) != 0) {

                if ((dirtyFlags & 25L) != 0) {

                        ObservableField<String> viewmodelIdeaTitle = null;
                        if (viewmodel != null) {
                            // read viewmodel.ideaTitle
                            viewmodelIdeaTitle = viewmodel.getIdeaTitle();
                        }
                        // Ties local slot 0 to the current ideaTitle field so its changes come
                        // back through onFieldChange case 0; passing null when there is no model
                        // drops the listener on whatever field the slot held before.
                        updateRegistration(0, viewmodelIdeaTitle);

                        if(viewmodelIdeaTitle != null) {
                            // read viewmodel.ideaTitle.get()
                            viewmodelIdeaTitleGet = viewmodelIdeaTitle.get();
                        }
                }
                if ((dirtyFlags & 26L) != 0) {

                        ObservableField<String> viewmodelIdeaDetails = null;
                        if (viewmodel != null) {
                            // read viewmodel.ideaDetails
                            viewmodelIdeaDetails = viewmodel.getIdeaDetails();
                        }
                        updateRegistration(1, viewmodelIdeaDetails);

                        if(viewmodelIdeaDetails != null) {
                            // read viewmodel.ideaDetails.get()
                            viewmodelIdeaDetailsGet = viewmodelIdeaDetails.get();
                        }
                }
                if ((dirtyFlags & 28L) != 0) {

                        ObservableField<String> viewmodelAuthorName = null;
                        if (viewmodel != null) {
                            // read viewmodel.authorName
                            viewmodelAuthorName = viewmodel.getAuthorName();
                        }
                        // Slot numbers 0, 1 and 2 must stay in step with the cases of
                        // onFieldChange and with the count of 3 passed to the superclass
                        // constructor.
                        updateRegistration(2, viewmodelAuthorName);

                        if(viewmodelAuthorName != null) {
                            // read viewmodel.authorName.get()
                            viewmodelAuthorNameGet = viewmodelAuthorName.get();
                        }
                }
        }
        if ((dirtyFlags & 28L) != 0) {

                TextViewBindingAdapter.setText(this.authorTb, viewmodelAuthorNameGet);
        }
        // Watchers are attached only when bit 0x10 is set, that is after invalidateAll; a new view
        // model needs no reattaching because the listeners look up mViewmodel on each change.
        if ((dirtyFlags & 16L) != 0) {

                TextViewBindingAdapter.setTextWatcher(this.authorTb, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, authorTbandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.ideaDescription, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, ideaDescriptionandroidTextAttrChanged);
                TextViewBindingAdapter.setTextWatcher(this.ideaTitle, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, ideaTitleandroidTextAttrChanged);
        }
        if ((dirtyFlags & 26L) != 0) {

                TextViewBindingAdapter.setText(this.ideaDescription, viewmodelIdeaDetailsGet);
        }
        if ((dirtyFlags & 25L) != 0) {

                TextViewBindingAdapter.setText(this.ideaTitle, viewmodelIdeaTitleGet);
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x10 alone already satisfies every mask in
                // executeBindings.
                mDirtyFlags = 16L;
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
            setViewmodel((SubmitIdeaViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted: the next pass then unregisters all three field listeners and hands null to
     * each text box. Bit 0x8 makes all three fields re-read, and notifyPropertyChanged(5) tells
     * observers of this binding that its viewmodel variable changed.
     */
    public void setViewmodel(@Nullable SubmitIdeaViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    @Nullable
    public SubmitIdeaViewModel getViewmodel() {
        return mViewmodel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelIdeaTitle((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewmodelIdeaDetails((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewmodelAuthorName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelIdeaTitle(ObservableField<String> ViewmodelIdeaTitle, int fieldId) {
        // ObservableField.set notifies with BR._all, so only that id marks the title bit; any
        // other property id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelIdeaDetails(ObservableField<String> ViewmodelIdeaDetails, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelAuthorName(ObservableField<String> ViewmodelAuthorName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    @NonNull
    public static ActivitySubmitIdeaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySubmitIdeaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds this binding for it, attaching the view
        // to root only when attachToRoot is true.
        return DataBindingUtil.<ActivitySubmitIdeaBinding>inflate(inflater, R.layout.activity_submit_idea, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySubmitIdeaBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySubmitIdeaBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind so the root tag check still applies.
        return bind(inflater.inflate(R.layout.activity_submit_idea, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySubmitIdeaBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySubmitIdeaBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view, untagged ones included,
        // throws RuntimeException.
        if (!"layout/activity_submit_idea_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySubmitIdeaBinding(bindingComponent, view);
    }
    public ActivitySubmitIdeaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        // 11 is the size of the bindings array: slots 0 to 3 for tagged views and 4 to 10 from
        // sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.authorTb = (TextInputEditText) bindings[1];
        // Clears the tag mapBindings used to find this view; views found by id keep theirs.
        this.authorTb.setTag(null);
        this.ideaDescription = (TextInputEditText) bindings[3];
        this.ideaDescription.setTag(null);
        this.ideaTitle = (TextInputEditText) bindings[2];
        this.ideaTitle.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spinner = (Spinner) bindings[8];
        this.submitBtn = (Button) bindings[10];
        this.textInputLayout = (TextInputLayout) bindings[9];
        this.textInputLayout2 = (TextInputLayout) bindings[5];
        this.textInputLayout4 = (TextInputLayout) bindings[6];
        this.textView = (TextView) bindings[7];
        this.toolbar = (View) bindings[4];
        setRootTag(root);
        // Sets 0x10 and requests a pass, so the first pass fills every box and installs the text
        // watchers; until a view model is set the boxes receive null.
        invalidateAll();
    }

}
