// The stand-in's example host (see README): starts the mod through the loader stand-in, fires the
// command event, and plays one player's part in a server world from standard input.
package standin;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.function.Function;

import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.minecraft.*;

public class Example {
    private static final Map<String, Function<class_3218, class_1308>> KINDS = Map.ofEntries(
            Map.entry("mob", world -> new class_1588(null, world) {}),
            Map.entry("creeper", class_1548::new),
            Map.entry("skeleton", class_1547::new),
            Map.entry("phantom", class_1593::new),
            Map.entry("witch", class_1640::new),
            Map.entry("warden", class_7260::new),
            Map.entry("breeze", class_8949::new),
            Map.entry("hoglin", class_4760::new),
            Map.entry("piglin", class_4836::new),
            Map.entry("piglin_brute", class_5419::new),
            Map.entry("zoglin", class_5136::new),
            Map.entry("creaking", class_10275::new));

    public static void main(String[] args) throws Exception {
        Loader.INSTANCE.start();
        CommandDispatcher<class_2168> dispatcher = new CommandDispatcher<>();
        // The game's server passes its registry access and environment here, where this host
        // passes null for both.
        CommandRegistrationCallback.EVENT.invoker().register(dispatcher, null, null);
        class_3218 world = new class_3218();
        class_1657 player = world.add(new class_1657(world));
        List<String> names = new ArrayList<>();
        List<class_1308> mobs = new ArrayList<>();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split(" +");
            try {
                if (line.startsWith("/")) {
                    class_2168 source = new class_2168();
                    dispatcher.execute(line.substring(1), source);
                    source.feedback.forEach(System.out::println);
                } else if (words[0].equals("spawn") && words.length == 2 && KINDS.containsKey(words[1])) {
                    class_1308 mob = world.add(KINDS.get(words[1]).apply(world));
                    mob.setPos(2 + mobs.size(), 0, 0);
                    names.add(words[1]);
                    mobs.add(mob);
                } else if (words[0].equals("hit") && words.length == 2) {
                    mobs.get(Integer.parseInt(words[1])).method_64397(world, new class_1282(player), 1);
                } else if (words[0].equals("tick")) {
                    for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) world.tick();
                } else {
                    System.out.println("Lines: /<command>, spawn <" + String.join("|", new TreeSet<>(KINDS.keySet())) + ">, hit <n>, tick [n]");
                }
            } catch (CommandSyntaxException | RuntimeException e) {
                System.out.println(e.getMessage());
            }
            for (int i = 0; i < mobs.size(); i++) {
                class_1308 mob = mobs.get(i);
                Object target = mob.method_5968() != null ? mob.method_5968() : mob.method_18868().memory(class_4140.field_22355);
                System.out.println("  " + i + " " + names.get(i) + ": target " + (target == null ? "none" : target == player ? "player" : target));
            }
        }
    }
}
