/*
 * Holds the string constants that name one database file, its eleven tables and the columns of
 * each table. Each table gets a nested holder whose companion gives the table name as NAME and
 * whose inner Cols class gives the column names. Nothing here has state or methods. Callers read
 * these values to build queries, so the strings, not the Kotlin names, are what must match the
 * stored schema.
 */
package com.evvolin.my_daily_planner.data.room

class DbStruct {
    companion object {
        /**
         * As a const val this value is inlined into each caller at compile time, so any code that
         * uses it must be recompiled after a change.
         */
        const val DB_NAME = "MyDailyPlanner.db"
    }

    /**
     * ElemIdTable has only an id and a parent id, and no payload columns.
     */
    class ElemIdTable {
        companion object {
            const val NAME = "idents"
        }

        class Cols {
            companion object {
                /**
                 * Every table here uses "_id" as its ID column.
                 */
                const val ID = "_id"
                /**
                 * Constant names are upper case, but the values keep their own casing. PARENT_ID
                 * maps to "parentId", while START_TIME in other tables maps to "start_time". Query
                 * code gets the value, so both styles must be written exactly as given.
                 */
                const val PARENT_ID = "parentId"
            }
        }
    }

    class FolderTable {
        companion object {
            const val NAME = "folders"
        }

        class Cols {
            companion object {
                const val ID = "_id"
                const val PARENT_ID = "parentId"
                /**
                 * Inside Cols, NAME is this column, "name". Outside Cols, FolderTable.NAME is the
                 * table name "folders". The two are told apart only by qualification.
                 */
                const val NAME = "name"
                const val COLOR = "color"
                const val POSITION = "position"
                const val AUTO_MOVE = "autoMove"
                const val LAST_MODIFICATION_TIME = "lastModificationTime"
            }
        }
    }

    class TaskTable {
        companion object {
            const val NAME = "tasks"
        }

        class Cols {
            companion object {
                const val ID = "_id"
                const val PARENT_ID = "parentId"
                const val NAME = "name"
                const val DESCRIPTION = "description"
                const val COLOR = "color"
                const val START_TIME = "start_time"
                const val FINISH_TIME = "finish_time"
                const val PROGRESS = "progress"
                const val POSITION = "position"
                const val AUTO_MOVE = "autoMove"
                /**
                 * START_TASK_ID is a column of TaskTable and RecurringTaskTable only.
                 */
                const val START_TASK_ID = "startTaskId"
                const val LAST_MODIFICATION_TIME = "lastModificationTime"
            }
        }
    }

    /**
     * NotificationTable is the only table without a PARENT_ID column. It links to its owner
     * through TASK_ID instead.
     */
    class NotificationTable {
        companion object {
            const val NAME = "notifications"
        }

        class Cols {
            companion object {
                const val ID = "_id"
                const val TASK_ID = "taskId"
                const val DATE = "date"
                const val TIME = "time"
                const val SOUND_CODE = "soundCode"
                /**
                 * The constant is spelled VIRATION_STATE while its value is "vibrationState".
                 * Callers must use the constant as it stands.
                 */
                const val VIRATION_STATE = "vibrationState"
                const val CONTINUOUS_STATE = "continuousState"
            }
        }
    }

    /**
     * DayTable pairs an id and a parent id with a single DATE column.
     */
    class DayTable {
        companion object {
            const val NAME = "days"
        }

        class Cols {
            companion object {
                const val ID = "_id"
                const val PARENT_ID = "parentId"
                const val DATE = "date"
            }
        }
    }

    /**
     * This template combines schedule columns, PERIOD_TYPE through FINISH_DATE, with task content
     * columns. It has no AUTO_MOVE or START_TASK_ID, unlike TaskTable.
     */
    class RecurringTaskTemplateTable {
        companion object {
            const val NAME = "recurringTaskTemplates"
        }

