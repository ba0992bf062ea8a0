/*
 * Connects the backup screen's views to a BackupViewModel through three LiveData fields:
 * mLastSaveDateAndTime, mAutoSavePeriod and mAutoSaveState. Each field is registered in one
 * observed slot (0 to 2). A change notice sets that slot's dirty bit through onFieldChange.
 * executeBindings snapshots the bits, rereads only the affected values and pushes them into these
 * views: the subtitle of saveDbOnGoogleDrive, the title and visibility of autoSavePeriodBlock, and
 * checkboxAutoSave. Clicks on autoSavePeriodBlock flow through mCallback1 into
 * _internalCallbackOnClick, which calls vm.autoSavePeriodClicked(). setVm must be called before
 * any of this has data to show.
 */
package com.evvolin.my_daily_planner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvolin.my_daily_planner.R;

public class BackupActivityBindingImpl extends BackupActivityBinding implements com.evvolin.my_daily_planner.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 4 to 9 are found by id. Slots 0 to 3 are absent here; they are the root and the
        // three views with binding expressions, whose tags the constructor later clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topToolbar, 4);
        sViewsWithIds.put(R.id.signInBlock, 5);
        sViewsWithIds.put(R.id.loadDbFromGoogleDrive, 6);
        sViewsWithIds.put(R.id.autoSaveBlock, 7);
        sViewsWithIds.put(R.id.saveOnDeviceButton, 8);
        sViewsWithIds.put(R.id.restoreFromDeviceButton, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public BackupActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 slots cover root slot 0 plus slots 1 to 9; the array must be larger than the highest
        // slot used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private BackupActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 reserves observed slots 0, 1 and 2, matching the ids passed to
        // updateLiveDataRegistration and switched on in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[7]
            , (com.evvolin.common_library.view.widgets.ActionBlock) bindings[3]
            , (android.widget.CheckBox) bindings[2]
            , (com.evvolin.common_library.view.widgets.ActionBlock) bindings[6]
            , (com.evvolin.common_library.view.widgets.ActionBlock) bindings[9]
            , (com.evvolin.common_library.view.widgets.ActionBlock) bindings[1]
            , (com.evvolin.common_library.view.widgets.ActionBlock) bindings[8]
            , (com.evvolin.common_library.view.widgets.ActionBlock) bindings[5]
            , (com.evvolin.common_library.view.widgets.CustomToolbar) bindings[4]
            );
        this.autoSavePeriodBlock.setTag(null);
        this.checkboxAutoSave.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.saveDbOnGoogleDrive.setTag(null);
        setRootTag(root);
        // The id 1 comes back as sourceId in _internalCallbackOnClick. The listener is created
        // before invalidateAll so the first pass can attach it under flag 0x10.
        mCallback1 = new com.evvolin.my_daily_planner.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, and every mask in executeBindings includes it. For
                // example, 0x10 & 0x19 is nonzero, so all value blocks and the listener assignment
                // run.
                mDirtyFlags = 0x10L;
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
        // Id 1 is the same id setVm passes to notifyPropertyChanged; any other id is reported as
        // not set.
        if (1 == variableId) {
            setVm((com.evvolin.my_daily_planner.presentation.viewmodel.BackupViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evvolin.my_daily_planner.presentation.viewmodel.BackupViewModel Vm) {
        // mVm is assigned before the bit is set, so a pass triggered by this call reads the new
        // view model.
        this.mVm = Vm;
        synchronized(this) {
            // 0x8 is part of masks 0x19, 0x1a and 0x1c, so a new view model rereads all three
            // LiveData fields and re-registers each slot to the new objects.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration: 0 for the date, 1
        // for the period, 2 for the state.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMLastSaveDateAndTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmMAutoSavePeriod((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmMAutoSaveState((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmMLastSaveDateAndTime(androidx.lifecycle.MutableLiveData<java.lang.String> VmMLastSaveDateAndTime, int fieldId) {
        // Only fieldId 0 marks the bit and returns true; any other id leaves the flags unchanged
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMAutoSavePeriod(androidx.lifecycle.MutableLiveData<java.lang.String> VmMAutoSavePeriod, int fieldId) {
        // Sets bit 0x2, which falls only in mask 0x1a, so a period change refreshes only the title
        // of autoSavePeriodBlock.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMAutoSaveState(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmMAutoSaveState, int fieldId) {
        // Sets bit 0x4, which falls in mask 0x1c, so a state change refreshes the visibility of
        // autoSavePeriodBlock and the checkbox.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and zeroed under the lock, so a change arriving mid-pass sets fresh
        // bits for the next pass rather than being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMAutoSavePeriod = null;
        java.lang.String vmMAutoSavePeriodAndroidXLifecycleLiveDataValue = null;
        com.evvolin.my_daily_planner.presentation.viewmodel.BackupViewModel vm = mVm;
        boolean androidXDatabindingViewDataBindingSafeUnboxVmMAutoSaveStateAndroidXLifecycleLiveDataValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmMAutoSaveState = null;
        java.lang.Boolean vmMAutoSaveStateAndroidXLifecycleLiveDataValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMLastSaveDateAndTime = null;
        java.lang.String vmMLastSaveDateAndTimeAndroidXLifecycleLiveDataValue = null;
        boolean vmMLastSaveDateAndTimeAndroidXLifecycleLiveDataValueNotEmpty = false;

        // 0x1f joins the three LiveData bits with the vm and full-refresh bits, which are all the
        // causes that need values read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is date, vm and full refresh. A date change alone (0x1) runs this block and the
            // setters under the matching mask below, but not the period or state blocks.
            if ((dirtyFlags & 0x19L) != 0) {
                if (vm != null) {
                    // read vm.mLastSaveDateAndTime
                    vmMLastSaveDateAndTime = vm.mLastSaveDateAndTime;
                }
                // This runs even when vm is null, so slot 0 is re-registered to null and stops
                // observing the old LiveData.
                updateLiveDataRegistration(0, vmMLastSaveDateAndTime);

                // A null LiveData leaves the value null, which reaches the subtitle setter as null
                // text.
                if (vmMLastSaveDateAndTime != null) {
                    // read vm.mLastSaveDateAndTime.getValue()
                    vmMLastSaveDateAndTimeAndroidXLifecycleLiveDataValue = vmMLastSaveDateAndTime.getValue();
                }


                    // a missing date counts as not empty
                    vmMLastSaveDateAndTimeAndroidXLifecycleLiveDataValueNotEmpty = !(vmMLastSaveDateAndTimeAndroidXLifecycleLiveDataValue != null ? vmMLastSaveDateAndTimeAndroidXLifecycleLiveDataValue.isEmpty() : false);
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                if (vm != null) {
                    // read vm.mAutoSavePeriod
                    vmMAutoSavePeriod = vm.mAutoSavePeriod;
                }
                // Slot 1 now follows the period LiveData of the current vm, or none if vm is null.
                updateLiveDataRegistration(1, vmMAutoSavePeriod);

                if (vmMAutoSavePeriod != null) {
                    // read vm.mAutoSavePeriod.getValue()
                    vmMAutoSavePeriodAndroidXLifecycleLiveDataValue = vmMAutoSavePeriod.getValue();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                if (vm != null) {
                    // read vm.mAutoSaveState
                    vmMAutoSaveState = vm.mAutoSaveState;
                }
                // Slot 2 now follows the state LiveData of the current vm, or none if vm is null.
                updateLiveDataRegistration(2, vmMAutoSaveState);

                if (vmMAutoSaveState != null) {
                    // read vm.mAutoSaveState.getValue()
                    vmMAutoSaveStateAndroidXLifecycleLiveDataValue = vmMAutoSaveState.getValue();
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.mAutoSaveState.getValue())
                    androidXDatabindingViewDataBindingSafeUnboxVmMAutoSaveStateAndroidXLifecycleLiveDataValue = androidx.databinding.ViewDataBinding.safeUnbox(vmMAutoSaveStateAndroidXLifecycleLiveDataValue);
                if ((dirtyFlags & 0x1cL) != 0) {
                    if (androidXDatabindingViewDataBindingSafeUnboxVmMAutoSaveStateAndroidXLifecycleLiveDataValue) {
                        dirtyFlags |= 0x40L;
                    }
                    else {
                        dirtyFlags |= 0x20L;
                    }
                }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The value "abc" sets the subtitle and shows it. The value "" gives isEmpty true, so
            // the visibility flag is false and the subtitle is hidden.
            this.saveDbOnGoogleDrive.setActionBlockSubtitleText(vmMLastSaveDateAndTimeAndroidXLifecycleLiveDataValue);
            this.saveDbOnGoogleDrive.setActionBlockSubtitleVisibility(vmMLastSaveDateAndTimeAndroidXLifecycleLiveDataValueNotEmpty);
        }
        // Only a full refresh attaches the listener; replacing the view model does not touch it.
        if ((dirtyFlags & 0x10L) != 0) {

            this.autoSavePeriodBlock.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The title receives the raw LiveData value, null included.
            this.autoSavePeriodBlock.setActionBlockTitleText(vmMAutoSavePeriodAndroidXLifecycleLiveDataValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // safeUnbox turns a null Boolean into false, so a missing state hides the block with
            // GONE and unchecks the box, and true shows and checks them together.
            this.autoSavePeriodBlock.setVisibility(androidXDatabindingViewDataBindingSafeUnboxVmMAutoSaveStateAndroidXLifecycleLiveDataValue ? View.VISIBLE : View.GONE);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkboxAutoSave, androidXDatabindingViewDataBindingSafeUnboxVmMAutoSaveStateAndroidXLifecycleLiveDataValue);
        }
    }
    /**
     * sourceId is not consulted because mCallback1, created with id 1, is the only callback here.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.evvolin.my_daily_planner.presentation.viewmodel.BackupViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // vm is read once into a local, so a concurrent setVm cannot change it between the null
        // check and the call; with no view model the click does nothing.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {




            vm.autoSavePeriodClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.mLastSaveDateAndTime
        flag 1 (0x2L): vm.mAutoSavePeriod
        flag 2 (0x4L): vm.mAutoSaveState
        flag 3 (0x8L): vm
        flag 4 (0x10L): null
        flag 5 (0x20L): !safeUnbox(vm.mAutoSaveState.getValue())
        flag 6 (0x40L): safeUnbox(vm.mAutoSaveState.getValue())
    flag mapping end*/
}
