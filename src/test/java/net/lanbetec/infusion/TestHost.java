package net.lanbetec.infusion;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.UUID;

import net.lanbetec.infusion.infusion.InfusionData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.platform.launcher.LauncherSession;
import org.junit.platform.launcher.LauncherSessionListener;
import standin.Host;
import standin.mixin.MixinHost;

/**
 * Boots the mod in the stand-in host as the start does (mixins applied), once per test JVM, and
 * gives each test a fresh server with its overworld. The session listener applies the mixins
 * before any test class loads.
 */
public class TestHost implements LauncherSessionListener {

    public static final String MIXINS = "infusion.mixins.json";

    @Override
    public void launcherSessionOpened(LauncherSession session) {
        MixinHost.install(MIXINS);
    }

    /** Loads the mod as a dedicated server with every compat mod present. */
    public static void boot() {
        boot(Dist.DEDICATED_SERVER);
    }

    /** Loads the mod once per JVM; a test class that needs other mods or the client boots first. */
    public static void boot(Dist dist, String... leftOut) {
        Host.load(dist, List.of(leftOut), MIXINS);
    }

    /** A fresh server with default SERVER config values. */
    public static MinecraftServer server() {
        boot();
        return Host.startServer(null);
    }

    public static ServerPlayer player(MinecraftServer server, String name) {
        return Host.login(server, name);
    }

    /** A player with 1000 health, to take many hits. */
    public static ServerPlayer target(MinecraftServer server, String name) {
        ServerPlayer target = player(server, name);
        // Max health is raised before the health is set, because the health is clamped to the
        // current maximum and would otherwise stay at the default cap.
        target.m_21051_(Attributes.f_22276_).m_22100_(1000.0);
        target.m_21153_(1000.0F);
        return target;
    }

    /** The one entity of this type in the overworld. */
    public static <T extends Entity> T only(MinecraftServer server, Class<T> type) {
        // The box reaches 10000 blocks from the origin on each axis, so only entities inside it
        // count; zero or several matches fail the test.
        List<T> found = server.m_129783_().m_45976_(type, new AABB(-1e4, -1e4, -1e4, 1e4, 1e4, 1e4));
        assertEquals(1, found.size());
        return found.get(0);
    }

    public static void tick(MinecraftServer server, int ticks) {
        // Each pass runs one full server tick; zero or a negative count runs none.
        for (int i = 0; i < ticks; i++) server.tickServer();
    }

    public static ItemStack stack(String id) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
        if (item == null) throw new IllegalArgumentException("No item " + id);
        return new ItemStack(item);
    }

    /** A supported weapon infused with the fruit under a fresh instance id. */
    public static ItemStack infused(ResourceLocation fruit) {
        ItemStack weapon = stack("mineminenomi:yoru");
        // Each call draws a new random id, so two stacks made here do not share an instance id.
        InfusionData.setFruit(weapon, fruit, UUID.randomUUID());
        return weapon;
    }

    public static ItemEntity drop(ServerLevel level, ItemStack stack, double x, double y, double z) {
        ItemEntity entity = new ItemEntity(level, x, y, z, stack);
        // The entity only ticks and can only be found once it has been added to the level.
        level.m_7967_(entity);
        return entity;
    }
}
