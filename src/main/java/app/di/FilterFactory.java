/*
 * Supplies a ReminderRepository from DataSourceModule.provideRecurringFolderStore, fed with the
 * RecurringSubtaskTemplateDao read from the stored a_2 on each get call. The module result is
 * returned after b_2.c, and nothing is cached.
 */
package app.di;

import R5.a_2;
import app.recurring.dao.RecurringSubtaskTemplateDao;
import data.repository.ReminderRepository;
import l5.b_2;
import l5.c_2;

public final class FilterFactory implements c_2<ReminderRepository> {
  private final DataSourceModule module;

  private final a_2<RecurringSubtaskTemplateDao> inputProvider;

  public FilterFactory(
      DataSourceModule module,
      a_2<RecurringSubtaskTemplateDao> inputProvider
  ) {
    this.module = module;
    this.inputProvider = inputProvider;
  }

  @Override
  public ReminderRepository get() {
    return provide(module, inputProvider.get());
  }

  public static FilterFactory create(
      DataSourceModule module,
      a_2<RecurringSubtaskTemplateDao> inputProvider
  ) {
    return new FilterFactory(module, inputProvider);
  }

  /**
   * Shared end point for get and for direct callers, so both paths make the identical module call.
   */
  public static ReminderRepository provide(
      DataSourceModule module,
      RecurringSubtaskTemplateDao input
  ) {
    return b_2.c(
        module.provideRecurringFolderStore(input)
    );
  }
}
