// Stand-in for Minecraft's ServerLevel: a server-side level that ticks its entities and holds players and saved data.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.UUID;
import java.util.function.BooleanSupplier;
import javax.annotation.Nullable;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.storage.DimensionDataStorage;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class ServerLevel extends Level implements ServerLevelAccessor {
    private final MinecraftServer server;
    private final DimensionDataStorage dataStorage = new DimensionDataStorage();

    public ServerLevel(MinecraftServer server, ResourceKey<Level> dimension) {
        super(dimension, false);
        this.server = server;
    }
    public MinecraftServer m_7654_() { return server; }
    public DimensionDataStorage m_8895_() { return dataStorage; }
    @Nullable public Entity m_8791_(UUID id) {
        for (Entity e : entities) if (e.m_20148_().equals(id)) return e;
        return null;
    }
    public Iterable<Entity> m_8583_() { return new ArrayList<>(entities); }
    public boolean m_8834_(ServerPlayer player) { return m_7967_(player); }
    public void m_143261_(ServerPlayer player, Entity.RemovalReason reason) { player.m_142687_(reason); }
    public <T extends ParticleOptions> int m_8767_(T particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed) {
        // Sends no particles and counts every player in the level, unlike Minecraft, which sends
        // them and counts only players within range.
        return m_6907_().size();
    }

    public void m_8793_(BooleanSupplier hasTimeLeft) {
        // Only advances game time and ticks entities, unlike Minecraft's level tick, which also
        // runs weather, chunks and scheduled block ticks.
        gameTime++;
        for (Entity e : new ArrayList<>(entities)) if (!e.m_213877_() && !e.m_20159_()) tickEntity(e, false);
    }
    private void tickEntity(Entity e, boolean riding) {
        boolean player = e instanceof Player;
        if (player) MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, (Player) e));
        if (riding) e.m_6083_();
        else e.m_8119_();
        if (player) MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, (Player) e));
        for (Entity passenger : new ArrayList<>(e.m_20197_()))
            if (!passenger.m_213877_() && passenger.m_20202_() == e && entities.contains(passenger)) tickEntity(passenger, true);
    }
    public String toString() { return "ServerLevel[" + m_46472_().m_135782_() + "]"; }
}
