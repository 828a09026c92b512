import com.jalroto.letmecc.*;
import com.jalroto.letmecc.register.Register;
import com.mojang.brigadier.CommandDispatcher;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.itemgroup.v1.*;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.*;

/** Example: the game's part, on the stand-ins. */
public class Example {
    public static void main(String[] args) throws Exception {
        FabricLoader.getInstance().mods.add("letmecc");
        new LetMeCC().onInitialize();
        new LetMeCCClient().onInitializeClient();
        var commands = new CommandDispatcher<class_2168>();
        CommandRegistrationCallback.EVENT.listeners.forEach(l -> l.register(commands, null, null));
        for (var tab : new String[]{class_7706.field_41060, class_7706.field_41063}) ItemGroupEvents.modifyEntriesEvent(tab).listeners.forEach(l -> l.modifyEntries(new FabricItemGroupEntries()));
        var world = new class_3218();
        var player = new class_3222(world, "Steve");
        var stack = new class_1799(Register.LET_ME_CC, 1);
        player.method_6122(class_1268.field_5808, stack);
        var zombie = new class_1308(world, "Zombie");
        zombie.method_5673(class_1304.field_6169, new class_1799(item("iron_helmet"), 1));
        new class_1496(world, "Donkey", 16).field_6962.method_5447(1, new class_1799(item("wheat"), 12));
        stack.method_7909().method_7847(stack, player, zombie, class_1268.field_5808);
        print(player);
        commands.execute("letmesee Donkey", new class_2168(player));
        print(player);
    }

    static class_1792 item(String name) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", name), new class_1792(new class_1792.class_1793()));
    }

    static void print(class_1657 player) {
        System.out.println(player.screen.field_22785.string());
        for (var slot : player.screen.field_2797.field_7761)
            if (slot.field_7873 != 114514) System.out.println("  slot " + slot.field_7874 + ": " + (slot.method_7681() ? slot.method_7677() : "empty"));
    }
}
