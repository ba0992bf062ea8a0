/*
 * Connects the settings screen's views to a SettingsViewModel and keeps their subtitles current.
 * The constructor finds the ten views under the root, hands nine of them to the superclass, and
 * marks everything dirty. setVm and the four LiveData observers set bits in mDirtyFlags, each
 * under the object's lock. executeBindings takes and clears those bits, re-reads only the
 * view-model values whose bits are set, re-registers the LiveData it read, and writes the strings
 * into the ActionBlock subtitles. Bits 0x10 (new view model) and 0x20 (invalidateAll) are in every
 * mask, so either one refreshes every block.
 */
package com.evvolin.my_daily_planner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvolin.my_daily_planner.R;

public class SettingsActivityBindingImpl extends SettingsActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives the views found only by id fixed slots 6 to 9 in the array filled by mapBindings;
     * slots 0 to 5 hold the root and the five blocks whose subtitles are bound.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.notoficationsBlock, 7);
        sViewsWithIds.put(R.id.holderShowIconActionsSettingsBlock, 8);
        sViewsWithIds.put(R.id.additionSettingsBlock, 9);
    }
    /**
     * Root of the layout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SettingsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 covers slots 0 to 9: the root, the five bound blocks and the four id-only
        // views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private SettingsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of LiveData observer slots, 0 to 3, used by
        // updateLiveDataRegistration and onFieldChange. Views are picked from the array by slot,
        // so the argument order follows the superclass constructor, not the slot numbers.
        super(bindingComponent, root, 4
            , (com.evvolin.common_library.view.widgets.ActionBlock) bindings[9]
            , (com.evvolin.common_library.view.widgets.ActionBlock) bindings[1]
            , (com.evvolin.common_library.view.widgets.ActionBlock) bindings[4]
            , (com.evvolin.common_library.view.widgets.ActionBlock) bindings[8]
            , (com.evvolin.common_library.view.widgets.ActionBlock) bindings[3]
            , (com.evvolin.common_library.view.widgets.ActionBlock) bindings[7]
            , (com.evvolin.common_library.view.widgets.ActionBlock) bindings[2]
            , (com.evvolin.common_library.view.widgets.ActionBlock) bindings[5]
            , (com.evvolin.common_library.view.widgets.CustomToolbar) bindings[6]
            );
        this.backupBlock.setTag(null);
        this.firstDayOfWeekBlock.setTag(null);
        this.localeBlock.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.themeBlock.setTag(null);
        this.timeFormatBlock.setTag(null);
        // Tags the root with this binding; invalidateAll then queues the first full pass, which
        // writes null subtitles if no view model has been set yet.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x20 alone matches every mask in executeBindings,
                // so any field bits it overwrites are covered anyway.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock the writers use; any set bit, whether from a field change, a
        // new view model or invalidateAll, counts as pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted, as the view model; any other id changes nothing and returns
     * false.
     */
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

    public void setVm(@Nullable com.evvolin.my_daily_planner.presentation.viewmodel.SettingsViewModel Vm) {
        // After storing the model and setting bit 0x10, notifyPropertyChanged(1) informs anything
        // observing this binding's property 1, and requestRebind then schedules executeBindings.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 app language, 1 last
        // save time, 2 first day of week, 3 time format. A true result tells the base class a
        // rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmMAppLang((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmMLastSaveDateAndTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmMFirstDayOfWeek((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmMTimeFormat((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Sets bit 0x1 only for fieldId 0 and reports whether it did; the other three handlers follow
     * the same rule with bits 0x2, 0x8 and 0x4.
     */
    private boolean onChangeVmMAppLang(androidx.lifecycle.MutableLiveData<java.lang.String> VmMAppLang, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMLastSaveDateAndTime(androidx.lifecycle.MutableLiveData<java.lang.String> VmMLastSaveDateAndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMTimeFormat(androidx.lifecycle.MutableLiveData<java.lang.String> VmMTimeFormat, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmMFirstDayOfWeek(androidx.lifecycle.MutableLiveData<java.lang.String> VmMFirstDayOfWeek, int fieldId) {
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
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step, so a change arriving while views are
        // being updated sets a fresh bit for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmMAppLangGetValue = null;
        com.evvolin.my_daily_planner.presentation.viewmodel.SettingsViewModel vm = mVm;
        java.lang.String vmMLastSaveDateAndTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMAppLang = null;
        boolean vmMLastSaveDateAndTimeGetValueIsEmpty = false;
        boolean vmMLastSaveDateAndTimeGetValueIsEmptyVmMLastSaveDateAndTimeGetValueVmMLastSaveDateAndTimeGetValueIsEmpty = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMFirstDayOfWeek = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMLastSaveDateAndTime = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMTimeFormat = null;
        java.lang.String vmCurrentTheme = null;
        java.lang.String vmMFirstDayOfWeekGetValue = null;
        java.lang.String vmMTimeFormatGetValue = null;

        // 0x3f is the union of all six bits. Example: after onFieldChange for slot 3, flags are
        // 0x8; 0x8 masked with 0x31, 0x32, 0x30 and 0x34 is zero, so only the 0x38 block runs and
        // only timeFormatBlock is touched.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (vm != null) {
                        // read vm.mAppLang
                        vmMAppLang = vm.mAppLang;
                    }
                    // Runs even when vm or its field is null, so slot 0 follows whichever LiveData
                    // the current view model holds; later changes to it come back through
                    // onFieldChange as local field 0.
                    updateLiveDataRegistration(0, vmMAppLang);


                    if (vmMAppLang != null) {
                        // read vm.mAppLang.getValue()
                        vmMAppLangGetValue = vmMAppLang.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (vm != null) {
                        // read vm.mLastSaveDateAndTime
                        vmMLastSaveDateAndTime = vm.mLastSaveDateAndTime;
                    }
                    updateLiveDataRegistration(1, vmMLastSaveDateAndTime);


                    if (vmMLastSaveDateAndTime != null) {
                        // read vm.mLastSaveDateAndTime.getValue()
                        vmMLastSaveDateAndTimeGetValue = vmMLastSaveDateAndTime.getValue();
                    }

                    // A null value leaves isEmpty false, so the negation below is true and the
                    // visibility argument is true with null text. An empty string gives false; any
                    // other text gives true.
                    if (vmMLastSaveDateAndTimeGetValue != null) {
                        // read vm.mLastSaveDateAndTime.getValue().isEmpty()
                        vmMLastSaveDateAndTimeGetValueIsEmpty = vmMLastSaveDateAndTimeGetValue.isEmpty();
                    }


                    // read !(vm.mLastSaveDateAndTime.getValue().isEmpty())
                    vmMLastSaveDateAndTimeGetValueIsEmptyVmMLastSaveDateAndTimeGetValueVmMLastSaveDateAndTimeGetValueIsEmpty = !(vmMLastSaveDateAndTimeGetValueIsEmpty);
            }
            // currentTheme is read through a getter, not a LiveData, so no observer is registered
            // and it is refreshed only when bit 0x10 or 0x20 is set, after setVm or invalidateAll.
            if ((dirtyFlags & 0x30L) != 0) {

                    if (vm != null) {
                        // read vm.currentTheme
                        vmCurrentTheme = vm.getCurrentTheme();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (vm != null) {
                        // read vm.mFirstDayOfWeek
                        vmMFirstDayOfWeek = vm.mFirstDayOfWeek;
                    }
                    updateLiveDataRegistration(2, vmMFirstDayOfWeek);


                    if (vmMFirstDayOfWeek != null) {
                        // read vm.mFirstDayOfWeek.getValue()
                        vmMFirstDayOfWeekGetValue = vmMFirstDayOfWeek.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (vm != null) {
                        // read vm.mTimeFormat
                        vmMTimeFormat = vm.mTimeFormat;
                    }
                    updateLiveDataRegistration(3, vmMTimeFormat);


                    if (vmMTimeFormat != null) {
                        // read vm.mTimeFormat.getValue()
                        vmMTimeFormatGetValue = vmMTimeFormat.getValue();
                    }
            }
        }
        // Each view is written under the same mask that read its value, so a block is updated only
        // when its value was just read.
        if ((dirtyFlags & 0x32L) != 0) {

            this.backupBlock.setActionBlockSubtitleText(vmMLastSaveDateAndTimeGetValue);
            this.backupBlock.setActionBlockSubtitleVisibility(vmMLastSaveDateAndTimeGetValueIsEmptyVmMLastSaveDateAndTimeGetValueVmMLastSaveDateAndTimeGetValueIsEmpty);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            this.firstDayOfWeekBlock.setActionBlockSubtitleText(vmMFirstDayOfWeekGetValue);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            this.localeBlock.setActionBlockSubtitleText(vmMAppLangGetValue);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            this.themeBlock.setActionBlockSubtitleText(vmCurrentTheme);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            this.timeFormatBlock.setActionBlockSubtitleText(vmMTimeFormatGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.mAppLang
        flag 1 (0x2L): vm.mLastSaveDateAndTime
        flag 2 (0x4L): vm.mFirstDayOfWeek
        flag 3 (0x8L): vm.mTimeFormat
        flag 4 (0x10L): vm
        flag 5 (0x20L): null
    flag mapping end*/
}
