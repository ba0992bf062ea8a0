/*
 * Keeps the recurring-subtask screen in step with its view model. Seven MutableLiveData properties
 * are watched in slots 0–6, and each change sets one bit in mDirtyFlags. executeBindings takes and
 * clears those bits under the object lock, then reads back and pushes into views only the values
 * whose bit, the vm bit or the full-refresh bit is set. Data also flows the other way: the
 * checkbox writes its checked state into vm.autoMove, and three image views send clicks through
 * _internalCallbackOnClick, which picks a view model method by source id. mVm is read once into a
 * local in each callback and in each binding pass.
 */
package com.evvolin.my_daily_planner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.evvolin.my_daily_planner.R;

/**
 * Serves as the click receiver for the three OnClickListener objects built in the constructor, so
 * one method handles all three icons.
 */
public class RecurringSubtaskActivityBindingImpl extends RecurringSubtaskActivityBinding implements com.evvolin.my_daily_planner.generated.callback.OnClickListener.Listener {

    /**
     * No layouts are included, so mapBindings gets null for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps views that are reached only by id to slots 8–16 of the bindings array; views that carry
     * binding expressions sit at tagged slots 0–7.
     */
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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback17;
    /**
     * Listeners built with source ids 3 (mCallback17), 1 (mCallback15) and 2 (mCallback16); the id
     * chooses the branch in _internalCallbackOnClick.
     */
    private final View.OnClickListener mCallback15;
    private final View.OnClickListener mCallback16;
    /**
     * Writes the checkbox state back into vm.autoMove when the user toggles it. If vm or its
     * autoMove LiveData is null the change is dropped and the model stays as it was.
     */
    private androidx.databinding.InverseBindingListener checkBoxAutoSaveandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of vm.autoMove
            //         is vm.getAutoMove().setValue(callbackArg_0)
            boolean callbackArg_0 = checkBoxAutoSave.isChecked();
            // localize variables for thread safety
            // vm
            com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task.RecurringSubtaskViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.autoMove
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmAutoMove = null;
            // vm.autoMove != null
            boolean vmAutoMoveJavaLangObjectNull = false;



