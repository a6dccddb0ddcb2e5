// Stand-in for Minecraft's CommandSourceStack: who runs a command, with a permission level; replies are kept and shown.
package net.minecraft.commands;

import com.mojang.brigadier.exceptions.CommandSyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import javax.annotation.Nullable;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class CommandSourceStack {
    public final List<Component> successes = new ArrayList<>();
    public final List<Component> failures = new ArrayList<>();
    private final MinecraftServer server;
    @Nullable private final Entity entity;
    private final int permissionLevel;

    public CommandSourceStack(MinecraftServer server, @Nullable Entity entity, int permissionLevel) {
        this.server = server;
        this.entity = entity;
        this.permissionLevel = permissionLevel;
    }
    public boolean m_6761_(int level) { return permissionLevel >= level; }
    public MinecraftServer m_81377_() { return server; }
    @Nullable public Entity m_81373_() { return entity; }
    public ServerPlayer m_81375_() throws CommandSyntaxException {
        if (entity instanceof ServerPlayer player) return player;
        throw new CommandSyntaxException("A player is required to run this command here");
    }
    public ServerLevel m_81372_() { return entity != null && entity.m_9236_() instanceof ServerLevel l ? l : server.m_129783_(); }
    /**
     * Minecraft stores these in fields and does not derive them from the entity; here position and
     * level come from the entity or the overworld spawn.
     */
    public Vec3 m_81371_() { return entity != null ? entity.m_20182_() : Vec3.m_82512_(m_81372_().m_220360_()); }
    /**
     * broadcastToAdmins is ignored here, whereas Minecraft also relays the message to operators
     * when it is true.
     */
    public void m_288197_(Supplier<Component> message, boolean broadcastToAdmins) { reply(message.get(), successes, false); }
    public void m_81352_(Component message) { reply(message, failures, true); }
    private void reply(Component message, List<Component> log, boolean failure) {
        log.add(message);
        if (entity instanceof ServerPlayer player) player.m_213846_(message);
        else if (entity == null) (failure ? System.err : System.out).println(message.getString());
    }
}
