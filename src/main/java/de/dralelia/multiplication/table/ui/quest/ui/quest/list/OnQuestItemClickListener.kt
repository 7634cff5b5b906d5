/*
 * Declares a marker interface for quest item clicks, with no members.
 */
package de.dralelia.multiplication.table.ui.quest.ui.quest.list

interface OnQuestItemClickListener
