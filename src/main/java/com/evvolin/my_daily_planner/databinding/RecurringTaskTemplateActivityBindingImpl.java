/*
 * Keeps the recurring-task template screen in step with a RecurringTaskTemplateViewModel. It shows
 * ten LiveData values from the model in four text views, a name block, a checkbox and the
 * visibility of four icons, and it sends icon clicks and checkbox toggles back to the model.
 * Observer callbacks, setVm and invalidateAll only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock and writes only the views whose
 * bits are set. Each LiveData is observed through a numbered slot from 0 to 9, and onFieldChange
 * maps that slot back to its dirty bit.
 */
package com.evvolin.my_daily_planner.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.evvolin.my_daily_planner.R;
import com.evvolin.my_daily_planner.generated.callback.OnClickListener;
import com.evvolin.my_daily_planner.presentation.view.widgets.ElemSavePanel;
import com.evvolin.my_daily_planner.presentation.view.widgets.ToDoListElemActivityToolbar;
import com.evvolin.my_daily_planner.presentation.view.widgets.editTextBlock.NameBlock;
import com.evvolin.my_daily_planner.presentation.view.widgets.recurring_task_template_settings_block.RecurringTaskTemplateSettingsBlock;
import com.evvolin.my_daily_planner.presentation.viewmodel.elem.task.recurring_task.RecurringTaskTemplateViewModel;

/**
 * Implements OnClickListener.Listener so the four click listeners built in the constructor can
 * call back into _internalCallbackOnClick with their id.
 */
