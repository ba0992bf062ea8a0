/*
 * Builds the app's presenters, view models, handlers and database object, and each provide method
 * calls one constructor with the dependencies it was given. The caller must already hold the
 * Application, the helpers, the repositories and the tree sources, and pass them in. The class
 * keeps no fields and remembers nothing between calls, so every call yields a fresh instance, and
 * sharing one instance is left to the caller. Most builders take one of two shapes: application,
 * pathHelper and elemHelper, or application, clipboardHelper, elemHelper and nine day, folder,
 * task and recurring sources.
 */
package app.di

import android.app.Application
import app.backup.NewFolderViewModel
import app.backup.PathRestorerViewModel
import app.backup.StorageExporterViewModel
import app.backup.StorageReaderViewModel
import app.copy.DayStripPresenter
import app.copy.ElemsListPresenter
import app.copy.FullChildrenUndoer
import app.domain.changes.ScheduleRepository
import app.editor.TaskEditViewModel
import app.editor.TaskSaveViewModel
import app.selrebex.SelreBexViewModel
import app.encryption.EncryptionHandler
import app.export.ExportUseCase
import app.exporter.CreateFolderViewModel
import app.exporter.EditFolderViewModel
import app.feature.DayWithFullChildrenHandler
import app.feature.FullChildrenExecutor
import app.feature.PlannerDatabase
import app.feature.ReminderViewModel
import app.feature.TaskListViewModel
import app.helpers.ClipboardHelper
import app.helpers.DatabaseConfig
import app.helpers.ElemHelper
import app.helpers.PathHelper
import app.interactor.SelreBexRepository
import app.interactor.FolderWithFullChildrenInteractor
import app.interactor.TaskWithFullChildrenInteractor
import app.recurring.RecurringFolderTemplateWithFullChildrenInteractor
import app.recurring.RecurringFolderWithFullChildrenInteractor
import app.recurring.RecurringTaskTemplateWithFullChildrenInteractor
import app.recurring.RecurringTaskWithFullChildrenInteractor
import app.recurring.SubtaskTemplateTreeSource
import app.recurring.SubtaskTreeSource
import app.security.LockHandler
import app.viewmodel.CreateRecurringTaskViewModel
import app.viewmodel.CreateTaskViewModel
import app.viewmodel.EditElemViewModel
import app.viewmodel.EditTaskViewModel
import app.viewmodel.NewElemViewModel
import app.viewmodel.NewTaskViewModel
import app.viewmodel.NoteViewModel
import app.viewmodel.TaskViewModel
import com.evvolin.my_daily_planner.data.room.RoomDatabaseHelper
import com.evvolin.my_daily_planner.presentation.view.password.password_editor.PasswordEditor

/**
 * AppModule has no constructor parameters and no properties, so any instance returns objects built
 * only from the arguments of each call.
 */
class AppModule {

    /**
     * Returns a DayStripPresenter built from the application, clipboardHelper and elemHelper,
     * followed by nine sources in a fixed order: day, folder, task, recurring task, recurring
     * subtask and recurring folder, then the recurring task, subtask and folder templates.
     */
    fun provideFullChildrenCopier(
        application: Application,
        clipboardHelper: ClipboardHelper,
        elemHelper: ElemHelper,
        dayWithFullChildrenInteractor: SelreBexRepository,
        folderWithFullChildrenInteractor: FolderWithFullChildrenInteractor,
        taskWithFullChildrenInteractor: TaskWithFullChildrenInteractor,
        recurringTaskWithFullChildrenInteractor: RecurringTaskWithFullChildrenInteractor,
        recurringSubtaskWithFullChildrenInteractor: SubtaskTreeSource,
        recurringFolderWithFullChildrenInteractor: RecurringFolderWithFullChildrenInteractor,
        recurringTaskTemplateWithFullChildrenInteractor: RecurringTaskTemplateWithFullChildrenInteractor,
        recurringSubtaskTemplateWithFullChildrenInteractor: SubtaskTemplateTreeSource,
        recurringFolderTemplateWithFullChildrenInteractor: RecurringFolderTemplateWithFullChildrenInteractor
    ): DayStripPresenter {
        // Arguments are positional, so this list must follow the DayStripPresenter constructor's
        // order. The mover, executor and undoer builders repeat the same twelve in the same order,
        // and a reorder in one constructor has to be matched only in its own builder.
        return DayStripPresenter(
            application,
            clipboardHelper,
            elemHelper,
            dayWithFullChildrenInteractor,
            folderWithFullChildrenInteractor,
            taskWithFullChildrenInteractor,
            recurringTaskWithFullChildrenInteractor,
            recurringSubtaskWithFullChildrenInteractor,
            recurringFolderWithFullChildrenInteractor,
            recurringTaskTemplateWithFullChildrenInteractor,
            recurringSubtaskTemplateWithFullChildrenInteractor,
            recurringFolderTemplateWithFullChildrenInteractor
        )
    }

