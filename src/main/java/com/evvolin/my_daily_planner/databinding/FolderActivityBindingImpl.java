/*
 * Ties the folder screen's layout to a CommonFolderViewModel. The view model's name LiveData feeds
 * the name block, and its autoMove LiveData drives the auto-save checkbox in both directions.
 * setVm or a LiveData change sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * snapshots and clears the bits, re-reads only the values whose bits are set, re-registers the
 * LiveData it observes and pushes the results to the views. Checkbox taps travel back through an
 * inverse listener that writes into autoMove.
 */
package com.evvolin.my_daily_planner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvolin.my_daily_planner.R;

public class FolderActivityBindingImpl extends FolderActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topToolbar, 3);
        sViewsWithIds.put(R.id.scrollView, 4);
        sViewsWithIds.put(R.id.linearLayoutAutoMove, 5);
        sViewsWithIds.put(R.id.micButton, 6);
        sViewsWithIds.put(R.id.savePanel, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkBoxAutoSaveandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.autoMove.getValue()
            //         is vm.autoMove.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = checkBoxAutoSave.isChecked();
            // localize variables for thread safety
            // vm
            com.evvolin.my_daily_planner.presentation.viewmodel.elem.folder.CommonFolderViewModel vm = mVm;
            // vm.autoMove
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmAutoMove = null;

            if ((vm) != (null)) {
                vmAutoMove = vm.getAutoMove();
                if ((vmAutoMove) != (null)) {
                    vmAutoMove.setValue((boolean) (callbackArg_0));
                }
            }
        }
    };

    public FolderActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FolderActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 reserves two observed-field slots: slot 0 for autoMove and slot 1 for name,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[6]
            , (com.evvolin.my_daily_planner.presentation.view.widgets.editTextBlock.NameBlock) bindings[1]
            , (com.evvolin.my_daily_planner.presentation.view.widgets.ElemSavePanel) bindings[7]
            , (android.widget.ScrollView) bindings[4]
            , (com.evvolin.my_daily_planner.presentation.view.widgets.ToDoListElemActivityToolbar) bindings[3]
            );
        this.checkBoxAutoSave.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameBlock.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in both masks used in executeBindings (0xd and 0xe). This one bit
                // therefore makes the next pass rebind the checkbox, reattach its listeners and
                // refresh the name.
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
        boolean variableSet = true;
        // Id 1 is the view model. Any other id returns false, telling the caller the variable is
        // not part of this binding.
        if (1 == variableId) {
            setVm((com.evvolin.my_daily_planner.presentation.viewmodel.elem.folder.CommonFolderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evvolin.my_daily_planner.presentation.viewmodel.elem.folder.CommonFolderViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x4 is also in both masks, so a new view model re-reads both LiveData values and
            // re-registers both observations.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmAutoMove((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAutoMove(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmAutoMove, int fieldId) {
        // LiveData changes arrive with fieldId 0; any other id is ignored and reports no change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<java.lang.String> VmName, int fieldId) {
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
        synchronized(this) {
            // Copies and clears the flags under the lock, so changes made while the views update
            // set fresh bits and trigger another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmAutoMove = null;
        java.lang.Boolean vmAutoMoveGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmAutoMoveGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;
        java.lang.String vmNameGetValue = null;
        com.evvolin.my_daily_planner.presentation.viewmodel.elem.folder.CommonFolderViewModel vm = mVm;

        if ((dirtyFlags & 0xfL) != 0) {


            // Mask 0xd covers autoMove, the view model and the initial pass. For example, when
            // only name changes, dirtyFlags is 0x2: 0x2 & 0xd is 0, so this block is skipped,
            // while 0x2 & 0xe is nonzero.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (vm != null) {
                        // read vm.autoMove
                        vmAutoMove = vm.getAutoMove();
                    }
                    // Registers the current autoMove LiveData in slot 0 so its later changes reach
                    // onFieldChange case 0. This runs even when vm is null.
                    updateLiveDataRegistration(0, vmAutoMove);


                    if (vmAutoMove != null) {
                        // read vm.autoMove.getValue()
                        vmAutoMoveGetValue = vmAutoMove.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.autoMove.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmAutoMoveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmAutoMoveGetValue);
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (vm != null) {
                        // read vm.name
                        vmName = vm.getName();
                    }
                    // Does the same as the autoMove registration, but in slot 1 for name.
                    updateLiveDataRegistration(1, vmName);


                    if (vmName != null) {
                        // read vm.name.getValue()
                        vmNameGetValue = vmName.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxAutoSave, androidxDatabindingViewDataBindingSafeUnboxVmAutoMoveGetValue);
        }
        // Listeners are attached only on the initial pass, because in this class only
        // invalidateAll and the starting value set bit 0x8.
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxAutoSave, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxAutoSaveandroidCheckedAttrChanged);
        }
        // A null name value is passed through when the view model or its name LiveData is missing.
        if ((dirtyFlags & 0xeL) != 0) {
            // api target 1

            this.nameBlock.setNameBlockText(vmNameGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.autoMove
        flag 1 (0x2L): vm.name
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
