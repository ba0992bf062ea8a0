/*
 * Builds an ElementRecordRepository from an ItemDao through
 * DataSourceModule.provideRecurringFolderDataSource, passing the result through b_2.c. An instance
 * keeps the module and one a_2 holder, and get() delegates to the static provideProfile.
 */
package app.di;

import R5.a_2;
import app.data.ElementRecordRepository;
import app.data3.ItemDao;
import l5.b_2;
import l5.c_2;

public final class ProfileFactory implements c_2<ElementRecordRepository> {
  private final DataSourceModule module;

  private final a_2<ItemDao> profileSourceProvider;

  public ProfileFactory(DataSourceModule module,
      a_2<ItemDao> profileSourceProvider) {
    this.module = module;
    this.profileSourceProvider = profileSourceProvider;
  }

  public static ProfileFactory create(DataSourceModule module,
      a_2<ItemDao> profileSourceProvider) {
    return new ProfileFactory(module, profileSourceProvider);
  }

  public static ElementRecordRepository provideProfile(DataSourceModule module,
      ItemDao profileSource) {
    return b_2.c(module.provideRecurringFolderDataSource(profileSource));
  }

  @Override
  public ElementRecordRepository get() {
    // Reads profileSourceProvider on every call, so each get() makes a new module call.
    return provideProfile(module, profileSourceProvider.get());
  }
}
