/*
 * Binds the menu screen's views to a SettingsViewModel and keeps four of them in step with that
 * model's LiveData fields. The public constructor collects the layout's views into an array
 * through mapBindings, hands them to the parent, and forces a first full bind. All pending work is
 * held as bits in one long, mDirtyFlags. setVm marks every data-dependent section, while a
 * LiveData change marks only its own bit through onFieldChange. requestRebind then leads to
 * executeBindings, which takes and clears the bits under the object's lock and updates only the
 * views whose masks match.
 */
package com.evvolin.my_daily_planner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.evvolin.my_daily_planner.R;

public class MenuFragmentBindingImpl extends MenuFragmentBinding  {

    /**
     * No nested layouts are included, so the include table handed to mapBindings is null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, with slot 0 for the root. Slots 1 to 3
     * do not appear here, so mapBindings has to fill them from those views' own tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.menuToolbar, 4);
        sViewsWithIds.put(R.id.proVersionBlock, 5);
        sViewsWithIds.put(R.id.homeBlock, 6);
        sViewsWithIds.put(R.id.calendarBlock, 7);
        sViewsWithIds.put(R.id.recurringTasksBlock, 8);
        sViewsWithIds.put(R.id.tasksAndProjectBlock, 9);
        sViewsWithIds.put(R.id.searchBlock, 10);
        sViewsWithIds.put(R.id.staticticsBlock, 11);
        sViewsWithIds.put(R.id.helpBlock, 12);
        sViewsWithIds.put(R.id.feedbackBlock, 13);
        sViewsWithIds.put(R.id.otherAppsBlock, 14);
        sViewsWithIds.put(R.id.shareAppBlock, 15);
        sViewsWithIds.put(R.id.privacyPoliceBlock, 16);
        sViewsWithIds.put(R.id.rateAppLinearLayout, 17);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    /**
     * The 18 is the array size: slot 0 for the root plus the highest mapped index, 17
     * (rateAppLinearLayout).
     */
    public MenuFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    /**
     * The 4 passed to the parent is the number of LiveData observation slots, matching ids 0 to 3
     * used by updateLiveDataRegistration and onFieldChange. Each cast must agree with the view
     * type found at that slot, or construction fails with ClassCastException.
     */
    private MenuFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 4
            , (com.evvolin.common_library.view.widgets.ActionBlock) bindings[3]
            , (com.evvolin.common_library.view.widgets.ActionBlock) bindings[2]
            , (com.evvolin.common_library.view.widgets.ActionBlock) bindings[7]
            , (com.evvolin.common_library.view.widgets.ActionBlock) bindings[13]
            , (com.evvolin.common_library.view.widgets.ActionBlock) bindings[12]
            , (com.evvolin.common_library.view.widgets.ActionBlock) bindings[6]
            , (com.evvolin.my_daily_planner.presentation.view.widgets.ToDoListMenuToolbar) bindings[4]
            , (com.evvolin.common_library.view.widgets.ActionBlock) bindings[14]
            , (com.evvolin.common_library.view.widgets.ActionBlock) bindings[16]
            , (com.evvolin.common_library.view.widgets.ActionBlock) bindings[5]
            , (com.evvolin.common_library.view.widgets.ActionBlock) bindings[1]
            , (android.widget.LinearLayout) bindings[17]
            , (com.evvolin.common_library.view.widgets.ActionBlock) bindings[8]
            , (com.evvolin.common_library.view.widgets.ActionBlock) bindings[10]
            , (com.evvolin.common_library.view.widgets.ActionBlock) bindings[15]
            , (com.evvolin.common_library.view.widgets.ActionBlock) bindings[11]
            , (com.evvolin.common_library.view.widgets.ActionBlock) bindings[9]
            );
        // Clears the tags on the three data-bound blocks and on the root now that each is held in
        // a field.
        this.appVersionBlock.setTag(null);
        this.backupBlock.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.proVersionStateBlock.setTag(null);
        // Registers this binding on the root view, so DataBindingUtil.getBinding can later return
        // it from that view.
        setRootTag(root);
        // Forces a first bind before any vm is set. With vm null the pro block becomes GONE and
        // every subtitle gets null text.
        invalidateAll();
    }

    /**
     * Sets only flag 5 (0x20), which lies inside every section mask (0x31, 0x32, 0x34, 0x38). The
     * next executeBindings therefore re-reads all four LiveData fields. Assigning the value
     * instead of or-ing it in is enough, because 0x20 alone already selects everything.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock the setters use. The initial all-ones value also counts
     * as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is recognised here, and it is the view model. Any other id returns false
     * and changes nothing. Passing an object that is not a SettingsViewModel under id 1 throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setVm((com.evvolin.my_daily_planner.presentation.viewmodel.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 4 (0x10), which is part of every section mask, so a new or null view model makes
     * all four LiveData fields be re-read and re-registered. mVm itself is written outside the
     * lock; only the flag update is synchronized. notifyPropertyChanged(1) reports the change
     * under the same id that setVariable accepts.
     */
    @Override
    public void setVm(@Nullable com.evvolin.my_daily_planner.presentation.viewmodel.SettingsViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateLiveDataRegistration: 0 is the pro block visibility,
     * 1 the pro description, 2 the last save time and 3 the app version. An unknown slot returns
     * false, which means no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmMProVersionStateBlockVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmMProVersionDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmMLastSaveDateAndTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmMAppVersion((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * LiveData updates arrive with fieldId 0, meaning the whole value changed. This marks bit 0x1,
     * so only the pro block's visibility section runs next.
     */
    private boolean onChangeVmMProVersionStateBlockVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmMProVersionStateBlockVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x2, which among the section masks only 0x32, the pro description subtitle,
     * includes.
     */
    private boolean onChangeVmMProVersionDescription(androidx.lifecycle.MutableLiveData<java.lang.String> VmMProVersionDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x4, which selects the backup block's subtitle text and its visibility together.
     */
    private boolean onChangeVmMLastSaveDateAndTime(androidx.lifecycle.MutableLiveData<java.lang.String> VmMLastSaveDateAndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks bit 0x8, which selects only the app version subtitle.
     */
    private boolean onChangeVmMAppVersion(androidx.lifecycle.MutableLiveData<java.lang.String> VmMAppVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step. A change that arrives while the views
        // are being updated then sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int vmMProVersionStateBlockVisibilityViewVISIBLEViewGONE = 0;
        // Reads mVm once, so the whole pass works on one view model even if setVm runs meanwhile.
        com.evvolin.my_daily_planner.presentation.viewmodel.SettingsViewModel vm = mVm;
        java.lang.String vmMProVersionDescriptionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmMProVersionStateBlockVisibility = null;
        java.lang.String vmMLastSaveDateAndTimeGetValue = null;
        java.lang.Boolean vmMProVersionStateBlockVisibilityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMProVersionDescription = null;
        boolean vmMLastSaveDateAndTimeNotEmpty = false;
        java.lang.String vmMAppVersionGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMLastSaveDateAndTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMAppVersion = null;
        boolean vmMProVersionStateBlockVisibilityBoolean0 = false;

        // 0x3f covers flags 0 to 5. If none of them is set, no LiveData is read.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is flags 0, 4 and 5: a visibility change, a new vm, or a full refresh.
            if ((dirtyFlags & 0x31L) != 0) {
                    if (vm != null) {
                        // read vm.mProVersionStateBlockVisibility
                        vmMProVersionStateBlockVisibility = vm.mProVersionStateBlockVisibility;
                    }
                    // Observes slot 0, so later changes to this LiveData come back through
                    // onFieldChange with localFieldId 0.
                    updateLiveDataRegistration(0, vmMProVersionStateBlockVisibility);


                    // A null vm, a null LiveData or a null value all leave the Boolean null.
                    // safeUnbox turns that into false, so the pro block becomes GONE.
                    if (vmMProVersionStateBlockVisibility != null) {
                        // read vm.mProVersionStateBlockVisibility.getValue()
                        vmMProVersionStateBlockVisibilityGetValue = vmMProVersionStateBlockVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.mProVersionStateBlockVisibility.getValue())
                    vmMProVersionStateBlockVisibilityBoolean0 = androidx.databinding.ViewDataBinding.safeUnbox(vmMProVersionStateBlockVisibilityGetValue);
                if((dirtyFlags & 0x31L) != 0) {
                    if(vmMProVersionStateBlockVisibilityBoolean0) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.mProVersionStateBlockVisibility.getValue()) ? View.VISIBLE : View.GONE
                    vmMProVersionStateBlockVisibilityViewVISIBLEViewGONE = ((vmMProVersionStateBlockVisibilityBoolean0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x32 is flags 1, 4 and 5.
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.mProVersionDescription
                        vmMProVersionDescription = vm.mProVersionDescription;
                    }
                    // Slot 1 routes description changes back to onChangeVmMProVersionDescription.
                    updateLiveDataRegistration(1, vmMProVersionDescription);


                    if (vmMProVersionDescription != null) {
                        // read vm.mProVersionDescription.getValue()
                        vmMProVersionDescriptionGetValue = vmMProVersionDescription.getValue();
                    }
            }
            // 0x34 is flags 2, 4 and 5.
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.mLastSaveDateAndTime
                        vmMLastSaveDateAndTime = vm.mLastSaveDateAndTime;
                    }
                    updateLiveDataRegistration(2, vmMLastSaveDateAndTime);


                    // Example: a value of "" hides the backup subtitle, and any non-empty text
                    // shows it. A null value also shows it, with null text.
                    if (vmMLastSaveDateAndTime != null) {
                        // read vm.mLastSaveDateAndTime.getValue()
                        vmMLastSaveDateAndTimeGetValue = vmMLastSaveDateAndTime.getValue();
                    }


                    // read !(vm.mLastSaveDateAndTime.getValue()).isEmpty(), a null value counts as not empty
                    vmMLastSaveDateAndTimeNotEmpty = !(vmMLastSaveDateAndTimeGetValue != null ? vmMLastSaveDateAndTimeGetValue.isEmpty() : false);
            }
            // 0x38 is flags 3, 4 and 5.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.mAppVersion
                        vmMAppVersion = vm.mAppVersion;
                    }
                    updateLiveDataRegistration(3, vmMAppVersion);


                    if (vmMAppVersion != null) {
                        // read vm.mAppVersion.getValue()
                        vmMAppVersionGetValue = vmMAppVersion.getValue();
                    }
            }
        }
        // The view updates use the same masks as the reads above, so a view is touched only when
        // the value it shows was just recomputed. For example, flags of 0x8 alone update only
        // appVersionBlock.
        if ((dirtyFlags & 0x38L) != 0) {

            this.appVersionBlock.setActionBlockSubtitleText(vmMAppVersionGetValue);
        }
        // The backup block's text and subtitle visibility come from the same LiveData and always
        // update together.
        if ((dirtyFlags & 0x34L) != 0) {

            this.backupBlock.setActionBlockSubtitleText(vmMLastSaveDateAndTimeGetValue);
            this.backupBlock.setActionBlockSubtitleVisibility(vmMLastSaveDateAndTimeNotEmpty);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            this.proVersionStateBlock.setActionBlockSubtitleText(vmMProVersionDescriptionGetValue);
        }
        // Example: true gives View.VISIBLE, while false or null gives View.GONE for the whole pro
        // block.
        if ((dirtyFlags & 0x31L) != 0) {

            this.proVersionStateBlock.setVisibility(vmMProVersionStateBlockVisibilityViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.mProVersionStateBlockVisibility
        flag 1 (0x2L): vm.mProVersionDescription
        flag 2 (0x4L): vm.mLastSaveDateAndTime
        flag 3 (0x8L): vm.mAppVersion
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
        flag 6 (0x40L): safeUnbox(vm.mProVersionStateBlockVisibility.value) is false
        flag 7 (0x80L): safeUnbox(vm.mProVersionStateBlockVisibility.value) is true
    flag mapping end*/
}
