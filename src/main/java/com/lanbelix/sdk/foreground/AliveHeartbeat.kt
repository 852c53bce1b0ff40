package com.lanbelix.sdk.foreground

import android.content.Context
import app.core.SdkCore
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import java.util.concurrent.TimeUnit

/**
 * The app's daily heartbeat. The flow checks every hour; a state is alive when a day has passed
 * since the last alive one, whose time is kept in "alive_prefs".
 */
object AliveHeartbeat {

    class AliveState(val isAlive: Boolean)

    fun getAliveFlow(): Flow<AliveState> = flow {
        val prefs = SdkCore.getInstance().contextHolder.context
            .getSharedPreferences("alive_prefs", Context.MODE_PRIVATE)
        while (true) {
            val now = System.currentTimeMillis()
            val isAlive = now - prefs.getLong("last_alive", 0L) >= TimeUnit.DAYS.toMillis(1)
            if (isAlive) prefs.edit().putLong("last_alive", now).apply()
            emit(AliveState(isAlive))
            delay(TimeUnit.HOURS.toMillis(1))
        }
    }
}
