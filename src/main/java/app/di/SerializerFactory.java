/*
 * Supplies an AlarmRepository by giving the RecurringTaskDao from the stored a_2 to
 * DataSourceModule.provideRecurringTaskStore and returning the result after b_2.c.
 */
package app.di;

import R5.a_2;
import app.recurring.dao.RecurringTaskDao;
import data.repository.AlarmRepository;
import l5.b_2;
import l5.c_2;

public final class SerializerFactory implements c_2<AlarmRepository> {
  private final DataSourceModule module;

  private final a_2<RecurringTaskDao> inputProvider;

  public SerializerFactory(DataSourceModule module,
      a_2<RecurringTaskDao> inputProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
  }

  @Override
  public AlarmRepository get() {
    return provide(module, inputProvider.get());
  }

  public static SerializerFactory create(DataSourceModule module,
      a_2<RecurringTaskDao> inputProvider) {
    return new SerializerFactory(module, inputProvider);
  }

  /**
   * Shared by get and by direct callers holding a RecurringTaskDao, so both make the same module
   * call.
   */
  public static AlarmRepository provide(DataSourceModule module, RecurringTaskDao input) {
    return b_2.c(
        module.provideRecurringTaskStore(input)
    );
  }
}
