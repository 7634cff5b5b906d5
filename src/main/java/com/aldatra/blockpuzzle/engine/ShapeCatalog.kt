/*
 * Defines the fixed set of block shapes as text grids and converts each into a list of filled cell
 * positions. Templates are parsed once, at object initialization, into shapeCells under the same
 * names. createShape looks a name up there and throws for any name outside the catalog.
 * Insertion-ordered maps keep templateNames in the order the shapes are listed.
 */
package com.aldatra.blockpuzzle.engine

object ShapeCatalog {
    /**
     * The initial capacity of 34 with a load factor of 1.0 fits all 34 entries below without the
     * map resizing.
     */
    val templates: Map<String, List<String>> = LinkedHashMap<String, List<String>>(
        34,
        1.0f
    ).apply {
        put("DOT", listOf("X"))
        put("I2_H", listOf("XX"))
        put("I2_V", listOf("X", "X"))
        put("I3_H", listOf("XXX"))
        put("I3_V", listOf("X", "X", "X"))
        put("I4_H", listOf("XXXX"))
        put("I4_V", listOf("X", "X", "X", "X"))
        put("I5_H", listOf("XXXXX"))
        put("I5_V", listOf("X", "X", "X", "X", "X"))
        put("SQUARE_2", listOf("XX", "XX"))
        put("SQUARE_3", listOf("XXX", "XXX", "XXX"))
        put("RECT_2X3", listOf("XXX", "XXX"))
        put("RECT_3X2", listOf("XX", "XX", "XX"))
        // Each string is one row, starting from the top, and '.' keeps columns aligned, so
        // CORNER_SMALL_NW fills cells (0,0), (0,1) and (1,0).
        put("CORNER_SMALL_NW", listOf("XX", "X."))
        put("CORNER_SMALL_NE", listOf("XX", ".X"))
        put("CORNER_SMALL_SW", listOf("X.", "XX"))
        put("CORNER_SMALL_SE", listOf(".X", "XX"))
        put("CORNER_BIG_NW", listOf("XXX", "X..", "X.."))
        put("CORNER_BIG_NE", listOf("XXX", "..X", "..X"))
        put("CORNER_BIG_SW", listOf("X..", "X..", "XXX"))
        put("CORNER_BIG_SE", listOf("..X", "..X", "XXX"))
        put("L_TETRO_UP", listOf("X.", "X.", "XX"))
        put("L_TETRO_DOWN", listOf("XX", ".X", ".X"))
        put("J_TETRO_UP", listOf(".X", ".X", "XX"))
        put("J_TETRO_DOWN", listOf("XX", "X.", "X."))
        put("T_UP", listOf("XXX", ".X."))
        put("T_DOWN", listOf(".X.", "XXX"))
        put("T_LEFT", listOf(".X", "XX", ".X"))
        put("T_RIGHT", listOf("X.", "XX", "X."))
        put("S_H", listOf(".XX", "XX."))
        put("S_V", listOf("X.", "XX", ".X"))
        put("Z_H", listOf("XX.", ".XX"))
        put("Z_V", listOf(".X", "XX", "X."))
        put("PLUS", listOf(".X.", "XXX", ".X."))
    }
    /**
     * Each cell is built as Position(row, column), offset from the template's top-left; for
     * example, T_UP yields (0,0), (0,1), (0,2) and (1,1).
     */
    val shapeCells: Map<String, List<Position>> = LinkedHashMap<String, List<Position>>().apply {
        for ((key, value) in templates) {
            val cells: MutableList<Position> = ArrayList<Position>()
            for ((rowIndex, row) in value.withIndex()) {
                for ((columnIndex, symbol) in row.withIndex()) {
                    // 'X' marks a filled cell, '.' an empty one
                    if (symbol == 'X') {
                        cells.add(Position(rowIndex, columnIndex))
                    }
                }
            }
            put(key, cells)
        }
    }
    val templateNames: List<String> = templates.keys.toList()

    fun createShape(colorIndex: Int, templateName: String): Shape {
        return Shape(colorIndex, templateName, shapeCells[templateName] ?: error("Unknown shape template: $templateName"))
    }
}
