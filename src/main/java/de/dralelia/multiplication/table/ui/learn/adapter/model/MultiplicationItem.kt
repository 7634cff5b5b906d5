package de.dralelia.multiplication.table.ui.learn.adapter.model

/** One times table of the learn list. */
data class MultiplicationItem(val number: Int)
