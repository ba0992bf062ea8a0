/*
 * Supplies a ScheduleRepository from AppModule.provideDayWithChildrenInteractor, which takes eight
 * collaborators: DayInteractor, FolderInteractor, TaskInteractor, BasicTaskInteractor,
 * TemplateTaskInteractor, RecurringFolderInteractor, RoomDatabaseMaintenance and ElemIdInteractor.
 * Each comes from its own stored a_2. get resolves all eight and forwards them to the static
 * provide, whose module result is returned after b_2.c. Several inputs match types other factories
 * here build, for example DayInteractor from MapperFactory, FolderInteractor from ExporterFactory
 * and RecurringFolderInteractor from CacheFactory. The ScheduleRepository produced here is the
 * type ViewModelFactory takes.
 */
package app.di;

import R5.a_2;
import app.domain.common.DayInteractor;
import app.domain.common.ElemIdInteractor;
import app.domain.common.FolderInteractor;
import app.domain.common.TaskInteractor;
import app.domain.changes.ScheduleRepository;
import app.room.RoomDatabaseMaintenance;
import app.tasks.BasicTaskInteractor;
import app.tasks.RecurringFolderInteractor;
import app.tasks.TemplateTaskInteractor;
import l5.b_2;
import l5.c_2;

public final class PresenterFactory implements c_2<ScheduleRepository> {
  private final AppModule module;

  private final a_2<DayInteractor> useCaseProvider;

  private final a_2<FolderInteractor> mapperProvider;

  private final a_2<TaskInteractor> validatorProvider;

  private final a_2<BasicTaskInteractor> gatewayProvider;

  private final a_2<TemplateTaskInteractor> formatterProvider;

  private final a_2<RecurringFolderInteractor> notifierProvider;

  private final a_2<RoomDatabaseMaintenance> storeProvider;

  private final a_2<ElemIdInteractor> repositoryProvider;

  public PresenterFactory(
      AppModule module,
      a_2<DayInteractor> useCaseProvider,
      a_2<FolderInteractor> mapperProvider,
      a_2<TaskInteractor> validatorProvider,
      a_2<BasicTaskInteractor> gatewayProvider,
      a_2<TemplateTaskInteractor> formatterProvider,
      a_2<RecurringFolderInteractor> notifierProvider,
      a_2<RoomDatabaseMaintenance> storeProvider,
      a_2<ElemIdInteractor> repositoryProvider
  ) {
    this.module = module;
    this.useCaseProvider = useCaseProvider;
    this.mapperProvider = mapperProvider;
    this.validatorProvider = validatorProvider;
    this.gatewayProvider = gatewayProvider;
    this.formatterProvider = formatterProvider;
    this.notifierProvider = notifierProvider;
    this.storeProvider = storeProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ScheduleRepository get() {
    // All eight a_2 get calls happen in field order before provide runs. If any of them throws,
    // the later ones are not read and no module call is made.
    return provide(
        module,
        useCaseProvider.get(),
        mapperProvider.get(),
        validatorProvider.get(),
        gatewayProvider.get(),
        formatterProvider.get(),
        notifierProvider.get(),
        storeProvider.get(),
        repositoryProvider.get()
    );
  }

  /**
   * Stores the eight a_2 values unresolved, in the same parameter order as the constructor.
   */
  public static PresenterFactory create(
      AppModule module,
      a_2<DayInteractor> useCaseProvider,
      a_2<FolderInteractor> mapperProvider,
      a_2<TaskInteractor> validatorProvider,
      a_2<BasicTaskInteractor> gatewayProvider,
      a_2<TemplateTaskInteractor> formatterProvider,
      a_2<RecurringFolderInteractor> notifierProvider,
      a_2<RoomDatabaseMaintenance> storeProvider,
      a_2<ElemIdInteractor> repositoryProvider

  ) {
    return new PresenterFactory(
        module,
        useCaseProvider,
        mapperProvider,
        validatorProvider,
        gatewayProvider,
        formatterProvider,
        notifierProvider,
        storeProvider,
        repositoryProvider
    );
  }

  public static ScheduleRepository provide(
      AppModule module,
      DayInteractor useCase,
      FolderInteractor mapper,
      TaskInteractor validator,
      BasicTaskInteractor gateway,
      TemplateTaskInteractor formatter,
      RecurringFolderInteractor notifier,
      RoomDatabaseMaintenance store,
      ElemIdInteractor repository
  ) {
    // Forwards useCase, mapper, validator, gateway, formatter, notifier, store and repository in
    // that order, which is the positional order the module method receives them in.
    return b_2.c(
        module.provideDayWithChildrenInteractor(useCase, mapper, validator, gateway, formatter, notifier, store, repository)
    );
  }
}
