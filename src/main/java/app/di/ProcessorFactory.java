/*
 * Supplies a TaskRepository by passing the RecurringFolderDao from the stored a_2 to
 * DataSourceModule.provideDayStore and returning the result after b_2.c.
 */
package app.di;

import R5.a_2;
import app.recurring.dao.RecurringFolderDao;
import data.repository.TaskRepository;
import l5.b_2;
import l5.c_2;

public final class ProcessorFactory implements c_2<TaskRepository> {
  private final DataSourceModule module;

  private final a_2<RecurringFolderDao> inputProvider;

  public ProcessorFactory(DataSourceModule module,
      a_2<RecurringFolderDao> inputProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
  }

  @Override
  public TaskRepository get() {
    // A new module call happens on every get; the factory keeps only the module and the a_2.
    return provide(module, inputProvider.get());
  }

  public static ProcessorFactory create(DataSourceModule module,
      a_2<RecurringFolderDao> inputProvider) {
    return new ProcessorFactory(module, inputProvider);
  }

  public static TaskRepository provide(DataSourceModule module, RecurringFolderDao input) {
    return b_2.c(
        module.provideDayStore(input)
    );
  }
}
