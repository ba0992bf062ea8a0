/*
 * Builds and holds the planner's object graph. A builder collects module instances, and one
 * component turns them into providers for the database helper, DAOs, data sources, repositories,
 * interactors, deleters, generators and UI helpers. The constructor runs four init methods in a
 * fixed order, and each one wires providers from fields the earlier ones set. Long-lived services
 * are wrapped in DoubleCheck and shared by every consumer of one component, while each view model
 * is built again on every request from those shared parts. Activities, fragments and widget
 * providers call an inject overload, which sets their view model or repository through the
 * matching members-injector helper.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.evvolin.my_daily_planner.data.room.RoomDatabaseHelper;
import com.evvolin.my_daily_planner.presentation.notifications.PostponeNotificationActivity;
import com.evvolin.my_daily_planner.presentation.view.BackupActivity;
import com.evvolin.my_daily_planner.presentation.view.ElemListActivity;
import com.evvolin.my_daily_planner.presentation.view.ElemMoverActivity;
import com.evvolin.my_daily_planner.presentation.view.elem.folder.FolderCreatorActivity;
import com.evvolin.my_daily_planner.presentation.view.elem.folder.FolderEditorActivity;
import com.evvolin.my_daily_planner.presentation.view.elem.folder.recurring_folder.RecurringFolderCreatorActivity;
import com.evvolin.my_daily_planner.presentation.view.elem.folder.recurring_folder.RecurringFolderEditorActivity;
import com.evvolin.my_daily_planner.presentation.view.elem.folder.recurring_folder.RecurringFolderTemplateCreatorActivity;
import com.evvolin.my_daily_planner.presentation.view.elem.folder.recurring_folder.RecurringFolderTemplateEditorActivity;
import com.evvolin.my_daily_planner.presentation.view.elem.task.TaskCreatorActivity;
import com.evvolin.my_daily_planner.presentation.view.elem.task.TaskCreatorActivity_MembersInjector;
import com.evvolin.my_daily_planner.presentation.view.elem.task.TaskEditorActivity;
import com.evvolin.my_daily_planner.presentation.view.elem.task.TaskEditorActivity_MembersInjector;
import com.evvolin.my_daily_planner.presentation.view.elem.task.recurring_task.RecurringSubtaskCreatorActivity;
import com.evvolin.my_daily_planner.presentation.view.elem.task.recurring_task.RecurringSubtaskEditorActivity;
import com.evvolin.my_daily_planner.presentation.view.elem.task.recurring_task.RecurringSubtaskTemplateCreatorActivity;
import com.evvolin.my_daily_planner.presentation.view.elem.task.recurring_task.RecurringSubtaskTemplateEditorActivity;
import com.evvolin.my_daily_planner.presentation.view.elem.task.recurring_task.RecurringTaskCreatorActivity;
import com.evvolin.my_daily_planner.presentation.view.elem.task.recurring_task.RecurringTaskEditorActivity;
import com.evvolin.my_daily_planner.presentation.view.elem.task.recurring_task.RecurringTaskTemplateCreatorActivity;
import com.evvolin.my_daily_planner.presentation.view.elem.task.recurring_task.RecurringTaskTemplateEditorActivity;
import com.evvolin.my_daily_planner.presentation.view.main_activity.MainActivity;
import com.evvolin.my_daily_planner.presentation.view.main_activity.SplashActivity;
import com.evvolin.my_daily_planner.presentation.view.password.password_editor.PasswordEditorViewModel;
import com.evvolin.my_daily_planner.presentation.view.search.SearchActivity;
import com.evvolin.my_daily_planner.presentation.view.search.SearchFragment;
import com.evvolin.my_daily_planner.presentation.view.statistics.StatisticsActivity;

import calendar.CalendarFragment;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import app.data3.DayDao;
import dao.ElemDao;
import dao.FolderDao;
import dao.NotificationDao;
import dao.TaskDao;
import dao.WidgetDao;
import datasource.DayDataSource;
import datasource.ElemDataSource;
import datasource.FolderDataSource;
import datasource.NotificationDataSource;
import datasource.TaskDataSource;
import datasource.WidgetDataSource;
import deleter.ElemDeleter;
import deleter.FolderDeleter;
import deleter.TaskDeleter;
import folder.FolderCreatorActivity_MembersInjector;
import folder.FolderEditorActivity_MembersInjector;
import folderviewmodel.FolderCreatorViewModel;
import folderviewmodel.FolderEditorViewModel;
import app.elemlist.fragment.ElemListFragment;
import fragment.ElemListFragment_MembersInjector;
import fragment.FolderFragment;
import fragment.FolderFragment_MembersInjector;
import generator.RecurringElemsGenerator;
import generator.RecurringSubtaskGenerator;
import generator.RecurringTaskGenerator;
import helper.ElemActionHelper;
import helper.ElemEditorHelper;
import helper.ElemManager;
import helper.RecurringElemsUpdater;
import helper.ReminderHelper;
import app.domain.common.DayInteractor;
import interactor.ElemInteractor;
import app.domain.common.FolderInteractor;
import app.domain.common.NotificationInteractor;
import app.domain.common.TaskInteractor;
import listviewmodel.CalendarViewModel;
import listviewmodel.DayViewModel;
import app.exporter.FolderViewModel;
import listwidget.ListWidgetConfigActivity;
import listwidget.ListWidgetConfigActivity_MembersInjector;
import listwidget.ListWidgetProvider;
import listwidget.ListWidgetProvider_MembersInjector;
import mainactivity.MainActivity_MembersInjector;
import moverviewmodel.ElemMoverViewModel;
import notification.NotificationHelper;
import notification.PostponeNotificationActivity_MembersInjector;
import notifier.UpdateNotifier;
import password.PasswordViewModel;
import app.recurring.dao.RecurringFolderDao;
import recurringdao.RecurringFolderTemplateDao;
import recurringdao.RecurringSubtaskDao;
import app.recurring.dao.RecurringSubtaskTemplateDao;
import app.recurring.dao.RecurringTaskDao;
import recurringdao.RecurringTaskTemplateDao;
import recurringdatasource.RecurringFolderDataSource;
import recurringdatasource.RecurringFolderTemplateDataSource;
import app.recurring.dao.RecurringSubtaskDataSource;
import recurringdatasource.RecurringSubtaskTemplateDataSource;
import recurringdatasource.RecurringTaskDataSource;
import recurringdatasource.RecurringTaskTemplateDataSource;
import recurringdeleter.RecurringFolderDeleter;
import recurringdeleter.RecurringFolderTemplateDeleter;
import recurringdeleter.RecurringSubtaskDeleter;
import recurringdeleter.RecurringSubtaskTemplateDeleter;
import recurringdeleter.RecurringTaskDeleter;
import recurringdeleter.RecurringTaskTemplateDeleter;
import recurringfolder.RecurringFolderCreatorActivity_MembersInjector;
import recurringfolder.RecurringFolderEditorActivity_MembersInjector;
import recurringfolder.RecurringFolderTemplateCreatorActivity_MembersInjector;
import recurringfolder.RecurringFolderTemplateEditorActivity_MembersInjector;
import recurringfolderviewmodel.RecurringFolderCreatorViewModel;
import recurringfolderviewmodel.RecurringFolderEditorViewModel;
import recurringfolderviewmodel.RecurringFolderTemplateCreatorViewModel;
import recurringfolderviewmodel.RecurringFolderTemplateEditorViewModel;
import app.tasks.RecurringFolderInteractor;
import app.tasks.RecurringFolderTemplateInteractor;
import recurringinteractor.RecurringSubtaskInteractor;
import recurringinteractor.RecurringSubtaskTemplateInteractor;
import app.tasks.RecurringTaskInteractor;
import app.tasks.RecurringTaskTemplateInteractor;
import recurringremoval.RecurringFolderRemovalInteractor;
import recurringremoval.RecurringFolderTemplateRemovalInteractor;
import recurringremoval.RecurringSubtaskRemovalInteractor;
import recurringremoval.RecurringSubtaskTemplateRemovalInteractor;
import recurringremoval.RecurringTaskRemovalInteractor;
import recurringremoval.RecurringTaskTemplateRemovalInteractor;
import recurringrepository.RecurringFolderRepository;
import recurringrepository.RecurringFolderTemplateRepository;
import recurringrepository.RecurringSubtaskRepository;
import recurringrepository.RecurringSubtaskTemplateRepository;
import recurringrepository.RecurringTaskRepository;
import recurringrepository.RecurringTaskTemplateRepository;
import recurringtask.RecurringSubtaskCreatorActivity_MembersInjector;
import recurringtask.RecurringSubtaskEditorActivity_MembersInjector;
import recurringtask.RecurringSubtaskTemplateCreatorActivity_MembersInjector;
import recurringtask.RecurringSubtaskTemplateEditorActivity_MembersInjector;
import recurringtask.RecurringTaskCreatorActivity_MembersInjector;
import recurringtask.RecurringTaskEditorActivity_MembersInjector;
import recurringtask.RecurringTaskTemplateCreatorActivity_MembersInjector;
import recurringtask.RecurringTaskTemplateEditorActivity_MembersInjector;
import recurringtaskviewmodel.RecurringSubtaskCreatorViewModel;
import recurringtaskviewmodel.RecurringSubtaskEditorViewModel;
import recurringtaskviewmodel.RecurringSubtaskTemplateCreatorViewModel;
import recurringtaskviewmodel.RecurringSubtaskTemplateEditorViewModel;
import recurringtaskviewmodel.RecurringTaskCreatorViewModel;
import recurringtaskviewmodel.RecurringTaskEditorViewModel;
import recurringtaskviewmodel.RecurringTaskTemplateCreatorViewModel;
import recurringtaskviewmodel.RecurringTaskTemplateEditorViewModel;
import removal.ElemRemovalInteractor;
import removal.FolderRemovalInteractor;
import removal.TaskRemovalInteractor;
import repository.DayRepository;
import repository.ElemRepository;
import data.repository.FolderRepository;
import app.data.NotificationRepository;
import data.repository.TaskRepository;
import repository.TransactionRepository;
import repository.WidgetRepository;
import search.SearchActivity_MembersInjector;
import search.SearchFragment_MembersInjector;
import settings.SettingsViewModel;
import statistics.StatisticsActivity_MembersInjector;
import tasklist.TaskListFragment;
import tasklist.TaskListFragment_MembersInjector;
import app.feature.TaskListViewModel;
import taskviewmodel.TaskCreatorViewModel;
import taskviewmodel.TaskEditorViewModel;
import template.RecurringFolderTemplateHelper;
import theme.ThemeHelper;
import viewmodel.BackupViewModel;
import viewmodel.ElemViewModel;
import viewmodel.PostponeNotificationViewModel;
import viewmodel.SearchViewModel;
import viewmodel.StatisticsViewModel;
import views.BackupActivity_MembersInjector;
import views.ElemListActivity_MembersInjector;
import views.ElemMoverActivity_MembersInjector;
import widget.WidgetProvider;
import widget.WidgetProvider_MembersInjector;

/**
 * Only a builder is exposed. The implementation class is private, so callers only see the
 * AppComponent interface that build() returns.
 */
