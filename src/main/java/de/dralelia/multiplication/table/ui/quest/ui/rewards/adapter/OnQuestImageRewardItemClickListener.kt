/*
 * Declares an empty interface that has no members to implement.
 */
package de.dralelia.multiplication.table.ui.quest.ui.rewards.adapter

interface OnQuestImageRewardItemClickListener {
}
