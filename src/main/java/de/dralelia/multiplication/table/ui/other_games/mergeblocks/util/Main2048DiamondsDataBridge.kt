/*
 * Exposes DiamondsRepository's Flow and suspend calls to Java as static blocking methods for
 * reading, adding and removing diamonds.
 */
package de.dralelia.multiplication.table.ui.other_games.mergeblocks.util

import android.content.Context
import android.content.ContextWrapper
import de.dralelia.multiplication.table.ui.other_games.mergeblocks.diamonds.DiamondsRepository
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

object Main2048DiamondsDataBridge {

    @JvmStatic
    fun getActualDiamonds(context: Context): Int = runBlocking(EmptyCoroutineContext) {
        DiamondsRepository.getDiamonds(context).first()
    }

    @JvmStatic
    fun addDiamonds(context: ContextWrapper, diamonds: Int) {
        // Returns only after the repository has finished the add.
        runBlocking {
            DiamondsRepository.addDiamonds(context, diamonds)
        }
    }

    @JvmStatic
    fun removeDiamonds(context: Context, diamonds: Int) {
        runBlocking {
            DiamondsRepository.removeDiamonds(context, diamonds)
        }
    }
}