public final class Components {
    /**
     * Each call returns a new Builder with no modules set. build() supplies defaults for
     * everything except AppModule.
     */
    public static Builder builder() { return new Builder(); }

    /**
     * Holds module instances until build(). setAppModule is the only setter, so every other module
     * is always a default instance made with its no-argument constructor.
     */
    public static final class Builder {
        /**
         * Each module field stays null until build() fills it. The null check in build() is what
         * tells "not supplied" apart from "supplied".
         */
        private DatabaseModule databaseModule;
        private DaoModule daoModule;
        private DataSourceModule dataSourceModule;
        private RepositoryModule repositoryModule;
        private InteractorModule interactorModule;
        /**
         * This is the one module that build() will not replace with a default. It must arrive
         * through setAppModule.
         */
        private AppModule appModule;
        private ViewModelModule viewModelModule;
        private PresentationModule presentationModule;
        private RecurringModule recurringModule;

        /**
         * The constructor is private, so builders can only be obtained through
         * Components.builder().
         */
        private Builder() {}

        /**
         * Fills each missing module with a new default, checks that AppModule was set, and passes
         * all nine modules to the component. Calling build() twice on the same builder reuses the
         * same module objects. Each resulting component still creates its own DoubleCheck
         * providers, so the two components hold separate singletons, such as separate
         * RoomDatabaseHelper and UpdateNotifier instances.
         */
        public AppComponent build() {
            if (databaseModule == null) databaseModule = new DatabaseModule();
            if (daoModule == null) daoModule = new DaoModule();
            if (dataSourceModule == null) dataSourceModule = new DataSourceModule();
            if (repositoryModule == null) repositoryModule = new RepositoryModule();
            if (interactorModule == null) interactorModule = new InteractorModule();
            // Throws IllegalStateException if setAppModule was never called. The check runs after
            // the first five defaults are created, but creating those defaults has no side effects
            // here, so the failure leaves nothing half-built.
            Preconditions.checkBuilderRequirement(appModule, AppModule.class);
            if (viewModelModule == null) viewModelModule = new ViewModelModule();
            if (presentationModule == null) presentationModule = new PresentationModule();
            if (recurringModule == null) recurringModule = new RecurringModule();
            // The argument order must match the ComponentImpl constructor parameters. Each type is
            // distinct, so swapping two of them would not compile.
            return new ComponentImpl(databaseModule, daoModule, dataSourceModule, repositoryModule, interactorModule, appModule, viewModelModule, presentationModule, recurringModule);
        }

        /**
         * A null argument fails here at once with a NullPointerException, instead of later inside
         * build(). Returning this allows chains such as
         * Components.builder().setAppModule(module).build().
         */
        public Builder setAppModule(AppModule module) { this.appModule = Preconditions.checkNotNull(module); return this; }
    }

    /**
     * Implements every AppComponent method. The constructor assigns the provider fields once, and
     * after that they are only read. A DoubleCheck-wrapped provider creates its object on the
     * first get() and returns that same object afterwards, so one component holds one instance of
     * each shared service. This component is shared by every activity, fragment and widget that
     * asks for injection.
     */
    private static final class ComponentImpl implements AppComponent {
        /**
         * The provider fields are not declared in build order. The order of the initProviders
         * calls and of the statements inside them is what decides construction, and Java field
         * order has no effect on it.
         */
        private Provider<DayRepository> dayRepositoryProvider;
        private Provider<RecurringFolderDataSource> recurringFolderDataSourceProvider;
        private Provider<DayInteractor> dayInteractorProvider;
        private Provider<ElemActionHelper> elemActionHelperProvider;
        private Provider<RecurringTaskTemplateDao> recurringTaskTemplateDaoProvider;
        private Provider<NotificationHelper> notificationHelperProvider;
        private Provider<RecurringTaskTemplateDataSource> recurringTaskTemplateDataSourceProvider;
        private Provider<ThemeHelper> themeHelperProvider;
        private Provider<RecurringTaskTemplateRepository> recurringTaskTemplateRepositoryProvider;
        private Provider<WidgetDao> widgetDaoProvider;
        private Provider<RecurringTaskTemplateInteractor> recurringTaskTemplateInteractorProvider;
        private Provider<WidgetDataSource> widgetDataSourceProvider;
        private Provider<RecurringTaskDao> recurringTaskDaoProvider;
        private Provider<WidgetRepository> widgetRepositoryProvider;
        private Provider<RecurringTaskDataSource> recurringTaskDataSourceProvider;
        private Provider<RecurringTaskRepository> recurringTaskRepositoryProvider;
        private Provider<RecurringTaskInteractor> recurringTaskInteractorProvider;
        private Provider<RecurringSubtaskTemplateDao> recurringSubtaskTemplateDaoProvider;
        private Provider<RecurringSubtaskTemplateDataSource> recurringSubtaskTemplateDataSourceProvider;
        private Provider<RecurringSubtaskTemplateRepository> recurringSubtaskTemplateRepositoryProvider;
        private Provider<RecurringSubtaskTemplateInteractor> recurringSubtaskTemplateInteractorProvider;
        private Provider<RecurringSubtaskDao> recurringSubtaskDaoProvider;
        private Provider<RecurringSubtaskDataSource> recurringSubtaskDataSourceProvider;
        private Provider<RecurringSubtaskRepository> recurringSubtaskRepositoryProvider;
        private Provider<RecurringSubtaskInteractor> recurringSubtaskInteractorProvider;
        private Provider<RecurringFolderTemplateDao> recurringFolderTemplateDaoProvider;
        private Provider<RecurringFolderTemplateDataSource> recurringFolderTemplateDataSourceProvider;
        private Provider<RecurringFolderTemplateRepository> recurringFolderTemplateRepositoryProvider;
        private Provider<RecurringFolderTemplateInteractor> recurringFolderTemplateInteractorProvider;
        private Provider<RecurringFolderDao> recurringFolderDaoProvider;
        /**
         * Declared beside recurringFolderDataSourceProvider with the same type. The provider
         * wiring reads and assigns only recurringFolderDataSourceProvider.
         */
        private Provider<RecurringFolderDataSource> recurringFolderDataSourceProviderUnused;
        private Provider<RecurringFolderRepository> recurringFolderRepositoryProvider;
        private Provider<RecurringFolderInteractor> recurringFolderInteractorProvider;
        private Provider<TransactionRepository> transactionRepositoryProvider;
        private Provider<TaskRemovalInteractor> taskRemovalInteractorProvider;
        private Provider<FolderRemovalInteractor> folderRemovalInteractorProvider;
        private Provider<ElemRemovalInteractor> elemRemovalInteractorProvider;
        private Provider<RecurringSubtaskTemplateRemovalInteractor> recurringSubtaskTemplateRemovalInteractorProvider;
        /**
         * Not wrapped in DoubleCheck, so this layer adds no caching. Each get() goes back to the
         * AppModule factory.
         */
        private Provider<Context> contextProvider;
        private Provider<RecurringTaskTemplateRemovalInteractor> recurringTaskTemplateRemovalInteractorProvider;
        /**
         * The root of the data layer. Every DAO provider, the UpdateNotifier and the
         * TransactionRepository are built from this one memoized helper, so they all share a
         * single RoomDatabaseHelper per component. backupViewModel also receives it directly.
         */
        private Provider<RoomDatabaseHelper> roomDatabaseHelperProvider;
        private Provider<RecurringSubtaskRemovalInteractor> recurringSubtaskRemovalInteractorProvider;
        private Provider<ElemDao> elemDaoProvider;
        private Provider<RecurringTaskRemovalInteractor> recurringTaskRemovalInteractorProvider;
        private Provider<ElemDataSource> elemDataSourceProvider;
        private Provider<RecurringFolderTemplateRemovalInteractor> recurringFolderTemplateRemovalInteractorProvider;
        /**
         * Passed to every repository and to most interactors. Because it is memoized, all of them
         * receive the same UpdateNotifier instance.
         */
        private Provider<UpdateNotifier> updateNotifierProvider;
        private Provider<RecurringFolderRemovalInteractor> recurringFolderRemovalInteractorProvider;
        private Provider<ElemRepository> elemRepositoryProvider;
        private Provider<TaskDeleter> taskDeleterProvider;
        private Provider<ElemInteractor> elemInteractorProvider;
        private Provider<FolderDeleter> folderDeleterProvider;
        private Provider<FolderDao> folderDaoProvider;
        private Provider<RecurringSubtaskDeleter> recurringSubtaskDeleterProvider;
        private Provider<FolderDataSource> folderDataSourceProvider;
        private Provider<RecurringTaskDeleter> recurringTaskDeleterProvider;
        private Provider<FolderRepository> folderRepositoryProvider;
        private Provider<RecurringFolderDeleter> recurringFolderDeleterProvider;
        private Provider<FolderInteractor> folderInteractorProvider;
        private Provider<ElemDeleter> elemDeleterProvider;
        private Provider<TaskDao> taskDaoProvider;
        private Provider<RecurringSubtaskTemplateDeleter> recurringSubtaskTemplateDeleterProvider;
        private Provider<TaskDataSource> taskDataSourceProvider;
        private Provider<RecurringTaskTemplateDeleter> recurringTaskTemplateDeleterProvider;
        private Provider<TaskRepository> taskRepositoryProvider;
        private Provider<RecurringFolderTemplateDeleter> recurringFolderTemplateDeleterProvider;
        private Provider<NotificationDao> notificationDaoProvider;
        /**
         * Assigned from the same AppModule factory that the view model methods call statically,
         * and not memoized. The elem manager and the notification helper receive this provider
         * instead of an Application value.
         */
        private Provider<Application> applicationProvider;
        private Provider<NotificationDataSource> notificationDataSourceProvider;
        /**
         * Builds the ElemManager on the first get(). It is shared by the view models, the
         * generators, the helpers and the elemManager() accessor.
         */
        private Provider<ElemManager> elemManagerProvider;
        private Provider<NotificationRepository> notificationRepositoryProvider;
        /**
         * Memoized provider of the ElemEditorHelper, exposed through solnoRexHelper(). Creator and
         * editor view models, the generators and the reminder helper all receive this one
         * instance.
         */
        private Provider<ElemEditorHelper> solnoRexHelperProvider;
        private Provider<NotificationInteractor> notificationInteractorProvider;
        private Provider<RecurringSubtaskGenerator> recurringSubtaskGeneratorProvider;
        private Provider<TaskInteractor> taskInteractorProvider;
        private Provider<RecurringTaskGenerator> recurringTaskGeneratorProvider;
        private Provider<DayDao> dayDaoProvider;
        private Provider<RecurringElemsGenerator> recurringElemsGeneratorProvider;
        private Provider<DayDataSource> dayDataSourceProvider;
        private Provider<RecurringFolderTemplateHelper> recurringFolderTemplateHelperProvider;
        private Provider<ReminderHelper> reminderHelperProvider;
        private final ComponentImpl self = this;
        /**
         * These four modules are kept because the per-request methods call their static provide
         * methods directly. The other five modules are only needed while the init methods run, so
         * they are not stored.
         */
        private final ViewModelModule viewModelModule;
        private final AppModule appModule;
        private final PresentationModule presentationModule;
        private final DatabaseModule databaseModule;

