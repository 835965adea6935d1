package com.p.inemu.drinkreminder.drinkshistory

import android.os.Handler
import android.os.Looper
import com.p.inemu.drinkreminder.DrinkData

/**
 * Редактирует в бд напиток с указанным id и его объём
 *
 * @param drinkId ID записи напитка
 * @param newDrinkData новые данные напитка
 * @param newDrinkVolumeMl новый объём напитка в мл
 * @param onCompleteCallback колбэк успешного редактирования в главный поток
 */
internal suspend fun editDrink(
    drinkId: Long,
    newDrinkData: DrinkData,
    newDrinkVolumeMl: Double,
    onCompleteCallback: () -> Unit
) {
    // The callback is posted only after this suspend call returns. If editDrink throws, the
    // callback is never called.
    DrinksHistory.editDrink(drinkId, newDrinkData, newDrinkVolumeMl)
    // The callback always runs on the main looper, whatever dispatcher this coroutine runs on.
    val mainHandler = Handler(Looper.getMainLooper())
    mainHandler.post {
        onCompleteCallback()
    }
}
