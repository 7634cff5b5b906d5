/*
 * Solves a 9x9 Sudoku in place by recursive backtracking, where 0 marks an empty cell.
 */
package de.dralelia.multiplication.table.ui.other_games.sudoku.utils

object SudokuGenerator {

    /**
     * Each call fills the first empty cell in row-major order with the lowest digit that fits its
     * row, column and box, then recurses. If no digit leads to a solution, the cell is reset to 0
     * and false goes back to the caller. It returns true once no zero remains, and on false every
     * cell holds its starting value.
     */
    fun solveBoard(board: Array<IntArray>): Boolean {
        for (row in 0 until 9) {
            for (col in 0 until 9) {
                if (board[row][col] == 0) {
                    candidates@ for (num in 1..9) {
                        // Check the row and column
                        if (num in board[row]) {
                            continue
                        }
                        for (line in board) {
                            if (line[col] == num) {
                                continue@candidates
                            }
                        }

                        // Check the 3x3 subgrid
                        val startRow = row - row % 3
                        // For example, row 5, col 7 gives startRow 3 and startCol 6.
                        val startCol = col - col % 3
                        for (r in 0 until 3) {
                            for (c in 0 until 3) {
                                if (board[startRow + r][startCol + c] == num) {
                                    continue@candidates
                                }
                            }
                        }

                        board[row][col] = num
                        if (solveBoard(board)) {
                            return true
                        }
                        board[row][col] = 0
                    }
                    return false
                }
            }
        }
        return true
    }
}