    /**
     * Builds a NewTaskViewModel. Like the other three-argument view model builders, it passes
     * pathHelper before elemHelper, the same order as its own parameters.
     */
    fun provideStorageWriter(application: Application, pathHelper: PathHelper, elemHelper: ElemHelper): NewTaskViewModel {
        return NewTaskViewModel(application, pathHelper, elemHelper)
    }

    /**
     * Builds a StorageReaderViewModel from the same three inputs, passed through unchanged in
     * their declared order.
     */
    fun provideStorageReader(application: Application, pathHelper: PathHelper, elemHelper: ElemHelper): StorageReaderViewModel {
        return StorageReaderViewModel(application, pathHelper, elemHelper)
    }

    /**
     * Unlike the full-children builders, this one takes a ScheduleRepository and none of the nine
     * sources, and it returns a TaskListViewModel.
     */
    fun provideDayWithChildrenPresenter(
        application: Application,
        dayWithChildrenInteractor: ScheduleRepository,
        clipboardHelper: ClipboardHelper,
        pathHelper: PathHelper,
        elemHelper: ElemHelper
    ): TaskListViewModel {
        // The repository goes second, ahead of clipboardHelper, so the argument order differs from
        // the parameter order; pathHelper and elemHelper come last.
        return TaskListViewModel(application, dayWithChildrenInteractor, clipboardHelper, pathHelper, elemHelper)
    }

    /**
     * Takes exactly the parameters of provideFullChildrenCopier and returns an ElemsListPresenter
     * instead of a DayStripPresenter.
     */
    fun provideFullChildrenMover(
        application: Application,
        clipboardHelper: ClipboardHelper,
        elemHelper: ElemHelper,
        dayWithFullChildrenInteractor: SelreBexRepository,
        folderWithFullChildrenInteractor: FolderWithFullChildrenInteractor,
        taskWithFullChildrenInteractor: TaskWithFullChildrenInteractor,
        recurringTaskWithFullChildrenInteractor: RecurringTaskWithFullChildrenInteractor,
        recurringSubtaskWithFullChildrenInteractor: SubtaskTreeSource,
        recurringFolderWithFullChildrenInteractor: RecurringFolderWithFullChildrenInteractor,
        recurringTaskTemplateWithFullChildrenInteractor: RecurringTaskTemplateWithFullChildrenInteractor,
        recurringSubtaskTemplateWithFullChildrenInteractor: SubtaskTemplateTreeSource,
        recurringFolderTemplateWithFullChildrenInteractor: RecurringFolderTemplateWithFullChildrenInteractor
    ): ElemsListPresenter {
        // Uses the same twelve arguments in the same order as the DayStripPresenter call, so both
        // objects receive identical source instances when called with the same inputs.
        return ElemsListPresenter(
            application,
            clipboardHelper,
            elemHelper,
            dayWithFullChildrenInteractor,
            folderWithFullChildrenInteractor,
            taskWithFullChildrenInteractor,
            recurringTaskWithFullChildrenInteractor,
            recurringSubtaskWithFullChildrenInteractor,
            recurringFolderWithFullChildrenInteractor,
            recurringTaskTemplateWithFullChildrenInteractor,
            recurringSubtaskTemplateWithFullChildrenInteractor,
            recurringFolderTemplateWithFullChildrenInteractor
        )
    }

