/*
 * Runs the quietmode command end to end: start() runs the loader's start and fires the command
 * registration event into a fresh dispatcher, and run() executes one line with a new source and
 * joins its feedback. Each test starts with no config file and the flag false, so the first start
 * must set it true from the missing file.
 */
package com.melvatia.quietmode;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_2168;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import standin.Loader;

class QuietModeCommandTest {
    /**
     * Must be the path QuietConfig.file() builds, or the delete and reads below miss the mod's
     * file.
     */
    private static final Path FILE = FabricLoader.getInstance().getConfigDir().resolve("quietmode.json");

    /** The mod's start as the loader runs it, then the host's command event with a new dispatcher. */
    private static CommandDispatcher<class_2168> start() throws Exception {
        Loader.INSTANCE.start();
        CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
        // Registry access and environment are null, so the registered listeners must not use them.
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, null);
        return dispatcher;
    }

    private static String run(CommandDispatcher<class_2168> dispatcher, String command) throws CommandSyntaxException {
        class_2168 source = new class_2168();
        dispatcher.execute(command, source);
        return String.join("\n", source.feedback);
    }

    @BeforeEach
    void noConfigFile() throws Exception {
        Files.deleteIfExists(FILE);
        QuietConfig.enabled = false;
    }

    @Test
    void commandSetsFlipsSavesAndReports() throws Exception {
        CommandDispatcher<class_2168> dispatcher = start();
        assertTrue(QuietConfig.enabled);
        assertEquals("Quiet mode DISABLED", run(dispatcher, "quietmode off"));
        assertFalse(QuietConfig.enabled);
        assertEquals("Quiet mode ENABLED", run(dispatcher, "quietmode on"));
        assertTrue(QuietConfig.enabled);
        // A bare quietmode flips the flag and reports the new state.
        assertEquals("Quiet mode is now DISABLED", run(dispatcher, "quietmode"));
        assertEquals("Quiet mode is now ENABLED", run(dispatcher, "quietmode"));
        run(dispatcher, "quietmode off");
        // A new start begins from the class's default and loads the saved value.
        QuietConfig.enabled = true;
        start();
        assertFalse(QuietConfig.enabled);
    }

    @Test
    void refusedArgumentAndUnreadableFileLeaveTheFlag() throws Exception {
        CommandDispatcher<class_2168> dispatcher = start();
        run(dispatcher, "quietmode off");
        String saved = Files.readString(FILE);
        assertThrows(CommandSyntaxException.class, () -> run(dispatcher, "quietmode maybe"));
        class_2168 player = new class_2168();
        player.level = 0;
        assertThrows(CommandSyntaxException.class, () -> dispatcher.execute("quietmode on", player));
        assertFalse(QuietConfig.enabled);
        assertEquals(saved, Files.readString(FILE));

        Files.writeString(FILE, "{not json");
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // The logger's warning is looked for on System.err, so it is captured only around load()
        // and the stream restored in finally.
        System.setErr(new PrintStream(log, true));
        try {
            QuietConfig.load();
        } finally {
            System.setErr(err);
        }
        assertFalse(QuietConfig.enabled);
        assertTrue(log.toString().contains("WARN"), log.toString());
    }
}
