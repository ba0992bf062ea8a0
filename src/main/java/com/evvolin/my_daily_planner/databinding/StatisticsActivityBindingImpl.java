/*
 * Connects a StatisticsViewModel's nine LiveData fields to the statistics screen's views: two date
 * texts, three visibilities, a custom horizontal progress bar's value and label, and two result
 * texts. A LiveData change reaches onFieldChange, which sets that field's bit in mDirtyFlags.
 * setVm sets bit 0x200 and invalidateAll sets bit 0x400, and each of them asks for a rebind.
 * executeBindings then takes and clears the flags under the lock, re-reads and re-registers every
 * LiveData whose own bit, the vm bit or the all bit is set, and writes the values into the
 * matching views. Listener indices 0–8 in onFieldChange must line up with the bit masks in
 * executeBindings, so the two have to change together.
 */
package com.evvolin.my_daily_planner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvolin.my_daily_planner.R;

public class StatisticsActivityBindingImpl extends StatisticsActivityBinding  {

    /**
     * No included sub-layouts, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps layout view ids to slots in the bindings array. The toolbar, the spinner and the
        // chart are found only by id and take slots 9–11. Views that carry bindings are found
        // through their tags and take slots 0–8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 9);
        sViewsWithIds.put(R.id.customSpinnerInterval, 10);
        sViewsWithIds.put(R.id.graphView, 11);
    }
    /**
     * Root of the layout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final com.evvolin.common_library.view.widgets.CustomHorizontalProgressBar mboundView5;
    @NonNull
    private final android.widget.ProgressBar mboundView8;

    /**
     * mapBindings walks the view tree under root and fills a 12-element array. The size must
     * exceed the highest slot in use, which is 11 (graphView).
     */
    public StatisticsActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private StatisticsActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the local field count, meaning the number of LiveData listener slots. It matches
        // indices 0–8 used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 9
            , (com.evvolin.common_library.view.widgets.CustomSpinner) bindings[10]
            , (com.evvolin.my_daily_planner.presentation.view.statistics.CustomLineChart) bindings[11]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (com.evvolin.common_library.view.widgets.CustomToolbar) bindings[9]
            );
        // Each captured view has its lookup tag cleared, so the tag no longer marks it once it is
        // stored in a field.
        this.linearLayoutDatesRange.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.evvolin.common_library.view.widgets.CustomHorizontalProgressBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (android.widget.ProgressBar) bindings[8];
        this.mboundView8.setTag(null);
        this.textViewAverageResult.setTag(null);
        this.textViewBestResult.setTag(null);
        // Stores this binding on the root view, so the binding can later be found from the view.
        setRootTag(root);
        // Sets every bit so that the first executeBindings reads all nine LiveData fields and
        // fills every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 appears in every mask in executeBindings (for example 0x601 = 0x400 |
                // 0x200 | 0x1). Plain assignment is enough, because this single bit already forces
                // every read and every view write.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, meaning a change has been recorded but not yet applied to the
        // views.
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
        // Variable id 1 is the vm. Any other id returns false, telling the caller this binding has
        // no such variable.
        if (1 == variableId) {
            setVm((com.evvolin.my_daily_planner.presentation.viewmodel.StatisticsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evvolin.my_daily_planner.presentation.viewmodel.StatisticsViewModel Vm) {
        // mVm is assigned before the flag is set, so the scheduled executeBindings reads the new
        // model. Bit 0x200 is in every mask, so all nine LiveData fields are re-read from it and
        // re-registered. notifyPropertyChanged(1) tells property listeners that the vm changed.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index that executeBindings passed to updateLiveDataRegistration.
        // Index n sets bit 1 << n, so index 3 sets 0x8. An unknown index returns false and no
        // rebind is scheduled.
        switch (localFieldId) {
            case 0 :
                return onChangeVmWorstResult((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeVmDataVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeVmVisibleDateBlock((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmProgress((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeVmBestResult((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmProgressBarVisibility((androidx.lifecycle.MutableLiveData<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeVmStrStartDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmStrFinishDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeVmProgressStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmWorstResult(androidx.lifecycle.MutableLiveData<java.lang.String> VmWorstResult, int fieldId) {
        // fieldId 0 means the LiveData's value changed. The method marks its bit and returns true
        // so that the base class schedules a rebind. Any other fieldId is ignored. The eight
        // handlers below follow the same pattern with their own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDataVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmDataVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmVisibleDateBlock(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmVisibleDateBlock, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProgress(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmBestResult(androidx.lifecycle.MutableLiveData<java.lang.String> VmBestResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProgressBarVisibility(androidx.lifecycle.MutableLiveData<java.lang.Integer> VmProgressBarVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStrStartDate(androidx.lifecycle.MutableLiveData<java.lang.String> VmStrStartDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStrFinishDate(androidx.lifecycle.MutableLiveData<java.lang.String> VmStrFinishDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmProgressStr(androidx.lifecycle.MutableLiveData<java.lang.String> VmProgressStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A change that arrives while views are
        // being written sets a fresh bit and triggers another pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmWorstResultGetValue = null;
        java.lang.String vmBestResultGetValue = null;
        com.evvolin.my_daily_planner.presentation.viewmodel.StatisticsViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmProgress = null;
        java.lang.Integer vmProgressGetValue = null;
        java.lang.String vmStrStartDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmWorstResult = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmProgressBarVisibilityGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmStrFinishDate = null;
        java.lang.String vmStrFinishDateGetValue = null;
        java.lang.String vmProgressStrGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmProgressBarVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmProgressStr = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmDataVisibilityGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmStrStartDate = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmBestResult = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmVisibleDateBlockGetValue = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmDataVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Integer> vmVisibleDateBlock = null;
        java.lang.Integer vmDataVisibilityGetValue = null;
        java.lang.Integer vmVisibleDateBlockGetValue = null;
        java.lang.Integer vmProgressBarVisibilityGetValue = null;

        // 0x7ff covers all eleven bits (0x1 through 0x400), so this is true whenever anything at
        // all is dirty.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is the worstResult bit 0x1 plus the vm bit 0x200 and the all bit 0x400. For
            // example, after setVm the flags are 0x200, and 0x200 & 0x601 is nonzero, so the value
            // is read again from the new model.
            if ((dirtyFlags & 0x601L) != 0) {
                    if (vm != null) {
                        // read vm.worstResult
                        vmWorstResult = vm.getWorstResult();
                    }
                    // Registration runs even when vmWorstResult is null, so a listener left over
                    // from a previous vm is dropped. Index 0 must match case 0 in onFieldChange.
                    updateLiveDataRegistration(0, vmWorstResult);

                    if (vmWorstResult != null) {
                        // read vm.worstResult.getValue()
                        vmWorstResultGetValue = vmWorstResult.getValue();
                    }
            }
            // With no vm, or a LiveData holding null, safeUnbox yields 0. That value is
            // View.VISIBLE, so the block is shown by default.
            if ((dirtyFlags & 0x602L) != 0) {
                    if (vm != null) {
                        // read vm.dataVisibility
                        vmDataVisibility = vm.getDataVisibility();
                    }
                    updateLiveDataRegistration(1, vmDataVisibility);


                    if (vmDataVisibility != null) {
                        // read vm.dataVisibility.getValue()
                        vmDataVisibilityGetValue = vmDataVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.dataVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmDataVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmDataVisibilityGetValue);
            }
            // Same read, register and unbox steps as for dataVisibility, on listener index 2 and
            // bit 0x4. A missing value also gives 0 here.
            if ((dirtyFlags & 0x604L) != 0) {
                    if (vm != null) {
                        // read vm.visibleDateBlock
                        vmVisibleDateBlock = vm.getVisibleDateBlock();
                    }
                    updateLiveDataRegistration(2, vmVisibleDateBlock);


                    if (vmVisibleDateBlock != null) {
                        // read vm.visibleDateBlock.getValue()
                        vmVisibleDateBlockGetValue = vmVisibleDateBlock.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.visibleDateBlock.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmVisibleDateBlockGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmVisibleDateBlockGetValue);
            }
            // The progress LiveData object is kept as well as its value, because the progress bar
            // below receives the LiveData itself.
            if ((dirtyFlags & 0x608L) != 0) {
                    if (vm != null) {
                        // read vm.progress
                        vmProgress = vm.getProgress();
                    }
                    updateLiveDataRegistration(3, vmProgress);


                    if (vmProgress != null) {
                        // read vm.progress.getValue()
                        vmProgressGetValue = vmProgress.getValue();
                    }
            }
            if ((dirtyFlags & 0x610L) != 0) {
                    if (vm != null) {
                        // read vm.bestResult
                        vmBestResult = vm.getBestResult();
                    }
                    updateLiveDataRegistration(4, vmBestResult);

                    if (vmBestResult != null) {
                        // read vm.bestResult.getValue()
                        vmBestResultGetValue = vmBestResult.getValue();
                    }
            }
            // Without a vm this resolves to 0, so the loading ProgressBar becomes visible.
            if ((dirtyFlags & 0x620L) != 0) {
                    if (vm != null) {
                        // read vm.progressBarVisibility
                        vmProgressBarVisibility = vm.getProgressBarVisibility();
                    }
                    updateLiveDataRegistration(5, vmProgressBarVisibility);


                    if (vmProgressBarVisibility != null) {
                        // read vm.progressBarVisibility.getValue()
                        vmProgressBarVisibilityGetValue = vmProgressBarVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.progressBarVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmProgressBarVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmProgressBarVisibilityGetValue);
            }
            if ((dirtyFlags & 0x640L) != 0) {
                    if (vm != null) {
                        // read vm.strStartDate
                        vmStrStartDate = vm.getStrStartDate();
                    }
                    updateLiveDataRegistration(6, vmStrStartDate);

                    if (vmStrStartDate != null) {
                        // read vm.strStartDate.getValue()
                        vmStrStartDateGetValue = vmStrStartDate.getValue();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {
                    if (vm != null) {
                        // read vm.strFinishDate
                        vmStrFinishDate = vm.getStrFinishDate();
                    }
                    updateLiveDataRegistration(7, vmStrFinishDate);

                    if (vmStrFinishDate != null) {
                        // read vm.strFinishDate.getValue()
                        vmStrFinishDateGetValue = vmStrFinishDate.getValue();
                    }
            }
            // The progressStr LiveData itself is passed on to the progress bar's text setter
            // below.
            if ((dirtyFlags & 0x700L) != 0) {
                    if (vm != null) {
                        // read vm.progressStr
                        vmProgressStr = vm.getProgressStr();
                    }
                    updateLiveDataRegistration(8, vmProgressStr);

                    if (vmProgressStr != null) {
                        // read vm.progressStr.getValue()
                        vmProgressStrGetValue = vmProgressStr.getValue();
                    }
            }
        }
        // View writes reuse the same masks as the reads, so each view is touched only when its own
        // source, the vm or the all bit is dirty.
        if ((dirtyFlags & 0x604L) != 0) {
            this.linearLayoutDatesRange.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmVisibleDateBlockGetValue);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            // mboundView2 shows the start date and mboundView3 shows the finish date. A null
            // string goes straight to the text adapter.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, vmStrStartDateGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, vmStrFinishDateGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {
                this.mboundView4.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmDataVisibilityGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // The custom bar receives the LiveData objects rather than plain values. With no vm
            // both arguments are null.
            this.mboundView5.setCustomHorizontalProgressBarProgress(vmProgress);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            this.mboundView5.setCustomHorizontalProgressBarText(vmProgressStr);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            // mboundView8 is the plain ProgressBar whose visibility follows
            // vm.progressBarVisibility.
            this.mboundView8.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmProgressBarVisibilityGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // vm.worstResult is written into textViewAverageResult, and vm.bestResult into
            // textViewBestResult.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewAverageResult, vmWorstResultGetValue);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewBestResult, vmBestResultGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.worstResult
        flag 1 (0x2L): vm.dataVisibility
        flag 2 (0x4L): vm.visibleDateBlock
        flag 3 (0x8L): vm.progress
        flag 4 (0x10L): vm.bestResult
        flag 5 (0x20L): vm.progressBarVisibility
        flag 6 (0x40L): vm.strStartDate
        flag 7 (0x80L): vm.strFinishDate
        flag 8 (0x100L): vm.progressStr
        flag 9 (0x200L): vm
        flag 10 (0x400L): null
    flag mapping end*/
}