    /**
     * Builds the PlannerDatabase from the RoomDatabaseHelper and a DatabaseConfig given as
     * recurringTaskOptimizer.
     */
    fun provideRecurringTaskCreator(application: Application, roomDatabaseHelper: RoomDatabaseHelper, recurringTaskOptimizer: DatabaseConfig): PlannerDatabase {
        // The application is declared first but passed last, after the helper and the config, so
        // the parameter order is not a guide to the constructor's order.
        return PlannerDatabase(roomDatabaseHelper, recurringTaskOptimizer, application)
    }

    /**
     * Builds a DayWithFullChildrenHandler from only the application and the SelreBexRepository; it
     * gets none of the helpers and none of the other eight sources.
     */
    fun provideDayWithFullChildrenHandler(application: Application, dayWithFullChildrenInteractor: SelreBexRepository): DayWithFullChildrenHandler {
        return DayWithFullChildrenHandler(application, dayWithFullChildrenInteractor)
    }

    /**
     * Builds a CreateTaskViewModel from the application, pathHelper and elemHelper, in that order.
     */
    fun provideStorageSearcher(application: Application, pathHelper: PathHelper, elemHelper: ElemHelper): CreateTaskViewModel {
        return CreateTaskViewModel(application, pathHelper, elemHelper)
    }

    /**
     * Builds a LockHandler that depends on nothing but the application, so it can be built before
     * any helper or repository exists.
     */
    fun provideLockHandler(application: Application): LockHandler {
        return LockHandler(application)
    }

    /**
     * Builds a PasswordEditor from the application alone.
     */
    fun providePasswordEditor(application: Application): PasswordEditor {
        return PasswordEditor(application)
    }

    /**
     * Builds an EncryptionHandler from the application alone, and each call gives a separate
     * instance.
     */
    fun provideEncryptionHandler(application: Application): EncryptionHandler {
        return EncryptionHandler(application)
    }

    /**
     * Builds a TaskViewModel from the application, pathHelper and elemHelper.
     */
    fun provideStorageIndexer(application: Application, pathHelper: PathHelper, elemHelper: ElemHelper): TaskViewModel {
        return TaskViewModel(application, pathHelper, elemHelper)
    }

    /**
     * Builds a TaskSaveViewModel from the application, pathHelper and elemHelper.
     */
    fun providePathEditor(application: Application, pathHelper: PathHelper, elemHelper: ElemHelper): TaskSaveViewModel {
        return TaskSaveViewModel(application, pathHelper, elemHelper)
    }

    /**
     * Builds a TaskEditViewModel from the application, pathHelper and elemHelper.
     */
    fun providePathMover(application: Application, pathHelper: PathHelper, elemHelper: ElemHelper): TaskEditViewModel {
        return TaskEditViewModel(application, pathHelper, elemHelper)
    }

    /**
     * Builds a NewFolderViewModel from the application, pathHelper and elemHelper.
     */
    fun providePathBackup(application: Application, pathHelper: PathHelper, elemHelper: ElemHelper): NewFolderViewModel {
        return NewFolderViewModel(application, pathHelper, elemHelper)
    }

    // pathHelper is taken but FullChildrenExecutor is built without it
    fun provideFullChildrenExecutor(
        application: Application,
        clipboardHelper: ClipboardHelper,
        elemHelper: ElemHelper,
        pathHelper: PathHelper,
        dayWithFullChildrenInteractor: SelreBexRepository,
        folderWithFullChildrenInteractor: FolderWithFullChildrenInteractor,
        taskWithFullChildrenInteractor: TaskWithFullChildrenInteractor,
        recurringTaskWithFullChildrenInteractor: RecurringTaskWithFullChildrenInteractor,
        recurringSubtaskWithFullChildrenInteractor: SubtaskTreeSource,
        recurringFolderWithFullChildrenInteractor: RecurringFolderWithFullChildrenInteractor,
        recurringTaskTemplateWithFullChildrenInteractor: RecurringTaskTemplateWithFullChildrenInteractor,
        recurringSubtaskTemplateWithFullChildrenInteractor: SubtaskTemplateTreeSource,
        recurringFolderTemplateWithFullChildrenInteractor: RecurringFolderTemplateWithFullChildrenInteractor
    ): FullChildrenExecutor {
        // Passes the twelve arguments in the order used by the copier, mover and undoer builders,
        // with application, clipboardHelper and elemHelper first.
        return FullChildrenExecutor(
            application,
            clipboardHelper,
            elemHelper,
            dayWithFullChildrenInteractor,
            folderWithFullChildrenInteractor,
            taskWithFullChildrenInteractor,
            recurringTaskWithFullChildrenInteractor,
            recurringSubtaskWithFullChildrenInteractor,
            recurringFolderWithFullChildrenInteractor,
            recurringTaskTemplateWithFullChildrenInteractor,
            recurringSubtaskTemplateWithFullChildrenInteractor,
            recurringFolderTemplateWithFullChildrenInteractor
        )
    }

