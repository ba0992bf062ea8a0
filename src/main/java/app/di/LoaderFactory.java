/*
 * Supplies an ItemRepository by giving the DayDao from the stored a_2 to
 * DataSourceModule.provideTaskDataSource and returning the result after b_2.c.
 */
package app.di;

import R5.a_2;
import app.data3.DayDao;
import app.data.ItemRepository;
import l5.b_2;
import l5.c_2;

public final class LoaderFactory implements c_2<ItemRepository> {
  private final DataSourceModule module;

  private final a_2<DayDao> inputProvider;

  public LoaderFactory(DataSourceModule module,
      a_2<DayDao> inputProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
  }

  @Override
  public ItemRepository get() {
    // The DayDao is read anew on every call, and no repository is kept between calls.
    return provide(module, inputProvider.get());
  }

  public static LoaderFactory create(DataSourceModule module,
      a_2<DayDao> inputProvider) {
    return new LoaderFactory(module, inputProvider);
  }

  public static ItemRepository provide(DataSourceModule module, DayDao input) {
    return b_2.c(
        module.provideTaskDataSource(input)
    );
  }
}
