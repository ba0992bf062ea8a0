/*
 * Fills the table behind TableDataBinderMapper for this module's layouts. It makes one
 * variable-name entry and ten layout entries, and each layout entry links a layout id, the name
 * used to build its expected root tag, and the constructor that builds its binding. Nothing is
 * looked up here; the base class answers every query from what these calls store.
 */
package com.evvolin.common_library;

import com.evvolin.common_library.databinding.ActionBlockBindingImpl;
import com.evvolin.common_library.databinding.CarouselLayoutBindingImpl;
import com.evvolin.common_library.databinding.CheckboxListDialogItemBindingImpl;
import com.evvolin.common_library.databinding.CircleProgressDialogBindingImpl;
import com.evvolin.common_library.databinding.CircularProgressBarBindingImpl;
import com.evvolin.common_library.databinding.CustomDatePickerDialogBindingImpl;
import com.evvolin.common_library.databinding.CustomRangeDatePickerDialogBindingImpl;
import com.evvolin.common_library.databinding.CustomTimePickerDialogBindingImpl;
import com.evvolin.common_library.databinding.SeekbarDialogBindingImpl;
import com.evvolin.common_library.databinding.YesNoDialogBindingImpl;

public class DataBinderMapperImpl extends TableDataBinderMapper {
  public DataBinderMapperImpl() {
    // Variable id 0 is the only one registered, so convertBrIdToString returns null for any other
    // id.
    br(0, "_all");
    // The inflated root must carry the tag "layout/action_block_0", or getDataBinder throws
    // instead of calling ActionBlockBindingImpl::new.
    layout(R.layout.action_block, "action_block", ActionBlockBindingImpl::new);
    layout(R.layout.carousel_layout, "carousel_layout", CarouselLayoutBindingImpl::new);
    layout(R.layout.checkbox_list_dialog_item, "checkbox_list_dialog_item", CheckboxListDialogItemBindingImpl::new);
    layout(R.layout.circle_progress_dialog, "circle_progress_dialog", CircleProgressDialogBindingImpl::new);
    layout(R.layout.circular_progress_bar, "circular_progress_bar", CircularProgressBarBindingImpl::new);
    layout(R.layout.custom_date_picker_dialog, "custom_date_picker_dialog", CustomDatePickerDialogBindingImpl::new);
    layout(R.layout.custom_range_date_picker_dialog, "custom_range_date_picker_dialog", CustomRangeDatePickerDialogBindingImpl::new);
    layout(R.layout.custom_time_picker_dialog, "custom_time_picker_dialog", CustomTimePickerDialogBindingImpl::new);
    layout(R.layout.seekbar_dialog, "seekbar_dialog", SeekbarDialogBindingImpl::new);
    layout(R.layout.yes_no_dialog, "yes_no_dialog", YesNoDialogBindingImpl::new);
  }
}