        /**
         * Stores the modules needed after construction, then runs the four init methods. Their
         * order matters. B reads providers that A assigned, such as the recurring task template
         * data source and the notification and elem interactors. C reads B's removal interactors
         * and transaction repository. D reads C's application, elem manager and reminder helper
         * providers. Run out of order, they would hand null providers to the factories.
         */
        private ComponentImpl(DatabaseModule databaseModule, DaoModule daoModule, DataSourceModule dataSourceModule, RepositoryModule repositoryModule, InteractorModule interactorModule, AppModule appModule, ViewModelModule viewModelModule, PresentationModule presentationModule, RecurringModule recurringModule) {
            this.viewModelModule = viewModelModule;
            this.appModule = appModule;
            this.presentationModule = presentationModule;
            this.databaseModule = databaseModule;
            // A wires the database helper, the UpdateNotifier and the non-recurring chains: elem,
            // folder, task, notification and day. It also starts the recurring task template chain
            // that B finishes.
            initProvidersA(databaseModule, daoModule, dataSourceModule, repositoryModule, interactorModule, appModule, viewModelModule, presentationModule, recurringModule);
            // B builds the recurring interactors, the transaction repository and the task and
            // folder removal interactors.
            initProvidersB(databaseModule, daoModule, dataSourceModule, repositoryModule, interactorModule, appModule, viewModelModule, presentationModule, recurringModule);
            // C builds the remaining removal interactors, all deleters, the elem manager, the
            // generators and the presentation helpers.
            initProvidersC(databaseModule, daoModule, dataSourceModule, repositoryModule, interactorModule, appModule, viewModelModule, presentationModule, recurringModule);
            // D goes last because its notification helper needs providers that C assigned.
            initProvidersD(databaseModule, daoModule, dataSourceModule, repositoryModule, interactorModule, appModule, viewModelModule, presentationModule, recurringModule);
        }

        /**
         * Sets the activity's view model to a new FolderEditorViewModel. The activity itself is
         * returned only to allow chaining, and every caller here ignores it.
         */
        @CanIgnoreReturnValue
        private FolderEditorActivity injectFolderEditorActivity(FolderEditorActivity activity) {
            // folderEditorViewModel() builds a new instance on each call, so a recreated activity
            // gets a new view model.
            FolderEditorActivity_MembersInjector.injectViewModel(activity, folderEditorViewModel());
            return activity;
        }

        /**
         * Gives MainActivity a RecurringElemsUpdater. That updater is not memoized, so each
         * injection gets its own, built from the shared template interactor and recurring task
         * deleter.
         */
        @CanIgnoreReturnValue
        private MainActivity injectMainActivity(MainActivity activity) {
            MainActivity_MembersInjector.injectRecurringElemsUpdater(activity, recurringElemsUpdater());
            return activity;
        }

        /**
         * Fills both fields of the home-screen widget provider on every inject call.
         */
        @CanIgnoreReturnValue
        private WidgetProvider injectWidgetProvider(WidgetProvider widgetProvider) {
            // The widget repository is memoized, so every widget provider receives the same
            // instance.
            WidgetProvider_MembersInjector.injectWidgetRepository(widgetProvider, widgetRepositoryProvider.get());
            // The database config is asked of DatabaseModule through its static factory on each
            // inject, with no provider or cache in between.
            WidgetProvider_MembersInjector.injectDatabaseConfig(widgetProvider, DatabaseModule_ProvideDatabaseConfigFactory.provideDatabaseConfig(databaseModule));
            return widgetProvider;
        }

        /**
         * The widget configuration screen uses the same ElemViewModel kind as the list and search
         * screens, though each inject call creates a separate instance.
         */
        @CanIgnoreReturnValue
        private ListWidgetConfigActivity injectListWidgetConfigActivity(ListWidgetConfigActivity activity) {
            ListWidgetConfigActivity_MembersInjector.injectViewModel(activity, elemViewModel());
            return activity;
        }

        /**
         * Same wiring as the other widget provider: the shared widget repository plus a database
         * config fetched from DatabaseModule on each call.
         */
        @CanIgnoreReturnValue
        private ListWidgetProvider injectListWidgetProvider(ListWidgetProvider widgetProvider) {
            ListWidgetProvider_MembersInjector.injectWidgetRepository(widgetProvider, widgetRepositoryProvider.get());
            ListWidgetProvider_MembersInjector.injectDatabaseConfig(widgetProvider, DatabaseModule_ProvideDatabaseConfigFactory.provideDatabaseConfig(databaseModule));
            return widgetProvider;
        }

        /**
         * The postpone screen only needs the Application and the shared ElemManager, which
         * postponeNotificationViewModel() combines into a new view model.
         */
        @CanIgnoreReturnValue
        private PostponeNotificationActivity injectPostponeNotificationActivity(PostponeNotificationActivity activity) {
            PostponeNotificationActivity_MembersInjector.injectViewModel(activity, postponeNotificationViewModel());
            return activity;
        }

        /**
         * Each recurring creator and editor screen below is injected the same way: a new view
         * model built from the Application, the shared editor helper and the shared ElemManager.
         */
        @CanIgnoreReturnValue
        private RecurringFolderCreatorActivity injectRecurringFolderCreatorActivity(RecurringFolderCreatorActivity activity) {
            RecurringFolderCreatorActivity_MembersInjector.injectViewModel(activity, recurringFolderCreatorViewModel());
            return activity;
        }

        @CanIgnoreReturnValue
        private RecurringFolderEditorActivity injectRecurringFolderEditorActivity(RecurringFolderEditorActivity activity) {
            RecurringFolderEditorActivity_MembersInjector.injectViewModel(activity, recurringFolderEditorViewModel());
            return activity;
        }

        @CanIgnoreReturnValue
        private RecurringFolderTemplateCreatorActivity injectRecurringFolderTemplateCreatorActivity(RecurringFolderTemplateCreatorActivity activity) {
            RecurringFolderTemplateCreatorActivity_MembersInjector.injectViewModel(activity, recurringFolderTemplateCreatorViewModel());
            return activity;
        }

        @CanIgnoreReturnValue
        private RecurringFolderTemplateEditorActivity injectRecurringFolderTemplateEditorActivity(RecurringFolderTemplateEditorActivity activity) {
            RecurringFolderTemplateEditorActivity_MembersInjector.injectViewModel(activity, recurringFolderTemplateEditorViewModel());
            return activity;
        }

        /**
         * Recurring subtask creator. Its view model receives the shared editor helper and elem
         * manager like the other creators.
         */
        @CanIgnoreReturnValue
        private RecurringSubtaskCreatorActivity injectRecurringSubtaskCreatorActivity(RecurringSubtaskCreatorActivity activity) {
            RecurringSubtaskCreatorActivity_MembersInjector.injectViewModel(activity, recurringSubtaskCreatorViewModel());
            return activity;
        }

        @CanIgnoreReturnValue
        private RecurringSubtaskEditorActivity injectRecurringSubtaskEditorActivity(RecurringSubtaskEditorActivity activity) {
            RecurringSubtaskEditorActivity_MembersInjector.injectViewModel(activity, recurringSubtaskEditorViewModel());
            return activity;
        }

        @CanIgnoreReturnValue
        private RecurringSubtaskTemplateCreatorActivity injectRecurringSubtaskTemplateCreatorActivity(RecurringSubtaskTemplateCreatorActivity activity) {
            RecurringSubtaskTemplateCreatorActivity_MembersInjector.injectViewModel(activity, recurringSubtaskTemplateCreatorViewModel());
            return activity;
        }

        @CanIgnoreReturnValue
        private RecurringSubtaskTemplateEditorActivity injectRecurringSubtaskTemplateEditorActivity(RecurringSubtaskTemplateEditorActivity activity) {
            RecurringSubtaskTemplateEditorActivity_MembersInjector.injectViewModel(activity, recurringSubtaskTemplateEditorViewModel());
            return activity;
        }

        /**
         * Recurring task creator. The view model is built fresh on every inject call.
         */
        @CanIgnoreReturnValue
        private RecurringTaskCreatorActivity injectRecurringTaskCreatorActivity(RecurringTaskCreatorActivity activity) {
            RecurringTaskCreatorActivity_MembersInjector.injectViewModel(activity, recurringTaskCreatorViewModel());
            return activity;
        }

