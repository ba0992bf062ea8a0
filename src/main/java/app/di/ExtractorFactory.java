/*
 * Supplies an ElemIdRepository by passing the IdentDao from the stored a_2 to
 * DataSourceModule.provideSubtaskDataSource and returning the result after b_2.c.
 */
package app.di;

import R5.a_2;
import app.data.ElemIdRepository;
import app.data3.IdentDao;
import l5.b_2;
import l5.c_2;

public final class ExtractorFactory implements c_2<ElemIdRepository> {
  private final DataSourceModule module;

  private final a_2<IdentDao> inputProvider;

  public ExtractorFactory(DataSourceModule module,
      a_2<IdentDao> inputProvider) {
    this.module = module;
    this.inputProvider = inputProvider;
  }

  @Override
  public ElemIdRepository get() {
    return provide(module, inputProvider.get());
  }

  public static ExtractorFactory create(DataSourceModule module,
      a_2<IdentDao> inputProvider) {
    return new ExtractorFactory(module, inputProvider);
  }

  /**
   * Usable without a factory instance when an IdentDao is already at hand; get also routes through
   * this method.
   */
  public static ElemIdRepository provide(DataSourceModule module, IdentDao input) {
    return b_2.c(
        module.provideSubtaskDataSource(input)
    );
  }
}
