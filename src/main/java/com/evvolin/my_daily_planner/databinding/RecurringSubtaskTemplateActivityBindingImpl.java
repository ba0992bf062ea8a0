/*
 * Keeps the recurring subtask template screen in step with its view model. Each of the view
 * model's seven LiveData fields owns one bit in mDirtyFlags. setVm, invalidateAll and LiveData
 * changes set those bits and request a rebind. executeBindings later clears the bits and copies
 * only the affected values into views. Data also flows back: the auto-save checkbox writes its
 * checked state into vm.autoMove, and three icon clicks route through _internalCallbackOnClick to
 * view model methods. After construction, every read and write of mDirtyFlags happens inside
 * synchronized(this).
 */
package com.evvolin.my_daily_planner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvolin.my_daily_planner.BR;
import com.evvolin.my_daily_planner.R;

public class RecurringSubtaskTemplateActivityBindingImpl extends RecurringSubtaskTemplateActivityBinding implements com.evvolin.my_daily_planner.generated.callback.OnClickListener.Listener {

    /**
     * There are no included layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topToolbar, 8);
        sViewsWithIds.put(R.id.scrollView, 9);
        sViewsWithIds.put(R.id.linearLayoutTime, 10);
        sViewsWithIds.put(R.id.imageViewTime, 11);
        sViewsWithIds.put(R.id.linearLayoutNotification, 12);
        sViewsWithIds.put(R.id.imageViewNotification, 13);
        sViewsWithIds.put(R.id.linearLayoutAutoMove, 14);
        sViewsWithIds.put(R.id.micButton, 15);
        sViewsWithIds.put(R.id.savePanel, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener autoSaveCheckedListener = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox's checked state changes, reading isChecked and writing it into
        // vm.autoMove. If the view model or its autoMove LiveData is null, the new state is
        // dropped and only the checkbox keeps it.
        @Override
        public void onChange() {
            // Inverse of vm.autoMove
            //         is vm.autoMove.setValue((java.lang.Boolean) callbackArg_0)
            boolean vmAutoMoveJavaLangBooleanCallbackArg0 = checkBoxAutoSave.isChecked();
            // vm
            com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task.RecurringSubtaskTemplateViewModel vm = mVm;
            // vm.autoMove != null
            boolean vmAutoMoveJavaLangObjectNull = false;
            // vm.autoMove
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmAutoMove = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmAutoMove = vm.getAutoMove();

                vmAutoMoveJavaLangObjectNull = (vmAutoMove) != (null);
                if (vmAutoMoveJavaLangObjectNull) {


                    // LiveData.setValue has to run on the main thread. It hands the new value to
                    // the observers of autoMove, and this binding watches that field through slot
                    // 5.
                    vmAutoMove.setValue(((boolean) (vmAutoMoveJavaLangBooleanCallbackArg0)));
                }
            }
        }
    };

    // OnClickListener
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    /**
     * All three click handlers are built in the constructor. Each forwards its fixed id (1, 2 or
     * 3) to _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    /**
     * mapBindings walks root and fills a 17-slot array, indices 0 to 16, finding views either by
     * layout tag or through sViewsWithIds.
     */
    public RecurringSubtaskTemplateActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RecurringSubtaskTemplateActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching localFieldId 0 to 6 in onFieldChange. Each
        // cast has to match the view found in its slot, or construction throws ClassCastException.
        super(bindingComponent, root, 7
            , (android.widget.CheckBox) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[15]
            , (com.evvolin.my_daily_planner.presentation.view.widgets.editTextBlock.NameBlock) bindings[1]
            , (com.evvolin.my_daily_planner.presentation.view.widgets.ElemSavePanel) bindings[16]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (com.evvolin.my_daily_planner.presentation.view.widgets.ToDoListElemActivityToolbar) bindings[8]
            );
        // Clears the layout tags that were used to find the bound views; views found by id alone
        // are not touched.
        this.checkBoxAutoSave.setTag(null);
        this.imageViewClearTime.setTag(null);
        this.imageViewIcAddNotification.setTag(null);
        this.imageViewIcRemoveNotification.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameBlock.setTag(null);
        this.textViewNotification.setTag(null);
        this.textViewTime.setTag(null);
        // Stores this binding on the root view, so a later bind on that view finds it.
        setRootTag(root);
        // listeners
        mCallback3 = new com.evvolin.my_daily_planner.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.evvolin.my_daily_planner.generated.callback.OnClickListener(this, 1);
        mCallback2 = new com.evvolin.my_daily_planner.generated.callback.OnClickListener(this, 2);
        // Marks every input dirty, so the first executeBindings attaches listeners and sets every
        // value.
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x100 instead of ORing into them. Every mask tested in
     * executeBindings includes 0x100, so the next pass refreshes all views and reattaches the
     * listeners.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit is set, which is after a change and before executeBindings takes
     * the flags.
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
     * Id 1 selects the view model, and any other id is ignored and reported as false. For id 1 the
     * value has to be a RecurringSubtaskTemplateViewModel, or the cast throws.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setVm((com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task.RecurringSubtaskTemplateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The view model is stored before flag 0x80 is set, and 0x80 appears in every value mask
     * (0x181, 0x182, 0x184 and so on). The next pass therefore re-reads all seven LiveData fields
     * and moves each observer registration to the new instance.
     */
    public void setVm(@Nullable com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task.RecurringSubtaskTemplateViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that property 1, the same id setVariable accepts, has
        // changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Runs when a registered LiveData changes, and localFieldId is the slot passed to
     * updateLiveDataRegistration. Each slot sets its own bit, from 0x1 for slot 0 up to 0x40 for
     * slot 6. Returning true makes the base class request a rebind, while an unknown slot returns
     * false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmClearTimeIconVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmAddNotificationOnTimeIconVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeVmStrNotifications((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmStrTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmRemoveNotificationFromTimeIconVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmAutoMove((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeVmName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported for BR._all sets the bit; any other field id is ignored. The six
     * handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeVmClearTimeIconVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmClearTimeIconVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAddNotificationOnTimeIconVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmAddNotificationOnTimeIconVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStrNotifications(androidx.lifecycle.MutableLiveData<java.lang.String> VmStrNotifications, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStrTime(androidx.lifecycle.MutableLiveData<java.lang.String> VmStrTime, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRemoveNotificationFromTimeIconVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmRemoveNotificationFromTimeIconVisibility, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * This also runs after the checkbox writes autoMove through autoSaveCheckedListener, so the
     * value loops back into setChecked on the next pass.
     */
    private boolean onChangeVmAutoMove(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmAutoMove, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<java.lang.String> VmName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Takes and clears the flags under the lock, then, for each dirty input, reads the value from
     * the view model and writes it to its view. For example, if only vm.strTime changed, the flags
     * hold 0x8. That value matches 0x188 and no other value mask, so only textViewTime is set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits set by another thread after this swap stay in mDirtyFlags and are handled by the
        // following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmClearTimeIconVisibility = null;
        int vmClearTimeIconVisibilityIndex0 = 0;
        int vmAddNotificationOnTimeIconVisibilityIndex1 = 0;
        java.lang.Boolean vmClearTimeIconVisibilityGetValue = null;
        java.lang.String vmStrNotifications = null;
        // The view model is read once per pass, so a setVm that lands mid-pass only takes effect
        // on the next pass, through flag 0x80.
        com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task.RecurringSubtaskTemplateViewModel vm = mVm;
        int vmRemoveNotificationFromTimeIconVisibilityIndex4 = 0;
        boolean vmAutoMoveSafeUnbox = false;
        java.lang.String vmStrTime = null;
        java.lang.Boolean vmAddNotificationOnTimeIconVisibilityGetValue = null;
        java.lang.String vmName = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmRemoveNotificationFromTimeIconVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmStrNotifications1 = null;
        java.lang.Boolean vmRemoveNotificationFromTimeIconVisibilityGetValue = null;
        java.lang.Boolean vmAutoMoveGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmStrTime1 = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmAutoMove = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmAddNotificationOnTimeIconVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmName1 = null;

        // 0x1ff covers flags 0 to 8, which are the only bits that feed view values.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 combines the view model, invalidate-all and clearTimeIconVisibility.
            if ((dirtyFlags & 0x181L) != 0) {

                    if (vm != null) {
                        // read vm.clearTimeIconVisibility
                        vmClearTimeIconVisibility = vm.getClearTimeIconVisibility();
                    }
                    // Moves slot 0's observer to the current LiveData, or drops it when that is
                    // null, so later changes arrive through onFieldChange.
                    updateLiveDataRegistration(0, vmClearTimeIconVisibility);


                    // A null view model, a null LiveData and a null value all unbox to false,
                    // which makes the clear-time icon GONE.
                    if (vmClearTimeIconVisibility != null) {
                        // read vm.clearTimeIconVisibility.getValue()
                        vmClearTimeIconVisibilityGetValue = vmClearTimeIconVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.clearTimeIconVisibility.getValue())
                    boolean vmClearTimeIconVisibilitySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmClearTimeIconVisibilityGetValue);
                    if((dirtyFlags & 0x181L) != 0) {
                        if(vmClearTimeIconVisibilitySafeUnbox) {
                                dirtyFlags |= 0x4000L;
                        }
                        else {
                                dirtyFlags |= 0x2000L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.clearTimeIconVisibility.getValue()) ? View.VISIBLE : View.GONE
                    vmClearTimeIconVisibilityIndex0 = vmClearTimeIconVisibilitySafeUnbox ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // Applies the same steps to the add-notification icon in slot 1, where null again
            // means GONE.
            if ((dirtyFlags & 0x182L) != 0) {

                    if (vm != null) {
                        // read vm.addNotificationOnTimeIconVisibility
                        vmAddNotificationOnTimeIconVisibility = vm.getAddNotificationOnTimeIconVisibility();
                    }
                    updateLiveDataRegistration(1, vmAddNotificationOnTimeIconVisibility);


                    if (vmAddNotificationOnTimeIconVisibility != null) {
                        // read vm.addNotificationOnTimeIconVisibility.getValue()
                        vmAddNotificationOnTimeIconVisibilityGetValue = vmAddNotificationOnTimeIconVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.addNotificationOnTimeIconVisibility.getValue())
                    boolean vmAddNotificationOnTimeIconVisibilitySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmAddNotificationOnTimeIconVisibilityGetValue);
                    if((dirtyFlags & 0x182L) != 0) {
                        if(vmAddNotificationOnTimeIconVisibilitySafeUnbox) {
                                dirtyFlags |= 0x400L;
                        }
                        else {
                                dirtyFlags |= 0x200L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.addNotificationOnTimeIconVisibility.getValue()) ? View.VISIBLE : View.GONE
                    vmAddNotificationOnTimeIconVisibilityIndex1 = vmAddNotificationOnTimeIconVisibilitySafeUnbox ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // The text is passed on exactly as read, so a null string reaches textViewNotification
            // unchanged.
            if ((dirtyFlags & 0x184L) != 0) {

                    if (vm != null) {
                        // read vm.strNotifications
                        vmStrNotifications1 = vm.getStrNotifications();
                    }
                    updateLiveDataRegistration(2, vmStrNotifications1);


                    if (vmStrNotifications1 != null) {
                        // read vm.strNotifications.getValue()
                        vmStrNotifications = vmStrNotifications1.getValue();
                    }
            }
            // Slot 3 carries strTime, which feeds textViewTime only.
            if ((dirtyFlags & 0x188L) != 0) {

                    if (vm != null) {
                        // read vm.strTime
                        vmStrTime1 = vm.getStrTime();
                    }
                    updateLiveDataRegistration(3, vmStrTime1);


                    if (vmStrTime1 != null) {
                        // read vm.strTime.getValue()
                        vmStrTime = vmStrTime1.getValue();
                    }
            }
            // Slot 4 carries the remove-notification icon's visibility, where a null value gives
            // GONE.
            if ((dirtyFlags & 0x190L) != 0) {

                    if (vm != null) {
                        // read vm.removeNotificationFromTimeIconVisibility
                        vmRemoveNotificationFromTimeIconVisibility = vm.getRemoveNotificationFromTimeIconVisibility();
                    }
                    updateLiveDataRegistration(4, vmRemoveNotificationFromTimeIconVisibility);


                    if (vmRemoveNotificationFromTimeIconVisibility != null) {
                        // read vm.removeNotificationFromTimeIconVisibility.getValue()
                        vmRemoveNotificationFromTimeIconVisibilityGetValue = vmRemoveNotificationFromTimeIconVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.removeNotificationFromTimeIconVisibility.getValue())
                    boolean vmRemoveNotificationFromTimeIconVisibilitySafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmRemoveNotificationFromTimeIconVisibilityGetValue);
                    if((dirtyFlags & 0x190L) != 0) {
                        if(vmRemoveNotificationFromTimeIconVisibilitySafeUnbox) {
                                dirtyFlags |= 0x1000L;
                        }
                        else {
                                dirtyFlags |= 0x800L;
                        }
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.removeNotificationFromTimeIconVisibility.getValue()) ? View.VISIBLE : View.GONE
                    vmRemoveNotificationFromTimeIconVisibilityIndex4 = vmRemoveNotificationFromTimeIconVisibilitySafeUnbox ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // autoMove feeds only the checkbox, and a null value unboxes to unchecked.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    if (vm != null) {
                        // read vm.autoMove
                        vmAutoMove = vm.getAutoMove();
                    }
                    updateLiveDataRegistration(5, vmAutoMove);


                    if (vmAutoMove != null) {
                        // read vm.autoMove.getValue()
                        vmAutoMoveGetValue = vmAutoMove.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.autoMove.getValue())
                    vmAutoMoveSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(vmAutoMoveGetValue);
            }
            // Slot 6 carries name, which feeds NameBlock only.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    if (vm != null) {
                        // read vm.name
                        vmName1 = vm.getName();
                    }
                    updateLiveDataRegistration(6, vmName1);


                    if (vmName1 != null) {
                        // read vm.name.getValue()
                        vmName = vmName1.getValue();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Pushes the view model's value into the checkbox; autoSaveCheckedListener handles the
            // reverse direction.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxAutoSave, vmAutoMoveSafeUnbox);
        }
        // Only invalidateAll sets bit 0x100, so listeners are attached on the first pass and after
        // a full invalidation, not on ordinary value changes.
        if ((dirtyFlags & 0x100L) != 0) {

            // Passing a null OnCheckedChangeListener leaves the inverse binding listener as the
            // only reaction to checks.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxAutoSave, (android.widget.CompoundButton.OnCheckedChangeListener)null, autoSaveCheckedListener);
            // Each icon gets the callback whose id _internalCallbackOnClick maps to the matching
            // view model method.
            this.imageViewClearTime.setOnClickListener(mCallback3);
            this.imageViewIcAddNotification.setOnClickListener(mCallback1);
            this.imageViewIcRemoveNotification.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            this.imageViewClearTime.setVisibility(vmClearTimeIconVisibilityIndex0);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.imageViewIcAddNotification.setVisibility(vmAddNotificationOnTimeIconVisibilityIndex1);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.imageViewIcRemoveNotification.setVisibility(vmRemoveNotificationFromTimeIconVisibilityIndex4);
        }
        // setNameBlockText receives the name even when it is null.
        if ((dirtyFlags & 0x1c0L) != 0) {

            this.nameBlock.setNameBlockText(vmName);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewNotification, vmStrNotifications);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTime, vmStrTime);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm.removeNotificationFromDateAndTime()
        boolean vmJavaLangObjectNull = false;
        // vm
        com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task.RecurringSubtaskTemplateViewModel vm = mVm;
        // vm.resetTime()
        boolean vmJavaLangObjectNull2 = false;
        // vm
        com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task.RecurringSubtaskTemplateViewModel vm1 = mVm;
        // vm.addNotificationOnDateAndTime()
        boolean vmJavaLangObjectNull4 = false;
        // vm
        com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task.RecurringSubtaskTemplateViewModel vm2 = mVm;



        // mVm is copied into locals before the switch, so the null check and the call use the same
        // instance. A click that arrives with no view model does nothing.
        switch(sourceId) {
            // Id 3 belongs to imageViewClearTime.
            case 3: {
                // vm != null
                vmJavaLangObjectNull2 = (vm1) != (null);
                // vm.resetTime()
                if (vmJavaLangObjectNull2) {

                    vm1.resetTime();
                }

                break;
            }
            // Id 1 belongs to imageViewIcAddNotification.
            case 1: {
                // vm != null
                vmJavaLangObjectNull4 = (vm2) != (null);
                // vm.addNotificationOnDateAndTime()
                if (vmJavaLangObjectNull4) {

                    vm2.addNotificationOnDateAndTime();
                }

                break;
            }
            // Id 2 belongs to imageViewIcRemoveNotification.
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                // vm.removeNotificationFromDateAndTime()
                if (vmJavaLangObjectNull) {

                    vm.removeNotificationFromDateAndTime();
                }

                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.clearTimeIconVisibility
        flag 1 (0x2L): vm.addNotificationOnTimeIconVisibility
        flag 2 (0x4L): vm.strNotifications
        flag 3 (0x8L): vm.strTime
        flag 4 (0x10L): vm.removeNotificationFromTimeIconVisibility
        flag 5 (0x20L): vm.autoMove
        flag 6 (0x40L): vm.name
        flag 7 (0x80L): vm
        flag 8 (0x100L): invalidate all
        flag 9 (0x200L): vm.addNotificationOnTimeIconVisibility.getValue() false
        flag 10 (0x400L): vm.addNotificationOnTimeIconVisibility.getValue() true
        flag 11 (0x800L): vm.removeNotificationFromTimeIconVisibility.getValue() false
        flag 12 (0x1000L): vm.removeNotificationFromTimeIconVisibility.getValue() true
        flag 13 (0x2000L): vm.clearTimeIconVisibility.getValue() false
        flag 14 (0x4000L): vm.clearTimeIconVisibility.getValue() true
    flag mapping end*/
}
