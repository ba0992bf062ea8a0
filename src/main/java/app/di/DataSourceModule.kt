/*
 * Wraps each DAO or data-source type in its own repository, one provider per pair, so the rest of
 * the graph asks for a repository type and never receives the DAO itself. Every provider is scoped
 * @Singleton. Within a component that carries that scope, each repository is built once, on first
 * request, and then shared. The DAOs are not built here, so each one must be available to the
 * graph from another binding, or Dagger reports a missing binding when it generates the component.
 */
package app.di

import app.data.ElemIdRepository
import app.data.ElementRecordRepository
import app.data.ElementRepository
import app.data.ItemRepository
import app.data.NoteRepository
import app.data.NotificationRepository
import app.data3.DayDao
import app.data3.IdentDao
import app.data3.ItemDao
import app.data3.ItemDao2
import app.data3.NoteDao
import app.data3.NotificationQueryDao
import app.recurring.dao.FolderTemplateDao
import app.recurring.dao.RecurringFolderDao
import app.recurring.dao.RecurringFolderTemplateQueries
import app.recurring.dao.RecurringSubtaskDataSource
import app.recurring.dao.RecurringSubtaskTemplateDao
import app.recurring.dao.RecurringTaskDao
import dagger.Provides
import data.repository.AlarmRepository
import data.repository.BookmarkRepository
import data.repository.FolderRepository
import data.repository.FolderTemplateRepository
import data.repository.ReminderRepository
import data.repository.TaskRepository
import javax.inject.Singleton

class DataSourceModule {

    /**
     * Dagger chooses a provider by its return type, not its method name, so this method is what
     * supplies NoteRepository. Method names and returned types do not line up across this class,
     * so look up a binding by its type when you change it.
     */
    @Provides
    @Singleton
    fun provideFolderDataSource(
        dao: NoteDao
    ): NoteRepository {
        return NoteRepository(dao)
    }

    /**
     * A component may hold only one binding per type. A second provider returning TaskRepository
     * would be a duplicate binding, and Dagger would reject the component.
     */
    @Provides
    @Singleton
    fun provideDayStore(
        dao: RecurringFolderDao
    ): TaskRepository {
        return TaskRepository(dao)
    }

    @Provides
    @Singleton
    fun provideTaskStore(
        dao: FolderTemplateDao
    ): FolderTemplateRepository {
        return FolderTemplateRepository(dao)
    }

    @Provides
    @Singleton
    fun provideFolderStore(
        dao: RecurringFolderTemplateQueries
    ): BookmarkRepository {
        return BookmarkRepository(dao)
    }

    @Provides
    @Singleton
    fun provideSubtaskStore(
        dao: RecurringSubtaskDataSource
    ): FolderRepository {
        return FolderRepository(dao)
    }

    @Provides
    @Singleton
    fun provideRecurringFolderStore(
        dao: RecurringSubtaskTemplateDao
    ): ReminderRepository {
        return ReminderRepository(dao)
    }

    @Provides
    @Singleton
    fun provideRecurringTaskStore(
        dao: RecurringTaskDao
    ): AlarmRepository {
        return AlarmRepository(dao)
    }

    @Provides
    @Singleton
    fun provideTaskDataSource(
        dao: DayDao
    ): ItemRepository {
        return ItemRepository(dao)
    }

    @Provides
    @Singleton
    fun provideSubtaskDataSource(
        dao: IdentDao
    ): ElemIdRepository {
        return ElemIdRepository(dao)
    }

    @Provides
    @Singleton
    fun provideRecurringFolderDataSource(
        dao: ItemDao
    ): ElementRecordRepository {
        return ElementRecordRepository(dao)
    }

    @Provides
    @Singleton
    fun provideRecurringTaskDataSource(
        dao: ItemDao2
    ): NotificationRepository {
        return NotificationRepository(dao)
    }

    @Provides
    @Singleton
    fun provideRecurringSubtaskDataSource(
        dao: NotificationQueryDao
    ): ElementRepository {
        return ElementRepository(dao)
    }
}
