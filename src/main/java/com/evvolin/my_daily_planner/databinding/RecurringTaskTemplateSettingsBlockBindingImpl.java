/*
 * Keeps the views of the recurring task template settings layout in step with the LiveData values
 * of its view model. Setting the view model, or a change in any of its nine observed LiveData
 * fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears
 * those bits, re-reads only the dirty values, renews the LiveData observers and writes visibility
 * or text to the affected views. Booleans are unboxed with null read as false and then mapped to
 * VISIBLE or GONE, except lastDayOfMonth, whose mapping is inverted. Every access to mDirtyFlags
 * is synchronized on the binding, while the view writes happen outside the lock.
 */
package com.evvolin.my_daily_planner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evvolin.my_daily_planner.R;

public class RecurringTaskTemplateSettingsBlockBindingImpl extends RecurringTaskTemplateSettingsBlockBinding {

    /**
     * Null because the layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to slots 10 to 21 of the bindings array so that mapBindings can find views
        // that take no bound value; slots 0 to 9 are located through the binding tags in the
        // layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.spinnerPeriodType, 10);
        sViewsWithIds.put(R.id.textViewIntervalLabel, 11);
        sViewsWithIds.put(R.id.editTextSeparatorInterval, 12);
        sViewsWithIds.put(R.id.spinnerIntervalPeriodType, 13);
        sViewsWithIds.put(R.id.textViewSeparatorDaysOfMonth, 14);
        sViewsWithIds.put(R.id.textViewLabelDaysOfMonth, 15);
        sViewsWithIds.put(R.id.checkBoxLastDayOfMonthLinearLayout, 16);
        sViewsWithIds.put(R.id.checkBoxLastDayOfMonth, 17);
        sViewsWithIds.put(R.id.textViewCheckBoxLastDayOfMonth, 18);
        sViewsWithIds.put(R.id.spinnerDayOfWeekNumber, 19);
        sViewsWithIds.put(R.id.spinnerDayOfWeek, 20);
        sViewsWithIds.put(R.id.textViewLabelDayOfWeekOfMonth, 21);
    }
    /**
     * Views that receive or anchor bindings but have no public field: mboundView0 is the root in
     * slot 0, mboundView1 follows intervalPeriodTypeBlockVisibility and mboundView9 follows
     * dayOfWeekOfMonthBlockVisibility.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView9;

    public RecurringTaskTemplateSettingsBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a 22-slot array; 12 of those slots are
        // found through sViewsWithIds and the remaining ten through layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private RecurringTaskTemplateSettingsBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nine local fields are reserved, one for each LiveData read in executeBindings; their
        // indices 0 to 8 are the ids used by updateLiveDataRegistration and switched on in
        // onFieldChange.
        super(bindingComponent, root, 9
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.EditText) bindings[2]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (org.angmarch.views.NiceSpinner) bindings[20]
            , (org.angmarch.views.NiceSpinner) bindings[19]
            , (org.angmarch.views.NiceSpinner) bindings[13]
            , (org.angmarch.views.NiceSpinner) bindings[3]
            , (org.angmarch.views.NiceSpinner) bindings[10]
            , (org.angmarch.views.NiceSpinner) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[15]
            , (android.view.View) bindings[14]
            , (com.evvolin.my_daily_planner.presentation.view.widgets.WeekDaysBlock) bindings[8]
            );
        // Slots 0 to 9 are exactly the views located by binding tag, and each tag is cleared here
        // once the view is held in a field, so the lookup tags do not stay on the views.
        this.editTextInterval.setTag(null);
        this.linearLayoutDaysOfMonth.setTag(null);
        this.linearLayoutDaysOfMonthBlock.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView9 = (android.widget.LinearLayout) bindings[9];
        this.mboundView9.setTag(null);
        this.spinnerMonthType.setTag(null);
        this.spinnerWeekOfMonthNumber.setTag(null);
        this.textViewDaysOfMonth.setTag(null);
        this.weekDaysBlock.setTag(null);
        // Stores this binding on the root view, which lets the data binding runtime find the
        // existing binding from the root later.
        setRootTag(root);
        // Schedules the first full pass so every bound view gets its initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 10 (0x400) is set, replacing the all-ones starting value; every
                // section of executeBindings tests a mask that includes 0x400, for example 0x400 &
                // 0x601 is nonzero, so a full pass recomputes all nine values.
                mDirtyFlags = 0x400L;
        }
        // The pass runs later through requestRebind, so flags set before it runs are merged by the
        // ORs and handled together.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether from invalidateAll, setVm or a LiveData change, counts as a
            // pending binding until executeBindings clears the field.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the vm id; for any other id nothing is stored and false tells the
        // caller the variable does not belong to this layout.
        boolean variableSet = true;
        // 1 is the binding id of the "vm" variable
        if (1 == variableId) {
            // The cast fails with a ClassCastException if variable is not null and is not this
            // view model type.
            setVm((com.evvolin.my_daily_planner.presentation.view.widgets.recurring_task_template_settings_block.RecurringTaskTemplateSettingBlockViewModel) variable);
        }
        else {
            // An unknown variable id is ignored, not reported as an error.
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.evvolin.my_daily_planner.presentation.view.widgets.recurring_task_template_settings_block.RecurringTaskTemplateSettingBlockViewModel Vm) {
        // Flag 9 (0x200) appears in every section mask of executeBindings, so a new model,
        // including null, makes the next pass re-read all nine LiveData fields and move the
        // observers to the new ones.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        // Notifies callbacks that watch this binding's vm property, which is property id 1.
        notifyPropertyChanged(1);
        // Only schedules the pass; the views change when executeBindings runs, not inside this
        // call.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change reported for a local field to the handler for that field; the case
        // number is the index given to updateLiveDataRegistration in executeBindings, so
        // registration 8 for monthPeriodTypeBlockVisibility arrives as case 8 and sets 0x100. true
        // asks the runtime to rebind, and an unknown index returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmWeekDaysBlockVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmDaysOfMonthBlockVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmIntervalPeriodTypeBlockVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVmLastDayOfMonth((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmIntervalStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeVmDayOfWeekOfMonthBlockVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmMonthDaysArrayStr((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmWeekNumberOfMonthBlockVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmMonthPeriodTypeBlockVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmWeekDaysBlockVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmWeekDaysBlockVisibility, int fieldId) {
        // Only a field id of 0 marks the value dirty; any other id returns false and causes no
        // rebind. Flag 0 (0x1) later drives the visibility of weekDaysBlock.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 1 (0x2) later drives the visibility of linearLayoutDaysOfMonthBlock.
     */
    private boolean onChangeVmDaysOfMonthBlockVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmDaysOfMonthBlockVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 2 (0x4) later drives the visibility of mboundView1.
     */
    private boolean onChangeVmIntervalPeriodTypeBlockVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIntervalPeriodTypeBlockVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 3 (0x8) later drives the inverted visibility of linearLayoutDaysOfMonth.
     */
    private boolean onChangeVmLastDayOfMonth(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmLastDayOfMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 4 (0x10) later drives the text of editTextInterval.
     */
    private boolean onChangeVmIntervalStr(androidx.lifecycle.MutableLiveData<java.lang.String> VmIntervalStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 5 (0x20) later drives the visibility of mboundView9.
     */
    private boolean onChangeVmDayOfWeekOfMonthBlockVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmDayOfWeekOfMonthBlockVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 6 (0x40) later drives the text of textViewDaysOfMonth.
     */
    private boolean onChangeVmMonthDaysArrayStr(androidx.lifecycle.MutableLiveData<java.lang.String> VmMonthDaysArrayStr, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 7 (0x80) later drives the visibility of spinnerWeekOfMonthNumber.
     */
    private boolean onChangeVmWeekNumberOfMonthBlockVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmWeekNumberOfMonthBlockVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Flag 8 (0x100) later drives the visibility of spinnerMonthType.
     */
    private boolean onChangeVmMonthPeriodTypeBlockVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmMonthPeriodTypeBlockVisibility, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are being written sets bits in the cleared field and leads to another pass instead
        // of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand whenever vm or a LiveData is null: texts stay null and Booleans
        // stay null, which safeUnbox turns into false.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmWeekDaysBlockVisibility = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmWeekDaysBlockVisibilityViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmWeekDaysBlockVisibilityGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmDaysOfMonthBlockVisibility = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmDaysOfMonthBlockVisibilityViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmDaysOfMonthBlockVisibilityGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIntervalPeriodTypeBlockVisibility = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmIntervalPeriodTypeBlockVisibilityViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmIntervalPeriodTypeBlockVisibilityGetValue = false;
        // mVm is read once, so every section of this pass works on the same model.
        com.evvolin.my_daily_planner.presentation.view.widgets.recurring_task_template_settings_block.RecurringTaskTemplateSettingBlockViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmLastDayOfMonth = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmLastDayOfMonthGetValue = false;
        java.lang.Boolean vmWeekDaysBlockVisibilityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmIntervalStr = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmDayOfWeekOfMonthBlockVisibility = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmDayOfWeekOfMonthBlockVisibilityGetValue = false;
        java.lang.Boolean vmLastDayOfMonthGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmMonthDaysArrayStr = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmWeekNumberOfMonthBlockVisibility = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmWeekNumberOfMonthBlockVisibilityGetValue = false;
        java.lang.Boolean vmDayOfWeekOfMonthBlockVisibilityGetValue = null;
        java.lang.Boolean vmWeekNumberOfMonthBlockVisibilityGetValue = null;
        int vmWeekNumberOfMonthBlockVisibilityViewVISIBLEViewGONE = 0;
        java.lang.String vmIntervalStrGetValue = null;
        int vmMonthPeriodTypeBlockVisibilityViewVISIBLEViewGONE = 0;
        int vmDayOfWeekOfMonthBlockVisibilityViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmMonthPeriodTypeBlockVisibility = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmMonthPeriodTypeBlockVisibilityGetValue = false;
        java.lang.String vmMonthDaysArrayStrGetValue = null;
        int vmLastDayOfMonthViewVISIBLEViewGONE = 0;
        java.lang.Boolean vmDaysOfMonthBlockVisibilityGetValue = null;
        java.lang.Boolean vmIntervalPeriodTypeBlockVisibilityGetValue = null;
        java.lang.Boolean vmMonthPeriodTypeBlockVisibilityGetValue = null;

        // 0x7ff covers flags 0 to 10, meaning the nine LiveData fields, vm and the full
        // invalidate; every later view check uses a mask inside it, so with none of these bits set
        // no value is read and no view is touched.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 combines flag 0 with flag 9 and flag 10, so this value is re-read when it
            // changes, when a model is set or on a full pass; each following section uses the same
            // pattern with its own bit, for example 0x640 for monthDaysArrayStr.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (vm != null) {
                        // read vm.weekDaysBlockVisibility
                        vmWeekDaysBlockVisibility = vm.getWeekDaysBlockVisibility();
                    }
                    // Registration runs even when the LiveData is null, which drops the observer
                    // left on a replaced model; a non-null LiveData is observed under local field
                    // 0, whose changes come back through onFieldChange case 0.
                    updateLiveDataRegistration(0, vmWeekDaysBlockVisibility);


                    // With vm null the LiveData stays null, the Boolean stays null, safeUnbox
                    // gives false and weekDaysBlock becomes GONE.
                    if (vmWeekDaysBlockVisibility != null) {
                        // read vm.weekDaysBlockVisibility.getValue()
                        vmWeekDaysBlockVisibilityGetValue = vmWeekDaysBlockVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.weekDaysBlockVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmWeekDaysBlockVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmWeekDaysBlockVisibilityGetValue);
                if((dirtyFlags & 0x601L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmWeekDaysBlockVisibilityGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.weekDaysBlockVisibility.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxVmWeekDaysBlockVisibilityViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmWeekDaysBlockVisibilityGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x602L) != 0) {

                    // Same steps for daysOfMonthBlockVisibility under local field 1; a missing or
                    // null value hides linearLayoutDaysOfMonthBlock.
                    if (vm != null) {
                        // read vm.daysOfMonthBlockVisibility
                        vmDaysOfMonthBlockVisibility = vm.getDaysOfMonthBlockVisibility();
                    }
                    updateLiveDataRegistration(1, vmDaysOfMonthBlockVisibility);


                    if (vmDaysOfMonthBlockVisibility != null) {
                        // read vm.daysOfMonthBlockVisibility.getValue()
                        vmDaysOfMonthBlockVisibilityGetValue = vmDaysOfMonthBlockVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.daysOfMonthBlockVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmDaysOfMonthBlockVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmDaysOfMonthBlockVisibilityGetValue);
                if((dirtyFlags & 0x602L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmDaysOfMonthBlockVisibilityGetValue) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.daysOfMonthBlockVisibility.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxVmDaysOfMonthBlockVisibilityViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmDaysOfMonthBlockVisibilityGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x604L) != 0) {

                    // Same steps for intervalPeriodTypeBlockVisibility under local field 2; a
                    // missing or null value hides mboundView1.
                    if (vm != null) {
                        // read vm.intervalPeriodTypeBlockVisibility
                        vmIntervalPeriodTypeBlockVisibility = vm.getIntervalPeriodTypeBlockVisibility();
                    }
                    updateLiveDataRegistration(2, vmIntervalPeriodTypeBlockVisibility);


                    if (vmIntervalPeriodTypeBlockVisibility != null) {
                        // read vm.intervalPeriodTypeBlockVisibility.getValue()
                        vmIntervalPeriodTypeBlockVisibilityGetValue = vmIntervalPeriodTypeBlockVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.intervalPeriodTypeBlockVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmIntervalPeriodTypeBlockVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmIntervalPeriodTypeBlockVisibilityGetValue);
                if((dirtyFlags & 0x604L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmIntervalPeriodTypeBlockVisibilityGetValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.intervalPeriodTypeBlockVisibility.getValue()) ? View.VISIBLE : View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxVmIntervalPeriodTypeBlockVisibilityViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmIntervalPeriodTypeBlockVisibilityGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x608L) != 0) {

                    // lastDayOfMonth is registered under local field 3 and mapped the other way
                    // round: true makes the days-of-month list GONE, while false or null shows it,
                    // so with no model that list is VISIBLE.
                    if (vm != null) {
                        // read vm.lastDayOfMonth
                        vmLastDayOfMonth = vm.getLastDayOfMonth();
                    }
                    updateLiveDataRegistration(3, vmLastDayOfMonth);


                    if (vmLastDayOfMonth != null) {
                        // read vm.lastDayOfMonth.getValue()
                        vmLastDayOfMonthGetValue = vmLastDayOfMonth.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.lastDayOfMonth.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmLastDayOfMonthGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmLastDayOfMonthGetValue);
                if((dirtyFlags & 0x608L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmLastDayOfMonthGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.lastDayOfMonth.getValue()) ? View.GONE : View.VISIBLE
                    vmLastDayOfMonthViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmLastDayOfMonthGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }

            if ((dirtyFlags & 0x610L) != 0) {

                    // intervalStr is registered under local field 4 and used as text without
                    // conversion, so a null LiveData or null value passes null on to setText.
                    if (vm != null) {
                        // read vm.intervalStr
                        vmIntervalStr = vm.getIntervalStr();
                    }
                    updateLiveDataRegistration(4, vmIntervalStr);


                    if (vmIntervalStr != null) {
                        // read vm.intervalStr.getValue()
                        vmIntervalStrGetValue = vmIntervalStr.getValue();
                    }
            }

            if ((dirtyFlags & 0x620L) != 0) {

                    // Same steps for dayOfWeekOfMonthBlockVisibility under local field 5; a
                    // missing or null value hides mboundView9.
                    if (vm != null) {
                        // read vm.dayOfWeekOfMonthBlockVisibility
                        vmDayOfWeekOfMonthBlockVisibility = vm.getDayOfWeekOfMonthBlockVisibility();
                    }
                    updateLiveDataRegistration(5, vmDayOfWeekOfMonthBlockVisibility);


                    if (vmDayOfWeekOfMonthBlockVisibility != null) {
                        // read vm.dayOfWeekOfMonthBlockVisibility.getValue()
                        vmDayOfWeekOfMonthBlockVisibilityGetValue = vmDayOfWeekOfMonthBlockVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.dayOfWeekOfMonthBlockVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmDayOfWeekOfMonthBlockVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmDayOfWeekOfMonthBlockVisibilityGetValue);
                if((dirtyFlags & 0x620L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmDayOfWeekOfMonthBlockVisibilityGetValue) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.dayOfWeekOfMonthBlockVisibility.getValue()) ? View.VISIBLE : View.GONE
                    vmDayOfWeekOfMonthBlockVisibilityViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmDayOfWeekOfMonthBlockVisibilityGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x640L) != 0) {

                    // monthDaysArrayStr is registered under local field 6 and, like intervalStr,
                    // is used as text unchanged, null included.
                    if (vm != null) {
                        // read vm.monthDaysArrayStr
                        vmMonthDaysArrayStr = vm.getMonthDaysArrayStr();
                    }
                    updateLiveDataRegistration(6, vmMonthDaysArrayStr);


                    if (vmMonthDaysArrayStr != null) {
                        // read vm.monthDaysArrayStr.getValue()
                        vmMonthDaysArrayStrGetValue = vmMonthDaysArrayStr.getValue();
                    }
            }

            if ((dirtyFlags & 0x680L) != 0) {

                    // Same steps for weekNumberOfMonthBlockVisibility under local field 7; a
                    // missing or null value hides spinnerWeekOfMonthNumber.
                    if (vm != null) {
                        // read vm.weekNumberOfMonthBlockVisibility
                        vmWeekNumberOfMonthBlockVisibility = vm.getWeekNumberOfMonthBlockVisibility();
                    }
                    updateLiveDataRegistration(7, vmWeekNumberOfMonthBlockVisibility);


                    if (vmWeekNumberOfMonthBlockVisibility != null) {
                        // read vm.weekNumberOfMonthBlockVisibility.getValue()
                        vmWeekNumberOfMonthBlockVisibilityGetValue = vmWeekNumberOfMonthBlockVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.weekNumberOfMonthBlockVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmWeekNumberOfMonthBlockVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmWeekNumberOfMonthBlockVisibilityGetValue);
                if((dirtyFlags & 0x680L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmWeekNumberOfMonthBlockVisibilityGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.weekNumberOfMonthBlockVisibility.getValue()) ? View.VISIBLE : View.GONE
                    vmWeekNumberOfMonthBlockVisibilityViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmWeekNumberOfMonthBlockVisibilityGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x700L) != 0) {

                    // Same steps for monthPeriodTypeBlockVisibility under local field 8; a missing
                    // or null value hides spinnerMonthType.
                    if (vm != null) {
                        // read vm.monthPeriodTypeBlockVisibility
                        vmMonthPeriodTypeBlockVisibility = vm.getMonthPeriodTypeBlockVisibility();
                    }
                    updateLiveDataRegistration(8, vmMonthPeriodTypeBlockVisibility);


                    if (vmMonthPeriodTypeBlockVisibility != null) {
                        // read vm.monthPeriodTypeBlockVisibility.getValue()
                        vmMonthPeriodTypeBlockVisibilityGetValue = vmMonthPeriodTypeBlockVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.monthPeriodTypeBlockVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmMonthPeriodTypeBlockVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmMonthPeriodTypeBlockVisibilityGetValue);
                if((dirtyFlags & 0x700L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmMonthPeriodTypeBlockVisibilityGetValue) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.monthPeriodTypeBlockVisibility.getValue()) ? View.VISIBLE : View.GONE
                    vmMonthPeriodTypeBlockVisibilityViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxVmMonthPeriodTypeBlockVisibilityGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // Views are written outside the lock using the values computed above, each only when its
        // own bit, flag 9 or flag 10 is set.
        if ((dirtyFlags & 0x610L) != 0) {

            // TextViewBindingAdapter.setText returns without writing when the new text matches the
            // current text, so the cursor of the EditText is not reset by an unchanged value; null
            // clears the field. The binding only writes this text and installs no listener on it.
            TextViewBindingAdapter.setText(this.editTextInterval, vmIntervalStrGetValue);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            // This visibility comes from lastDayOfMonth, not from daysOfMonthBlockVisibility,
            // which drives linearLayoutDaysOfMonthBlock below.
            this.linearLayoutDaysOfMonth.setVisibility(vmLastDayOfMonthViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            this.linearLayoutDaysOfMonthBlock.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmDaysOfMonthBlockVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            // mboundView1 is driven by intervalPeriodTypeBlockVisibility;
            // spinnerIntervalPeriodType itself takes no bound value.
            this.mboundView1.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmIntervalPeriodTypeBlockVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // mboundView9 is driven by dayOfWeekOfMonthBlockVisibility; the spinners
            // spinnerDayOfWeek and spinnerDayOfWeekNumber take no bound value themselves.
            this.mboundView9.setVisibility(vmDayOfWeekOfMonthBlockVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // Only the visibility of spinnerMonthType is bound; its items and selection are not
            // set in this binding.
            this.spinnerMonthType.setVisibility(vmMonthPeriodTypeBlockVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.spinnerWeekOfMonthNumber.setVisibility(vmWeekNumberOfMonthBlockVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            // Shows monthDaysArrayStr as plain text, so formatting of the day list is left to the
            // view model.
            TextViewBindingAdapter.setText(this.textViewDaysOfMonth, vmMonthDaysArrayStrGetValue);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            // Only the visibility of weekDaysBlock is bound; the selected days are not passed
            // through this binding.
            this.weekDaysBlock.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmWeekDaysBlockVisibilityViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.weekDaysBlockVisibility
        flag 1 (0x2L): vm.daysOfMonthBlockVisibility
        flag 2 (0x4L): vm.intervalPeriodTypeBlockVisibility
        flag 3 (0x8L): vm.lastDayOfMonth
        flag 4 (0x10L): vm.intervalStr
        flag 5 (0x20L): vm.dayOfWeekOfMonthBlockVisibility
        flag 6 (0x40L): vm.monthDaysArrayStr
        flag 7 (0x80L): vm.weekNumberOfMonthBlockVisibility
        flag 8 (0x100L): vm.monthPeriodTypeBlockVisibility
        flag 9 (0x200L): vm
        flag 10 (0x400L): null
        flag 11 (0x800L): androidx.databinding.ViewDataBinding.safeUnbox(vm.lastDayOfMonth.getValue()) ? View.GONE : View.VISIBLE
        flag 12 (0x1000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.lastDayOfMonth.getValue()) ? View.GONE : View.VISIBLE
        flag 13 (0x2000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.weekNumberOfMonthBlockVisibility.getValue()) ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.weekNumberOfMonthBlockVisibility.getValue()) ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.weekDaysBlockVisibility.getValue()) ? View.VISIBLE : View.GONE
        flag 16 (0x10000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.weekDaysBlockVisibility.getValue()) ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.intervalPeriodTypeBlockVisibility.getValue()) ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.intervalPeriodTypeBlockVisibility.getValue()) ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.daysOfMonthBlockVisibility.getValue()) ? View.VISIBLE : View.GONE
        flag 20 (0x100000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.daysOfMonthBlockVisibility.getValue()) ? View.VISIBLE : View.GONE
        flag 21 (0x200000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.dayOfWeekOfMonthBlockVisibility.getValue()) ? View.VISIBLE : View.GONE
        flag 22 (0x400000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.dayOfWeekOfMonthBlockVisibility.getValue()) ? View.VISIBLE : View.GONE
        flag 23 (0x800000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.monthPeriodTypeBlockVisibility.getValue()) ? View.VISIBLE : View.GONE
        flag 24 (0x1000000L): androidx.databinding.ViewDataBinding.safeUnbox(vm.monthPeriodTypeBlockVisibility.getValue()) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
