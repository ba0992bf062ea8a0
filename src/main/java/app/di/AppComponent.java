/*
 * Declares every entry point into the dependency graph. Methods returning void accept an object
 * built elsewhere, such as an activity, fragment, adapter, presenter or helper. No-argument
 * methods return a ready instance of a shared service. Several returned types, among them
 * TaskInteractor, Navigator, LockHandler, EncryptionHandler and the three recurring sync classes,
 * are the products of factory classes in this package, whose constructors list what each one is
 * assembled from. The interface keeps no state of its own; the class implementing it decides when
 * objects are created and whether they are shared between calls.
 */
package app.di;

import app.cache.ChangeDispatcher;
import app.copy.DayStripPresenter;
import app.copy.FullChildrenUndoer;
import app.domain.changes.ScheduleRepository;
import app.domain.common.DayInteractor;
import app.domain.common.FolderInteractor;
import app.domain.common.NotificationInteractor;
import app.domain.common.TaskInteractor;
import app.elem.ElemAdapter;
import app.elem.ElemPresenter;
import app.elemlist.fragment.ElemListFragment;
import app.encryption.EncryptionHandler;
import app.feature.TaskListViewModel;
import app.helper.ElemHelper;
import app.helper.IconHelper;
import app.helper.PathHelper;
import app.interactor.SelreBexRepository;
import app.interactor.FolderWithFullChildrenInteractor;
import app.loader.ViewLoader;
import app.lock.LockHandler;
import app.menu.MenuFragment;
import app.navigation.Navigator;
import app.presenter.EditTaskPresenter;
import app.recurring.sync.RecurringScheduleSync;
import app.recurring.sync.RecurringTaskSynchronizer;
import app.recurring.sync.RecurringTemplateSync;
import app.tasks.BasicTaskInteractor;
import app.tasks.RecurringFolderInteractor;
import app.tasks.RecurringTaskInteractor;
import app.tasks.RecurringTaskTemplateInteractor;
import app.tasks.TemplateTaskInteractor;
import app.view.BackupArchiver;
import app.view.ViewModelHolder;

import com.evvolin.my_daily_planner.presentation.notifications.PostponeNotificationActivity;
import com.evvolin.my_daily_planner.presentation.view.BackupActivity;
import com.evvolin.my_daily_planner.presentation.view.ElemMoverActivity;
import com.evvolin.my_daily_planner.presentation.view.MainScreen;
import com.evvolin.my_daily_planner.presentation.view.elem.folder.FolderCreatorActivity;
import com.evvolin.my_daily_planner.presentation.view.elem.folder.FolderEditorActivity;
import com.evvolin.my_daily_planner.presentation.view.elem.folder.recurring_folder.RecurringFolderCreatorActivity;
import com.evvolin.my_daily_planner.presentation.view.elem.folder.recurring_folder.RecurringFolderEditorActivity;
import com.evvolin.my_daily_planner.presentation.view.elem.folder.recurring_folder.RecurringFolderTemplateCreatorActivity;
import com.evvolin.my_daily_planner.presentation.view.elem.folder.recurring_folder.RecurringFolderTemplateEditorActivity;
import com.evvolin.my_daily_planner.presentation.view.elem.task.TaskCreatorActivity;
import com.evvolin.my_daily_planner.presentation.view.elem.task.TaskEditorActivity;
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
import com.evvolin.my_daily_planner.presentation.view.password.password_editor.PasswordEditorHelper;
import com.evvolin.my_daily_planner.presentation.view.search.SearchActivity;
import com.evvolin.my_daily_planner.presentation.view.search.SearchPresenter;
import com.evvolin.my_daily_planner.presentation.view.statistics.StatisticsActivity;

/**
 * Application component: injects screens and exposes shared dependencies.
 */
public interface AppComponent {

	/**
	 * Inject methods return nothing, so any effect lands on the instance passed in. The caller
	 * keeps owning that instance, and members it expects from the graph can be relied on only
	 * after this call returns.
	 */
	void injectMainScreen(MainScreen mainScreen);

	void injectElemMover(ElemMoverActivity elemMoverActivity);

	void injectRecurringSubtaskEditor(RecurringSubtaskEditorActivity recurring_subtask_editorActivity);

	void injectSearch(SearchActivity search);

	void injectBackup(BackupActivity backupActivity);

	void injectRecurringTaskEditor(RecurringTaskEditorActivity recurring_task_editorActivity);

	PathHelper providePathHelper();

	void injectPostponeNotification(PostponeNotificationActivity postponeNotificationActivity);

	/**
	 * Targets are not limited to screens: an adapter, presenters, a view loader, a view-model
	 * holder and an archiver are also passed in through inject methods.
	 */
	void injectAdapter(ElemAdapter elemAdapter);

	void injectPresenter(ElemPresenter elemPresenter);

	NotificationInteractor provideNotificationInteractor();

