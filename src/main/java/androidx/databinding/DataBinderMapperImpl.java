/*
 * On construction, adds the my_daily_planner module mapper as this merged mapper's child.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.evvolin.my_daily_planner.DataBinderMapperImpl());
  }
}