public class RecurringTaskTemplateActivityBindingImpl extends RecurringTaskTemplateActivityBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts to map, so mapBindings receives null for them.
        sIncludes = null;
        // Lists views that have an id but no binding expression. Each R.id maps to its index in
        // the bindings array, from 11 to 25, after slots 0 to 10, which hold the root and the
        // bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.topToolbar, 11);
        sViewsWithIds.put(R.id.scrollView, 12);
        sViewsWithIds.put(R.id.linearLayoutStartDate, 13);
        sViewsWithIds.put(R.id.imageViewStartDate, 14);
        sViewsWithIds.put(R.id.linearLayoutFinishDate, 15);
        sViewsWithIds.put(R.id.imageViewFinishDate, 16);
        sViewsWithIds.put(R.id.imageViewSettingsBlock, 17);
        sViewsWithIds.put(R.id.settingsBlock, 18);
        sViewsWithIds.put(R.id.linearLayoutTime, 19);
        sViewsWithIds.put(R.id.imageViewTime, 20);
        sViewsWithIds.put(R.id.linearLayoutNotification, 21);
        sViewsWithIds.put(R.id.imageViewNotification, 22);
        sViewsWithIds.put(R.id.linearLayoutAutoMove, 23);
        sViewsWithIds.put(R.id.micButton, 24);
        sViewsWithIds.put(R.id.savePanel, 25);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // listeners
    private final View.OnClickListener mCallback6;
    /**
     * Each callback wraps this binding with a fixed id: mCallback4 has id 1 (clear finish date),
     * mCallback5 id 2 (add notification), mCallback6 id 3 (remove notification) and mCallback7 id
     * 4 (clear time). The field suffix and the id differ, so match them through the constructor.
     */
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback4;
    private final View.OnClickListener mCallback7;
    // Inverse Binding Event Handlers
    private InverseBindingListener checkBoxAutoSaveandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when the checkbox's checked state changes, as registered in executeBindings, and
        // writes that state into vm.autoMove. A null view model or a null autoMove LiveData drops
        // the change without any error.
        @Override
        public void onChange() {
            // Inverse of viewModel.autoMove.value
            //         is viewModel.autoMove.setValue(checked)
            boolean checked = checkBoxAutoSave.isChecked();
            // localize variables for thread safety
            RecurringTaskTemplateViewModel viewModel = mVm;
            // viewModel != null
            boolean viewModelNotNull = false;
            // viewModel.autoMove
            MutableLiveData<Boolean> viewModelAutoMove = null;
            // viewModel.autoMove != null
            boolean viewModelAutoMoveNotNull = false;

            viewModelNotNull = (viewModel) != (null);
            if (viewModelNotNull) {
                viewModelAutoMove = viewModel.getAutoMove();

                viewModelAutoMoveNotNull = (viewModelAutoMove) != (null);
                if (viewModelAutoMoveNotNull) {
                    // Setting the LiveData notifies its observer, which marks bit 0x20 and rebinds
                    // the checkbox to the same value. CompoundButtonBindingAdapter.setChecked does
                    // nothing when the box already matches, so the round trip stops there.
                    viewModelAutoMove.setValue(((boolean) (checked)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root view into a 26-slot array (indices 0 to 25), using sViewsWithIds
     * to place the id-only views, and hands the array to the private constructor.
     */
    public RecurringTaskTemplateActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private RecurringTaskTemplateActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the number of observable slots this binding uses, one per LiveData id 0 to 9
        // passed to updateLiveDataRegistration. Each cast must match the view type at its index,
        // or construction fails with a ClassCastException.
        super(bindingComponent, root, 10
            , (CheckBox) bindings[10]
            , (ImageView) bindings[4]
            , (ImageView) bindings[8]
            , (ImageView) bindings[16]
            , (ImageView) bindings[6]
            , (ImageView) bindings[7]
            , (ImageView) bindings[22]
            , (ImageView) bindings[17]
            , (ImageView) bindings[14]
            , (ImageView) bindings[20]
            , (LinearLayout) bindings[23]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[21]
            , (LinearLayout) bindings[13]
            , (LinearLayout) bindings[19]
            , (FloatingActionButton) bindings[24]
            , (NameBlock) bindings[1]
            , (ElemSavePanel) bindings[25]
            , (ScrollView) bindings[12]
            , (RecurringTaskTemplateSettingsBlock) bindings[18]
            , (TextView) bindings[3]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (ToDoListElemActivityToolbar) bindings[11]
            );
        // The bound views lose the tags that mapBindings used to find them, and setRootTag then
        // records this binding on the root view.
        this.checkBoxAutoSave.setTag(null);
        this.imageViewClearFinishDate.setTag(null);
        this.imageViewClearTime.setTag(null);
        this.imageViewIcAddNotification.setTag(null);
        this.imageViewIcRemoveNotification.setTag(null);
        // Index 0 holds the root ConstraintLayout, which this class keeps itself instead of
        // passing it to the superclass.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameBlock.setTag(null);
        this.textViewFinishDate.setTag(null);
        this.textViewNotification.setTag(null);
        this.textViewStartDate.setTag(null);
        this.textViewTime.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 3);
        // The ids 1 to 4 given here are the sourceId values that _internalCallbackOnClick switches
        // on.
        mCallback5 = new OnClickListener(this, 2);
        mCallback4 = new OnClickListener(this, 1);
        mCallback7 = new OnClickListener(this, 4);
        // Marks the full-pass bit so the first executeBindings attaches all listeners and reads
        // every LiveData. It also replaces the field's all-ones starting value with just 0x800.
        invalidateAll();
    }

    /**
     * Sets bit 0x800 alone instead of OR-ing it in. This still forces a full pass, because every
     * guard in executeBindings includes 0x800, and requestRebind then schedules that pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        requestRebind();
    }

    /**
     * Returns true while any dirty bit is still unconsumed by executeBindings, whether it came
     * from a LiveData change, a new view model or a full invalidation.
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
     * Lets callers that know only a variable id set it. Any id other than 1 returns false, which
     * tells the caller the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // variable id 1 is vm
        if (1 == variableId) {
            setVm((RecurringTaskTemplateViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x400 appears in every LiveData guard (0xc01, 0xc02 and so on up to 0xe00). A new view
     * model therefore makes the next executeBindings reread all ten LiveData objects from it and
     * re-register each observer slot on them. notifyPropertyChanged(1) tells property listeners
     * that variable 1 changed.
     */
    @Override
    public void setVm(@Nullable RecurringTaskTemplateViewModel Vm) {
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        notifyPropertyChanged(1);
        // The rebind is requested after the bit is set, so the pass it triggers sees bit 0x400.
        super.requestRebind();
    }

    /**
     * Called with the slot number that was given to updateLiveDataRegistration when an observed
     * LiveData emits. Slot n sets bit 1 << n; for example, slot 4 (strFinishDate) sets 0x10. An
     * unknown slot returns false, which reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeVmAddNotificationOnTimeIconVisibility((MutableLiveData<Boolean>) object, fieldId);
            case 1 :
                return onChangeVmStrNotifications((MutableLiveData<String>) object, fieldId);
            case 2 :
                return onChangeVmStrTime((MutableLiveData<String>) object, fieldId);
            case 3 :
                return onChangeVmRemoveNotificationFromTimeIconVisibility((MutableLiveData<Boolean>) object, fieldId);
            case 4 :
                return onChangeVmStrFinishDate((MutableLiveData<String>) object, fieldId);
            case 5 :
                return onChangeVmAutoMove((MutableLiveData<Boolean>) object, fieldId);
            case 6 :
                return onChangeVmName((MutableLiveData<String>) object, fieldId);
            case 7 :
                return onChangeVmClearTimeIconVisibility((MutableLiveData<Boolean>) object, fieldId);
            case 8 :
                return onChangeVmFinishDateClearIconVisibility((MutableLiveData<Boolean>) object, fieldId);
            case 9 :
                return onChangeVmStrStartDate((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, the id a LiveData change arrives with, marks bit 0x1 and returns true. The
     * nine handlers below follow the same pattern, each with its own bit.
     */
    private boolean onChangeVmAddNotificationOnTimeIconVisibility(MutableLiveData<Boolean> VmAddNotificationOnTimeIconVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStrNotifications(MutableLiveData<String> VmStrNotifications, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStrTime(MutableLiveData<String> VmStrTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmRemoveNotificationFromTimeIconVisibility(MutableLiveData<Boolean> VmRemoveNotificationFromTimeIconVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmStrFinishDate(MutableLiveData<String> VmStrFinishDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 is also the bit that ends up set after the inverse checkbox listener writes
     * autoMove.
     */
    private boolean onChangeVmAutoMove(MutableLiveData<Boolean> VmAutoMove, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmName(MutableLiveData<String> VmName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmClearTimeIconVisibility(MutableLiveData<Boolean> VmClearTimeIconVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmFinishDateClearIconVisibility(MutableLiveData<Boolean> VmFinishDateClearIconVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 is the last slot. Its bit 0x200 sits just below 0x400 (vm) and 0x800 (full pass), so
     * its guard in executeBindings is 0xe00.
     */
    private boolean onChangeVmStrStartDate(MutableLiveData<String> VmStrStartDate, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each block below reads one LiveData only when its own bit, the vm bit 0x400 or the full-pass
     * bit 0x800 is set. All locals start at null, false or 0, so a missing view model yields null
     * texts, an unchecked box and GONE icons.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are being
        // updated sets a fresh bit. That change is picked up on the next pass instead of being
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // vm.autoMove.value
        boolean vmAutoMoveValue = false;
        // vm.finishDateClearIconVisibility
        MutableLiveData<Boolean> vmFinishDateClearIconVisibility = null;
        // vm.name
        MutableLiveData<String> vmName = null;
        // vm.strStartDate
        MutableLiveData<String> vmStrStartDate = null;
        // vm.strTime
        MutableLiveData<String> vmStrTime = null;
        // vm.strStartDate.getValue()
        String vmStrStartDateGetValue = null;
        // vm.removeNotificationFromTimeIconVisibility
        MutableLiveData<Boolean> vmRemoveNotificationFromTimeIconVisibility = null;
        // vm.finishDateClearIconVisibilityGetValue
        boolean vmFinishDateClearIconVisibilityGetValue = false;
        // vm.removeNotificationFromTimeIconVisibilityGetValue
        boolean vmRemoveNotificationFromTimeIconVisibilityGetValue = false;
        // vm
        RecurringTaskTemplateViewModel vm = mVm;
        // vm.finishDateClearIconVisibilityGetValue ? View.VISIBLE : View.GONE
        int vmFinishDateClearIconVisibilityViewVISIBLEViewGONE = 0;
        // vm.clearTimeIconVisibility
        MutableLiveData<Boolean> vmClearTimeIconVisibility = null;
        // vm.clearTimeIconVisibilityGetValue
        boolean vmClearTimeIconVisibilityGetValue = false;
        // vm.addNotificationOnTimeIconVisibilityGetValue
        boolean vmAddNotificationOnTimeIconVisibilityGetValue = false;
        // vm.strTime.getValue()
        String vmStrTimeGetValue = null;
        // vm.removeNotificationFromTimeIconVisibilityViewVISIBLEViewGONE
        int vmRemoveNotificationFromTimeIconVisibilityViewVISIBLEViewGONE = 0;
        // vm.clearTimeIconVisibilityViewVISIBLEViewGONE
        int vmClearTimeIconVisibilityViewVISIBLEViewGONE = 0;
        // vm.strNotifications.getValue()
        String vmStrNotificationsGetValue = null;
        // vm.addNotificationOnTimeIconVisibilityViewVISIBLEViewGONE
        int vmAddNotificationOnTimeIconVisibilityViewVISIBLEViewGONE = 0;
        // vm.strFinishDate
        MutableLiveData<String> vmStrFinishDate = null;
        // vm.strFinishDate.getValue()
        String vmStrFinishDateGetValue = null;
        // vm.name.getValue()
        String vmNameGetValue = null;
        // vm.strNotifications
        MutableLiveData<String> vmStrNotifications = null;
        // vm.autoMove
        MutableLiveData<Boolean> vmAutoMove = null;
        // vm.addNotificationOnTimeIconVisibility
        MutableLiveData<Boolean> vmAddNotificationOnTimeIconVisibility = null;

        // 0xfff covers the ten slot bits plus 0x400 and 0x800. With none of them set, no LiveData
        // is read and no view below is touched.
        if ((dirtyFlags & 0xfffL) != 0) {
            // Example: a change to addNotificationOnTimeIconVisibility sets 0x1. Since 0x1 & 0xc01
            // is nonzero and 0x1 & 0xc02 is zero, only this block and the matching visibility
            // update below run.
            if ((dirtyFlags & 0xc01L) != 0) {
                if (vm != null) {
                    // read vm.addNotificationOnTimeIconVisibility
                    vmAddNotificationOnTimeIconVisibility = vm.getAddNotificationOnTimeIconVisibility();
                }
                // Registering even when the LiveData is null removes the observer from whatever
                // slot 0 held before, so an old view model's LiveData no longer triggers rebinds.
                updateLiveDataRegistration(0, vmAddNotificationOnTimeIconVisibility);

                // read vm.addNotificationOnTimeIconVisibility.getValue()
                vmAddNotificationOnTimeIconVisibilityGetValue = ViewDataBinding.safeUnbox(vmAddNotificationOnTimeIconVisibility != null ? vmAddNotificationOnTimeIconVisibility.getValue() : null);
                // safeUnbox turns a null value into false, so an unset LiveData hides the icon:
                // null gives false and View.GONE, while true gives View.VISIBLE.
                if (vmAddNotificationOnTimeIconVisibilityGetValue) {
                    dirtyFlags |= 0x8000L;
                }
                else {
                    dirtyFlags |= 0x4000L;
                }

                // read vm.addNotificationOnTimeIconVisibilityGetValue ? View.VISIBLE : View.GONE
                vmAddNotificationOnTimeIconVisibilityViewVISIBLEViewGONE = ((vmAddNotificationOnTimeIconVisibilityGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc02L) != 0) {
                if (vm != null) {
                    // read vm.strNotifications
                    vmStrNotifications = vm.getStrNotifications();
                }
                updateLiveDataRegistration(1, vmStrNotifications);

                // A null LiveData leaves the text null instead of calling getValue on it.
                if (vmStrNotifications != null) {
                    // read vm.strNotifications.getValue()
                    vmStrNotificationsGetValue = vmStrNotifications.getValue();
                }
            }
            if ((dirtyFlags & 0xc04L) != 0) {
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
            if ((dirtyFlags & 0xc08L) != 0) {
                if (vm != null) {
                    // read vm.removeNotificationFromTimeIconVisibility
                    vmRemoveNotificationFromTimeIconVisibility = vm.getRemoveNotificationFromTimeIconVisibility();
                }
                updateLiveDataRegistration(3, vmRemoveNotificationFromTimeIconVisibility);

                // read vm.removeNotificationFromTimeIconVisibility.getValue()
                vmRemoveNotificationFromTimeIconVisibilityGetValue = ViewDataBinding.safeUnbox(vmRemoveNotificationFromTimeIconVisibility != null ? vmRemoveNotificationFromTimeIconVisibility.getValue() : null);
                if (vmRemoveNotificationFromTimeIconVisibilityGetValue) {
                    dirtyFlags |= 0x80000L;
                }
                else {
                    dirtyFlags |= 0x40000L;
                }

                // read vm.removeNotificationFromTimeIconVisibilityGetValue ? View.VISIBLE : View.GONE
                vmRemoveNotificationFromTimeIconVisibilityViewVISIBLEViewGONE = ((vmRemoveNotificationFromTimeIconVisibilityGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xc10L) != 0) {
                if (vm != null) {
                    // read vm.strFinishDate
                    vmStrFinishDate = vm.getStrFinishDate();
                }
                updateLiveDataRegistration(4, vmStrFinishDate);

                if (vmStrFinishDate != null) {
                    // read vm.strFinishDate.getValue()
                    vmStrFinishDateGetValue = vmStrFinishDate.getValue();
                }
            }
            if ((dirtyFlags & 0xc20L) != 0) {
                if (vm != null) {
                    // read vm.autoMove
                    vmAutoMove = vm.getAutoMove();
                }
                // The checkbox state also goes through safeUnbox, so an unset autoMove shows as
                // unchecked.
                updateLiveDataRegistration(5, vmAutoMove);

                // read vm.autoMove.value
                vmAutoMoveValue = ViewDataBinding.safeUnbox(vmAutoMove != null ? vmAutoMove.getValue() : null);
            }
            if ((dirtyFlags & 0xc40L) != 0) {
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
            if ((dirtyFlags & 0xc80L) != 0) {
                if (vm != null) {
                    // read vm.clearTimeIconVisibility
                    vmClearTimeIconVisibility = vm.getClearTimeIconVisibility();
                }
                updateLiveDataRegistration(7, vmClearTimeIconVisibility);

                // read vm.clearTimeIconVisibility.getValue()
                vmClearTimeIconVisibilityGetValue = ViewDataBinding.safeUnbox(vmClearTimeIconVisibility != null ? vmClearTimeIconVisibility.getValue() : null);
                if (vmClearTimeIconVisibilityGetValue) {
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x10000L;
                }

                vmClearTimeIconVisibilityViewVISIBLEViewGONE = ((vmClearTimeIconVisibilityGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            // finishDateClearIconVisibility uses bit 0x100, which gives the guard 0xd00 = 0x800 |
            // 0x400 | 0x100.
            if ((dirtyFlags & 0xd00L) != 0) {
                if (vm != null) {
                    // read vm.finishDateClearIconVisibility
                    vmFinishDateClearIconVisibility = vm.getFinishDateClearIconVisibility();
                }
                updateLiveDataRegistration(8, vmFinishDateClearIconVisibility);

                // read vm.finishDateClearIconVisibility.getValue()
                vmFinishDateClearIconVisibilityGetValue = ViewDataBinding.safeUnbox(vmFinishDateClearIconVisibility != null ? vmFinishDateClearIconVisibility.getValue() : null);
                if (vmFinishDateClearIconVisibilityGetValue) {
                    dirtyFlags |= 0x2000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                }

                vmFinishDateClearIconVisibilityViewVISIBLEViewGONE = ((vmFinishDateClearIconVisibilityGetValue) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                if (vm != null) {
                    // read vm.strStartDate
                    vmStrStartDate = vm.getStrStartDate();
                }
                updateLiveDataRegistration(9, vmStrStartDate);

                if (vmStrStartDate != null) {
                    // read vm.strStartDate.getValue()
                    vmStrStartDateGetValue = vmStrStartDate.getValue();
                }
            }
        }

        // Each view update below uses the same mask as the read block it depends on, so a view is
        // written only when its value was computed earlier in this same pass.
        if ((dirtyFlags & 0xc20L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.checkBoxAutoSave, vmAutoMoveValue);
        }
        // Listeners are attached only on a full pass. setVm does not need to reattach them,
        // because the click handlers and the inverse listener read mVm when the event fires.
        if ((dirtyFlags & 0x800L) != 0) {
            // Passing a null OnCheckedChangeListener leaves no separate listener on the box. The
            // InverseBindingListener receives the checked changes and writes them to vm.autoMove.
            CompoundButtonBindingAdapter.setListeners(this.checkBoxAutoSave, (CompoundButton.OnCheckedChangeListener)null, checkBoxAutoSaveandroidCheckedAttrChanged);
            this.imageViewClearFinishDate.setOnClickListener(mCallback4);
            this.imageViewClearTime.setOnClickListener(mCallback7);
            this.imageViewIcAddNotification.setOnClickListener(mCallback5);
            this.imageViewIcRemoveNotification.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            this.imageViewClearFinishDate.setVisibility(vmFinishDateClearIconVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            this.imageViewClearTime.setVisibility(vmClearTimeIconVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            this.imageViewIcAddNotification.setVisibility(vmAddNotificationOnTimeIconVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            this.imageViewIcRemoveNotification.setVisibility(vmRemoveNotificationFromTimeIconVisibilityViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            // The name goes through NameBlock's own setter instead of a text adapter.
            this.nameBlock.setNameBlockText(vmNameGetValue);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(this.textViewFinishDate, vmStrFinishDateGetValue);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(this.textViewNotification, vmStrNotificationsGetValue);
        }
        // The start-date text uses 0xe00 because its slot bit 0x200 plus 0x400 and 0x800 adds up
        // to that mask.
        if ((dirtyFlags & 0xe00L) != 0) {
            TextViewBindingAdapter.setText(this.textViewStartDate, vmStrStartDateGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(this.textViewTime, vmStrTimeGetValue);
        }
    }
    // callback functions
    @Override
    public final void _internalCallbackOnClick(int sourceId , View clickedView) {
        // sourceId is the id each OnClickListener was built with in the constructor. Each case
        // reads mVm once and does nothing if no view model is set, so a click before setVm is
        // ignored.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                RecurringTaskTemplateViewModel vm1 = mVm;
                // vm.resetFinishDate()
                // vm != null
                boolean vm1NotNull = false;

                vm1NotNull = (vm1) != (null);
                if (vm1NotNull) {
                    // Id 1 comes from imageViewClearFinishDate through mCallback4.
                    vm1.resetFinishDate();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                RecurringTaskTemplateViewModel vm2 = mVm;
                // vm.addNotificationOnDateAndTime()
                // vm != null
                boolean vm2NotNull = false;

                vm2NotNull = (vm2) != (null);
                if (vm2NotNull) {
                    // Id 2 comes from imageViewIcAddNotification through mCallback5.
                    vm2.addNotificationOnDateAndTime();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                RecurringTaskTemplateViewModel vm3 = mVm;
                // vm.removeNotificationFromDateAndTime()
                // vm != null
                boolean vm3NotNull = false;

                vm3NotNull = (vm3) != (null);
                if (vm3NotNull) {
                    // Id 3 comes from imageViewIcRemoveNotification through mCallback6.
                    vm3.removeNotificationFromDateAndTime();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm
                RecurringTaskTemplateViewModel vm4 = mVm;
                // vm.resetTime()
                // vm != null
                boolean vm4NotNull = false;
                vm4NotNull = (vm4) != (null);
                if (vm4NotNull) {
                    // Id 4 comes from imageViewClearTime through mCallback7.
                    vm4.resetTime();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