        @CanIgnoreReturnValue
        private RecurringTaskEditorActivity injectRecurringTaskEditorActivity(RecurringTaskEditorActivity activity) {
            RecurringTaskEditorActivity_MembersInjector.injectViewModel(activity, recurringTaskEditorViewModel());
            return activity;
        }

        @CanIgnoreReturnValue
        private RecurringTaskTemplateCreatorActivity injectRecurringTaskTemplateCreatorActivity(RecurringTaskTemplateCreatorActivity activity) {
            RecurringTaskTemplateCreatorActivity_MembersInjector.injectViewModel(activity, recurringTaskTemplateCreatorViewModel());
            return activity;
        }

        @CanIgnoreReturnValue
        private RecurringTaskTemplateEditorActivity injectRecurringTaskTemplateEditorActivity(RecurringTaskTemplateEditorActivity activity) {
            RecurringTaskTemplateEditorActivity_MembersInjector.injectViewModel(activity, recurringTaskTemplateEditorViewModel());
            return activity;
        }

        /**
         * SearchActivity uses ElemViewModel, while SearchFragment below uses SearchViewModel. The
         * activity and its fragment therefore hold different view model types.
         */
        @CanIgnoreReturnValue
        private SearchActivity injectSearchActivity(SearchActivity activity) {
            SearchActivity_MembersInjector.injectViewModel(activity, elemViewModel());
            return activity;
        }

        /**
         * SearchFragment receives a SearchViewModel that carries all nine deleters and the editor
         * helper.
         */
        @CanIgnoreReturnValue
        private SearchFragment injectSearchFragment(SearchFragment searchFragment) {
            SearchFragment_MembersInjector.injectViewModel(searchFragment, searchViewModel());
            return searchFragment;
        }

        /**
         * The statistics screen's view model needs only the Application and the shared
         * ElemDeleter.
         */
        @CanIgnoreReturnValue
        private StatisticsActivity injectStatisticsActivity(StatisticsActivity activity) {
            StatisticsActivity_MembersInjector.injectViewModel(activity, statisticsViewModel());
            return activity;
        }

        /**
         * The plain task creator and editor use the same dependency set as the recurring ones:
         * Application, editor helper and ElemManager.
         */
        @CanIgnoreReturnValue
        private TaskCreatorActivity injectTaskCreatorActivity(TaskCreatorActivity activity) {
            TaskCreatorActivity_MembersInjector.injectViewModel(activity, taskCreatorViewModel());
            return activity;
        }

        @CanIgnoreReturnValue
        private TaskEditorActivity injectTaskEditorActivity(TaskEditorActivity activity) {
            TaskEditorActivity_MembersInjector.injectViewModel(activity, taskEditorViewModel());
            return activity;
        }

        /**
         * Creates a new view model on each call. The Application comes from AppModule's static
         * provide method, and the ElemManager is the shared memoized one, so two postpone screens
         * get different view models over the same manager.
         */
        private PostponeNotificationViewModel postponeNotificationViewModel() {
            return ViewModelModule_ProvidePostponeNotificationViewModelFactory.providePostponeNotificationViewModel(viewModelModule, AppModule_ProvideApplicationFactory.provideApplication(appModule), elemManagerProvider.get());
        }

        /**
         * Creator view models take their arguments in the same order: Application, then the editor
         * helper, then ElemManager.
         */
        private RecurringFolderCreatorViewModel recurringFolderCreatorViewModel() {
            return ViewModelModule_ProvideRecurringFolderCreatorViewModelFactory.provideRecurringFolderCreatorViewModel(viewModelModule, AppModule_ProvideApplicationFactory.provideApplication(appModule), solnoRexHelperProvider.get(), elemManagerProvider.get());
        }

        /**
         * Editor variant of the recurring folder view model, with the same dependencies as the
         * creator.
         */
        private RecurringFolderEditorViewModel recurringFolderEditorViewModel() {
            return ViewModelModule_ProvideRecurringFolderEditorViewModelFactory.provideRecurringFolderEditorViewModel(viewModelModule, AppModule_ProvideApplicationFactory.provideApplication(appModule), solnoRexHelperProvider.get(), elemManagerProvider.get());
        }

        /**
         * Template creator for recurring folders. Templates and concrete recurring elements get
         * separate view model classes but identical dependencies.
         */
        private RecurringFolderTemplateCreatorViewModel recurringFolderTemplateCreatorViewModel() {
            return ViewModelModule_ProvideRecurringFolderTemplateCreatorViewModelFactory.provideRecurringFolderTemplateCreatorViewModel(viewModelModule, AppModule_ProvideApplicationFactory.provideApplication(appModule), solnoRexHelperProvider.get(), elemManagerProvider.get());
        }

        /**
         * Template editor for recurring folders, new on each call.
         */
        private RecurringFolderTemplateEditorViewModel recurringFolderTemplateEditorViewModel() {
            return ViewModelModule_ProvideRecurringFolderTemplateEditorViewModelFactory.provideRecurringFolderTemplateEditorViewModel(viewModelModule, AppModule_ProvideApplicationFactory.provideApplication(appModule), solnoRexHelperProvider.get(), elemManagerProvider.get());
        }

        /**
         * Recurring subtask creator view model, built from the shared helpers.
         */
        private RecurringSubtaskCreatorViewModel recurringSubtaskCreatorViewModel() {
            return ViewModelModule_ProvideRecurringSubtaskCreatorViewModelFactory.provideRecurringSubtaskCreatorViewModel(viewModelModule, AppModule_ProvideApplicationFactory.provideApplication(appModule), solnoRexHelperProvider.get(), elemManagerProvider.get());
        }

        /**
         * Recurring subtask editor view model, built from the shared helpers.
         */
        private RecurringSubtaskEditorViewModel recurringSubtaskEditorViewModel() {
            return ViewModelModule_ProvideRecurringSubtaskEditorViewModelFactory.provideRecurringSubtaskEditorViewModel(viewModelModule, AppModule_ProvideApplicationFactory.provideApplication(appModule), solnoRexHelperProvider.get(), elemManagerProvider.get());
        }

        /**
         * Recurring subtask template creator view model, built from the shared helpers.
         */
        private RecurringSubtaskTemplateCreatorViewModel recurringSubtaskTemplateCreatorViewModel() {
            return ViewModelModule_ProvideRecurringSubtaskTemplateCreatorViewModelFactory.provideRecurringSubtaskTemplateCreatorViewModel(viewModelModule, AppModule_ProvideApplicationFactory.provideApplication(appModule), solnoRexHelperProvider.get(), elemManagerProvider.get());
        }

        /**
         * Recurring subtask template editor view model, built from the shared helpers.
         */
        private RecurringSubtaskTemplateEditorViewModel recurringSubtaskTemplateEditorViewModel() {
            return ViewModelModule_ProvideRecurringSubtaskTemplateEditorViewModelFactory.provideRecurringSubtaskTemplateEditorViewModel(viewModelModule, AppModule_ProvideApplicationFactory.provideApplication(appModule), solnoRexHelperProvider.get(), elemManagerProvider.get());
        }

        /**
         * Recurring task creator view model, built from the shared helpers.
         */
        private RecurringTaskCreatorViewModel recurringTaskCreatorViewModel() {
            return ViewModelModule_ProvideRecurringTaskCreatorViewModelFactory.provideRecurringTaskCreatorViewModel(viewModelModule, AppModule_ProvideApplicationFactory.provideApplication(appModule), solnoRexHelperProvider.get(), elemManagerProvider.get());
        }

        /**
         * Pairs the shared RoomDatabaseHelper with a new RecurringElemsUpdater from
         * recurringElemsUpdater(). Each backup screen therefore gets its own updater but the same
         * database helper as the rest of the graph.
         */
        private BackupViewModel backupViewModel() {
            return ViewModelModule_ProvideBackupViewModelFactory.provideBackupViewModel(viewModelModule, AppModule_ProvideApplicationFactory.provideApplication(appModule), roomDatabaseHelperProvider.get(), recurringElemsUpdater());
        }

        /**
         * Recurring task editor view model, built from the shared helpers.
         */
        private RecurringTaskEditorViewModel recurringTaskEditorViewModel() {
            return ViewModelModule_ProvideRecurringTaskEditorViewModelFactory.provideRecurringTaskEditorViewModel(viewModelModule, AppModule_ProvideApplicationFactory.provideApplication(appModule), solnoRexHelperProvider.get(), elemManagerProvider.get());
        }

        /**
         * The mover factory takes ElemManager before the editor helper, the reverse of the creator
         * and editor factories. The two types differ, so a swapped order would not compile.
         */
        private ElemMoverViewModel elemMoverViewModel() {
            return ViewModelModule_ProvideElemMoverViewModelFactory.provideElemMoverViewModel(viewModelModule, AppModule_ProvideApplicationFactory.provideApplication(appModule), elemManagerProvider.get(), solnoRexHelperProvider.get());
        }

        /**
         * Recurring task template creator view model.
         */
        private RecurringTaskTemplateCreatorViewModel recurringTaskTemplateCreatorViewModel() {
            return ViewModelModule_ProvideRecurringTaskTemplateCreatorViewModelFactory.provideRecurringTaskTemplateCreatorViewModel(viewModelModule, AppModule_ProvideApplicationFactory.provideApplication(appModule), solnoRexHelperProvider.get(), elemManagerProvider.get());
        }

        /**
         * Recurring task template editor view model.
         */
        private RecurringTaskTemplateEditorViewModel recurringTaskTemplateEditorViewModel() {
            return ViewModelModule_ProvideRecurringTaskTemplateEditorViewModelFactory.provideRecurringTaskTemplateEditorViewModel(viewModelModule, AppModule_ProvideApplicationFactory.provideApplication(appModule), solnoRexHelperProvider.get(), elemManagerProvider.get());
        }

