// Does the game's part: loads the mod, runs a server beside its client and draws the HUD.
import com.example.hudmod.*;
import com.example.hudmod.client.ClientEventHandler;
import com.example.hudmod.events.DamageEventHandler;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.*;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.*;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.*;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.server.ServerLifecycleHooks;
import java.util.List;
import org.lwjgl.glfw.GLFW;

public class HudModExample {
    public static void main(String[] args) {
        new HudMod();
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
        var bus = MinecraftForge.EVENT_BUS;
        for (var subscriber : List.of(ServerTickHandler.class, ServerPerformanceTracker.class, DamageEventHandler.class, ClientEventHandler.class)) {
            bus.register(subscriber);
        }

        var server = new MinecraftServer();
        var overworld = new ServerLevel(Level.f_46428_);
        server.levels.put(Level.f_46428_, overworld);
        var steve = new ServerPlayer(overworld, "Steve", 0, 64, 0);
        var alex = new ServerPlayer(overworld, "Alex", 12, 64, -5);
        alex.health = 14;
        var nether = new ServerLevel(new ResourceKey<>(new ResourceLocation("minecraft", "the_nether")));
        server.playerList.m_11314_().addAll(List.of(new ServerPlayer(nether, "Eve", 300, 64, 0), steve, alex));
        var zombie = mob(overworld, MobCategory.MONSTER, "Zombie", 4, 3, 2);
        mob(overworld, MobCategory.CREATURE, "Wolf", -9, 4, 0);
        ServerLifecycleHooks.currentServer = server;
        Minecraft.getInstance().f_91074_ = steve;
        Minecraft.getInstance().f_91073_ = overworld;

        bus.post(new LivingHurtEvent(steve, new DamageSource(zombie), 5));
        for (int tick = 0; tick < 2; tick++) {
            bus.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
            bus.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
        }
        bus.post(new RenderGuiEvent.Post(new GuiGraphics()));

        bus.post(new InputEvent.Key(GLFW.GLFW_KEY_H, GLFW.GLFW_PRESS));
        bus.post(new ScreenEvent.MouseButtonPressed.Pre(ClientEventHandler.enemyHUD.x, ClientEventHandler.enemyHUD.y));
        bus.post(new ScreenEvent.MouseDragged.Pre(250, 120));
        bus.post(new ScreenEvent.MouseButtonReleased.Pre(250, 120));
        bus.post(new RenderGuiEvent.Post(new GuiGraphics()));
    }

    static LivingEntity mob(Level level, MobCategory category, String name, double x, double attack, double armour) {
        var mob = new LivingEntity(new EntityType<>(category), level, name, x, 64, 3);
        mob.attributes.put(Attributes.f_22281_, new AttributeInstance(attack));
        mob.attributes.put(Attributes.f_22284_, new AttributeInstance(armour));
        return mob;
    }
}