    /**
     * Builds an EditFolderViewModel from the application, pathHelper and elemHelper.
     */
    fun providePathImporter(application: Application, pathHelper: PathHelper, elemHelper: ElemHelper): EditFolderViewModel {
        return EditFolderViewModel(application, pathHelper, elemHelper)
    }

    /**
     * Builds a CreateFolderViewModel from the application, pathHelper and elemHelper.
     */
    fun providePathExporter(application: Application, pathHelper: PathHelper, elemHelper: ElemHelper): CreateFolderViewModel {
        return CreateFolderViewModel(application, pathHelper, elemHelper)
    }

    /**
     * Builds a StorageExporterViewModel from the application, pathHelper and elemHelper.
     */
    fun provideStorageExporter(application: Application, pathHelper: PathHelper, elemHelper: ElemHelper): StorageExporterViewModel {
        return StorageExporterViewModel(application, pathHelper, elemHelper)
    }

    /**
     * Builds a PathRestorerViewModel from the application, pathHelper and elemHelper.
     */
    fun providePathRestorer(application: Application, pathHelper: PathHelper, elemHelper: ElemHelper): PathRestorerViewModel {
        return PathRestorerViewModel(application, pathHelper, elemHelper)
    }

    /**
     * Builds a NewElemViewModel from the application, pathHelper and elemHelper.
     */
    fun providePathCleaner(application: Application, pathHelper: PathHelper, elemHelper: ElemHelper): NewElemViewModel {
        return NewElemViewModel(application, pathHelper, elemHelper)
    }

    /**
     * Builds an EditTaskViewModel from the application, pathHelper and elemHelper.
     */
    fun providePathArchiver(application: Application, pathHelper: PathHelper, elemHelper: ElemHelper): EditTaskViewModel {
        return EditTaskViewModel(application, pathHelper, elemHelper)
    }

    /**
     * Builds a NoteViewModel from the application, pathHelper and elemHelper.
     */
    fun provideStorageCache(application: Application, pathHelper: PathHelper, elemHelper: ElemHelper): NoteViewModel {
        return NoteViewModel(application, pathHelper, elemHelper)
    }

    /**
     * Builds an EditElemViewModel from the application, pathHelper and elemHelper.
     */
    fun provideStorageMigrator(application: Application, pathHelper: PathHelper, elemHelper: ElemHelper): EditElemViewModel {
        return EditElemViewModel(application, pathHelper, elemHelper)
    }

