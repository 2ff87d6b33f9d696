/*
 * Checks that constructing the mod puts a denying filter on the root logger config, and that the
 * death-message filter rejects only matching events. Each test wraps a message in a bare event and
 * reads the filter result directly.
 */
package bribetro.nouselesslogging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import bribetro.nouselesslogging.filters.NamedEntityDeathMessageFilter;

import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.ModContainer;

import org.apache.logging.log4j.core.Filter.Result;
import org.apache.logging.log4j.core.LogEvent;
import org.apache.logging.log4j.core.LoggerContext;
import org.apache.logging.log4j.core.config.LoggerConfig;
import org.apache.logging.log4j.core.impl.Log4jLogEvent;
import org.apache.logging.log4j.message.Message;
import org.apache.logging.log4j.message.ParameterizedMessage;
import org.apache.logging.log4j.message.SimpleMessage;
import org.junit.Test;

public class NoUselessLoggingTest {

    /**
     * The event carries only the given message; every other field keeps the builder's default.
     */
    private static LogEvent event(Message message) {
        return Log4jLogEvent.newBuilder().setMessage(message).build();
    }

    @Test
    public void constructingTheModFiltersTheRootLogger() {
        // The instance is discarded; only the constructor's effect on the shared Log4j
        // configuration is checked.
        new NoUselessLogging(BusBuilder.builder().build(), new ModContainer());
        LoggerConfig root = LoggerContext.getContext(false).getConfiguration().getRootLogger();
        // isFiltered is true when the config's filter returns DENY.
        assertTrue(root.isFiltered(event(new ParameterizedMessage("Named entity {} died: {}", "Rex", "fell"))));
        assertFalse(root.isFiltered(event(new SimpleMessage("Server started"))));
    }

    @Test
    public void filterDeniesOnlyDeathMessages() {
        NamedEntityDeathMessageFilter filter = new NamedEntityDeathMessageFilter();
        String villager = "Villager {} died, message: '{}'";
        assertEquals(Result.DENY, filter.filter(event(new ParameterizedMessage(villager, "Bob", "fell"))));
        // The same text as a SimpleMessage stays neutral, so the match is on the message pattern,
        // not its formatted output.
        assertEquals(Result.NEUTRAL, filter.filter(event(new SimpleMessage("Villager Bob died, message: 'fell'"))));
        assertEquals(Result.DENY, filter.filter(event(new SimpleMessage("Named entity Rex died"))));
        // The lowercase "named" stays neutral, so the match is case-sensitive.
        assertEquals(Result.NEUTRAL, filter.filter(event(new SimpleMessage("named entity Rex died"))));
    }
}
