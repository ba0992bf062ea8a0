/*
 * Builds the Navigator via SyncModule.provideNavigator from four inputs: the Application, an
 * ElemHelper, a NotificationInteractor and a DateHelper, each pulled from its provider when get()
 * runs. Unlike the AppModule factories, it also offers a static create method that mirrors the
 * constructor.
 */
package app.di;

import android.app.Application;
import app.domain.common.NotificationInteractor;
import app.helper.DateHelper;
import app.helper.ElemHelper;
import app.navigation.Navigator;

public final class FactoryCreator_ProvideNavigatorFactory implements l5.c_2 {
  private final SyncModule module;

  private final R5.a_2<Application> applicationProvider;

  /**
   * Supplies the ElemHelper that becomes the connectionManager argument of the module method.
   */
  private final R5.a_2<ElemHelper> connectionManagerProvider;

  private final R5.a_2<NotificationInteractor> notificationDatabaseProvider;

  private final R5.a_2<DateHelper> dateHelperProvider;

  public FactoryCreator_ProvideNavigatorFactory(SyncModule module,
      R5.a_2<Application> applicationProvider,
      R5.a_2<ElemHelper> connectionManagerProvider,
      R5.a_2<NotificationInteractor> notificationDatabaseProvider,
      R5.a_2<DateHelper> dateHelperProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.connectionManagerProvider = connectionManagerProvider;
    this.notificationDatabaseProvider = notificationDatabaseProvider;
    this.dateHelperProvider = dateHelperProvider;
  }

  @Override
  public Navigator get() {
    // Providers are read left to right, Application first and DateHelper last, then passed
    // positionally; reordering either list would bind a value to the wrong parameter or fail to
    // compile.
    return provideNavigator(module, applicationProvider.get(), connectionManagerProvider.get(), notificationDatabaseProvider.get(), dateHelperProvider.get());
  }

  public static FactoryCreator_ProvideNavigatorFactory create(SyncModule module,
      R5.a_2<Application> applicationProvider,
      R5.a_2<ElemHelper> connectionManagerProvider,
      R5.a_2<NotificationInteractor> notificationDatabaseProvider,
      R5.a_2<DateHelper> dateHelperProvider) {
    // Does nothing beyond calling the constructor with the same five arguments in the same order.
    return new FactoryCreator_ProvideNavigatorFactory(module, applicationProvider, connectionManagerProvider, notificationDatabaseProvider, dateHelperProvider);
  }

  public static Navigator provideNavigator(SyncModule instance, Application application,
      ElemHelper connectionManager, NotificationInteractor notificationDatabase,
      DateHelper dateHelper) {
    // Static route used by get(); the module's Navigator passes through l5.b_2.c before it is
    // returned.
    return l5.b_2.c(instance.provideNavigator(application, connectionManager, notificationDatabase, dateHelper));
  }
}
