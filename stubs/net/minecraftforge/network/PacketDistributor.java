// Stand-in for Forge's PacketDistributor: one player, or all.
package net.minecraftforge.network;

import java.util.function.Supplier;
import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor<T> {
    public static final PacketDistributor<ServerPlayer> PLAYER = new PacketDistributor<>();
    public static final PacketDistributor<Void> ALL = new PacketDistributor<>();

    public PacketTarget with(Supplier<T> player) { return new PacketTarget(player); }
    public PacketTarget noArg() { return new PacketTarget(null); }

    /**
     * Holds only the supplier; sends nothing itself.
     */
    public record PacketTarget(Supplier<?> player) {
    }
}
