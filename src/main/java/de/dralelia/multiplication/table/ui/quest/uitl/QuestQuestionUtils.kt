/*
 * Declares an empty class with no members or behaviour.
 */
package de.dralelia.multiplication.table.ui.quest.uitl

class QuestQuestionUtils {
}
