// Stand-in for Forge's SimpleChannel: the wire to this game's client, through the message's own codec.
package net.minecraftforge.network.simple;

import io.netty.buffer.Unpooled;
import java.util.*;
import java.util.function.*;
import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraftforge.network.*;

public class SimpleChannel {
    private final Map<Class<?>, MessageBuilder<?>> messages = new HashMap<>();

    /**
     * Id and direction are ignored.
     */
    public <M> MessageBuilder<M> messageBuilder(Class<M> type, int id, NetworkDirection direction) {
        return new MessageBuilder<>(type);
    }

    public <M> void send(PacketDistributor.PacketTarget target, M message) {
        MessageBuilder<M> m = (MessageBuilder<M>) messages.get(message.getClass());
        // A player target other than Minecraft's f_91074_ is dropped, where Forge would send it
        // over the network.
        if (target.player() != null && target.player().get() != Minecraft.getInstance().f_91074_) return;
        FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
        m.encoder.accept(message, buf);
        var context = new NetworkEvent.Context();
        // Decodes and handles at once in this game, with no network.
        m.consumer.accept(m.decoder.apply(buf), () -> context);
    }

    public class MessageBuilder<M> {
        final Class<M> type;
        Function<FriendlyByteBuf, M> decoder;
        BiConsumer<M, FriendlyByteBuf> encoder;
        BiConsumer<M, Supplier<NetworkEvent.Context>> consumer;

        MessageBuilder(Class<M> type) { this.type = type; }

        public MessageBuilder<M> decoder(Function<FriendlyByteBuf, M> d) { decoder = d; return this; }
        public MessageBuilder<M> encoder(BiConsumer<M, FriendlyByteBuf> e) { encoder = e; return this; }
        public MessageBuilder<M> consumerMainThread(BiConsumer<M, Supplier<NetworkEvent.Context>> c) { consumer = c; return this; }
        public void add() { messages.put(type, this); }
    }
}
