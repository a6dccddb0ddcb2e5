// Stand-in for Minecraft's TickTask: a runnable queued on the server.
package net.minecraft.server;

public class TickTask implements Runnable {
    private final Runnable runnable;

    public TickTask(int tick, Runnable runnable) { this.runnable = runnable; }
    public void run() { runnable.run(); }
}
