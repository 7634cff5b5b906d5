package com.aldatra.magicnumbergame.game;

import java.util.Random;

/**
 * Source of randomness for the values of new tiles.
 */
public class TileGenerator {

    public final Random random = new Random();
}
