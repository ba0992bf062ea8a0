/*
 * Connects each repository to Dagger by pairing a Room-backed service with the matching part of
 * one shared cache. Each repository provider here, except the manager, takes its service from
 * ServiceModules and reads one named cache property from the single MainCacheRepository. Because
 * of this, all repositories in a component share the same cache object. RepositoryManager is built
 * from the database helper alone, and the cache is built only after that helper exists. Every
 * provider is singleton-scoped, so each repository is created once per component and reused at
 * every injection site.
 */
package com.evvolin.my_daily_planner.dagger

import com.evvolin.my_daily_planner.data.repositories.DayRepository
import com.evvolin.my_daily_planner.data.repositories.ElemIdRepository
import com.evvolin.my_daily_planner.data.repositories.FolderRepository
import com.evvolin.my_daily_planner.data.repositories.NotificationRepository
import com.evvolin.my_daily_planner.data.repositories.RepositoryManager
import com.evvolin.my_daily_planner.data.repositories.TaskRepository
import com.evvolin.my_daily_planner.data.repositories.cache.MainCacheRepository
import com.evvolin.my_daily_planner.data.repositories.recurring_task.RecurringFolderRepository
import com.evvolin.my_daily_planner.data.repositories.recurring_task.RecurringFolderTemplateRepository
import com.evvolin.my_daily_planner.data.repositories.recurring_task.RecurringSubtaskRepository
import com.evvolin.my_daily_planner.data.repositories.recurring_task.RecurringSubtaskTemplateRepository
import com.evvolin.my_daily_planner.data.repositories.recurring_task.RecurringTaskRepository
import com.evvolin.my_daily_planner.data.repositories.recurring_task.RecurringTaskTemplateRepository
import com.evvolin.my_daily_planner.data.room.RoomDatabaseHelper
import com.evvolin.my_daily_planner.data.room.services.RoomDayService
import com.evvolin.my_daily_planner.data.room.services.RoomElemIdService
import com.evvolin.my_daily_planner.data.room.services.RoomFolderService
import com.evvolin.my_daily_planner.data.room.services.RoomNotificationService
import com.evvolin.my_daily_planner.data.room.services.RoomTaskService
import com.evvolin.my_daily_planner.data.room.services.recurring_task.RoomRecurringFolderService
import com.evvolin.my_daily_planner.data.room.services.recurring_task.RoomRecurringFolderTemplateService
import com.evvolin.my_daily_planner.data.room.services.recurring_task.RoomRecurringSubtaskService
import com.evvolin.my_daily_planner.data.room.services.recurring_task.RoomRecurringSubtaskTemplateService
import com.evvolin.my_daily_planner.data.room.services.recurring_task.RoomRecurringTaskService
import com.evvolin.my_daily_planner.data.room.services.recurring_task.RoomRecurringTaskTemplateService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

/**
 * Dagger matches bindings by the provider's return type, not by its method name. A second provider
 * returning one of these types in the same component would therefore clash with the one here.
 */
@Module
class RepositoryModules {

    /**
     * Pairs the service from provideRoomTaskService with taskCacheRepository. The cache property
     * is read once, when Dagger first builds this singleton.
     */
    @Provides
    @Singleton
    fun provideTaskRepository(
        roomService: RoomTaskService,
        mainCacheRepository: MainCacheRepository
    ): TaskRepository = TaskRepository(
        roomService,
        mainCacheRepository.taskCacheRepository
    )

    /**
     * Asking for MainCacheRepository forces the cache, and through it RoomDatabaseHelper, to be
     * created before this repository.
     */
    @Provides
    @Singleton
    fun provideFolderRepository(
        roomService: RoomFolderService,
        mainCacheRepository: MainCacheRepository
    ): FolderRepository = FolderRepository(
        roomService,
        mainCacheRepository.folderCacheRepository
    )

    /**
     * Day data goes through RoomDayService and the day slice of the shared cache. Each slice is
     * passed to exactly one repository in this module.
     */
    @Provides
    @Singleton
    fun provideDayRepository(
        roomService: RoomDayService,
        mainCacheRepository: MainCacheRepository
    ): DayRepository = DayRepository(
        roomService,
        mainCacheRepository.dayCacheRepository
    )