    /**
     * Takes the same twelve inputs as provideFullChildrenCopier and returns a FullChildrenUndoer.
     */
    fun provideFullChildrenUndoer(
        application: Application,
        clipboardHelper: ClipboardHelper,
        elemHelper: ElemHelper,
        dayWithFullChildrenInteractor: SelreBexRepository,
        folderWithFullChildrenInteractor: FolderWithFullChildrenInteractor,
        taskWithFullChildrenInteractor: TaskWithFullChildrenInteractor,
        recurringTaskWithFullChildrenInteractor: RecurringTaskWithFullChildrenInteractor,
        recurringSubtaskWithFullChildrenInteractor: SubtaskTreeSource,
        recurringFolderWithFullChildrenInteractor: RecurringFolderWithFullChildrenInteractor,
        recurringTaskTemplateWithFullChildrenInteractor: RecurringTaskTemplateWithFullChildrenInteractor,
        recurringSubtaskTemplateWithFullChildrenInteractor: SubtaskTemplateTreeSource,
        recurringFolderTemplateWithFullChildrenInteractor: RecurringFolderTemplateWithFullChildrenInteractor
    ):FullChildrenUndoer
    {
        // The argument order matches the other twelve-argument builders, so the day source comes
        // fourth and the recurring folder template source comes last.
        return FullChildrenUndoer(
            application,
            clipboardHelper,
            elemHelper,
            dayWithFullChildrenInteractor,
            folderWithFullChildrenInteractor,
            taskWithFullChildrenInteractor,
            recurringTaskWithFullChildrenInteractor,
            recurringSubtaskWithFullChildrenInteractor,
            recurringFolderWithFullChildrenInteractor,
            recurringTaskTemplateWithFullChildrenInteractor,
            recurringSubtaskTemplateWithFullChildrenInteractor,
            recurringFolderTemplateWithFullChildrenInteractor
        )
    }

    /**
     * Builds an ExportUseCase. Here elemHelper is declared and passed before pathHelper, the
     * reverse of the view model builders, so copying a call from one to the other needs the two
     * swapped.
     */
    fun provideSyncHandler(application: Application, elemHelper: ElemHelper, pathHelper: PathHelper): ExportUseCase {
        return ExportUseCase(application, elemHelper, pathHelper)
    }

    /**
     * Returns a SelreBexViewModel. Apart from pathHelper, its inputs and their order match
     * provideFullChildrenCopier.
     */
    fun provideFullChildrenPaster(
        application: Application,
        clipboardHelper: ClipboardHelper,
        elemHelper: ElemHelper,
        pathHelper: PathHelper,
        dayWithFullChildrenInteractor: SelreBexRepository,
        folderWithFullChildrenInteractor: FolderWithFullChildrenInteractor,
        taskWithFullChildrenInteractor: TaskWithFullChildrenInteractor,
        recurringTaskWithFullChildrenInteractor: RecurringTaskWithFullChildrenInteractor,
        recurringSubtaskWithFullChildrenInteractor: SubtaskTreeSource,
        recurringFolderWithFullChildrenInteractor: RecurringFolderWithFullChildrenInteractor,
        recurringTaskTemplateWithFullChildrenInteractor: RecurringTaskTemplateWithFullChildrenInteractor,
        recurringSubtaskTemplateWithFullChildrenInteractor: SubtaskTemplateTreeSource,
        recurringFolderTemplateWithFullChildrenInteractor: RecurringFolderTemplateWithFullChildrenInteractor
    ): SelreBexViewModel {
        // SelreBexViewModel is the only full-children builder that also receives pathHelper. It is
        // passed fourth, right after elemHelper and before the repositories.
        return SelreBexViewModel(
            application,
            clipboardHelper,
            elemHelper,
            pathHelper,
            dayWithFullChildrenInteractor,
            folderWithFullChildrenInteractor,
            taskWithFullChildrenInteractor,
            recurringTaskWithFullChildrenInteractor,
            recurringSubtaskWithFullChildrenInteractor,
            recurringFolderWithFullChildrenInteractor,
            recurringTaskTemplateWithFullChildrenInteractor,
            recurringSubtaskTemplateWithFullChildrenInteractor,
            recurringFolderTemplateWithFullChildrenInteractor
        )
    }

    /**
     * Builds a CreateRecurringTaskViewModel from the application, pathHelper and elemHelper.
     */
    fun provideStorageSyncer(application: Application, pathHelper: PathHelper, elemHelper: ElemHelper): CreateRecurringTaskViewModel {
        return CreateRecurringTaskViewModel(application, pathHelper, elemHelper)
    }

    /**
     * Builds a ReminderViewModel from only the application and elemHelper; it is the only view
     * model here built without pathHelper.
     */
    fun provideElemHandler(application: Application, elemHelper: ElemHelper): ReminderViewModel {
        return ReminderViewModel(application, elemHelper)
    }
}
