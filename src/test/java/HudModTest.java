import static org.junit.jupiter.api.Assertions.*;

import com.example.hudmod.client.*;
import com.example.hudmod.events.DamageEventHandler;
import com.example.hudmod.network.*;
import io.netty.buffer.Unpooled;
import java.io.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import org.junit.jupiter.api.Test;

class HudModTest {
    static ByteArrayOutputStream screen = new ByteArrayOutputStream();
    static Level level = runExample();
    static LivingEntity steve = (LivingEntity) level.entities.get(0);
    static Entity alex = level.entities.get(1);

    static Level runExample() {
        new File("config/hudmod-positions.properties").delete();
        System.setOut(new PrintStream(screen));
        HudModExample.main(null);
        return Minecraft.getInstance().f_91073_;
    }

    static void post(Event event) {
        MinecraftForge.EVENT_BUS.post(event);
    }

    static void tick() {
        post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
        post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
    }

    @Test
    void everySecondTickSendsThePlayersTheStatusAndTheMobs() {
        ServerData.players = null;
        tick();
        assertNull(ServerData.players);
        tick();
        assertEquals(new PlayerListPacket.PlayerInfoData(alex.uuid, "Alex", 12, 64, -5, 14, 20, 1, 0, "minecraft:overworld"), ServerData.players.get(2));
        assertEquals(List.of(20f, true), List.of(ServerData.tps, ServerData.mspt < 50));
        assertEquals(8.0, ClientData.enemyData.get(0).totalAttack);
    }

    @Test
    void onlyAMobsLastHitOnTheServerIsKeptAndACountBeyondTheBytesIsRefused() {
        var skeleton = HudModExample.mob(level, MobCategory.MONSTER, "Skeleton", 500, 0, 0);
        Level client = new Level(Level.f_46428_);
        client.clientSide = true;
        post(new LivingHurtEvent(steve, new DamageSource(alex), 4));
        post(new LivingHurtEvent(new Player(client, "Steve", 0, 0, 0), new DamageSource(skeleton), 4));
        assertEquals(1, DamageEventHandler.enemyAttackDamageMap.size());
        post(new LivingHurtEvent(steve, new DamageSource(skeleton), 2));
        post(new LivingHurtEvent(steve, new DamageSource(skeleton), 6));
        assertEquals(6f, DamageEventHandler.enemyAttackDamageMap.get(skeleton.uuid));
        assertThrows(IllegalArgumentException.class, () -> PlayerListPacket.decode(new FriendlyByteBuf(Unpooled.buffer().writeInt(9))));
    }

    @Test
    void panelsPrintThePlayersTheServerAndTheHittingMob() {
        for (String line : List.of("Alex HP:14.0 Food:20 Atk:1.0 Def:0.0", "minecraft:overworld (12,64,-5)", "TPS: 20.0",
                "MOTD: A Minecraft Server", "Version: forge", "FFFF0000 Zombie HP:20.0 Atk:8.0 Def:2.0")) {
            assertTrue(screen.toString().contains(line), line);
        }
    }

    @Test
    void enemyPanelShowsTheFiveNearestMonstersCreaturesAndOthers() {
        HudModExample.mob(level, MobCategory.AMBIENT, "Bat", 1, 0, 0);
        HudModExample.mob(level, MobCategory.CREATURE, "Cow", 3, 0, 0);
        HudModExample.mob(level, MobCategory.MISC, "Golem", 6, 0, 0);
        HudModExample.mob(level, MobCategory.MONSTER, "Spider", -7, 0, 0);
        post(new RenderGuiEvent.Post(new GuiGraphics()));
        String[] panels = screen.toString().split("Enemy HUD");
        assertEquals(List.of("FF00FF00 Cow", "FFFF0000 Zombie", "FFFFFFFF Golem", "FFFF0000 Spider", "FF00FF00 Wolf"), panels[panels.length - 1]
                .lines().filter(l -> l.contains(" HP:")).map(l -> l.substring(l.indexOf(") ") + 2, l.indexOf(" HP:"))).toList());
    }

    @Test
    void onlyTheGrabbedPanelMovesInEditModeAndItsPlaceIsSaved() throws IOException {
        drag(-50, -50);
        post(new InputEvent.Key(72, 1));
        drag(8, 110);
        assertEquals(106, ClientEventHandler.serverHUD.y);
        post(new InputEvent.Key(72, 1));
        drag(8, 110);
        var saved = new Properties();
        saved.load(new FileReader("config/hudmod-positions.properties"));
        assertEquals(Map.of("playerX", "5", "playerY", "5", "serverX", "397", "serverY", "296", "enemyX", "250", "enemyY", "120"), saved);
    }

    static void drag(int x, int y) {
        post(new ScreenEvent.MouseButtonPressed.Pre(x, y));
        post(new ScreenEvent.MouseDragged.Pre(400, 300));
        post(new ScreenEvent.MouseButtonReleased.Pre(400, 300));
    }
}
