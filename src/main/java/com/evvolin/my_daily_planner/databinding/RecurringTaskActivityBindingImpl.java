/*
 * Binds the recurring task screen. It copies values from RecurringTaskViewModel LiveData into
 * views, writes checkbox changes back into the model's autoMove, and turns clicks on three icons
 * into model calls. State lives in one long of dirty bits: bits 0 to 7 stand for the eight
 * observed LiveData, bit 8 for the view model and bit 9 for a full invalidate. setVm,
 * invalidateAll and LiveData callbacks only set bits and request a rebind; executeBindings later
 * takes the bits and updates just the views whose inputs changed. Clicks reach
 * _internalCallbackOnClick, which reads mVm at click time.
 */
package com.evvolin.my_daily_planner.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evvolin.my_daily_planner.R;

/**
 * Also serves as the click target: each callback object created in the constructor holds this
 * instance and a source id that it hands back to _internalCallbackOnClick.
 */
public class RecurringTaskActivityBindingImpl extends RecurringTaskActivityBinding implements com.evvolin.my_daily_planner.generated.callback.OnClickListener.Listener {

    /**
     * No included sub-layouts, so mapBindings has no includes to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to their slot in the bindings array.
     * Views with expressions sit in slots 0 to 8 and are located through tags, which the
     * constructor clears afterwards.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots 9 to 19 follow the ids listed here. Together with slots 0 to 8, this gives the 20
        // slots requested from mapBindings.
        sViewsWithIds.put(R.id.topToolbar, 9);
        sViewsWithIds.put(R.id.scrollView, 10);
        sViewsWithIds.put(R.id.linearLayoutDate, 11);
        sViewsWithIds.put(R.id.imageViewDate, 12);
        sViewsWithIds.put(R.id.linearLayoutTime, 13);
        sViewsWithIds.put(R.id.imageViewTime, 14);
        sViewsWithIds.put(R.id.linearLayoutNotification, 15);
        sViewsWithIds.put(R.id.imageViewNotification, 16);
        sViewsWithIds.put(R.id.linearLayoutAutoMove, 17);
        sViewsWithIds.put(R.id.micButton, 18);
        sViewsWithIds.put(R.id.savePanel, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.view.View.OnClickListener mCallback12;
    @NonNull
    private final android.view.View.OnClickListener mCallback13;
    @NonNull
    private final android.view.View.OnClickListener mCallback14;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener checkBoxAutoSaveandroidCheckedAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when the checkbox's checked state changes through the listener installed in
        // executeBindings, and pushes the new value into vm.autoMove. If either vm or autoMove is
        // null, the toggle stays on the checkbox only and the model is not updated.
        @Override
        public void onChange() {
            // Inverse of vm.autoMove
            boolean callbackArg_0 = checkBoxAutoSave.isChecked();
            // localize variables for thread safety
            // vm.autoMove
            androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmAutoMove = null;
            // vm
            com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task.RecurringTaskViewModel vm = mVm;
            // vm != null
            boolean vmJavaLangObjectNull = false;
            // vm.autoMove != null
            boolean vmAutoMoveJavaLangObjectNull = false;



            vmJavaLangObjectNull = (vm) != (null);
            if (vmJavaLangObjectNull) {


                vmAutoMove = vm.getAutoMove();

                vmAutoMoveJavaLangObjectNull = (vmAutoMove) != (null);
                if (vmAutoMoveJavaLangObjectNull) {




                    // LiveData.setValue must run on the main thread, which holds because checkbox
                    // listeners fire there. The change then returns as bit 4, and setChecked finds
                    // the checkbox already in that state.
                    vmAutoMove.setValue(((java.lang.Boolean) (callbackArg_0)));
                }
            }
        }
    };


    /**
     * Entry point when the view tree already exists. mapBindings walks root and fills a 20-slot
     * array with its views, which the private constructor then hands out.
     */
    public RecurringTaskActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private RecurringTaskActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the number of LiveData slots, matching local field ids 0 to 7 in onFieldChange and
        // updateLiveDataRegistration. The array indexes pair slots with fields; for example, slot
        // 8 is checkBoxAutoSave and slot 1 is nameBlock.
        super(bindingComponent, root, 8
            , (android.widget.CheckBox) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[13]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[18]
            , (com.evvolin.my_daily_planner.presentation.view.widgets.editTextBlock.NameBlock) bindings[1]
            , (com.evvolin.my_daily_planner.presentation.view.widgets.ElemSavePanel) bindings[19]
            , (android.widget.ScrollView) bindings[10]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (com.evvolin.my_daily_planner.presentation.view.widgets.ToDoListElemActivityToolbar) bindings[9]
            );
        // Clears the plain tags that marked the views holding binding expressions, now that
        // mapBindings has used them to fill the array.
        this.checkBoxAutoSave.setTag(null);
        this.imageViewClearTime.setTag(null);
        this.imageViewIcAddNotification.setTag(null);
        this.imageViewIcRemoveNotification.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameBlock.setTag(null);
        this.textViewDate.setTag(null);
        this.textViewNotification.setTag(null);
        this.textViewTime.setTag(null);
        // Stores this binding on the root view so a later bind on the same view can find it
        // instead of building a new one.
        setRootTag(root);
        // listeners
        mCallback12 = new com.evvolin.my_daily_planner.generated.callback.OnClickListener(this, 1);
        // Source ids 1, 2 and 3 are the case labels in _internalCallbackOnClick: 1 adds a
        // notification, 2 removes it and 3 resets the time.
        mCallback13 = new com.evvolin.my_daily_planner.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.evvolin.my_daily_planner.generated.callback.OnClickListener(this, 3);
        // Marks everything dirty and requests a rebind, so the first executeBindings reads the
        // model and attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x200 alone is enough because every read block's mask
                // includes bit 9; for example, 0x200 & 0x301 is non-zero. It also replaces the
                // all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x200L;
        }
        // requestRebind schedules executeBindings instead of running it now, so several changes in
        // a row are applied in one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including one from a LiveData change not yet bound, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable id this binding accepts, the same id passed to
        // notifyPropertyChanged in setVm; any other id is reported as not set.
        if (1 == variableId) {
            setVm((com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task.RecurringTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task.RecurringTaskViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 8 is in every LiveData block's mask but not in the listener-setup mask 0x200. A
            // new model therefore makes all eight LiveData be re-read and re-registered without
            // re-attaching the listeners.
            mDirtyFlags |= 0x100L;
        }
        // Tells property-change callbacks registered on this binding that vm changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each LiveData slot to its dirty bit: slot n sets bit 1 << n, so slot 6 sets 0x40. A
        // true result asks the base class to schedule a rebind; an unknown slot returns false.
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
                return onChangeVmClearTimeIconVisibility((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeVmStrDate((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmAddNotificationOnTimeIconVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmAddNotificationOnTimeIconVisibility, int fieldId) {
        // fieldId 0 means the LiveData value itself changed. Any other id is ignored and returns
        // false, so no rebind follows.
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
    private boolean onChangeVmClearTimeIconVisibility(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmClearTimeIconVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStrDate(androidx.lifecycle.MutableLiveData<java.lang.String> VmStrDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the bits and clears them under the lock. A change that arrives during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmAddNotificationOnTimeIconVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmStrNotifications = null;
        java.lang.Boolean vmClearTimeIconVisibilityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmStrTime = null;
        int vmClearTimeIconVisibilityViewVISIBLEViewGONE = 0;
        boolean vmAutoMoveGetValue = false;
        com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task.RecurringTaskViewModel vm = mVm;
        java.lang.Boolean vmAddNotificationOnTimeIconVisibilityGetValue = null;
        boolean vmClearTimeIconVisibilityGetValueViewVISIBLEViewGONE = false;
        boolean vmAddNotificationOnTimeIconVisibilityGetValueViewVISIBLEViewGONE = false;
        int vmRemoveNotificationFromTimeIconVisibilityViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmClearTimeIconVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmName = null;
        java.lang.Boolean vmRemoveNotificationFromTimeIconVisibilityGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> vmStrDate = null;
        java.lang.String vmStrDateGetValue = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmRemoveNotificationFromTimeIconVisibility = null;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmAutoMove = null;
        boolean vmRemoveNotificationFromTimeIconVisibilityGetValueViewVISIBLEViewGONE = false;
        java.lang.String vmNameGetValue = null;
        java.lang.String vmStrTimeGetValue = null;
        java.lang.String vmStrNotificationsGetValue = null;
        int vmAddNotificationOnTimeIconVisibilityViewVISIBLEViewGONE = 0;

        // 0x3ff covers bits 0 to 9. If none is set, every later mask test fails too and no view is
        // touched.
        if ((dirtyFlags & 0x3ffL) != 0) {

            // Mask 0x301 is bit 0 plus bits 8 and 9, so this icon is recomputed when its own
            // LiveData fires, when vm changes, or on a full invalidate.
            if ((dirtyFlags & 0x301L) != 0) {

                    if (vm != null) {
                        // read vm.addNotificationOnTimeIconVisibility
                        vmAddNotificationOnTimeIconVisibility = vm.getAddNotificationOnTimeIconVisibility();
                    }
                    // Points observation slot 0 at the model's current LiveData and drops any
                    // earlier source. With a null vm it passes null, so nothing is observed in
                    // that slot.
                    updateLiveDataRegistration(0, vmAddNotificationOnTimeIconVisibility);


                    // A null LiveData or a null value unboxes to false through safeUnbox, so the
                    // icon becomes GONE; for example, an unset value hides the add-notification
                    // icon.
                    if (vmAddNotificationOnTimeIconVisibility != null) {
                        // read vm.addNotificationOnTimeIconVisibility.getValue()
                        vmAddNotificationOnTimeIconVisibilityGetValue = vmAddNotificationOnTimeIconVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.addNotificationOnTimeIconVisibility.getValue())
                    vmAddNotificationOnTimeIconVisibilityGetValueViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(vmAddNotificationOnTimeIconVisibilityGetValue);
                if((dirtyFlags & 0x301L) != 0) {
                    if(vmAddNotificationOnTimeIconVisibilityGetValueViewVISIBLEViewGONE) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.addNotificationOnTimeIconVisibility.getValue()) ? View.VISIBLE : View.GONE
                    vmAddNotificationOnTimeIconVisibilityViewVISIBLEViewGONE = ((vmAddNotificationOnTimeIconVisibilityGetValueViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x302L) != 0) {

                    if (vm != null) {
                        // read vm.strNotifications
                        vmStrNotifications = vm.getStrNotifications();
                    }
                    // Slot 1 holds the notification text. A null LiveData leaves the string null,
                    // and that null is what reaches textViewNotification.
                    updateLiveDataRegistration(1, vmStrNotifications);


                    if (vmStrNotifications != null) {
                        // read vm.strNotifications.getValue()
                        vmStrNotificationsGetValue = vmStrNotifications.getValue();
                    }
            }
            if ((dirtyFlags & 0x304L) != 0) {

                    if (vm != null) {
                        // read vm.strTime
                        vmStrTime = vm.getStrTime();
                    }
                    updateLiveDataRegistration(2, vmStrTime);


                    if (vmStrTime != null) {
                        // read vm.strTime.getValue()
                        vmStrTimeGetValue = vmStrTime.getValue();
                    }
            }
            if ((dirtyFlags & 0x308L) != 0) {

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
                    vmRemoveNotificationFromTimeIconVisibilityGetValueViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(vmRemoveNotificationFromTimeIconVisibilityGetValue);
                if((dirtyFlags & 0x308L) != 0) {
                    if(vmRemoveNotificationFromTimeIconVisibilityGetValueViewVISIBLEViewGONE) {
                            dirtyFlags |= 0x8000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.removeNotificationFromTimeIconVisibility.getValue()) ? View.VISIBLE : View.GONE
                    vmRemoveNotificationFromTimeIconVisibilityViewVISIBLEViewGONE = ((vmRemoveNotificationFromTimeIconVisibilityGetValueViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x310L) != 0) {

                    if (vm != null) {
                        // read vm.autoMove
                        vmAutoMove = vm.getAutoMove();
                    }
                    updateLiveDataRegistration(4, vmAutoMove);


                    // autoMove defaults to false when either the LiveData or its value is null, so
                    // the checkbox then shows unchecked.
                    if (vmAutoMove != null) {
                        // read androidx.databinding.ViewDataBinding.safeUnbox(vm.autoMove.getValue())
                        vmAutoMoveGetValue = androidx.databinding.ViewDataBinding.safeUnbox(vmAutoMove.getValue());
                    }
            }
            if ((dirtyFlags & 0x320L) != 0) {

                    if (vm != null) {
                        // read vm.name
                        vmName = vm.getName();
                    }
                    updateLiveDataRegistration(5, vmName);


                    if (vmName != null) {
                        // read vm.name.getValue()
                        vmNameGetValue = vmName.getValue();
                    }
            }
            if ((dirtyFlags & 0x340L) != 0) {

                    if (vm != null) {
                        // read vm.clearTimeIconVisibility
                        vmClearTimeIconVisibility = vm.getClearTimeIconVisibility();
                    }
                    updateLiveDataRegistration(6, vmClearTimeIconVisibility);


                    if (vmClearTimeIconVisibility != null) {
                        // read vm.clearTimeIconVisibility.getValue()
                        vmClearTimeIconVisibilityGetValue = vmClearTimeIconVisibility.getValue();
                    }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.clearTimeIconVisibility.getValue())
                    vmClearTimeIconVisibilityGetValueViewVISIBLEViewGONE = androidx.databinding.ViewDataBinding.safeUnbox(vmClearTimeIconVisibilityGetValue);
                if((dirtyFlags & 0x340L) != 0) {
                    if(vmClearTimeIconVisibilityGetValueViewVISIBLEViewGONE) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }


                    // read androidx.databinding.ViewDataBinding.safeUnbox(vm.clearTimeIconVisibility.getValue()) ? View.VISIBLE : View.GONE
                    vmClearTimeIconVisibilityViewVISIBLEViewGONE = ((vmClearTimeIconVisibilityGetValueViewVISIBLEViewGONE) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x380L) != 0) {

                    if (vm != null) {
                        // read vm.strDate
                        vmStrDate = vm.getStrDate();
                    }
                    updateLiveDataRegistration(7, vmStrDate);


                    if (vmStrDate != null) {
                        // read vm.strDate.getValue()
                        vmStrDateGetValue = vmStrDate.getValue();
                    }
            }
        }
        // setChecked runs only when autoMove or vm changed. The adapter leaves the checkbox alone
        // if it already shows that state, so a value written back by the inverse listener does not
        // bounce.
        if ((dirtyFlags & 0x310L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBoxAutoSave, vmAutoMoveGetValue);
        }
        // Only bit 9 reaches this block, which means only after invalidateAll. setVm alone never
        // re-attaches these listeners; the click callbacks read mVm when clicked, so a new model
        // is still used.
        if ((dirtyFlags & 0x200L) != 0) {

            // Passing null as the change listener and the inverse listener as the attribute
            // listener means checkbox toggles only feed vm.autoMove.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.checkBoxAutoSave, (android.widget.CompoundButton.OnCheckedChangeListener)null, checkBoxAutoSaveandroidCheckedAttrChanged);
            this.imageViewClearTime.setOnClickListener(mCallback14);
            this.imageViewIcAddNotification.setOnClickListener(mCallback12);
            this.imageViewIcRemoveNotification.setOnClickListener(mCallback13);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            // Example: clearTimeIconVisibility posting true sets bit 6 (0x40). Since 0x40 & 0x340
            // is non-zero, this line makes the clear-time icon VISIBLE.
            this.imageViewClearTime.setVisibility(vmClearTimeIconVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x301L) != 0) {

            this.imageViewIcAddNotification.setVisibility(vmAddNotificationOnTimeIconVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x308L) != 0) {

            this.imageViewIcRemoveNotification.setVisibility(vmRemoveNotificationFromTimeIconVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            // The name flows one way into the NameBlock widget; unlike autoMove, no listener
            // writes it back to the model here.
            this.nameBlock.setNameBlockText(vmNameGetValue);
        }
        if ((dirtyFlags & 0x380L) != 0) {

            // Date, notification and time texts each refresh only on their own bit or on bits 8
            // and 9.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewDate, vmStrDateGetValue);
        }
        if ((dirtyFlags & 0x302L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewNotification, vmStrNotificationsGetValue);
        }
        if ((dirtyFlags & 0x304L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewTime, vmStrTimeGetValue);
        }
    }
    /**
     * Receives clicks from the three callback objects. sourceId tells which icon was tapped, and a
     * null vm makes any click do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task.RecurringTaskViewModel vm = mVm;



        switch(sourceId) {
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // Case 1 comes from imageViewIcAddNotification through mCallback12, attached
                    // in executeBindings.
                    vm.addNotificationOnDateAndTime();
                }
                break;
            }
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // Case 2 comes from imageViewIcRemoveNotification through mCallback13.
                    vm.removeNotificationFromDateAndTime();
                }
                break;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {



                    // Case 3 comes from imageViewClearTime through mCallback14. An unknown source
                    // id matches no case and does nothing.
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
        flag 6 (0x40L): vm.clearTimeIconVisibility
        flag 7 (0x80L): vm.strDate
        flag 8 (0x100L): vm
        flag 9 (0x200L): null
        flag 10 (0x400L): vm.addNotificationOnTimeIconVisibility.getValue() ? View.VISIBLE : View.GONE
        flag 11 (0x800L): vm.addNotificationOnTimeIconVisibility.getValue() ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): vm.clearTimeIconVisibility.getValue() ? View.VISIBLE : View.GONE
        flag 13 (0x2000L): vm.clearTimeIconVisibility.getValue() ? View.VISIBLE : View.GONE
        flag 14 (0x4000L): vm.removeNotificationFromTimeIconVisibility.getValue() ? View.VISIBLE : View.GONE
        flag 15 (0x8000L): vm.removeNotificationFromTimeIconVisibility.getValue() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