        class Cols {
            companion object {
                const val ID = "_id"
                const val PARENT_ID = "parentId"
                const val PERIOD_TYPE = "periodType"
                const val REPETITION_COUNT = "repetitionCount"
                const val WEEK_DAYS = "week_days"
                const val WEEK_OF_MONTH_NUMBER = "weekOfMonthNumber"
                const val DAY_OF_WEEK_OF_MONTH_NUMBER = "dayOfWeekOfMonthNumber"
                const val LAST_DAY_OF_MONTH = "lastDayOfMonth"
                const val MONTH_DAYS = "month_days"
                const val INTERVAL = "interval"
                const val START_DATE = "start_date"
                const val FINISH_DATE = "finish_date"
                /**
                 * Here too, Cols.NAME is the column "name", distinct from the table name
                 * "recurringTaskTemplates" in the outer companion.
                 */
                const val NAME = "name"
                const val DESCRIPTION = "description"
                const val COLOR = "color"
                const val START_TIME = "start_time"
                const val FINISH_TIME = "finish_time"
                const val PROGRESS = "progress"
                const val POSITION = "position"
                const val LAST_MODIFICATION_TIME = "lastModificationTime"
            }
        }
    }

    /**
     * This is the only table holder declared open, so it can be subclassed. Its constants are
     * still reached as RecurringTaskTable.NAME and RecurringTaskTable.Cols.
     */
    open class RecurringTaskTable {
        companion object {
            const val NAME = "recurringTasks"
        }

        class Cols {
            companion object {
                const val ID = "_id"
                /**
                 * RecurringTaskTable has every TaskTable column, plus TEMPLATE_ID, DATE and
                 * CANCELED.
                 */
                const val TEMPLATE_ID = "templateId"
                const val PARENT_ID = "parentId"
                const val DATE = "date"
                const val NAME = "name"
                const val DESCRIPTION = "description"
                const val COLOR = "color"
                const val START_TIME = "start_time"
                const val FINISH_TIME = "finish_time"
                const val PROGRESS = "progress"
                const val POSITION = "position"
                const val AUTO_MOVE = "autoMove"
                const val START_TASK_ID = "startTaskId"
                const val LAST_MODIFICATION_TIME = "lastModificationTime"
                /**
                 * CANCELED appears in no other table.
                 */
                const val CANCELED = "canceled"
            }
        }
    }

    /**
     * These columns match the content part of RecurringTaskTemplateTable, with no schedule
     * columns.
     */
    class RecurringSubtaskTemplateTable {
        companion object {
            const val NAME = "recurringSubtaskTemplates"
        }

        class Cols {
            companion object {
                const val ID = "_id"
                const val PARENT_ID = "parentId"
                const val NAME = "name"
                const val DESCRIPTION = "description"
                const val COLOR = "color"
                const val START_TIME = "start_time"
                const val FINISH_TIME = "finish_time"
                const val PROGRESS = "progress"
                const val POSITION = "position"
                const val LAST_MODIFICATION_TIME = "lastModificationTime"
            }
        }
    }

    /**
     * RecurringSubtaskTable holds the subtask template columns, plus TEMPLATE_ID and DATE. It has
     * no AUTO_MOVE.
     */
    class RecurringSubtaskTable {
        companion object {
            const val NAME = "recurringSubtasks"
        }

        class Cols {
            companion object {
                const val ID = "_id"
                const val TEMPLATE_ID = "templateId"
                const val PARENT_ID = "parentId"
                const val DATE = "date"
                const val NAME = "name"
                const val DESCRIPTION = "description"
                const val COLOR = "color"
                const val START_TIME = "start_time"
                const val FINISH_TIME = "finish_time"
                const val PROGRESS = "progress"
                const val POSITION = "position"
                const val LAST_MODIFICATION_TIME = "lastModificationTime"
            }
        }
    }

    /**
     * RecurringFolderTemplateTable has exactly the same column set as FolderTable.
     */
    class RecurringFolderTemplateTable {
        companion object {
            const val NAME = "recurringFolderTemplates"
        }

        class Cols {
            companion object {
                const val ID = "_id"
                const val PARENT_ID = "parentId"
                const val NAME = "name"
                const val COLOR = "color"
                const val POSITION = "position"
                const val AUTO_MOVE = "autoMove"
                const val LAST_MODIFICATION_TIME = "lastModificationTime"
            }
        }
    }

    /**
     * RecurringFolderTable adds TEMPLATE_ID to the folder columns. Unlike the recurring task and
     * subtask tables, it has no DATE column.
     */
    class RecurringFolderTable {
        companion object {
            const val NAME = "recurringFolders"
        }

        class Cols {
            companion object {
                const val ID = "_id"
                const val PARENT_ID = "parentId"
                const val NAME = "name"
                const val TEMPLATE_ID = "templateId"
                const val COLOR = "color"
                const val POSITION = "position"
                const val AUTO_MOVE = "autoMove"
                const val LAST_MODIFICATION_TIME = "lastModificationTime"
            }
        }
    }
}