        /**
         * Gives the search view model all nine deleters, from the elem deleter down to the
         * recurring folder template deleter, as well as the action helper, the manager and the
         * editor helper. Every deleter is memoized, so deletions from search go through the same
         * objects the day, calendar and folder screens use.
         */
        private SearchViewModel searchViewModel() {
            return ViewModelModule_ProvideSearchViewModelFactory.provideSearchViewModel(viewModelModule, AppModule_ProvideApplicationFactory.provideApplication(appModule), elemActionHelperProvider.get(), elemManagerProvider.get(), solnoRexHelperProvider.get(), elemDeleterProvider.get(), folderDeleterProvider.get(), taskDeleterProvider.get(), recurringTaskDeleterProvider.get(), recurringSubtaskDeleterProvider.get(),
                    recurringFolderDeleterProvider.get(), recurringTaskTemplateDeleterProvider.get(), recurringSubtaskTemplateDeleterProvider.get(), recurringFolderTemplateDeleterProvider.get());
        }

        /**
         * The only view model here that takes a single deleter and no manager.
         */
        private StatisticsViewModel statisticsViewModel() {
            return ViewModelModule_ProvideStatisticsViewModelFactory.provideStatisticsViewModel(viewModelModule, AppModule_ProvideApplicationFactory.provideApplication(appModule), elemDeleterProvider.get());
        }