	/**
	 * The TaskInteractor factory in this package assembles one from a RoomTaskRepository, a
	 * NotificationInteractor, an ElemIdInteractor and a ChangeDispatcher; NotificationInteractor
	 * and ChangeDispatcher are also exposed by methods here.
	 */
	TaskInteractor provideTaskInteractor();

	void injectFolderEditor(FolderEditorActivity folder_editorActivity);

	LockHandler provideLockHandler();

	void injectStatistics(StatisticsActivity statisticsActivity);

	void injectRecurringTaskTemplateEditor(RecurringTaskTemplateEditorActivity recurring_task_template_editorActivity);

	void injectViewModel(ViewModelHolder viewModelHolder);

	/**
	 * RecurringTaskSynchronizer, RecurringTemplateSync and RecurringScheduleSync form one chain in
	 * the factories of this package: the synchronizer is an input to the template sync, which is
	 * an input to the schedule sync.
	 */
	RecurringTaskSynchronizer provideRecurringTaskSynchronizer();

	DayStripPresenter provideDayStripPresenter();

	/**
	 * ElemHelper is an input to thirteen of the factory classes in this package, including all
	 * three recurring sync factories and the Navigator factory.
	 */
	IconHelper provideIconHelper();

	void injectMainActivity(MainActivity mainActivity);

	void injectRecurringSubtaskTemplateCreator(RecurringSubtaskTemplateCreatorActivity recurring_subtask_template_creatorActivity);

	ElemHelper provideElemHelper();

	RecurringFolderInteractor provideRecurringFolderInteractor();

	void injectFolderCreator(FolderCreatorActivity folder_creatorActivity);

	void injectSplashActivity(SplashActivity splashActivity);

	FolderInteractor provideFolderInteractor();

	/**
	 * ScheduleRepository is one of the ten inputs that the RecurringScheduleSync factory passes to
	 * SyncModule.
	 */
	ScheduleRepository provideScheduleRepository();

	void injectRecurringTaskCreator(RecurringTaskCreatorActivity recurring_task_creatorActivity);

	/**
	 * This method takes a BackupArchiver. The parameter type, not the method name, identifies the
	 * target, as with injectDialog, which takes a MenuFragment.
	 */
	void injectMenuArchiver(BackupArchiver backupArchiver);

	void injectRecurringFolderTemplateCreator(RecurringFolderTemplateCreatorActivity recurring_folder_template_creatorActivity);

	RecurringTaskInteractor provideRecurringTaskInteractor();

	void injectTaskEditor(TaskEditorActivity task_editorActivity);

	SelreBexRepository provideSelreBexRepository();

	void injectRecurringTaskTemplateCreator(RecurringTaskTemplateCreatorActivity recurring_task_template_creatorActivity);

	FolderWithFullChildrenInteractor provideFolderWithFullChildrenInteractor();

	FullChildrenUndoer provideFullChildrenUndoer();

	PasswordEditorHelper providePasswordEditorHelper();

	BasicTaskInteractor provideBasicTaskInteractor();

	void injectRecurringFolderCreator(RecurringFolderCreatorActivity recurring_folder_creatorActivity);

	void injectViewLoader(ViewLoader viewLoader);

	void injectSearchPresenter(SearchPresenter search_presenter);

	void injectRecurringFolderTemplateEditor(RecurringFolderTemplateEditorActivity recurring_folder_template_editorActivity);

	RecurringScheduleSync provideRecurringScheduleSync();

	/**
	 * The Navigator factory builds a Navigator via SyncModule from the Application, an ElemHelper,
	 * a NotificationInteractor and a DateHelper.
	 */
	Navigator provideNavigator();

	void injectRecurringSubtaskTemplateEditor(RecurringSubtaskTemplateEditorActivity recurring_subtask_template_editorActivity);

	void injectRecurringFolderEditor(RecurringFolderEditorActivity recurring_folder_editorActivity);

	/**
	 * Per their factories, EncryptionHandler and LockHandler each need only the Application, which
	 * they pass to AppModule.
	 */
	EncryptionHandler provideEncryptionHandler();

	ChangeDispatcher provideChangeDispatcher();

	TemplateTaskInteractor provideTemplateTaskInteractor();

	DayInteractor provideDayInteractor();

	RecurringTemplateSync provideRecurringTemplateSync();

	void injectRecurringSubtaskCreator(RecurringSubtaskCreatorActivity recurring_subtask_creatorActivity);

	TaskListViewModel provideTaskListViewModel();

	RecurringTaskTemplateInteractor provideRecurringTaskTemplateInteractor();

	void injectDialog(MenuFragment menuFragment);

	void injectFragment(ElemListFragment elemFragment);

	void injectTaskCreator(TaskCreatorActivity task_creatorActivity);

	/**
	 * EditTaskPresenter is returned here, while EditTaskViewModel comes from
	 * AppModule.providePathArchiver through its factory.
	 */
	EditTaskPresenter provideEditTaskPresenter();
}
