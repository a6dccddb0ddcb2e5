// Stand-in for Minecraft's MinecraftServer: an overworld, the player list, commands, queued tasks and a tick loop posting Forge's tick events.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.function.BooleanSupplier;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.players.PlayerList;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class MinecraftServer implements Executor {
    private final Map<ResourceKey<Level>, ServerLevel> levels = new LinkedHashMap<>();
    private final PlayerList playerList = new PlayerList(this);
    private final Queue<TickTask> tasks = new ConcurrentLinkedQueue<>();
    private Commands commands;
    private int tickCount;
    private volatile boolean running = true;

    public MinecraftServer() {
        Bootstrap.m_135870_();
        levels.put(Level.f_46428_, new ServerLevel(this, Level.f_46428_));
    }
    public ServerLevel m_129783_() { return levels.get(Level.f_46428_); }
    public PlayerList m_6846_() { return playerList; }
    public int m_129921_() { return tickCount; }
    public boolean m_130010_() { return running; }
    public void m_7570_(boolean wait) { running = false; }
    public Commands m_129892_() {
        if (commands == null) commands = new Commands();
        return commands;
    }
    public CommandSourceStack m_129893_() { return new CommandSourceStack(this, null, 4); }
    public void m_6937_(TickTask task) { tasks.add(task); }
    public void execute(Runnable runnable) { m_6937_(new TickTask(tickCount, runnable)); }

    public void tickServer() { m_5705_(() -> true); }
    public void m_5705_(BooleanSupplier hasTimeLeft) {
        List<TickTask> due = new ArrayList<>(tasks);
        tasks.removeAll(due);
        due.forEach(TickTask::run);
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.START, this));
        tickCount++;
        for (ServerLevel level : new ArrayList<>(levels.values())) {
            MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.START, level));
            level.m_8793_(hasTimeLeft);
            MinecraftForge.EVENT_BUS.post(new TickEvent.LevelTickEvent(TickEvent.Phase.END, level));
        }
        MinecraftForge.EVENT_BUS.post(new TickEvent.ServerTickEvent(TickEvent.Phase.END, this));
    }
}
