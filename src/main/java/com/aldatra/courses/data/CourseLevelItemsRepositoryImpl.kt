/*
 * Classifies each item of a course level into a display kind, and reports how many items each
 * level has, using only hard-coded tables keyed by course type and level number. getLevelItem asks
 * the private lookup methods in turn. Each lookup returns the set of item indexes of one kind for
 * the given type and level. The item is wrapped in the first matching CourseLevelItemDomainModel
 * subtype, or in Unknown if none matches. The lookups keep no state and build a new set on every
 * call, so calls may come in any order.
 */
package com.aldatra.courses.data

import com.aldatra.courses.model.CourseType
import com.aldatra.courses.model.CourseType.BASE_MULTIPLICATION
import com.aldatra.courses.model.CourseType.SIMPLE_MULTIPLICATION
import com.aldatra.courses.model.CourseType.SMART_ADDITION
import com.aldatra.courses.model.domain.CourseLevelItemDomainModel
import javax.inject.Inject

class CourseLevelItemsRepositoryImpl @Inject constructor() : CourseLevelItemsRepository {

    // Item kinds are checked in a fixed order; the first set containing the item wins.
    override fun getLevelItem(
        type: CourseType,
        level: Int,
        item: Int,
    ): CourseLevelItemDomainModel {
        // Where sets overlap, the earlier check decides. For SIMPLE_MULTIPLICATION level 2, item 2
        // is in both getSecondaryText {1, 2} and getPrimaryText {2, 4, 6}, and it comes out as
        // SecondaryText. The five complex-view checks run first and only ever contain item 2.
        if (item in getComplexViewImageLeftTextDown(type, level)) return CourseLevelItemDomainModel.ComplexViewImageLeftTextDown(
            type,
            level,
            item
        )
        if (item in getComplexViewImageRightTextLeft(type, level)) return CourseLevelItemDomainModel.ComplexViewImageRightTextLeft(
            type,
            level,
            item
        )
        if (item in getComplexViewImageLeftTextRight(type, level)) return CourseLevelItemDomainModel.ComplexViewImageLeftTextRight(
            type,
            level,
            item
        )
        if (item in getComplexViewImageRightTextTop(type, level)) return CourseLevelItemDomainModel.ComplexViewImageRightTextTop(
            type,
            level,
            item
        )
        if (item in getComplexViewImageLeftTextTop(type, level)) return CourseLevelItemDomainModel.ComplexViewImageLeftTextTop(
            type,
            level,
            item
        )
        // Item 0 is in the image set for every type and level and in no earlier set, so item 0
        // always becomes Image.
        if (item in getImage(type, level)) return CourseLevelItemDomainModel.Image(
            type,
            level,
            item
        )
        if (item in getPrimaryTextCentered(type, level)) return CourseLevelItemDomainModel.PrimaryTextCentered(
            type,
            level,
            item
        )
        if (item in getSecondaryText(type, level)) return CourseLevelItemDomainModel.SecondaryText(
            type,
            level,
            item
        )
        if (item in getPrimaryText(type, level)) return CourseLevelItemDomainModel.PrimaryText(
            type,
            level,
            item
        )
        // Reached when no set holds the item, for example any negative index, or SMART_ADDITION
        // level 1 item 13, one past items 0 to 12 of that level's count of 13.
        return CourseLevelItemDomainModel.Unknown(
            type,
            level,
            item
        )
    }

