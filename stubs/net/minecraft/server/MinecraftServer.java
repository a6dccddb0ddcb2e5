// Stand-in for Minecraft's MinecraftServer: an overworld, the player list, commands, queued tasks and a tick loop posting Forge's tick events.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.function.BooleanSupplier;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer {
    private final ServerLevel overworld;
    private final PlayerList playerList = new PlayerList(this);
    private final Queue<TickTask> tasks = new ConcurrentLinkedQueue<>();
    private Commands commands;
    private int tickCount;
    private volatile boolean running = true;

    public MinecraftServer() {
        Bootstrap.m_135870_();
        overworld = new ServerLevel(this, Level.f_46428_);
    }
    public ServerLevel m_129783_() { return overworld; }
    public PlayerList m_6846_() { return playerList; }
    public int m_129921_() { return tickCount; }
    public boolean m_130010_() { return running; }
    /**
     * Ignores wait and only clears the running flag, unlike Minecraft, which can also wait for the
     * server thread to stop.
     */
    public void m_7570_(boolean wait) { running = false; }
    public Commands m_129892_() {
        if (commands == null) commands = new Commands();
        return commands;
    }
    public CommandSourceStack m_129893_() { return new CommandSourceStack(this, null, 4); }
    public void m_6937_(TickTask task) { tasks.add(task); }

    public void tickServer() { m_5705_(() -> true); }
    public void m_5705_(BooleanSupplier hasTimeLeft) {
        List<TickTask> due = new ArrayList<>(tasks);
        tasks.removeAll(due);
        due.forEach(TickTask::run);
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
        tickCount++;
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.START, overworld));
        overworld.m_8793_(hasTimeLeft);
        MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, overworld));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
    }
}
