package host;

import com.evladex.configapi.ConfigAPI;
import com.evladex.configapi.client.screen.ConfigTypeSelectionScreen;
import com.evladex.configapi.config.ConfigRegister;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientLifecycleEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerLifecycleEvents;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_437;

/**
 * The example host: it does the game's and the loader's part and no more. It starts the mod's two
 * entrypoints as fabric.mod.json names them, fires server-starting and client-started, opens the
 * config file list of this mod and prints each frame. Then it reads commands from standard input:
 * "click X Y [BUTTON]", "move X Y", "type TEXT" and "key CODE", until its end or until the screen
 * closes.
 */
public class ExampleHost {

    private final class_310 client = new class_310();
    private int mouseX;
    private int mouseY;

    public static void main(String[] args) throws Exception {
        ExampleHost host = new ExampleHost();
        host.start();
        System.out.println(host.frame());
        BufferedReader input = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line = input.readLine(); line != null && host.screen() != null; line = input.readLine()) {
            System.out.println("> " + line);
            host.command(line.trim());
            System.out.println(host.screen() == null ? "(the screen closed)" : host.frame());
        }
    }

    public void start() throws IOException, ReflectiveOperationException {
        String modJson;
        try (InputStream in = ExampleHost.class.getResourceAsStream("/fabric.mod.json")) {
            modJson = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        ((ModInitializer) entrypoint(modJson, "main")).onInitialize();
        ((ClientModInitializer) entrypoint(modJson, "client")).onInitializeClient();
        ServerLifecycleEvents.SERVER_STARTING.invoker().onServerStarting(new Object());
        ClientLifecycleEvents.CLIENT_STARTED.invoker().onClientStarted(client);
        client.method_1507(new ConfigTypeSelectionScreen(null, class_2561.method_43470("Config API"), ConfigRegister.get().getConfigs(ConfigAPI.MOD_ID)));
    }

    /**
     * Unlike the Fabric loader, which builds every entry listed under a side and also accepts
     * object entries, this takes only the first entry, and only when it is a plain class-name
     * string.
     */
    private static Object entrypoint(String modJson, String side) throws ReflectiveOperationException {
        Matcher matcher = Pattern.compile("\"" + side + "\"\\s*:\\s*\\[\\s*\"([^\"]+)\"").matcher(modJson);
        if (!matcher.find()) {
            throw new IllegalStateException("fabric.mod.json names no " + side + " entrypoint");
        }
        return Class.forName(matcher.group(1)).getConstructor().newInstance();
    }

    public class_437 screen() {
        return client.currentScreen();
    }

    public void command(String line) {
        if (!line.matches("click \\d+ \\d+( \\d+)?|move \\d+ \\d+|type .+|key \\d+")) {
            System.out.println("unknown command; use click X Y [BUTTON], move X Y, type TEXT or key CODE");
            return;
        }
        String[] words = line.split(" ");
        switch (words[0]) {
            case "click" -> {
                move(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
                screen().method_25402(mouseX, mouseY, words.length > 3 ? Integer.parseInt(words[3]) : 0);
            }
            case "move" -> move(Integer.parseInt(words[1]), Integer.parseInt(words[2]));
            case "type" -> line.substring(5).chars().forEach(character -> screen().charTyped((char) character));
            default -> screen().method_25404(Integer.parseInt(words[1]), 0, 0);
        }
    }

    private void move(int x, int y) {
        mouseX = x;
        mouseY = y;
    }

    /** Draws the open screen and returns what it drew, with its tooltip and any file it opened. */
    public String frame() {
        class_332 graphics = new class_332();
        screen().method_25394(graphics, mouseX, mouseY, 0);
        StringBuilder frame = new StringBuilder("== " + screen().getClass().getSimpleName() + " \"" + screen().title().getString() + "\", mouse at " + mouseX + "," + mouseY + "\n");
        graphics.lines.forEach(line -> frame.append("  ").append(line).append('\n'));
        if (screen().tooltip() != null) {
            frame.append("tooltip: ").append(screen().tooltip().getString().replace("\n", " | ")).append('\n');
        }
        if (client.openedFile != null) {
            frame.append("opened file: ").append(client.openedFile).append('\n');
            client.openedFile = null;
        }
        return frame.toString();
    }
}