    // Number of items on the given level; 0 for levels that do not exist.
    override fun getItemCount(
        type: CourseType,
        level: Int,
    ): Int {
        // Each inner when has no else, so a level not listed for the type falls through to the
        // final return 0; SMART_ADDITION level 11 gives 0. The lookup sets agree with these
        // counts: for SMART_ADDITION level 4, count 17, they cover exactly items 0 to 16.
        when (type) {
            SIMPLE_MULTIPLICATION -> {
                when (level) {
                    2, 3, 4, 5, 6 -> return 3
                    8, 9, 10, 11, 12, 13 -> return 3
                    0 -> return 8
                    1 -> return 7
                    7 -> return 16
                    14 -> return 2
                }
            }

            BASE_MULTIPLICATION -> {
                when (level) {
                    2, 3, 4, 5, 6 -> return 3
                    7, 8 -> return 2
                    11, 12 -> return 2
                    0 -> return 6
                    1 -> return 8
                    9 -> return 11
                    10 -> return 10
                }
            }

            SMART_ADDITION -> {
                when (level) {
                    2, 3, 5, 6, 8, 9 -> return 3
                    10 -> return 2
                    0 -> return 8
                    1 -> return 13
                    4 -> return 17
                    7 -> return 11
                }
            }
        }
        return 0
    }

    /**
     * Unlisted levels get an empty set, so getLevelItem moves on to Unknown. Because return when
     * must cover every CourseType, a new constant needs a branch here and in every other lookup.
     */
    private fun getPrimaryText(
        type: CourseType,
        level: Int,
    ): Set<Int> {
        return when (type) {
            SIMPLE_MULTIPLICATION -> {
                when (level) {
                    0, 1, 2 -> hashSetOf(2, 4, 6)
                    7 -> hashSetOf(2, 4, 6, 10, 12, 14)
                    else -> hashSetOf()
                }
            }

            BASE_MULTIPLICATION -> {
                when (level) {
                    0 -> hashSetOf(2, 4)
                    1 -> hashSetOf(2, 6)
                    9, 10 -> hashSetOf(4, 7)
                    else -> hashSetOf()
                }
            }

            SMART_ADDITION -> {
                when (level) {
                    0 -> hashSetOf(2, 4, 6)
                    1 -> hashSetOf(4)
                    4 -> hashSetOf(8)
                    7 -> hashSetOf(2)
                    else -> hashSetOf()
                }
            }
        }
    }

    /**
     * On BASE_MULTIPLICATION level 9, which has 11 items, items 1, 3, 5, 8 and 10 are secondary.
     * Item 2 goes to the left-text-right complex view, 4 and 7 to primary text, 6 and 9 to
     * centered text, and 0 to the image.
     */
    private fun getSecondaryText(
        type: CourseType,
        level: Int,
    ): Set<Int> {
        return when (type) {
            SIMPLE_MULTIPLICATION -> {
                when (level) {
                    0 -> hashSetOf(1, 3, 5, 7)
                    1 -> hashSetOf(1, 3, 5, 6)
                    2 -> hashSetOf(1, 2)
                    7 -> hashSetOf(1, 3, 5, 7, 9, 11, 13, 15)
                    3, 4, 5, 6, 8, 9, 10, 11, 12, 13, 14 -> hashSetOf(1)
                    else -> hashSetOf()
                }
            }

            BASE_MULTIPLICATION -> {
                when (level) {
                    0 -> hashSetOf(1, 3, 5)
                    1 -> hashSetOf(1, 3, 5, 7)
                    9 -> hashSetOf(1, 3, 5, 8, 10)
                    10 -> hashSetOf(1, 3, 5, 8)
                    2, 3, 4, 5, 6, 7, 8, 11, 12 -> hashSetOf(1)
                    else -> hashSetOf()
                }
            }

            SMART_ADDITION -> {
                when (level) {
                    0 -> hashSetOf(1, 3, 5, 7)
                    1 -> hashSetOf(1, 2, 3, 5, 7, 9, 11)
                    4 -> hashSetOf(1, 2, 4, 5, 6, 7, 9, 11, 13, 15)
                    7 -> hashSetOf(1, 3, 5, 7, 9)
                    2, 3, 5, 6, 8, 9, 10 -> hashSetOf(1)
                    else -> hashSetOf()
                }
            }
        }
    }

