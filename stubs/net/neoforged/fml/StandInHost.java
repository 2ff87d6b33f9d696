// Stand-in for NeoForge's loader and the game: constructs the mod, then logs standard input.
package net.neoforged.fml;

import bribetro.nouselesslogging.NoUselessLogging;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Arrays;

import net.neoforged.bus.api.BusBuilder;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Splits each input line on tabs: first field is the message, the rest its parameters.
 */
public class StandInHost {
    public static void main(String[] args) throws IOException {
        new NoUselessLogging(BusBuilder.builder().build(), new ModContainer());
        Logger logger = LogManager.getLogger();
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = input.readLine()) != null; ) {
            String[] parts = line.split("\t");
            logger.info(parts[0], (Object[]) Arrays.copyOfRange(parts, 1, parts.length));
        }
    }
}
