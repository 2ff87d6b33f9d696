/*
 * Registers, during mod construction, a Log4j filter on the root logger that drops named-entity
 * and villager death messages, then logs a debug note on success or a warning naming the logger
 * class when the root logger is not a Log4j core logger.
 */
package bribetro.nouselesslogging;

import bribetro.nouselesslogging.filters.NamedEntityDeathMessageFilter;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

@Mod(NoUselessLogging.MODID)
public class NoUselessLogging {
    public static final String MODID = "nouselesslogging";
    private static final Logger LOGGER = LogManager.getLogger();

    public NoUselessLogging(IEventBus modEventBus, ModContainer modContainer) {
        registerLogFilter();
    }

    private void registerLogFilter() {
        Logger rootLogger = LogManager.getRootLogger();

        if (rootLogger instanceof org.apache.logging.log4j.core.Logger coreLogger) {
            // Filters can only be attached through the Log4j core logger implementation
            coreLogger.addFilter(new NamedEntityDeathMessageFilter());
            LOGGER.debug("NamedEntityDeathMessageFilter registered successfully");
        } else {
            // Loading continues without the filter, so those death messages are still logged
            // unfiltered.
            LOGGER.warn("Could not register log filter - unexpected logger type: {}",
                    rootLogger.getClass().getName());
        }
    }
}