    /**
     * On SIMPLE_MULTIPLICATION levels 3 to 6 and 8 to 13, each with 3 items, the layout is item 0
     * image, item 1 secondary and item 2 centered.
     */
    private fun getPrimaryTextCentered(
        type: CourseType,
        level: Int,
    ): Set<Int> {
        return when (type) {
            SIMPLE_MULTIPLICATION -> {
                when (level) {
                    3, 4, 5, 6 -> hashSetOf(2)
                    8, 9, 10, 11, 12, 13 -> hashSetOf(2)
                    else -> hashSetOf()
                }
            }

            BASE_MULTIPLICATION -> {
                when (level) {
                    1 -> hashSetOf(4)
                    9, 10 -> hashSetOf(6, 9)
                    else -> hashSetOf()
                }
            }

            SMART_ADDITION -> {
                when (level) {
                    1 -> hashSetOf(6, 8, 10, 12)
                    3, 6, 9 -> hashSetOf(2)
                    4 -> hashSetOf(3, 10, 12, 14, 16)
                    7 -> hashSetOf(4, 6, 8, 10)
                    else -> hashSetOf()
                }
            }
        }
    }

    /**
     * Never empty. SIMPLE_MULTIPLICATION level 7 adds item 8, so its 16 items split into image {0,
     * 8}, secondary odd items 1 to 15, and primary {2, 4, 6, 10, 12, 14}.
     */
    private fun getImage(
        type: CourseType,
        level: Int,
    ): Set<Int> {
        return when (type) {
            SIMPLE_MULTIPLICATION -> {
                when (level) {
                    7 -> hashSetOf(0, 8)
                    else -> hashSetOf(0)
                }
            }

            BASE_MULTIPLICATION -> hashSetOf(0)
            SMART_ADDITION -> hashSetOf(0)
        }
    }

    /**
     * For BASE_MULTIPLICATION, item 2 goes to this view on levels 2, 3 and 5, and to the
     * image-right-text-top view on levels 4 and 6.
     */
    private fun getComplexViewImageLeftTextTop(type: CourseType, level: Int): Set<Int> {
        return when (type) {
            SMART_ADDITION -> hashSetOf()
            SIMPLE_MULTIPLICATION -> hashSetOf()
            BASE_MULTIPLICATION -> {
                when (level) {
                    2, 3, 5 -> hashSetOf(2)
                    else -> hashSetOf()
                }
            }
        }
    }

    private fun getComplexViewImageRightTextTop(type: CourseType, level: Int): Set<Int> {
        return when (type) {
            SMART_ADDITION -> hashSetOf()
            SIMPLE_MULTIPLICATION -> hashSetOf()
            BASE_MULTIPLICATION -> {
                when (level) {
                    4, 6 -> hashSetOf(2)
                    else -> hashSetOf()
                }
            }
        }
    }

    private fun getComplexViewImageLeftTextRight(type: CourseType, level: Int): Set<Int> {
        return when (type) {
            SMART_ADDITION -> hashSetOf()
            SIMPLE_MULTIPLICATION -> hashSetOf()
            BASE_MULTIPLICATION -> {
                when (level) {
                    9 -> hashSetOf(2)
                    else -> hashSetOf()
                }
            }
        }
    }

    private fun getComplexViewImageRightTextLeft(type: CourseType, level: Int): Set<Int> {
        return when (type) {
            SMART_ADDITION -> hashSetOf()
            SIMPLE_MULTIPLICATION -> hashSetOf()
            BASE_MULTIPLICATION -> {
                when (level) {
                    10 -> hashSetOf(2)
                    else -> hashSetOf()
                }
            }
        }
    }

    /**
     * Only SMART_ADDITION levels 2, 5 and 8 use this view, for item 2; levels 3, 6 and 9 put item
     * 2 in the centered text set instead.
     */
    private fun getComplexViewImageLeftTextDown(type: CourseType, level: Int): Set<Int> {
        return when (type) {
            SMART_ADDITION -> {
                when (level) {
                    2, 5, 8 -> hashSetOf(2)
                    else -> hashSetOf()
                }
            }

            SIMPLE_MULTIPLICATION -> hashSetOf()
            BASE_MULTIPLICATION -> hashSetOf()
        }
    }
}
