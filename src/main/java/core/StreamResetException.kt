/*
 * IOException carrying the ErrorCode a stream was reset with, also shown in its message.
 */
package core

import java.io.IOException

class StreamResetException(@JvmField val errorCode: ErrorCode) : IOException("stream was reset: $errorCode")
