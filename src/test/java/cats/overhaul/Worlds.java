package cats.overhaul;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.List;

import loader.Launcher;

/** Runs world text through the start's launcher and hands back what it printed. */
final class Worlds {
    private Worlds() {
    }

    static String run(String world, int ticks) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        System.setOut(new PrintStream(out, true, StandardCharsets.UTF_8));
        try {
            Launcher.run(world, ticks);
        } finally {
            System.setOut(console);
        }
        return out.toString(StandardCharsets.UTF_8);
    }

    /** The printed lines that hold that text. */
    static List<String> lines(String output, String text) {
        return output.lines().filter(line -> line.contains(text)).toList();
    }
}
