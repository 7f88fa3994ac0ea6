// Stand-in for the Spigot 1.16.2 server's class of this name, not the server.
package net.minecraft.server.v1_16_R2;

import java.util.ArrayList;
import java.util.List;

public class PathfinderGoalSelector {
    /** Each goal kept, as "priority goal". */
    public final List<String> goals = new ArrayList<>();

    public void a(int priority, PathfinderGoal goal) {
        goals.add(priority + " " + goal);
    }
}
