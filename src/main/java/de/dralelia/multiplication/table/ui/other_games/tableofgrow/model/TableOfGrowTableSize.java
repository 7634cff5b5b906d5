/*
 * Square board sizes from 3x3 to 10x10. Each constant carries a numeric id, a side length, a
 * display name and a cell count equal to the side squared, so SIZE_8 has 64 cells. The class also
 * formats elapsed milliseconds as a timer string.
 */
package de.dralelia.multiplication.table.ui.other_games.tableofgrow.model;

import de.dralelia.multiplication.table.ui.other_games.core.model.OtherGameMode;

import java.util.Locale;

public enum TableOfGrowTableSize implements OtherGameMode {
    SIZE_3(1, 3, "3x3"),
    SIZE_4(2, 4, "4x4"),
    SIZE_5(3, 5, "5x5"),
    SIZE_6(4, 6, "6x6"),
    SIZE_7(5, 7, "7x7"),
    SIZE_8(6, 8, "8x8"),
    SIZE_9(7, 9, "9x9"),
    SIZE_10(8, 10, "10x10");
    
    public static final String TIME_TEMPLATE = "%02d:%02d:%02d";
    private final int count;
    private final int id;
    private final String name;
    private final int size;

    private TableOfGrowTableSize(int id, int size, String name) {
        this.id = id;
        this.name = name;
        this.size = size;
        this.count = size * size;
    }

    public String getName() {
        return this.name;
    }

    public int getCount() {
        return this.count;
    }

    public int getSize() {
        return this.size;
    }

    /**
     * Returns the id, which starts at 1, not the ordinal.
     */
    @Override
    public String getIdAsString() {
        return String.valueOf(this.id);
    }

    // Formats milliseconds as minutes:seconds:hundredths.
    public static String formatTime(long totalTime) {
        // Example: 125430 ms gives 430 ms, 125 total seconds, 2 minutes, 5 seconds and 430 / 10 =
        // 43 hundredths, so 02:05:43; minutes are not wrapped at 59.
        long milliseconds = totalTime % 1000;
        int totalSeconds = (int) (totalTime / 1000);
        int minutes = totalSeconds / 60;
        int seconds = totalSeconds % 60;
        // A fixed locale keeps the digits Latin whatever the device language.
        Locale locale = Locale.ENGLISH;
        return String.format(locale, TIME_TEMPLATE, minutes, seconds, milliseconds / 10);
    }
}
