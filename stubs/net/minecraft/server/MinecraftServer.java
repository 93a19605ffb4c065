// Stand-in for Minecraft's server.
package net.minecraft.server;

import java.util.*;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;

public class MinecraftServer {
    public final Map<ResourceKey<Level>, ServerLevel> levels = new HashMap<>();
    public final PlayerList playerList = new PlayerList();
    public String motd = "A Minecraft Server";

    public ServerLevel m_129880_(ResourceKey<Level> dimension) { return levels.get(dimension); }
    public PlayerList m_6846_() { return playerList; }
    public String m_129916_() { return motd; }
    public String getServerModName() { return "forge"; }
}
