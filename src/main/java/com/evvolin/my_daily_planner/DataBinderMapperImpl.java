package com.evvolin.my_daily_planner;

import androidx.databinding.DataBinderMapper;

import com.evvolin.common_library.TableDataBinderMapper;
import com.evvolin.my_daily_planner.databinding.AutoBackupProDialogBindingImpl;
import com.evvolin.my_daily_planner.databinding.BackupActivityBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's layouts: one layout(R.layout.x, "x", XBindingImpl::new) line each, added as the
 * screens that own them come into the build.
 */
public class DataBinderMapperImpl extends TableDataBinderMapper {
  public DataBinderMapperImpl() {
    br(BR._all, "_all");
    br(BR.vm, "vm");
    layout(R.layout.backup_activity, "backup_activity", BackupActivityBindingImpl::new);
    layout(R.layout.auto_backup_pro_dialog, "auto_backup_pro_dialog", AutoBackupProDialogBindingImpl::new);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.evvolin.common_library.DataBinderMapperImpl());
    return result;
  }
}
