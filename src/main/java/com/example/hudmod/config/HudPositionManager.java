package com.example.hudmod.config;

import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

public class HudPositionManager {
    private static final Path FILE = Path.of("config", "hudmod-positions.properties");
    private static final String[] KEYS = {"playerX", "playerY", "serverX", "serverY", "enemyX", "enemyY"};
    private static final Properties positions = new Properties();

    // Read once, when a position is first needed.
    static {
        if (Files.exists(FILE)) {
            try (Reader reader = Files.newBufferedReader(FILE)) {
                positions.load(reader);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
    }

    private static int get(int key, int defaultValue) {
        return Integer.parseInt(positions.getProperty(KEYS[key], String.valueOf(defaultValue)));
    }

    public static int getPlayerHUDX() { return get(0, 5); }
    public static int getPlayerHUDY() { return get(1, 5); }
    public static int getServerHUDX() { return get(2, 5); }
    public static int getServerHUDY() { return get(3, 106); }
    public static int getEnemyHUDX() { return get(4, 240); }
    public static int getEnemyHUDY() { return get(5, 5); }

    public static void savePositions(int playerX, int playerY, int serverX, int serverY, int enemyX, int enemyY) {
        int[] values = {playerX, playerY, serverX, serverY, enemyX, enemyY};
        for (int i = 0; i < KEYS.length; i++) {
            positions.setProperty(KEYS[i], String.valueOf(values[i]));
        }
        try {
            Files.createDirectories(FILE.getParent());
            try (Writer writer = Files.newBufferedWriter(FILE)) {
                positions.store(writer, null);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
