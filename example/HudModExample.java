// Does the game's part: loads the mod, runs a small server beside its client, and draws the HUD.
import com.example.hudmod.HudMod;
import com.example.hudmod.ServerPerformanceTracker;
import com.example.hudmod.ServerTickHandler;
import com.example.hudmod.client.ClientEventHandler;
import com.example.hudmod.events.DamageEventHandler;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.InputEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.ScreenEvent;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.server.ServerLifecycleHooks;
import org.lwjgl.glfw.GLFW;

public class HudModExample {
    public static void main(String[] args) {
        new HudMod();
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLCommonSetupEvent());
        IEventBus bus = net.minecraftforge.common.MinecraftForge.EVENT_BUS;
        bus.register(ServerTickHandler.class);
        bus.register(ServerPerformanceTracker.class);
        bus.register(DamageEventHandler.class);
        bus.register(ClientEventHandler.class);

        MinecraftServer server = new MinecraftServer();
        ServerLevel overworld = new ServerLevel(Level.f_46428_);
        server.levels.put(Level.f_46428_, overworld);
        ServerPlayer steve = new ServerPlayer(overworld, "Steve", 0, 64, 0);
        ServerPlayer alex = new ServerPlayer(overworld, "Alex", 12, 64, -5);
        alex.health = 14;
        server.playerList.m_11314_().add(steve);
        server.playerList.m_11314_().add(alex);
        LivingEntity zombie = mob(overworld, MobCategory.MONSTER, "Zombie", 4, 3, 2);
        mob(overworld, MobCategory.CREATURE, "Wolf", -9, 4, 0);
        ServerLifecycleHooks.currentServer = server;
        Minecraft.getInstance().f_91074_ = steve;
        Minecraft.getInstance().f_91073_ = overworld;

        bus.post(new LivingHurtEvent(steve, new DamageSource(zombie), 5));
        for (int tick = 0; tick < 2; tick++) {
            bus.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START));
            bus.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END));
        }
        GuiGraphics screen = new GuiGraphics();
        bus.post(new RenderGuiEvent.Post(screen));

        System.out.println("-- H, then the enemy panel dragged to (250,120)");
        bus.post(new InputEvent.Key(GLFW.GLFW_KEY_H, GLFW.GLFW_PRESS));
        int x = ClientEventHandler.enemyHUD.x, y = ClientEventHandler.enemyHUD.y;
        bus.post(new ScreenEvent.MouseButtonPressed.Pre(x, y));
        bus.post(new ScreenEvent.MouseDragged.Pre(250, 120));
        bus.post(new ScreenEvent.MouseButtonReleased.Pre(250, 120));
        bus.post(new RenderGuiEvent.Post(screen));
    }

    private static LivingEntity mob(Level level, MobCategory category, String name, double x, double attack, double armour) {
        LivingEntity mob = new LivingEntity(new EntityType<>(category), level, name, x, 64, 3);
        mob.attributes.put(Attributes.f_22281_, new AttributeInstance(attack));
        mob.attributes.put(Attributes.f_22284_, new AttributeInstance(armour));
        return mob;
    }
}
