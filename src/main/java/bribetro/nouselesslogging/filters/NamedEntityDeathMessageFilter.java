package bribetro.nouselesslogging.filters;

import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.filter.AbstractFilter;
import org.apache.logging.log4j.message.Message;

/**
 * Filter implementation for blocking useless log messages.
 * Uses prefix matching for named entity death messages.
 */
public class NamedEntityDeathMessageFilter extends AbstractFilter {

    private static final String NAMED_ENTITY_PREFIX = "Named entity";
    private static final String VILLAGER_DIED_FORMAT = "Villager {} died, message: '{}'";

    public NamedEntityDeathMessageFilter() {
        // NEUTRAL for both match and mismatch: only the overridden filter denies, leaving every
        // other event to later filters and levels.
        super(Result.NEUTRAL, Result.NEUTRAL);
    }

    @Override
    public Result filter(LogEvent event) {
        Message message = event.getMessage();
        if (message == null) {
            return Result.NEUTRAL;
        }

        // Check the original format template first for template-based messages
        String format = message.getFormat();
        // Matching the raw template skips formatting villager death messages.
        if (VILLAGER_DIED_FORMAT.equals(format)) {
            return Result.DENY;
        }

        // Check the formatted message for named entity death messages
        String formattedMessage = message.getFormattedMessage();
        // The prefix check is case-sensitive; a null formatted message passes.
        if (formattedMessage != null && formattedMessage.startsWith(NAMED_ENTITY_PREFIX)) {
            return Result.DENY;
        }

        return Result.NEUTRAL;
    }
}
