package de.dralelia.multiplication.table.ui.gameplay.basemath.v2