    /**
     * Recurring tasks and their templates use separate services and separate cache properties. An
     * instance and its template are therefore served by two different repositories.
     */
    @Provides
    @Singleton
    fun provideRecurringTaskRepository(
        roomService: RoomRecurringTaskService,
        mainCacheRepository: MainCacheRepository
    ): RecurringTaskRepository = RecurringTaskRepository(
        roomService,
        mainCacheRepository.recurringTaskCacheRepository
    )

    /**
     * The template counterpart of provideRecurringTaskRepository. It gets its service from
     * provideRecurringTaskTemplateService.
     */
    @Provides
    @Singleton
    fun provideRecurringTaskTemplateRepository(
        roomService: RoomRecurringTaskTemplateService,
        mainCacheRepository: MainCacheRepository
    ): RecurringTaskTemplateRepository = RecurringTaskTemplateRepository(
        roomService,
        mainCacheRepository.recurringTaskTemplateCacheRepository
    )

    /**
     * Recurring folders follow the same service-plus-cache-slice pairing as plain folders, but
     * through their own Room service.
     */
    @Provides
    @Singleton
    fun provideRecurringFolderRepository(
        roomService: RoomRecurringFolderService,
        mainCacheRepository: MainCacheRepository
    ): RecurringFolderRepository = RecurringFolderRepository(
        roomService,
        mainCacheRepository.recurringFolderCacheRepository
    )

    /**
     * Gets its service from provideRecurringFolderTemplateService and its cache from
     * recurringFolderTemplateCacheRepository.
     */
    @Provides
    @Singleton
    fun provideRecurringFolderTemplateRepository(
        roomService: RoomRecurringFolderTemplateService,
        mainCacheRepository: MainCacheRepository
    ): RecurringFolderTemplateRepository = RecurringFolderTemplateRepository(
        roomService,
        mainCacheRepository.recurringFolderTemplateCacheRepository
    )

    /**
     * Recurring subtasks get their own repository, service and cache slice, with nothing shared
     * with plain tasks.
     */
    @Provides
    @Singleton
    fun provideRecurringSubtaskRepository(
        roomService: RoomRecurringSubtaskService,
        mainCacheRepository: MainCacheRepository
    ): RecurringSubtaskRepository = RecurringSubtaskRepository(
        roomService,
        mainCacheRepository.recurringSubtaskCacheRepository
    )

    /**
     * The template side of recurring subtasks. It is wired like the other template repositories.
     */
    @Provides
    @Singleton
    fun provideRecurringSubtaskTemplateRepository(
        roomService: RoomRecurringSubtaskTemplateService,
        mainCacheRepository: MainCacheRepository
    ): RecurringSubtaskTemplateRepository = RecurringSubtaskTemplateRepository(
        roomService,
        mainCacheRepository.recurringSubtaskTemplateCacheRepository
    )

    /**
     * Notifications are wired the same way as the other entities, through RoomNotificationService
     * and notificationCacheRepository.
     */
    @Provides
    @Singleton
    fun provideNotificationRepository(
        roomService: RoomNotificationService,
        mainCacheRepository: MainCacheRepository
    ): NotificationRepository = NotificationRepository(
        roomService,
        mainCacheRepository.notificationCacheRepository
    )

    /**
     * Element identifiers use their own service and cache slice, so other repositories inject this
     * singleton rather than building their own.
     */
    @Provides
    @Singleton
    fun provideElemIdRepository(
        roomService: RoomElemIdService,
        mainCacheRepository: MainCacheRepository
    ): ElemIdRepository = ElemIdRepository(
        roomService,
        mainCacheRepository.elemIdCacheRepository
    )

    /**
     * Unlike every other repository here, the manager receives the database helper itself rather
     * than a service, and gets no cache.
     */
    @Provides
    @Singleton
    fun provideRepositoryManager(
        roomDatabaseHelper: RoomDatabaseHelper
    ): RepositoryManager = RepositoryManager(
        roomDatabaseHelper
    )

    // The database helper is requested so the cache is created only after the database is available.
    @Provides
    @Singleton
    fun provideMainCacheRepository(
        roomDatabaseHelper: RoomDatabaseHelper
    ): MainCacheRepository = MainCacheRepository()
}
