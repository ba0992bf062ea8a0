/*
 * Binds a task screen's views to a TaskViewModel held in mVm, using bits in mDirtyFlags to record
 * which inputs changed. setVm and invalidateAll set bits and request a rebind, and onFieldChange
 * sets the bit of whichever of the nine observed LiveData fired. executeBindings takes and clears
 * the bits under the lock, reads only the LiveData those bits cover, re-registers their observers
 * and pushes text, visibility and checked state into the views. In the other direction, the
 * auto-move checkbox writes into vm.autoMove through an inverse listener, and three click stubs
 * reach view-model actions through _internalCallbackOnClick by id.
 */
package com.evvolin.my_daily_planner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvolin.my_daily_planner.R;

/**
 * Implements the click Listener so the mCallback stubs can route clicks back here tagged with
 * their source id.
 */
public class TaskActivityBindingImpl extends TaskActivityBinding  implements com.evvolin.my_daily_planner.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are tracked, so mapBindings only needs the id map below.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps ids of views that carry no binding expression to slots in the bindings array; they
        // take slots 13–20 after the bound views at 0–12, which is why mapBindings is asked for 21
        // slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.topToolbar, 13);
        sViewsWithIds.put(R.id.scrollView, 14);
        sViewsWithIds.put(R.id.imageViewDate, 15);
        sViewsWithIds.put(R.id.imageViewTime, 16);
        sViewsWithIds.put(R.id.linearLayoutNotification, 17);
        sViewsWithIds.put(R.id.imageViewNotification, 18);
        sViewsWithIds.put(R.id.micButton, 19);
        sViewsWithIds.put(R.id.savePanel, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkBoxAutoSaveandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox's checked state changes and copies it into vm.autoMove; if vm or
        // its autoMove LiveData is null the change is dropped. The setValue fires
        // onChangeVmAutoMove, so the checkbox is set again on the next pass.
        @Override
        public void onChange() {
            // Inverse of vm.autoMove.getValue()
            //         is vm.autoMove.setValue((boolean) callbackArg_0)
            boolean callbackArg_0 = checkBoxAutoSave.isChecked();
            // localize variables for thread safety
            // vm.autoMove != null
            boolean vmAutoMoveJavaLangObjectNull = false;
            // vm.autoMove.setValue((boolean) callbackArg_0)
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmAutoMove = null;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm
            com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.TaskViewModel vm = mVm;



            // mVm was read once into a local, so a concurrent setVm cannot swap the view model
            // between this check and the write.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmAutoMove = vm.getAutoMove();

                vmAutoMoveJavaLangObjectNull = (vmAutoMove) != (null);
                if (vmAutoMoveJavaLangObjectNull) {




                    vmAutoMove.setValue((boolean) (callbackArg_0));
                }
            }
        }
    };
    // Listener Stubs
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each stub carries a fixed source id (1, 2 or 3) that _internalCallbackOnClick switches on.
     */
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback3;
    // End Listener Stubs

    public TaskActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 21-slot array, so the private
        // constructor can cast each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private TaskActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observed local fields, matching slots 0–8 used by
        // updateLiveDataRegistration and onFieldChange; each cast slot must match the order of the
        // superclass constructor's parameters.
        super(bindingComponent, root, 9
            , (android.widget.CheckBox) bindings[12]
            , (com.evvolin.my_daily_planner.presentation.view.widgets.editTextBlock.DescriptionBlock) bindings[2]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[19]
            , (com.evvolin.my_daily_planner.presentation.view.widgets.editTextBlock.NameBlock) bindings[1]
            , (com.evvolin.my_daily_planner.presentation.view.widgets.ElemSavePanel) bindings[20]
            , (android.widget.ScrollView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (com.evvolin.my_daily_planner.presentation.view.widgets.ToDoListElemActivityToolbar) bindings[13]
            );
        // Clears the tags on the bound views 0–12, which are only needed to locate them during
        // mapBindings.
        this.checkBoxAutoSave.setTag(null);
        this.descriptionBlock.setTag(null);
        this.imageViewClearTime.setTag(null);
        this.imageViewIcAddNotification.setTag(null);
        this.imageViewIcRemoveNotification.setTag(null);
        this.linearLayoutAutoMove.setTag(null);
        this.linearLayoutDate.setTag(null);
        this.linearLayoutTime.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameBlock.setTag(null);
        this.textViewDate.setTag(null);
        this.textViewNotification.setTag(null);
        this.textViewTime.setTag(null);
        // Stores this binding on the root so a later bind on the same root view can find it.
        setRootTag(root);
        // listeners
        mCallback2 = new com.evvolin.my_daily_planner.generated.callback.OnClickListener(this, 2);
        // Id 1 goes to the add-notification icon, 2 to the remove-notification icon and 3 to the
        // clear-time icon, as wired in executeBindings.
        mCallback1 = new com.evvolin.my_daily_planner.generated.callback.OnClickListener(this, 1);
        mCallback3 = new com.evvolin.my_daily_planner.generated.callback.OnClickListener(this, 3);
        // Must come last, after the views and callbacks exist, because it schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is flag 10, the setup bit. Every group mask in executeBindings (0x601 …
                // 0x700) contains it, so this single bit makes the next pass re-read all nine
                // LiveData and also attach the listeners.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a pass is still owed; this layout has no child bindings to
            // ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the vm variable, the same id passed to notifyPropertyChanged in setVm; any other
        // id returns false, telling the caller this layout has no such variable.
        if (1 == variableId) {
            setVm((com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.TaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.TaskViewModel Vm) {
        // The field is written before the flag is set, so the pass the flag triggers reads the new
        // view model. Flag 0x200 is part of every group mask, so a new vm (or null) re-reads and
        // re-registers all nine LiveData.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration, and each case sets bit 1
        // << slot. Each handler returns true, which makes the base class schedule a rebind, only
        // for fieldId 0; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmAddNotificationOnTimeIconVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeVmStrNotifications((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeVmStrTime((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeVmRemoveNotificationFromTimeIconVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeVmAutoMove((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeVmName((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmDescription((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeVmClearTimeIconVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeVmStrDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Example: setValue on vm.addNotificationOnTimeIconVisibility arrives as slot 0 with fieldId 0
     * and sets 0x1, so the next pass updates only the add-notification icon's visibility.
     */
    private boolean onChangeVmAddNotificationOnTimeIconVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmAddNotificationOnTimeIconVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStrNotifications(androidx.lifecycle.MutableLiveData<java.lang.String> VmStrNotifications, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStrTime(androidx.lifecycle.MutableLiveData<java.lang.String> VmStrTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRemoveNotificationFromTimeIconVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmRemoveNotificationFromTimeIconVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAutoMove(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmAutoMove, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<java.lang.String> VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmDescription(androidx.lifecycle.MutableLiveData<java.lang.String> VmDescription, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmClearTimeIconVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmClearTimeIconVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStrDate(androidx.lifecycle.MutableLiveData<java.lang.String> VmStrDate, int fieldId) {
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
        // Copying and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmStrNotificationsGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmAddNotificationOnTimeIconVisibility = null;
        java.lang.Boolean vmAddNotificationOnTimeIconVisibilityGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmAddNotificationOnTimeIconVisibilityGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmStrNotifications = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;
        java.lang.String vmNameGetValue = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmAddNotificationOnTimeIconVisibilityGetValueInt0Int8 = 0;
        int androidxDatabindingViewDataBindingSafeUnboxVmRemoveNotificationFromTimeIconVisibilityGetValueInt0Int8 = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmClearTimeIconVisibility = null;
        java.lang.Boolean vmClearTimeIconVisibilityGetValue = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmClearTimeIconVisibilityGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmDescription = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmRemoveNotificationFromTimeIconVisibility = null;
        java.lang.Boolean vmRemoveNotificationFromTimeIconVisibilityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmAutoMove = null;
        java.lang.Boolean vmAutoMoveGetValue = null;
        java.lang.String vmStrTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmStrDate = null;
        boolean safeUnboxVmAutoMoveGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmStrTime = null;
        int androidxDatabindingViewDataBindingSafeUnboxVmClearTimeIconVisibilityGetValueInt0Int8 = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxVmRemoveNotificationFromTimeIconVisibilityGetValue = false;
        java.lang.String vmDescriptionGetValue = null;
        java.lang.String vmStrDateGetValue = null;
        int vmStrDateGetValueIsEmptyViewGONEViewVISIBLE = 0;
        com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.TaskViewModel vm = mVm;
        boolean vmStrDateGetValueIsEmpty = false;

        // 0x7ff covers flags 0–10; if none is set, no LiveData is read.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // 0x601 is this field's own bit 0x1 plus vm (0x200) and setup (0x400); each group
            // below follows the same pattern with its own bit.
            if ((dirtyFlags & 0x601L) != 0) {

                    if (vm != null) {
                        // read vm.addNotificationOnTimeIconVisibility
                        vmAddNotificationOnTimeIconVisibility = vm.getAddNotificationOnTimeIconVisibility();
                    }
                    // Moves observation of slot 0 to the current LiveData, or drops it when vm is
                    // null, so later setValue calls reach onFieldChange with id 0.
                    updateLiveDataRegistration(0, vmAddNotificationOnTimeIconVisibility);


                    if (vmAddNotificationOnTimeIconVisibility != null) {
                        // read vm.addNotificationOnTimeIconVisibility.getValue()
                        vmAddNotificationOnTimeIconVisibilityGetValue = vmAddNotificationOnTimeIconVisibility.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.addNotificationOnTimeIconVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmAddNotificationOnTimeIconVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmAddNotificationOnTimeIconVisibilityGetValue);
                if((dirtyFlags & 0x601L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmAddNotificationOnTimeIconVisibilityGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.addNotificationOnTimeIconVisibility.getValue()) ? android.view.View.VISIBLE : android.view.View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxVmAddNotificationOnTimeIconVisibilityGetValueInt0Int8 = ((androidxDatabindingViewDataBindingSafeUnboxVmAddNotificationOnTimeIconVisibilityGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x602L) != 0) {

                    if (vm != null) {
                        // read vm.strNotifications
                        vmStrNotifications = vm.getStrNotifications();
                    }
                    // Re-registering slot 1 here keeps the observer on whichever LiveData the
                    // current vm returns.
                    updateLiveDataRegistration(1, vmStrNotifications);


                    if (vmStrNotifications != null) {
                        // read vm.strNotifications.getValue()
                        vmStrNotificationsGetValue = vmStrNotifications.getValue();
                    }
            }
            if ((dirtyFlags & 0x604L) != 0) {

                    if (vm != null) {
                        // read vm.strTime
                        vmStrTime = vm.getStrTime();
                    }
                    // Example: vm.strTime.setValue("10:30") sets only 0x4; in that pass only this
                    // group and the textViewTime write match the bit, and every other view is left
                    // untouched.
                    updateLiveDataRegistration(2, vmStrTime);


                    if (vmStrTime != null) {
                        // read vm.strTime.getValue()
                        vmStrTimeGetValue = vmStrTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x608L) != 0) {

                    if (vm != null) {
                        // read vm.removeNotificationFromTimeIconVisibility
                        vmRemoveNotificationFromTimeIconVisibility = vm.getRemoveNotificationFromTimeIconVisibility();
                    }
                    updateLiveDataRegistration(3, vmRemoveNotificationFromTimeIconVisibility);


                    if (vmRemoveNotificationFromTimeIconVisibility != null) {
                        // read vm.removeNotificationFromTimeIconVisibility.getValue()
                        vmRemoveNotificationFromTimeIconVisibilityGetValue = vmRemoveNotificationFromTimeIconVisibility.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.removeNotificationFromTimeIconVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmRemoveNotificationFromTimeIconVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmRemoveNotificationFromTimeIconVisibilityGetValue);
                if((dirtyFlags & 0x608L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmRemoveNotificationFromTimeIconVisibilityGetValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.removeNotificationFromTimeIconVisibility.getValue()) ? android.view.View.VISIBLE : android.view.View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxVmRemoveNotificationFromTimeIconVisibilityGetValueInt0Int8 = ((androidxDatabindingViewDataBindingSafeUnboxVmRemoveNotificationFromTimeIconVisibilityGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x610L) != 0) {

                    if (vm != null) {
                        // read vm.autoMove
                        vmAutoMove = vm.getAutoMove();
                    }
                    // Slot 4 is also the LiveData that the checkbox's inverse listener writes, so
                    // user toggles come back through this registration.
                    updateLiveDataRegistration(4, vmAutoMove);


                    if (vmAutoMove != null) {
                        // read vm.autoMove.getValue()
                        vmAutoMoveGetValue = vmAutoMove.getValue();
                    }


                    // read safeUnbox(vm.autoMove.getValue())
                    safeUnboxVmAutoMoveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmAutoMoveGetValue);
            }
            if ((dirtyFlags & 0x620L) != 0) {

                    if (vm != null) {
                        // read vm.name
                        vmName = vm.getName();
                    }
                    // The name and description values pass to the custom NameBlock and
                    // DescriptionBlock setters below, not to a TextView adapter.
                    updateLiveDataRegistration(5, vmName);


                    if (vmName != null) {
                        // read vm.name.getValue()
                        vmNameGetValue = vmName.getValue();
                    }
            }
            if ((dirtyFlags & 0x640L) != 0) {

                    if (vm != null) {
                        // read vm.description
                        vmDescription = vm.getDescription();
                    }
                    updateLiveDataRegistration(6, vmDescription);


                    if (vmDescription != null) {
                        // read vm.description.getValue()
                        vmDescriptionGetValue = vmDescription.getValue();
                    }
            }
            if ((dirtyFlags & 0x680L) != 0) {

                    if (vm != null) {
                        // read vm.clearTimeIconVisibility
                        vmClearTimeIconVisibility = vm.getClearTimeIconVisibility();
                    }
                    updateLiveDataRegistration(7, vmClearTimeIconVisibility);


                    if (vmClearTimeIconVisibility != null) {
                        // read vm.clearTimeIconVisibility.getValue()
                        vmClearTimeIconVisibilityGetValue = vmClearTimeIconVisibility.getValue();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.clearTimeIconVisibility.getValue())
                    androidxDatabindingViewDataBindingSafeUnboxVmClearTimeIconVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmClearTimeIconVisibilityGetValue);
                if((dirtyFlags & 0x680L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxVmClearTimeIconVisibilityGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.clearTimeIconVisibility.getValue()) ? android.view.View.VISIBLE : android.view.View.GONE
                    androidxDatabindingViewDataBindingSafeUnboxVmClearTimeIconVisibilityGetValueInt0Int8 = ((androidxDatabindingViewDataBindingSafeUnboxVmClearTimeIconVisibilityGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x700L) != 0) {

                    if (vm != null) {
                        // read vm.strDate
                        vmStrDate = vm.getStrDate();
                    }
                    // Slot 8 drives four views: the date text and the visibility of the auto-move,
                    // date and time rows.
                    updateLiveDataRegistration(8, vmStrDate);


                    if (vmStrDate != null) {
                        // read vm.strDate.getValue()
                        vmStrDateGetValue = vmStrDate.getValue();
                    }


                    // A null date leaves isEmpty false, so the rows stay VISIBLE; only an empty
                    // string hides them. Example: "" gives GONE for all three rows, while null
                    // gives VISIBLE with null text in textViewDate.
                    if (vmStrDateGetValue != null) {
                        // read vm.strDate.getValue().isEmpty()
                        vmStrDateGetValueIsEmpty = vmStrDateGetValue.isEmpty();
                    }
                if((dirtyFlags & 0x700L) != 0) {
                    if(vmStrDateGetValueIsEmpty) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read vm.strDate.getValue().isEmpty() ? android.view.View.GONE : android.view.View.VISIBLE
                    vmStrDateGetValueIsEmptyViewGONEViewVISIBLE = ((vmStrDateGetValueIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x610L) != 0) {

            // Runs on an autoMove, vm or setup change; a null autoMove unboxes to unchecked.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxAutoSave, safeUnboxVmAutoMoveGetValue);
        }
        // Only the setup bit gates this block, so listeners are attached after construction or
        // invalidateAll, not on ordinary data changes.
        if ((dirtyFlags & 0x400L) != 0) {

            // Passes no plain checked-change listener, only the inverse listener that writes back
            // to vm.autoMove.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxAutoSave, null, checkBoxAutoSaveandroidCheckedAttrChanged);
            this.imageViewClearTime.setOnClickListener(mCallback3);
            this.imageViewIcAddNotification.setOnClickListener(mCallback1);
            this.imageViewIcRemoveNotification.setOnClickListener(mCallback2);
        }
        if ((dirtyFlags & 0x640L) != 0) {

            this.descriptionBlock.setDescriptionBlockText(vmDescriptionGetValue);
        }
        if ((dirtyFlags & 0x680L) != 0) {

            this.imageViewClearTime.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmClearTimeIconVisibilityGetValueInt0Int8);
        }
        if ((dirtyFlags & 0x601L) != 0) {

            this.imageViewIcAddNotification.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmAddNotificationOnTimeIconVisibilityGetValueInt0Int8);
        }
        if ((dirtyFlags & 0x608L) != 0) {

            this.imageViewIcRemoveNotification.setVisibility(androidxDatabindingViewDataBindingSafeUnboxVmRemoveNotificationFromTimeIconVisibilityGetValueInt0Int8);
        }
        if ((dirtyFlags & 0x700L) != 0) {

            // One computed value hides or shows the three rows together, so they cannot disagree.
            this.linearLayoutAutoMove.setVisibility(vmStrDateGetValueIsEmptyViewGONEViewVISIBLE);
            this.linearLayoutDate.setVisibility(vmStrDateGetValueIsEmptyViewGONEViewVISIBLE);
            this.linearLayoutTime.setVisibility(vmStrDateGetValueIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDate, vmStrDateGetValue);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.nameBlock.setNameBlockText(vmNameGetValue);
        }
        if ((dirtyFlags & 0x602L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewNotification, vmStrNotificationsGetValue);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTime, vmStrTimeGetValue);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm
        com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.TaskViewModel vm = mVm;
        // vm != null
        boolean vmJavaLangObjectNull = false;



        // sourceId is the id given to each stub in the constructor; with no vm set, a click does
        // nothing.
        switch(sourceId) {
            case 1: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // Id 1 is the add-notification icon's stub.
                    vm.addNotificationOnDateAndTime();
                }
                break;
            }
            case 2: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // Id 2 is the remove-notification icon's stub.
                    vm.removeNotificationFromDateAndTime();
                }
                break;
            }
            case 3: {

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // Id 3 is the clear-time icon's stub.
                    vm.resetTime();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.addNotificationOnTimeIconVisibility
        flag 1 (0x2L): vm.strNotifications
        flag 2 (0x4L): vm.strTime
        flag 3 (0x8L): vm.removeNotificationFromTimeIconVisibility
        flag 4 (0x10L): vm.autoMove
        flag 5 (0x20L): vm.name
        flag 6 (0x40L): vm.description
        flag 7 (0x80L): vm.clearTimeIconVisibility
        flag 8 (0x100L): vm.strDate
        flag 9 (0x200L): vm
        flag 10 (0x400L): null
        flag 11 (0x800L): vm.addNotificationOnTimeIconVisibility is false
        flag 12 (0x1000L): vm.addNotificationOnTimeIconVisibility is true
        flag 13 (0x2000L): vm.clearTimeIconVisibility is false
        flag 14 (0x4000L): vm.clearTimeIconVisibility is true
        flag 15 (0x8000L): vm.strDate is not empty
        flag 16 (0x10000L): vm.strDate is empty
        flag 17 (0x20000L): vm.removeNotificationFromTimeIconVisibility is false
        flag 18 (0x40000L): vm.removeNotificationFromTimeIconVisibility is true
    flag mapping end*/
}