            // mVm is read once into a local, so a concurrent setVm cannot swap the model between
            // the null check and the write.
            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmAutoMove = vm.getAutoMove();
                vmAutoMoveJavaLangObjectNull = (vmAutoMove) != (null);
                if (vmAutoMoveJavaLangObjectNull) {




                    // MutableLiveData.setValue has to run on the main thread, which holds here
                    // because checked-change callbacks are delivered there. The new value then
                    // sets flag 0x20 through onChangeVmAutoMove.
                    vmAutoMove.setValue(((boolean) (callbackArg_0)));
                }
            }
        }
    };

    public RecurringSubtaskActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 17-entry array: tagged views land at
        // 0–7 and id-only views at 8–16 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private RecurringSubtaskActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of LiveData slots (0–6) observed through updateLiveDataRegistration. The
        // indexes follow the layout tags; for example, the checkbox is slot 7, nameBlock slot 1
        // and textViewTime slot 2.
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
        // Clears the tags mapBindings used to find the views, so the views' tags are free again;
        // setRootTag then stores this binding on the root for later lookups.
        this.checkBoxAutoSave.setTag(null);
        this.imageViewClearTime.setTag(null);
        this.imageViewIcAddNotification.setTag(null);
        this.imageViewIcRemoveNotification.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameBlock.setTag(null);
        this.textViewNotification.setTag(null);
        this.textViewTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback17 = new com.evvolin.my_daily_planner.generated.callback.OnClickListener(this, 3);
        mCallback15 = new com.evvolin.my_daily_planner.generated.callback.OnClickListener(this, 1);
        mCallback16 = new com.evvolin.my_daily_planner.generated.callback.OnClickListener(this, 2);
        // Sets the full-refresh bit so the first pass binds every view and attaches the click and
        // checked listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, yet nothing is lost: 0x100 is part of every mask in
                // executeBindings, so each branch runs anyway.
                mDirtyFlags = 0x100L;
        }
        // Asks the base class to schedule executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit, including a derived one, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the vm variable, the same id that setVm passes to notifyPropertyChanged. Any
        // other id returns false so the caller knows the variable is not part of this layout.
        if (1 == variableId) {
            setVm((com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task.RecurringSubtaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task.RecurringSubtaskViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x80 (vm) is in every per-property mask, 0x181 through 0x1c0, so a new model
            // makes the next pass re-read all seven LiveData and move their observers over.
            mDirtyFlags |= 0x80L;
        }
        // Tells observers of this binding that vm changed, then a rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateLiveDataRegistration in executeBindings;
        // each case must cast to the type registered in that slot. Unknown slots return false and
        // schedule nothing.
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
     * fieldId 0 means the LiveData value itself changed; the matching bit is set and true tells
     * the base class to schedule a rebind. The other six helpers work the same way with bits 0x2
     * to 0x40.
     */
    private boolean onChangeVmClearTimeIconVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmClearTimeIconVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAddNotificationOnTimeIconVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmAddNotificationOnTimeIconVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStrNotifications(androidx.lifecycle.MutableLiveData<java.lang.String> VmStrNotifications, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStrTime(androidx.lifecycle.MutableLiveData<java.lang.String> VmStrTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRemoveNotificationFromTimeIconVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmRemoveNotificationFromTimeIconVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAutoMove(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmAutoMove, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, bit 0x40, which feeds nameBlock.
     */
    private boolean onChangeVmName(androidx.lifecycle.MutableLiveData<java.lang.String> VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the same lock the change handlers use. A change
        // that arrives during this pass therefore sets fresh bits for the next pass instead of
        // being wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views get when vm or a LiveData is null: GONE icons, an
        // unchecked box and null texts.
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmClearTimeIconVisibility = null;
        java.lang.String vmStrNotificationsGetValue = null;
        com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task.RecurringSubtaskViewModel vm = mVm;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmAddNotificationOnTimeIconVisibility = null;
        int vmClearTimeIconVisibilityViewVISIBLEViewGONE = 0;
        int vmAddNotificationOnTimeIconVisibilityViewVISIBLEViewGONE = 0;
        java.lang.Boolean vmClearTimeIconVisibilityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmStrNotifications = null;
        java.lang.Boolean vmAddNotificationOnTimeIconVisibilityGetValue = null;
        java.lang.String vmNameGetValue = null;
        java.lang.Boolean vmAutoMoveGetValue = null;
        boolean safeUnboxVmAutoMoveGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmRemoveNotificationFromTimeIconVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmStrTime = null;
        java.lang.String vmStrTimeGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmAutoMove = null;
        boolean safeUnboxVmRemoveNotificationFromTimeIconVisibilityGetValue = false;
        java.lang.Boolean vmRemoveNotificationFromTimeIconVisibilityGetValue = null;
        int vmRemoveNotificationFromTimeIconVisibilityViewVISIBLEViewGONE = 0;

        // 0x1ff covers flags 0–8, the observed properties, vm and the full refresh. Derived bits
        // 9–14 alone do not start a read.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x181 = clearTimeIconVisibility (0x1) | vm (0x80) | full refresh (0x100). For
            // example, setVm alone gives dirtyFlags 0x80, and 0x80 & 0x181 is nonzero, so this
            // branch runs.
            if ((dirtyFlags & 0x181L) != 0) {
                    // read vm.clearTimeIconVisibility
                    vmClearTimeIconVisibility = null;

                if (vm != null) {
                    // read vm.clearTimeIconVisibility
                    vmClearTimeIconVisibility = vm.getClearTimeIconVisibility();
                }
                // Moves the slot-0 observer to the current LiveData, or drops it when the value is
                // null, so later changes reach onFieldChange case 0.
                updateLiveDataRegistration(0, vmClearTimeIconVisibility);


                if (vmClearTimeIconVisibility != null) {
                    // read vm.clearTimeIconVisibility.getValue()
                    vmClearTimeIconVisibilityGetValue = vmClearTimeIconVisibility.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.clearTimeIconVisibility.getValue()) ? android.view.View.VISIBLE : android.view.View.GONE
                vmClearTimeIconVisibilityViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(vmClearTimeIconVisibilityGetValue)
                    ? android.view.View.VISIBLE
                    : android.view.View.GONE;
                // Records in the local copy which branch was taken, following the flag map (0x4000
                // for VISIBLE, 0x2000 for GONE).
                if ((dirtyFlags & 0x181L) != 0) {
                    if(vmClearTimeIconVisibilityViewVISIBLEViewGONE == android.view.View.VISIBLE) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            // 0x182 = addNotificationOnTimeIconVisibility (0x2) | vm | full refresh.
            if ((dirtyFlags & 0x182L) != 0) {
                    // read vm.addNotificationOnTimeIconVisibility
                    vmAddNotificationOnTimeIconVisibility = null;

                if (vm != null) {
                    // read vm.addNotificationOnTimeIconVisibility
                    vmAddNotificationOnTimeIconVisibility = vm.getAddNotificationOnTimeIconVisibility();
                }
                updateLiveDataRegistration(1, vmAddNotificationOnTimeIconVisibility);


                if (vmAddNotificationOnTimeIconVisibility != null) {
                    // read vm.addNotificationOnTimeIconVisibility.getValue()
                    vmAddNotificationOnTimeIconVisibilityGetValue = vmAddNotificationOnTimeIconVisibility.getValue();
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.addNotificationOnTimeIconVisibility.getValue()) ? android.view.View.VISIBLE : android.view.View.GONE
                vmAddNotificationOnTimeIconVisibilityViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(vmAddNotificationOnTimeIconVisibilityGetValue)
                    ? android.view.View.VISIBLE
                    : android.view.View.GONE;
                if ((dirtyFlags & 0x182L) != 0) {
                    if(vmAddNotificationOnTimeIconVisibilityViewVISIBLEViewGONE == android.view.View.VISIBLE) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // 0x184 reads only the notification text; nothing derived depends on it.
            if ((dirtyFlags & 0x184L) != 0) {

                    // read vm.strNotifications
                    vmStrNotifications = null;

                if (vm != null) {
                    // read vm.strNotifications
                    vmStrNotifications = vm.getStrNotifications();
                }
                updateLiveDataRegistration(2, vmStrNotifications);


                if (vmStrNotifications != null) {
                    // read vm.strNotifications.getValue()
                    vmStrNotificationsGetValue = vmStrNotifications.getValue();
                }
            }
            // 0x188 = strTime (0x8) | vm | full refresh.
            if ((dirtyFlags & 0x188L) != 0) {

                    // read vm.strTime
                    vmStrTime = null;

                if (vm != null) {
                    // read vm.strTime
                    vmStrTime = vm.getStrTime();
                }
                updateLiveDataRegistration(3, vmStrTime);


                if (vmStrTime != null) {
                    // read vm.strTime.getValue()
                    vmStrTimeGetValue = vmStrTime.getValue();
                }
            }
            // 0x190 = removeNotificationFromTimeIconVisibility (0x10) | vm | full refresh. Here
            // the unboxed Boolean is kept and then mapped to VISIBLE or GONE.
            if ((dirtyFlags & 0x190L) != 0) {


                    // read vm.removeNotificationFromTimeIconVisibility
                    vmRemoveNotificationFromTimeIconVisibility = null;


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
                safeUnboxVmRemoveNotificationFromTimeIconVisibilityGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmRemoveNotificationFromTimeIconVisibilityGetValue);
                // Sets bit 0x1000 for true or 0x800 for false in the local copy, as the flag map
                // lists.
                if ((dirtyFlags & 0x190L) != 0) {
                    if(safeUnboxVmRemoveNotificationFromTimeIconVisibilityGetValue) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                // read androidx.databinding.ViewDataBinding.safeUnbox(vm.removeNotificationFromTimeIconVisibility.getValue()) ? android.view.View.VISIBLE : android.view.View.GONE
                vmRemoveNotificationFromTimeIconVisibilityViewVISIBLEViewGONE = ((safeUnboxVmRemoveNotificationFromTimeIconVisibilityGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // 0x1a0 = autoMove (0x20) | vm | full refresh. A null value unboxes to false, so the
            // box shows unchecked.
            if ((dirtyFlags & 0x1a0L) != 0) {

                    // read vm.autoMove
                    vmAutoMove = null;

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
                safeUnboxVmAutoMoveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmAutoMoveGetValue);
            }
            // 0x1c0 = name (0x40) | vm | full refresh.
            if ((dirtyFlags & 0x1c0L) != 0) {

                    // read vm.name
                    vmName = null;

                if (vm != null) {
                    // read vm.name
                    vmName = vm.getName();
                }
                updateLiveDataRegistration(6, vmName);


                if (vmName != null) {
                    // read vm.name.getValue()
                    vmNameGetValue = vmName.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            // Uses the same 0x1a0 mask as the read, so setChecked gets a value computed in this
            // pass.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxAutoSave, safeUnboxVmAutoMoveGetValue);
        }
        // Listeners are attached only when the full-refresh bit is present, which after
        // construction comes from invalidateAll. setVm leaves them in place, and they read mVm
        // when they fire.
        if ((dirtyFlags & 0x100L) != 0) {

            // No plain checked-change listener is given; the adapter installs one that calls the
            // inverse listener, which writes back to vm.autoMove.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxAutoSave, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxAutoSaveandroidCheckedAttrChanged);
            this.imageViewClearTime.setOnClickListener(mCallback17);
            this.imageViewIcAddNotification.setOnClickListener(mCallback15);
            this.imageViewIcRemoveNotification.setOnClickListener(mCallback16);
        }
        // Each visibility and text is written under the same mask that produced its value, so a
        // view never gets a default left over from a skipped read.
        if ((dirtyFlags & 0x181L) != 0) {

            this.imageViewClearTime.setVisibility(vmClearTimeIconVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            this.imageViewIcAddNotification.setVisibility(vmAddNotificationOnTimeIconVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            this.imageViewIcRemoveNotification.setVisibility(vmRemoveNotificationFromTimeIconVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {

            // Passes the raw name string, possibly null, to the NameBlock widget.
            this.nameBlock.setNameBlockText(vmNameGetValue);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            // Texts are set with TextViewBindingAdapter.setText instead of setText directly.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewNotification, vmStrNotificationsGetValue);
        }
        if ((dirtyFlags & 0x188L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTime, vmStrTimeGetValue);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task.RecurringSubtaskViewModel vm = mVm;



        // sourceId comes from the OnClickListener constructors: 1 is the add-notification icon, 2
        // the remove-notification icon and 3 the clear-time icon. A click is ignored when no model
        // is set.
        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // Reached from imageViewIcAddNotification.
                    vm.addNotificationOnDateAndTime();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // Reached from imageViewIcRemoveNotification.
                    vm.removeNotificationFromDateAndTime();
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {




                    // Reached from imageViewClearTime.
                    vm.resetTime();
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
        flag 8 (0x100L): null
        flag 9 (0x200L): vm.addNotificationOnTimeIconVisibility.getValue() is false
        flag 10 (0x400L): vm.addNotificationOnTimeIconVisibility.getValue() is true
        flag 11 (0x800L): vm.removeNotificationFromTimeIconVisibility.getValue() is false
        flag 12 (0x1000L): vm.removeNotificationFromTimeIconVisibility.getValue() is true
        flag 13 (0x2000L): vm.clearTimeIconVisibility.getValue() is false
        flag 14 (0x4000L): vm.clearTimeIconVisibility.getValue() is true
    flag mapping end*/
}
