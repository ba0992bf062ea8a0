/*
 * Produces a BasicTaskInteractor from a TaskCache, a NotificationInteractor, an ElemIdInteractor
 * and a ChangeDispatcher through DomainModule.provideRecurringTaskTemplateInteractor, passing the
 * result through b_2.c. An instance holds the module and four a_2 holders in final fields. get()
 * reads all four and delegates to the static provideProject. The produced type is an input of both
 * HabitFactory and ResourceFactory2.
 */
package app.di;

import R5.a_2;
import app.cache.ChangeDispatcher;
import app.cache.room.TaskCache;
import app.domain.common.ElemIdInteractor;
import app.domain.common.NotificationInteractor;
import app.tasks.BasicTaskInteractor;
import l5.b_2;
import l5.c_2;

public final class ProjectFactory implements c_2<BasicTaskInteractor> {
  private final DomainModule module;

  private final a_2<TaskCache> projectSourceProvider;

  private final a_2<NotificationInteractor> sessionProvider;

  private final a_2<ElemIdInteractor> configProvider;

  private final a_2<ChangeDispatcher> tagProvider;

  /**
   * Fields are assigned once here and never changed; nulls are accepted and fail only when used.
   */
  public ProjectFactory(DomainModule module, a_2<TaskCache> projectSourceProvider,
      a_2<NotificationInteractor> sessionProvider,
      a_2<ElemIdInteractor> configProvider, a_2<ChangeDispatcher> tagProvider) {
    this.module = module;
    this.projectSourceProvider = projectSourceProvider;
    this.sessionProvider = sessionProvider;
    this.configProvider = configProvider;
    this.tagProvider = tagProvider;
  }

  public static ProjectFactory create(DomainModule module,
      a_2<TaskCache> projectSourceProvider,
      a_2<NotificationInteractor> sessionProvider,
      a_2<ElemIdInteractor> configProvider, a_2<ChangeDispatcher> tagProvider) {
    return new ProjectFactory(module, projectSourceProvider, sessionProvider, configProvider, tagProvider);
  }

  /**
   * Static so callers holding plain values need no a_2 holders; a null module throws at the module
   * call.
   */
  public static BasicTaskInteractor provideProject(DomainModule module,
      TaskCache projectSource, NotificationInteractor session, ElemIdInteractor config,
      ChangeDispatcher tag) {
    return b_2.c(module.provideRecurringTaskTemplateInteractor(projectSource, session, config, tag));
  }

  @Override
  public BasicTaskInteractor get() {
    // Four a_2 reads happen in field order, left to right, then one module call, on every get().
    return provideProject(module, projectSourceProvider.get(), sessionProvider.get(), configProvider.get(), tagProvider.get());
  }
}
