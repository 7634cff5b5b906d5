package de.dralelia.multiplication.table.ui.quest.model
