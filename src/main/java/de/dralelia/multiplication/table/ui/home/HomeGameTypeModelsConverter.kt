package de.dralelia.multiplication.table.ui.home

import de.dralelia.multiplication.table.config.ConfigRepository
import de.dralelia.multiplication.table.ui.home.model.domain.MultiplicationTableMode
import de.dralelia.multiplication.table.ui.home.model.ui.HomeGameTypeUi
import de.dralelia.multiplication.table.ui.other_games.core.model.OtherGameType

/**
 * Builds the home list: the times-table modes, then the other games the remote config names, in
 * its order (all home games when it names none).
 */
object HomeGameTypeModelsConverter {

    val gameTypesConfig by lazy { ConfigRepository.getHomeGameTypesConfig() }

    fun convert(): List<HomeGameTypeUi> {
        val games = if (gameTypesConfig.isEmpty()) {
            OtherGameType.supportedForHome
        } else {
            gameTypesConfig.mapNotNull { name -> OtherGameType.supportedForHome.firstOrNull { it.name == name } }
        }
        return MultiplicationTableMode.entries.map { HomeGameTypeUi(it, it.iconResId, it.titleResId) } +
            games.map { HomeGameTypeUi(it, it.gameImageResId, it.gameNameResId) }
    }
}