        // Dagger-style provider graph, split into several methods
        private void initProvidersA(DatabaseModule databaseModule, DaoModule daoModule, DataSourceModule dataSourceModule, RepositoryModule repositoryModule, InteractorModule interactorModule, AppModule appModule, ViewModelModule viewModelModule, PresentationModule presentationModule, RecurringModule recurringModule) {
            // Nested assignments run before the call that encloses them, because Java evaluates
            // arguments first. This statement therefore sets contextProvider,
            // roomDatabaseHelperProvider, elemDaoProvider and elemDataSourceProvider in that
            // order, and finally the wrapping data source provider. Every later DAO in this method
            // relies on roomDatabaseHelperProvider having been assigned here.
            elemDataSourceProvider = DoubleCheck.provider(DataSourceModule_ProvideElemDataSourceFactory.create(dataSourceModule, elemDaoProvider = DoubleCheck.provider(DaoModule_ProvideElemDaoFactory.create(daoModule, roomDatabaseHelperProvider = DoubleCheck.provider(DatabaseModule_ProvideRoomDatabaseHelperFactory.create(databaseModule, contextProvider = AppModule_ProvideContextFactory.create(appModule)))))));
            // The local and the field refer to the same memoized provider. The next statement
            // reads both, so the elem repository and the elem interactor end up sharing one
            // UpdateNotifier.
            Provider updateNotifier = updateNotifierProvider = DoubleCheck.provider(RepositoryModule_ProvideUpdateNotifierFactory.create(repositoryModule, roomDatabaseHelperProvider));
            // ElemInteractor is created before the other interactors because the folder, task and
            // day interactors and every recurring interactor take it as a dependency. Its
            // repository is assigned to the field as a side effect of building the argument.
            elemInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideElemInteractorFactory.create(interactorModule, elemRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideElemRepositoryFactory.create(repositoryModule, elemDataSourceProvider, updateNotifier)), updateNotifierProvider));
            // The folder chain runs DAO, data source, repository, interactor. The interactor also
            // receives the elem interactor built just above and the shared notifier.
            folderInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideFolderInteractorFactory.create(interactorModule, folderRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideFolderRepositoryFactory.create(repositoryModule, folderDataSourceProvider = DoubleCheck.provider(DataSourceModule_ProvideFolderDataSourceFactory.create(dataSourceModule, folderDaoProvider = DoubleCheck.provider(DaoModule_ProvideFolderDaoFactory.create(daoModule, roomDatabaseHelperProvider)))), updateNotifierProvider)), elemInteractorProvider,
                    updateNotifierProvider));
            // Only the task repository is built here. The task interactor has to wait until the
            // notification interactor exists, two statements later.
            taskRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideTaskRepositoryFactory.create(repositoryModule, taskDataSourceProvider = DoubleCheck.provider(DataSourceModule_ProvideTaskDataSourceFactory.create(dataSourceModule, taskDaoProvider = DoubleCheck.provider(DaoModule_ProvideTaskDaoFactory.create(daoModule, roomDatabaseHelperProvider)))), updateNotifierProvider));
            // The notification chain is built in one statement. Its interactor is kept in a local
            // as well, so the task interactor below can take it directly.
            Provider notificationInteractor = notificationInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideNotificationInteractorFactory.create(interactorModule,
                    notificationRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideNotificationRepositoryFactory.create(repositoryModule, notificationDataSourceProvider = DoubleCheck.provider(DataSourceModule_ProvideNotificationDataSourceFactory.create(dataSourceModule, notificationDaoProvider = DoubleCheck.provider(DaoModule_ProvideNotificationDaoFactory.create(daoModule, roomDatabaseHelperProvider)))), updateNotifierProvider)), updateNotifierProvider));
            // The task interactor depends on the notification interactor and the elem interactor,
            // so it must come after both.
            taskInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideTaskInteractorFactory.create(interactorModule, taskRepositoryProvider, notificationInteractor, elemInteractorProvider, updateNotifierProvider));
            // The day chain is the last complete non-recurring chain. DayInteractor is used later
            // by the elem removal interactor, the elem manager and the recurring elems generator.
            dayInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideDayInteractorFactory.create(interactorModule, dayRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideDayRepositoryFactory.create(repositoryModule, dayDataSourceProvider = DoubleCheck.provider(DataSourceModule_ProvideDayDataSourceFactory.create(dataSourceModule, dayDaoProvider = DoubleCheck.provider(DaoModule_ProvideDayDaoFactory.create(daoModule, roomDatabaseHelperProvider)))), updateNotifierProvider)),
                    elemInteractorProvider, updateNotifierProvider));
            // Only the template DAO and data source are made here. initProvidersB wraps this data
            // source in its repository and interactor, so this field has to be set before B runs.
            recurringTaskTemplateDataSourceProvider = DoubleCheck.provider(DataSourceModule_ProvideRecurringTaskTemplateDataSourceFactory.create(dataSourceModule, recurringTaskTemplateDaoProvider = DoubleCheck.provider(DaoModule_ProvideRecurringTaskTemplateDaoFactory.create(daoModule, roomDatabaseHelperProvider))));
        }

        private void initProvidersB(DatabaseModule databaseModule, DaoModule daoModule, DataSourceModule dataSourceModule, RepositoryModule repositoryModule, InteractorModule interactorModule, AppModule appModule, ViewModelModule viewModelModule, PresentationModule presentationModule, RecurringModule recurringModule) {
            // The recurring task template interactor is created first among the recurring
            // interactors because the recurring task interactor on the next statement takes it as
            // a dependency.
            recurringTaskTemplateInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideRecurringTaskTemplateInteractorFactory.create(interactorModule, recurringTaskTemplateRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideRecurringTaskTemplateRepositoryFactory.create(repositoryModule, recurringTaskTemplateDataSourceProvider, updateNotifierProvider)), notificationInteractorProvider, elemInteractorProvider, updateNotifierProvider));
            // Each recurring entity follows the same pattern: DAO, data source, repository, then
            // an interactor that also receives its template interactor, the notification and elem
            // interactors and the notifier.
            recurringTaskInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideRecurringTaskInteractorFactory.create(interactorModule, recurringTaskRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideRecurringTaskRepositoryFactory.create(repositoryModule, recurringTaskDataSourceProvider = DoubleCheck.provider(DataSourceModule_ProvideRecurringTaskDataSourceFactory.create(dataSourceModule, recurringTaskDaoProvider = DoubleCheck.provider(DaoModule_ProvideRecurringTaskDaoFactory.create(daoModule, roomDatabaseHelperProvider)))), updateNotifierProvider)),
                    recurringTaskTemplateInteractorProvider, notificationInteractorProvider, elemInteractorProvider, updateNotifierProvider));
            // The subtask template interactor must exist before the subtask interactor that
            // follows it.
            recurringSubtaskTemplateInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideRecurringSubtaskTemplateInteractorFactory.create(interactorModule, recurringSubtaskTemplateRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideRecurringSubtaskTemplateRepositoryFactory.create(repositoryModule, recurringSubtaskTemplateDataSourceProvider = DoubleCheck.provider(DataSourceModule_ProvideRecurringSubtaskTemplateDataSourceFactory.create(dataSourceModule, recurringSubtaskTemplateDaoProvider = DoubleCheck.provider(DaoModule_ProvideRecurringSubtaskTemplateDaoFactory.create(daoModule, roomDatabaseHelperProvider)))), updateNotifierProvider)),
                    notificationInteractorProvider, elemInteractorProvider, updateNotifierProvider));
            // The recurring subtask interactor is wired to its template interactor just built
            // above.
            recurringSubtaskInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideRecurringSubtaskInteractorFactory.create(interactorModule, recurringSubtaskRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideRecurringSubtaskRepositoryFactory.create(repositoryModule, recurringSubtaskDataSourceProvider = DoubleCheck.provider(DataSourceModule_ProvideRecurringSubtaskDataSourceFactory.create(dataSourceModule, recurringSubtaskDaoProvider = DoubleCheck.provider(DaoModule_ProvideRecurringSubtaskDaoFactory.create(daoModule, roomDatabaseHelperProvider)))), updateNotifierProvider)),
                    recurringSubtaskTemplateInteractorProvider, notificationInteractorProvider, elemInteractorProvider, updateNotifierProvider));
            // The folder template interactor takes no notification interactor, unlike the task and
            // subtask template interactors.
            recurringFolderTemplateInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideRecurringFolderTemplateInteractorFactory.create(interactorModule, recurringFolderTemplateRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideRecurringFolderTemplateRepositoryFactory.create(repositoryModule, recurringFolderTemplateDataSourceProvider = DoubleCheck.provider(DataSourceModule_ProvideRecurringFolderTemplateDataSourceFactory.create(dataSourceModule, recurringFolderTemplateDaoProvider = DoubleCheck.provider(DaoModule_ProvideRecurringFolderTemplateDaoFactory.create(daoModule, roomDatabaseHelperProvider)))), updateNotifierProvider)),
                    elemInteractorProvider, updateNotifierProvider));
            // The recurring folder interactor receives the folder template interactor from the
            // previous statement.
            recurringFolderInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideRecurringFolderInteractorFactory.create(interactorModule, recurringFolderRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideRecurringFolderRepositoryFactory.create(repositoryModule, recurringFolderDataSourceProvider = DoubleCheck.provider(DataSourceModule_ProvideRecurringFolderDataSourceFactory.create(dataSourceModule, recurringFolderDaoProvider = DoubleCheck.provider(DaoModule_ProvideRecurringFolderDaoFactory.create(daoModule, roomDatabaseHelperProvider)))), updateNotifierProvider)),
                    recurringFolderTemplateInteractorProvider, elemInteractorProvider, updateNotifierProvider));
            // Built directly on the database helper. Every removal interactor receives it, along
            // with the elem interactor.
            Provider transactionRepository = transactionRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideTransactionRepositoryFactory.create(repositoryModule, roomDatabaseHelperProvider));
            // The task removal interactor takes the task, folder, recurring task and recurring
            // folder interactors. The local transactionRepository and the field are the same
            // provider.
            taskRemovalInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideTaskRemovalInteractorFactory.create(interactorModule, taskInteractorProvider, folderInteractorProvider, recurringTaskInteractorProvider, recurringFolderInteractorProvider, transactionRepository, elemInteractorProvider));
            // The folder removal interactor takes the same four interactors as task removal, in a
            // different order, plus the transaction repository and the elem interactor.
            folderRemovalInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideFolderRemovalInteractorFactory.create(interactorModule, folderInteractorProvider, taskInteractorProvider, recurringTaskInteractorProvider, recurringFolderInteractorProvider, transactionRepositoryProvider, elemInteractorProvider));
        }

        private void initProvidersC(DatabaseModule databaseModule, DaoModule daoModule, DataSourceModule dataSourceModule, RepositoryModule repositoryModule, InteractorModule interactorModule, AppModule appModule, ViewModelModule viewModelModule, PresentationModule presentationModule, RecurringModule recurringModule) {
            // The elem removal interactor gathers the day, folder, task, recurring task template,
            // recurring task and recurring folder interactors. This is why it has to run after
            // both earlier init methods.
            elemRemovalInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideElemRemovalInteractorFactory.create(interactorModule, dayInteractorProvider, folderInteractorProvider, taskInteractorProvider, recurringTaskTemplateInteractorProvider, recurringTaskInteractorProvider, recurringFolderInteractorProvider, transactionRepositoryProvider, elemInteractorProvider));
            // Each recurring removal interactor pairs its own interactor, and sometimes a child's
            // interactor, with the shared transaction repository and elem interactor.
            recurringSubtaskTemplateRemovalInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideRecurringSubtaskTemplateRemovalInteractorFactory.create(interactorModule, recurringSubtaskTemplateInteractorProvider, transactionRepositoryProvider, elemInteractorProvider));
            recurringTaskTemplateRemovalInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideRecurringTaskTemplateRemovalInteractorFactory.create(interactorModule, recurringTaskTemplateInteractorProvider, recurringSubtaskTemplateInteractorProvider, transactionRepositoryProvider, elemInteractorProvider));
            recurringSubtaskRemovalInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideRecurringSubtaskRemovalInteractorFactory.create(interactorModule, recurringSubtaskInteractorProvider, transactionRepositoryProvider, elemInteractorProvider));
            recurringTaskRemovalInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideRecurringTaskRemovalInteractorFactory.create(interactorModule, recurringTaskInteractorProvider, recurringSubtaskInteractorProvider, transactionRepositoryProvider, elemInteractorProvider));
            recurringFolderTemplateRemovalInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideRecurringFolderTemplateRemovalInteractorFactory.create(interactorModule, recurringFolderTemplateInteractorProvider, recurringTaskTemplateInteractorProvider, transactionRepositoryProvider, elemInteractorProvider));
            // The recurring folder removal interactor is the only removal interactor that also
            // receives the UpdateNotifier. It additionally takes the plain folder and task
            // interactors.
            recurringFolderRemovalInteractorProvider = DoubleCheck.provider(InteractorModule_ProvideRecurringFolderRemovalInteractorFactory.create(interactorModule, recurringFolderInteractorProvider, recurringTaskInteractorProvider, folderInteractorProvider, taskInteractorProvider, transactionRepositoryProvider, elemInteractorProvider, updateNotifierProvider));
            // Deleters are built from the leaves upward. The task deleter needs only its removal
            // interactor, and the folder deleter on the next statement needs this task deleter.
            Provider taskDeleter = taskDeleterProvider = DoubleCheck.provider(InteractorModule_ProvideTaskDeleterFactory.create(interactorModule, taskRemovalInteractorProvider));
            folderDeleterProvider = DoubleCheck.provider(InteractorModule_ProvideFolderDeleterFactory.create(interactorModule, folderRemovalInteractorProvider, taskDeleter));
            // The recurring subtask deleter comes first, then the recurring task deleter that
            // takes it, then the recurring folder deleter that takes both. Reordering these
            // statements would hand a null provider to a factory.
            Provider recurringSubtaskDeleter = recurringSubtaskDeleterProvider = DoubleCheck.provider(InteractorModule_ProvideRecurringSubtaskDeleterFactory.create(interactorModule, recurringSubtaskRemovalInteractorProvider));
            Provider recurringTaskDeleter = recurringTaskDeleterProvider = DoubleCheck.provider(InteractorModule_ProvideRecurringTaskDeleterFactory.create(interactorModule, recurringTaskRemovalInteractorProvider, recurringSubtaskDeleter));
            Provider recurringFolderDeleter = recurringFolderDeleterProvider = DoubleCheck.provider(InteractorModule_ProvideRecurringFolderDeleterFactory.create(interactorModule, recurringFolderRemovalInteractorProvider, recurringTaskDeleter, recurringSubtaskDeleterProvider));
            // The elem deleter takes the elem removal interactor and the folder, task, recurring
            // task, recurring subtask and recurring folder deleters, so all of those must already
            // be assigned.
            elemDeleterProvider = DoubleCheck.provider(InteractorModule_ProvideElemDeleterFactory.create(interactorModule, elemRemovalInteractorProvider, folderDeleterProvider, taskDeleterProvider, recurringTaskDeleterProvider, recurringSubtaskDeleterProvider, recurringFolderDeleter));
            // The template deleters follow the same leaf-first order. The subtask template deleter
            // comes first; the task template deleter takes it plus the recurring task deleter; the
            // folder template deleter takes the task and subtask template deleters.
            Provider recurringSubtaskTemplateDeleter = recurringSubtaskTemplateDeleterProvider = DoubleCheck.provider(InteractorModule_ProvideRecurringSubtaskTemplateDeleterFactory.create(interactorModule, recurringSubtaskTemplateRemovalInteractorProvider));
            Provider recurringTaskTemplateDeleter = recurringTaskTemplateDeleterProvider = DoubleCheck.provider(InteractorModule_ProvideRecurringTaskTemplateDeleterFactory.create(interactorModule, recurringTaskTemplateRemovalInteractorProvider, recurringSubtaskTemplateDeleter, recurringTaskDeleterProvider));
            recurringFolderTemplateDeleterProvider = DoubleCheck.provider(InteractorModule_ProvideRecurringFolderTemplateDeleterFactory.create(interactorModule, recurringFolderTemplateRemovalInteractorProvider, recurringTaskTemplateDeleter, recurringSubtaskTemplateDeleterProvider));
            // The application provider is held in a local of the concrete factory type so that it
            // can be passed to the ElemManager factory below.
            AppModule_ProvideApplicationFactory applicationFactory;
            applicationProvider = applicationFactory = AppModule_ProvideApplicationFactory.create(appModule);
            // ElemManager receives the Application provider and all nine deleters, nine removal
            // interactors and nine interactors, so it must be built after all of them. The double
            // cast first turns the factory into a raw javax.inject.Provider and then into
            // Provider<Application>, which is the parameter type the ElemManager factory takes.
            // The editor helper wraps this manager, and both fields are assigned in this one
            // statement.
            Provider solnoRexHelper = solnoRexHelperProvider = DoubleCheck.provider(PresentationModule_ProvideSolnoRexHelperFactory.create(presentationModule,
                    elemManagerProvider = DoubleCheck.provider(PresentationModule_ProvideElemManagerFactory.create(presentationModule, (javax.inject.Provider<Application>) (javax.inject.Provider) applicationFactory, elemDeleterProvider, folderDeleterProvider, taskDeleterProvider, recurringTaskTemplateDeleterProvider, recurringTaskDeleterProvider, recurringSubtaskTemplateDeleterProvider, recurringSubtaskDeleterProvider, recurringFolderTemplateDeleterProvider, recurringFolderDeleterProvider, elemRemovalInteractorProvider,
                    folderRemovalInteractorProvider, taskRemovalInteractorProvider, recurringTaskTemplateRemovalInteractorProvider, recurringTaskRemovalInteractorProvider, recurringSubtaskTemplateRemovalInteractorProvider, recurringSubtaskRemovalInteractorProvider, recurringFolderTemplateRemovalInteractorProvider, recurringFolderRemovalInteractorProvider, dayInteractorProvider, folderInteractorProvider, taskInteractorProvider, recurringTaskTemplateInteractorProvider, recurringTaskInteractorProvider, recurringSubtaskTemplateInteractorProvider, recurringSubtaskInteractorProvider, recurringFolderTemplateInteractorProvider, recurringFolderInteractorProvider))));
            // The subtask generator is built first because the task generator takes it. It also
            // takes the manager, the editor helper and the template and subtask removal
            // interactors.
            Provider recurringSubtaskGenerator = recurringSubtaskGeneratorProvider = DoubleCheck.provider(RecurringModule_ProvideRecurringSubtaskGeneratorFactory.create(recurringModule, elemManagerProvider, solnoRexHelper, recurringTaskTemplateRemovalInteractorProvider, recurringSubtaskTemplateRemovalInteractorProvider, recurringSubtaskInteractorProvider, recurringSubtaskRemovalInteractorProvider));
            // The task generator takes the subtask generator and is in turn passed to the
            // recurring elems generator.
            Provider recurringTaskGenerator = recurringTaskGeneratorProvider = DoubleCheck.provider(RecurringModule_ProvideRecurringTaskGeneratorFactory.create(recurringModule, elemManagerProvider, recurringTaskTemplateInteractorProvider, recurringTaskTemplateRemovalInteractorProvider, recurringTaskInteractorProvider, recurringTaskRemovalInteractorProvider, recurringSubtaskGenerator));
            // Top of the generator chain. It also takes the day interactor, the elem and recurring
            // folder removal interactors and the recurring folder template deleter.
            recurringElemsGeneratorProvider = DoubleCheck.provider(RecurringModule_ProvideRecurringElemsGeneratorFactory.create(recurringModule, elemManagerProvider, solnoRexHelperProvider, recurringTaskGenerator, dayInteractorProvider, elemRemovalInteractorProvider, recurringFolderInteractorProvider, recurringFolderRemovalInteractorProvider, recurringFolderTemplateRemovalInteractorProvider, recurringFolderTemplateDeleterProvider, recurringTaskTemplateInteractorProvider));
            // This helper only combines the folder template interactor, the folder template
            // removal interactor and the folder template deleter.
            recurringFolderTemplateHelperProvider = DoubleCheck.provider(RecurringModule_ProvideRecurringFolderTemplateHelperFactory.create(recurringModule, recurringFolderTemplateInteractorProvider, recurringFolderTemplateRemovalInteractorProvider, recurringFolderTemplateDeleterProvider));
            // The reminder helper needs the editor helper and the notification interactor. It is
            // kept in a local for the action helper, and the field is read later by the
            // notification helper.
            Provider reminderHelper = reminderHelperProvider = DoubleCheck.provider(PresentationModule_ProvideReminderHelperFactory.create(presentationModule, solnoRexHelperProvider, notificationInteractorProvider));
            // The action helper is the last provider in this method. It is shared by the day,
            // calendar, folder, search, task list and elem view models.
            elemActionHelperProvider = DoubleCheck.provider(PresentationModule_ProvideElemActionHelperFactory.create(presentationModule, elemManagerProvider, reminderHelper));
        }

        private void initProvidersD(DatabaseModule databaseModule, DaoModule daoModule, DataSourceModule dataSourceModule, RepositoryModule repositoryModule, InteractorModule interactorModule, AppModule appModule, ViewModelModule viewModelModule, PresentationModule presentationModule, RecurringModule recurringModule) {
            // Relies on applicationProvider, elemManagerProvider and reminderHelperProvider, which
            // initProvidersC assigned. This is why this method runs last.
            notificationHelperProvider = DoubleCheck.provider(RecurringModule_ProvideNotificationHelperFactory.create(recurringModule, applicationProvider, elemManagerProvider, notificationInteractorProvider, reminderHelperProvider));
            // Depends on no other provider, only on the presentation module.
            themeHelperProvider = DoubleCheck.provider(PresentationModule_ProvideThemeHelperFactory.create(presentationModule));
            // The widget chain is independent of the rest apart from the shared database helper.
            // The memoized repository goes to both widget provider kinds.
            widgetRepositoryProvider = DoubleCheck.provider(RepositoryModule_ProvideWidgetRepositoryFactory.create(repositoryModule, widgetDataSourceProvider = DoubleCheck.provider(DataSourceModule_ProvideWidgetDataSourceFactory.create(dataSourceModule, widgetDaoProvider = DoubleCheck.provider(DaoModule_ProvideWidgetDaoFactory.create(daoModule, roomDatabaseHelperProvider))))));
        }

        /**
         * Gives the backup screen a view model that holds the shared database helper and a new
         * recurring elems updater.
         */
        @CanIgnoreReturnValue
        private BackupActivity injectBackupActivity(BackupActivity activity) {
            BackupActivity_MembersInjector.injectViewModel(activity, backupViewModel());
            return activity;
        }

        /**
         * ElemListFragment and ElemListActivity each get their own ElemViewModel, so state held in
         * the view model is not shared between them.
         */
        @CanIgnoreReturnValue
        private ElemListFragment injectElemListFragment(ElemListFragment elemListFragment) {
            ElemListFragment_MembersInjector.injectViewModel(elemListFragment, elemViewModel());
            return elemListFragment;
        }

        @CanIgnoreReturnValue
        private ElemListActivity injectElemListActivity(ElemListActivity activity) {
            ElemListActivity_MembersInjector.injectViewModel(activity, elemViewModel());
            return activity;
        }

        /**
         * FolderFragment uses the view model from folderViewModel(), which receives the full set
         * of deleters.
         */
        @CanIgnoreReturnValue
        private FolderFragment injectFolderFragment(FolderFragment folderFragment) {
            FolderFragment_MembersInjector.injectViewModel(folderFragment, folderViewModel());
            return folderFragment;
        }

        /**
         * The mover screen gets a new ElemMoverViewModel on each inject.
         */
        @CanIgnoreReturnValue
        private ElemMoverActivity injectElemMoverActivity(ElemMoverActivity activity) {
            ElemMoverActivity_MembersInjector.injectViewModel(activity, elemMoverViewModel());
            return activity;
        }

        /**
         * TaskListFragment receives a TaskListViewModel with all deleters plus the editor helper.
         */
        @CanIgnoreReturnValue
        private TaskListFragment injectTaskListFragment(TaskListFragment taskListFragment) {
            TaskListFragment_MembersInjector.injectViewModel(taskListFragment, taskListViewModel());
            return taskListFragment;
        }

        /**
         * The folder creator gets a new FolderCreatorViewModel built from the shared editor helper
         * and manager.
         */
        @CanIgnoreReturnValue
        private FolderCreatorActivity injectFolderCreatorActivity(FolderCreatorActivity activity) {
            FolderCreatorActivity_MembersInjector.injectViewModel(activity, folderCreatorViewModel());
            return activity;
        }

        /**
         * Each inject overload only forwards to its private inject helper, which sets the fields.
         */
        @Override
        public void inject(ElemListActivity activity) {
            injectElemListActivity(activity);
        }

        @Override
        public void inject(ElemMoverActivity activity) {
            injectElemMoverActivity(activity);
        }

        @Override
        public void inject(RecurringSubtaskEditorActivity activity) {
            injectRecurringSubtaskEditorActivity(activity);
        }

        @Override
        public void inject(SearchActivity activity) {
            injectSearchActivity(activity);
        }

        @Override
        public void inject(BackupActivity activity) {
            injectBackupActivity(activity);
        }

        @Override
        public void inject(RecurringTaskEditorActivity activity) {
            injectRecurringTaskEditorActivity(activity);
        }

        /**
         * Returns the memoized helper, so callers outside injection share the instance held by the
         * view models and generators.
         */
        @Override
        public ElemEditorHelper solnoRexHelper() {
            return solnoRexHelperProvider.get();
        }

        @Override
        public void inject(PostponeNotificationActivity activity) {
            injectPostponeNotificationActivity(activity);
        }

        @Override
        public void inject(ElemListFragment elemListFragment) {
            injectElemListFragment(elemListFragment);
        }

        @Override
        public void inject(FolderFragment folderFragment) {
            injectFolderFragment(folderFragment);
        }

        /**
         * Same memoized instance that the task and recurring interactors and the reminder helper
         * received when they were built.
         */
        @Override
        public NotificationInteractor notificationInteractor() {
            return notificationInteractorProvider.get();
        }

        @Override
        public TaskInteractor taskInteractor() {
            return taskInteractorProvider.get();
        }

        @Override
        public void inject(FolderEditorActivity activity) {
            injectFolderEditorActivity(activity);
        }

        /**
         * Built fresh on each call from the Application alone. No memoized service is involved.
         */
        @Override
        public SettingsViewModel settingsViewModel() {
            return ViewModelModule_ProvideSettingsViewModelFactory.provideSettingsViewModel(viewModelModule, AppModule_ProvideApplicationFactory.provideApplication(appModule));
        }

        @Override
        public void inject(StatisticsActivity activity) {
            injectStatisticsActivity(activity);
        }

        @Override
        public void inject(RecurringTaskTemplateEditorActivity activity) {
            injectRecurringTaskTemplateEditorActivity(activity);
        }

        @Override
        public void inject(ListWidgetConfigActivity activity) {
            injectListWidgetConfigActivity(activity);
        }

        /**
         * Same subtask generator instance that the task generator holds.
         */
        @Override
        public RecurringSubtaskGenerator recurringSubtaskGenerator() {
            return recurringSubtaskGeneratorProvider.get();
        }

        /**
         * A new DayViewModel on each call. It receives the action helper, the manager and all nine
         * deleters, each of them shared.
         */
        @Override
        public DayViewModel dayViewModel() {
            return ViewModelModule_ProvideDayViewModelFactory.provideDayViewModel(viewModelModule, AppModule_ProvideApplicationFactory.provideApplication(appModule), elemActionHelperProvider.get(), elemManagerProvider.get(), elemDeleterProvider.get(), folderDeleterProvider.get(), taskDeleterProvider.get(), recurringTaskDeleterProvider.get(), recurringSubtaskDeleterProvider.get(), recurringFolderDeleterProvider.get(),
                    recurringTaskTemplateDeleterProvider.get(), recurringSubtaskTemplateDeleterProvider.get(), recurringFolderTemplateDeleterProvider.get());
        }

        /**
         * Not memoized: each call makes a new updater, but from the same template interactor and
         * recurring task deleter. MainActivity injection and backupViewModel both call this
         * method, so they hold different updater objects.
         */
        @Override
        public RecurringElemsUpdater recurringElemsUpdater() {
            return PresentationModule_ProvideRecurringElemsUpdaterFactory.provideRecurringElemsUpdater(presentationModule, recurringTaskTemplateInteractorProvider.get(), recurringTaskDeleterProvider.get());
        }

        @Override
        public void inject(MainActivity activity) {
            injectMainActivity(activity);
        }

        @Override
        public void inject(RecurringSubtaskTemplateCreatorActivity activity) {
            injectRecurringSubtaskTemplateCreatorActivity(activity);
        }

        /**
         * Returns the shared manager. The first call to any method that needs it triggers
         * construction of the whole deleter and interactor graph behind it.
         */
        @Override
        public ElemManager elemManager() {
            return elemManagerProvider.get();
        }

        @Override
        public RecurringFolderInteractor recurringFolderInteractor() {
            return recurringFolderInteractorProvider.get();
        }

        @Override
        public void inject(FolderCreatorActivity activity) {
            injectFolderCreatorActivity(activity);
        }

        /**
         * SplashActivity gets no members set. Calling this has no effect.
         */
        @Override
        public void inject(SplashActivity activity) {}

        @Override
        public FolderInteractor folderInteractor() {
            return folderInteractorProvider.get();
        }

        /**
         * Same instance that the elem deleter and the elem manager were built with.
         */
        @Override
        public ElemRemovalInteractor elemRemovalInteractor() {
            return elemRemovalInteractorProvider.get();
        }

        @Override
        public void inject(RecurringTaskCreatorActivity activity) {
            injectRecurringTaskCreatorActivity(activity);
        }

        @Override
        public void inject(ListWidgetProvider widgetProvider) {
            injectListWidgetProvider(widgetProvider);
        }

        @Override
        public void inject(RecurringFolderTemplateCreatorActivity activity) {
            injectRecurringFolderTemplateCreatorActivity(activity);
        }

        @Override
        public RecurringSubtaskInteractor recurringSubtaskInteractor() {
            return recurringSubtaskInteractorProvider.get();
        }

        @Override
        public void inject(TaskEditorActivity activity) {
            injectTaskEditorActivity(activity);
        }

        /**
         * The memoized top-level deleter, the same instance handed to the view models.
         */
        @Override
        public ElemDeleter elemDeleter() {
            return elemDeleterProvider.get();
        }

        @Override
        public void inject(RecurringTaskTemplateCreatorActivity activity) {
            injectRecurringTaskTemplateCreatorActivity(activity);
        }

        @Override
        public FolderDeleter folderDeleter() {
            return folderDeleterProvider.get();
        }

        /**
         * Takes the same dependency list as dayViewModel, built again on each call.
         */
        @Override
        public CalendarViewModel calendarViewModel() {
            return ViewModelModule_ProvideCalendarViewModelFactory.provideCalendarViewModel(viewModelModule, AppModule_ProvideApplicationFactory.provideApplication(appModule), elemActionHelperProvider.get(), elemManagerProvider.get(), elemDeleterProvider.get(), folderDeleterProvider.get(), taskDeleterProvider.get(), recurringTaskDeleterProvider.get(), recurringSubtaskDeleterProvider.get(), recurringFolderDeleterProvider.get(),
                    recurringTaskTemplateDeleterProvider.get(), recurringSubtaskTemplateDeleterProvider.get(), recurringFolderTemplateDeleterProvider.get());
        }

        /**
         * Like settingsViewModel, this needs only the Application and is new on each request.
         */
        @Override
        public PasswordEditorViewModel passwordEditorViewModel() {
            return ViewModelModule_ProvidePasswordEditorViewModelFactory.providePasswordEditorViewModel(viewModelModule, AppModule_ProvideApplicationFactory.provideApplication(appModule));
        }

        @Override
        public RecurringTaskTemplateInteractor recurringTaskTemplateInteractor() {
            return recurringTaskTemplateInteractorProvider.get();
        }

        @Override
        public void inject(RecurringFolderCreatorActivity activity) {
            injectRecurringFolderCreatorActivity(activity);
        }

        @Override
        public void inject(TaskListFragment taskListFragment) {
            injectTaskListFragment(taskListFragment);
        }

        @Override
        public void inject(SearchFragment searchFragment) {
            injectSearchFragment(searchFragment);
        }

        @Override
        public void inject(RecurringFolderTemplateEditorActivity activity) {
            injectRecurringFolderTemplateEditorActivity(activity);
        }

        /**
         * The folder fragment's view model, fetched through injectFolderFragment. It carries the
         * action helper, the manager and all nine deleters.
         */
        public FolderViewModel folderViewModel() {
            return ViewModelModule_ProvideFolderViewModelFactory.provideFolderViewModel(viewModelModule, AppModule_ProvideApplicationFactory.provideApplication(appModule), elemActionHelperProvider.get(), elemManagerProvider.get(), elemDeleterProvider.get(), folderDeleterProvider.get(), taskDeleterProvider.get(), recurringTaskDeleterProvider.get(), recurringSubtaskDeleterProvider.get(), recurringFolderDeleterProvider.get(),
                    recurringTaskTemplateDeleterProvider.get(), recurringSubtaskTemplateDeleterProvider.get(), recurringFolderTemplateDeleterProvider.get());
        }

        /**
         * The recurring elems generator is memoized, so callers receive the instance at the top of
         * the generator chain.
         */
        @Override
        public RecurringElemsGenerator recurringElemsGenerator() {
            return recurringElemsGeneratorProvider.get();
        }

        /**
         * The only list-style view model besides search that also gets the editor helper. It is
         * new on each call.
         */
        public TaskListViewModel taskListViewModel() {
            return ViewModelModule_ProvideTaskListViewModelFactory.provideTaskListViewModel(viewModelModule, AppModule_ProvideApplicationFactory.provideApplication(appModule), elemActionHelperProvider.get(), elemManagerProvider.get(), solnoRexHelperProvider.get(), elemDeleterProvider.get(), folderDeleterProvider.get(), taskDeleterProvider.get(), recurringTaskDeleterProvider.get(), recurringSubtaskDeleterProvider.get(),
                    recurringFolderDeleterProvider.get(), recurringTaskTemplateDeleterProvider.get(), recurringSubtaskTemplateDeleterProvider.get(), recurringFolderTemplateDeleterProvider.get());
        }

        /**
         * Memoized. It is built from the application provider, the manager, the notification
         * interactor and the reminder helper.
         */
        @Override
        public NotificationHelper notificationHelper() {
            return notificationHelperProvider.get();
        }

        /**
         * The same dependency set as the recurring creator view models, built on each call.
         */
        public FolderCreatorViewModel folderCreatorViewModel() {
            return ViewModelModule_ProvideFolderCreatorViewModelFactory.provideFolderCreatorViewModel(viewModelModule, AppModule_ProvideApplicationFactory.provideApplication(appModule), solnoRexHelperProvider.get(), elemManagerProvider.get());
        }

        @Override
        public void inject(RecurringSubtaskTemplateEditorActivity activity) {
            injectRecurringSubtaskTemplateEditorActivity(activity);
        }

        /**
         * The plain folder editor view model, the same shape as the creator's.
         */
        public FolderEditorViewModel folderEditorViewModel() {
            return ViewModelModule_ProvideFolderEditorViewModelFactory.provideFolderEditorViewModel(viewModelModule, AppModule_ProvideApplicationFactory.provideApplication(appModule), solnoRexHelperProvider.get(), elemManagerProvider.get());
        }

        @Override
        public void inject(RecurringFolderEditorActivity activity) {
            injectRecurringFolderEditorActivity(activity);
        }

        /**
         * The task creator view model, made on each injection of TaskCreatorActivity.
         */
        public TaskCreatorViewModel taskCreatorViewModel() {
            return ViewModelModule_ProvideTaskCreatorViewModelFactory.provideTaskCreatorViewModel(viewModelModule, AppModule_ProvideApplicationFactory.provideApplication(appModule), solnoRexHelperProvider.get(), elemManagerProvider.get());
        }

        /**
         * Takes only the Application, like the other password and settings view models.
         */
        @Override
        public PasswordViewModel passwordViewModel() {
            return ViewModelModule_ProvidePasswordViewModelFactory.providePasswordViewModel(viewModelModule, AppModule_ProvideApplicationFactory.provideApplication(appModule));
        }

        /**
         * The task editor view model, made on each injection of TaskEditorActivity.
         */
        public TaskEditorViewModel taskEditorViewModel() {
            return ViewModelModule_ProvideTaskEditorViewModelFactory.provideTaskEditorViewModel(viewModelModule, AppModule_ProvideApplicationFactory.provideApplication(appModule), solnoRexHelperProvider.get(), elemManagerProvider.get());
        }

        /**
         * The notifier shared by every repository here. Callers get that same instance.
         */
        @Override
        public UpdateNotifier updateNotifier() {
            return updateNotifierProvider.get();
        }

        @Override
        public RecurringTaskInteractor recurringTaskInteractor() {
            return recurringTaskInteractorProvider.get();
        }

        @Override
        public DayInteractor dayInteractor() {
            return dayInteractorProvider.get();
        }

        /**
         * Returns the memoized task generator, which wraps the subtask generator.
         */
        @Override
        public RecurringTaskGenerator recurringTaskGenerator() {
            return recurringTaskGeneratorProvider.get();
        }

        @Override
        public void inject(RecurringSubtaskCreatorActivity activity) {
            injectRecurringSubtaskCreatorActivity(activity);
        }

        /**
         * Shared by four injection sites: the list activity, the list fragment, the search
         * activity and the widget config activity. Each call still builds a separate view model
         * over the memoized removal interactor, action helper, editor helper and manager.
         */
        @Override
        public ElemViewModel elemViewModel() {
            return ViewModelModule_ProvideElemViewModelFactory.provideElemViewModel(viewModelModule, AppModule_ProvideApplicationFactory.provideApplication(appModule), elemRemovalInteractorProvider.get(), elemActionHelperProvider.get(), solnoRexHelperProvider.get(), elemManagerProvider.get());
        }

        @Override
        public RecurringSubtaskTemplateInteractor recurringSubtaskTemplateInteractor() {
            return recurringSubtaskTemplateInteractorProvider.get();
        }

        /**
         * CalendarFragment gets no members set by this overload.
         */
        @Override
        public void inject(CalendarFragment calendarFragment) {}

        /**
         * Delegates to injectWidgetProvider, which reads the memoized repository and asks
         * DatabaseModule for a config on each call.
         */
        @Override
        public void inject(WidgetProvider widgetProvider) {
            injectWidgetProvider(widgetProvider);
        }

        @Override
        public void inject(TaskCreatorActivity activity) {
            injectTaskCreatorActivity(activity);
        }

        /**
         * Memoized, so the theme helper is created once per component on the first call.
         */
        @Override
        public ThemeHelper themeHelper() {
            return themeHelperProvider.get();
        }
    }
}
