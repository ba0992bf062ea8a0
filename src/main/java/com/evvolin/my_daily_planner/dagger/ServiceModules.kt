/*
 * Wraps each Room DAO in a service object and exposes that service to the Dagger graph as a
 * singleton. Every provider takes exactly one DAO, passes it straight to the service constructor
 * and keeps no other state. The services are the inputs that the repository providers in
 * RepositoryModules pair with cache slices, so data flows from DAO to service to repository.
 */
package com.evvolin.my_daily_planner.dagger

import com.evvolin.my_daily_planner.data.room.dao.RoomDayDao
import com.evvolin.my_daily_planner.data.room.dao.RoomElemIdDao
import com.evvolin.my_daily_planner.data.room.dao.RoomFolderDao
import com.evvolin.my_daily_planner.data.room.dao.RoomNotificationDao
import com.evvolin.my_daily_planner.data.room.dao.RoomTaskDao
import com.evvolin.my_daily_planner.data.room.dao.recurring_task.RoomRecurringFolderDao
import com.evvolin.my_daily_planner.data.room.dao.recurring_task.RoomRecurringFolderTemplateDao
import com.evvolin.my_daily_planner.data.room.dao.recurring_task.RoomRecurringSubtaskDao
import com.evvolin.my_daily_planner.data.room.dao.recurring_task.RoomRecurringSubtaskTemplateDao
import com.evvolin.my_daily_planner.data.room.dao.recurring_task.RoomRecurringTaskDao
import com.evvolin.my_daily_planner.data.room.dao.recurring_task.RoomRecurringTaskTemplateDao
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
 * Bindings are matched by return type. The provideRoom and provideRecurring method prefixes
 * therefore have no effect on which service is injected where.
 */
@Module
class ServiceModules {

    /**
     * The task service created here is the one provideTaskRepository receives.
     */
    @Provides
    @Singleton
    fun provideRoomTaskService(
        dao: RoomTaskDao
    ): RoomTaskService = RoomTaskService(
        dao
    )

    /**
     * Supplies provideFolderRepository. The DAO reference is passed on unchanged.
     */
    @Provides
    @Singleton
    fun provideRoomFolderService(
        dao: RoomFolderDao
    ): RoomFolderService = RoomFolderService(
        dao
    )

    /**
     * Supplies provideDayRepository. Because the scope is singleton, one service instance wraps
     * the day DAO for the whole component.
     */
    @Provides
    @Singleton
    fun provideRoomDayService(
        dao: RoomDayDao
    ): RoomDayService = RoomDayService(
        dao
    )

    /**
     * Supplies provideRecurringTaskRepository with its Room access.
     */
    @Provides
    @Singleton
    fun provideRecurringTaskService(
        dao: RoomRecurringTaskDao
    ): RoomRecurringTaskService = RoomRecurringTaskService(
        dao
    )

    /**
     * Supplies provideRecurringTaskTemplateRepository. Templates and instances use separate DAOs.
     */
    @Provides
    @Singleton
    fun provideRecurringTaskTemplateService(
        dao: RoomRecurringTaskTemplateDao
    ): RoomRecurringTaskTemplateService = RoomRecurringTaskTemplateService(
        dao
    )

    /**
     * Supplies provideRecurringFolderRepository.
     */
    @Provides
    @Singleton
    fun provideRecurringFolderService(
        dao: RoomRecurringFolderDao
    ): RoomRecurringFolderService = RoomRecurringFolderService(
        dao
    )

    /**
     * Supplies provideRecurringFolderTemplateRepository. It is wired exactly like the other
     * template services.
     */
    @Provides
    @Singleton
    fun provideRecurringFolderTemplateService(
        dao: RoomRecurringFolderTemplateDao
    ): RoomRecurringFolderTemplateService = RoomRecurringFolderTemplateService(
        dao
    )

    /**
     * Supplies provideRecurringSubtaskRepository with the recurring subtask DAO.
     */
    @Provides
    @Singleton
    fun provideRecurringSubtaskService(
        dao: RoomRecurringSubtaskDao
    ): RoomRecurringSubtaskService = RoomRecurringSubtaskService(
        dao
    )

    /**
     * Supplies provideRecurringSubtaskTemplateRepository.
     */
    @Provides
    @Singleton
    fun provideRecurringSubtaskTemplateService(
        dao: RoomRecurringSubtaskTemplateDao
    ): RoomRecurringSubtaskTemplateService = RoomRecurringSubtaskTemplateService(
        dao
    )

    /**
     * Supplies provideNotificationRepository. The DAO comes from the graph, like every other DAO
     * in this module.
     */
    @Provides
    @Singleton
    fun provideRoomNotificationService(
        dao: RoomNotificationDao
    ): RoomNotificationService = RoomNotificationService(
        dao
    )

    /**
     * Supplies provideElemIdRepository, the last of the eleven service-to-repository pairings.
     */
    @Provides
    @Singleton
    fun provideRoomElemIdService(
        dao: RoomElemIdDao
    ): RoomElemIdService = RoomElemIdService(
        dao
    )
}
