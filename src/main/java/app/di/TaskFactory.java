/*
 * Builds a NotificationRepository from an ItemDao2 through
 * DataSourceModule.provideRecurringTaskDataSource, passing the result through b_2.c. get() reads
 * the single a_2 holder and delegates to the static provideTask.
 */
package app.di;

import R5.a_2;
import app.data.NotificationRepository;
import app.data3.ItemDao2;
import l5.b_2;
import l5.c_2;

public final class TaskFactory implements c_2<NotificationRepository> {
  private final DataSourceModule module;

  private final a_2<ItemDao2> taskSourceProvider;

  public TaskFactory(DataSourceModule module, a_2<ItemDao2> taskSourceProvider) {
    this.module = module;
    this.taskSourceProvider = taskSourceProvider;
  }

  public static TaskFactory create(DataSourceModule module,
      a_2<ItemDao2> taskSourceProvider) {
    return new TaskFactory(module, taskSourceProvider);
  }

  public static NotificationRepository provideTask(DataSourceModule module,
      ItemDao2 taskSource) {
    return b_2.c(module.provideRecurringTaskDataSource(taskSource));
  }

  @Override
  public NotificationRepository get() {
    // Each call repeats both the read and the module call; the class caches nothing.
    return provideTask(module, taskSourceProvider.get());
  }
}
